/*
 * Runs the landing screen shown before a user has an account. It shows a four-page image pager
 * whose title and description text change with the page, and it offers login, a "get started" path
 * to SattvaOptionsActivity, Facebook login and Google sign-in. All visible text comes from
 * RemoteStringHelper, with a bundled string resource as the fallback. Facebook login goes from the
 * LoginButton callback to a Graph "me" request for the email, through an optional
 * EnterEmailDialog, to checkFbTask. Google sign-in goes from startGoogleSignIn through
 * onActivityResult (request code 115), handleSignInResult and showAccountDetail to
 * GoogleGmailUserCheck. Both backend checks save the user token, name, phrase token and trial flag
 * in getPrefs() before routing to a first-run screen or to Home.
 */
package com.milerex.tracker.android.onboarding.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.Utility
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.GetPurchasedItems
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivitySignupOrLoginNewBinding
import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.startupmenus.FirstTimeQueries
import com.milerex.tracker.android.startupmenus.Login
import com.milerex.tracker.android.startupmenus.SignUp
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.PurchaseValidationService
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.isValidEmail
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit

import java.util.Locale

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignupOrLoginNewActivity : BaseActivity() {
    /**
     * Created in onCreate before the Facebook button registers its callback. onActivityResult
     * passes every result to it, which is how the Facebook SDK receives its login outcome.
     */
    lateinit var callbackManager: CallbackManager
    var isSignupWithNo = false
    /**
     * Built in onCreate inside a try block, so it stays null if the constructor throws. onDestroy
     * calls destroy only when it is non-null.
     */
    private var getPurchasedItems: GetPurchasedItems? = null
    /**
     * Holds the 1-based number of the onboarding page (pager position 0 is page 1). onPageSelected
     * and advanceOnboardingPage write it.
     */
    var page = 1
    /**
     * Must be assigned before the pager adapter is set, because TrendingAdapter.instantiateItem
     * inflates every page through it.
     */
    var mLayoutInflater: LayoutInflater? = null
    /**
     * Holds one drawable per pager page. Its size is TrendingAdapter's count, so the pager has
     * exactly as many pages as entries. onPageSelected only sets text for positions 0 to 3.
     */
    var mResources = intArrayOf(
        2131232780,
        2131232781,
        2131232782,
        2131232783
    )

    var GoogleId = ""
    /**
     * showAccountDetail fills this and the next four fields from the Google account, and
     * GoogleGmailUserCheck reads them afterwards. The values are built with string templates, so a
     * null profile value is stored as the text "null".
     */
    var fullName = ""
    var firstName = ""
    var lastName = ""
    var personEmail = ""
    var personId = ""
    /**
     * Stays "" when the Google account has no photo URL. GoogleGmailUserCheck sends it as
     * ImageFullPath either way.
     */
    var photoUri = ""
    lateinit var binding: ActivitySignupOrLoginNewBinding

    /**
     * Builds the screen, wires the pager, the buttons and both social logins, and on the first
     * launch under a Hindi locale offers a one-time language choice.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupOrLoginNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reports the landing event through cioEvent before any other setup.
        cioEvent("sattva_landing", true)
        try {
            setTheme(2132082702);

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Has to exist before registerCallback below and before any onActivityResult call. The
        // field is lateinit, so reading it earlier would throw.
        callbackManager = CallbackManager.Factory.create()
        try {
            // A failure here is only printed. getPurchasedItems then stays null, and onDestroy
            // checks for that.
            getPurchasedItems = GetPurchasedItems(false, this,null,true,true, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Fetched before the adapter is assigned on the lines below, because the adapter needs it
        // as soon as the pager lays out its first pages.
        mLayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val density = resources.displayMetrics.density

        // Converts a 5 dp dot radius to pixels. For example, with a density of 2.0 the radius is
        // 10 px.
        binding.indicator.radius = 5 * density
        binding.indicator.fillColor = Color.parseColor("#FFFFFF")
        binding.indicator.strokeColor = Color.WHITE
        binding.indicator.strokeWidth = 0f

        binding.indicator.setPadding(0, 10, 0, 10)

        // The adapter is set before the indicator is bound, so the indicator can read the page
        // count from the pager.
        binding.pager.adapter = TrendingAdapter()
        //Bind the title indicator to the adapter
        binding.indicator.setViewPager(binding.pager)


        //----------translte stuff-------------
        binding.txtBefore.text = RemoteStringHelper.getString(
            this,
            "already_have_an_account_log_in",
            R.string.already_have_an_account_log_in
        )
        // The starting title and description are the screen_1 texts, which match position 0,
        // because onPageSelected does not fire for the page shown first.
        binding.title.text = RemoteStringHelper.getString(
            this,
            "screen_1",
            R.string.screen_1
        )
        binding.description.text = RemoteStringHelper.getString(
            this,
            "screen_1_desc",
            R.string.screen_1_desc
        )
        binding.tvSkip.text = RemoteStringHelper.getString(
            this,
            "str_skip",
            R.string.str_skip
        )
        binding.googleSignin.text = RemoteStringHelper.getString(
            this,
            "str_sign_in_with_google",
            R.string.str_sign_in_with_google
        )
        binding.start.text = RemoteStringHelper.getString(
            this,
            "str_Get_Started",
            R.string.str_Get_Started
        )
        binding.txtLogin.text = RemoteStringHelper.getString(
            this,
            "log_in",
            R.string.log_in
        )
        binding.fbLoginButton.loginText =
            RemoteStringHelper.getString(
                this,
                "str_Connect_with_Facebook",
                R.string.str_Connect_with_Facebook
            )


        binding.tvSkip.setOnClickListener {
            openSattvaOptions(this)
        }
        binding.imgNext.setOnClickListener {
            advanceOnboardingPage(this)
        }

        // Keeps the indicator and texts in step with the selected page. Once the user drags past
        // the last page, it opens SattvaOptionsActivity.
        binding.pager!!.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            private var isEndOfScroll = false
            private var isLastPage = false
            // Once true it stays true for the life of this listener, so the drag-past-the-end
            // launch below happens at most once per activity instance.
            var isCalled = false
            override fun onPageSelected(position: Int) {
                binding.indicator.currentItem = position
                when (position) {
                    // Only position 0 calls visible() on the description. Other positions change
                    // the text but leave its visibility as it is.
                    0 -> {
                        page = 1
                        binding.title.text = RemoteStringHelper.getString(
                            this@SignupOrLoginNewActivity,
                            "screen_1",
                            R.string.screen_1
                        )
                        binding.description.text = RemoteStringHelper.getString(
                            this@SignupOrLoginNewActivity,
                            "screen_1_desc",
                            R.string.screen_1_desc
                        )
                        binding.description.visible()
                        binding.indicator.visibility = View.VISIBLE


                    }
                    1 -> {
                        page = 2
                        binding.title.text = RemoteStringHelper.getString(
                            this@SignupOrLoginNewActivity,
                            "screen_2",
                            R.string.screen_2
                        )
                        binding.description.text = RemoteStringHelper.getString(
                            this@SignupOrLoginNewActivity,
                            "screen_2_desc",
                            R.string.screen_2_desc
                        )
                        binding.indicator.visibility = View.VISIBLE

                    }
                    2 -> {

                        page = 3
                        binding.title.text = RemoteStringHelper.getString(
                            this@SignupOrLoginNewActivity,
                            "screen_3",
                            R.string.screen_3
                        )
                        binding.description.text = RemoteStringHelper.getString(
                            this@SignupOrLoginNewActivity,
                            "screen_3_desc",
                            R.string.screen_3_desc
                        )
                        binding.indicator.visibility = View.VISIBLE
                    }
                    3 -> {
                        page = 4
                        binding.title.text = RemoteStringHelper.getString(
                            this@SignupOrLoginNewActivity,
                            "screen_4",
                            R.string.screen_4
                        )
                        binding.description.text = RemoteStringHelper.getString(
                            this@SignupOrLoginNewActivity,
                            "screen_4_desc",
                            R.string.screen_4_desc
                        )
                        binding.indicator.visibility = View.VISIBLE
                    }
                }
            }

            // Arriving on the last page (position 3 when there are four resources) at offset 0
            // only sets isLastPage. A later callback at the same resting position, as when the
            // user keeps dragging past the end, finds isLastPage already true and starts
            // SattvaOptionsActivity. A scroll callback for any other position or offset clears
            // both flags.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val adapter = binding.pager?.adapter
                // if user scrolls to the last item in the pager, it will return the number of items in the adapter - 1
                if (adapter != null && position == adapter.count - 1 && positionOffset == 0f) {
                    if (isLastPage && !isCalled) {
                        isCalled = true
                        val intent = Intent(
                            this@SignupOrLoginNewActivity,SattvaOptionsActivity::class.java
                        )
                        startActivity(intent)
                    }
                    // isLastPage -> means the page was already the last page when started scrolling
                    // !isEndOfScroll -> only called once at the end of scrolling
                    isLastPage = true
                } else {
                    isLastPage = false
                    isEndOfScroll = false
                }
            }

            // When scrolling settles while the pager rests on the last page, isEndOfScroll is set
            // once. It is cleared again when onPageScrolled reports a position other than the
            // last.
            override fun onPageScrollStateChanged(state: Int) {

                when (state) {
                    ViewPager.SCROLL_STATE_IDLE ->
                        // called at the end of scrolling
                        if (isLastPage && !isEndOfScroll) {
                            isEndOfScroll = true

                        }
                }
            }
        })

        binding.txtLogin.setOnClickListener {
            openLoginScreen(this)
        }
        binding.start.setOnClickListener {
            goToSattvaOptions(this)
        }
        // Asks for the email permission so the Graph request below can read the address, along
        // with the profile and friends permissions.
        binding.fbLoginButton.setPermissions(
            "email",
            "public_profile",
            "user_friends"
        )
        // Callback registration
        binding.fbLoginButton.registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                // The Facebook login succeeded. This requests only the "email" field of the user's
                // own profile (parameters set below) and continues in onCompleted on the async
                // response.
                override fun onSuccess(loginResult: LoginResult) {
                    // fetch the data
                    val request: GraphRequest = GraphRequest.newMeRequest(
                        loginResult.accessToken,
                        object : GraphRequest.GraphJSONObjectCallback {
                            override fun onCompleted(
                                obj: JSONObject?,
                                response: GraphResponse?
                            ) {
                                // Everything in onCompleted sits inside this try block. Any
                                // exception, including the !! on the current access token, is
                                // printed and stops the flow before checkFbTask is called.
                                try {
                                    // If the token is missing, the Facebook user id and token fall
                                    // back to "". Both are saved in prefs before the backend is
                                    // contacted.
                                    val userId = loginResult?.accessToken?.userId ?: ""
                                    val token = loginResult?.accessToken?.token ?: ""
                                    getPrefs().FBSNId = userId
                                    getPrefs().FBAccessToken = token
                                    DebugLog.print(":// fb userId $userId")
                                    DebugLog.print(":// fb token received")
                                    val accessToken = AccessToken.getCurrentAccessToken()!!
                                    DebugLog.log(
                                        "fb",
                                        "FB  getDeclinedPermissions  " + accessToken.declinedPermissions
                                    )
                                    // get the email
                                    var email = ""
                                    // An email is kept only when the Graph response contains one
                                    // and it matches Patterns.EMAIL_ADDRESS. The next check also
                                    // requires isValidEmail, so failing either check leads to the
                                    // manual-entry dialog.
                                    if (obj != null && obj.has("email") && isValidEmailID(obj.getString("email"))) {
                                        email = obj.getString("email")
                                    }
                                    DebugLog.print(":// email from fb $email")
                                    if (email.isEmpty() || !isValidEmail(email)) {

                                        // Asks the user to type an email. On submit, the email is
                                        // saved and the flow continues into checkFbTask with the
                                        // same user id and token.
                                        EnterEmailDialog.display(
                                            this@SignupOrLoginNewActivity,
                                            object : EnterEmailDialog.EmailEntered {
                                                override fun onSubmit(email: String) {
                                                    getPrefs().emailId = email
                                                    checkFbTask(userId, token, email)
                                                }

                                                fun onCancel() {
                                                    toastFailed(
                                                        this@SignupOrLoginNewActivity,
                                                        RemoteStringHelper.getString(
                                                            this@SignupOrLoginNewActivity,
                                                            "str_process_cancelled_email_must",
                                                            R.string.str_process_cancelled_email_must
                                                        )
                                                    )
                                                }
                                            }
                                        )
                                    } else {

                                        checkFbTask(userId, token, email)

                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    val parameters = Bundle()
                    parameters.putString("fields", "email")
                    request.parameters = parameters
                    request.executeAsync()
                }

                // A cancelled Facebook login leaves the screen as it is, with no message.
                override fun onCancel() {

                }

                // A Facebook error is only printed. The user sees no message.
                override fun onError(exception: FacebookException) {
                    exception.printStackTrace()
                }
            }
        )


        // Starts Google sign-in. The result comes back through onActivityResult with request code
        // 115.
        binding.llGoogleSignin.setOnClickListener {
            startGoogleSignIn(this)
        }

        //----if first time opening then only show hindi
        if (Utility.currentLocale != null && !getPrefs().isLangPopup) {
            if (Utility.currentLocale!!.toString() == ("hi") ||
                Utility.currentLocale!!.toString() == ("hi_IN")
            ) {
                // give use option to select between english and hindi
                var newLangX = Utility.currentLocale.toString()
                val dialog = Dialog(this, 2132083029)
                val li = this.layoutInflater
                val dialogView = li.inflate(2131624243, null)
                dialog.setContentView(dialogView)
                val window = dialog.window
                if (window != null) {
                    window.setLayout(
                        (ViewGroup.LayoutParams.MATCH_PARENT),
                        (ViewGroup.LayoutParams.WRAP_CONTENT)
                    )
                }
                if (window != null) {
                    window.setBackgroundDrawableResource(2131231249)
                }

                val no = dialogView.findViewById<AppCompatTextView>(R.id.no)
                val yes = dialogView.findViewById<AppCompatTextView>(R.id.yes)
                val title =
                    dialogView.findViewById<AppCompatTextView>(R.id.tvTitle)

                title.text = RemoteStringHelper.getString(
                    this,
                    "str_lang_hindi_option",
                    R.string.str_lang_hindi_option
                )
                yes.text = RemoteStringHelper.getString(
                    this,
                    "str_yes_hindi_default",
                    R.string.str_yes_hindi_default
                )
                no.text = RemoteStringHelper.getString(
                    this,
                    "str_no_hindi_default",
                    R.string.str_no_hindi_default
                )

                // Dialog Listener
                yes.setOnClickListener {


                    // Normalises the locale tag before saving it. For example, "hi_IN" becomes
                    // "hi", and "hi" stays as it is.
                    newLangX = newLangX.replace("hi_IN", "hi")
                    getPrefs().isLangPopup = true
                    getPrefs().sattvaLanguage = newLangX
                    setLocale(getPrefs().sattvaLanguage!!)
                    dialog.dismiss()

                    // Restarts the app at SplashScreen in a cleared task, so every screen is built
                    // again after the locale change. finish() removes this instance.
                    val intent = Intent(this, SplashScreen::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent)
                    finish()
                }

                // Dialog Listener
                no.setOnClickListener { view ->
                    getPrefs().isLangPopup = true
                    dialog.dismiss()
                }
                dialog.show()


            }
        }


    }

    /**
     * Sends the Facebook user id, token, email and any stored onboard token to the backend. A
     * successful reply saves the user details and routes to FirstTimeQueries (new user) or Home.
     * The email is saved in prefs even when the device is offline. The progress HUD is hidden in
     * both Retrofit callbacks.
     */
    fun checkFbTask(userId: String?, token: String?, email: String) {
        DebugLog.log("res", "Network " + isNetworkAvailable(this))
        getPrefs().emailId = ""
        getPrefs().emailId = email
        if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                var onboardToken = ""
                // Uses the saved onboard token when there is one. Otherwise it sends "".
                if (getPrefs().onboardToken.isNotEmpty()) {
                    onboardToken = getPrefs().onboardToken
                }
                val api = GetRetrofit.api()
                // Both callers pass non-null strings, so the !! operators hold. An id or token of
                // "" is still sent.
                val call = api?.checkFBOnBoard(userId!!, token!!, email, onboardToken)
                call?.enqueue(object : Callback<Models.FBCheck?> {
                    override fun onResponse(
                        call: Call<Models.FBCheck?>,
                        response: Response<Models.FBCheck?>
                    ) {
                        // Hides the HUD before any branch, so each outcome below, including a
                        // non-2xx HTTP response that shows no message, leaves no spinner behind.
                        ProgressHUD.hide()
                        DebugLog.log("res", ":// fb signup response " + response.isSuccessful)
                        if (response.isSuccessful) {
                            DebugLog.log(
                                "res",
                                ":// fb signup response1 " + response.body().toString()
                            )
                            val resp = response.body()
                            if (resp == null) {
                                toast(
                                    this@SignupOrLoginNewActivity,
                                    RemoteStringHelper.getString(
                                        this@SignupOrLoginNewActivity,
                                        "noconnection",
                                        R.string.noconnection
                                    )
                                )
                                return

                            }
                            // Saves the account details and starts PurchaseValidationService for
                            // both new and existing users, before deciding which screen comes
                            // next.
                            if (resp.getResponse().getSuccess() == "Y") {
                                val details = resp.getResponse().getDetails()
                                DebugLog.print(":// fb getuserid " + details.getUserId())
                                getPrefs().userToken = details.getUserId()
                                getPrefs().userFirstName = details.getName()
                                getPrefs().phraseToken = details.getPhraseToken()
                                getPrefs().trialUserFlag = details.getTrialUserFlag()
                                startService(Intent(this@SignupOrLoginNewActivity,PurchaseValidationService::class.java))
                                DebugLog.log("res", "action " + details.getNewUserFlag())
                                val action = details.getNewUserFlag()
                                // A new-user flag of "Y" sends the user to the first-run
                                // questions. Any other value is treated as a returning user, who
                                // goes to Home in a fresh task.
                                if (action == "Y") {
                                    DebugLog.print(":// fb logedin new user")
                                    startActivity(
                                        Intent(
                                            applicationContext,
                                            FirstTimeQueries::class.java
                                        )
                                    )
                                    finish()

                                } else {

                                        DebugLog.print(":// already registerd user")
                                        val i = Intent(this@SignupOrLoginNewActivity, Home::class.java)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(i)
                                        finish()

                                }
                            } else {
                                DebugLog.print(":// fb login failure")
                                toast(
                                    this@SignupOrLoginNewActivity,
                                    resp.getResponse().getReason().let {
                                        // Turns a null or "" reason into null, so the elvis
                                        // operator falls back to the "noconnection" text. For
                                        // example, reason "" shows the no-connection message,
                                        // while a non-empty reason is shown as it is.
                                        if (it.isNullOrEmpty()) null else it
                                    }                                    ?: RemoteStringHelper.getString(
                                        this@SignupOrLoginNewActivity,
                                        "noconnection",
                                        R.string.noconnection
                                    )
                                )
                            }
                        }
                    }

                    // Covers network or conversion failures. It shows the same no-connection
                    // message as an empty reply body.
                    override fun onFailure(
                        call: Call<Models.FBCheck?>,
                        t: Throwable
                    ) {
                        ProgressHUD.hide()
                        DebugLog.log("res", "OnFailure " + t.message)
                        toast(
                            this@SignupOrLoginNewActivity,
                            RemoteStringHelper.getString(
                                this@SignupOrLoginNewActivity,
                                "noconnection",
                                R.string.noconnection
                            )
                        )
                    }
                })

            } else {
                // When there is no network, no request is made and the no-connection message is
                // shown.
                toast(
                    this,
                    RemoteStringHelper.getString(
                        this,
                        "noconnection",
                        R.string.noconnection
                    )
                )
            }
    }


    /**
     * Used by the skip button. It opens the options screen without finishing this activity, so
     * back returns here.
     */
    private fun openSattvaOptions(activity: SignupOrLoginNewActivity) {
        activity.apply {
            startActivity(Intent(this, SattvaOptionsActivity::class.java))
        }
    }

    // Moves the pager to the next onboarding page, or opens the options screen from the last one
    private fun advanceOnboardingPage(activity: SignupOrLoginNewActivity) {
        activity.apply {
            if (binding.pager.currentItem < 4) {
                when (binding.pager.currentItem) {
                    0 -> {
                        page = 1
                        binding.pager.currentItem = 1
                    }
                    1 -> {
                        page = 2
                        binding.pager.currentItem = 2
                    }
                    2 -> {
                        page = 3
                        binding.pager.currentItem = 3
                    }
                    3 -> {
                        startActivity(Intent(this, SattvaOptionsActivity::class.java))
                    }
                }
            }
            if (binding.pager.currentItem == 4) {
                startActivity(Intent(this, SattvaOptionsActivity::class.java))
            }
        }
    }

    /**
     * Opens the login screen on top of this one, so back returns to the landing page.
     */
    private fun openLoginScreen(activity: SignupOrLoginNewActivity) {
        activity.apply {
                startActivity(Intent(this, Login::class.java))
        }
    }

    /**
     * Used by the "get started" button. It opens the options screen and keeps this activity on the
     * stack.
     */
    private fun goToSattvaOptions(activity: SignupOrLoginNewActivity) {
        activity.apply {

            startActivity(Intent(this, SattvaOptionsActivity::class.java))

        }
    }

    /**
     * Builds a client that requests the email. If an account was signed in before, it calls
     * signOut so the account choice is offered again. Then it launches the sign-in intent with
     * request code 115, which onActivityResult checks for.
     */
    private fun startGoogleSignIn(activity: SignupOrLoginNewActivity) {
        activity.apply {

                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()
                val mGoogleSignInClient = GoogleSignIn.getClient(this.getApplicationContext(), gso)
                val account = GoogleSignIn.getLastSignedInAccount(this)
                if (account != null) {
                    mGoogleSignInClient.signOut()
                }

                val signInIntent = mGoogleSignInClient.signInIntent

                startActivityForResult(signInIntent, 115)
        }
    }

    /**
     * getResult throws ApiException when sign-in failed. That is only printed, and the user sees
     * nothing. A successful account goes on to showAccountDetail.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account: GoogleSignInAccount =
                completedTask.getResult(ApiException::class.java)!!
            showAccountDetail(account)
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the Google profile into the activity fields before GoogleGmailUserCheck runs, because
     * that method reads only those fields.
     */
    private fun showAccountDetail(account: GoogleSignInAccount) {

        val emailId = account.account
        fullName = "${account.displayName}"
        firstName = "${account.givenName}"
        lastName = "${account.familyName}"
        personEmail = "${account.email}"
        personId = "${account.id}"

        val photoUri = account.photoUrl
        if (photoUri != null) {
            this.photoUri = "${account.photoUrl}"
        }

        GoogleGmailUserCheck()
        DebugLog.log("gLogin", firstName)
        DebugLog.log("gLoginMail", personEmail)
    }


    /**
     * Posts GoogleId, Email and ImageFullPath as form fields to the "profile" API. A new user is
     * sent to SignUp with Email, Name and GoogleId extras. A returning user gets reminders
     * scheduled and goes to Home. A null body, a non-"Y" success flag, an unsuccessful response or
     * a failure only hides the HUD.
     */
    fun GoogleGmailUserCheck() {
        ProgressHUD.show(this@SignupOrLoginNewActivity)

        val data = HashMap<String, String>()
        data["GoogleId"] = personId
        data["Email"] = personEmail
        data["ImageFullPath"] = photoUri
        val api = GetRetrofit.api("profile")
        val call = api?.ChkGoogleSignIn(PostRetrofit.fieldsWithParams(data))
        call?.enqueue(object : Callback<Models.GoogleSignInModel?> {
            override fun onResponse(
                call: Call<Models.GoogleSignInModel?>,
                response: Response<Models.GoogleSignInModel?>
            ) {
                try {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val resp = response.body()
                            if (resp != null) {
                                if (resp.getResponse().getSuccess().equals("Y")) {
                                    // New users get their details saved but no
                                    // PurchaseValidationService start here, unlike the
                                    // returning-user branch.
                                    if (resp.getResponse().getNewUserFlag().equals("Y")) {
                                        val details = resp.getResponse().getDetails()
                                        getPrefs().userToken = details.getUserId()
                                        getPrefs().userFirstName = details.getName()
                                        getPrefs().phraseToken = details.getPhraseToken()
                                        getPrefs().trialUserFlag = details.getTrialUserFlag()
                                        val intent = Intent(
                                            this@SignupOrLoginNewActivity,
                                            SignUp::class.java
                                        ).putExtra("Email", personEmail)
                                            .putExtra("Name", firstName)
                                            .putExtra("GoogleId", personId)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        val details: Models.GoogleSignInModel.ResponseModel.DetailsModel =
                                            resp.getResponse().getDetails()
                                        getPrefs().userToken = details.getUserId()
                                        getPrefs().userFirstName = details.getName()
                                        getPrefs().phraseToken = details.getPhraseToken()
                                        getPrefs().trialUserFlag = details.getTrialUserFlag()
                                        startService(Intent(this@SignupOrLoginNewActivity,PurchaseValidationService::class.java))
                                        // Schedules only the reminders whose ids are not yet in
                                        // the alarmIds pref. For example, if {a} is stored and the
                                        // reply lists a and b, only b is added and considered, and
                                        // the pref becomes {a, b}. A duplicate id later in the
                                        // same list is skipped.
                                        if (details.getReminders().size != 0) {
                                            val reminders: MutableList<Models.GoogleSignInModel.ResponseModel.DetailsModel.RemindersModel> =
                                                ArrayList(details.getReminders())
                                            var alarmId = getPrefs().alarmIds
                                            for (i in reminders.indices) {
                                                if (alarmId == null || !alarmId!!.contains(
                                                        reminders[i].getId()
                                                    )
                                                ) {
                                                    // Copies the set into a new HashSet before adding,
                                                    // so the set read from prefs is not changed in
                                                    // place. The copy is saved after each new id.
                                                    alarmId = HashSet(alarmId ?: emptySet())
                                                    alarmId!!.add(reminders[i].getId())
                                                    getPrefs().alarmIds = alarmId
                                                    // Only reminders whose enable flag is "Y" get an
                                                    // alarm. A repeat status of length 1 is passed to
                                                    // setAlarmfortheday, and any other length uses
                                                    // setAlarm without the repeat status.
                                                    if (reminders[i].getEnableFlag()
                                                            .equals("Y")
                                                    ) {
                                                        if (reminders[i].getRepeatStatus().length == 1) {

                                                            CommonTasks.setAlarmfortheday(
                                                                this@SignupOrLoginNewActivity,
                                                                reminders[i].getId(),
                                                                reminders[i].getReminderTime(),
                                                                reminders[i].getRepeatStatus(),
                                                                reminders[i].getTitle()
                                                            )
                                                        } else {
                                                            CommonTasks.setAlarm(
                                                                this@SignupOrLoginNewActivity,
                                                                reminders[i].getReminderTime(),
                                                                reminders[i].getId(),
                                                                reminders[i].getTitle()
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Set only on the returning-user path, right before moving
                                        // to Home in a cleared task.
                                        getPrefs().fcmTokenSent = "Y"
                                        val i = Intent(this@SignupOrLoginNewActivity, Home::class.java)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(i)
                                        finish()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(
                call: Call<Models.GoogleSignInModel?>,
                t: Throwable
            ) {
                // A network failure only hides the HUD. No message is shown and the user stays on
                // this screen.
                ProgressHUD.hide()
                t.message
            }
        })
    }

    /**
     * Returns false for null. Otherwise the whole string must match Patterns.EMAIL_ADDRESS, so
     * text with no "@" or no dotted domain fails.
     */
    fun isValidEmailID(target: String?): Boolean {
        return if (null == target) {
            false
        } else Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }


    /**
     * Every result goes to super and to the Facebook callbackManager first. Google results are
     * handled only when the result code is RESULT_OK and the request code is 115, so a cancelled
     * Google sign-in does nothing. Any exception is printed.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            callbackManager.onActivityResult(requestCode, resultCode, data)

            if (resultCode == Activity.RESULT_OK &&
                requestCode == 115
            ) {

                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Supplies one page per entry in mResources. Each page object is the inflated view itself,
     * which is why isViewFromObject compares identity and destroyItem casts the object back to
     * View.
     */
    inner class TrendingAdapter : PagerAdapter() {
        override fun isViewFromObject(
            view: View,
            `object`: Any
        ): Boolean {
            return view === `object`
        }

        override fun getCount(): Int {
            return mResources.size
        }

        @SuppressLint("InflateParams")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView: View? =
                mLayoutInflater?.inflate(2131624312, container, false)
            try {
                itemView?.let {
                    val imageView =
                        it.findViewById<ImageView>(R.id.imageView)
                    imageView?.setImageResource(mResources[position])
                }
                container.addView(itemView)
            } catch (e: Exception) {
                e.printStackTrace()
                DebugLog.log("res", "error in adapeter " + e.message)
            }

            return itemView!!
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            `object`: Any
        ) {
            container.removeView(`object` as View)
        }


    }

    @SuppressLint("LongLogTag")
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (getPurchasedItems != null) {
                getPurchasedItems?.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val config = Configuration(resources.configuration)
        config.setLocale(locale)
    }

    /**
     * Sets the JVM-wide default Locale from a language code such as "hi". The "yes" button in the
     * language dialog calls it right before restarting at SplashScreen.
     */
    fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val config = Configuration(resources.configuration)
        config.setLocale(locale)
    }
}
