/*
 * Plain holder of a file URL and its byte size; both may be null.
 */
package com.tornebex.corvamobile.models.feed;

import java.io.Serializable;

public class Attachment implements Serializable {
    public String url;
    public Long size;
}
