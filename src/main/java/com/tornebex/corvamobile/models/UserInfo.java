/*
 * Serializable user profile parsed from JSON, with settings, unit system and segment preferences
 * as inner types. Identity is the numeric id alone. The segment helpers read and change
 * preferences in place: getAvailableSegments reorders the stored list, and getActiveSegment's
 * fallback takes the first element of that same list, so the order of calls affects its result.
 */
package com.tornebex.corvamobile.models;

import com.tornebex.corvamobile.models.alerts.AlertFilters;
import com.tornebex.corvamobile.models.feed.FeedFilters;
import com.tornebex.corvamobile.models.feed.NotificationFilters;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class UserInfo implements Serializable {

    public int id;
    public String first_name;
    public String last_name;
    public String email;
    public String profile_photo;
    public Integer company_id;
    public String role;
    /**
     * The JSON "preference" object holds both the allowed segments and the user's current segment.
     */
    @SerializedName("preference")
    public UserPreferences preferences;
    @SerializedName("unit_system")
    public UnitSystem unitSystem;
    public UserSettings settings;

    @Override
    public boolean equals(Object o) {
        // Two users are equal when their ids match, whatever their names or settings; hashCode
        // hashes the same id.
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            UserInfo rhs = (UserInfo) o;
            result = id == rhs.id;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                this.id
        );
    }

    public class UserSettings implements Serializable {
        public Date getLastNewAlertsCheckDate() {
            return last_new_alerts_check;
        }

        public Date last_new_alerts_check;
        public List<Integer> favorit_asset_ids;
        @SerializedName("feed_filters")
        public FeedFilters feedFilters;
        @SerializedName("notifications_filters")
        public NotificationFilters notificationsFilters;
        @SerializedName("alerts_list_filters")
        public AlertFilters alertFilters;
    }

    public class UnitSystem implements Serializable {
        public Length length;
        public Density density;
    }

    public enum Length implements Serializable {
        ft, cm, in, km, m, mi, mm, yd
    }

    /**
     * Units whose text cannot be a Java name take it from SerializedName, e.g. "kg/m3" maps to
     * kg_m3.
     */
    public enum Density implements Serializable {
        ppg,
        @SerializedName("kg/sm3")
        kg_sm3,
        @SerializedName("kg/m3")
        kg_m3,
        @SerializedName("lb/Mgal")
        lb_Mgal,
        @SerializedName("lb/gal")
        lb_gal,
        @SerializedName("sg")
        sg
    }

    public class UserPreferences implements Serializable {
        @SerializedName("segment")
        public List<Segment> segments;
        @SerializedName("user")
        UserPreferencesUserData userData;
    }

    public class UserPreferencesUserData implements Serializable {
        @SerializedName("current_segment")
        public Segment currentSegment;
    }

    /**
     * Trims each part and inserts one space only when both are present: " Ann " and "Lee" give
     * "Ann Lee", while a whitespace-only first name adds nothing and leaves just "Lee".
     */
    public String getFullName() {
        String name = "";
        if (first_name != null && !first_name.isEmpty()) {
            name += first_name.trim();
        }
        if (last_name != null && !last_name.isEmpty()) {
            if (!name.isEmpty()) {
                name += " ";
            }
            name += last_name.trim();
        }
        return name;
    }

    /**
     * Sorts the stored list in place by descending toString, so DRILLING comes before COMPLETION,
     * then returns that same list; a missing list yields a new empty one on each call.
     */
    public List<Segment> getAvailableSegments() {
        if (preferences == null || preferences.segments == null) {
            return new ArrayList<>();
        } else {
            Collections.sort(preferences.segments, (segment, other) -> other.toString().compareTo(segment.toString()));
            return preferences.segments;
        }
    }

    /**
     * Needs preferences, and when no current segment is set, a non-empty segments list; the
     * fallback is whatever is first in that list, which is DRILLING once getAvailableSegments has
     * sorted it.
     */
    public Segment getActiveSegment() {
        if (preferences.userData == null || preferences.userData.currentSegment == null) {
            return preferences.segments.get(0);
        } else {
            return preferences.userData.currentSegment;
        }
    }

    /**
     * Changes only the in-memory preference object, and does nothing when no user data was parsed.
     */
    public void setActiveSegment(Segment segment) {
        if (preferences.userData != null) {
            preferences.userData.currentSegment = segment;
        }
    }
}
