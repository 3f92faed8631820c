/*
 * Login screen offering four sign-in routes: email and password, a phone OTP flow shown only for
 * India or INR users, Google sign-in and Facebook login. Each route sends its credentials through
 * a Retrofit API from GetRetrofit. When the response's success flag is "Y", it copies tokens and
 * profile fields into prefs and then leaves this screen. Email and OTP logins end in
 * storePushToken, which posts the push token off the main thread and then calls postLogin to pick
 * Home or the notification permission screen. The Google and Facebook routes pick their next
 * screen from the server's newUserFlag. Reminders returned by email or Google login are scheduled
 * as alarms, and their IDs are kept in prefs.alarmIds so each ID is scheduled once.
 */
package com.milerex.tracker.android.startupmenus

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.milerex.tracker.android.NotificationsPermissionActivity
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.PurchaseValidationService
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getCountryCode
import com.milerex.tracker.android.utils.getCountryCodeFromNetwork
import com.milerex.tracker.android.utils.getCurrencyCodesFromCountry
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivityClearAll
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.logBranchEvent
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.webservices.PostRetrofit
import com.milerex.tracker.android.widgets.UpdateWidgetClass

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Back presses reach onBackPressedCompat, overridden at the end of the class, rather than a plain
 * onBackPressed override.
 */
class Login: BaseActivity() {
    lateinit var login: TextView
    /**
     * This and the next two fields are filled in onCreate from launching Intent extras with the
     * same names, and stay null when the extra is absent.
     */
    private var FROMCLASS: String? = null
    private var AcceptFlag: String? = null
    private var ChallengeId: String? = null
    /**
     * These Google profile fields are filled by showAccountDetail and then sent by
     * GoogleGmailUserCheck. Each is converted with toString, so a null account property becomes
     * the text "null", while photoUri stays empty when the account has no photo.
     */
    private var fullName: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var personEmail: String = ""
    private var personId: String = ""
    private var photoUri: String = ""
    private var reminderlist = ArrayList<HashMap<String, String>>()
    lateinit var googleSignin: TextView
    lateinit var login_mail_id: EditText
    lateinit var edtMobileNumber: EditText
    lateinit var edtEnterOtp: EditText
    lateinit var showPassword: TextView
    lateinit var forgetpassword: TextView
    lateinit var createAccount: TextView
    lateinit var tvWelcomeBack: TextView
    lateinit var txtSendOtp: TextView
    lateinit var txtVerifyOtp: TextView
    lateinit var txtSignupWithNumber: TextView
    /**
     * Country code chosen in the getCountryCodeFromNetwork callback. It is compared
     * case-insensitively with "IN" to decide between the phone and email layouts.
     */
    private var c_countryCode = ""

    lateinit var llEmailOrPhone: LinearLayoutCompat
    lateinit var llEmailFlow: LinearLayout
    lateinit var llOtpSection: LinearLayoutCompat
    lateinit var llOtpButtonLayer: LinearLayout
    lateinit var llLoginButtonLayer: LinearLayout
    lateinit var imgArrow: ImageView
    /**
     * These views are nullable and always reached through safe calls, so a layout without them
     * skips those steps instead of failing.
     */
    private var llSignupWithNumber: RelativeLayout? = null
    private var tvBack: AppCompatTextView? = null
    private var fbLoginButton: LoginButton? = null
    /**
     * Created in onCreate before fbLoginButton.registerCallback uses it. onActivityResult forwards
     * every result to it so the Facebook SDK can deliver login outcomes.
     */
    lateinit var callbackManager: CallbackManager

    lateinit var login_password: EditText
    /**
     * Registered as a property initializer, which runs at construction, because
     * registerForActivityResult has to be called before the activity reaches STARTED. Every result
     * is handed to handleSignInResultOf.
     */
    private val googleSignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleSignInResultOf(it)
        }

    /**
     * Passes each activity result to the Facebook callback manager first, then to the default
     * handling. The Facebook LoginButton delivers its result through this path rather than through
     * an activity result launcher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registers or checks a Facebook user on the backend. It saves the email to prefs, then sends
     * userId, firstName, email and any stored onboard token. userId and firstName must not be
     * null, because both are force-unwrapped. On a "Y" reply it stores the session fields, starts
     * PurchaseValidationService and opens FirstTimeQueries or Home. A non-"Y" reply shows the
     * server's reason. A network failure, or having no connection at all, shows the noconnection
     * message. If GetRetrofit.api() returns null, no request is sent.
     */
    fun checkFbTask(userId: String?, firstName: String?, email: String) {
        L.m("res", "Network " + isNetworkAvailable(this))
        prefs.emailId = ""
        prefs.emailId = email
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The onboard token is sent as an empty string when prefs holds none, so the API
            // always receives all four arguments.
            var onboardToken = ""
            if (prefs.onboardToken.isNotEmpty()) {
                onboardToken = prefs.onboardToken
            }
            val api = GetRetrofit.api()
            if (api != null) {
                api.checkFBOnBoard(userId!!, firstName!!, email, onboardToken)
                    ?.enqueue(object : Callback<Models.FBCheck?> {
                        override fun onResponse(
                            call: Call<Models.FBCheck?>,
                            response: Response<Models.FBCheck?>
                        ) {
                            ProgressHUD.hide()
                            L.m("res", ":// fb signup response " + response.isSuccessful)
                            if (response.isSuccessful) {
                                L.m("res", ":// fb signup response1 " + response.body())
                                val fbResponse = response.body()!!
                                if (fbResponse.response.success == "Y") {
                                    L.print(":// fb getuserid " + fbResponse.response.details.userId)
                                    // These are the same five session fields that the email, OTP
                                    // and Google routes write, so later screens read one set of
                                    // prefs whichever route signed the user in.
                                    prefs.userToken = fbResponse.response.details.userId
                                    prefs.authToken = fbResponse.response.details.authToken
                                    prefs.userFirstName = fbResponse.response.details.name
                                    prefs.phraseToken = fbResponse.response.details.phraseToken
                                    prefs.trialUserFlag = fbResponse.response.details.trialUserFlag
                                    // The purchase validation service starts before navigation on
                                    // both the new-user and returning-user paths.
                                    startService(
                                        Intent(
                                            this@Login,
                                            PurchaseValidationService::class.java
                                        )
                                    )
                                    L.m(
                                        "res", "action " + fbResponse.response.details.newUserFlag
                                    )
                                    // A new user ("Y") goes to FirstTimeQueries and only this
                                    // activity finishes. Any other flag goes to Home, and
                                    // finishAffinity also closes the activities below this one in
                                    // the task, so Back from Home cannot return to the login flow.
                                    if (fbResponse.response.details.newUserFlag == "Y") {
                                        L.print(":// fb logedin new user")
                                        val intent =
                                            Intent(applicationContext, FirstTimeQueries::class.java)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        L.print(":// already registerd user")
                                        val intent = Intent(this@Login, Home::class.java)
                                        startActivity(intent)
                                        finishAffinity()
                                        finish()
                                    }
                                } else {
                                    // A non-"Y" success flag keeps the user on this screen and
                                    // shows the server-supplied reason as a long toast.
                                    L.print(":// fb login failure")
                                    Toast.makeText(
                                        this@Login,
                                        fbResponse.response.reason,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }

                        override fun onFailure(call: Call<Models.FBCheck?>, t: Throwable) {
                            ProgressHUD.hide()
                            Log.e("res", "OnFailure " + t.message)
                            toast(
                                this@Login,
                                RemoteStringHelper.getString(
                                    this@Login,
                                    "noconnection",
                                    R.string.noconnection
                                )
                            )
                        }
                    })
            }
        } else toast(
            this,
            RemoteStringHelper.getString(
                this@Login,
                "noconnection",
                R.string.noconnection
            )
        )
    }

    /**
     * Binds all views, then sets each label through RemoteStringHelper using a string key with an
     * R.string fallback. It picks the phone-OTP or email layout from the country code and the
     * saved currency, and wires every click handler. Listeners for the Get OTP and Verify buttons
     * are attached whatever the layout, but those buttons are only reachable once the phone
     * section is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login)
        showPassword = findViewById(R.id.show_password)
        login_mail_id = findViewById(R.id.email)
        edtMobileNumber = findViewById(R.id.edtMobileNumber)
        edtEnterOtp = findViewById(R.id.edtEnterOtp)
        llEmailOrPhone = findViewById(R.id.ll_Email_Or_Phone)
        llEmailFlow = findViewById(R.id.ll_Email_flow)
        llOtpButtonLayer = findViewById(R.id.ll_otp_button_layer)
        llLoginButtonLayer = findViewById(R.id.ll_login_button_layer)
        llOtpSection = findViewById(R.id.ll_otp_section)
        txtSendOtp = findViewById(R.id.txtSendOtp)
        txtVerifyOtp = findViewById(R.id.txtVerifyOtp)
        txtSignupWithNumber = findViewById(R.id.txtSignupWithNumber)
        imgArrow = findViewById(R.id.imgArrow)
        createAccount = findViewById(R.id.create_account)
        tvBack = findViewById(R.id.tvBack)
        tvWelcomeBack = findViewById(R.id.tvWelcomeBack)
        googleSignin = findViewById(R.id.google_signin)
        llSignupWithNumber = findViewById(R.id.ll_signup_with_number)
        fbLoginButton = findViewById(R.id.fbLoginButton)
        login_password = findViewById(R.id.pass)
        login = findViewById(R.id.login)
        forgetpassword = findViewById(R.id.forgetpassword)
        // ORing in UNDERLINE_TEXT_FLAG keeps the paint flags the view already had and only adds
        // the underline.
        forgetpassword.paintFlags = forgetpassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        login.text = RemoteStringHelper.getString(this, "log_in", R.string.log_in)
        login_mail_id.requestFocus()
        login_mail_id.hint = RemoteStringHelper.getString(
            this@Login,
            "str_signup_email", R.string.str_signup_email
        )
        login_password.hint = RemoteStringHelper.getString(
            this@Login,
            "str_signup_pwd", R.string.str_signup_pwd
        )
        showPassword.text = RemoteStringHelper.getString(this@Login, "str_show", R.string.str_show)
        forgetpassword.text = RemoteStringHelper.getString(
            this@Login,
            "str_forgot_password", R.string.str_forgot_password
        )
        createAccount.text = RemoteStringHelper.getString(
            this@Login,
            "str_create_account", R.string.str_create_account
        )
        tvWelcomeBack.text =
            RemoteStringHelper.getString(this@Login, "str_welcome_back", R.string.str_welcome_back)
        tvBack?.text = RemoteStringHelper.getString(this@Login, "str_back", R.string.str_back)
        googleSignin.text = RemoteStringHelper.getString(
            this@Login,
            "str_sign_in_with_google", R.string.str_sign_in_with_google
        )
        txtSignupWithNumber.text = RemoteStringHelper.getString(
            this@Login,
            "str_continue_with_phone_number", R.string.str_continue_with_phone_number
        )
        txtSendOtp.text = RemoteStringHelper.getString(this@Login, "str_get_otp", R.string.str_get_otp)
        txtVerifyOtp.text =
            RemoteStringHelper.getString(this@Login, "str_verify_otp", R.string.str_verify_otp)
        fbLoginButton?.loginText = RemoteStringHelper.getString(
            this@Login,
            "str_Connect_with_Facebook", R.string.str_Connect_with_Facebook
        )
        // Must run before fbLoginButton.registerCallback further down, which takes this manager as
        // its first argument.
        callbackManager = CallbackManager.Factory.create()
        // Login finishes before SignUp starts, so pressing Back from SignUp does not return to
        // this screen.
        createAccount.setOnClickListener {
            finish()
            startActivity(Intent(this, SignUp::class.java))
        }
        imgArrow.setOnClickListener {
            finish()
        }
        tvBack?.setOnClickListener {
            finish()
        }
        // This callback and the two prefs.localCurrencyType checks below each set the phone or
        // email layout, and whichever runs last decides what stays visible. A non-null network
        // code is used directly; otherwise the device code is tried.
        getCountryCodeFromNetwork { countryCode ->
            if (countryCode != null) {
                c_countryCode = countryCode
            } else {
                // fall back to the device's own country code
                var deviceCountryCode: String? = ""
                getCountryCode(this) { code ->
                    if (code != null) {
                        deviceCountryCode = code
                    }
                }
                // c_countryCode takes whatever deviceCountryCode holds at this point. If
                // getCountryCode has not yet given a non-null code, it becomes an empty string and
                // the email layout branch below is taken.
                c_countryCode = deviceCountryCode ?: ""
            }
            if (c_countryCode.equals("IN", true)) {
                // Joins the currency codes for the country with ", " and saves them. For example,
                // a single code ["INR"] is stored as "INR", which makes the INR check below true
                // on later launches. Two codes would give "INR, X", which fails that exact,
                // case-insensitive comparison.
                val currency =
                    getCurrencyCodesFromCountry(c_countryCode).joinToString(", ")
                prefs.localCurrencyType = currency
                llSignupWithNumber?.visible()
                // Switches to the phone-OTP layout: shows the number field and Get OTP button,
                // hides the email fields and the password login buttons, and hides Verify until an
                // OTP has been requested. It then focuses the number field and opens the keyboard.
                llSignupWithNumber?.setOnClickListener {
                    llOtpSection.visible()
                    edtMobileNumber.visible()

                    llEmailFlow.gone()
                    llLoginButtonLayer.visible()
                    llLoginButtonLayer.gone()

                    txtSendOtp.visible()
                    llOtpButtonLayer.visible()
                    txtVerifyOtp.gone()
                    llEmailOrPhone.visible()
                    edtMobileNumber.visible()
                    showKeyboard(edtMobileNumber)
                }
            }else{
                // Email layout: puts the cursor at the end of any prefilled email, then hides the
                // OTP section and the phone-signup option.
                login_mail_id.setSelection(login_mail_id.text.length)
                login_mail_id.requestFocus()
                llOtpSection.gone()
                llEmailFlow.visible()
                llLoginButtonLayer.visible()
                llOtpButtonLayer.gone()
                llSignupWithNumber?.gone()

            }
        }

        // A saved INR currency offers the phone option straight away, without waiting for the
        // network country lookup. It attaches the same switch-to-OTP handler as the "IN" branch
        // above.
        if (prefs.localCurrencyType.equals("INR", true)) {
            llSignupWithNumber?.visible()
            llSignupWithNumber?.setOnClickListener {
                llOtpSection.visible()
                edtMobileNumber.visible()

                llEmailFlow.gone()
                llLoginButtonLayer.visible()
                llLoginButtonLayer.gone()

                txtSendOtp.visible()
                llOtpButtonLayer.visible()
                txtVerifyOtp.gone()
                llEmailOrPhone.visible()
                edtMobileNumber.visible()
                showKeyboard(edtMobileNumber)
            }
        }
        // The run block only groups these two listeners; they are set on every launch.
        run {
            txtSendOtp.setOnClickListener {
                val mobile = edtMobileNumber.text.toString()
                // For example, "9876543210" and "+91 9876543210" pass the check, while
                // "5876543210" fails because the ten-digit part must start with 6 to 9. A failing
                // number shows a toast and no request is sent.
                if (isValidIndianMobileNumber(mobile).not()) {
                    Toast.makeText(
                        applicationContext,
                        RemoteStringHelper.getString(
                            this, "str_enter_mobile_no",
                            R.string.str_enter_mobile_no
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    getOtp()
                }
            }
            // An empty entry gets the "please enter OTP" message. A non-empty entry must be
            // exactly six digits, so "12345" or "12a456" gets the otp_validation toast instead of
            // a server call.
            txtVerifyOtp.setOnClickListener {
                val otp = edtEnterOtp.text.toString()
                if (otp.isNotEmpty()) {
                    if (isValidOtp(otp)) {
                        verifyOtp()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            RemoteStringHelper.getString(
                                this, "otp_validation",
                                R.string.otp_validation
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    toast(
                        this, RemoteStringHelper.getString(
                            this, "str_please_enter_otp",
                            R.string.str_please_enter_otp
                        )
                    )
                }
            }
        }
        // The email layout is the default whenever the saved currency is not INR, including when
        // nothing has been saved yet.
        if (!prefs.localCurrencyType.equals("INR", true)) {
            login_mail_id.setSelection(login_mail_id.text.length)
            login_mail_id.requestFocus()
            llOtpSection.gone()
            llEmailFlow.visible()
            llLoginButtonLayer.visible()
            llOtpButtonLayer.gone()
            llSignupWithNumber?.gone()
        }
        FROMCLASS = intent.getStringExtra("FROMCLASS")
        AcceptFlag = intent.getStringExtra("AcceptFlag")
        ChallengeId = intent.getStringExtra("ChallengeId")

        // Builds sign-in options that also request the email address. If an account is already
        // cached, it signs out first so the user can pick an account again. It then starts the
        // sign-in Intent through googleSignInLauncher.
        findViewById<View>(R.id.ll_google_signin).setOnClickListener {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
            val googleSignInClient = GoogleSignIn.getClient(applicationContext, gso)
            if (GoogleSignIn.getLastSignedInAccount(this) != null) {
                googleSignInClient.signOut()
            }
            val signInIntent = googleSignInClient.signInIntent
            googleSignInLauncher.launch(signInIntent)
        }
        // Asks Facebook for the email, public profile and friends permissions. On success, a Graph
        // "me" request limited to the email field runs asynchronously and its result goes to
        // FbGraphCallback. Cancel does nothing, and an error only prints its stack trace.
        fbLoginButton?.setPermissions("email", "public_profile", "user_friends")
        fbLoginButton?.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                val request = GraphRequest.newMeRequest(
                    loginResult.accessToken,
                    FbGraphCallback(loginResult, this@Login)
                )
                val parameters = Bundle()
                parameters.putString("fields", "email")
                request.parameters = parameters
                request.executeAsync()
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
            }

        })
        // A null transformationMethod means the password is currently shown in plain text. Tapping
        // then masks it and sets the label back to "show". Otherwise it unmasks the password and
        // the label reads "hide".
        showPassword.setOnClickListener {
            if (login_password.transformationMethod == null) {
                showPassword.text = RemoteStringHelper.getString(
                    this@Login,
                    "str_show", R.string.str_show
                )
                login_password.transformationMethod = PasswordTransformationMethod()
            } else {
                showPassword.text = RemoteStringHelper.getString(
                    this@Login,
                    "str_hide", R.string.str_hide
                )
                login_password.transformationMethod = null
            }
        }
        // The trim removes every leading and trailing character up to and including a space, which
        // covers control characters too. The email must match Patterns.EMAIL_ADDRESS and the
        // password only needs to be non-empty. Both trimmed values are then passed to loginTask,
        // so spaces at either end of a password are never sent.
        login.setOnClickListener {
            if (isValidEmail(login_mail_id.text.toString()
                    .trim { it <= ' ' }) == false
            ) {
                Toast.makeText(
                    this@Login, RemoteStringHelper.getString(
                        this@Login,
                        "str_valid_email", R.string.str_valid_email
                    ), Toast.LENGTH_LONG
                ).show()
            } else if (login_password.text.toString()
                    .trim { it <= ' ' }.isEmpty()
            ) {
                Toast.makeText(
                    this@Login,
                    RemoteStringHelper.getString(
                        this@Login, "str_valid_password",
                        R.string.str_valid_password
                    ), Toast.LENGTH_LONG
                ).show()
            } else {
                loginTask(
                    login_mail_id.text.toString().trim { it <= ' ' },
                    login_password.text.toString().trim { it <= ' ' })
            }
        }
        // Opens ForgetPassword on top of this screen without finishing it, so Back returns here.
        forgetpassword.setOnClickListener {
            startActivity(Intent(this, ForgetPassword::class.java))
        }
    }

    /**
     * Requests an OTP for the entered number. It reads userToken on Dispatchers.IO inside
     * lifecycleScope, so the request is dropped if the activity is destroyed first. A successful
     * HTTP reply swaps the Get OTP button for the OTP field and the Verify button. A
     * non-successful reply only hides the progress indicator, and a network failure shows the
     * noconnection message.
     */
    private fun getOtp() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                val userToken = withContext(Dispatchers.IO) {
                    prefs.userToken
                }
                val fields = HashMap<String, String>().apply {
                    put("UserId", userToken)
                    put("SignupFlag", "N")
                    if(edtMobileNumber.text.toString().isNotEmpty()){
                        // The number is normalised to "+91" plus its last ten characters. For
                        // example, "+91 9876543210" becomes "+919876543210", and a plain
                        // "9876543210" gives the same result, matching what verifyOtp sends.
                        put("MobileNumber", "+91${edtMobileNumber.text.toString().takeLast(10)}")
                    }
                }
                val api = GetRetrofit.api()
                api?.getOtp(PostRetrofit.fieldsWithParams(fields))?.enqueue(
                    object : Callback<Models.GetOtpModel?> {
                        override fun onResponse(
                            call: Call<Models.GetOtpModel?>,
                            response: Response<Models.GetOtpModel?>
                        ) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                txtSendOtp.gone()
                                edtEnterOtp.visible()
                                txtVerifyOtp.visible()
                            }
                        }

                        override fun onFailure(call: Call<Models.GetOtpModel?>, t: Throwable) {
                            ProgressHUD.hide()
                            toast(
                                this@Login, RemoteStringHelper.getString(
                                    this@Login,
                                    "noconnection", R.string.noconnection
                                )
                            )
                        }
                    })
            }
        } else {
            toast(
                this, RemoteStringHelper.getString(
                    this,
                    "noconnection", R.string.noconnection
                )
            )
        }
    }
    /**
     * Sends UserId, the typed OTP and the same normalised mobile number for verification. Only a
     * success flag of "Y" moves on to loginTaskWithOtp. Otherwise it shows the server reason, or
     * "Otp Not Matched" when the body or reason is null.
     */
    private fun verifyOtp() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                val userToken = withContext(Dispatchers.IO) {
                    prefs.userToken
                }
                val fields = HashMap<String, String>().apply {
                    put("UserId", userToken)
                    put("OTP", edtEnterOtp.text.toString())
                    if(edtMobileNumber.text.toString().isNotEmpty()){
                        put("MobileNumber", "+91${edtMobileNumber.text.toString().takeLast(10)}")
                    }
                }
                val api = GetRetrofit.api()
                api?.verifyOtp(PostRetrofit.fieldsWithParams(fields))?.enqueue(
                    object : Callback<Models.ValidateOtpModel?> {
                        override fun onResponse(
                            call: Call<Models.ValidateOtpModel?>,
                            response: Response<Models.ValidateOtpModel?>
                        ) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                if (response.body()?.response?.success == "Y") {
                                    // Rebuilds the number the same way as the request, so the
                                    // login uses exactly the number whose OTP was just verified.
                                    loginTaskWithOtp("+91${edtMobileNumber.text.toString().takeLast(10)}")
                                } else {
                                    toast(this@Login, response.body()?.response?.reason ?: "Otp Not Matched")
                                }
                            }
                        }

                        override fun onFailure(call: Call<Models.ValidateOtpModel?>, t: Throwable) {
                            ProgressHUD.hide()
                            toast(
                                this@Login, RemoteStringHelper.getString(
                                    this@Login,
                                    "noconnection", R.string.noconnection
                                )
                            )
                        }
                    })
            }
        } else {
            toast(
                this, RemoteStringHelper.getString(
                    this,
                    "noconnection", R.string.noconnection
                )
            )
        }
    }

    /**
     * Logs in by mobile number after OTP verification, sending the stored FCM push token with it.
     * On "Y" it writes the five session fields, starts PurchaseValidationService and calls
     * storePushToken, which then runs postLogin. Unlike loginTask, it does not clear the dashboard
     * cache or schedule reminders.
     */
    fun loginTaskWithOtp(mobileNumber: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val api = GetRetrofit.api()!!
            api.UserLoginWithOtp(
                mobileNumber,
                prefs.FCMPushToken
            ).enqueue(object : Callback<Models.LoginModel?> {
                override fun onResponse(
                    call: Call<Models.LoginModel?>,
                    response: Response<Models.LoginModel?>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val loginResponse = response.body()!!
                        if (loginResponse.response.success == "Y") {
                            prefs.authToken = loginResponse.response.details.authToken
                            prefs.userToken = loginResponse.response.details.userId
                            prefs.userFirstName = loginResponse.response.details.name
                            prefs.phraseToken = loginResponse.response.details.phraseToken
                            prefs.trialUserFlag = loginResponse.response.details.trialUserFlag
                            startService(
                                Intent(
                                    this@Login,
                                    PurchaseValidationService::class.java
                                )
                            )
                            storePushToken()
                        } else {
                            Toast.makeText(
                                this@Login, loginResponse.response.reason,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                override fun onFailure(call: Call<Models.LoginModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(
                        this@Login, RemoteStringHelper.getString(
                            this@Login,
                            "noconnection", R.string.noconnection
                        )
                    )
                }
            })
        } else {
            toast(
                this, RemoteStringHelper.getString(
                    this,
                    "noconnection", R.string.noconnection
                )
            )
        }
    }

    /**
     * Final step after a login. It refreshes the home-screen widgets, catching any exception so
     * navigation still happens. It then opens Home if POST_NOTIFICATIONS is granted, recording
     * that in prefs and through cioEvent, or NotificationsPermissionActivity if not. Finally it
     * finishes this activity.
     */
    fun postLogin() {
        L.m("res", "" + prefs.firstTimeScreen)
        try {
            UpdateWidgetClass(this).updataeAllWidgets()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // check notification permission, if no redirect to permission screen else home
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            cioEvent("notification_enabled", false)
            prefs.notificationScreen = true
            prefs.notificationPermission = true
            gotoActivityClearAll(Home::class)
        } else {
            gotoActivityClearAll(NotificationsPermissionActivity::class)
        }
        finish()
    }

    /**
     * Returns false for null and otherwise applies the Patterns.EMAIL_ADDRESS check. This is the
     * String version of the companion's isValidEmail.
     */
    fun isValidEmailID(target: String?): Boolean {
        if (target == null) {
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Accepts an optional "+91" followed by one optional hyphen or whitespace character, then ten
     * digits whose first digit is 6 to 9, with nothing before or after. For example,
     * "+91-9876543210" passes and "+919876543210" passes, but "09876543210" fails.
     */
    fun isValidIndianMobileNumber(mobile: String): Boolean {
        val regex = "^(\\+91[\\-\\s]?)?[6-9]\\d{9}$"
        return mobile.matches(Regex(regex))
    }

    /**
     * matches() needs the whole string to be six digits. On the JVM, \d means only 0 to 9 unless
     * Unicode classes are enabled, so "123456" passes and "1234567" fails.
     */
    fun isValidOtp(otp: String): Boolean {
        val regex = "^\\d{6}$"
        return otp.matches(Regex(regex))
    }
    /**
     * Focus is requested first because showSoftInput acts on the focused view. SHOW_IMPLICIT lets
     * the system decline to show the keyboard.
     */
    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Email and password login. It saves the email and sends it with the password and the FCM push
     * token. On a "Y" reply it clears the dashboard cache and writes the session fields. If the
     * reply carries otpDetails, the user is sent to email OTP verification and the rest is
     * skipped. Otherwise it logs a Branch LOGIN event, starts PurchaseValidationService, schedules
     * reminders and calls storePushToken. Any exception inside onResponse is caught and printed,
     * which leaves the user on this screen.
     */
    private fun loginTask(emailId: String, passwordId: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            prefs.emailId = emailId
            val api = GetRetrofit.api()!!
            api.UserLogin(emailId, passwordId, prefs.FCMPushToken)
                .enqueue(object : Callback<Models.LoginModel?> {
                    override fun onResponse(
                        call: Call<Models.LoginModel?>,
                        response: Response<Models.LoginModel?>
                    ) {
                        try {
                            L.print(":// login response $response")
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val loginResponse = response.body()!!
                                if (loginResponse.response.success == "Y") {
                                    // The saved dashboard cache and its version name are emptied
                                    // before the new account's tokens are stored.
                                    prefs.dashboardCacheVersionName = ""
                                    prefs.dashboardCacheData = ""
                                    prefs.authToken = loginResponse.response.details.authToken
                                    prefs.userToken = loginResponse.response.details.userId
                                    prefs.userFirstName = loginResponse.response.details.name
                                    prefs.phraseToken = loginResponse.response.details.phraseToken
                                    prefs.trialUserFlag =
                                        loginResponse.response.details.trialUserFlag
                                    // When the server returns otpDetails, pendingOtpVerification
                                    // is set to true. The email and the details, serialised to
                                    // JSON with Gson, are passed to EmailOtpVerificationActivity.
                                    // The return leaves onResponse, so no service start, reminders
                                    // or push-token post happen on this path.
                                    loginResponse.response.otpDetails?.also { otpDetails ->
                                        prefs.pendingOtpVerification = true
                                        startActivity(
                                            Intent(
                                                this@Login,
                                                EmailOtpVerificationActivity::class.java
                                            ).apply {
                                                putExtra("email", emailId)
                                                putExtra("otp_details", Gson().toJson(otpDetails))
                                            }
                                        )
                                        finish()
                                        return
                                    }

                                    // No OTP step is pending, so the flag is cleared before the
                                    // normal post-login steps.
                                    prefs.pendingOtpVerification = false
                                    logBranchEvent(
                                        this@Login,
                                        BRANCH_STANDARD_EVENT.LOGIN.getName()
                                    )
                                    startService(
                                        Intent(
                                            this@Login,
                                            PurchaseValidationService::class.java
                                        )
                                    )
                                    // For each reminder ID not already in prefs.alarmIds, it adds
                                    // the ID and saves the set, then schedules an alarm only if
                                    // enableFlag is "Y". For example, with alarmIds {3} and
                                    // reminders 3 and 5, only 5 is added and scheduled. The ID is
                                    // recorded even when the flag is not "Y", so a later login
                                    // skips it whatever its flag is then.
                                    if (loginResponse.response.details.reminders.size != 0) {
                                        val reminderarr =
                                            ArrayList<Models.LoginModel.ResponseModel.DetailsModel.RemindersModel>()
                                        reminderarr.addAll(loginResponse.response.details.reminders)
                                        var reminderIds =
                                            prefs.alarmIds
                                        for (i in reminderarr.indices) {
                                            if (reminderIds != null) {
                                                if (!reminderIds!!.contains(reminderarr[i].id)) {
                                                    // A new HashSet copy is made before adding, so the
                                                    // set instance obtained from prefs is left
                                                    // unmodified and the updated copy is saved back.
                                                    reminderIds = HashSet(reminderIds!!)
                                                    reminderIds!!.add(reminderarr[i].id)
                                                    prefs.alarmIds = reminderIds
                                                    if (reminderarr[i].enableFlag == "Y") {
                                                        // A repeatStatus of exactly one character schedules
                                                        // a single-day alarm and passes that status along.
                                                        // Any other length, including an empty string, goes
                                                        // to setAlarm, which does not take repeatStatus.
                                                        if (reminderarr[i].repeatStatus.length == 1) { // set one day Alarm
                                                            CommonTasks.setAlarmfortheday(
                                                                this@Login,
                                                                reminderarr[i].id,
                                                                reminderarr[i].reminderTime,
                                                                reminderarr[i].repeatStatus,
                                                                reminderarr[i].title
                                                            )
                                                        } else { // set Repeating Alarm
                                                            CommonTasks.setAlarm(
                                                                this@Login,
                                                                reminderarr[i].reminderTime,
                                                                reminderarr[i].id,
                                                                reminderarr[i].title
                                                            )
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Runs only when prefs had no set. After this first
                                                // ID is added, reminderIds is non-null, so every
                                                // later reminder in the loop takes the branch above.
                                                reminderIds = HashSet()
                                                reminderIds!!.add(reminderarr[i].id)
                                                prefs.alarmIds = reminderIds
                                                if (reminderarr[i].enableFlag == "Y") {
                                                    if (reminderarr[i].repeatStatus.length == 1) { // set one day Alarm
                                                        CommonTasks.setAlarmfortheday(
                                                            this@Login,
                                                            reminderarr[i].id,
                                                            reminderarr[i].reminderTime,
                                                            reminderarr[i].repeatStatus,
                                                            reminderarr[i].title
                                                        )
                                                    } else { // set Repeating Alarm
                                                        CommonTasks.setAlarm(
                                                            this@Login,
                                                            reminderarr[i].reminderTime,
                                                            reminderarr[i].id,
                                                            reminderarr[i].title
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Called only after the reminders are scheduled, because
                                    // storePushToken leads to postLogin, which finishes this
                                    // activity.
                                    storePushToken()
                                } else {
                                    loginResponse.response.success
                                    Toast.makeText(
                                        this@Login, loginResponse.response.reason,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(
                        call: Call<Models.LoginModel?>,
                        t: Throwable
                    ) {
                        t.message
                        ProgressHUD.hide()
                        toast(
                            this@Login, RemoteStringHelper.getString(
                                this@Login,
                                "noconnection", R.string.noconnection
                            )
                        )
                    }
                })
        } else {
            toast(
                this, RemoteStringHelper.getString(
                    this,
                    "noconnection", R.string.noconnection
                )
            )
        }
    }

    /**
     * getResult throws ApiException when Google sign-in failed; that is caught and printed, so
     * nothing else happens. On success, the account's details go to showAccountDetail.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            showAccountDetail(account!!)
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    /**
     * Only RESULT_OK is processed, so a cancelled account picker is ignored silently.
     */
    private fun handleSignInResultOf(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }
    }

    /**
     * Copies the Google account's names, email, ID and photo URL into fields, then starts the
     * backend check with GoogleGmailUserCheck.
     */
    private fun showAccountDetail(account: GoogleSignInAccount) {
        account.displayName
        fullName = account.displayName.toString()
        firstName = account.givenName.toString()
        lastName = account.familyName.toString()
        personEmail = account.email.toString()
        personId = account.id.toString()
        val personPhoto = account.photoUrl
        if (personPhoto != null) {
            photoUri = personPhoto.toString()
        }
        GoogleGmailUserCheck()
        L.m("gLogin", firstName)
        L.m("gLoginMail", personEmail)
    }

    /**
     * Shows the progress indicator, then on Dispatchers.IO posts the FCM push token, user token
     * and channel ID. runCatching turns any thrown exception into null, so a failed post does not
     * stop the login. After switching back to the main thread, it hides the indicator and calls
     * postLogin, whether or not the post succeeded.
     */
    fun storePushToken() {
        ProgressHUD.show(this)
        lifecycleScope.launch(Dispatchers.IO) {
            val body = hashMapOf(
                "PushToken" to prefs.FCMPushToken,
                "UserId" to prefs.userToken,
                "ChannelId" to prefs.channelId
            )
            val resultJson = runCatching {
                PostHelper().performPostCall("https://api.backend.example/v3/public/user/addfirebasetoken", body, this@Login)
            }.getOrNull()

            withContext(Dispatchers.Main) {
                ProgressHUD.hide()
                postLogin()
            }
        }
    }

    /**
     * Sends the Google ID, email, photo URL, first name and GoogleLogin "Y" through the "profile"
     * API. On a "Y" success flag it stores the session fields. For newUserFlag "Y" or "N", it goes
     * straight to Home or NotificationsPermissionActivity, depending on the notification
     * permission. Any other flag value starts PurchaseValidationService, schedules reminders and
     * calls storePushToken, which ends in postLogin. A network failure only hides the progress
     * indicator.
     */
    fun GoogleGmailUserCheck() {
        ProgressHUD.show(this)
        val fields = HashMap<String, String>()
        fields["GoogleId"] = personId
        fields["Email"] = personEmail
        fields["ImageFullPath"] = photoUri
        fields["Name"] = firstName
        fields["GoogleLogin"] = "Y"

        val api = GetRetrofit.api("profile")
        api?.ChkGoogleSignIn(PostRetrofit.fieldsWithParams(fields))?.enqueue(
            object : Callback<Models.GoogleSignInModel?> {
                override fun onResponse(
                    call: Call<Models.GoogleSignInModel?>,
                    response: Response<Models.GoogleSignInModel?>
                ) {
                    try {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val GoogleSgnInResp = response.body()
                                if (GoogleSgnInResp!!.response.success.equals("Y")) {
                                    if (GoogleSgnInResp.response.newUserFlag.equals("Y")) {
                                        prefs.userToken = GoogleSgnInResp.response.details.userId
                                        prefs.authToken =
                                            GoogleSgnInResp.response.details.authToken
                                        prefs.userFirstName = GoogleSgnInResp.response.details.name
                                        prefs.phraseToken =
                                            GoogleSgnInResp.response.details.phraseToken
                                        prefs.trialUserFlag =
                                            GoogleSgnInResp.response.details.trialUserFlag

                                        // check notification permission, if no redirect to permission screen else home
                                        if (ContextCompat.checkSelfPermission(this@Login, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
                                        {
                                            // Same permission routing as postLogin.
                                            // gotoActivityClearAll is called on this@Login because
                                            // the code runs inside the Retrofit callback object.
                                            cioEvent("notification_enabled", false)
                                            prefs.notificationScreen = true
                                            prefs.notificationPermission = true
                                            this@Login.gotoActivityClearAll(Home::class)

                                        } else {
                                            this@Login.gotoActivityClearAll(NotificationsPermissionActivity::class)

                                        }

                                    } else if (GoogleSgnInResp.response.newUserFlag.equals("N")) {
                                        prefs.userToken = GoogleSgnInResp.response.details.userId
                                        prefs.authToken =
                                            GoogleSgnInResp.response.details.authToken
                                        prefs.userFirstName = GoogleSgnInResp.response.details.name
                                        prefs.phraseToken =
                                            GoogleSgnInResp.response.details.phraseToken
                                        prefs.trialUserFlag =
                                            GoogleSgnInResp.response.details.trialUserFlag
                                        // check notification permission, if no redirect to permission screen else home
                                        if (ContextCompat.checkSelfPermission(this@Login, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
                                        {
                                            // The "N" branch stores the same session fields and
                                            // routes the same way as the "Y" branch, without
                                            // starting the purchase service or posting the push
                                            // token.
                                            cioEvent("notification_enabled", false)
                                            prefs.notificationScreen = true
                                            prefs.notificationPermission = true
                                            this@Login.gotoActivityClearAll(Home::class)
                                        } else {
                                            this@Login.gotoActivityClearAll(NotificationsPermissionActivity::class)
                                        }
                                    } else {
                                        prefs.userToken = GoogleSgnInResp.response.details.userId
                                        prefs.authToken =
                                            GoogleSgnInResp.response.details.authToken
                                        prefs.userFirstName = GoogleSgnInResp.response.details.name
                                        prefs.phraseToken =
                                            GoogleSgnInResp.response.details.phraseToken
                                        prefs.trialUserFlag =
                                            GoogleSgnInResp.response.details.trialUserFlag
                                        // Only this third branch starts the purchase validation
                                        // service and schedules the reminders returned by Google
                                        // login.
                                        startService(
                                            Intent(
                                                this@Login,
                                                PurchaseValidationService::class.java
                                            )
                                        )
                                        if (GoogleSgnInResp.response.details.reminders.size != 0) {
                                            val reminderarr =
                                                ArrayList<Models.GoogleSignInModel.ResponseModel.DetailsModel.RemindersModel>()
                                            reminderarr.addAll(GoogleSgnInResp.response.details.reminders)
                                            // Reminder de-duplication works the same way as in
                                            // loginTask: only IDs missing from prefs.alarmIds are
                                            // added and scheduled, and each addition goes into a
                                            // copied HashSet that is saved back.
                                            var reminderIds = prefs.alarmIds
                                            for (i in reminderarr.indices) {
                                                if (reminderIds != null) {
                                                    if (!reminderIds!!.contains(reminderarr[i].id)) {
                                                        reminderIds = HashSet(reminderIds!!)
                                                        reminderIds!!.add(reminderarr[i].id)
                                                        prefs.alarmIds = reminderIds
                                                        if (reminderarr[i].enableFlag == "Y") {
                                                            if (reminderarr[i].repeatStatus.length == 1) { // set one day Alarm
                                                                CommonTasks.setAlarmfortheday(
                                                                    this@Login,
                                                                    reminderarr[i].id,
                                                                    reminderarr[i].reminderTime,
                                                                    reminderarr[i].repeatStatus,
                                                                    reminderarr[i].title
                                                                )
                                                            } else { // set Repeating Alarm
                                                                CommonTasks.setAlarm(
                                                                    this@Login,
                                                                    reminderarr[i].reminderTime,
                                                                    reminderarr[i].id,
                                                                    reminderarr[i].title
                                                                )
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // With no saved set, a new one is started with this
                                                    // ID, so later iterations take the copy-and-add
                                                    // branch above.
                                                    reminderIds = HashSet()
                                                    reminderIds!!.add(reminderarr[i].id)
                                                    prefs.alarmIds = reminderIds
                                                    if (reminderarr[i].enableFlag == "Y") {
                                                        if (reminderarr[i].repeatStatus.length == 1) { // set one day Alarm
                                                            CommonTasks.setAlarmfortheday(
                                                                this@Login,
                                                                reminderarr[i].id,
                                                                reminderarr[i].reminderTime,
                                                                reminderarr[i].repeatStatus,
                                                                reminderarr[i].title
                                                            )
                                                        } else { // set Repeating Alarm
                                                            CommonTasks.setAlarm(
                                                                this@Login,
                                                                reminderarr[i].reminderTime,
                                                                reminderarr[i].id, reminderarr[i].title
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // As in loginTask, this is called last because postLogin,
                                        // reached through storePushToken, finishes the activity.
                                        storePushToken()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<Models.GoogleSignInModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    t.message
                }
            }
        )
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Used by the login button handler. It returns false for null; otherwise the whole input
         * must match Patterns.EMAIL_ADDRESS.
         */
        fun isValidEmail(target: CharSequence?): Boolean {
            if (target == null) {
                return false
            }
            return Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }

        private const val REQUEST_CODE = 1337
    }

    /**
     * Back presses are passed straight to performDefaultBack, with no extra handling on this
     * screen.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
    }
}
