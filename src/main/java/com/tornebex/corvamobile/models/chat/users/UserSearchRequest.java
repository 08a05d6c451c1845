/*
 * Builds the "users/search" request for a search string, sorted by -lastName and paged 30 at a
 * time.
 */
package com.tornebex.corvamobile.models.chat.users;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;

import java.io.Serializable;

public class UserSearchRequest extends SocketRequestModel {
    public static final String REQUEST = "users/search";

    Query query;

    public UserSearchRequest(String search, int offset) {
        super();
        name = REQUEST;
        this.query = new Query();
        query.search = search;
        // For example, offset 60 skips the first two pages of 30.
        query.skip = offset;
    }

    private class Query implements Serializable {
        String search;
        String sort = "-lastName";
        long skip;
        long limit = 30;
    }
}
