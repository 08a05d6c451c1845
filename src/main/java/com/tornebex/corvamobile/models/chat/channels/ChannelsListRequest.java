/*
 * Builds the "channels/find" request. The no-arg form leaves query null, while the search form
 * sends a query matching the given id.
 */
package com.tornebex.corvamobile.models.chat.channels;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;

import java.io.Serializable;

public class ChannelsListRequest extends SocketRequestModel {
    public static final String REQUEST = "channels/find";

    Query query;

    public ChannelsListRequest(){
        super();
        name = REQUEST;
    }

    public ChannelsListRequest(String search) {
        super();
        name = REQUEST;
        this.query = new Query();
        query.id = search;
        // Caps each lookup at 300 channels.
        query.limit = 300;
    }

    private class Query implements Serializable{
        String id;
        long limit;
    }
}
