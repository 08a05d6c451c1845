/*
 * Holds a timestamped WITS sample whose state and depths sit under data. Field names match the
 * JSON keys directly, and boxed types leave absent values null.
 */
package com.tornebex.corvamobile.models.data;

import java.io.Serializable;

public class Wits implements Serializable {

    public Data data;
    public Long timestamp;

    public static class Data implements Serializable {
        public String state;
        public Double hole_depth;
        public Double bit_depth;
    }
}
