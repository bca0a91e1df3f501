package com.syterex.cabin.view.fragments

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.syterex.cabin.databinding.FragmentFlightTrackerBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.text.padStart

@SuppressLint("SetTextI18n")
class FlightTrackerFragment : Fragment(), OnMapReadyCallback, MapboxMap.OnMapClickListener {

    lateinit private var binding: FragmentFlightTrackerBinding


    lateinit private var utcTimeFormat: SimpleDateFormat
    /**
     * Its time zone is switched to UTC and back while the ETA is computed.
     */
    lateinit private var dateTimeFormat: SimpleDateFormat
    lateinit private var dateFormat: SimpleDateFormat
    lateinit private var timeFormat: SimpleDateFormat

    private fun populateDepartureDestinationDateTime() {

        val departureUtcTime = mFlightMeta.departedAtUTC.toString()
        val departureLocalTime = mFlightMeta.departedAtLocal.toString()

        val arrivalUtcTime = mFlightMeta.arrivingAtUTC.toString()
        val arrivalLocalTime = mFlightMeta.arrivingAtLocal.toString()

        // Each label keeps "N/A" unless its parse succeeds.
        var departureDateUtc: String = "N/A"
        var departureTimeUtc: String = "N/A"
        var departureDateLocal: String = "N/A"
        var departureTimeLocal: String = "N/A"
        var destinationDateUtc: String = "N/A"
        var destinationTimeUtc: String = "N/A"
        var destinationDateLocal: String = "N/A"
        var destinationTimeLocal: String = "N/A"
        var destinationEta: String = "00:00"

        // A failed parse skips the rest of its own block only. Arrival is handled in a separate
        // try, so a bad departure value does not blank it.
        try {
            val utcDepartureTimeStamp: Date?
            utcDepartureTimeStamp = dateTimeFormat.parse(departureUtcTime)
            if (utcDepartureTimeStamp != null) {
                departureDateUtc = dateFormat.format(utcDepartureTimeStamp)
                departureTimeUtc = timeFormat.format(utcDepartureTimeStamp)
            }

            val localDepartureTimeStamp: Date? = dateTimeFormat.parse(departureLocalTime)
            if (localDepartureTimeStamp != null) {
                departureDateLocal = dateFormat.format(localDepartureTimeStamp)
                departureTimeLocal = timeFormat.format(localDepartureTimeStamp)
            }
        } catch (e: ParseException) {
            // Unparseable values keep their "N/A" defaults
        }

        try {
            // Stays 0 when the arrival cannot be read, so diff is negative and no ETA is computed.
            var arrivalEpoch: Long = 0L

            val utcArrivalTimeStamp: Date? = dateTimeFormat.parse(arrivalUtcTime)
            if (utcArrivalTimeStamp != null) {
                destinationDateUtc = dateFormat.format(utcArrivalTimeStamp)
                destinationTimeUtc = timeFormat.format(utcArrivalTimeStamp)

                arrivalEpoch = utcArrivalTimeStamp.time
            }

            val localArrivalTimeStamp: Date? = dateTimeFormat.parse(arrivalLocalTime)
            if (localArrivalTimeStamp != null) {
                destinationDateLocal = dateFormat.format(localArrivalTimeStamp)
                destinationTimeLocal = timeFormat.format(localArrivalTimeStamp)
            }

            // Formatting now in UTC and parsing it back in the default zone reads the UTC wall
            // clock the same way the UTC arrival string is read, so arrivalEpoch minus nowEpoch is
            // the real time left.
            dateTimeFormat.timeZone = TimeZone.getTimeZone("UTC");
            val nowUtc: String = dateTimeFormat.format(Date())
            // Restores the default zone, which the parses above rely on the next time this runs.
            dateTimeFormat.timeZone = TimeZone.getDefault()
            val eta: Date? = dateTimeFormat.parse(nowUtc)
            val nowEpoch: Long = eta?.time ?: 0L
            val diff: Long = arrivalEpoch - nowEpoch

            // A past or unreadable arrival leaves the ETA at "00:00".
            if (diff > 0L) {
                // Hours are not wrapped at 24. For example, a diff of 9,000,000 ms is 150 minutes,
                // giving hrs 2, mins 30 and "02:30".
                val mins = TimeUnit.MILLISECONDS.toMinutes(diff) % 60
                val hrs = TimeUnit.MILLISECONDS.toHours(diff)
                destinationEta =
                    hrs.toString().padStart(2, '0') + ":" + mins.toString().padStart(2, '0')
            }

        } catch (e: ParseException) {
            // Unparseable values keep their "N/A" / "00:00" defaults
        }
        binding.headerFlightTracker.apply {
            dashboardDepartureDateUtc.text = departureDateUtc
            dashboardDepartureTimeUtc.text = departureTimeUtc
            dashboardDepartureDateLocal.text = departureDateLocal
            dashboardDepartureTimeLocal.text = departureTimeLocal
            dashboardDestinationDateUtc.text = destinationDateUtc
            dashboardDestinationTimeUtc.text = destinationTimeUtc
            dashboardDestinationDateLocal.text = destinationDateLocal
            dashboardDestinationTimeLocal.text = destinationTimeLocal
            dashboardEtaValue.text = destinationEta


        }
    }


}
