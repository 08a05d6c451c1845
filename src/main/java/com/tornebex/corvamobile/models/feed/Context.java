/*
 * Pairs a type string with a Post; both are written under their field names.
 */
package com.tornebex.corvamobile.models.feed;

import java.io.Serializable;

public class Context implements Serializable {
    public String type;
    public Post post;
}
