/*
 * Shows a frameless dialog that the user cannot cancel. onCreate reads its title, message, button
 * texts and layout variant from the fragment arguments, and onCreateView applies them to the
 * inflated binding. Each button click reports to the listener passed to setOnFinishDialog, along
 * with the fragment's tag, and then dismisses the dialog. The listener is a plain field, so it
 * must be set before any click, and a copy that the system makes again starts without one.
 */
package com.syterex.cabin.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.syterex.cabin.R
import com.syterex.cabin.databinding.LayoutDialogFragmentBinding

class GenericDialogFragment : DialogFragment() {

    private lateinit var binding: LayoutDialogFragmentBinding

    private var positiveButtonText: String? = null
    private var negaiveButtonText: String? = null
    private var title: String? = null
    private var message: String? = null
    /**
     * Stays empty when the dialog is shown without a tag, and the listener then receives an empty
     * string.
     */
    private var dialogTag: String = ""
    private var type: Int? = 0

    object DialogType {
        val DIALOG_WITH_POSITIVE_AND_NEGATIVE_BUTTON = 0
        val DIALOG_WITH_POSITIVE_BUTTON = 1
        val DIALOG_WITH_YES_BUTTON = 2
    }

    interface OnFinishDialog {
        /**
         * result is true for the positive button and false for the negative one.
         * isShowPermissionDialog is true only when the positive button's text equals "YES"
         * exactly.
         */
        fun onFinishDialog(tag: String, result: Boolean, isShowPermissionDialog: Boolean)
    }

    private var mParentOnFinishDialog: OnFinishDialog? = null

    fun setOnFinishDialog(onFinishDialog: OnFinishDialog) {
        mParentOnFinishDialog = onFinishDialog
    }

    companion object {
        val ARGS_TITLE = "args_title"
        val ARGS_MESSAGE = "args_message"
        val ARGS_DIALOG_TYPE = "args_dialog_type"
        val ARGS_POSITIVE_BUTTON_TEXT = "args_positive_button_text"
        val ARGS_NEGATIVE_BUTTON_TEXT = "args_negative_button_text"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the dialog cannot be cancelled, the user can close it only through the buttons
        // below.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.StyleDialogLocationRequest)
        tag?.let {
            dialogTag = it
        }
        title = arguments?.getString(ARGS_TITLE)
        message = arguments?.getString(ARGS_MESSAGE)
        // If the bundle lacks the key, getInt returns 0, which selects the two-button variant. If
        // there are no arguments at all, type is null and no branch of the when in onCreateView
        // runs.
        type = arguments?.getInt(ARGS_DIALOG_TYPE)
        positiveButtonText = arguments?.getString(ARGS_POSITIVE_BUTTON_TEXT)
        negaiveButtonText = arguments?.getString(ARGS_NEGATIVE_BUTTON_TEXT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_dialog_fragment, container, false
        )
        binding.apply {
            dialogTitle.text = title
            dialogMessage.text = message
            when(type) {
                DialogType.DIALOG_WITH_POSITIVE_AND_NEGATIVE_BUTTON -> {
                    buttonPositive.text = positiveButtonText
                    buttonNegative.text = negaiveButtonText
                }
                DialogType.DIALOG_WITH_POSITIVE_BUTTON -> {
                    buttonPositive.text = positiveButtonText
                    // The divider is hidden along with the negative button so that no stray line
                    // is left beside the single button.
                    buttonNegative.visibility = View.GONE
                    lineVertical.visibility = View.GONE
                }
                DialogType.DIALOG_WITH_YES_BUTTON -> {
                    buttonPositive.text = positiveButtonText
                    buttonNegative.text = negaiveButtonText
                }
            }
            buttonPositive.setOnClickListener {
                // The comparison is case-sensitive, so a button labelled "Yes" reports
                // isShowPermissionDialog as false.
                if (buttonPositive.text.equals("YES")) {
                    mParentOnFinishDialog?.onFinishDialog(dialogTag, true, true)
                } else {
                    mParentOnFinishDialog?.onFinishDialog(dialogTag, true, false)
                }
                dismiss()
            }
            buttonNegative.setOnClickListener {
                mParentOnFinishDialog?.onFinishDialog(dialogTag, false, false)
                dismiss()
            }
        }

        return binding.root
    }
}
