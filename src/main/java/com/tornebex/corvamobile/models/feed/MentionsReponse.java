/*
 * Reads the JSON data array into a list of Mention; when data is missing, the list is null.
 */
package com.tornebex.corvamobile.models.feed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MentionsReponse implements Serializable {
    @SerializedName("data")
    public ArrayList<Mention> mentions;
}
