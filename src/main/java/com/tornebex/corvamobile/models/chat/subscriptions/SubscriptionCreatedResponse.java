/*
 * Empty type, so parsing a reply into it keeps none of the reply's fields.
 */
package com.tornebex.corvamobile.models.chat.subscriptions;

import java.io.Serializable;

public class SubscriptionCreatedResponse implements Serializable {
}
