/*
 * Builds the "memberships/find" request. Both constructors send a query sorted by hasUnreads with
 * limit 300, and the channel form also sends params.id.
 */
package com.tornebex.corvamobile.models.chat.memberships;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;

import java.io.Serializable;

public class MembershipsRequest extends SocketRequestModel {
    public static final String REQUEST = "memberships/find";

    Query query;
    Params params;

    public MembershipsRequest() {
        super();
        name = REQUEST;
        query = new Query();
    }

    /**
     * params stays null in the no-arg form, so only this form names a channel.
     */
    public MembershipsRequest(String channelId) {
        super();
        name = REQUEST;
        query = new Query();
        params = new Params();
        params.id = channelId;
    }

    private class Query implements Serializable {
        /**
         * Field initializers give every query the same sort and limit.
         */
        String sort = "hasUnreads";
        int limit = 300;
    }

    private class Params implements Serializable {
        String id;
    }
}
