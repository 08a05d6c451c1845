/*
 * Holds a comment's text body and an attachment, which may be null.
 */
package com.tornebex.corvamobile.models.feed;

import java.io.Serializable;

public class Comment implements Serializable {
    public String body;
    public Attachment attachment;
}
