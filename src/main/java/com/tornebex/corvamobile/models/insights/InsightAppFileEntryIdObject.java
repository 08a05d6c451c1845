/*
 * Reads a newly created entry's identifier from the JSON "_id" field.
 */
package com.tornebex.corvamobile.models.insights;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsightAppFileEntryIdObject implements Serializable {
	@SerializedName("_id")
	public String id;
}
