/*
 * Shows one app-wide, non-cancelable loading dialog, centred with a light dim, and hides it again.
 * A companion field holds the single tracked instance: each show call first hides any existing
 * dialog, then builds, stores and shows a new one, and hide dismisses it and clears the field.
 * Dismiss listeners clear the field only while it still points at the dialog being dismissed, so a
 * late dismissal of an old dialog cannot drop a newer one.
 */
package com.milerex.tracker.android.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.TextView
import com.milerex.tracker.android.R

class ProgressHUD : Dialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    companion object {
        // Shared by all callers and null when no dialog is tracked; it is reassigned by both show
        // calls, hide and the dismiss listeners.
        private var progressHUD: ProgressHUD? = null

        fun show(activity: Activity?) {
            try {
                val safeActivity = activity ?: return
                // Returns early for a finishing or destroyed activity, since a dialog needs a live
                // activity window to attach to.
                if (safeActivity.isFinishing || safeActivity.isDestroyed) return

                // Dismisses and forgets any earlier dialog so that at most one is tracked at a
                // time.
                hide()
                progressHUD = ProgressHUD(safeActivity, R.style.ProgressHUD).apply {
                    setTitle("")
                    setContentView(R.layout.progress_hud)
                    setCancelable(false)
                    // Passes the new dialog itself, so the identity check in clearOnDismiss
                    // compares against this exact instance.
                    setOnDismissListener { clearOnDismiss(this, it) }
                    findViewById<TextView>(R.id.message).text =
                        RemoteStringHelper.getString(safeActivity, "str_loadings", R.string.str_loadings)
                    window?.let { window ->
                        val params = window.attributes
                        params.gravity = android.view.Gravity.CENTER
                        params.dimAmount = 0.2f
                        window.attributes = params
                    }
                }
                progressHUD?.show()
            } catch (e: Exception) {
                e.printStackTrace()
                // On any failure the field is dropped, so a later hide will not touch a half-built
                // dialog.
                progressHUD = null

            }
        }

        // Works like show(activity), but sets the caller's message instead of the remotely
        // looked-up loading text.
        fun show(
            activity: Activity?,
            message: String
        ) {
            try {
                if (activity != null) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        hide()
                        progressHUD = ProgressHUD(
                            activity,
                            R.style.ProgressHUD
                        ).also {
                            it.setTitle("")
                            it.setContentView(R.layout.progress_hud)
                            it.setCancelable(false)
                            it.window?.let { window ->
                                val params = window.attributes
                                params.gravity = Gravity.CENTER
                                params.dimAmount = 0.2f
                                window.attributes = params
                            }
                            it.setOnDismissListener { dialog -> clearOnDismissAlt(it, dialog) }
                        }
                        // The field was assigned in the statement just above, so the non-null
                        // assertion holds on this path.
                        progressHUD!!.findViewById<TextView>(R.id.message).text = message
                        progressHUD?.show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                progressHUD = null

            }
        }

        fun hide() {
            try {
                // Only a showing dialog is dismissed; the finally block clears the field either
                // way, even when dismiss throws.
                if (progressHUD != null && progressHUD?.isShowing === true) {
                    progressHUD?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                progressHUD = null
            }
        }

        // Ignores a dismissal of any dialog that is no longer the tracked one, for example an
        // older dialog whose dismissal arrives after show has created a replacement.
        private fun clearOnDismiss(hud: ProgressHUD, di: DialogInterface) {
            if (progressHUD === hud) {
                progressHUD = null
            }
        }

        // Same identity check as clearOnDismiss, used by the message variant; the DialogInterface
        // argument is not read.
        private fun clearOnDismissAlt(hud: ProgressHUD, di: DialogInterface) {
            if (progressHUD === hud) {
                progressHUD = null
            }
        }
    }
}
