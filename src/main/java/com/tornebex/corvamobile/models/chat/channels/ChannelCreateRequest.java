/*
 * Builds the "channels/create" request for a private direct conversation between two users. The
 * constructor fills a nested Query, which is sent as the request's data.
 */
package com.tornebex.corvamobile.models.chat.channels;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelCreateRequest extends SocketRequestModel {
    public static final String REQUEST = "channels/create";

    public Query data;

    public ChannelCreateRequest(String conversationName, long companyId, long recipientId, long senderId) {
        super();
        this.name = REQUEST;
        data = new Query();
        // Every request built here is private and DIRECT, whatever the caller passes.
        data.isPrivate = true;
        data.type = ConversationType.DIRECT;
        data.name = conversationName;
        data.companyId = companyId;
        // Recipient comes first, then sender. For example, recipient 7 and sender 3 give members
        // [7, 3].
        data.members = new long[]{recipientId, senderId};
    }

    private class Query  implements Serializable {
        long companyId;

        @SerializedName("private")
        boolean isPrivate;
        String name;
        ConversationType type;
        long[] members;
    }
}
