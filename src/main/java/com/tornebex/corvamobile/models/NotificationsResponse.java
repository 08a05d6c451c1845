/*
 * Serializable response carrying only a notification count.
 */
package com.tornebex.corvamobile.models;

import java.io.Serializable;

public class NotificationsResponse implements Serializable {
    public int count;
}
