/*
 * One page of messages together with a count.
 */
package com.tornebex.corvamobile.models.chat.messages;

import java.io.Serializable;
import java.util.List;

public class MessagesListResponse implements Serializable {
    public int count;
    public List<Message> items;
}
