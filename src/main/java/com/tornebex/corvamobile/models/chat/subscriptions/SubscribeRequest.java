/*
 * Builds the "chat/subscribe" request, whose data is a list of topic strings. Callers append
 * topics with the add methods before the request is sent.
 */
package com.tornebex.corvamobile.models.chat.subscriptions;

import com.tornebex.corvamobile.models.chat.SocketRequestModel;

import java.util.ArrayList;

public class SubscribeRequest extends SocketRequestModel {

    // subscription to incoming messages
    public static final String REQUEST = "chat/subscribe";

    public static final String MEMBERSHIPS = "memberships";
    public static final String MESSAGES = "messages";
    public static final String CHANNELS = "channels";

    public ArrayList<String> data;

    public SubscribeRequest() {
        super();
        name = REQUEST;
        data = new ArrayList<>();
    }

    /**
     * For example, id "abc" adds "channels/+/abc". The list keeps duplicates, so adding the same
     * id twice sends it twice.
     */
    public void addChannel(String id) {
        data.add(CHANNELS + "/+/" + id);
    }

    public void addMessages(String id) {
        data.add(MESSAGES + "/+/" + id);
    }

    /**
     * For example, user 5 and id "abc" add "memberships/+/5/abc/#".
     */
    public void addMembership(long userId, String id) {
        data.add(MEMBERSHIPS + "/+/" + userId  + "/" + id + "/#");
    }
}
