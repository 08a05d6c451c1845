/*
 * Builds the "memberships/update" request for one channel. params.id picks the channel, and data
 * clears hasUnreads, stamps lastViewDate with the current time and sets notifications to
 * everything.
 */
package com.tornebex.corvamobile.models.chat.memberships;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;

import java.io.Serializable;
import java.util.Date;

public class MembershipsUpdateRequest extends SocketRequestModel {
    public static final String REQUEST = "memberships/update";

    /**
     * Constant names are lowercase, so Gson's default enum handling writes them exactly as
     * nothing, mentions and everything.
     */
    public enum Notification {
        nothing,
        mentions,
        everything
    }

    private Params params;
    private Data data;

    public MembershipsUpdateRequest(String channelId) {
        super();
        name = REQUEST;
        params = new Params();
        data = new Data();

        params.id = channelId;

        data.notifications = Notification.everything;
        // Uses the device clock at construction time, so the stamp is when the request was built,
        // not when it is sent.
        data.lastViewDate = new Date(System.currentTimeMillis());
        data.hasUnreads = false;
    }

    private static class Params implements Serializable {
        String id;
    }

    private static class Data implements Serializable {
        Notification notifications;
        Date lastViewDate;
        boolean hasUnreads;
    }
}
