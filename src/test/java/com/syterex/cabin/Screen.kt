package com.syterex.cabin

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

/** What a test taps on the screen: views found by their text. */
object Screen {

    fun find(view: View, pred: (View) -> Boolean): View? {
        if (pred(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), pred)?.let { return it }
        return null
    }

    /** Taps the view showing [text], or the check box or radio button of the list row it is in. */
    fun tap(root: View, text: String) {
        val view = find(root) { it is TextView && it.isShown && it.text == text }!!
        (find(view.parent as View) { it is CompoundButton } ?: view).performClick()
    }
}
