/*
 * Gives each named property a fixed integer id, numbered one after another from zero in
 * alphabetical order of the names, so callers can pick a property by a small int rather than a
 * string.
 */
package com.syterex.cabin;

public class BR {
    /**
     * Id zero goes to _all, which sorts ahead of every lowercase property name.
     */
    public static final int _all = 0;
    public static final int channelGuideVisible = 1;
    public static final int connectivityStatus = 2;
    public static final int currentCountryFse = 3;
    public static final int demo = 4;
    public static final int departureCountryFse = 5;
    public static final int destinationCountryFse = 6;
    public static final int diagnosticsVisible = 7;
    public static final int errorFse = 8;
    public static final int flightTracker = 9;
    public static final int flightTrackerVisible = 10;
    public static final int handsetStatus = 11;
    public static final int hardwareVisible = 12;
    public static final int isDemoMode = 13;
    public static final int live = 14;
    public static final int nameType = 15;
    public static final int strokeColor = 16;
    public static final int tailNumber = 17;
    public static final int variable = 18;
    public static final int view = 19;
    /**
     * The highest id is 20, so ids 1 to 20 cover the twenty named properties.
     */
    public static final int weatherData = 20;
}
