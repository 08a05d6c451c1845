/*
 * Conversation kinds, each read from and written to JSON as its lowercase name.
 */
package com.tornebex.corvamobile.models.chat.channels;

import com.google.gson.annotations.SerializedName;

public enum ConversationType {

    @SerializedName("channel")
    CHANNEL,

    @SerializedName("direct")
    DIRECT,

    @SerializedName("group")
    GROUP
}
