/*
 * Gson model of a newly created channel, including its creator, company, members and type.
 */
package com.tornebex.corvamobile.models.chat.channels;

import java.io.Serializable;

public class ChannelCreateResponse implements Serializable {

    public String id;
    public long companyId;
    public long createdBy;
    public String name;
    public long[] members;
    public ConversationType type;
}
