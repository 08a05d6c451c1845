/*
 * Serializable response holding a single string id.
 */
package com.tornebex.corvamobile.models.api;

import java.io.Serializable;

public class PushResponse implements Serializable {
    public String id;
}
