/*
 * Builds the "messages/create" request, reusing Message as the payload with only text, pin flag,
 * channel and file ids filled.
 */
package com.tornebex.corvamobile.models.chat.messages;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;

public class MessagesSendRequest extends SocketRequestModel {
    public static final String REQUEST = "messages/create";

    public Message data;

    public MessagesSendRequest(String text, boolean isPinned, String channelId, String[] mediaIds) {
        super();
        name = REQUEST;
        // Other Message fields keep their defaults, such as id null, createdBy 0 and senderType
        // null.
        data = new Message();
        data.text = text;
        data.isPinned = isPinned;
        data.channelId = channelId;
        data.fileIds = mediaIds;
    }
}
