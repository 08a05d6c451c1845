package com.tornebex.corvamobile.models.insights;

import com.tornebex.corvamobile.models.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "author" of an InsightAppEvent: the signed-in user who created the insight, copied from
 * UserInfo when the event is built.
 */
public class InsightAppEventAuthor implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("email")
    public String email;

    @SerializedName("profile_photo")
    public String profilePhoto;

    /**
     * user must not be null.
     */
    public InsightAppEventAuthor(UserInfo user) {
        this.id = user.id;
        this.firstName = user.first_name;
        this.lastName = user.last_name;
        this.email = user.email;
        this.profilePhoto = user.profile_photo;
    }
}
