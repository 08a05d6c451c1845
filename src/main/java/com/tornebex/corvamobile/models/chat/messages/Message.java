/*
 * Gson model of a chat message. It is used for received messages and also as the payload of a send
 * request.
 */
package com.tornebex.corvamobile.models.chat.messages;

import java.io.Serializable;
import java.util.Date;

public class Message implements Serializable {

    public SenderType senderType;
    public String id;
    public int createdBy;
    public Date createdAt;
    public String channelId;
    public String text;
    public String[] fileIds;

    public boolean isPinned;
}
