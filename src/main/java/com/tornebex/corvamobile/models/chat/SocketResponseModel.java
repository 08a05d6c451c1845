/*
 * Generic incoming socket frame. Its id, topic, name and error are typed, while data stays a raw
 * Gson JsonObject.
 */
package com.tornebex.corvamobile.models.chat;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class SocketResponseModel implements Serializable {
    public String id;
    public String topic;
    public String name;
    public SocketError error;
    public JsonObject data;

}
