package com.syterex.cabin.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.syterex.cabin.R
import com.syterex.cabin.databinding.LoginDialogFragmentBinding

/**
 * The listener arrives through the constructor, so this dialog has to be built in code with one.
 * Made again by the system (a turn of the phone, a restored process) it has none, and closes.
 */
class LoginDialogFragment(private val loginDialogSubmitListener: LoginDialogSubmitListener? = null) :
    DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (loginDialogSubmitListener == null) dismissAllowingStateLoss()
        // Not cancelable, so every close the user makes goes through onSubmit or onCancel.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.StyleDialogLocationRequest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<LoginDialogFragmentBinding>(
                inflater,
                R.layout.login_dialog_fragment, container, false
            )
        binding.apply {
            buttonPositive.setOnClickListener {
                // Field text is passed as typed, with no trimming, and empty strings are included.
                loginDialogSubmitListener?.onSubmit(username.text.toString(), password.text.toString())
                dismiss()
            }
            buttonNegative.setOnClickListener {
                loginDialogSubmitListener?.onCancel()
                dismiss()
            }
        }

        return binding.root
    }

    interface LoginDialogSubmitListener {
        fun onSubmit(username: String, password: String)
        fun onCancel()
    }
}
