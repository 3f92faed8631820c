package com.milerex.tracker.android.activity

import checks.ArgumentChecks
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
import activity.EdgeToEdgeHelper

class GoogleLoginActivity : AppCompatActivity() {
    private lateinit var binding : ActivityGoogleLoginBinding

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>){
        try {
            val account = completedTask.getResult(ApiException::class.java)!!
            showAccountDetail(account)
        } catch (e:ApiException){
            L.m("error ",e.toString())
        }
    }

    private fun showAccountDetail(account : GoogleSignInAccount?){
        if (account != null) {
            val idToken = "${account.H}"
            val email = "${account.G}"
            try {
                account.I!!
            }catch (ex:Exception){
                L.m("error", ex.toString())
            }
            binding.txtUserDetail.text = "$idToken\n$email\n${account.p}"
            val txtUserDetail = binding.txtUserDetail
            visible(txtUserDetail)
            val btnLogout = binding.btnLogout
            visible(btnLogout)
            L.m("gLogin",idToken)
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
        // The request code has to match the one passed to startActivityForResult in onCreate.
        // Results with any other code are ignored here.
        if(requestCode == 115){
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdgeHelper.enable(this, null, 3)
        binding = ActivityGoogleLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnLogout.text = RemoteStringHelper.getString(this,"signout", R.string.signout)

        val parentLayout = binding.parentLayout
        ViewCompat.setOnApplyWindowInsetsListener(parentLayout, applyWindowInsets)

        // Sign-in options built from the defaults with one extra scope added
        val gso = GoogleSignInOptions.O
        ArgumentChecks.checkNotNull(gso)
        // The scopes are copied into a new HashSet, so adding and removing below never changes the
        // default options' own set.
        val scopes = HashSet(gso.B)
        val serverAuthCodeRequested = gso.I
        val forceCodeForRefreshToken = gso.J
        val idTokenRequested = gso.H
        val serverClientId = gso.K
        val selectedAccount = gso.G
        val hostedDomain = gso.L
        val extensions = GoogleSignInOptions.h1(gso.M)
        val logSessionId = gso.N
        scopes.add(GoogleSignInOptions.P)
        // Scope R is dropped only when S is also present. This runs after P has been added, so P
        // counts toward that check.
        if (scopes.contains(GoogleSignInOptions.S)) {
            val scope = GoogleSignInOptions.R
            if (scopes.contains(scope)) {
                scopes.remove(scope)
            }
        }
        // Q is added only when an ID token is requested and either no account is preselected or
        // some scope is already set.
        if (idTokenRequested && (selectedAccount == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.Q)
        }
        // The list is built from a HashSet, so the scope order is not fixed.
        val signInOptions = GoogleSignInOptions(3, ArrayList(scopes), selectedAccount, idTokenRequested,
            serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId)

        val client = GoogleSignIn.getClient(this, signInOptions)
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account != null) {
            showAccountDetail(account)
        }

        val intent = client.signInIntent
        // The sign-in flow starts on every onCreate, even when a previous account was just shown
        // above.
        startActivityForResult(intent, 115)

        binding.btnLogout.setOnClickListener {
            // The activity closes only after sign-out completes. The listener is tied to this
            // activity's lifecycle.
            client.signOut().addOnCompleteListener(this) {
                L.print("signout successfully")
                finish()
            }
        }
    }
}

private val applyWindowInsets = OnApplyWindowInsetsListener { view, insets ->
    val bars = insets.getInsets(519)
    // Only top and bottom bar insets become padding; left and right padding is reset to zero.
    view.setPadding(0, bars.top, 0, bars.bottom)
    insets
}
