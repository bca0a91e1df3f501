/*
 * Holds the app's fixed option sets as nested enums whose constants carry a display label and, in
 * some, a period in seconds or a position. The enums are independent of one another, share no
 * state and need no call order. In the four enums that carry an index, the indices run 0, 1, 2 and
 * so on in declaration order, so a constant inserted mid-list shifts every index after it.
 */
package com.syterex.cabin.constant;

/**
 * The app's fixed choices. Their constant names are stored in the settings (SDCabinData, through
 * Gson), so renaming one loses the stored value; {@code names} is the label shown and compared,
 * {@code index} the constant's place in values().
 */
public class Enums {

    /**
     * Two themes: getIndex gives 0 for LIGHT and 1 for DARK, so a third theme would need index 2.
     */
    public enum MapType {
        LIGHT("Light", 0),
        DARK("Dark", 1);

        private final String names;
        private final int index;

        MapType(String names, int index) {
            this.names = names;
            this.index = index;
        }

        public String getNames() { return names; }

        public int getIndex() { return index; }
    }

    /**
     * ICAO takes index 2, the last; labels differ in case from the constant names, so METRIC shows
     * as Metric.
     */
    public enum Measurements {
        US("US", 0),
        METRIC("Metric", 1),
        ICAO("ICAO", 2);

        private final String names;
        private final int index;

        Measurements(String names, int index) {
            this.names = names;
            this.index = index;
        }

        public String getNames() { return names; }

        public int getIndex() { return index; }
    }

    /**
     * The coverage overlays of the flight map; {@code names} is also the overlay's layer id.
     */
    public enum SatelliteCoverage {
        /**
         * Carries no index; a position in this list only comes from ordinal(), which moves if
         * constants are reordered.
         */
        NONE("None"),
        FLEXEXEC("FlexExec"),
        FLEXEXEC_SPOTBEAM("FlexExec Spot Beam"),
        ISAT_JXGS("Inmarsat JX GX"),
        ISAT_GS_5("Inmarsat GX 5"),
        ISAT_IOR_SPOT_BEAM("Inmarsat IOR Spot Beam"),
        ISAT_AOR_SPOT_BEAM("Inmarsat AOR Spot Beam"),
        ISAT_POR_SPOT_BEAM("Inmarsat POR Spot Beam"),
        ISAT_IOW_SPOT_BEAM("Inmarsat IOW Spot Beam"),
        ISAT_GX5_SPOT_BEAM("Inmarsat GX5 Spot Beam"),
        VIASAT_KU("Viasat Ku"),
        VIASAT_KA("Viasat Ka"),
        ISAT_SBB("Inmarsat SBB"),
        ISAT_CLASSIC("Inmarsat Classic"),
        SITA_VHF("SITA VHF"),
        ONEVIEW("OneView"),
        CELLULAR_STANDARD("Cellular Standard"),
        CELLULAR_ENHANCED("Cellular Enhanced");

        private final String names;

        SatelliteCoverage(String names) { this.names = names; }

        public String getNames() { return names; }
    }

    /**
     * The SDK instance CommonMethods.getSdkitInstance hands out.
     */
    public enum ModuleInstance {
        /**
         * No label or fields, so a constant is known only by name() and ordinal().
         */
        HARDWARE, YONDER, FLIGHT, CHANNEL_GUIDE
    }

    public enum MapRefreshRate {
        /**
         * seconds is the refresh period and index the list place: MIN_TWO is 2 × 60 = 120 seconds
         * at index 2.
         */
        SEC_THIRTY("30 Seconds", 30, 0),
        MIN_ONE("1 Minute", 60, 1),
        MIN_TWO("2 Minutes", 120, 2),
        MIN_FIVE("5 Minutes", 300, 3);

        private final String names;
        private final int seconds;
        private final int index;

        MapRefreshRate(String names, int seconds, int index) {
            this.names = names;
            this.seconds = seconds;
            this.index = index;
        }

        public String getNames() { return names; }

        public int getSeconds() { return seconds; }

        public int getIndex() { return index; }
    }

    public enum FlightTimeZone {
        UTC("UTC", 0),
        LOCAL("Local", 1);

        private final String names;
        private final int index;

        FlightTimeZone(String names, int index) {
            this.names = names;
            this.index = index;
        }

        public String getNames() { return names; }

        public int getIndex() { return index; }
    }

    /**
     * How often the terminal's logs are collected; 10 seconds is the settings' default.
     */
    public enum LoggingIntervals {
        /**
         * No index here, unlike MapRefreshRate, and the shortest period is 10 seconds rather than
         * 30.
         */
        SEC_TEN("10 Seconds", 10),
        SEC_THIRTY("30 Seconds", 30),
        MIN_ONE("1 Minute", 60),
        MIN_FIVE("5 Minutes", 300);

        private final String names;
        private final int seconds;

        LoggingIntervals(String names, int seconds) {
            this.names = names;
            this.seconds = seconds;
        }

        public String getNames() { return names; }

        public int getSeconds() { return seconds; }
    }

    public enum PerformanceUnit {
        /**
         * unitText is only the suffix label; the constants hold no conversion factor between Kbps
         * and Mbps.
         */
        KBITS("Kbps"),
        MBITS("Mbps");

        private final String unitText;

        PerformanceUnit(String unitText) { this.unitText = unitText; }

        public String getUnitText() { return unitText; }
    }
}
