/*
 * Error code and message carried in a socket response's error field.
 */
package com.tornebex.corvamobile.models.chat;

import java.io.Serializable;

public class SocketError implements Serializable {
    public long code;
    public String error;
}
