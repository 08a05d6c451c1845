/*
 * Gson model of a chat channel with its type, member ids and privacy flag.
 */
package com.tornebex.corvamobile.models.chat.channels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Channel implements Serializable {

    public String id;
    public ConversationType type;
    public int[] members;
    public String name;

    /**
     * Maps the JSON key "private", which is a reserved word in Java.
     */
    @SerializedName(value = "private")
    public boolean isPrivate;
}
