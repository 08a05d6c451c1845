/*
 * Builds the "messages/find" request for one channel's messages, sorted by -createdAt and paged 10
 * at a time.
 */
package com.tornebex.corvamobile.models.chat.messages;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;

import java.io.Serializable;

public class MessagesRequest extends SocketRequestModel {
    public static final String REQUEST = "messages/find";

    Query query;

    public MessagesRequest(String channelId, int offset) {
        super();
        name = REQUEST;
        this.query = new Query();
        query.channelId = channelId;
        query.sort = "-createdAt";
        query.limit = 10;
        // offset counts messages skipped. For example, offset 20 with limit 10 requests the third
        // page.
        query.skip = offset;
    }

    private class Query implements Serializable {
        String channelId;
        String sort;
        long limit;
        int skip;
    }
}
