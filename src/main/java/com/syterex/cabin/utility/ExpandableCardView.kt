package com.syterex.cabin.utility

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.syterex.cabin.R
import com.syterex.cabin.databinding.ExpandableCardviewBinding

/**
 * A card with a title header over one settings section. The section is the layout named after this
 * view's id with a `layout_` prefix (settings_general holds layout_settings_general); it is
 * inflated into the card's stub at once, collapsed, and a tap on the header shows or hides it.
 */
class ExpandableCardView : FrameLayout {

    private val binding: ExpandableCardviewBinding =
        ExpandableCardviewBinding.inflate(LayoutInflater.from(context), this, true)

    private var isExpanded = false

    /** The binding of the inflated section, or null when this view's id names no layout. */
    val innerView: ViewDataBinding?
        get() = binding.cardStub.binding

    constructor(context: Context) : super(context) {
        setup(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardView)
        binding.cardTitle.text = typedArray.getString(R.styleable.ExpandableCardView_cardTitle)
        typedArray.recycle()

        // The section's layout is found by name, in the package that holds this view's id.
        if (id != View.NO_ID) {
            val layoutId = resources.getIdentifier(
                "layout_" + resources.getResourceEntryName(id), "layout", resources.getResourcePackageName(id)
            )
            if (layoutId != 0) {
                binding.cardStub.viewStub?.let { stub ->
                    stub.layoutResource = layoutId
                    stub.inflate()
                }
                binding.cardStub.root?.visibility = View.GONE
            }
        }

        binding.cardHeader.setOnClickListener { toggle() }
        binding.cardArrow.setOnClickListener { toggle() }
    }

    private fun toggle() {
        if (isExpanded) collapse() else expand()
    }

    /** Shows the section and turns the arrow up. */
    fun expand() {
        isExpanded = true
        binding.cardStub.root?.visibility = View.VISIBLE
        binding.cardArrow.animate().rotation(180f)
    }

    private fun collapse() {
        isExpanded = false
        binding.cardStub.root?.visibility = View.GONE
        binding.cardArrow.animate().rotation(0f)
    }
}
