package com.syterex.cabin.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.syterex.cabin.R
import com.syterex.cabin.databinding.SendReportDialogFragmentBinding

/**
 * Single-input dialog whose text goes to the listener. Made again by the system (a turn of the
 * phone, a restored process) it has no listener, and closes.
 */
class SendReportDialogFragment(
    private val sendReportDialogSubmitListener: SendReportDialogSubmitListener? = null,
    private val title: String = "",
    private val subtitle: String = "",
    private val tailNumber: String = "",
    private val dialogNo: Int = 0
) :
    DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (sendReportDialogSubmitListener == null) dismissAllowingStateLoss()
        // No cancel path exists, so the positive button is the user's only way out and always calls
        // onSubmit.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.StyleDialogLocationRequest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<SendReportDialogFragmentBinding>(
                inflater,
                R.layout.send_report_dialog_fragment, container, false
            )
        binding.apply {
            dialogTitle.text = title
            dialogSubtitle.text = subtitle
            // Only dialogNo 1 pre-fills the tail number. Every other value starts with an empty
            // field.
            if (dialogNo == 1) {
                input.setText(tailNumber)
            } else {
                input.setText("")
            }
            buttonPositive.setOnClickListener {
                // Input is passed as typed and may be empty.
                sendReportDialogSubmitListener?.onSubmit(input.text.toString())
                dismiss()
            }
        }

        return binding.root
    }

    interface SendReportDialogSubmitListener {
        fun onSubmit(input: String)
    }
}
