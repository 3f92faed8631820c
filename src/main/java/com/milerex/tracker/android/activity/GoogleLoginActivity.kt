/*
 * Runs a Google sign-in screen: onCreate builds a client, shows any cached account and launches
 * the sign-in intent under request code 115. The result comes back through onActivityResult to
 * handleSignInResult, then to showAccountDetail, which shows or hides the user text and logout
 * button. Logout signs the client out, then finishes the activity.
 */
package com.milerex.tracker.android.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.milerex.tracker.android.R
import com.milerex.tracker.android.databinding.ActivityGoogleLoginBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import androidx.activity.enableEdgeToEdge

class GoogleLoginActivity : AppCompatActivity() {
    private lateinit var binding : ActivityGoogleLoginBinding

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>){
        try {
            // Passing ApiException::class.java makes a failed sign-in throw ApiException, which is
            // only logged, so the views keep their current state.
            val account = completedTask.getResult(ApiException::class.java)!!
            showAccountDetail(account)
        } catch (e:ApiException){
            L.m("error ",e.toString())
        }
    }

    /**
     * A null account hides both the detail text and the logout button; otherwise the text shows
     * email and display name on two lines.
     */
    private fun showAccountDetail(account : GoogleSignInAccount?){
        if (account != null) {
            // The string template turns a null email into the text "null" instead of failing.
            val email = "${account.email}"
            try {
                account.photoUrl!!
            }catch (ex:Exception){
                L.m("error", ex.toString())
            }
            binding.txtUserDetail.text = "$email\n${account.displayName}"
            val txtUserDetail = binding.txtUserDetail
            visible(txtUserDetail)
            val btnLogout = binding.btnLogout
            visible(btnLogout)
            L.m("gLogin", "signed in")
            L.m("gLoginMail", email)
        } else {
            val btnLogout = binding.btnLogout
            gone(btnLogout)
            val txtUserDetail = binding.txtUserDetail
            gone(txtUserDetail)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 115 must match the code passed to startActivityForResult in onCreate; results for any
        // other request code are ignored.
        if(requestCode == 115){
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGoogleLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnLogout.text = RemoteStringHelper.getString(this,"signout", R.string.signout)

        val parentLayout = binding.parentLayout
        ViewCompat.setOnApplyWindowInsetsListener(parentLayout, applyWindowInsets)

        // Sign-in options built from the defaults with one extra scope added
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        val client = GoogleSignIn.getClient(this, signInOptions)
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            showAccountDetail(account)
        }

        // The sign-in intent is started on every onCreate, even after a cached account was shown.
        val intent = client.signInIntent
        startActivityForResult(intent, 115)

        binding.btnLogout.setOnClickListener {
            // finish runs inside the completion listener, so it waits until sign-out finishes,
            // whether or not it succeeded.
            client.signOut().addOnCompleteListener(this) {
                L.print("signout successfully")
                finish()
            }
        }
    }
}

/**
 * Applies the bars' top and bottom insets as padding so edge-to-edge content clears them, zeroes
 * the horizontal padding, and returns the insets unconsumed.
 */
private val applyWindowInsets = OnApplyWindowInsetsListener { view, insets ->
    val bars = insets.getInsets(519)
    view.setPadding(0, bars.top, 0, bars.bottom)
    insets
}
