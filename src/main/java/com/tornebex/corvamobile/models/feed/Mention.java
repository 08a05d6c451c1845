package com.tornebex.corvamobile.models.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user suggested by GET /v1/users/autocomplete. The main API uses snake_case keys, like UserInfo.
 */
public class Mention implements Serializable {

    public int id;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("profile_photo")
    public String profilePhoto;
}
