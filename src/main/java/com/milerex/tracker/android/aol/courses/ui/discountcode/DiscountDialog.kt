/*
 * Shows one of two modal, title-less dialogs about a discount code: a success dialog that runs a
 * caller's callback after closing, and an error dialog that only closes. Each call builds a new
 * Dialog, inflates its own layout and sets the title, message and button text through
 * RemoteStringHelper, passing a text key and a string resource id. No state is kept between calls.
 */
package com.milerex.tracker.android.aol.courses.ui.discountcode

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

@SuppressLint("MissingInflatedId")
object DiscountDialog {
    fun showDiscountCustomDialog(context: Context, onOkClick: () -> Unit) {
        // Create the dialog
        val dialog = Dialog(context)
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


        // Inflated with a null parent, so layout params on the XML root are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.dailog_discount_code, null)
        dialog.setContentView(view)

        view.findViewById<TextView>(R.id.tittle).text =
            RemoteStringHelper.getString(context, "awesome", R.string.awesome)
        view.findViewById<TextView>(R.id.hintText).text =
            RemoteStringHelper.getString(
                context,
                "your_discount_code_was_successful",
                R.string.your_discount_code_was_successful
            )

        //Dismiss away
        val okayButton = view.findViewById<AppCompatButton>(R.id.dialogOkayButton)
        okayButton.text =
            RemoteStringHelper.getString(context, "ok", R.string.ok)
        okayButton.setOnClickListener {
            // Dismisses first, so onOkClick runs once the dialog is already closing.
            dialog.dismiss()
            onOkClick()
        }

        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    fun showErrorDiscountCustomDialog(context: Context) {
        // Create the dialog
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


        val view = LayoutInflater.from(context).inflate(R.layout.dialog_discount_code_error, null)
        dialog.setContentView(view)

        view.findViewById<TextView>(R.id.tittle).text =
            RemoteStringHelper.getString(context, "oops", R.string.oops)
        view.findViewById<TextView>(R.id.hintText).text =
            RemoteStringHelper.getString(
                context,
                "the_discount_code_didn_t_work_please_check_and_try_again",
                R.string.the_discount_code_didn_t_work_please_check_and_try_again
            )

        //Dismiss away
        val okayButton = view.findViewById<AppCompatButton>(R.id.negativeButton)
        okayButton.text =
            RemoteStringHelper.getString(context, "ok", R.string.ok)
        okayButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }
}
