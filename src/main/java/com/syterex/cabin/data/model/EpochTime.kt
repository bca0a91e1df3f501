/*
 * Breaks a Unix timestamp in seconds into display strings for one time zone, computing every field
 * once in init. Most fields format a Calendar set to that instant and zone.
 * statusWithRespectToCurrentDate instead compares the instant with the device clock through the
 * private helpers.
 */
package com.syterex.cabin.data.model

import android.text.format.DateFormat
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class EpochTime(timestamp: Long, timezone: TimeZone) {
    val timestamp: String
    val hourFormat12: String
    val hourFormat24: String
    val minute: String
    val second: String
    val millisecond: String
    val meridiem: String
    val dayInNumber: String
    val dayInWord: String
    val weekOfMonth: String
    val weekOfYear: String
    val monthInNumber: String
    val monthInWord: String
    val year: String
    val timezone: String
    val timezoneDifferenceWithGMT: String
    val statusWithRespectToCurrentDate: String

    init {
        val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
        // The input is in seconds, so it is scaled to milliseconds. Setting the zone afterwards
        // keeps the instant and recomputes the calendar fields in that zone.
        calendar.timeInMillis = timestamp * 1000L
        calendar.timeZone = timezone

        val date = Date(calendar.timeInMillis)
        this.timestamp = timestamp.toString()
        this.hourFormat12 = DateFormat.format("hh", calendar).toString()
        this.hourFormat24 = DateFormat.format("HH", calendar).toString()
        this.minute = DateFormat.format("mm", calendar).toString()
        this.second = DateFormat.format("ss", calendar).toString()
        this.millisecond = calendar.get(Calendar.MILLISECOND).toString()
        this.meridiem = DateFormat.format("a", calendar).toString()
        this.dayInNumber = DateFormat.format("dd", calendar).toString()
        this.dayInWord = DateFormat.format("EEE", calendar).toString()
        // SimpleDateFormat does not read the calendar, so the same zone is copied in to number
        // weeks for the same local date.
        this.weekOfMonth = SimpleDateFormat("W").apply { timeZone = calendar.timeZone }.format(date)
        this.weekOfYear = SimpleDateFormat("w").apply { timeZone = calendar.timeZone }.format(date)
        this.monthInNumber = DateFormat.format("MM", calendar).toString()
        this.monthInWord = DateFormat.format("MMM", calendar).toString()
        this.year = DateFormat.format("yyyy", calendar).toString()
        this.timezone = calendar.timeZone.getDisplayName(Locale.ENGLISH)
        // rawOffset is the standard offset without daylight saving, converted from milliseconds to
        // minutes; UTC+5:30 gives 19800000 ms, so "330".
        this.timezoneDifferenceWithGMT = TimeUnit.MINUTES.convert(
            calendar.timeZone.rawOffset.toLong(),
            TimeUnit.MILLISECONDS
        ).toString()
        this.statusWithRespectToCurrentDate = getStatusInRespectToCurrentDate(timestamp)

    }

    override fun toString(): String {
        return GsonBuilder().setPrettyPrinting().create().toJson(this)
    }

    private fun getStatusInRespectToCurrentDate(timestamp: Long): String {
        val date = Date()
        date.time = timestamp * 1000

        // Zero or less, which includes future instants, gives Today; exactly 1 gives Yesterday;
        // anything larger gives N/A.
        return when (getDayDifferenceWithCurrentDate(timestamp)) {
            in Int.MIN_VALUE..0 ->
                "Today"
            1 ->
                "Yesterday"
            else ->
                "N/A"
        }
    }

    private fun getDayDifferenceWithCurrentDate(timestamp: Long): Int {
        val currentDate: Date = Date().apply {
            time = System.currentTimeMillis()
        }

        val otherDate: Date = Date().apply {
            time = timestamp * 1000
        }

        val diffInMillisecond = currentDate.time - otherDate.time
        // toDays truncates toward zero, so any gap under 24 hours in either direction gives 0.
        var differenceInDay = TimeUnit.MILLISECONDS.toDays(diffInMillisecond).toInt()

        // less than a full day apart: compare the days of the month instead
        if (differenceInDay == 0) {
            val dayOfMonthDifference =
                getDayOfTheMonth(currentDate) - getDayOfTheMonth(otherDate)
            // Example: now is the 1st at 02:00 and the instant is the 28th at 23:00, a gap of 0
            // days. Then 1 − 28 = −27 with a positive gap, so the result is 1.
            differenceInDay =
                if (dayOfMonthDifference < 0 && diffInMillisecond > 0) 1 else dayOfMonthDifference
        }

        return differenceInDay
    }

    /**
     * Calendar.getInstance() uses the device's default time zone, not the zone passed to the
     * constructor.
     */
    private fun getDayOfTheMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date

        return calendar.get(Calendar.DAY_OF_MONTH)
    }
}
