/*
 * Serializable entry with a value and a description, keyed by one of two login-related enum
 * constants.
 */
package com.tornebex.corvamobile.models;

import java.io.Serializable;

public class LoginCoverItem implements Serializable {
    public enum Key implements Serializable {
        mobile_login_page,
        mobile_login_redirect
    }

    public Key key;
    public String value;
    public String description;
}
