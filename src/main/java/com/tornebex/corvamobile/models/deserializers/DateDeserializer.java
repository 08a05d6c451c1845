/*
 * Gson deserializer that turns a date string into a Date using the pattern given at construction;
 * FEED_FILTER_DATE and GENERAL_DATE are the two patterns offered. Text that fails to parse is
 * logged at debug level and yields null instead of an exception.
 */
package com.tornebex.corvamobile.models.deserializers;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateDeserializer<T extends Date> implements JsonDeserializer<Date> {

    /**
     * Month comes first and the year has two digits; the pattern is read in the device's time
     * zone.
     */
    public static final String FEED_FILTER_DATE = "MM/dd/yy HH:mm";
    public static final String GENERAL_DATE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private static final String TAG = "DateDeserializer";
    private final SimpleDateFormat mSimpleDateFormat;

    public DateDeserializer(String simpleDateFormatString) {
        // The formatter uses the device's default locale and time zone; the 'Z' in GENERAL_DATE is
        // a literal, so GENERAL_DATE times are read in UTC explicitly.
        mSimpleDateFormat = new SimpleDateFormat(simpleDateFormatString);
        if (GENERAL_DATE.equals(simpleDateFormatString)) {
            mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext)
            throws JsonParseException {
        String date = jsonElement.getAsString();
        try {
            Date dateObject = new Date();
            // DateFormat.parse(String) reads from the start of the text and need not consume all
            // of it, so trailing characters after a full match are ignored.
            dateObject.setTime(mSimpleDateFormat.parse(date).getTime());
            return dateObject;
        } catch (ParseException e) {
            Log.d("Date parse failed", new JsonParseException(e.getMessage(), e).getLocalizedMessage());
        }
        return null;
    }
}
