/*
 * Holds a post's text body and an attachment, which may be null.
 */
package com.tornebex.corvamobile.models.feed;

import java.io.Serializable;

public class Post implements Serializable {
    public String body;
    public Attachment attachment;
}
