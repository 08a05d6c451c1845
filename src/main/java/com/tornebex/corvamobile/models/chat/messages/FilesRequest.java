/*
 * Builds the "files/find" request for one channel's files, sorted by -createdAt and paged 20 at a
 * time.
 */
package com.tornebex.corvamobile.models.chat.messages;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;

import java.io.Serializable;

public class FilesRequest extends SocketRequestModel {
    public static final String REQUEST = "files/find";

    Query query;

    public FilesRequest(String channelId, int offset) {
        super();
        name = REQUEST;
        this.query = new Query();
        query.channelId = channelId;
        query.sort = "-createdAt";
        query.limit = 20;
        // offset is the count of files to skip. For example, offset 40 with limit 20 requests the
        // third page.
        query.skip = offset;
    }

    private class Query implements Serializable {
        String channelId;
        String sort;
        long limit;
        int skip;
    }
}
