/*
 * Incoming socket frame for the "chat/subscription" route. It adds a typed Message alongside the
 * generic response fields.
 */
package com.tornebex.corvamobile.models.chat.subscriptions;

import com.tornebex.corvamobile.models.chat.SocketResponseModel;
import com.tornebex.corvamobile.models.chat.messages.Message;

public class Notification extends SocketResponseModel {
    // incoming message
    public static final String REQUEST = "chat/subscription";

    public Message message;
}
