/*
 * Presents the sign-up and login choices and turns a Google or Facebook sign-in into a stored app
 * session. Google sign-in comes back through onActivityResult under request code 115,
 * showAccountDetail copies the profile into fields, and GoogleGmailUserCheck posts those fields to
 * the profile service. Facebook login goes through the SDK callback, a Graph request for the
 * email, and then checkFbTask. Both server replies write the user token, name, phrase token and
 * trial flag into prefs before opening the next screen. onCreate wires the buttons, the localised
 * labels and the window insets, and it offers phone sign-up only when the resolved country code is
 * IN.
 */
package com.milerex.tracker.android.onboarding.activity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Patterns

import androidx.activity.enableEdgeToEdge
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.milerex.tracker.android.NotificationsPermissionActivity
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityLoginOptionsBinding
import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.startupmenus.FirstTimeQueries
import com.milerex.tracker.android.startupmenus.SignUp
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.FBCheck
import com.milerex.tracker.android.utils.Models.GoogleSignInModel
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
import com.milerex.tracker.android.utils.isValidEmail
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.sattvalogout
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

/**
 * Holds the Google profile values between showAccountDetail and GoogleGmailUserCheck. It also
 * holds the Facebook callback manager that onActivityResult forwards every result to.
 */
class LoginOptionsActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginOptionsBinding
    /**
     * Created in onCreate before the Facebook button registers its callback. An activity result
     * that arrived before that would fail on the lateinit access, and onActivityResult's catch
     * would swallow the error.
     */
    lateinit var callbackManager: CallbackManager
    private var GoogleId: String = ""
    private var fullName: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var personEmail: String = ""
    private var personId: String = ""
    /**
     * Keeps its earlier value, initially empty, when the Google account has no photo URL, because
     * showAccountDetail assigns it only inside photoUrl?.let.
     */
    private var photoUri: String = ""
    /**
     * Written by the country lookup callback in onCreate. The value "IN" in any letter case
     * reveals the phone sign-up row.
     */
    private var c_countryCode: String = ""
    private var c_countryName: String = ""

    /**
     * Posts the Google profile fields to ChkGoogleSignIn and acts only on a 2xx reply whose
     * success flag is "Y". It stores the returned session values in prefs and then routes by
     * response.newUserFlag. "Y" and "N" both go to Home when notifications are already permitted
     * and to NotificationsPermissionActivity otherwise. Any other flag value starts purchase
     * validation, schedules the returned reminders, registers the push token and opens
     * FirstTimeQueries.
     */
    private fun GoogleGmailUserCheck() {
        ProgressHUD.show(this)

        // Keys are the form field names the request sends. Name carries only the given name, not
        // the full name, and GoogleLogin is always "Y".
        val params: HashMap<String, String> = HashMap()
        params["GoogleId"] = personId
        params["Email"] = personEmail
        params["ImageFullPath"] = photoUri
        params["Name"] = firstName
        params["GoogleLogin"] = "Y"
        // If the API factory or the call it builds is null, no request is sent.
        val service = GetRetrofit.api("profile")
        if (service != null) {
            val call = service.ChkGoogleSignIn(PostRetrofit.fieldsWithParams(params))
            if (call != null) {
                call.enqueue(object : Callback<GoogleSignInModel?> {
                    // Only hides the HUD, so on a transport failure the user stays on this screen
                    // and sees no message.
                    override fun onFailure(call: Call<GoogleSignInModel?>, t: Throwable) {
                        ProgressHUD.hide()
                        t.message
                    }

                    // POST_NOTIFICATIONS, checked below, is a runtime permission introduced in API
                    // 33. This annotation informs lint only; it does not stop Retrofit from
                    // invoking the method.
                    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
                    override fun onResponse(
                        call: Call<GoogleSignInModel?>,
                        response: retrofit2.Response<GoogleSignInModel?>
                    ) {
                        // Any exception is caught and only printed, leaving the user on this
                        // screen. That includes the NullPointerException thrown by the !! chains
                        // when response or details is missing.
                        try {
                            ProgressHUD.hide()
                            // isSuccessful is true only for HTTP 2xx. Other statuses fall through
                            // with the HUD hidden and no message.
                            if (response.raw().isSuccessful) {
                                ProgressHUD.hide()
                                if (response.raw().isSuccessful) {
                                    val userDisp = response.body()
                                    if (userDisp != null) {
                                        // Only a success flag of exactly "Y" continues. Any other
                                        // value, or a null body, drops the reply silently.
                                        if (userDisp.response!!.success == "Y") {
                                            // Example: newUserFlag "Y" with notifications already
                                            // granted logs notification_enabled, marks the
                                            // notification screen as done, and clears the back
                                            // stack into Home.
                                            if (userDisp.response!!.newUserFlag == "Y") {
                                                // New user
                                                prefs.userToken = userDisp.response!!.details!!.userId
                                                prefs.userFirstName =
                                                    userDisp.response!!.details!!.name
                                                prefs.phraseToken =
                                                    userDisp.response!!.details!!.phraseToken
                                                prefs.trialUserFlag =
                                                    userDisp.response!!.details!!.trialUserFlag
                                                // When the permission is already granted, the prompt
                                                // screen is skipped and both notification prefs are
                                                // set to true. Otherwise the task is cleared into
                                                // NotificationsPermissionActivity.
                                                if (ContextCompat.checkSelfPermission(
                                                        this@LoginOptionsActivity,
                                                        POST_NOTIFICATIONS
                                                    ) == PackageManager.PERMISSION_GRANTED
                                                ) {
                                                    cioEvent("notification_enabled", false)
                                                    prefs.notificationScreen = true
                                                    prefs.notificationPermission = true
                                                    gotoActivityClearAll(Home::class)
                                                } else {
                                                    gotoActivityClearAll(
                                                        NotificationsPermissionActivity::class
                                                    )
                                                }
                                            } else {
                                                // The "N" branch repeats the "Y" steps exactly, so
                                                // both flags lead to the same screens.
                                                if (userDisp.response!!.newUserFlag == "N") {
                                                    // Existing user
                                                    prefs.userToken =
                                                        userDisp.response!!.details!!.userId
                                                    prefs.userFirstName =
                                                        userDisp.response!!.details!!.name
                                                    prefs.phraseToken =
                                                        userDisp.response!!.details!!.phraseToken
                                                    prefs.trialUserFlag =
                                                        userDisp.response!!.details!!.trialUserFlag
                                                    if (ContextCompat.checkSelfPermission(
                                                            this@LoginOptionsActivity,
                                                            POST_NOTIFICATIONS
                                                        ) == PackageManager.PERMISSION_GRANTED
                                                    ) {
                                                        cioEvent("notification_enabled", false)
                                                        prefs.notificationScreen = true
                                                        prefs.notificationPermission = true
                                                        gotoActivityClearAll(Home::class)
                                                    } else {
                                                        gotoActivityClearAll(
                                                            NotificationsPermissionActivity::class
                                                        )
                                                    }
                                                } else {
                                                    // Reached for any newUserFlag other than "Y" or "N",
                                                    // including null.
                                                    prefs.userToken =
                                                        userDisp.response!!.details!!.userId
                                                    prefs.userFirstName =
                                                        userDisp.response!!.details!!.name
                                                    prefs.phraseToken =
                                                        userDisp.response!!.details!!.phraseToken
                                                    prefs.trialUserFlag =
                                                        userDisp.response!!.details!!.trialUserFlag
                                                    // Started only after the session values have been
                                                    // written to prefs.
                                                    startService(
                                                        Intent(
                                                            this@LoginOptionsActivity,
                                                            PurchaseValidationService::class.java
                                                        )
                                                    )
                                                    // A null reminders list throws here and lands in the
                                                    // outer catch. That skips push-token registration
                                                    // and navigation, so the user stays on this screen.
                                                    if (userDisp!!.response!!.details!!.reminders!!.size != 0) {
                                                        val remindersModules: java.util.ArrayList<GoogleSignInModel.ResponseModel.DetailsModel.RemindersModel> =
                                                            java.util.ArrayList()
                                                        remindersModules.addAll(
                                                            userDisp.response!!.details!!.reminders
                                                        )
                                                        // alarmIds records the reminder ids already handled,
                                                        // and any id found in the set is skipped.
                                                        var alarmIds = prefs.alarmIds
                                                        for (i in remindersModules.indices) {
                                                            if ((alarmIds == null) || !alarmIds.contains(
                                                                    remindersModules[i].id!!
                                                                )
                                                            ) {
                                                                // A new HashSet is built and written back for each
                                                                // new id instead of changing the set read from
                                                                // prefs. Example: stored {A} with reminders A and B
                                                                // skips A, then saves {A, B}.
                                                                alarmIds = HashSet(alarmIds ?: emptySet())
                                                                alarmIds.add(remindersModules[i].id!!)
                                                                prefs.alarmIds = alarmIds
                                                                // The id is recorded before this check, so a
                                                                // reminder whose enableFlag is not "Y" is also added
                                                                // to alarmIds and will be skipped by this loop on
                                                                // later logins.
                                                                if (remindersModules[i].enableFlag == "Y") {
                                                                    // A repeatStatus of length 1 goes to
                                                                    // setAlarmfortheday together with that status. Any
                                                                    // longer value goes to setAlarm, which does not
                                                                    // receive repeatStatus. A null repeatStatus throws
                                                                    // and ends the whole loop.
                                                                    if (remindersModules[i].repeatStatus!!.length == 1) { //If single day
                                                                        CommonTasks.setAlarmfortheday(
                                                                            this@LoginOptionsActivity,
                                                                            remindersModules[i].id,
                                                                            remindersModules[i].reminderTime,
                                                                            remindersModules[i].repeatStatus,
                                                                            remindersModules[i].title
                                                                        )
                                                                    } else { //If multiple day
                                                                        CommonTasks.setAlarm(
                                                                            this@LoginOptionsActivity,
                                                                            remindersModules[i].reminderTime,
                                                                            remindersModules[i].id,
                                                                            remindersModules[i].title
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // storePushToken only launches a coroutine, so the
                                                    // flag write, the start of FirstTimeQueries and
                                                    // finish below all run before its request has
                                                    // answered.
                                                    storePushToken()
                                                    prefs.fcmTokenSent = "Y"
                                                    startActivity(
                                                        Intent(
                                                            applicationContext,
                                                            FirstTimeQueries::class.java
                                                        )
                                                    )
                                                    // Removes this screen so that Back from
                                                    // FirstTimeQueries does not return to the login
                                                    // options.
                                                    finish()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        }
    }


    /**
     * Sends the Facebook user id, the access token, the email and any stored onboarding token to
     * checkFBOnBoard, but only when a network is available. On a success flag of "Y" it stores the
     * session values, starts purchase validation, and then reads details.newUserFlag (not
     * response.newUserFlag as the Google path does). "Y" opens FirstTimeQueries; any other value
     * opens Home in a fresh task. userID and Token must be non-null, or the !! throws before any
     * request is made.
     */
    internal fun checkFbTask(userID: String?, Token: String?, email: String) {
        L.m("res", "Network " + isNetworkAvailable(this@LoginOptionsActivity))
        // The email is saved before the request, whatever its outcome, so a failed check still
        // leaves this email in prefs.
        prefs.emailId = ""
        prefs.emailId = email
        if (isNetworkAvailable(this@LoginOptionsActivity)) { //call api here
            ProgressHUD.show(this);
            // An empty onboardToken is sent as an empty string, so this argument is never null.
            var token = ""
            if (prefs.onboardToken.isNotEmpty()) {
                token = prefs.onboardToken
            }
            // Called with no argument here, unlike the "profile" service that the Google path
            // uses.
            var service = GetRetrofit.api()
            if (service != null) {
                val call = service.checkFBOnBoard(userID!!, Token!!, email, token)
                if (call != null) {
                    call.enqueue(object : Callback<FBCheck?> {
                        // Transport failures show the localised no-connection text.
                        override fun onFailure(call: Call<FBCheck?>, t: Throwable) {
                            ProgressHUD.hide()
                            L.m("res", "OnFailure " + t.message)
                            toast(
                                this@LoginOptionsActivity,
                                RemoteStringHelper.getString(
                                    this@LoginOptionsActivity,
                                    "noconnection",
                                    R.string.noconnection
                                )
                            )
                        }

                        override fun onResponse(
                            call: Call<FBCheck?>,
                            response: retrofit2.Response<FBCheck?>
                        ) {
                            // The HUD is hidden before any branch, so every received response ends
                            // with it hidden.
                            ProgressHUD.hide()
                            val raw = response.raw();
                            val body = response.body();
                            L.m(
                                "res",
                                ":// fb signup response " + raw.isSuccessful
                            )
                            // A non-2xx status shows nothing at all. A 2xx reply with a null body
                            // shows the no-connection text.
                            if (response.raw().isSuccessful) {
                                L.m(
                                    "res",
                                    ":// fb signup response1 " + body
                                )
                                if (body != null) {
                                    if (body.response!!.success == "Y") {
                                        L.print(":// fb getuserid " + body.response!!.details!!.userId)
                                        prefs.userToken = body.response!!.details!!.userId
                                        prefs.userFirstName = body.response!!.details!!.name
                                        prefs.phraseToken = body.response!!.details!!.phraseToken
                                        prefs.trialUserFlag =
                                            body.response!!.details!!.trialUserFlag

                                        // Purchase validation starts for new and returning users
                                        // alike, after the session values are stored.
                                        startService(
                                            Intent(
                                                this@LoginOptionsActivity,
                                                PurchaseValidationService::class.java
                                            )
                                        )
                                        L.m(
                                            "res",
                                            "action " + body.response!!.details!!.newUserFlag
                                        )
                                        if (body.response!!.details!!.newUserFlag == "Y") {
                                            L.print(":// fb logedin new user");
                                            startActivity(
                                                Intent(
                                                    applicationContext,
                                                    FirstTimeQueries::class.java
                                                )
                                            )
                                            finish()
                                        } else {
                                            L.print(":// already registerd user")
                                            val intent = Intent(
                                                this@LoginOptionsActivity,
                                                Home::class.java
                                            )
                                            // CLEAR_TASK combined with NEW_TASK discards the
                                            // existing back stack, so Back from Home cannot return
                                            // to onboarding.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            startActivity(intent)
                                            finish()
                                        }
                                    } else {
                                        L.print(":// fb login failure");

                                        // Example: a null or empty reason falls back to the
                                        // localised no-connection text, and a non-empty reason is
                                        // shown as it is.
                                        toast(
                                            this@LoginOptionsActivity,
                                            body.response!!.reason?.takeIf { it.isNotEmpty() }
                                                ?: RemoteStringHelper.getString(
                                                    this@LoginOptionsActivity,
                                                    "noconnection",
                                                    R.string.noconnection
                                                )
                                        )
                                    }
                                } else {
                                    toast(
                                        this@LoginOptionsActivity,
                                        RemoteStringHelper.getString(
                                            this@LoginOptionsActivity,
                                            "noconnection",
                                            R.string.noconnection
                                        )
                                    )
                                }
                            }
                        }
                    })
                }
            }
        } else toast(
            this, RemoteStringHelper.getString(
                this@LoginOptionsActivity,
                "noconnection", R.string.noconnection
            )
        )
    }

    /**
     * Returns false for null. Otherwise it returns true only when the whole string matches the
     * platform EMAIL_ADDRESS pattern, because matches() requires a full match rather than a
     * substring.
     */
    fun isValidEmailID(target: String?): Boolean {
        if (target == null) {
            return false
        }
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Every result goes to the Facebook callback manager first. Only request code 115, the code
     * the Google button launches with, together with RESULT_OK, continues to Google sign-in, so a
     * cancelled Google sign-in does nothing. Exceptions from the whole chain, including the
     * synchronous part of GoogleGmailUserCheck, are caught and printed here.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            callbackManager.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == 115) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unwraps the finished sign-in task. An ApiException from a failed sign-in is only printed. A
     * null account throws past this catch and is caught in onActivityResult.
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
     * The fields must be filled before GoogleGmailUserCheck runs, because that method reads them.
     * Each nullable account value passes through toString, so a missing name, email or id becomes
     * the text "null" rather than an empty string.
     */
    private fun showAccountDetail(account: GoogleSignInAccount) {
        account.displayName
        fullName = account.displayName.toString()
        firstName = account.givenName.toString()
        lastName = account.familyName.toString()
        personEmail = account.email.toString()
        personId = account.id.toString()
        account.photoUrl?.let {
            photoUri = it.toString()
        }
        GoogleGmailUserCheck()
        L.m("gLogin", firstName)
        L.m("gLoginMail", personEmail)
    }

    /**
     * Posts the FCM token, the user token and the channel id off the main thread, then hides the
     * HUD and parses the reply. A null reply, including one forced by an exception during the
     * post, calls sattvalogout. A reply whose response.success is "Y" marks the token as sent and
     * opens FirstTimeQueries. Parse errors, such as a body that is not JSON or has no response
     * key, are only printed.
     */
    private fun storePushToken() {
        try {
            ProgressHUD.show(this@LoginOptionsActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lifecycleScope.launch {
            var regResponse: String? = ""
            // regResponse belongs to the enclosing coroutine and is read only after withContext
            // returns, so the checks below see the value set on the IO thread.
            withContext(Dispatchers.IO) {
                try {
                    val params: HashMap<String, String> = HashMap()
                    params["PushToken"] = prefs.FCMPushToken
                    params["UserId"] = prefs.userToken
                    params["ChannelId"] = prefs.channelId
                    val post = PostHelper()
                    regResponse = post.performPostCall(
                        "https://api.example/v3/public/user/addfirebasetoken",
                        params,
                        this@LoginOptionsActivity
                    )
                    L.m(
                        "push",
                        "response from Add Push at Reg " + regResponse
                    )
                    L.m("res", "res play res " + regResponse)
                } catch (_: Exception) {
                    regResponse = null
                }
            }
            // Runs on the lifecycleScope's main dispatcher, so the HUD, the logout and the
            // navigation all act on the UI thread.
            try {
                ProgressHUD.hide()
                if (regResponse == null) {
                    sattvalogout(this@LoginOptionsActivity)
                } else {
                    val jsonObj = JSONObject(regResponse as String)
                    val jsonResp = jsonObj.getJSONObject("response")
                    if (jsonResp != null) {
                        // Any success value other than "Y" leaves the user on this screen with the
                        // HUD hidden.
                        if (jsonResp.getString("success") == "Y") {
                            prefs.fcmTokenSent = "Y"
                            startActivity(
                                Intent(
                                    applicationContext,
                                    FirstTimeQueries::class.java
                                )
                            )
                            finish()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the theme, the binding and the insets handling, and localises every label through
     * RemoteStringHelper with the bundled string as fallback. It then registers the Facebook and
     * Google login handlers and resolves the country to decide whether phone sign-up is offered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Applied after super.onCreate but before the layout is inflated, so the inflated
            // views pick up this theme.
            setTheme(R.style.AppCustomDarkTheme)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Assign binding first
        binding = ActivityLoginOptionsBinding.inflate(layoutInflater)

        // ✅ Step 1: Enable Edge-to-Edge properly
        enableEdgeToEdge()
        // enableEdgeToEdge lets content draw behind the system bars, so the insets listener below
        // is what keeps the layout clear of them.
        setContentView(binding.root)

        // ✅ Step 2: Apply Safe Window Insets to Root Layout
        val rootLayout = binding.parentLayout
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom are padded. Left and right padding are set to 0, which replaces
            // any horizontal padding the root layout declares.
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        // Must exist before registerCallback below and before onActivityResult forwards results to
        // it.
        callbackManager = CallbackManager.Factory.create()
        // Requesting email is what lets the Graph request in onSuccess return an email field.
        binding.fbLoginButton.setPermissions("email", "public_profile", "user_friends")

        // Translation
        binding.tvBack.text = RemoteStringHelper.getString(
            this@LoginOptionsActivity,
            "str_back", R.string.str_back
        )
        binding.tvTitle.text = RemoteStringHelper.getString(
            this@LoginOptionsActivity,
            "str_create_an_account",
            R.string.str_create_an_account
        )
        binding.tvContinueWithEmail.text = RemoteStringHelper.getString(
            this@LoginOptionsActivity,
            "str_continue_with_email",
            R.string.str_continue_with_email
        )
        binding.tvContinueWithPhone.text = RemoteStringHelper.getString(
            this@LoginOptionsActivity,
            "str_continue_with_phone_number",
            R.string.str_continue_with_phone_number
        )
        binding.tvAlreadyLogin.text = RemoteStringHelper.getString(
            this@LoginOptionsActivity,
            "str_already_have_an_account",
            R.string.str_already_have_an_account
        )
        binding.googleSignin.text = RemoteStringHelper.getString(
            this@LoginOptionsActivity,
            "str_sign_in_with_google",
            R.string.str_sign_in_with_google
        )
        binding.login.text = RemoteStringHelper.getString(
            this@LoginOptionsActivity,
            "log_in",
            R.string.log_in
        )
        binding.fbLoginButton.loginText = RemoteStringHelper.getString(
            this@LoginOptionsActivity,
            "str_Connect_with_Facebook",
            R.string.str_Connect_with_Facebook
        )
        // Facebook Login
        binding.fbLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // The user id and token are read inside the Graph callback, after the me request
                // completes. Missing values become empty strings.
                val request = GraphRequest.newMeRequest(loginResult.accessToken) { obj, _ ->
                    try {
                        val accessToken = loginResult.accessToken
                        val userID = accessToken?.userId ?: ""
                        val token = accessToken?.token ?: ""

                        prefs.FBSNId = userID
                        prefs.FBAccessToken = token
                        L.print(":// fb userId $userID")
                        L.print(":// fb token $token")
                        // A null current token throws here, and the catch below ends the login
                        // without any message.
                        val declinedPermissionsCheck = AccessToken.getCurrentAccessToken()!!.declinedPermissions
                        L.m("fb", "FB  getDeclinedPermissions  $declinedPermissionsCheck")

                        // The email is kept only when the Graph object contains it and it passes
                        // isValidEmailID; otherwise it is empty. Example: a user who declined the
                        // email permission gets no email field and is shown the dialog below.
                        var email = if (obj != null && obj.has("email") && isValidEmailID(obj.getString("email"))) obj.getString("email") else ""
                        L.print(":// email from fb " + email)

                        // The email must pass both the platform pattern above and the isValidEmail
                        // extension to skip the dialog.
                        if (email.isNotEmpty() && email.isValidEmail()) {
                            checkFbTask(userID, token, email)
                        } else {
                            EnterEmailDialog.display(this@LoginOptionsActivity, object : EnterEmailDialog.EmailEntered {
                                override fun onSubmit(email: String) {
                                    prefs.emailId = email
                                    checkFbTask(userID, token, email)
                                }
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Only the email field is requested. executeAsync delivers the callback above
                // later, off this call.
                val parameters = Bundle()
                parameters.putString("fields", "email")
                request.parameters = parameters
                request.executeAsync()
            }

            // A cancelled Facebook login leaves the screen unchanged.
            override fun onCancel() {
            }

            // Errors are only printed; the user sees no message.
            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
            }
        })

        // Google Login
        binding.llGoogleSignin.setOnClickListener {
            // A new client is built on each tap. An account that is already signed in is signed
            // out first, so the sign-in flow starts again rather than reusing it.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
            val googleSignInClient = GoogleSignIn.getClient(applicationContext, gso)
            if (GoogleSignIn.getLastSignedInAccount(this) != null) {
                googleSignInClient.signOut()
            }
            val signInIntent = googleSignInClient.signInIntent
            // onActivityResult matches this request code to send the result to handleSignInResult.
            startActivityForResult(signInIntent, 115)
        }

        // Back closes only this screen; nothing stored here is cleared.
        binding.tvBack.setOnClickListener { finish() }

        // Navigate to Sign-Up activity
        binding.laysignupwithmail.setOnClickListener {
            // Email sign-up opens SignUp without extras. The phone row below opens the same screen
            // with showPhoneNumber set to "Y".
            val i = Intent(this,SignUp::class.java)
            startActivity(i)
        }

        binding.login.setOnClickListener {
            startActivity(SignupActivity.newSignupIntent(this))
        }

        // resolvedCountryCode stays empty when both lookups give null, which hides the phone row.
        getCountryCodeFromNetwork { countryCode ->
            var resolvedCountryCode :String? = ""
            if (countryCode != null) {
                resolvedCountryCode = countryCode
            } else {
                // Fall back to the SIM country when the network gives none
                getCountryCode(this@LoginOptionsActivity) {
                    if (it != null) {
                        resolvedCountryCode = it
                    }
                }
            }
            // A null resolved code becomes empty, so the comparison below treats it as a non-IN
            // country.
            c_countryCode = resolvedCountryCode ?: ""

            // Example: "in" or "IN" shows the phone row and stores that country's currency codes
            // joined with ", ". Any other code, or none, hides the row.
            if (c_countryCode.equals("IN", ignoreCase = true)) {
                binding.laysignupwithphone.visible()
                val currencies = getCurrencyCodesFromCountry(c_countryCode).joinToString(", ")
                prefs.localCurrencyType = currencies.toString()

            } else {
                binding.laysignupwithphone.gone()
            }
        }

        // Navigate to signup activity with phone number
        binding.laysignupwithphone.setOnClickListener {
            val i = Intent(this, SignUp::class.java)
            // This extra is the only difference from the email sign-up intent.
            i.putExtra("showPhoneNumber","Y")
            startActivity(i) }
    }


}
