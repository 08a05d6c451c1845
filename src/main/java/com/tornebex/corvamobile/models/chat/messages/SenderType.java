/*
 * Message sender kind, mapped to the JSON values user and channel.
 */
package com.tornebex.corvamobile.models.chat.messages;

import com.google.gson.annotations.SerializedName;

public enum SenderType {
    @SerializedName("user")
    USER,

    @SerializedName("channel")
    CHANNEL
}
