/*
 * Adds no fields, giving the generic socket response a message-specific type.
 */
package com.tornebex.corvamobile.models.chat.messages;

import com.tornebex.corvamobile.models.chat.SocketResponseModel;

public class MessagesCreateResponse extends SocketResponseModel {
}
