/*
 * Runs the app's sign-up or login screen: a six-page image pager of intro screens, and on the last
 * page either the login options (when no user token is stored) or a start button. The Facebook
 * login button's callback fetches the user's email through a Graph request, asks for one in
 * EnterEmailDialog when it is missing or invalid, and then calls checkFbTask, which sends the user
 * id, access token and email to the backend. On success the backend's user token, name and phrase
 * token go into prefs, reminder alarms are scheduled for existing users, and StorePushToken
 * registers the push token before displayNextAction routes to Home or FirstTimeQueries. All of
 * these share state through prefs: onCreate stores the push token when its async fetch completes,
 * and sendToken and StorePushToken read whatever value is stored when they run.
 */
package com.milerex.tracker.android.startupmenus

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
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
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.milerex.tracker.android.NotificationsPermissionActivity
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.GetPurchasedItems
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.SignupLoginBinding
import com.milerex.tracker.android.dialog.EnterEmailDialog
import com.milerex.tracker.android.utils.CirclePageIndicator
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.PurchaseValidationService
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.isValidEmail
import com.milerex.tracker.android.utils.logBranchEvent
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.sattvalogout
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.DeviceId
import com.milerex.tracker.android.webservices.PostRetrofit

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Entry activity that holds the intro pager, the Facebook login flow and the first push-token
 * registration.
 */
class SignUpOrLogin : BaseActivity() {
    private lateinit var binding: SignupLoginBinding
    /**
     * Assigned in onCreate and used by TrendingAdapter to inflate each page, so it stays null
     * until onCreate has run.
     */
    var mLayoutInflater: LayoutInflater? = null
    var mAdapter: DashBoardHelperScreenAdapter? = null
    /**
     * Created in onCreate and fed every activity result in onActivityResult. Because it is
     * lateinit, a result arriving before onCreate would throw.
     */
    private lateinit var callbackManager: CallbackManager
    var txt_signup: TextView? = null
    /**
     * One drawable per intro page; its size of 6 is the pager's page count, which gives positions
     * 0 to 5 in onPageSelected.
     */
    var mResources =
        intArrayOf(R.drawable.ft_one, R.drawable.ft_two, R.drawable.ft_three, R.drawable.ft_four, R.drawable.ft_five, R.drawable.ft_six)
    var indicator: CirclePageIndicator? = null
    var pager: ViewPager? = null
    var facebook_login: LinearLayout? = null
    var txt_login: TextView? = null
    var title: TextView? = null
    var newUserFlag: Boolean = false

    /**
     * Posts the Facebook user id, access token and email to the backend's checkFB call and acts on
     * the reply. The email is written to prefs before the network check, so it is stored even when
     * the device is offline.
     */
    fun checkFbTask(userId: String, token: String, email: String) {
        val ctx: Context = this
        L.m("res", "Network " + isNetworkAvailable(ctx))
        println("FBEmail ==> $email")
        prefs?.emailId = ""
        prefs?.emailId = email


        // When offline, the only result is the no-connection toast at the end; no request is made
        // and no HUD is shown.
        if (isNetworkAvailable(ctx)) {

            // The HUD shown here is hidden in both onResponse and onFailure.
            ProgressHUD.show(this)
            val api = GetRetrofit.api()
            val call = api?.checkFB(userId, token, email)
            call?.enqueue(object : Callback<Models.FBCheck> {
                override fun onResponse(
                    call: Call<Models.FBCheck>,
                    response: Response<Models.FBCheck>
                ) {
                    // A null body or a missing nested field throws at the !! or at the field
                    // access. That exception is caught and printed, so the user sees only the HUD
                    // disappear.
                    try {
                        ProgressHUD.hide()
                        L.m("res", "response " + response.isSuccessful)
                        // A non-2xx response does nothing beyond hiding the HUD and logging.
                        if (response.isSuccessful) {
                            L.m("res", "response1 " + response.body())
                            val fbCheck = response.body()


                            // "Y" means the backend accepted the login. Any other value shows the
                            // backend's reason text in a long toast.
                            if (fbCheck!!.response.success == "Y") {
                                L.print(":// fb getuserid ${fbCheck!!.response.details.userId}")
                                L.print(":// fb EmailFlag ${fbCheck!!.response.details.emailFlag}")
                                // From here on the user token is set. StorePushToken sends it as
                                // UserId, and onCreate and onPageSelected check whether it is
                                // empty to choose between the login options and the start button.
                                prefs?.userToken = fbCheck.response.details.userId
                                prefs?.userFirstName = fbCheck.response.details.name
                                prefs?.phraseToken =
                                    fbCheck.response.details.phraseToken
                                L.m("res", "action ${fbCheck.response.details.newUserFlag}")

                                // Only "N" takes the existing-user branch; any other value,
                                // including "Y", goes to the new-user branch.
                                if (fbCheck.response.details.newUserFlag == "N") {//existing user
                                    L.print(":// fb existing user")
                                    logBranchEvent(this@SignUpOrLogin, BRANCH_STANDARD_EVENT.LOGIN.getName())
                                    // Both branches start PurchaseValidationService, so a purchase
                                    // check runs after every successful Facebook login.
                                    val serviceIntent = Intent(this@SignUpOrLogin, PurchaseValidationService::class.java)
                                    startService(serviceIntent)

                                    // The server's reminder list is copied out and scheduled only
                                    // for ids that are not yet recorded in prefs.alarmIds.
                                    if (fbCheck.response.details.reminders.reminders.size != 0) {
                                        val list = ArrayList<Models.FBCheck.ResponseModel.DetailsModel.RemindersModel.RemindersSubModel>()
                                        list.addAll(fbCheck.response.details.reminders.reminders)
                                        // The stored id set is read once before the loop, and this
                                        // local variable is then replaced by each updated copy.
                                        var alarmIds = prefs?.alarmIds
                                        for (i in list.indices) {

                                            // Skips ids that are already recorded, so logging in
                                            // again does not schedule duplicate alarms. For
                                            // example, with {"3"} stored and server ids 3 and 7,
                                            // only 7 is added and scheduled. An id is recorded
                                            // even when its enableFlag is not "Y", so that
                                            // reminder is not scheduled on later logins either.
                                            if ((alarmIds != null && alarmIds.contains(list[i].id)).not()) {
                                                // Builds a new mutable set from the stored one, or
                                                // from an empty set when nothing is stored, adds the
                                                // id and writes the set back for each new reminder.
                                                alarmIds = HashSet(alarmIds ?: emptySet())
                                                alarmIds.add(list[i].id)
                                                prefs?.alarmIds = alarmIds

                                                if (list[i].enableFlag == "Y") {
                                                    // A one-character repeatStatus goes to
                                                    // setAlarmfortheday, which also receives the status.
                                                    // A longer one goes to setAlarm without it. The two
                                                    // calls take id and time in opposite order.
                                                    if (list[i].repeatStatus.length == 1)
                                                        CommonTasks.setAlarmfortheday(
                                                            this@SignUpOrLogin,
                                                            list[i].id,
                                                            list[i].reminderTime,
                                                            list[i].repeatStatus,
                                                            list[i].title
                                                        )
                                                    else
                                                        CommonTasks.setAlarm(
                                                            this@SignUpOrLogin,
                                                            list[i].reminderTime,
                                                            list[i].id,
                                                            list[i].title
                                                        )
                                                }

                                            }

                                        }

                                    }

                                    // Existing users go straight to push-token registration, whose
                                    // success leads to displayNextAction.
                                    StorePushToken().execute()


                                } else {
                                    L.print(":// fb new user")
                                    logBranchEvent(this@SignUpOrLogin, BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())
                                    val serviceIntent = Intent(this@SignUpOrLogin, PurchaseValidationService::class.java)
                                    startService(serviceIntent)


                                    // A new user without an email on record is sent to SignUp,
                                    // tagged with from_class, and this screen finishes. Every
                                    // other new-user case registers the push token and continues.
                                    if (fbCheck.response.details.newUserFlag == "Y" && fbCheck.response.details.emailFlag == "N") {
                                        //if email id is empty it will navigate to enter email id page
                                        startActivity(
                                            Intent(
                                                this@SignUpOrLogin,
                                                SignUp::class.java
                                            ).putExtra("from_class", "signup_orlogin")
                                        )
                                        finish()
                                    } else {
                                        //store the push token and continue
                                        L.print(":// fb email flage ${fbCheck.response.details.emailFlag}")
                                        StorePushToken().execute()

                                    }


                                }
                            } else {
                                // The reason string comes from the same response body that was
                                // checked for success.
                                L.print(":// fb login failure")
                                Toast.makeText(
                                    this@SignUpOrLogin,
                                    fbCheck.response.reason,
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Runs on network or conversion errors: hides the HUD and shows the no-connection
                // toast, with no retry.
                override fun onFailure(call: Call<Models.FBCheck>, t: Throwable) {
                    try {
                        ProgressHUD.hide()
                        L.m("res", "OnFailure " + t.message)
                        L.m("res", "OnFailure " + call)
                        Toast.makeText(
                            this@SignUpOrLogin,
                            resources.getString(R.string.noconnection),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else {
            Toast.makeText(ctx, resources.getString(R.string.noconnection), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Routes by prefs.firstTimeScreen: true goes to Home and false goes to FirstTimeQueries. Both
     * paths finish this activity, so Back does not return here. A null prefs throws at the !!.
     */
    private fun displayNextAction(){

            L.m("res", "displayNextAction" + prefs!!.firstTimeScreen)
            if (prefs!!.firstTimeScreen) {
                startActivity(Intent(this, Home::class.java))
                finish()
            } else {
                startActivity(Intent(this, FirstTimeQueries::class.java))
                finish()
            }
        }
    /**
     * Sends the city, push token, latitude, longitude and device id to onboardPushToken without
     * waiting for the result; success and failure are both ignored. In this file it is called only
     * from onStart, on Android versions below 13, the first time the flag is false.
     */
    private fun sendToken(){
        val metodosds = HashMap<String, String>()
        metodosds.put("Place", prefs!!.city)
        metodosds.put("PushToken", prefs!!.FCMPushToken)
        metodosds.put("Latitude", prefs!!.latitude)
        metodosds.put("Longitude", prefs!!.longitude)
        metodosds.put("DeviceId", DeviceId())
        val metodos = PostRetrofit.fieldsWithParams(metodosds)

        PostRetrofit.service.onboardPushToken(metodos)
            .enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                }


            })
    }
    /**
     * Registers the push token for the logged-in user. onPreExecute shows the HUD on the UI
     * thread, doInBackground posts synchronously off it, and onPostExecute parses the reply back
     * on the UI thread and either navigates or logs out.
     */
    inner class StorePushToken : AsyncTask<String, Void, Boolean>(), DialogInterface.OnCancelListener {

        /**
         * Holds the raw reply text. It is shared between the background step and onPostExecute,
         * which reads this field rather than the Boolean result.
         */
        var regResponse: String? = ""
        override fun onPreExecute() {
            try {
                ProgressHUD.show(this@SignUpOrLogin)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun doInBackground(vararg params: String): Boolean {

            try {

                val postBasket = HashMap<String, String?>()

                // The push token comes from prefs, where onCreate's async token fetch stores it
                // once that fetch completes.
                postBasket["PushToken"] = prefs!!.FCMPushToken
                postBasket["UserId"] = prefs!!.userToken
                postBasket["ChannelId"] = prefs!!.channelId
                var b = PostHelper()
                regResponse = b.performPostCall(
                    "https://api.example/v3/public/user/addfirebasetoken",
                    postBasket,
                    this@SignUpOrLogin
                )

                L.m("push", "response from Add Push at Reg $regResponse")
                L.m("res", "res play res " + regResponse)

            } catch (e: Exception) {
                // On an exception regResponse keeps its previous value ("" unless an earlier post
                // set it), so onPostExecute still parses it.
                return false
            }
            // Returns true only when the task was not cancelled and a reply string came back.
            return if (!isCancelled && regResponse != null) true else false
        }


        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.hide()
                // A null reply logs the user out. A non-null reply without success "Y" just hides
                // the HUD and leaves the screen as it is, and text that is not valid JSON throws
                // inside the try.
                if (regResponse != null) {
                    val respObj = JSONObject(regResponse).getJSONObject("response")
                    if (respObj != null && respObj.getString("success") == "Y"){
                        // The token is marked as sent before navigating, so other code can tell
                        // that registration succeeded.
                        prefs!!.fcmTokenSent = "Y"
                        displayNextAction()
                    }

                } else {
                    sattvalogout(this@SignUpOrLogin)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Hides the HUD when a dialog this object listens to is cancelled.
         */
        override fun onCancel(dialogInterface: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


    protected fun isValidEmailID(target: String?): Boolean {
        return if (target == null) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Passes results to the Facebook CallbackManager, which is how the login button's registered
     * callback gets its success, cancel or error.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on every start, but the firstTimeNotifPermission flag limits each branch to one run. On
     * Android 13 (TIRAMISU) and later it opens NotificationsPermissionActivity; on earlier
     * versions it calls sendToken directly. The flag is set before the action, so a failed action
     * is not retried. A null prefs makes the comparison false and nothing happens.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (prefs?.firstTimeNotifPermission == false) {
                prefs?.firstTimeNotifPermission = true
                gotoActivity(NotificationsPermissionActivity::class)
            }
        } else {
            if (prefs?.firstTimeNotifPermission == false) {
                prefs?.firstTimeNotifPermission = true
                sendToken()
            }
        }
    }

    /**
     * The whole setup runs inside one try, so an exception skips the rest of the setup and is only
     * printed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The Facebook SDK is initialized before the layout is inflated, because the layout
            // contains the Facebook login button.
            FacebookSdk.sdkInitialize(this.applicationContext)
            binding = SignupLoginBinding.inflate(layoutInflater)
            setContentView(binding.root)

            try {
                // Any exception from this purchase query is caught here, so it cannot stop the
                // rest of the screen setup.
                GetPurchasedItems(
                    false,
                    this@SignUpOrLogin,
                    null,
                    true,
                    true,
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            L.m("res", "Act Menu 5....")
            indicator = findViewById(R.id.indicator)
            mLayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            callbackManager = CallbackManager.Factory.create()
            title = findViewById(R.id.title)
            val metrics = this.resources.displayMetrics
            val density = metrics.density
            // Indicator sizes are given in dp and converted with the display density. For example,
            // at density 3.0 the radius is 15 px and the stroke is 3 px; the padding is 10 raw
            // pixels.
            indicator?.radius = 5 * density
            indicator?.setFillColor(Color.parseColor("#FFFFFF"))
            indicator?.strokeWidth = 1 * density
            indicator?.setPadding(0, 10, 0, 10)
            title?.text = resources.getString(R.string.helpscreen_100s_mediation)

            pager = findViewById(R.id.pager)
            // The adapter must be set before the indicator is bound to the pager on the next call.
            // The !! throws if the pager view is missing.
            pager?.setAdapter(TrendingAdapter())

            indicator?.setViewPager(pager!!)

            if (prefs!!.userToken.length == 0) {
                findViewById<View>(R.id.logins).visibility = View.VISIBLE
                findViewById<View>(R.id.start).visibility = View.GONE
            } else
                findViewById<View>(R.id.logins).visibility = View.GONE


            try {
                // Reads this package's signing signatures, hashes each one with SHA and logs the
                // Base64 result. A missing package or algorithm is caught and logged.
                val info = packageManager.getPackageInfo(
                    "com.milerex.tracker.android",
                    PackageManager.GET_SIGNATURES
                )
                for (signature in info.signatures) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    Log.v("vvv", "keyhash -- " + Base64.encodeToString(md.digest(), Base64.DEFAULT))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                Log.v("vvv", "error" + e.localizedMessage)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                Log.v("vvv", "error" + e.localizedMessage)
            }
try {
    // Any active Facebook session is logged out, so every visit begins a fresh login.
    if (AccessToken.getCurrentAccessToken() != null) {
        LoginManager.getInstance().logOut()
    }
}
catch (e:Exception)
{
    e.print()
}


            // The same three permissions are requested by the custom facebook_login view further
            // down.
            binding!!.fbLoginButton.setPermissions("email", "public_profile", "user_friends")
            binding.fbLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                // After a successful login a Graph "me" request asks for the email field, and the
                // rest of the flow continues in its callback.
                override fun onSuccess(loginResult: LoginResult) {
                    val request =
                        GraphRequest.newMeRequest(loginResult.accessToken, object : GraphRequest.GraphJSONObjectCallback {
                            override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
                                try {
                                    println(":?/ onCompleted")

                                    // A missing access token or field becomes an empty string
                                    // rather than null.
                                    val userId: String = loginResult.accessToken?.userId ?: ""
                                    val token: String = loginResult.accessToken?.token ?: ""
                                    var email = ""
                                    prefs?.FBSNId = userId
                                    prefs?.FBAccessToken = token

                                    L.print(":// fb userId $userId")
                                    L.print(":// fb token received")

                                    L.m(
                                        "fb",
                                        "FB  getDeclinedPermissions  " + AccessToken.getCurrentAccessToken()?.declinedPermissions
                                    )
                                    // The email is taken only when the Graph result has it and it
                                    // passes isValidEmailID; otherwise it stays empty.
                                    if (obj != null) {
                                        if (obj.has("email")) {
                                            if (isValidEmailID(obj.getString("email")))
                                                email = obj.getString("email")
                                        }
                                    }
                                    L.print(":// email from fb $email")

                                    //ask for the email when Facebook did not provide a valid one
                                    if (email.isEmpty() || email.isValidEmail().not()) {
                                        // The dialog's onSubmit stores the typed email and
                                        // continues with checkFbTask using the same user id and
                                        // token.
                                        EnterEmailDialog.display(
                                            this@SignUpOrLogin,
                                            object : EnterEmailDialog.EmailEntered {
                                                override fun onSubmit(email: String) {
                                                    prefs?.emailId = email
                                                    checkFbTask(userId, token, email)
                                                }

                                                fun onCancel() {
                                                    toastFailed(
                                                        this@SignUpOrLogin,
                                                        "Process cancelled. Email must."
                                                    )
                                                }
                                            })


                                    }else{
                                        checkFbTask(userId, token, email)

                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    // The request asks only for the email field of the Facebook profile.
                    val parameters = Bundle()

                    parameters.putString("fields", "email")
                    request.parameters = parameters
                    request.executeAsync()


                }

                // Cancel and error are only logged; the user gets no message on screen.
                override fun onCancel() {

                    println(":// fblogin cancel")
                }

                override fun onError(exception: FacebookException) {

                    exception.printStackTrace()
                    println(":// fblogin onError ${Unit}")
                }


            })

            facebook_login = findViewById(R.id.facebook_login)
            txt_signup = findViewById(R.id.txt_signup)
            txt_login = findViewById(R.id.txt_login)

            // Opens Home in a new, cleared task, so Back from Home cannot return to this screen.
            findViewById<View>(R.id.start).setOnClickListener {
                val i = Intent(this@SignUpOrLogin, Home::class.java)

                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            }

            txt_signup?.setOnClickListener()
            {
                val i = Intent(this@SignUpOrLogin, SignUp::class.java)
                startActivity(i)
            }
            txt_login?.setOnClickListener()
            {
                val i = Intent(this@SignUpOrLogin, Login::class.java)
                startActivity(i)
            }
            // Starts the same Facebook login through LoginManager. Its result comes back through
            // onActivityResult to callbackManager.
            facebook_login?.setOnClickListener()
            {
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, listOf("public_profile", "email", "user_friends"))
            }

            // Start stays hidden until page 5 is selected with a stored user token.
            findViewById<View>(R.id.start).visibility = View.GONE

            pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Maps each position from 0 to 5 to its title. Pages 0 to 4 show the indicator and
                // hide start but never change the login group, so once page 5 has shown the login
                // group it stays visible when the user swipes back.
                override fun onPageSelected(position: Int) {

                    indicator?.currentItem = position

                    when (position) {

                        1 -> {
                            title?.text = resources.getString(R.string.helpscreen_personalized_daily)
                            indicator?.visibility = View.VISIBLE
                            findViewById<View>(R.id.start).visibility = View.GONE
                        }
                        2 -> {
                            title?.text = resources.getString(R.string.helpscreen_track)
                            indicator?.visibility = View.VISIBLE
                            findViewById<View>(R.id.start).visibility = View.GONE
                        }
                        3 -> {
                            title?.text = resources.getString(R.string.helpscreen_curated)
                            indicator?.visibility = View.VISIBLE
                            findViewById<View>(R.id.start).visibility = View.GONE
                        }

                        4 -> {
                            title?.text = resources.getString(R.string.helpscreen_join)
                            indicator?.visibility = View.VISIBLE
                            findViewById<View>(R.id.start).visibility = View.GONE
                        }
                        5 -> {

                            // On the last page the indicator is hidden, and the stored user token
                            // decides whether login options or the start button are shown.
                            title?.text = getString(R.string.str_firsttime_screen_sixth_content)
                            indicator?.visibility = View.GONE

                            if (prefs!!.userToken.length == 0) {
                                findViewById<View>(R.id.start).visibility = View.GONE
                                findViewById<View>(R.id.logins).visibility = View.VISIBLE
                            } else {
                                findViewById<View>(R.id.start).visibility = View.VISIBLE
                                findViewById<View>(R.id.logins).visibility = View.GONE
                            }
                        }
                        0 -> {
                            title?.text = resources.getString(R.string.helpscreen_100s_mediation)
                            indicator?.visibility = View.VISIBLE
                            findViewById<View>(R.id.start).visibility = View.GONE
                        }
                    }

                }
            })
            // Fetches the push token asynchronously and stores it in prefs on success. On failure
            // only a warning is logged and the previously stored token stays.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.w("FCM", "getInstanceId failed", task.exception)
                        return@OnCompleteListener
                    }

                    val token = task.result
                    prefs!!.FCMPushToken = token
                    println(":// fcmtoken generated ${prefs!!.FCMPushToken}")
                })
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

    /**
     * Builds one page per drawable in mResources from the ft_one_lay layout. The page view itself
     * is the key object, so isViewFromObject compares by identity.
     */
    inner class TrendingAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return mResources.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView: View?

            itemView = mLayoutInflater?.inflate(R.layout.ft_one_lay, container, false)
            try {
                val view = itemView?.findViewById<ImageView>(R.id.image)
                view?.setImageResource(mResources[position])
                container.addView(itemView)
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error in adapeter " + e.message)
            }
            // Throws if mLayoutInflater is still null, because then itemView is null.
            return itemView!!
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the page view when the pager drops that page.
            container.removeView(`object` as View)
        }

    }
}
