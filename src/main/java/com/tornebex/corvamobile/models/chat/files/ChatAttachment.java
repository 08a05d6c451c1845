/*
 * Gson model of an uploaded chat file with its URL, owner, channel, creation time and metadata.
 */
package com.tornebex.corvamobile.models.chat.files;

import java.util.Date;

public class ChatAttachment {
    public String id;
    public String url;
    public String name;
    /**
     * Boxed Long lets a missing JSON value stay null instead of becoming 0.
     */
    public Long createdBy;
    public Long companyId;
    public Meta meta;
    public String channelId;
    public Date createdAt;

}
