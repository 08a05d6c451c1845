package com.tornebex.corvamobile.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers for the chat list and the widgets. Formatting uses the device's default zone and
 * locale.
 */
public class DateUtils {

    /**
     * Whether both dates fall on the same calendar day in the default zone.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA)
                && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Whole minutes from the first date to the second, rounded toward zero. It is negative when
     * the first date is later, e.g. 10:00 to 11:30 gives 90 and 11:30 to 10:00 gives -90.
     */
    public static long differenceInMinutes(Date from, Date to) {
        return (to.getTime() - from.getTime()) / (60 * 1000);
    }

    /**
     * Turns a date into the text shown for it.
     */
    public static abstract class Formatter {
        public abstract String format(Date date);
    }

    /**
     * SimpleDateFormat patterns: "4 March 2024" for day headers and "14:05" for times.
     */
    public enum Template {
        STRING_DAY_MONTH_YEAR("d MMMM yyyy"),
        TIME("HH:mm");

        private final String pattern;

        Template(String pattern) {
            this.pattern = pattern;
        }

        public String get() {
            return pattern;
        }
    }
}
