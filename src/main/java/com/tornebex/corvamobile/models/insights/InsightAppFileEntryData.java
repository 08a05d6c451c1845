/*
 * Describes one uploaded file inside a file entry: its stored name, the name users see, a creation
 * time formatted month first on a 24-hour clock in local time, and a folder flag this constructor
 * always sets to false.
 */
package com.tornebex.corvamobile.models.insights;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InsightAppFileEntryData implements Serializable {
	private final static SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

	@SerializedName("file_name")
	public String fileName;

	@SerializedName("display_name")
	public String displayName;

	@SerializedName("datetime")
	public String dateTime;

	@SerializedName("is_folder")
	public final boolean isFolder;

	public InsightAppFileEntryData(String fileName, String displayName) {
		this.isFolder = false;
		this.dateTime = dateFormatter.format(new Date());
		this.fileName = fileName;
		this.displayName = displayName;
	}
}
