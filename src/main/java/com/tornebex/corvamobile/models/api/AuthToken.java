/*
 * Carries the keys and tokens returned on sign-in, together with the user id.
 */
package com.tornebex.corvamobile.models.api;

public class AuthToken {

    public String auth_key;
    public String messaging_key;
    public String session_token;
    public String jwt;
    public String refresh_token;
    public Integer user_id;

}
