// Stand-in for anko-commons (org.jetbrains.anko): Context.runOnUiThread and TextView.textColor.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

/** Runs f on the main thread: at once when called there, else posted to the main looper. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}

/** The text colour of a TextView as a plain colour int. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
