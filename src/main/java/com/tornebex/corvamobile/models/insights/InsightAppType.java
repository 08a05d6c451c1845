/*
 * Lists insight event kinds and their subtypes, with Gson names for the wire format and display
 * data for the UI. getAllTypes returns the six top-level kinds. ACTIVITY and FIELD_SAMPLE each
 * expose two subtypes through getSubtypes, and every other constant has none. A switch on the
 * constant picks each title, icon, sort weight and attachment rule.
 */
package com.tornebex.corvamobile.models.insights;

import com.tornebex.corvamobile.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum InsightAppType implements Serializable {
	@SerializedName("insight")
	INSIGHT,

	@SerializedName("activity")
	ACTIVITY,

	@SerializedName("field_sample")
	FIELD_SAMPLE,

	@SerializedName("site_visit")
	SITE_VISIT,

	@SerializedName("measurements")
	MEASUREMENTS,

	@SerializedName("milestone")
	MILESTONE,

	@SerializedName("repair")
	ACTIVITY_TYPE_REPAIR,

	@SerializedName("maintenance")
	ACTIVITY_TYPE_MAINTENANCE,

	@SerializedName("lab")
	FIELD_SAMPLE_TYPE_LAB,

	@SerializedName("vendor")
	FIELD_SAMPLE_TYPE_VENDOR;
	
	/**
	 * Collections.sort on an enum orders by declaration, not by getOrder(). For example, ACTIVITY
	 * yields REPAIR and then MAINTENANCE.
	 */
	public InsightAppType[] getSubtypes() {
		InsightAppType[] result;
		switch (this) {
			case ACTIVITY: {
				result = sorted(new InsightAppType[] {
					ACTIVITY_TYPE_REPAIR,
					ACTIVITY_TYPE_MAINTENANCE
				});
				break;
			}
			case FIELD_SAMPLE: {
				result = sorted(new InsightAppType[] {
					FIELD_SAMPLE_TYPE_LAB,
					FIELD_SAMPLE_TYPE_VENDOR
				});
				break;
			}
			default: {
				result = new InsightAppType[] {};
			}
		}

		return result;
	}

	public boolean getHaveSubtypes() {
		return getSubtypes().length > 0;
	}

	/**
	 * Every constant has its own case here. The default branch exists only so result is definitely
	 * assigned.
	 */
	public String getTitle() {
		String result;
		switch (this) {
			case INSIGHT: {
				result = "Observation";
				break;
			}
			case ACTIVITY: {
				result = "Activity";
				break;
			}
			case FIELD_SAMPLE: {
				result = "Field Sample";
				break;
			}
			case SITE_VISIT: {
				result = "Site Visit";
				break;
			}
			case MEASUREMENTS: {
				result = "Real Time Measurements";
				break;
			}
			case MILESTONE: {
				result = "Key Milestone";
				break;
			}
			case ACTIVITY_TYPE_REPAIR: {
				result = "Repair";
				break;
			}
			case ACTIVITY_TYPE_MAINTENANCE: {
				result = "Maintenance";
				break;
			}
			case FIELD_SAMPLE_TYPE_LAB: {
				result = "Lab";
				break;
			}
			case FIELD_SAMPLE_TYPE_VENDOR: {
				result = "Vendor";
				break;
			}
			default: {
				result = "";
			}
		}
		return result;
	}

	/**
	 * Only top-level kinds have icons. Subtypes return 0, which is not a valid Android resource
	 * id.
	 */
	public int getIconResourceId() {
		int result;
		switch (this) {
			case INSIGHT: {
				result = R.drawable.ic_insights_observations;
				break;
			}
			case ACTIVITY: {
				result = R.drawable.ic_insights_activity;
				break;
			}
			case FIELD_SAMPLE: {
				result = R.drawable.ic_insights_field_sample;
				break;
			}
			case SITE_VISIT: {
				result = R.drawable.ic_insights_site_visit;
				break;
			}
			case MEASUREMENTS: {
				result = R.drawable.ic_insights_time_based;
				break;
			}
			case MILESTONE: {
				result = R.drawable.ic_insights_key_milestone;
				break;
			}
			default: {
				result = 0;
			}
		}
		return result;
	}

	/**
	 * Top-level kinds weigh 0 to 50. Subtypes start at 1000 for activity and 2000 for field
	 * sample, so ordering by this value puts every top-level kind first.
	 */
	public int getOrder() {
		int result;
		switch (this) {
			case INSIGHT: {
				result = 0;
				break;
			}
			case ACTIVITY: {
				result = 10;
				break;
			}
			case FIELD_SAMPLE: {
				result = 20;
				break;
			}
			case SITE_VISIT: {
				result = 30;
				break;
			}
			case MEASUREMENTS: {
				result = 40;
				break;
			}
			case MILESTONE: {
				result = 50;
				break;
			}
			case ACTIVITY_TYPE_REPAIR: {
				result = 1000;
				break;
			}
			case ACTIVITY_TYPE_MAINTENANCE: {
				result = 1010;
				break;
			}
			case FIELD_SAMPLE_TYPE_LAB: {
				result = 2000;
				break;
			}
			case FIELD_SAMPLE_TYPE_VENDOR: {
				result = 2010;
				break;
			}
			default: {
				result = Integer.MAX_VALUE;
			}
		}
		return result;
	}

	/**
	 * Only MILESTONE disallows attachments. Subtypes fall to the default and allow them.
	 */
	public boolean getAreAttachmentsEnabled() {
		boolean result;
		switch (this) {
			case MILESTONE: {
				result = false;
				break;
			}
			default: {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Returns a new array on each call, holding only the top-level kinds in declaration order.
	 */
	public static InsightAppType[] getAllTypes() {
		return new InsightAppType[] {
			INSIGHT,
			ACTIVITY,
			FIELD_SAMPLE,
			SITE_VISIT,
			MEASUREMENTS,
			MILESTONE
		};
	}

	/**
	 * Sorts a copy, so the caller's list is left unchanged. The order is by declaration.
	 */
	public static List<InsightAppType> sorted(List<InsightAppType> list) {
		ArrayList<InsightAppType> array = new ArrayList<>(list);
		Collections.sort(array);
		return array;
	}

	/**
	 * Arrays.asList only wraps the array, and the list overload copies before sorting, so the
	 * input array stays unchanged.
	 */
	public static InsightAppType[] sorted(InsightAppType[] array) {
		return sorted(Arrays.asList(array)).toArray(new InsightAppType[0]);
	}
}
