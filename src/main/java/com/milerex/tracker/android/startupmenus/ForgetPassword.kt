/*
 * Lets a user ask for a password reset by email. The screen checks the typed address, checks the
 * network, reads a user token on the IO dispatcher, and then sends the address and token through
 * the Retrofit API. The asynchronous callback hides the progress indicator and stops if the
 * activity is finishing or destroyed. Otherwise it either swaps the input layout for a
 * confirmation layout filled from the response, or shows an error toast. onCreate must run first
 * because it sets binding and user_email_input, which the click handlers and callbacks read.
 */
package com.milerex.tracker.android.startupmenus

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ForgetBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

import androidx.activity.enableEdgeToEdge

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgetPassword : BaseActivity() {

    private lateinit var binding: ForgetBinding
    lateinit var user_email_input: EditText
    companion object {
        fun isValidEmail(target: CharSequence?): Boolean {
            return if (target == null) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(target).matches()
            }
        }
    }

    /**
     * When offline, only a toast is shown and no request is made. When online, the progress
     * indicator appears before the coroutine starts, and each callback path hides it again.
     */
    private fun forgotPasswordTask(emailId: String) {
        if (isNetworkAvailable(this@ForgetPassword)) {
            ProgressHUD.show(this@ForgetPassword)


            lifecycleScope.launch {
                // The token is read off the main thread before the request is sent
                val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }

                val api = GetRetrofit.api()!!

                api.ForgotPassword(emailId, token, "Y")
                    .enqueue(object : Callback<Models.ForgotPwdModel> {
                        // Retrofit delivers these callbacks on the main thread, so they can update
                        // views directly.
                        override fun onFailure(call: Call<Models.ForgotPwdModel>, t: Throwable) {
                            ProgressHUD.hide()
                            // The indicator is hidden before this check, so it is dismissed even
                            // when the screen is already going away.
                            if (isFinishing || isDestroyed) return
                            showSubmitError(null)
                        }

                        override fun onResponse(
                            call: Call<Models.ForgotPwdModel>,
                            response: Response<Models.ForgotPwdModel>
                        ) {
                            ProgressHUD.hide()
                            if (isFinishing || isDestroyed) return

                            val body = response.body()
                            val resp = body?.response
                            // An HTTP error status, an empty body and a body without a response
                            // object all end here. For example, a 500 reply and a 200 reply with
                            // no body both show the generic message.
                            if (!response.raw().isSuccessful || resp == null) {
                                showSubmitError(null)
                                return
                            }
                            // Only the exact string "Y" counts as success. Any other flag,
                            // including "y", shows the server's reason, or the generic message if
                            // that reason is blank.
                            if (resp.successFlag == "Y") {
                                binding.laySend.gone()
                                binding.laySendConfirmation.visible()
                                // The layouts are already switched when this block runs, so if an
                                // assignment throws, the confirmation layout stays visible with
                                // its default text and the error is only logged.
                                try {
                                    binding.tvTitle.text = resp.title
                                    binding.tvDesc.text = resp.desc
                                    binding.btnBckLogin.text = resp.buttonText
                                } catch (e: Exception) {
                                    L.print("error$e")
                                }
                            } else {
                                showSubmitError(resp.reason)
                            }
                        }
                    })
            }
        } else {
            toast(
                this@ForgetPassword,
                RemoteStringHelper.getString(
                    this@ForgetPassword,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * A null, empty or whitespace-only reason falls back to the remote "something went wrong"
     * string. Any other reason is shown exactly as given, in a long toast on the application
     * context.
     */
    fun showSubmitError(reason: String?) {
        Toast.makeText(
            applicationContext,
            if (reason.isNullOrBlank()) RemoteStringHelper.getString(
                this@ForgetPassword,
                "str_something_went_wrong",
                R.string.str_something_went_wrong
            ) else reason,
            Toast.LENGTH_LONG
        ).show()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ForgetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the layout so its content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom system-bar insets become padding, and the left and right
            // padding is forced to zero. Returning insets unconsumed lets child views still
            // receive them.
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        try {
            binding.tvFPH.text = RemoteStringHelper.getString(
                this@ForgetPassword,
                "str_forgot_password_heading",
                R.string.str_forgot_password_heading
            )
            binding.login.text = RemoteStringHelper.getString(
                this@ForgetPassword,
                "str_Submit",
                R.string.str_Submit
            )
        } catch (e: Exception) {
            // If a remote lookup throws, the labels keep whatever text the layout gives them.
            e.printStackTrace()
        }
        user_email_input = findViewById<EditText>(R.id.oldpass)!!
        user_email_input.hint = RemoteStringHelper.getString(
            this@ForgetPassword,
            "str_signup_email",
            R.string.str_signup_email
        )
        // The field is prefilled only when the launching intent carries an "Email" extra.
        if (intent.getStringExtra("Email") != null) user_email_input.setText(
            intent.getStringExtra(
                "Email"
            )
        )
        findViewById<View>(R.id.login)!!.setOnClickListener {
            // The predicate strips spaces and control characters from both ends. The same trimmed
            // value is validated here and sent on the next branch.
            if (!isValidEmail(user_email_input.text.toString().trim { it <= ' ' })) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(
                        this@ForgetPassword,
                        "str_valid_email",
                        R.string.str_valid_email
                    ),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                forgotPasswordTask(user_email_input.text.toString().trim { it <= ' ' })
            }
        }
        binding.btnBckLogin.setOnClickListener {
            // Closes this screen and returns to the activity beneath it.
            finish()
        }
    }
}
