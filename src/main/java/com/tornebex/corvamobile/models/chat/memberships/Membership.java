/*
 * Gson model of one user's membership in a channel, tracking unread state, mention count, last
 * view time and notification setting.
 */
package com.tornebex.corvamobile.models.chat.memberships;

import java.io.Serializable;
import java.util.Date;

public class Membership implements Serializable {
    public String id;
    public Date createdAt;
    public long userId;
    public String channelId;
    public int mentionCount;
    public boolean hasUnreads;
    public Date lastViewDate;
    public String notifications;
}
