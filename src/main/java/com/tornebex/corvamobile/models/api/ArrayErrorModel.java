/*
 * Error response that maps each key under errors to its list of message strings.
 */
package com.tornebex.corvamobile.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ArrayErrorModel {
    @SerializedName("errors")
    @Expose
    public Map<String, List<String>> errors;

}
