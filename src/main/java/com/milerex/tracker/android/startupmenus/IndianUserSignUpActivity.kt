/*
 * Runs a sign-up screen that registers a user in one of three ways: by name, email and password;
 * by a Facebook login; or by a mobile number confirmed with a one-time code. It can also attach a
 * cropped profile photo. Photo selection goes from a chooser dialog to the camera or gallery, then
 * through a crop screen whose returned path is decoded into thePic; a non-null thePic makes
 * registration take the upload branch instead of UserRegisterationTask. Server replies are judged
 * by a success flag of Y or N, and in the Facebook and password paths the returned user details
 * are written to prefs before the next screen opens. The from_class extra set to signup_orlogin
 * switches the form to an email-only layout, and each network call shows ProgressHUD and hides it
 * in its callbacks.
 */
package com.milerex.tracker.android.startupmenus

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.crop.CropImage
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityIndianUserSignUpBinding
import com.milerex.tracker.android.onboarding.activity.SignupOrLoginNewActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.PurchaseValidationService
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.clearStaleFacebookSession
import com.milerex.tracker.android.utils.enableCameraPermission
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.logBranchEvent
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.toastFailed
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IndianUserSignUpActivity : BaseActivity() {

    /**
     * Request codes for startActivityForResult: 1 for the camera, 3 for the older gallery picker
     * and 2 for the crop screen. onActivityResult tells results apart by these values, so they
     * must stay distinct from each other and from REQUEST_WRITE_EXTERNAL_STORAGE.
     */
    private val CAMERA_CAPTURE = 1
    private val PICK_FROM_GALLERY = 3
    private val PIC_CROP = 2
    /**
     * Launcher for the system photo picker used on API 33 and above; its result goes straight to
     * processGalleryFile rather than through onActivityResult.
     */
    private var pickSingleMediaLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Shared by the Facebook login button and onActivityResult, which must forward every result to
     * it for the login callback to fire.
     */
    private lateinit var callbackManager: CallbackManager

    private var privacy: TextView? = null
    private var user_name_input: EditText? = null
    private var password_input: EditText? = null
    private var user_email_input: EditText? = null
    private var confirmpass: EditText? = null
    private var img_profilepic: CircularImageView? = null
    private var login: TextView? = null
    private var txtEmailNotifDes: TextView? = null
    private var txtSignupTitle: TextView? = null
    private var rlSignupHeadingLayer: RelativeLayout? = null
    private var dialog: AlertDialog? = null
    /**
     * Image file being prepared: a new file under Pictures/pics each time the chooser opens,
     * replaced by a cache copy when a gallery image is picked, and the file that uploadProfilePic
     * sends.
     */
    private var photoFile: File? = null
    private var s_name: String? = null
    private var s_email: String? = null
    lateinit var binding: ActivityIndianUserSignUpBinding
    private var mUserBitmap: Bitmap? = null
    private var mUserRegPref: SharedPreferences? = null
    private var picUri: Uri? = null
    /**
     * path is the file handed to the crop screen; thePic holds the decoded cropped image, and when
     * it is non-null, registration uploads a photo.
     */
    private var path: String? = null
    private var thePic: Bitmap? = null
    /**
     * Copied from the from_class extra; the value signup_orlogin, matched ignoring case, selects
     * the email-only mode in onCreate and onRegisterClickInternal.
     */
    private var fromClass: String? = ""
    /**
     * Filled from the GoogleId extra and left empty otherwise; UserRegisterationTask adds it to
     * the request only when non-empty.
     */
    private var GoogleId: String = ""

    /**
     * All setup runs inside one try, so an exception at any step is printed and every later step,
     * including the click listeners registered further down, is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityIndianUserSignUpBinding.inflate(layoutInflater)
            val privacyLink: SpannableString
            enableEdgeToEdge()
            setContentView(binding.root)
            // enableEdgeToEdge lets content draw under the system bars. The root therefore takes
            // the status-bar height as top padding and the navigation-bar height as bottom
            // padding, with horizontal padding set to zero, and the returned insets pass on
            // unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
                val systemsper = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, systemsper.top, 0, systemsper.bottom)
                insets
            }
            privacy = findViewById(R.id.privacy)
            user_name_input = findViewById(R.id.name)
            user_email_input = findViewById(R.id.email)
            password_input = findViewById(R.id.pass)
            img_profilepic = findViewById(R.id.img_profilepic)
            confirmpass = findViewById(R.id.confirmpass)
            rlSignupHeadingLayer = findViewById(R.id.rlSignupHeadingLayer)
            login = findViewById(R.id.login)
            txtSignupTitle = findViewById(R.id.txtSignupTitle)
            txtEmailNotifDes = findViewById(R.id.txtEmailNotifDes)
            // Visible labels and hints are fetched from RemoteStringHelper by key, each with a
            // bundled string resource passed alongside.
            login?.text = RemoteStringHelper.getString(this, "str_create", R.string.str_create)
            txtSignupTitle!!.text = RemoteStringHelper.getString(this, "str_Sign_up", R.string.str_Sign_up)
            user_email_input!!.hint = RemoteStringHelper.getString(this, "str_signup_email", R.string.str_signup_email)
            user_name_input!!.hint = RemoteStringHelper.getString(this, "str_signup_name", R.string.str_signup_name)
            password_input!!.hint = RemoteStringHelper.getString(this, "str_signup_pwd", R.string.str_signup_pwd)
            confirmpass!!.hint = RemoteStringHelper.getString(this, "str_signup_cnfmpwd", R.string.str_signup_cnfmpwd)
            binding.fbLoginButton.loginText = RemoteStringHelper.getString(this, "str_Connect_with_Facebook", R.string.str_Connect_with_Facebook)
            // Must exist before the Facebook button registers its callback below and before any
            // result reaches onActivityResult, since reading an uninitialised lateinit throws.
            callbackManager = CallbackManager.Factory.create()
            // Optional Name, Email and GoogleId extras prefill the form; a null Email value
            // becomes empty text and a missing GoogleId leaves it empty.
            if (intent.hasExtra("Email")) {
                user_email_input!!.setText(intent.getStringExtra("Email") ?: "")
            }
            if (intent.hasExtra("Name")) {
                user_name_input!!.setText(intent.getStringExtra("Name"))
            }
            if (intent.hasExtra("GoogleId")) {
                GoogleId = intent.getStringExtra("GoogleId") ?: ""
            }
            try {
                // registerForActivityResult has to be called before the activity reaches STARTED,
                // which is why it runs here in onCreate rather than when the gallery button is
                // tapped.
                pickSingleMediaLauncher = registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == RESULT_OK) {
                        // On RESULT_OK both the data intent and its Uri are read with !!; the
                        // picked Uri is then copied and cropped by processGalleryFile.
                        val data = result.data!!
                        processGalleryFile(data.data!!)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The entered code must be exactly six digits (see isValidOtp) before verifyOtp is
            // called; otherwise only a short toast appears.
            binding.txtVerify.setOnClickListener {
                val mobileOtp = binding.edtEnterOtp.text.toString()
                if(!isValidOtp(mobileOtp)) {
                    Toast.makeText(applicationContext, RemoteStringHelper.getString(this, "otp_validation",
                        R.string.otp_validation), Toast.LENGTH_SHORT).show()
                }else{
                    verifyOtp()
                }
            }
            binding.edtMobileOrEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Any non-blank numeric entry, such as 9876543210 or -1.5 (see isNumberOrNot),
                    // hides this field and the password section, while text such as abc keeps it
                    // visible. The mobile-number watcher below shows the field again.
                    if (binding.edtMobileOrEmail.text.toString().trim().isNotEmpty() &&
                        isNumberOrNot(binding.edtMobileOrEmail.text.toString())
                    ) {
                        binding.edtMobileOrEmail.gone()
                        binding.llPassSection.gone()
                    } else {
                        binding.edtMobileOrEmail.visible()
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            binding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Clearing the mobile number brings back the mobile-or-email field hidden by
                    // the watcher above; the password section stays hidden.
                    if (binding.edtMobileNumber.text.toString().trim().isEmpty()) {
                        binding.edtMobileOrEmail.visible()
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            // Sending a code first checks name, email and mobile number in onGetOtpClickInternal.
            binding.txtSendOtp.setOnClickListener { onGetOtpClickInternal(it) }
            val typefaceMedium: Typeface = ResourcesCompat.getFont(this, R.font.roboto_medium)!!

            val firstPart_ = RemoteStringHelper.getString(this, "str_terms1", R.string.str_terms1)
            val middlePart_ = RemoteStringHelper.getString(this, "str_terms2", R.string.str_terms2)
            val middlePart1_ = RemoteStringHelper.getString(this, "str_terms3", R.string.str_terms3)
            val lastPart_ = RemoteStringHelper.getString(this, "str_terms4", R.string.str_terms4)
            // The spannable holds the first terms part only; the other three parts are used just
            // for their lengths, which serve as span offsets into it.
            privacyLink = SpannableString(firstPart_)
            try {
            // Span bounds are string lengths. setSpan throws IndexOutOfBoundsException when a
            // start is past its end or an end is past firstPart_'s length, and the catch below
            // then leaves every later span unset. For example, lengths 10 and 25 cover characters
            // 10 through 24 of firstPart_.
            privacyLink.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        try {
                            // Opens the terms link string in a browser; when no activity can view
                            // it, the ActivityNotFoundException is only printed.
                            val browserIntent =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(RemoteStringHelper.getString(this@IndianUserSignUpActivity, "str_sattva_terms", R.string.str_sattva_terms))
                                )
                            startActivity(browserIntent)
                        } catch (anfe: ActivityNotFoundException) {
                            anfe.printStackTrace()
                        }
                    }

                    // Underlines the link and colours it with the theme's tab_unselect_txt_color.
                    // With resolveRefs true, resolveAttribute follows references, so data holds
                    // the final colour value.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true

                        // Set ds.color based on theme:
                        val typedValue = TypedValue()
                        theme.resolveAttribute(R.attr.tab_unselect_txt_color, typedValue, true)
                        val colorId: Int = typedValue.data
                        ds.color = colorId
                    }
                },
                middlePart1_.length,
                middlePart_.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            // The second link opens the policy string the same way and spans from lastPart_'s
            // length to firstPart_'s length.
            privacyLink.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        try {
                            val browserIntent =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(RemoteStringHelper.getString(this@IndianUserSignUpActivity, "str_sattva_policy", R.string.str_sattva_policy))
                                )
                            startActivity(browserIntent)
                        } catch (anfe: ActivityNotFoundException) {
                            anfe.printStackTrace()
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true

                        // Set ds.color based on theme:
                        val typedValue = TypedValue()
                        theme.resolveAttribute(R.attr.tab_unselect_txt_color, typedValue, true)
                        val colorId: Int = typedValue.data
                        ds.color = colorId
                    }
                },
                lastPart_.length,
                firstPart_.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Both link ranges also get the medium Roboto typeface. The two spans differ only in
            // their flags, which decide whether text inserted at a range edge joins the span.
            privacyLink.setSpan(
                CustomTypefaceSpan("", typefaceMedium),
                middlePart1_.length,
                middlePart_.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            privacyLink.setSpan(
                CustomTypefaceSpan("", typefaceMedium),
                lastPart_.length,
                firstPart_.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
            // LinkMovementMethod makes the ClickableSpans respond to taps; a transparent highlight
            // hides the press colour.
            privacy?.text = privacyLink
            privacy?.movementMethod = LinkMovementMethod.getInstance()
            privacy?.highlightColor = Color.TRANSPARENT

            if (intent.getStringExtra("Name") != null) {
                user_name_input?.setText(intent.getStringExtra("Name"))
            }
            if (intent.getStringExtra("Email") != null) {
                user_email_input?.setText(intent.getStringExtra("Email"))
            }


            try {
                if (intent.hasExtra("from_class")) {
                    fromClass = intent.getStringExtra("from_class")

                    // Email-only mode hides name, photo, passwords, title and terms, shows the
                    // email note, relabels the main button and removes the Facebook button.
                    // INVISIBLE keeps the space of the title and terms in the layout, unlike GONE.
                    if (fromClass != null && fromClass.equals("signup_orlogin", ignoreCase = true)) {
                        user_name_input?.visibility = View.GONE
                        img_profilepic?.visibility = View.GONE
                        password_input?.visibility = View.GONE
                        confirmpass?.visibility = View.GONE
                        txtEmailNotifDes?.visibility = View.VISIBLE
                        txtSignupTitle?.visibility = View.INVISIBLE

                        privacy?.visibility = View.INVISIBLE

                        login?.text =
                            RemoteStringHelper.getString(this, "str_Submit", R.string.str_Submit)
                        binding.fbLoginButton.gone()
                        txtEmailNotifDes!!.text = RemoteStringHelper.getString(this, "your_email", R.string.your_email)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The main button either submits an email or registers, depending on fromClass; see
            // onRegisterClickInternal.
            login?.setOnClickListener { onRegisterClickInternal(it) }
            img_profilepic?.setOnClickListener {
                // API 33 and above opens the chooser directly; older versions first go through
                // enableStoragePermission, with the chooser as its callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    openImageChooser()
                } else {
                    enableStoragePermission {
                        openImageChooser()
                    }
                }
            }
            clearStaleFacebookSession()
            // The button asks for email, public_profile and user_friends, while only the id, name
            // and email fields are requested afterwards.
            binding.fbLoginButton.setPermissions("email", "public_profile", "user_friends")
            // Login results arrive through onActivityResult, which forwards them to this
            // callbackManager; onCancel does nothing and onError only prints.
            binding.fbLoginButton.registerCallback(
                getCallbackManager(),
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // A successful login asks the Graph API for the current user with the
                        // returned token; the reply goes to checkFbTask, with a null email sent as
                        // empty text.
                        val request =
                            GraphRequest.newMeRequest(
                                loginResult.accessToken
                            ) { `object`, response ->
                                try {
                                    s_name = `object`?.getString("name")
                                    val email: String? = `object`?.getString("email")
                                    val facebookId = `object`?.getString("id")
                                    checkFbTask(facebookId, s_name, email ?: "")
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        // The fields parameter lists "id", "name" and "email", which the callback
                        // reads. JSONObject.getString throws JSONException when a
                        // key is absent, and that exception ends the attempt without any message
                        // to the user.
                        val parameters = Bundle()
                        parameters.putString("fields", "id,name,email")
                        request.parameters = parameters
                        request.executeAsync()
                    }

                    override fun onCancel() {}

                    override fun onError(exception: FacebookException) {
                        exception.printStackTrace()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks a Facebook id, name and email with the backend and routes the user onward. The email
     * is stored in prefs before the network check, so it is kept even with no connection. Both fid
     * and fname must be non-null, because the !! below throws otherwise.
     */
    fun checkFbTask(fid: String?, fname: String?, email: String) {
        L.m("res", "Network " + isNetworkAvailable(this))
        prefs.emailId = ""
        prefs.emailId = email

        // Without a connection, only a toast is shown and no request is made.
        if (isNetworkAvailable(this)) {
            // progress dialog show
            ProgressHUD.show(this)

            val api = GetRetrofit.api()!!
            val callFB = api.checkFB(fid!!, fname!!, email)
            // enqueue runs the call off the main thread and delivers onFailure or onResponse on
            // the main thread, where the spinner is hidden first in either case.
            callFB.enqueue(object : Callback<Models.FBCheck> {
                override fun onFailure(call: Call<Models.FBCheck>, t: Throwable) {
                    // progress dialog hide
                    ProgressHUD.hide()

                    L.m("res", "OnFailure " + t.message)
                    toast("" + RemoteStringHelper.getString(this@IndianUserSignUpActivity, "noconnection", R.string.noconnection))
                }

                override fun onResponse(
                    call: Call<Models.FBCheck>, response: Response<Models.FBCheck>
                ) {
                    // progress dialog hide
                    ProgressHUD.hide()

                    L.m("res", ":// fb signup response " + response.isSuccessful)

                    if (response.isSuccessful) {
                        val r: Models.FBCheck? = response.body()
                        L.m("res", ":// fb signup response1 " + r)
                        // A reply that is not 2xx only hides the spinner. With a body, success Y
                        // stores the user id as userToken together with name, phrase token and
                        // trial flag, then starts PurchaseValidationService; any other value shows
                        // the server's reason.
                        if (r!!.response.success=="Y") {
                            L.print(":// fb getuserid " + r.response.details.userId)

                            prefs.userToken = r.response.details.userId
                            prefs.userFirstName = r.response.details.name
                            prefs.phraseToken = r.response.details.phraseToken
                            prefs.trialUserFlag = r.response.details.trialUserFlag

                            startService(
                                Intent(
                                    this@IndianUserSignUpActivity, PurchaseValidationService::class.java
                                )
                            )

                            L.m("res", "action " + r.response.details.newUserFlag)
                            // newUserFlag Y opens FirstTimeQueries; any other value counts as a
                            // returning user and opens Home.
                            if (r.response.details.newUserFlag=="Y") {
                                L.print(":// fb logedin new user")
                                // new user
                                val oInternet =
                                    Intent(applicationContext, FirstTimeQueries::class.java)
                                startActivity(oInternet)
                                finish()
                            } else {
                                L.print(":// already registerd user")
                                // already registerd user
                                val i = Intent(this@IndianUserSignUpActivity, Home::class.java)
                                // CLEAR_TASK together with NEW_TASK empties the task, so Back from
                                // Home does not return to the sign-up screens.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(i)
                                finish()
                            }
                        } else {
                            L.print(":// fb login failure")
                            Toast.makeText(this@IndianUserSignUpActivity, r.response.reason, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            })
        } else {
            toast("" + RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Requests a one-time code for the entered mobile number. The stored user token is read on the
     * IO dispatcher, and the map is then built back on the main thread because it reads binding
     * views. With no network, only a toast appears and no spinner is shown.
     */
    private fun getOtp() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            // Fetch the user token on IO, then build the request on Main
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) {
                    val userId = prefs.userToken
                    userId
                }
                val getUserMap = HashMap<String, String>()
                getUserMap["UserId"] = token

                val mobile = binding.edtMobileNumber.text.toString()
                if (mobile.isNotEmpty()) {
                    // The entered digits get the country prefix, so 9876543210 is sent as
                    // +919876543210; an empty field sends UserId alone.
                    getUserMap["MobileNumber"] = "+91" + binding.edtMobileNumber.text
                }

                val api = GetRetrofit.api()
                if (api != null) {
                    val getUserModalCall = api.getOtp(PostRetrofit.fieldsWithParams(getUserMap))
                    getUserModalCall?.enqueue(object : Callback<Models.GetOtpModel> {
                        override fun onFailure(call: Call<Models.GetOtpModel>, t: Throwable) {
                            L.m("res", "OnFailure " + t.message)
                            ProgressHUD.hide()
                        }

                        override fun onResponse(
                            call: Call<Models.GetOtpModel>,
                            response: Response<Models.GetOtpModel>
                        ) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val otp = response.body()
                                if (otp!!.response != null) {
                                    // Only a success flag of exactly "N" counts as failure. Any
                                    // other value moves on to OTP entry.
                                    if (otp.response!!.success==("N")) toast(
                                        otp.response!!.reason.toString()
                                    )
                                    else {
                                        // Showing the code field and the verify button is the only
                                        // sign that a code was sent; focus moves to the code field
                                        // for typing.
                                        binding.edtEnterOtp.visible()
                                        binding.txtVerify.visible()
                                        binding.edtEnterOtp.requestFocus()
                                    }
                                }
                            }
                        }
                    })
                }
            }
        } else {
            toast("" + RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Posts the name, email and password form on an AsyncTask background thread. On a Y reply it
     * saves the new account to prefs and opens FirstTimeQueries. Arguments must come in the order
     * name, email, password, as doInBackground reads them.
     */
    inner class UserRegisterationTask : AsyncTask<String?, Void?, Boolean>() {
        private var regResponse: String? = null
        override fun onPreExecute() {
            ProgressHUD.show(this@IndianUserSignUpActivity)
        }

        /**
         * Any exception, including from a null argument, is printed and returns false, leaving
         * regResponse null. GoogleId is sent only when getGoogleId is non-empty.
         */
        override fun doInBackground(vararg strings: String?): Boolean {
            try {
                val parameters = HashMap<String, String>()
                parameters["Name"] = strings[0]!!
                parameters["Email"] = strings[1]!!
                parameters["Password"] = strings[2]!!
                if (getGoogleId().length > 0) {
                    parameters["GoogleId"] = getGoogleId()
                }
                val posthelper = PostHelper()
                regResponse = posthelper.performPostCall(
                    "https://api.example/v3/public/user/userregister", parameters,
                    applicationContext
                )
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                return false
            }
            return true
        }

        /**
         * result is not read here; the outcome comes only from regResponse. A null response
         * becomes an empty string, JSONObject then throws JSONException, and the catch below
         * handles it with no toast.
         */
        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            try {
                // The reply must hold an object under response with a success field; Y leads to
                // Details and any other value leads to Reason, shown as a toast. Keys are
                // case-sensitive, so Details, Reason and the field names must match the server
                // exactly.
                val jsonObject = JSONObject(regResponse ?: "").getJSONObject("response")
                if (jsonObject.getString("success") == "Y") {
                    val detailsObject = jsonObject.getJSONObject("Details")
                    if (detailsObject != null) {
                        prefs.emailId = detailsObject.getString("Email")
                        prefs.userToken = detailsObject.getString("UserId")
                        prefs.userFirstName = detailsObject.getString("Name")
                        prefs.phraseToken = detailsObject.getString("PhraseToken")
                        prefs.trialUserFlag = detailsObject.getString("TrialUserFlag")
                        // After the account fields are saved, the registration is logged as a
                        // Branch COMPLETE_REGISTRATION event, PurchaseValidationService starts,
                        // and fcmTokenSent is set to Y before FirstTimeQueries opens.
                        logBranchEvent(this@IndianUserSignUpActivity,
                            BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())
                        startService(Intent(this@IndianUserSignUpActivity, PurchaseValidationService::class.java))
                        prefs.fcmTokenSent = "Y"
                        val intent = Intent(applicationContext, FirstTimeQueries::class.java)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    val res = jsonObject.getString("Reason")
                    L.m("Response ", res)
                    Toast.makeText(applicationContext, res, Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                print(e)
            }
        }
    }

    /**
     * Checks name, email and Indian mobile number in that order; the first failure shows its toast
     * and stops, and getOtp runs only when all three pass. trim with it <= ' ' removes spaces and
     * every control character at both ends.
     */
    private fun onGetOtpClickInternal(v: View) {
        val name = user_name_input?.text.toString().trim { it <= ' ' }
        if (name.isEmpty()) {
            Toast.makeText(
                applicationContext,
                RemoteStringHelper.getString(this, "str_enter_name", R.string.str_enter_name), Toast.LENGTH_SHORT
            ).show()
            return
        }
        val email = user_email_input?.text.toString().trim { it <= ' ' }
        if (!isValidEmail(email)) {
            Toast.makeText(
                applicationContext,
                RemoteStringHelper.getString(this, "str_valid_email", R.string.str_valid_email), Toast.LENGTH_SHORT
            ).show()
            return
        }
        val mobileOtp = binding.edtMobileNumber.text.toString()
        if (!isValidIndianMobileNumber(mobileOtp)) {
            Toast.makeText(
                applicationContext,
                RemoteStringHelper.getString(this, "str_enter_mobile_no", R.string.str_enter_mobile_no),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        getOtp()
    }

    /**
     * Handles the main button. In email-only mode only the email is validated. Otherwise name,
     * email, password and confirmation are checked in order, and the first failure shows a long
     * toast and returns.
     */
    private fun onRegisterClickInternal(v: View) {
        if (fromClass != null && fromClass.equals("signup_orlogin", ignoreCase = true)) {
            val email = user_email_input?.text.toString().trim { it <= ' ' }
            if (!isValidEmail(email)) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "str_valid_email", R.string.str_valid_email), Toast.LENGTH_LONG
                ).show()
                return
            }
            lifecycleScope.launch {
            }
        } else {
            // Signup
            val rName = user_name_input?.text.toString().trim { it <= ' ' }
            if (rName.isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "str_enter_name", R.string.str_enter_name), Toast.LENGTH_LONG
                ).show()
                return
            }
            val email = user_email_input?.text.toString().trim { it <= ' ' }
            if (!isValidEmail(email)) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "str_valid_email", R.string.str_valid_email), Toast.LENGTH_LONG
                ).show()
                return
            }
            val pass = password_input?.text.toString().trim { it <= ' ' }
            if (pass.isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "str_enter_password", R.string.str_enter_password),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val confirmPassword = confirmpass?.text.toString().trim { it <= ' ' }
            if (confirmPassword.isEmpty()) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "str_enter_confirm_password", R.string.str_enter_confirm_password),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // Passwords are compared after trimming, so "abc " and "abc" count as matching.
            if (password_input?.text.toString().trim { it <= ' ' } != confirmpass?.text.toString().trim { it <= ' ' }) {
                Toast.makeText(
                    applicationContext,
                    RemoteStringHelper.getString(this, "str_not_match_password", R.string.str_not_match_password),
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // firstTimeScreen is cleared before either request starts. A chosen photo (thePic
            // non-null) sends the data through uploadProfilePic; otherwise UserRegisterationTask
            // posts name, email and password in that order.
            if (isNetworkAvailable(applicationContext)) {
                prefs.firstTimeScreen = false
                L.m("res", "thepic$thePic")
                if (thePic != null) {
                    uploadProfilePic(
                        user_name_input?.text.toString(),
                        user_email_input?.text.toString(),
                        password_input?.text.toString()
                    )
                } else {
                    UserRegisterationTask().execute(
                        user_name_input?.text.toString(),
                        user_email_input?.text.toString(),
                        password_input?.text.toString()
                    )
                }
            } else {
                toastFailed(
                    RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
            }
        }
    }

    /**
     * Shows the camera, gallery and cancel dialog. A new empty image file is created each time it
     * opens, and its path becomes the crop input if the camera is used. If creating it fails,
     * photoFile and path keep their previous values.
     */
    fun openImageChooser() {
        val dialog = Dialog(this@IndianUserSignUpActivity, R.style.PauseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //set the custom dialog components - text, image and button
        dialog.setContentView(R.layout.image_selection_layout)
        dialog.window!!.attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvCamera: TextView = dialog.findViewById(R.id.camera_btn)
        val tvGallery: TextView = dialog.findViewById(R.id.gallery_btn)
        val tvCancel: TextView = dialog.findViewById(R.id.cancel_btn)
        try {
            photoFile = createImageFileWith()
            path = photoFile!!.absolutePath
            L.m("res", "Path  $path")
        } catch (e: Exception) {
            L.m("res", "Path error  " + e.message)
            e.printStackTrace()
        }
        tvCamera.setOnClickListener {
            dialog.dismiss()
            // On API 33 and above, when neither storage write nor camera permission is granted,
            // permissions are requested under REQUEST_WRITE_EXTERNAL_STORAGE and the camera does
            // not open on this tap. Otherwise enableCameraPermission runs the capture block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    REQUEST_WRITE_EXTERNAL_STORAGE
                )
            } else {
                enableCameraPermission {
                    // Capture into the prepared photo file
                    val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    photoFile?.let {
                        // The camera app writes the full image into photoFile through a content
                        // Uri from the FileProvider with authority packageName.provider. A file
                        // Uri cannot be shared with another app on newer Android. If photoFile is
                        // null, no output extra is set.
                        picUri = FileProvider.getUriForFile(this, "$packageName.provider", it)
                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, picUri)
                    }
                    startActivityForResult(captureIntent, CAMERA_CAPTURE)
                }
            }
        }

        tvGallery.setOnClickListener {
            // API 33 and above uses the system photo picker through pickSingleMediaLauncher; older
            // versions use ACTION_PICK for images under PICK_FROM_GALLERY, answered in
            // onActivityResult. Both routes end in processGalleryFile.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                dialog.dismiss()
                pickSingleMediaLauncher?.launch(Intent("android.provider.action.PICK_IMAGES"))
            } else {
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(intent, PICK_FROM_GALLERY)
            }
        }

        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Copies the picked image into a new cache file on the IO dispatcher, then opens the crop
     * screen on the main thread. Copying first gives the crop screen a plain file path instead of
     * a content Uri. Any error while copying is printed and the crop is skipped.
     */
    private fun processGalleryFile(fileUri: Uri) {
        lifecycleScope.launch {
            // Copy the picked image on the IO dispatcher
            try {
                withContext(Dispatchers.IO) {
                    val inputStream =
                        contentResolver.openInputStream(fileUri)

                    // The millisecond timestamp in the name gives each copy its own file, so
                    // repeated picks do not overwrite each other.
                    photoFile = File(cacheDir, "temp_${System.currentTimeMillis()}.jpg")

                    // If the resolver returns no stream, nothing is written, yet path is still set
                    // to the new file's name.
                    inputStream?.use { input ->
                        FileOutputStream(photoFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    picUri = fileUri
                    path = photoFile!!.absolutePath
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return@launch
            }

            try {
                startCropImage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes path to CropImage under image-path with scale on and aspect 40 by 30, a 4:3 ratio.
     * The cropped file path comes back under the same key for PIC_CROP in onActivityResult.
     */
    private fun startCropImage() {
        val intent = Intent(this, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }

    /**
     * Prepares a multipart upload: the image as a part named file with filename
     * profile_picture.jpg, plus name, email and password as form text bodies. The
     * multipart/form-data media type is set only when photoFile exists; with no file, requestFile
     * and part are null.
     */
    private fun uploadProfilePic(_name: String, _email: String, _password: String) {
        var body: MediaType? = null
        if (photoFile != null) {
            body = "multipart/form-data".toMediaTypeOrNull()
        }
        val requestFile: RequestBody? = photoFile?.let {
            it.asRequestBody(
                body
            )
        }
        val part =
            if (requestFile != null) MultipartBody.Part.createFormData(
                "file",
                "profile_picture.jpg",
                requestFile
            )
            else null

        val nameR = _name.toRequestBody(MultipartBody.FORM)
        val emailR = _email.toRequestBody(MultipartBody.FORM)
        val passwordR = _password.toRequestBody(MultipartBody.FORM)

        lifecycleScope.launch {
        }
    }

    /**
     * Sends UserId, the entered code and, when given, the +91-prefixed mobile number. A reply
     * whose success is anything but N opens Home with NEW_TASK, CLEAR_TOP and SINGLE_TOP and
     * closes this screen, while N shows the reason. Nothing is written to prefs in this path.
     */
    private fun verifyOtp() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) {
                    prefs.userToken ?: ""
                }
                val verifyOtpMap = HashMap<String, String>()
                verifyOtpMap["UserId"] = token
                verifyOtpMap["OTP"] = binding.edtEnterOtp.text.toString()

                val mobileNumber = binding.edtMobileNumber.text.toString()
                if (mobileNumber.isNotEmpty()) verifyOtpMap["MobileNumber"] = "+91" + binding.edtMobileNumber.text

                val api = GetRetrofit.api()
                if (api != null) {
                    val verifyOtpModalCall = api.verifyOtp(PostRetrofit.fieldsWithParams(verifyOtpMap))
                    verifyOtpModalCall?.enqueue(object : Callback<Models.ValidateOtpModel> {
                        override fun onFailure(call: Call<Models.ValidateOtpModel>, t: Throwable) {
                            L.m("res", "OnFailure " + t.message)

                            ProgressHUD.hide()
                        }

                        override fun onResponse(
                            call: Call<Models.ValidateOtpModel>,
                            response: Response<Models.ValidateOtpModel>
                        ) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val otp = response.body()
                                if (otp!!.response != null) {
                                    if (otp.response!!.success==("N")) toast(otp.response!!.reason.toString()) else {
                                        val i = Intent(this@IndianUserSignUpActivity, Home::class.java)
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                        startActivity(i)
                                        finish()
                                    }
                                }
                            }
                        }
                    })
                }
            }
        } else {
            toast("" + RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * Accepts ten digits whose first digit is 6 to 9, optionally after +91: 9876543210 and
     * +919876543210 pass, while 5876543210 and 987654321 fail.
     */
    fun isValidIndianMobileNumber(mobile: String): Boolean {
        return Regex("^(\\+91[\\\\-\\\\s]?)?[6-9]\\d{9}\$").matches(mobile)
    }

    /**
     * Exactly six digits: 123456 passes, while 12345 and 12a456 fail.
     */
    fun isValidOtp(otp: String): Boolean {
        return Regex("^\\d{6}\$").matches(otp)
    }

    /**
     * Same check as the companion isValidEmail but limited to String; null gives false.
     */
    fun isValidEmailID(target: String?): Boolean {
        return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(
            target
        )
            .matches()
    }

    /**
     * An optional minus, then digits, then an optional dot followed by digits: 42, -7 and 3.14
     * pass, while 3., .5 and 1e3 fail.
     */
    fun isNumberOrNot(input: String): Boolean {
        return Regex("^-?\\d+(\\.\\d+)?\$").matches(input)
    }

    /**
     * Creates an empty .jpg named from a yyyyMMdd_HHmmss timestamp after JPEG_. createTempFile
     * adds a random part to the name, so two calls within the same second still get different
     * files. Throws IOException when the file cannot be created.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        val imageFileName = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Writes to the app's own Pictures/pics folder, which needs no storage permission. mkdirs
        // returns false when the folder already exists, which is fine here.
        val folder = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pics")
        folder.mkdirs()
        return File.createTempFile(imageFileName, ".jpg", folder)
    }

    /**
     * Accessors that onActivityResult and the Facebook setup use to reach the request code, the
     * callback manager, the Google id, the photo view and the decoded image.
     */
    fun getCAMERA_CAPTURE(): Int {
        return CAMERA_CAPTURE
    }

    fun getCallbackManager(): CallbackManager {
        return callbackManager
    }

    fun setCallbackManager(callbackManager: CallbackManager) {
        this.callbackManager = callbackManager
    }

    fun getGoogleId(): String {
        return GoogleId
    }

    fun getImg_profilepic(): CircularImageView? {
        return img_profilepic
    }

    fun getPhotoFile(): File? {
        return photoFile
    }

    fun getThePic(): Bitmap? {
        return thePic
    }

    fun setThePic(thePic: Bitmap?) {
        this.thePic = thePic
    }

    fun getUser_email_input(): EditText? {
        return user_email_input
    }

    companion object {
        /**
         * Request code for the permission prompt raised from the camera button.
         */
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 3021
        const val THUMBNAIL_TARGET_PX = 512

        fun isValidEmail(target: CharSequence?): Boolean {
            return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target)
                .matches()
        }
    }

    /**
     * Back runs performDefaultBack from BaseActivity, then opens SignupOrLoginNewActivity and
     * finishes this screen.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
        startActivity(Intent(this@IndianUserSignUpActivity,SignupOrLoginNewActivity::class.java))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            //Facebook login response
            getCallbackManager().onActivityResult(requestCode, resultCode, data)
            // Only RESULT_OK is handled, by request code; a cancelled camera, crop or gallery
            // result leaves thePic and the photo view unchanged.
            if (resultCode == RESULT_OK) {
                //Camera
                if (requestCode == getCAMERA_CAPTURE()) {
                    try {
                        L.print(":// camera pic loaded ")
                        // The camera has already written into photoFile, whose path was set when
                        // the chooser opened, so the crop starts from that path.
                        startCropImage()
                    } catch (anfe: Exception) {
                        anfe.printStackTrace()
                    }
                } else if (requestCode == PIC_CROP) {
                    // The crop screen's result carries the cropped file path, and a missing path
                    // is ignored. The file is decoded on IO, then stored and shown on the main
                    // thread.
                    val mPath = data!!.getStringExtra("image-path")
                    L.m("res", ":// image path $mPath")
                    if (mPath != null) {
                        lifecycleScope.launch {
                            val bitmap = withContext(Dispatchers.IO) {
                                BitmapFactory.decodeFile(mPath)
                            }
                            // Setting thePic here is what later sends registration through
                            // uploadProfilePic.
                            setThePic(bitmap)
                            val img = getImg_profilepic()
                            if (img != null) {
                                img.setImageBitmap(getThePic()!!)
                            }
                        }

                    }
                } else if (requestCode == PICK_FROM_GALLERY) {
                    //user is returning from getting Image from Gallery
                    try {
                        // Gallery picks from before API 33 arrive here with the image Uri in data;
                        // a missing Uri throws and is printed.
                        processGalleryFile(data!!.data!!)
                    } catch (anfe: Exception) {
                        anfe.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
