package com.tornebex.corvamobile.models.api;

/**
 * The "auth" object of POST /v1/user_token. Only one way of signing in is filled: email and
 * password, an SSO token (with the email), or a refresh token. The field names are the JSON keys.
 * The main API Gson serializes nulls, so a sign-in sends the unused keys as null; the refresh in
 * AuthInterceptor uses a default Gson and sends only refresh_token.
 */
public class UserCredentialsModel {

    private String email;
    private String password;
    private String token;
    private String refresh_token;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
