/*
 * Holds one row of the chat list: message text and time, sender, first attachment, and a Type
 * giving the row kind.
 */
package com.tornebex.corvamobile.screens.chat.messages;

import java.util.Date;

public class ChatItem {
    Date date;
    String text;
    String senderName;
    String senderImageUrl;
    String messageId;
    String attachmentName;
    String attachmentUrl;
    String attachmentMimetype;
    String attachmentId;
    Type type;

    public enum Type {
        INCOMING,
        OUTCOMING,
        DATE;
    }
}
