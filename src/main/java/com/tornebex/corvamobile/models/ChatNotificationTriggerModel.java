/*
 * Serializable envelope for a chat notification: an id, a type string and the chat body, with
 * toString nesting the body's own output.
 */
package com.tornebex.corvamobile.models;

import java.io.Serializable;

public class ChatNotificationTriggerModel implements Serializable {
    public int id;
    public String type;
    public ChatNotificationBodyModel body;

    @Override
    public String toString() {
        return "ChatNotificationTriggerModel{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", body=" + body +
                '}';
    }
}
