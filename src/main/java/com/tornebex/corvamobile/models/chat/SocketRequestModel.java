/*
 * Base for outgoing socket requests. Each instance gets a fresh random UUID as its id, and
 * subclasses then set name to their route.
 */
package com.tornebex.corvamobile.models.chat;

import java.io.Serializable;
import java.util.UUID;

public class SocketRequestModel implements Serializable {
    public String id;
    public String name;

    public SocketRequestModel(){
        id = UUID.randomUUID().toString();
    }
}
