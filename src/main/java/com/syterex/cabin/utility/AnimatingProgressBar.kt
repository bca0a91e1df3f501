/*
 * Animates a progress bar toward each new primary or secondary value instead of jumping to it.
 * Each setter keeps its own ValueAnimator, created on first use and retargeted on later calls,
 * whose update listener passes each in-between value to the base ProgressBar setter. Detaching
 * from the window ends both animators.
 */
package com.syterex.cabin.utility

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar

/** Custom [ProgressBar] which smoothly animates with each progress update. */
class AnimatingProgressBar : ProgressBar {

    companion object {
        /**
         * One interpolator instance is shared by every bar, so both animations ease in and out
         * over their 800 ms.
         */
        private val DEFAULT_INTERPOLATOR = AccelerateDecelerateInterpolator()
    }
    private var isAnimate = true
    private var animator: ValueAnimator? = null
    private var animatorSecondary: ValueAnimator? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    @Synchronized
    override fun setProgress(progress: Int) {
        // When animation is off, the value goes straight to ProgressBar and no animator is
        // created.
        if (!isAnimate) {
            super.setProgress(progress)
            return
        }

        // Cancelling first freezes the bar at the value shown now, so the next animation starts
        // there: at 40 on the way from 0 to 100, a call with 60 animates from 40 to 60.
        animator?.cancel()
        animator.let {
            if (it == null) {
                animator = ValueAnimator.ofInt(getProgress(), progress).apply {
                    duration = 800
                    interpolator = DEFAULT_INTERPOLATOR
                    // The listener calls super.setProgress, not this override, so the frames do
                    // not start new animations.
                    addUpdateListener { valueAnimator -> super.setProgress(valueAnimator.animatedValue as Int) }
                }
            } else {
                it.setIntValues(getProgress(), progress)
            }
        }
        // It cannot be null here, because the branch above assigns it when it was null.
        animator!!.start()
    }

    @Synchronized
    override fun setSecondaryProgress(secondaryProgress: Int) {
        if (!isAnimate) {
            super.setSecondaryProgress(secondaryProgress)
            return
        }

        // This follows the same cancel-and-retarget path as setProgress on a separate animator, so
        // the two values animate independently.
        animatorSecondary?.cancel()
        animatorSecondary.let {
            if (it == null) {
                animatorSecondary = ValueAnimator.ofInt(getSecondaryProgress(), secondaryProgress).apply {
                    duration = 800
                    interpolator = DEFAULT_INTERPOLATOR
                    addUpdateListener { valueAnimator -> super.setSecondaryProgress(valueAnimator.animatedValue as Int) }
                }
            } else {
                it.setIntValues(getSecondaryProgress(), secondaryProgress)
            }
        }
        animatorSecondary!!.start()
    }

    /**
     * Finish both animators at their target values so their listeners no longer update a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.end()
        animatorSecondary?.end()
    }
}
