package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance-id service (firebase-iid), which gets the device's messaging
 * token from Google Play services on the device: there is no such device service here. It gives
 * this installation one token, made on first use, as the service gives a device one token.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
