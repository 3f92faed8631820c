/*
 * Builds and shows two one-button dialogs for the redeem flow, one for a successful code and one
 * for a failed code. Both take the same steps: a new untitled Dialog, a layout inflated without a
 * parent, and title, message and button text each fetched through RemoteStringHelper with a key
 * and a local string resource. Each then gets a transparent window background and is shown. Only
 * the success dialog takes a callback, which runs after the dialog is dismissed.
 */
package com.milerex.tracker.android.redeem.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

object RedeemDialog {
    fun showRedeemCustomDialog(context: Context, onOkClick: () -> Unit) {
        val dialog = Dialog(context)
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.redeem_custom_dialog_box, null)
        dialog.setContentView(dialogView)

        dialogView.findViewById<TextView>(R.id.tvDialogTitle).text =
            RemoteStringHelper.getString(context, "awesome", R.string.awesome)

        dialogView.findViewById<TextView>(R.id.tvDialogMessage).text =
            RemoteStringHelper.getString(context, "your_redeem_code_was_successful_and_you_ve_unlocked_a_special_surprise_enjoy", R.string.your_redeem_code_was_successful_and_you_ve_unlocked_a_special_surprise_enjoy)

        val btnConfirm = dialogView.findViewById<AppCompatButton>(R.id.btnConfirm)
        btnConfirm.text = RemoteStringHelper.getString(context, "ok", R.string.ok)
        // Dismissing first means the dialog is already closing when onOkClick runs, even if the
        // callback opens another screen or dialog.
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            onOkClick()
        }

        // Clearing the default window background lets the layout's own shape and corners show
        // without a frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    fun showErrorRedeemCustomDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val dialogView = LayoutInflater.from(context).inflate(R.layout.redeem_error_custom_dialog, null)
        dialog.setContentView(dialogView)

        dialogView.findViewById<TextView>(R.id.tvDialogTitle).text =
            RemoteStringHelper.getString(context, "oops", R.string.oops)

        dialogView.findViewById<TextView>(R.id.tvDialogMessage).text =
            RemoteStringHelper.getString(context, "the_redeem_code_didn_t_work_please_check_and_try_again", R.string.the_redeem_code_didn_t_work_please_check_and_try_again)

        val btnConfirm = dialogView.findViewById<AppCompatButton>(R.id.btnConfirm)
        btnConfirm.text = RemoteStringHelper.getString(context, "ok", R.string.ok)
        // There is no callback here, so OK only closes the dialog.
        btnConfirm.setOnClickListener { dialog.dismiss() }

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

}
