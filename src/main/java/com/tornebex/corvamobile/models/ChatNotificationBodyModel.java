/*
 * Serializable chat notification payload: the message, plus channels keyed by string and users
 * keyed by integer. ChatNotificationTriggerModel carries it as its body.
 */
package com.tornebex.corvamobile.models;

import com.tornebex.corvamobile.models.chat.channels.Channel;
import com.tornebex.corvamobile.models.chat.messages.Message;
import com.tornebex.corvamobile.models.chat.users.User;

import java.io.Serializable;
import java.util.HashMap;

public class ChatNotificationBodyModel implements Serializable {
    public int id;
    public HashMap<String, Channel> channels;
    public HashMap<Integer, User> users;
    public Message message;

    @Override
    public String toString() {
        return "ChatNotificationBodyModel{" +
                "id=" + id +
                ", channel=" + channels +
                ", users=" + users +
                ", message=" + message +
                '}';
    }
}
