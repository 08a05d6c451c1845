/*
 * Token request body that pairs user credentials with a platform string, both set in the
 * constructor.
 */
package com.tornebex.corvamobile.models.api;

public class UserTokenRequest {

    protected UserCredentialsModel auth;
    protected String platform;

    public UserTokenRequest(UserCredentialsModel auth, String platform) {
        this.auth = auth;
        this.platform = platform;
    }

}
