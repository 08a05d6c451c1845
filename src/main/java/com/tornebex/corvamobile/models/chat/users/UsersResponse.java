/*
 * One page of users together with a count.
 */
package com.tornebex.corvamobile.models.chat.users;

import java.io.Serializable;
import java.util.List;

public class UsersResponse implements Serializable {
    public int count;
    public List<User> items;
}
