/*
 * Builds the "users/find" request, either with only a skip offset or with a list of user ids as
 * well. Results are sorted by -lastName, 30 per page.
 */
package com.tornebex.corvamobile.models.chat.users;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;

import java.io.Serializable;
import java.util.ArrayList;

public class UserListRequest extends SocketRequestModel {
    public static final String REQUEST = "users/find";

    Query query;

    public UserListRequest(long offset) {
        super();
        name = REQUEST;
        this.query = new Query();
        // id stays null in this form, so only skip, sort and limit are set.
        query.skip = offset;
    }

    public UserListRequest(ArrayList<Long> userIds, int offset) {
        super();
        name = REQUEST;
        this.query = new Query();
        // The list is stored by reference, so later changes to userIds show up in this request.
        query.id = userIds;
        query.skip = offset;
    }

    private class Query implements Serializable {
        public ArrayList<Long> id;
        String sort = "-lastName";
        long skip;
        long limit = 30;
    }
}
