/*
 * Data binding adapters that map custom layout attributes onto view setters. Six of them take a
 * resource name as a string and turn it into an id at bind time, using the resources and package
 * name of MainActivity.SDContext, so binding depends on that context being available. The others
 * pick a status color, load remote images with Glide, animate an image tint, and format dates,
 * durations, epoch timestamps and titles into text.
 */
package com.syterex.cabin.view.adapter

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.syterex.cabin.R
import com.syterex.cabin.utility.CommonMethods
import com.syterex.cabin.view.activity.MainActivity

import java.util.Date

import kotlin.math.max

object DataBindingAdapters {

    @BindingAdapter("android:setTextCustomColor")
    @JvmStatic
    fun setColor(view: TextView, updateAvailable: Boolean) {
        // An available update is shown in sd_red; otherwise the text is green_100.
        if (updateAvailable) {
            view.setTextColor(MainActivity.SDContext.getColor(R.color.sd_red))
        } else {
            view.setTextColor(MainActivity.SDContext.getColor(R.color.green_100))
        }
    }

    @BindingAdapter("android:src")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @BindingAdapter("android:set_image")
    @JvmStatic
    fun setImageDrawable(imageView: ImageView, resource: String) {
        // The type argument is null, so resource must name its type, as in "@drawable/name" (the
        // "@" is dropped: not every resource table reads it). A name that is not found resolves to 0.
        imageView.setImageResource(
            MainActivity.SDContext.resources.getIdentifier(
                resource.removePrefix("@"), null, MainActivity.SDContext.applicationContext.packageName
            )
        )
    }

    @BindingAdapter("android:set_layout_background")
    @JvmStatic
    fun setLayoutBackground(layout: ConstraintLayout, resource: String) {
        // Resolved the same way as set_image; setBackgroundResource with id 0 removes the
        // background.
        layout.setBackgroundResource(
            MainActivity.SDContext.resources.getIdentifier(
                resource.removePrefix("@"), null, MainActivity.SDContext.applicationContext.packageName
            )
        )
    }

    @BindingAdapter("android:set_tv_background")
    @JvmStatic
    fun setTextViewBackground(textView: TextView, resource: String) {
        textView.setBackgroundResource(
            MainActivity.SDContext.resources.getIdentifier(
                resource.removePrefix("@"), null, MainActivity.SDContext.applicationContext.packageName
            )
        )
    }

    @BindingAdapter("android:set_tv_drawableStartCompat")
    @JvmStatic
    fun setTextViewDrawableStartCompat(textView: TextView, resource: String) {
        // The resolved id goes in the left slot; 0 for top, right and bottom leaves those slots
        // without a drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            MainActivity.SDContext.resources.getIdentifier(
                resource.removePrefix("@"), null, MainActivity.SDContext.applicationContext.packageName
            ), 0, 0, 0
        )
    }

    @BindingAdapter("android:set_button_strokeColor")
    @JvmStatic
    fun setButtonStroke(button: MaterialButton, resource: String) {
        // getColorStateList throws Resources.NotFoundException when the name does not resolve,
        // because id 0 names no resource.
        button.strokeColor = MainActivity.SDContext.getColorStateList(
            MainActivity.SDContext.resources.getIdentifier(
                resource.removePrefix("@"), null, MainActivity.SDContext.applicationContext.packageName
            )
        )
    }

    @BindingAdapter("android:set_chip_appIcon")
    @JvmStatic
    fun setChipAppIcon(chip: Chip, resource: String) {
        chip.setChipIconResource(
            MainActivity.SDContext.resources.getIdentifier(
                resource.removePrefix("@"), null, MainActivity.SDContext.applicationContext.packageName
            )
        )
    }

    @BindingAdapter("android:imageUrl")
    @JvmStatic
    fun loadImage(imageView: ImageView, imageUrl: String) {
        // Glide ties the request to the view and replaces any earlier load still pending for that
        // same ImageView.
        Glide.with(imageView)
            .load(imageUrl)
            .into(imageView)
    }

    @BindingAdapter("android:custom_tint")
    @JvmStatic
    fun tintImage(imageView: ImageView, color: Int) {
        // Each bind starts a fresh 800 ms animation whose color filter blends from white to the
        // bound color; ArgbEvaluator yields boxed Int values, hence the cast.
        ValueAnimator.ofObject(ArgbEvaluator(), Color.WHITE, color).apply {
            duration = 800
            addUpdateListener {
                imageView.setColorFilter(it.animatedValue as Int)
            }
        }.start()
    }

    @BindingAdapter("android:setDate")
    @JvmStatic
    fun setDate(textView: TextView, date: Date) {
        // The text follows whatever pattern CommonMethods.DATE_FORMATTER holds.
        textView.text = CommonMethods.DATE_FORMATTER.format(date)
    }

    @BindingAdapter("android:setTime")
    @JvmStatic
    fun setTime(textView: TextView, runningTime: Int) {
        // Negative durations are clamped to 0 and hours do not wrap. Example: 3725 gives 3725 % 60
        // = 5 s, 3725 / 60 = 62 and 62 % 60 = 2 m, 3725 / 3600 = 1 h, shown as "1h 2m 5s".
        val seconds = max(runningTime, 0) % 60
        val minute = (max(runningTime, 0) / 60) % 60
        val hour = max(runningTime, 0) / 3600
        textView.text = "${hour}h ${minute}m ${seconds}s"
    }

    @BindingAdapter("android:setDateTime")
    @JvmStatic
    fun setDateTime(textView: TextView, timestamp: String) {
        // The string must parse as a Long or toLong throws NumberFormatException; negatives clamp
        // to 0 and the value is divided by 1000 before getLocalEpochTime, so 1700000000000 is
        // passed as 1700000000.
        val epochTime = CommonMethods.getLocalEpochTime(max(timestamp.toLong(), 0L) / 1000)
        // Two lines: month/day/year, then 12-hour time with its meridiem; fields are printed as
        // the helper returns them, with no padding added here.
        textView.text = "${epochTime.monthInNumber}/${epochTime.dayInNumber}/${epochTime.year}\n" +
                "${epochTime.hourFormat12}:${epochTime.minute} ${epochTime.meridiem}"
    }

    @BindingAdapter("android:setTitle")
    @JvmStatic
    fun setTitle(textView: TextView, title: String) {
        // The match is case-sensitive and limit = 2 splits only at the first "Issue". Example:
        // "Crash Issue #12" splits into "Crash " and " #12" and is shown as "Crash \nIssue #12";
        // titles without "Issue" get a placeholder second line.
        if (title.contains("Issue")) {
            val firstPartOfTitle = title.split("Issue", limit = 2)[0]
            val secondPartOfTitle = title.split("Issue", limit = 2)[1]
            textView.text = "${firstPartOfTitle}\nIssue$secondPartOfTitle"
        } else {
            textView.text = "$title\nIssue Number: N/A"
        }

    }

}
