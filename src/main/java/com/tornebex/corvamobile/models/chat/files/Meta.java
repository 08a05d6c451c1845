/*
 * Attachment file metadata holding a MIME type and an original value.
 */
package com.tornebex.corvamobile.models.chat.files;

import java.io.Serializable;

public class Meta implements Serializable{
    public String mimetype;
    public String original;
}
