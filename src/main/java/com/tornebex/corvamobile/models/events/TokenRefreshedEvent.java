/*
 * Holds a newly refreshed JWT string, set once in the constructor.
 */
package com.tornebex.corvamobile.models.events;

public class TokenRefreshedEvent {
    public String jwt;

    public TokenRefreshedEvent(String jwt) {
        this.jwt = jwt;
    }
}
