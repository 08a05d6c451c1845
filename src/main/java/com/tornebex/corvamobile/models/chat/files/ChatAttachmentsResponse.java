/*
 * One page of chat attachments. The boxed Integer count is null when the JSON omits it.
 */
package com.tornebex.corvamobile.models.chat.files;

import java.io.Serializable;
import java.util.List;

public class ChatAttachmentsResponse implements Serializable {
    public Integer count;
    public List<ChatAttachment> items;
}
