/*
 * Holds the payload of one insight event: the date as text, the event type with its optional
 * activity and field-sample subtypes, an author built from the user, a comment and file
 * references. Gson maps each field to the wire name shown, and the constructor fills every field
 * except otherComments.
 */
package com.tornebex.corvamobile.models.insights;

import com.tornebex.corvamobile.models.UserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InsightAppEventData implements Serializable {
	/**
	 * One formatter is shared by all instances. It writes month first with a 24-hour clock in the
	 * device's default time zone.
	 */
	private final static SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

	@SerializedName("datetime")
	public String dateTime;

	@SerializedName("event_type")
	public InsightAppType eventType;

	@SerializedName("author")
	public InsightAppEventAuthor author;

	/**
	 * The constructor never sets this field, so it serializes as an empty JSON array unless it is
	 * assigned later.
	 */
	@SerializedName("other_comments")
	public String[] otherComments = new String[] {};

	@SerializedName("comment")
	public String comment;

	@SerializedName("activity_type")
	public InsightAppType activityType;

	@SerializedName("field_sample_type")
	public InsightAppType fieldSampleType;

	@SerializedName("files")
	public String[] files;

	public InsightAppEventData(Date date, InsightAppType eventType, UserInfo user, String comment, InsightAppType activityType,
                               InsightAppType fieldSampleType, String[] files) {
		this.dateTime = dateFormatter.format(date);
		this.eventType = eventType;
		this.author = new InsightAppEventAuthor(user);
		this.comment = comment;
		this.activityType = activityType;
		this.fieldSampleType = fieldSampleType;
		this.files = files;
	}
}
