/*
 * Draws a copy of the current section's header over the top of the list after the rows are drawn.
 * onDrawOver takes the adapter position of the first visible child and asks the adapter which
 * header owns it. headerView inflates, binds and measures that header, and onDrawOver draws it at
 * the top. If the row under the header's bottom edge is itself a header, the copy is shifted up so
 * the incoming header pushes it off. The adapter passed in must supply the header positions,
 * layouts, binding and header test through StickyHeaderInterface.
 */
package com.syterex.cabin.view.adapter

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header of the section at the top of the list drawn over it, until the next section's
 * header pushes it up.
 */
class StickHeaderItemDecoration(private val adapter: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(binding: ViewDataBinding, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        // An empty list draws nothing, and a child with no adapter position (for example one being
        // removed) skips this frame.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return

        val headerPosition = adapter.getHeaderPositionForItem(topPosition)
        val header = headerView(headerPosition, parent)
        // This works because headerView lays the header out at 0,0, so its bottom equals its
        // height.
        val pushingChild = childAt(parent, header.bottom)
        canvas.save()
        if (pushingChild != null && adapter.isHeader(parent.getChildAdapterPosition(pushingChild))) {
            // Example: a header 48 px tall with the next header's top at 30 px is translated by 30
            // - 48 = -18, so its bottom meets the incoming header.
            canvas.translate(0f, (pushingChild.top - header.height).toFloat())
        }
        header.draw(canvas)
        canvas.restore()
    }

    private fun headerView(headerPosition: Int, parent: RecyclerView): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), adapter.getHeaderLayout(headerPosition), parent, false
        )
        adapter.bindHeaderData(binding, headerPosition)
        binding.executePendingBindings()
        val header = binding.root
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // The width is exact to the list less its horizontal padding, and the height is
        // unspecified, so a wrap-content header takes its own height.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height)
        )
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        return header
    }

    /** The list row that spans the height [y], or null. */
    private fun childAt(parent: RecyclerView, y: Int): View? =
        (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it.top < y && it.bottom >= y }
}
