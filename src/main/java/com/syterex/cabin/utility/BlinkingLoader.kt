package com.syterex.cabin.utility

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Three dots that light up one after another while a scan runs. */
class BlinkingLoader : AppCompatTextView {

    companion object {
        private const val DOT_COUNT = 3
        private const val FRAME_MILLIS = 400L
    }

    private val frameHandler = Handler(Looper.getMainLooper())

    /**
     * A new loader blinks from the start: the screens that show one begin their scan at once.
     */
    private var isBlinking = true
    private var litDots = 0

    private val nextFrame = object : Runnable {
        override fun run() {
            litDots = (litDots + 1) % (DOT_COUNT + 1)
            showDots(litDots)
            frameHandler.postDelayed(this, FRAME_MILLIS)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        showDots(DOT_COUNT)
    }

    /** Starts the dots over from none lit. */
    fun startBlinking() {
        isBlinking = true
        litDots = 0
        frameHandler.removeCallbacks(nextFrame)
        showDots(litDots)
        if (isAttachedToWindow) frameHandler.postDelayed(nextFrame, FRAME_MILLIS)
    }

    /** Stops and shows all the dots lit again, as before a scan. */
    fun resetBlinking() {
        stopBlinking()
        litDots = DOT_COUNT
        showDots(litDots)
    }

    /** Stops with the dots as they are. */
    fun stopBlinking() {
        isBlinking = false
        frameHandler.removeCallbacks(nextFrame)
    }

    /**
     * All the dots are always laid out, the unlit ones transparent, so the width never changes.
     */
    private fun showDots(lit: Int) {
        val dots = SpannableString("\u25CF ".repeat(DOT_COUNT).trimEnd())
        if (lit < DOT_COUNT) {
            dots.setSpan(ForegroundColorSpan(Color.TRANSPARENT), lit * 2, dots.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = dots
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isBlinking) {
            frameHandler.removeCallbacks(nextFrame)
            frameHandler.postDelayed(nextFrame, FRAME_MILLIS)
        }
    }

    /**
     * Stop posting frames so the handler no longer holds a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frameHandler.removeCallbacks(nextFrame)
    }
}
