package com.syterex.cabin.utility

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.syterex.cabin.R

/**
 * A sheet that slides down from the top of its screen: collapsed (4) it sits above the view's
 * top edge, out of sight; expanded (3) it shows whole. SettingsHelper opens and closes the
 * settings panels with it.
 */
class TopSheetBehavior<V : View>(context: Context? = null, attrs: AttributeSet? = null) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    companion object {
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4

        /**
         * The behavior the view's layout gives it, or a new one kept on the view.
         */
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): TopSheetBehavior<V> {
            val params = view.layoutParams
            if (params is CoordinatorLayout.LayoutParams) {
                (params.behavior as? TopSheetBehavior<V>)?.let { return it.attach(view) }
            }
            (view.getTag(R.id.top_sheet_behavior) as? TopSheetBehavior<V>)?.let { return it }
            return TopSheetBehavior<V>().attach(view).also { view.setTag(R.id.top_sheet_behavior, it) }
        }
    }

    abstract class TopSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)
        abstract fun onSlide(bottomSheet: View, slideOffset: Float, isOpening: Boolean?)
    }

    private var sheet: V? = null
    private var callback: TopSheetCallback? = null

    var state: Int = STATE_COLLAPSED
        set(value) {
            val opening = value == STATE_EXPANDED
            field = value
            sheet?.let { view ->
                view.animate().translationY(if (opening) 0f else -view.height.toFloat())
                    .setUpdateListener { callback?.onSlide(view, it.animatedFraction, opening) }
                    .withEndAction { callback?.onStateChanged(view, value) }
                    .start()
            }
        }

    /**
     * A sheet whose layout names this behaviour starts collapsed by itself, as a bottom sheet does:
     * while collapsed it is held above the top edge at each layout.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        if (state == STATE_COLLAPSED) child.translationY = -child.height.toFloat()
        return true
    }

    fun setTopSheetCallback(callback: TopSheetCallback) {
        this.callback = callback
    }

    private fun attach(view: V): TopSheetBehavior<V> {
        if (sheet !== view) {
            sheet = view
            // Collapsed until opened: held above the top edge once its height is known.
            view.post { if (state == STATE_COLLAPSED) view.translationY = -view.height.toFloat() }
        }
        return this
    }
}
