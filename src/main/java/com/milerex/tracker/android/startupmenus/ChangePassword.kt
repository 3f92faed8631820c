/*
 * Lets a signed-in user change their password on one screen. onCreate fills labels and hints
 * through RemoteStringHelper and wires the two show/hide toggles and the submit button. submitForm
 * validates the fields in order and passes the old and new passwords to changePasswordAPI. That
 * method fetches the user token off the main thread and calls the change endpoint. When the server
 * answers "Y", logout calls the logout endpoint and, on a second "Y", calls sattvalogout and
 * restarts at SignupActivity in a fresh task.
 */
package com.milerex.tracker.android.startupmenus

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ChangepasswordBinding
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.sattvalogout
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback

class ChangePassword:BaseActivity() {
    /**
     * Assigned in onCreate before any click listener is set, so the handlers can always read it.
     */
    private lateinit var binding: ChangepasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ChangepasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen draws edge to edge, so the parent layout is padded by the system bars to keep
        // content out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout){v,insets->
            applyWindowInsets(v,insets)
        }
        binding.tvChangePassword.text=RemoteStringHelper.getString(this, "str_Change_message", R.string.str_Change_message)
        // Both toggles start with the "show" string, and each click rewrites the label.
        binding.showPassword.text=RemoteStringHelper.getString(this, "str_show", R.string.str_show)
        binding.showconPassword.text=RemoteStringHelper.getString(this, "str_show", R.string.str_show)
        binding.oldpass.hint=RemoteStringHelper.getString(this, "str_old_password", R.string.str_old_password)
        binding.newpass.hint=RemoteStringHelper.getString(this, "str_new_password", R.string.str_new_password)
        binding.conpass.hint=RemoteStringHelper.getString(this, "str_signup_cnfmpwd", R.string.str_signup_cnfmpwd)
        // Only the new and confirm fields get a toggle; the old password field has none.
        binding.showPassword.setOnClickListener { toggleNewPassword(binding.newpass)  }
        binding.showconPassword.setOnClickListener { toggleConPassword(binding.conpass) }
        binding.submit.text = RemoteStringHelper.getString(this, "str_Submit", R.string.str_Submit)
        binding.submit.setOnClickListener{submitForm(binding.parentLayout)}

    }

    companion object {
        // Pads the view by the top and bottom system bar insets.
        fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // With a 24px status bar and a 48px navigation bar, the padding becomes (0, 24, 0,
            // 48). Any left, right or earlier padding is replaced, and the insets are returned
            // unconsumed so child views still receive them.
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, sysBars.top, 0, sysBars.bottom)
            return insets
        }
    }


    /**
     * submitForm passes the new password as the confirm argument.
     */
    private fun changePasswordAPI(olfpass: String, confirm: String) {
        if (isNetworkAvailable(this@ChangePassword)) {
            ProgressHUD.show(this@ChangePassword)
            lifecycleScope.launch {
                // The token lookup runs on the IO dispatcher, and the call is then built back in
                // the launched coroutine. enqueue is asynchronous, and Retrofit on Android
                // delivers its callbacks on the main thread.
                val userToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                val call = GetRetrofit.api()!!.changePasswordAPI(userToken,olfpass, confirm)
                call.enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: retrofit2.Response<Models.CommonModel>
                    ) {
                        ProgressHUD.hide()
                        if (response.isSuccessful()) {
                            // Only the exact string "Y" counts as success. Any other value shows
                            // the server's reason as a long toast and leaves the user on this
                            // screen.
                            if (response.body()!!.response.success.equals("Y")) {
                                // The password is already changed on the server at this point, so
                                // logout sends the user back to sign in.
                                logout()
                            } else {
                                Toast.makeText(
                                    this@ChangePassword.applicationContext,
                                    response.body()!!.response.reason,
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }
                    }

                    // A network failure only hides the progress HUD; no message is shown.
                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()

                    }
                })

            }
        } else {
            // When offline the HUD is never shown, so there is nothing to hide.
            toast(this,RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * A null transformation means the text is visible. A click masks it and sets the label to
     * "show"; otherwise it unmasks it and sets the label to "hide". The label always names the
     * next action.
     */
    private fun toggleConPassword(passwordField: EditText?) {
        if (passwordField!!.transformationMethod == null) {
            binding.showconPassword.text = RemoteStringHelper.getString(this, "str_show", R.string.str_show)
            passwordField.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.showconPassword.text = RemoteStringHelper.getString(this, "str_hide", R.string.str_hide)
            passwordField.transformationMethod = null
        }
    }

    /**
     * Same logic as toggleConPassword, applied to the new password field and its showPassword
     * label.
     */
    private fun toggleNewPassword(passwordField: EditText?) {
        if (passwordField!!.transformationMethod == null) {
            binding.showPassword.text = RemoteStringHelper.getString(this, "str_show", R.string.str_show)
            passwordField.transformationMethod = PasswordTransformationMethod()
        } else {
            binding.showPassword.text = RemoteStringHelper.getString(this, "str_hide", R.string.str_hide)
            passwordField.transformationMethod = null
        }
    }

    /**
     * The checks run old, new, then confirm, and each stops at the first blank field with a toast.
     * A whitespace-only entry counts as blank. The old and new fields share one message.
     */
    private fun submitForm( view: View) {
        if (binding.oldpass.text.isBlank()) {
            toast(this,RemoteStringHelper.getString(this, "str_enter_password", R.string.str_enter_password))
            return
        }
        if (binding.newpass.text.isBlank()) {
            toast(this,RemoteStringHelper.getString(this, "str_enter_password", R.string.str_enter_password))
            return
        }
        if (binding.conpass.text.isBlank()) {
            toast(this,RemoteStringHelper.getString(this, "str_enter_confirm_password", R.string.str_enter_confirm_password))
            return
        }
        val newpassword = binding.newpass.text.toString()
        val confirmPassword = binding.conpass.text.toString()
        // The comparison is exact and case- and whitespace-sensitive, so "abc " and "abc" do not
        // match.
        if (newpassword != confirmPassword) {
            toast(this,RemoteStringHelper.getString(this, "str_not_match_password", R.string.str_not_match_password))
            return
        }
        // The passwords are sent untrimmed, exactly as typed.
        val password = binding.oldpass.text.toString()
        val newpass = binding.newpass.text.toString()
        changePasswordAPI(password,newpass)
    }
    fun logout() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // This call takes the token from prefs, not from UserTokenHelper, along with the
            // stored push token.
            val call = GetRetrofit.api()?.LogoutAPI(prefs.userToken,prefs.FCMPushToken)
            call?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(c: Call<Models.CommonModel>, response: retrofit2.Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    // The safe calls make a null body count as failure. In that case the HUD is
                    // hidden and the user stays on this screen with no message.
                    if (response.isSuccessful && response.body()?.response?.success == "Y") {
                        sattvalogout(this@ChangePassword)
                        Toast.makeText(applicationContext,RemoteStringHelper.getString(this@ChangePassword, "str_pwd_updated", R.string.str_pwd_updated), Toast.LENGTH_LONG).show()
                        val intent = SignupActivity.newSignupIntent(this@ChangePassword)
                        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing
                        // back from the signup screen cannot return to this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    }
                }
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
        } else
            Toast.makeText(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection), Toast.LENGTH_SHORT).show()
    }



}
