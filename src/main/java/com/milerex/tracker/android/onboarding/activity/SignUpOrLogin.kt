/*
 * Runs an onboarding screen that pages through four illustrations and offers sign-up, log-in and
 * Facebook login. onCreate wires the pager, its indicator, the buttons and the Facebook callback,
 * and stores the push token in prefs. A Facebook login runs a Graph request for the email, then
 * passes the user id, token and email to checkFbTask. checkFbTask asks the server to check the
 * account, saves the returned user details to prefs, schedules reminder alarms it has not
 * scheduled before, and hands off to SignUp or to displayNextAction. The Facebook result reaches
 * the registered callback through onActivityResult, which forwards it to the callbackManager
 * created in onCreate.
 */
package com.milerex.tracker.android.onboarding.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.messaging.FirebaseMessaging
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.GetPurchasedItems
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.SignupLoginBinding
import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.startupmenus.FirstTimeQueries
import com.milerex.tracker.android.startupmenus.SignUp
import com.milerex.tracker.android.utils.CirclePageIndicator
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.PurchaseValidationService
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.clearStaleFacebookSession
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.isValidEmail
import com.milerex.tracker.android.utils.logBranchEvent
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity holding the onboarding pager and the sign-up, log-in and Facebook entry points; most of
 * its state is created in onCreate, and later callbacks assume onCreate got past the steps they
 * depend on.
 */
class SignUpOrLogin : BaseActivity() {

    /**
     * Created in onCreate and released in onDestroy; it stays null if construction throws, which
     * the safe call in onDestroy allows for.
     */
    private var getPurchasedItems: GetPurchasedItems? = null
    private lateinit var binding: SignupLoginBinding

    /**
     * Created in onCreate before the Facebook callback is registered; onActivityResult forwards
     * results to it, so it must exist before any login result arrives.
     */
    private lateinit var callbackManager: CallbackManager
    private var txt_signup: TextView? = null
    private var facebook_login: LinearLayout? = null
    private var txt_login: TextView? = null
    var title: TextView? = null
        private set
    var indicator: CirclePageIndicator? = null
        private set
    var mLayoutInflater: LayoutInflater? = null
        private set
    private var pager: ViewPager? = null
    private var newUserFlag = false
    /**
     * Drawables shown in page order; the adapter's page count and the last-page test in the page
     * listener both come from its size, so adding an entry adds a page and moves which position
     * counts as last.
     */
    val mResources = intArrayOf(
        R.drawable.fts_1,
        R.drawable.fts_2,
        R.drawable.fts_3,
        R.drawable.fts_4
    )
    /**
     * Checks a Facebook account with the server and routes the user on the result. The email goes
     * to prefs before the network check, so it is saved even when offline. With no network only a
     * toast appears; otherwise the progress HUD shows until either callback hides it.
     */
    fun checkFbTask(userId: String, token: String, email: String) {
        L.m("res", "Network " + isNetworkAvailable(this@SignUpOrLogin))
        System.out.javaClass
        prefs.emailId = ""
        prefs.emailId = email
        // Without this check the request is not sent at all, and the user sees the remote
        // "noconnection" string instead.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.api()?.checkFB(userId, token, email)
                ?.enqueue(object : Callback<Models.FBCheck?> {
                    // Transport failure: the HUD is hidden and the connection message shown; any
                    // exception while doing so is caught and printed so the callback cannot crash
                    // the screen.
                    override fun onFailure(call: Call<Models.FBCheck?>, t: Throwable) {
                        try {
                            ProgressHUD.hide()
                            L.m("res", "OnFailure " + t.message)
                            L.m("res", "OnFailure $call")
                            toast(
                                this@SignUpOrLogin,
                                RemoteStringHelper.getString(
                                    this@SignUpOrLogin,
                                    "noconnection",
                                    R.string.noconnection
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onResponse(
                        call: Call<Models.FBCheck?>,
                        response: Response<Models.FBCheck?>
                    ) {
                        // Exceptions anywhere in handling the response, including from the !!
                        // dereferences of the body, are caught and printed, leaving the user on
                        // this screen with the HUD already hidden.
                        try {
                            ProgressHUD.hide()
                            val rawResponse = response.raw()
                            val responseModel = response.body()
                            L.m(
                                "res",
                                "response " + rawResponse.isSuccessful
                            )
                            // An unsuccessful HTTP status falls through with no message; only a
                            // successful status reaches the application-level success flag below.
                            if (rawResponse.isSuccessful) {
                                L.m(
                                    "res",
                                    "response1 " + responseModel.toString()
                                )
                                responseModel!!.getResponse().let {
                                    // The server's own success flag: "Y" continues the login,
                                    // anything else shows the server's reason text in a long
                                    // toast.
                                    if (it.success == "Y") {
                                        L.print(
                                            ":// fb getuserid " + responseModel?.getResponse()!!
                                                .details.userId
                                        )
                                        L.print(
                                            ":// fb EmailFlag " + responseModel?.getResponse()!!
                                                .details.emailFlag
                                        )
                                        // userId from the response is stored as the user token;
                                        // the last pager page later tests its length to choose
                                        // between the start button and the login buttons.
                                        prefs.userToken =
                                            responseModel?.getResponse()!!.details.userId
                                        prefs.userFirstName =
                                            responseModel?.getResponse()!!.details.name
                                        prefs.phraseToken =
                                            responseModel?.getResponse()!!.details.phraseToken
                                        L.m(
                                            "res",
                                            "action " + responseModel?.getResponse()!!.details.newUserFlag
                                        )
                                        // newUserFlag "N" means an existing account: log a Branch
                                        // LOGIN event, start purchase validation, restore
                                        // reminders, then continue with displayNextAction.
                                        if (responseModel?.getResponse()!!.details.newUserFlag == "N") {
                                            L.print(":// fb existing user")
                                            logBranchEvent(
                                                this@SignUpOrLogin,
                                                BRANCH_STANDARD_EVENT.LOGIN.getName()
                                            )
                                            startService(
                                                Intent(
                                                    this@SignUpOrLogin,
                                                    PurchaseValidationService::class.java
                                                )
                                            )
                                            // Reminder restore runs only when the list is
                                            // non-empty; each reminder is scheduled at most once
                                            // per stored id set.
                                            if (responseModel?.getResponse()!!.details.reminders.reminders.size != 0) {
                                                val epsl =
                                                    ArrayList<Models.FBCheck.ResponseModel.DetailsModel.RemindersModel.RemindersSubModel>()
                                                epsl.addAll(responseModel?.getResponse()!!.details.reminders.reminders)
                                                val currentEPrayerListSize = epsl.size
                                                // Ids already recorded in prefs.alarmIds are
                                                // skipped, so logging in again does not schedule the
                                                // same reminder twice. For example, with stored ids
                                                // {7} and reminders 7 and 9, only 9 is added and
                                                // scheduled, and the stored set becomes {7, 9}.
                                                var ids = prefs.alarmIds
                                                for (i in 0 until currentEPrayerListSize) {
                                                    val id = epsl[i].getId()
                                                    if (ids == null
                                                        || !ids.contains(id)
                                                    ) {
                                                        // Works on a fresh HashSet built from the current
                                                        // ids (or an empty one when prefs held none) rather
                                                        // than changing the set read from prefs in place.
                                                        ids = HashSet(ids ?: emptySet())
                                                        ids.add(epsl[i].getId())
                                                        // The id is saved before the enable flag is checked,
                                                        // so a disabled reminder is also recorded and will
                                                        // not be scheduled on a later login even if it
                                                        // becomes enabled.
                                                        prefs.alarmIds=ids
                                                        if (epsl[i].getEnableFlag() =="Y") {
                                                            // A repeat status of exactly one character goes to
                                                            // setAlarmfortheday, which also receives the repeat
                                                            // status; any other length, including empty, goes to
                                                            // setAlarm with time, id and title only.
                                                            if (epsl[i].getRepeatStatus().length == 1 ) {
                                                                CommonTasks.setAlarmfortheday(
                                                                    this@SignUpOrLogin,
                                                                    epsl[i].getId(),
                                                                    epsl[i].getReminderTime(),
                                                                    epsl[i].getRepeatStatus(),
                                                                    epsl[i].getTitle()
                                                                )
                                                            } else {
                                                                CommonTasks.setAlarm(
                                                                    this@SignUpOrLogin,
                                                                    epsl[i].getReminderTime(),
                                                                    epsl[i].getId(),
                                                                    epsl[i].getTitle()
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The flag is set to "Y" on both paths that go on to
                                            // displayNextAction, but not on the path that opens
                                            // SignUp.
                                            prefs.fcmTokenSent="Y";
                                            displayNextAction()
                                        } else {
                                            L.print(":// fb new user")
                                            logBranchEvent(
                                                this@SignUpOrLogin,
                                                BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName()
                                            )
                                            startService(
                                                Intent(
                                                    this@SignUpOrLogin,
                                                    PurchaseValidationService::class.java
                                                )
                                            )
                                            // Reached when newUserFlag is not "N". Only the
                                            // pairing newUserFlag "Y" with emailFlag "N" opens
                                            // SignUp (tagged from_class "signup_orlogin"); for
                                            // example newUserFlag "Y" with emailFlag "Y" falls to
                                            // the else branch and continues like an existing user.
                                            if (responseModel?.getResponse()?.details?.newUserFlag == "Y" && responseModel.getResponse()?.details?.emailFlag == "N") {
                                                startActivity(
                                                    Intent(
                                                        this@SignUpOrLogin,
                                                        SignUp::class.java
                                                    )
                                                        .putExtra(
                                                            "from_class",
                                                            "signup_orlogin"
                                                        )
                                                )
                                                // Finishing removes this screen from the back stack,
                                                // so back from SignUp does not return here.
                                                finish()
                                            } else {
                                                L.print(":// fb email flage " + responseModel?.getResponse()!!.details.emailFlag)
                                                prefs.fcmTokenSent="Y";
                                                displayNextAction()
                                            }
                                        }
                                    } else {
                                        // Failure branch for a success flag other than "Y"; the
                                        // reason text comes from the same response body.
                                        L.print(":// fb login failure")
                                        Toast.makeText(
                                            this@SignUpOrLogin, responseModel?.getResponse()!!.reason,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            toast(
                this,
                RemoteStringHelper.getString(this, "noconnection", R.string.noconnection)
            )
        }
    }
    /**
     * Chooses the next screen from prefs.firstTimeScreen: true opens Home, false opens
     * FirstTimeQueries. Both paths finish this activity so back does not return to onboarding.
     */
    private fun displayNextAction() {
        L.m("res", "displayNextAction" + prefs.firstTimeScreen)
        if (prefs.firstTimeScreen) {
            startActivity(Intent(this, Home::class.java))
            finish()
        } else {
            startActivity(Intent(this, FirstTimeQueries::class.java))
            finish()
        }
    }

    /**
     * Null yields false; otherwise the whole string must match Android's EMAIL_ADDRESS pattern, so
     * an empty string or one with surrounding spaces fails.
     */
    fun isValidEmailID(target: String?): Boolean {
        return if (target == null) {
            false
        } else Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Forwards every activity result to callbackManager so the Facebook login result reaches the
     * registered FacebookCallback; callbackManager must already have been created in onCreate.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Setup runs in guarded blocks. A failure while inflating the layout returns at once, leaving
     * later setup undone; failures in purchase-item setup or in the main block are only printed,
     * so setup after the throwing line is skipped.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val contexts = applicationContext
            // Initialises the Facebook SDK with the application context before the layout holding
            // fbLoginButton is inflated.
            FacebookSdk.sdkInitialize(contexts)
            binding = SignupLoginBinding.inflate(layoutInflater)
            setContentView(binding!!.root)

        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            // Failure here is printed and leaves getPurchasedItems null; the rest of onCreate
            // still runs.
            getPurchasedItems = GetPurchasedItems(false, this, null, true, true, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Each label takes its text from RemoteStringHelper with the key shown, and the
            // bundled string resource as the fallback id.
            binding!!.tvConnectWithFacebook.setText(RemoteStringHelper.getString(this, "str_Connect_with_Facebook",R.string.str_Connect_with_Facebook))
            binding!!.fbLoginButton.loginText = RemoteStringHelper.getString(this, "str_Connect_with_Facebook",R.string.str_Connect_with_Facebook)
            binding!!.txtSignup.setText(RemoteStringHelper.getString(this, "str_Get_Started",R.string.str_Get_Started))
            binding!!.txtBefore.setText(RemoteStringHelper.getString(this, "already_have_an_account_log_in",R.string.already_have_an_account_log_in))
            binding!!.txtLogin.setText(RemoteStringHelper.getString(this, "log_in",R.string.log_in))
            binding!!.start.setText(RemoteStringHelper.getString(this, "str_Get_Started",R.string.str_Get_Started))
            L.m("res", "Act Menu 5....")
            indicator = findViewById(R.id.indicator)
            // The inflater must be set before the pager adapter is attached below, because
            // TrendingAdapter.instantiateItem inflates pages with it.
            mLayoutInflater =
                getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            callbackManager = CallbackManager.Factory.create()
            title = findViewById(R.id.title)

            /// Seting values to indicator
            val density: Float = resources.displayMetrics.density
            if (indicator != null) {
                indicator!!.setRadius((5 * density))
            }
            if (indicator != null) indicator!!.setFillColor(
                Color.parseColor("#FFFFFF")
            )
            if (indicator != null) indicator!!.setStrokeColor(Color.WHITE)
            if (indicator != null) indicator!!.setStrokeWidth(0.0f)
            indicator?.setPadding(0, 10, 0, 10)
            title?.setText(
                RemoteStringHelper.getString(
                    this,
                    "helpscreen_100s_mediation",
                    R.string.helpscreen_100s_mediation
                )
            )
            pager = findViewById(R.id.pager)
            // The adapter creates one page per entry in mResources; the indicator is bound to the
            // pager after the adapter is set so it can read the page count.
            pager?.adapter = TrendingAdapter()
            indicator?.setViewPager(pager!!)
            // Without a stored user token the login buttons show and start is hidden; with one the
            // login buttons are hidden. Start is hidden again below regardless, so it only appears
            // from the last-page branch of the page listener.
            if (!prefs.hasUserToken) {
                findViewById<View>(R.id.logins).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.start).setVisibility(View.GONE)
            } else {
                findViewById<View>(R.id.logins).setVisibility(View.GONE)
            }
            try {
                val info: PackageInfo = packageManager.getPackageInfo(
                    "com.milerex.tracker.android",
                    PackageManager.GET_SIGNATURES
                )
                for (signature in info.signatures!!) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    Base64.encodeToString(md.digest(), Base64.DEFAULT)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                val s = e.localizedMessage
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                val s = e.localizedMessage
            }
            clearStaleFacebookSession()
            // Requests email, public_profile and user_friends; the email permission is what lets
            // the Graph request below return an email field.
            binding!!.fbLoginButton.setPermissions("email", "public_profile", "user_friends")
            binding!!.fbLoginButton.registerCallback(
                callbackManager,
                object :
                    FacebookCallback<LoginResult> {
                    // On success, a Graph "me" request asking only for the email field runs
                    // asynchronously; its callback does the rest of the login, so nothing after
                    // executeAsync waits for it.
                    override fun onSuccess(loginResult: LoginResult) {
                        val request = GraphRequest.newMeRequest(
                            loginResult.accessToken,
                            object : GraphRequest.GraphJSONObjectCallback {
                                override fun onCompleted(
                                    `object`: JSONObject?,
                                    response: GraphResponse?
                                ) {
                                    try {
                                        System.out.javaClass
                                        // Missing token data falls back to empty strings; these
                                        // are still saved to prefs and sent to the server.
                                        val userId = loginResult?.accessToken?.userId ?: ""
                                        val token = loginResult?.accessToken?.token ?: ""
                                        prefs.FBSNId = userId
                                        prefs.FBAccessToken = token
                                        L.print(":// fb userId $userId")
                                        L.print(":// fb token received")
                                        val declinedpermisson = AccessToken.getCurrentAccessToken()
                                        L.m(
                                            "fb",
                                            "FB  getDeclinedPermissions  " + declinedpermisson?.declinedPermissions.toString()
                                        )

                                        // The Graph email is kept only when the field exists and
                                        // passes isValidEmailID; otherwise emailAdd stays empty
                                        // and the user is asked for an email.
                                        var emailAdd = ""
                                        if (`object` != null && `object`.has("email")) {
                                            val email_id = `object`.getString("email")
                                            if (isValidEmailID(email_id)) {
                                                emailAdd = `object`.getString("email")
                                            }
                                        }
                                        L.print(":// email from fb $emailAdd")
                                        // Both validators must pass before the server check runs
                                        // directly; otherwise EnterEmailDialog collects an email,
                                        // which is saved to prefs and passed to checkFbTask with
                                        // the same user id and token.
                                        if (emailAdd.isNotEmpty() && isValidEmail(emailAdd)) {
                                            checkFbTask(userId, token, emailAdd)
                                        } else {
                                            EnterEmailDialog.display(
                                                this@SignUpOrLogin,
                                                object :
                                                    EnterEmailDialog.EmailEntered {
                                                    override fun onSubmit(email: String) {
                                                        prefs.emailId = email
                                                        checkFbTask(
                                                            userId,
                                                            token,
                                                            email
                                                        )
                                                    }
                                                })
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

                    override fun onCancel() {
                        System.out.javaClass
                    }

                    // Cancel and error give the user no message; an error is only printed.
                    override fun onError(exception: FacebookException) {
                        exception.printStackTrace()
                        exception.toString()
                        System.out.javaClass
                    }
                })
            facebook_login = findViewById(R.id.facebook_login)
            txt_signup = findViewById(R.id.txt_signup)
            txt_login = findViewById(R.id.txt_login)
            // Start opens Home as the root of a new task, clearing everything below it, and
            // finishes this screen.
            findViewById<View>(R.id.start).setOnClickListener {
                val i = Intent(this, Home::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            }
            // Opens SignUp without the from_class extra that checkFbTask adds, and does not finish
            // this screen.
            txt_signup?.setOnClickListener { startActivity(Intent(this, SignUp::class.java)) }
            txt_login?.setOnClickListener { startActivity(SignupActivity.newSignupIntent(this)) }
            // A separate Facebook entry that requests the same three permissions through
            // LoginManager; its result also arrives through onActivityResult.
            facebook_login?.setOnClickListener {
                LoginManager.getInstance().logInWithReadPermissions(
                    this, Arrays.asList(
                        "public_profile", "email", "user_friends"
                    )
                )
            }
            // Hidden here unconditionally, after the token check above; the page listener's
            // last-page branch is the only place in this file that makes start visible.
            findViewById<View>(R.id.start).visibility= View.GONE
            // Keeps the indicator, title, description, start button and login buttons in step with
            // the selected page.
            pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    indicator?.setCurrentItem(position)
                    // The pager's last page (mResources.size - 1) takes the closing branch, 5.
                    when (if (position == mResources.size - 1) 5 else position) {
                        0 -> {
                            title?.text = RemoteStringHelper.getString(
                                this@SignUpOrLogin,
                                "helpscreen_100s_mediation",
                                R.string.helpscreen_100s_mediation
                            )
                            // Only the first page shows the description view, with empty text;
                            // every other branch hides it.
                            binding!!.description.text = ""
                            visible(binding!!.description)
                            if (indicator != null) {
                                indicator!!.visibility =
                                    View.VISIBLE
                            }
                            findViewById<View>(R.id.start).visibility= View.GONE
                        }
                        1 -> {
                            title?.text = RemoteStringHelper.getString(
                                this@SignUpOrLogin,
                                "helpscreen_personalized_daily",
                                R.string.helpscreen_personalized_daily
                            )
                            gone(binding!!.description)
                            if (indicator != null) {
                                indicator!!.visibility =
                                    View.VISIBLE
                            }
                            findViewById<View>(R.id.start).visibility= View.GONE
                        }
                        2 -> {
                            title?.text = RemoteStringHelper.getString(
                                this@SignUpOrLogin,
                                "helpscreen_track",
                                R.string.helpscreen_track
                            )
                            gone(binding!!.description)
                            if (indicator != null) {
                                indicator!!.visibility =
                                    View.VISIBLE
                            }
                            findViewById<View>(R.id.start).visibility= View.GONE
                        }
                        3 -> {
                            title?.text = RemoteStringHelper.getString(
                                this@SignUpOrLogin,
                                "helpscreen_curated",
                                R.string.helpscreen_curated
                            )
                            gone(binding!!.description)
                            if (indicator != null) {
                                indicator!!.visibility =
                                    View.VISIBLE
                            }
                            findViewById<View>(R.id.start).visibility= View.GONE
                        }
                        4 -> {
                            title?.text = RemoteStringHelper.getString(
                                this@SignUpOrLogin,
                                "helpscreen_join",
                                R.string.helpscreen_join
                            )
                            if (indicator != null) {
                                indicator!!.visibility =
                                    View.VISIBLE
                            }
                            gone(binding!!.description)
                            findViewById<View>(R.id.start).visibility= View.GONE

                        }
                        // With four drawables in mResources, position 3 maps here. The indicator
                        // is hidden, and the stored user token decides the buttons: an empty token
                        // shows the login buttons and hides start, any other shows start and hides
                        // the login buttons.
                        5 -> {
                            title?.text = RemoteStringHelper.getString(
                                this@SignUpOrLogin,
                                "str_firsttime_screen_sixth_content",
                                R.string.str_firsttime_screen_sixth_content
                            )
                            gone(binding!!.description)
                            if (indicator != null) {
                                indicator!!.visibility =
                                    View.GONE
                            }
                            if (prefs.userToken.length==0){
                                findViewById<View>(R.id.start).visibility= View.GONE
                                findViewById<View>(R.id.logins).setVisibility(View.VISIBLE)
                            }else {
                                findViewById<View>(R.id.start).visibility = View.VISIBLE
                                findViewById<View>(R.id.logins).setVisibility(View.GONE)

                            }

                        }
                    }
                }
            })
            // Fetches the push token asynchronously; a failed task leaves prefs.FCMPushToken
            // unchanged, and a successful one stores the result.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    task.exception
                    return@addOnCompleteListener
                }
                val token = task.result
                prefs.FCMPushToken = token!!
            };
    }catch (e:Exception) {e.printStackTrace()};}

    /**
     * Releases the purchase helper; the safe call covers the case where its construction in
     * onCreate threw, and any exception from destroy is only printed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            getPurchasedItems?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    /**
     * Pager adapter that shows one image per entry in mResources, using each page's root view as
     * the key object.
     */
    inner class TrendingAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mResources.size
        }

        /**
         * Works because instantiateItem returns the inflated view itself as the page key, so
         * identity comparison matches a page to its view.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Inflates ft_one_lay without attaching, sets its image from mResources[position], then
         * adds it to the container; destroyItem removes the same view. Relies on mLayoutInflater
         * being set in onCreate before the adapter was attached.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view: View? =
                mLayoutInflater?.inflate(R.layout.ft_one_lay, container, false)
            try {
                view?.findViewById<ImageView>(R.id.image)?.setImageResource(mResources[position])
                container.addView(view)
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error in adapeter " + e.message)
            }
            return view!!
        }

        /**
         * Removes the view that instantiateItem added, so pages scrolled away from are detached
         * from the pager.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * Sets firstTimeNotifPermission to true on the first start where it is false; once true, later
     * starts leave it as it is.
     */
    override fun onStart() {
        super.onStart()
        if (! prefs.firstTimeNotifPermission ){
            prefs.firstTimeNotifPermission =true
        }
    }
}
