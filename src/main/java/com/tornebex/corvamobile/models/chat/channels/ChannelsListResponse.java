/*
 * One page of channels together with a count.
 */
package com.tornebex.corvamobile.models.chat.channels;

import java.io.Serializable;
import java.util.List;

public class ChannelsListResponse implements Serializable {
    public int count;
    public List<Channel> items;
}
