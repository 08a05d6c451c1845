package com.tornebex.corvamobile.widget.utils;

/**
 * Converts the imperial values of the well cache to metric for the widgets. A null value (no
 * data) stays null.
 */
public class UnitConversion {

    private static final double KG_PER_POUND = 0.45359237;
    private static final double CUBIC_METERS_PER_US_GALLON = 0.003785411784;
    private static final double METERS_PER_FOOT = 0.3048;

    /**
     * Pounds per US gallon to kg/m3: 1 ppg is about 119.83 kg/m3.
     */
    public static Double ppgToKgM3(Double ppg) {
        if (ppg == null) {
            return null;
        }
        return ppg * KG_PER_POUND / CUBIC_METERS_PER_US_GALLON;
    }

    public static Double feetToMeters(Double feet) {
        if (feet == null) {
            return null;
        }
        return feet * METERS_PER_FOOT;
    }
}
