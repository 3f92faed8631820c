/*
 * Shows a modal, non-cancelable dialog that asks for an email address and hands a valid one to the
 * caller's EmailEntered listener. display builds the dialog and inflates its binding into a
 * companion field. It then wires the submit button to onSubmitClick, which reads that field.
 * Because the binding is shared, onSubmitClick reads whichever binding display stored most
 * recently.
 */
package com.milerex.tracker.android.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.DialogEnterEmailBinding
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isValidEmail

class EnterEmailDialog : Dialog {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    interface EmailEntered {
        fun onSubmit(emailId: String)
    }

    companion object {
        private lateinit var dialogEmailBinding: DialogEnterEmailBinding

        fun display(
            activity: Activity?, listener: EmailEntered
        ) {
            // A null activity shows nothing, and the listener is never called.
            if (activity == null) return
            val dialog = EnterEmailDialog(activity)
            dialog.setTitle("")
            this.dialogEmailBinding = DialogEnterEmailBinding.inflate(activity.layoutInflater)
            dialog.setContentView(dialogEmailBinding.root)
            dialogEmailBinding.ButtonSubmit.setOnClickListener { view ->
                onSubmitClick(
                    activity,
                    listener,
                    dialog,
                    view
                )
            }
            // Back presses and outside taps can't close the dialog; only a valid submit dismisses
            // it.
            dialog.setCancelable(false)

            dialog.window!!.attributes.gravity = Gravity.CENTER
            // Sets the dim behind the dialog to 0.2 and assigns the attributes back so the window
            // applies the change.
            dialog.window!!.attributes.apply {
                dimAmount = 0.2f
            }.also { w ->
                dialog.window!!.attributes = w
            }
            // Clears the default window background so only the inflated layout is drawn.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
        }

        private fun onSubmitClick(
            activity: Activity,
            listener: EmailEntered,
            dialog: EnterEmailDialog,
            view: View
        ) {
            // Blank or whitespace-only input fails before isValidEmail runs, but the untrimmed
            // text is what gets validated and passed to the listener.
            if (dialogEmailBinding.email.text.trim()
                    .isNotEmpty() && isValidEmail(dialogEmailBinding.email.text.toString())
            ) {
                listener.onSubmit(dialogEmailBinding.email.text.toString())
                dialog.dismiss()
                return
            }
            // On failure the dialog stays open, shows the error text on the field and moves focus
            // there for correction.
            dialogEmailBinding.email.error = RemoteStringHelper.getString(
                activity, "str_valid_email", R.string.str_valid_email
            )
            dialogEmailBinding.email.requestFocus()
        }
    }
}
