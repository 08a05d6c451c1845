/*
 * One page of channel memberships together with a count.
 */
package com.tornebex.corvamobile.models.chat.memberships;

import java.io.Serializable;
import java.util.List;

public class MembershipsListResponse implements Serializable {
    public int count;
    public List<Membership> items;
}
