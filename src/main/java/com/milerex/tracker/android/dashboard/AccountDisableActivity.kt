/*
 * Lets the user re-request a confirmation mail or write an email to the contact address shown on
 * screen. Tapping the resend text starts an AsyncTask. It shows a progress HUD, posts the stored
 * user token on a background thread and keeps the raw reply in a field. Back on the main thread, a
 * SuccessFlag of "Y" opens a non-cancelable dialog whose button closes the activity. An empty
 * reply, any other flag or a parse error shows a send-error toast instead.
 */
package com.milerex.tracker.android.dashboard

import android.app.AlertDialog
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import org.json.JSONObject
import java.util.Locale

class AccountDisableActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_account_disable)

        // Pads the parent layout by the system bar heights so edge-to-edge content is not drawn
        // under the status and navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.parentLayout)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        val txtResendConfirmation = findViewById<TextView>(R.id.txtResendConfirmation)
        // A new task instance is built on each tap, because an AsyncTask instance can be executed
        // only once.
        txtResendConfirmation.setOnClickListener {
            try {
                sendConfirmationMailAsync().execute()
            }catch (e:Exception){
                e.print()
            }
        }

        val txtEnquireContact = findViewById<TextView>(R.id.txtEnquireContact)
        txtEnquireContact.setOnClickListener {
            try {
                val emailIntent = Intent(Intent.ACTION_SEND)
                // The recipient is whatever the view currently displays; EXTRA_EMAIL expects a
                // String array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL,
                    arrayOf(txtEnquireContact.text.toString()))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                emailIntent.type = "message/rfc822"

                // If no app can handle the chooser intent, startActivity throws, and the exception
                // is only logged below.
                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        "Choose an Email client :"
                    )
                )
            }catch (e:Exception){
                e.print()
            }
        }
    }

    /**
     * The Boolean result is ignored by onPostExecute, which decides only from the response field
     * that doInBackground writes.
     */
    inner class sendConfirmationMailAsync() : AsyncTask<String, Void, Boolean>() {

        /**
         * This starts empty rather than null. If the post call throws before assigning it,
         * onPostExecute hides the HUD and shows the send error.
         */
        private var response: String? = ""

        override fun doInBackground(vararg params: String): Boolean? {

            try {

                val mapValues = hashMapOf<String, String>()
                // The request body carries only the stored user token, under the key UserId.
                mapValues["UserId"] = prefs.userToken

                val posthelper = PostHelper()
                response = posthelper.performPostCall(
                    "https://api.example/v3/public/user/getresendconfirmation",
                    mapValues,
                    this@AccountDisableActivity
                )
                L.m("rrr", "AccountDisableActivity response " + response)

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            // Both exits return false, so the outcome reaches onPostExecute only through response.
            return false
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // Runs on the main thread before doInBackground, so the HUD stays visible for the
            // whole network call.
            ProgressHUD.show(this@AccountDisableActivity)
        }

        override fun onPostExecute(result: Boolean?) {

            try {
                ProgressHUD.hide()
                if (response != null && response != "") {
                    // Expects an object shaped like {"response":{"SuccessFlag":...}}; a missing
                    // key throws JSONException, which the catch below handles. For example, "y"
                    // also counts as success because the comparison ignores case.
                    val jobj = JSONObject(response.toString())
                    val jobjResponse = jobj.getJSONObject("response")
                    if (jobjResponse != null && jobjResponse.getString("SuccessFlag")
                            .equals("Y", ignoreCase = true)
                    ) {
                        sendEmailNotificationAlert()
                    } else {
                        toast(
                            this@AccountDisableActivity,
                            getString(R.string.mail_send_error)
                        )
                    }
                } else {
                    toast(
                        this@AccountDisableActivity,
                        getString(R.string.mail_send_error)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The HUD is hidden here too, so it is dismissed whichever step threw.
                ProgressHUD.hide()
                toast(
                    this@AccountDisableActivity,
                    getString(R.string.mail_send_error)
                )
            }
        }
    }

    private fun sendEmailNotificationAlert() {
        try {
            // Declared before the builder so the button lambda can capture it; the variable is
            // assigned only after create, hence the null check.
            var dialogue: AlertDialog? = null
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setTitle(resources.getString(R.string.str_success))
            // Being non-cancelable, the dialog can only be left through its button, which also
            // finishes the activity.
            dialogBuilder.setMessage(resources.getString(R.string.confirmation_need_des)).setCancelable(false)
                .setPositiveButton(App.APP_CONTEXT.resources.getString(R.string.ok).uppercase(Locale.ROOT)) { _, _ ->
                    if (null != dialogue) dialogue!!.dismiss()
                    finish()
                }
            dialogue = dialogBuilder.create()
            dialogue.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
