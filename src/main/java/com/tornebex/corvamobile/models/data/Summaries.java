package com.tornebex.corvamobile.models.data;

import java.io.Serializable;

/**
 * Wrapper whose data holds a single note; data is null when the JSON omits it.
 */
public class Summaries implements Serializable {

    public Data data;

    public static class Data implements Serializable {
        public String note;
    }
}
