/*
 * Gson model of a chat user. Equality and hash depend only on id, so two instances with the same
 * id match in sets and maps even when their other fields differ.
 */
package com.tornebex.corvamobile.models.chat.users;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class User implements Serializable {

    public long companyId;
    public int id;
    public String firstName;
    public String lastName;
    public String email;
    public String mobile;
    public Date createdAt;
    public String profilePhoto;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The getClass comparison rejects subclasses, which keeps equals symmetric.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        User user = (User) object;
        return id == user.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
