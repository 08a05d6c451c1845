/*
 * Serializable push-notification trigger with an id, a type and a plain string body. A nested user
 * holds only an id and a profile photo. Both classes override toString to print every field.
 */
package com.tornebex.corvamobile.models;

import java.io.Serializable;

public class NotificationTriggerModel implements Serializable {
    public int id;
    public String type;
    public String body;
    public User user;

    @Override
    public String toString() {
        return "NotificationTriggerModel{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", body='" + body + '\'' +
                ", user=" + user +
                '}';
    }

    public static class User {
        public String profile_photo;
        public int id;

        @Override
        public String toString() {
            return "User{" +
                    "profile_photo='" + profile_photo + '\'' +
                    ", id=" + id +
                    '}';
        }
    }
}
