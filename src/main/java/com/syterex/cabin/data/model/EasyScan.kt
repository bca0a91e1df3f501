/*
 * Groups header and footer models under the EasyScanData interface. Each class returns a fixed
 * viewType: 1 to 6 for the first six headers, 13 for Footer and 16 for MataScanHeader.
 */
package com.syterex.cabin.data.model

class EasyScan {
    /**
     * Callers can branch on viewType alone because the value differs across all eight
     * implementations, so a new class needs an unused number.
     */
    interface EasyScanData {
        val viewType: Int
    }

    class ConnectionHeader(var title: String) : EasyScanData {

        override val viewType: Int
            get() = 1

    }

    class DeviceHeader(var title: String) : EasyScanData {

        override val viewType: Int
            get() = 2

    }

    class TracerouteHeader(var title: String) : EasyScanData {

        override val viewType: Int
            get() = 3

    }

    class PingIpHeader(var title: String) : EasyScanData {

        override val viewType: Int
            get() = 4

    }

    class PingGoogleHeader(var title: String) : EasyScanData {

        override val viewType: Int
            get() = 5

    }

    class SpeedTestHeader(var title: String) : EasyScanData {

        override val viewType: Int
            get() = 6

    }


    class Footer() : EasyScanData {

        override val viewType: Int
            get() = 13
    }

    class MataScanHeader(var title: String) : EasyScanData {

        override val viewType: Int
            get() = 16

    }
}
