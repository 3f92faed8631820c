/*
 * Runs the sign-up screen. Users give a name, email and password, or a mobile number with a
 * one-time code, or register through Google or Facebook. Labels come from RemoteStringHelper, with
 * a bundled string resource as fallback. onCreate picks one of three submit modes from the local
 * currency and the intent extras. A chosen photo goes from the camera or gallery through CropImage
 * and is decoded into thePic; while thePic is set, submission goes through the view model upload
 * and its observer instead of registerUser. Every successful path writes the user and auth tokens
 * to prefs, empties the dashboard cache, then opens the next screen.
 */
package com.milerex.tracker.android.startupmenus

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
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
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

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
import com.milerex.tracker.android.BuildConfig
import com.milerex.tracker.android.NotificationsPermissionActivity
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.crop.CropImage
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.SignupBinding
import com.milerex.tracker.android.signup.ui.SignupActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CommonTasks
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.PurchaseValidationService
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.clearStaleFacebookSession
import com.milerex.tracker.android.utils.enableCameraPermission
import com.milerex.tracker.android.utils.enableStoragePermission
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivityClearAll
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
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the state the many callbacks share: views found in onCreate, the photo file path used by
 * both the camera and the crop step, the cropped bitmap, the Google account fields and the mode
 * flags. Retrofit enqueue callbacks and coroutines launched in lifecycleScope without a dispatcher
 * resume on the main thread, so they touch views and prefs directly.
 */
class SignUp : BaseActivity() {
    private var user_name_input: EditText? = null
    var user_email_input: EditText? = null
        private set
    private var password_input: EditText? = null
    private var confirmpass: EditText? = null
    var img_profilepic: CircularImageView? = null
        private set

    private var rlSignupHeadingLayer: RelativeLayout? = null
    private var txtSignupTitle: TextView? = null
    private var txtEmailNotifDes: TextView? = null

    private var mUserBitmap: Bitmap? = null
    /**
     * Created in onCreate through a custom factory; it must be assigned before profilePicUpload
     * reads its uploadResult.
     */
    private lateinit var viewModel: SignUpUploadPicViewModel
    lateinit var binding: SignupBinding
    private var s_name: String? = null
    private var s_email: String? = null
    /**
     * Temporary JPEG created each time the image chooser opens. The camera writes into it, and its
     * absolute path is what the crop step reads.
     */
    var photoFile: File? = null
        private set
    /**
     * Absolute path of photoFile, passed to CropImage under "image-path". It stays null if no file
     * could be created, and then the crop screen gets no path.
     */
    private var path: String? = null
    private var picUri: Uri? = null
    /**
     * Request codes for startActivityForResult. onActivityResult tells results apart by them, so
     * they must differ from each other, from the Google sign-in code 115 and from
     * REQUEST_WRITE_EXTERNAL_STORAGE.
     */
    val CAMERA_CAPTURE = 1
    private val PIC_CROP = 2
    private val PICK_FROM_GALLERY = 3
    /**
     * Decoded cropped photo. When it is non-null, the submit button sends the form through the
     * view model upload instead of registerUser.
     */
    var thePic: Bitmap? = null
    /**
     * Launcher for the system photo picker, used on API 33 and above; older versions use
     * startActivityForResult with PICK_FROM_GALLERY instead.
     */
    private var pickSingleMediaLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Copy of the "from_class" extra. The value "signup_orlogin", compared ignoring case, turns
     * the screen into an email-only form that requests a login link.
     */
    private var fromClass: String? = ""
    /**
     * Set to true once the phone-number form is shown. Together with an INR currency, it makes the
     * submit button require only a name.
     */
    private var isSignupWithNo = false
    /**
     * Taken from the "GoogleId" extra, empty when the extra is absent, and passed unchanged to
     * uploadProfile.
     */
    var GoogleId = ""
        private set
    private var mUserRegPref: SharedPreferences? = null
    lateinit var callbackManager: CallbackManager
    private var privacy: TextView? = null
    private var dialog: AlertDialog? = null
    /**
     * Built once per activity instance and handed to the view model factory. The factory runs only
     * when no SignUpUploadPicViewModel is retained yet, so after a configuration change the
     * retained view model keeps the repository it was created with.
     */
    private val repository = SignUpUploadPicRepository()


    /**
     * All setup sits in one try block: an exception part way through is printed and the remaining
     * steps are skipped. Order matters in two places: viewModel must exist before
     * profilePicUpload, and the result launcher must be registered here, before the activity
     * starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {

            super.onCreate(savedInstanceState)
            // The binding and findViewById look in the same inflated layout, so
            // binding.imgProfilepic and img_profilepic are the same view, as are binding.privacy
            // and privacy.
            binding = SignupBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The nullable fields below are filled once here; later code uses them with !! or ?.
            // and never reassigns them.
            privacy = findViewById<TextView>(R.id.privacy)
            user_name_input =
                findViewById(R.id.name)
            user_email_input =
                findViewById(R.id.email)
            password_input =
                findViewById(R.id.pass)
            img_profilepic =
                findViewById<CircularImageView>(R.id.img_profilepic)
            confirmpass =
                findViewById<EditText>(R.id.confirmpass)


            rlSignupHeadingLayer = findViewById<RelativeLayout>(R.id.rlSignupHeadingLayer)
            txtSignupTitle = findViewById<TextView>(R.id.txtSignupTitle)
            txtEmailNotifDes = findViewById<TextView>(R.id.txtEmailNotifDes)

            // Each visible label asks RemoteStringHelper for a key and passes the bundled resource
            // as fallback; every text on this screen follows this pattern.
            txtSignupTitle!!.setText(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_Sign_up",
                    R.string.str_Sign_up
                )
            )

            binding.txtSignup.setText(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_Sign_up",
                    R.string.str_Sign_up
                )
            )
            binding.tvBack.setText(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_back",
                    R.string.str_back
                )
            )

            user_email_input!!.setHint(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_signup_email",
                    R.string.str_signup_email
                )
            )
            user_name_input!!.setHint(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_signup_name",
                    R.string.str_signup_name
                )
            )
            password_input!!.setHint(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_signup_pwd",
                    R.string.str_signup_pwd
                )
            )
            confirmpass!!.setHint(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_signup_cnfmpwd",
                    R.string.str_signup_cnfmpwd
                )
            )

            // Facebook results arrive through onActivityResult, which forwards every result to
            // this manager before handling its own codes.
            callbackManager = CallbackManager.Factory.create()

            // A custom factory is needed because the view model takes the repository in its
            // constructor. The unchecked cast holds because this provider only ever asks for
            // SignUpUploadPicViewModel.
            viewModel = ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return SignUpUploadPicViewModel(repository) as T
                    }
                }).get(SignUpUploadPicViewModel::class.java)

            // Must follow the viewModel assignment, because it reads viewModel.uploadResult.
            // Observing here ties the observer to this activity's lifecycle.
            profilePicUpload()


            // Pre-fills the form from the extras; an Email extra with a null value gives an empty
            // field.
            if (intent.hasExtra("Email")) {
                user_email_input!!.setText(intent.getStringExtra("Email") ?: "")
            }
            if (intent.hasExtra("Name")) {
                user_name_input!!.setText(intent.getStringExtra("Name"))
            }

            if (intent.hasExtra("GoogleId")) {
                GoogleId = intent.getStringExtra("GoogleId") ?: ""
            }
            // Defaults to "N"; only the exact value "Y" opens the phone-number form directly,
            // further down.
            var isNoShow = "N"
            if (intent.hasExtra("showPhoneNumber")) {
                isNoShow = intent.getStringExtra("showPhoneNumber") ?: "N"
            }

            // registerForActivityResult has to be called before the activity reaches STARTED,
            // which is why it happens in onCreate rather than when the gallery button is pressed.
            try {
                pickSingleMediaLauncher =
                    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                        if (result.resultCode == RESULT_OK) {
                            // An OK result carries the picked image URI, which goes through the
                            // same gallery processing and crop step as the older ACTION_PICK
                            // route. Any other result code shows the operation-cancelled toast.
                            processGalleryFile(result.data!!.data!!)
                        } else {
                            Toast.makeText(
                                this@SignUp,
                                RemoteStringHelper.getString(
                                    this@SignUp,
                                    "str_operation_canceled",
                                    R.string.str_operation_canceled
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // The text link goes through the back dispatcher, so registered back callbacks run.
            // The arrow icon calls finish directly, bypassing them.
            binding.tvBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            binding.imgArrow.setOnClickListener { finish() }

            binding.tvAlreadylogin.setText(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_already_a_member_login",
                    R.string.str_already_a_member_login
                )
            )
            binding.txtSignupWithNumber.setText(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_continue_with_phone_number",
                    R.string.str_continue_with_phone_number
                )
            )
            binding.txtSendOtp.setText(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_get_otp",
                    R.string.str_get_otp
                )
            )
            binding.txtVerifyOtp.setText(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_verify_otp",
                    R.string.str_verify_otp
                )
            )
            binding.googleSignin.setText(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_sign_in_with_google",
                    R.string.str_sign_in_with_google
                )
            )
            // The Facebook button takes its caption through the loginText property instead of
            // setText.
            binding.fbLoginButton.loginText =
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_Connect_with_Facebook",
                    R.string.str_Connect_with_Facebook
                )

            // Opens the screen built by SignupActivity.newSignupIntent; this activity stays on the
            // back stack.
            binding.tvAlreadylogin.setOnClickListener {
                startActivity(SignupActivity.newSignupIntent(this@SignUp))
            }

            // Phone-number sign-up is offered only when the local currency is INR, compared
            // ignoring case. For INR, the email form shows along with a link to switch modes. For
            // any other currency, that link is hidden, social logins are shown and the OTP
            // controls stay hidden.
            if (prefs.localCurrencyType.equals("INR", ignoreCase = true)) {
                // Tapping the link switches the form in place. It hides the photo, password,
                // profile and social sections, shows the mobile and OTP inputs with the Get OTP
                // button, swaps the privacy text for the OTP description, and sets isSignupWithNo,
                // which the submit handler checks.
                binding.llSignupWithNumber.setOnClickListener {
                    if (prefs.localCurrencyType.equals("INR", ignoreCase = true)) {
                        isSignupWithNo = true
                        binding.imgProfilepic.gone()
                        binding.llOtpSection.visible()
                        binding.llPassSection.gone()
                        binding.txtSignup.gone()
                        binding.txtSendOtp.visible()
                        binding.layoutProfileDetail.gone()
                        binding.llSignupWithNumber.gone()
                        binding.llSocialMediaLogin.gone()
                        binding.privacy.setText(
                            RemoteStringHelper.getString(
                                this@SignUp,
                                "str_des_otp",
                                R.string.str_des_otp
                            )
                        )
                        // Verify needs exactly six digits. Empty input gets the enter-OTP toast,
                        // any other input that fails isValidOtp gets the validation toast, and
                        // only valid input reaches verifyOtp.
                        binding.txtVerifyOtp.setOnClickListener {
                            if (binding.edtEnterOtp.text.toString().length == 0) {
                                toast(
                                    this@SignUp, RemoteStringHelper.getString(
                                        this@SignUp,
                                        "str_please_enter_otp",
                                        R.string.str_please_enter_otp
                                    )
                                )
                                return@setOnClickListener
                            } else if (!isValidOtp(binding.edtEnterOtp.text.toString())) {
                                Toast.makeText(
                                    applicationContext, RemoteStringHelper.getString(
                                        this@SignUp,
                                        "otp_validation",
                                        R.string.otp_validation
                                    ), Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            verifyOtp()
                        }
                        binding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                                val mInputState = binding.edtMobileNumber.text.toString().trim()
                            }

                            override fun afterTextChanged(s: Editable) {}
                        })
                        // Get OTP runs only when the typed number passes
                        // isValidIndianMobileNumber, for example 9876543210; getOtp then sends it
                        // with "+91" in front.
                        binding.txtSendOtp.setOnClickListener {
                            if (!isValidIndianMobileNumber(binding.edtMobileNumber.text.toString())) {
                                Toast.makeText(
                                    applicationContext, RemoteStringHelper.getString(
                                        this@SignUp,
                                        "str_enter_mobile_no",
                                        R.string.str_enter_mobile_no
                                    ), Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                            getOtp()
                        }
                    } else {
                        binding.llOtpSection.gone()
                        binding.txtResendOtp.gone()
                        binding.txtSendOtp.gone()
                        binding.txtVerifyOtp.gone()
                        binding.txtSignup.visible()
                        binding.llPassSection.visible()
                        binding.txtSendOtp.visible()
                    }
                }
                // Starting state for INR before the link is tapped: the email and password form is
                // visible, the OTP controls are hidden and the switch link is shown.
                binding.llOtpSection.gone()
                binding.txtResendOtp.gone()
                binding.txtSendOtp.gone()
                binding.txtVerifyOtp.gone()
                binding.txtSignup.visible()
                binding.llPassSection.visible()
                binding.llSignupWithNumber.visible()
            } else {
                binding.llSignupWithNumber.gone()
                binding.llSocialMediaLogin.visible()
                binding.llOtpSection.gone()
                binding.txtResendOtp.gone()
                binding.txtSendOtp.gone()
                binding.txtVerifyOtp.gone()
                binding.txtSignup.visible()
                binding.llPassSection.visible()
            }
            // Builds a client that asks for the email scope on every tap. Signing out a remembered
            // account first makes Google show the account chooser again instead of reusing the
            // last account. The result comes back to onActivityResult under code 115.
            binding.llGoogleSignin.setOnClickListener {

                val gso = GoogleSignInOptions
                    .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build()
                val mGoogleSignInClient =
                    GoogleSignIn.getClient(applicationContext, gso)

                if (GoogleSignIn.getLastSignedInAccount(this) != null) {
                    mGoogleSignInClient.signOut()
                }
                val signInIntent: Intent = mGoogleSignInClient.signInIntent
                startActivityForResult(signInIntent, 115)
            }
            // Builds the clickable terms and policy links. phoneNumberFlow, which may run just
            // below, replaces this text with the OTP description.
            updatePrivacyText()

            if (intent.getStringExtra("Name") != null) {
                user_name_input?.setText(intent.getStringExtra("Name"))
            }
            if (intent.getStringExtra("Email") != null) {
                user_email_input?.setText(intent.getStringExtra("Email"))
            }


            // Chooses the mode from the extras. showPhoneNumber "Y" takes priority and opens the
            // phone form. Otherwise, from_class "signup_orlogin" shrinks the form to the email
            // field, relabels the submit button and hides the Facebook button.
            try {
                if (isNoShow == "Y") {
                    phoneNumberFlow()
                } else if (intent.hasExtra("from_class")) {
                    fromClass = intent.getStringExtra("from_class")
                    if (fromClass != null && fromClass.equals(
                            "signup_orlogin",
                            ignoreCase = true
                        )
                    ) {
                        // INVISIBLE, not GONE, for the title and privacy text keeps their space in
                        // the layout, so the remaining email field stays where it was.
                        user_name_input?.visibility = View.GONE
                        img_profilepic?.visibility = View.GONE
                        password_input?.visibility = View.GONE
                        confirmpass?.visibility = View.GONE
                        txtEmailNotifDes?.visibility = View.VISIBLE
                        txtSignupTitle?.visibility = View.INVISIBLE
                        privacy?.visibility = View.INVISIBLE
                        binding.txtSignup.setText(
                            RemoteStringHelper.getString(
                                this@SignUp,
                                "str_Submit",
                                R.string.str_Submit
                            )
                        )
                        binding.fbLoginButton.gone()
                        txtEmailNotifDes!!.setText(
                            RemoteStringHelper.getString(
                                this@SignUp,
                                "your_email",
                                R.string.your_email
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Submit handler with three exclusive paths, tried in order: phone sign-up when the
            // currency is INR and isSignupWithNo is set, the email login link when fromClass is
            // "signup_orlogin", and otherwise the full email form. Each path checks its own fields
            // and returns at the first failure after a toast.
            binding.txtSignup.setOnClickListener(View.OnClickListener {
                if (prefs.localCurrencyType.equals("INR", ignoreCase = true) && isSignupWithNo)
                {
                    // In phone mode only the name is required. The trim drops every character up
                    // to and including the space character, so a name made only of spaces counts
                    // as empty.
                    val user_username_string = user_name_input?.getText().toString().trim { it <= ' ' }
                    if (user_username_string.length == 0) {
                        Toast.makeText(
                            applicationContext, RemoteStringHelper.getString(
                                this@SignUp,
                                "str_enter_name",
                                R.string.str_enter_name
                            ), Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }
                    val mIsConnected: Boolean = isNetworkAvailable(applicationContext)
                    if (mIsConnected) {
                        L.m("res", "thepic" + "" + thePic)
                        // With a cropped photo, everything including the mobile number goes to the
                        // view model upload, and the observer set up in profilePicUpload handles
                        // the reply. Without a photo, registerUser posts the name, email and
                        // password fields as they are.
                        if (thePic != null) {
                            ProgressHUD.show(this@SignUp)

                            viewModel.uploadProfile(
                                user_name_input?.getText().toString(),
                                user_email_input?.getText().toString(),
                                password_input?.getText().toString(),
                                thePic,
                                GoogleId,
                                prefs,
                                binding.edtMobileNumber.text.toString()
                            )
                        } else {
                            registerUser(
                                user_name_input?.getText().toString(),
                                user_email_input?.getText().toString(),
                                password_input?.getText().toString()
                            )

                        }
                    } else {
                        toastFailed(
                            this,
                            RemoteStringHelper.getString(
                                this@SignUp,
                                "noconnection",
                                R.string.noconnection
                            )
                        )
                    }

                    return@OnClickListener

                }

                if (fromClass != null && fromClass.equals(
                        "signup_orlogin",
                        ignoreCase = true
                    )
                ) {
                    // The email-link path checks only the email, against the platform
                    // EMAIL_ADDRESS pattern, after the same whitespace trim.
                    val user_Email = user_email_input?.getText().toString().trim { it <= ' ' }
                    if (!isValidEmail(user_Email)) {
                        Toast.makeText(
                            applicationContext,
                            RemoteStringHelper.getString(
                                this@SignUp,
                                "str_valid_email",
                                R.string.str_valid_email
                            ),
                            Toast.LENGTH_LONG
                        ).show()
                        return@OnClickListener
                    }
                    // Fetches a user id from getOtpToken on the IO dispatcher, then posts UserId,
                    // Email and, when one is stored, OnboardToken.
                    lifecycleScope.launch {
                        val userId = withContext(Dispatchers.IO) {
                            getOtpToken()
                        }
                        val map = HashMap<String, String>()
                        map["UserId"] = userId
                        map["Email"] = user_Email
                        if (prefs.onboardToken.isNotEmpty()) {
                            map["OnboardToken"] = prefs.onboardToken
                        }
                        val api = GetRetrofit.api()
                        val call = api?.sendLoginLinkEmail(
                            PostRetrofit.fieldsWithParams(
                                map
                            )
                        )

                        call?.enqueue(object : Callback<Models.AlbumList?> {
                            override fun onResponse(
                                call: Call<Models.AlbumList?>,
                                response: Response<Models.AlbumList?>
                            ) {
                                ProgressHUD.hide()
                                // A 2xx reply shows a toast and opens Login without finishing this
                                // screen. A non-2xx reply and a failed call only hide the HUD.
                                if (response.raw().isSuccessful) {
                                    L.m("res", "successs $response")
                                    Toast.makeText(
                                        applicationContext, RemoteStringHelper.getString(
                                            this@SignUp,
                                            "str_email_sent_successfully",
                                            R.string.str_email_sent_successfully
                                        ), Toast.LENGTH_SHORT
                                    ).show()
                                    startActivity(
                                        Intent(
                                            this@SignUp,
                                            Login::class.java
                                        )
                                    )

                                }
                            }

                            override fun onFailure(call: Call<Models.AlbumList?>, t: Throwable) {
                                ProgressHUD.hide()
                            }
                        })
                    }
                    return@OnClickListener

                }

                // Full-form checks run in order: name, email pattern, password, confirm password,
                // then equality of both trimmed passwords. For example, "abc " and "abc" match
                // after trimming, while "abc" and "abd" stop with the mismatch toast.
                val user_username_string = user_name_input?.getText().toString().trim { it <= ' ' }
                if (user_username_string.length == 0) {

                    Toast.makeText(
                        applicationContext, RemoteStringHelper.getString(
                            this@SignUp,
                            "str_enter_name",
                            R.string.str_enter_name
                        ), Toast.LENGTH_LONG
                    ).show()
                    return@OnClickListener
                }
                val user_Email = user_email_input?.getText().toString().trim { it <= ' ' }
                if (!isValidEmail(user_Email)) {
                    Toast.makeText(
                        applicationContext, RemoteStringHelper.getString(
                            this@SignUp,
                            "str_valid_email",
                            R.string.str_valid_email
                        ), Toast.LENGTH_LONG
                    ).show()
                    return@OnClickListener
                }
                val user_pass = password_input?.getText().toString().trim { it <= ' ' }
                if (user_pass.length == 0) {
                    Toast.makeText(
                        applicationContext, RemoteStringHelper.getString(
                            this@SignUp,
                            "str_enter_password",
                            R.string.str_enter_password
                        ), Toast.LENGTH_LONG
                    ).show()
                    return@OnClickListener
                }
                val user_con_pass = confirmpass?.getText().toString().trim { it <= ' ' }
                if (user_con_pass.length == 0) {
                    Toast.makeText(
                        applicationContext, RemoteStringHelper.getString(
                            this@SignUp,
                            "str_enter_confirm_password",
                            R.string.str_enter_confirm_password
                        ), Toast.LENGTH_LONG
                    ).show()
                    return@OnClickListener
                }
                if (password_input?.getText().toString().trim { it <= ' ' } != confirmpass?.getText()
                        .toString().trim { it <= ' ' }) {
                    Toast.makeText(
                        applicationContext, RemoteStringHelper.getString(
                            this@SignUp,
                            "str_not_match_password",
                            R.string.str_not_match_password
                        ), Toast.LENGTH_LONG
                    ).show()
                    return@OnClickListener
                }

                // Same routing as the phone path; here the password typed into the form is what
                // gets sent.
                val mIsConnected: Boolean = isNetworkAvailable(applicationContext)
                if (mIsConnected) {
                    L.m("res", "thepic" + "" + thePic)
                    if (thePic != null) {
                        ProgressHUD.show(this@SignUp)

                        viewModel.uploadProfile(
                            user_name_input?.getText().toString(),
                            user_email_input?.getText().toString(),
                            password_input?.getText().toString(),
                            thePic,
                            GoogleId,
                            prefs,
                            binding.edtMobileNumber.text.toString()
                        )
                    } else {
                        registerUser(
                            user_name_input?.getText().toString(),
                            user_email_input?.getText().toString(),
                            password_input?.getText().toString()
                        )

                    }
                } else {
                    toastFailed(
                        this,
                        RemoteStringHelper.getString(
                            this@SignUp,
                            "noconnection",
                            R.string.noconnection
                        )
                    )
                }
            })


            // On API 33 and above the chooser opens at once. Older versions pass the chooser as
            // the block to enableStoragePermission.
            img_profilepic?.setOnClickListener(View.OnClickListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    openImageChooser()
                } else {
                    enableStoragePermission {
                        openImageChooser()
                    }
                }
            })

            // Runs before the Facebook button gets its permissions and callback.
            clearStaleFacebookSession()

            binding.fbLoginButton.setPermissions(
                "email",
                "public_profile",
                "user_friends"
            )
            // On success, a Graph "me" request asks only for the email field and hands the reply
            // to SignUpFbRequestCallback together with this activity. checkFbTask is public, so
            // code given this activity can call it.
            binding.fbLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {

                        val request = GraphRequest.newMeRequest(
                            loginResult.accessToken,
                            SignUpFbRequestCallback(loginResult, this@SignUp)
                        )

                        val parameters = Bundle()
                        parameters.putString("fields", "email")
                        request.parameters = parameters
                        request.executeAsync()
                    }

                    override fun onCancel() {
                        System.out.javaClass
                    }

                    override fun onError(exception: FacebookException) {
                        exception.printStackTrace()
                        Unit
                        System.out.javaClass
                    }
                })


        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Builds the terms line from four remote strings. Only terms1 is displayed; the lengths of
     * terms2, terms3 and terms4 serve as character offsets into it. The strings must satisfy
     * terms3.length ≤ terms2.length ≤ terms1.length and terms4.length ≤ terms1.length, or setSpan
     * throws. Example: with lengths 60, 40, 25 and 45 for terms1 to terms4, characters 25–39 open
     * the terms URL and 45–59 open the policy URL.
     */
    fun updatePrivacyText() {
        val robotoMediumFace: Typeface =
            ResourcesCompat.getFont(this, R.font.roboto_medium)!!
        val terms1: String = RemoteStringHelper.getString(
            this,
            "str_terms1",
            R.string.str_terms1
        )
        val terms2: String = RemoteStringHelper.getString(
            this,
            "str_terms2",
            R.string.str_terms2
        )
        val terms3: String = RemoteStringHelper.getString(
            this,
            "str_terms3",
            R.string.str_terms3
        )
        val terms4: String = RemoteStringHelper.getString(
            this,
            "str_terms4",
            R.string.str_terms4
        )
        val ss = SpannableString(terms1)

        // terms
        ss.setSpan(object : ClickableSpan() {
            // Opens the URL from a remote string in whatever app handles ACTION_VIEW. If no app
            // can, the ActivityNotFoundException is printed and nothing opens.
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            RemoteStringHelper.getString(
                                this@SignUp,
                                "str_sattva_terms",
                                R.string.str_sattva_terms
                            )
                        )
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            // Keeps the default link paint, then forces an underline and takes the color from the
            // theme attribute tab_unselect_txt_color, so the link follows the current theme.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                val typedValue = TypedValue()
                theme.resolveAttribute(
                    R.attr.tab_unselect_txt_color,
                    typedValue,
                    true
                )
                ds.color = typedValue.data
            }
        }, terms3.length, terms2.length, 33)
        // policy
        ss.setSpan(object : ClickableSpan() {
            // Same as the terms link, but the URL comes from the policy key.
            override fun onClick(widget: View) {
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            RemoteStringHelper.getString(
                                this@SignUp,
                                "str_sattva_policy",
                                R.string.str_sattva_policy
                            )
                        )
                    )
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                val typedValue = TypedValue()
                theme.resolveAttribute(
                    R.attr.tab_unselect_txt_color,
                    typedValue,
                    true
                )
                ds.color = typedValue.data
            }
        }, terms4.length, terms1.length, 33)
        // Both linked ranges also get the medium Roboto face through CustomTypefaceSpan, with the
        // same bounds as the clickable spans.
        ss.setSpan(
            CustomTypefaceSpan("", robotoMediumFace),
            terms3.length, terms2.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ss.setSpan(
            CustomTypefaceSpan("", robotoMediumFace),
            terms4.length, terms1.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        privacy?.setText(ss)
        // LinkMovementMethod is what makes ClickableSpan respond to taps. The transparent
        // highlight removes the colored box TextView draws while a link is pressed.
        privacy?.setMovementMethod(LinkMovementMethod.getInstance())
        privacy?.setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * Sends the Google account fields captured by showAccountDetail to the profile service, with
     * GoogleLogin "Y". When success is "Y", newUserFlag "Y" and "N" take the same steps. Any other
     * flag value also starts purchase validation, restores reminders and opens FirstTimeQueries.
     * Any other success value only hides the progress HUD, as does a failed call.
     */
    private fun GoogleGmailUserCheck() {
        ProgressHUD.show(this)
        val map = HashMap<String, String>()
        map["GoogleId"] = personId
        map["Email"] = personEmail
        map["ImageFullPath"] = photoUri
        map["Name"] = firstName
        map["GoogleLogin"] = "Y"
        val api = GetRetrofit.api("profile")
        val call = api?.ChkGoogleSignIn(
            PostRetrofit.fieldsWithParams(map)
        )
        call?.enqueue(object : Callback<Models.GoogleSignInModel?> {
            override fun onResponse(
                call: Call<Models.GoogleSignInModel?>,
                response: Response<Models.GoogleSignInModel?>
            ) {
                try {
                    ProgressHUD.hide()
                    if (response.raw().isSuccessful) {
                        ProgressHUD.hide()
                        if (response.raw().isSuccessful) {
                            val responseModel = response.body()
                            // A missing body throws here; the catch below prints it and the screen
                            // stays as it is.
                            if (responseModel!!.response.success == "Y") {
                                if (responseModel.response.newUserFlag == "Y") {
                                    val details = responseModel.response.details
                                    // Saves the session, then empties both dashboard cache fields
                                    // so the next dashboard load starts without cached content.
                                    prefs.userToken = details.userId
                                    prefs.authToken = details.authToken
                                    prefs.userFirstName = details.name
                                    prefs.phraseToken = details.phraseToken
                                    prefs.trialUserFlag = details.trialUserFlag
                                    prefs.dashboardCacheVersionName = ""
                                    prefs.dashboardCacheData = ""

                                    // If notification permission is already granted, both
                                    // notification prefs are set, the notification_enabled event
                                    // is sent, the task is cleared and Home opens. Otherwise the
                                    // permission screen opens first, also on a cleared task.
                                    if (ContextCompat.checkSelfPermission(
                                            this@SignUp,
                                            Manifest.permission.POST_NOTIFICATIONS
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        System.out.javaClass
                                        cioEvent("notification_enabled", false)
                                        prefs.notificationScreen = true
                                        prefs.notificationPermission = true
                                        gotoActivityClearAll(this@SignUp, Home::class)
                                    } else {
                                        gotoActivityClearAll(this@SignUp, NotificationsPermissionActivity::class)
                                    }

                                } else if (responseModel.response.newUserFlag == "N") {
                                    val details = responseModel.response.details
                                    prefs.userToken = details.userId
                                    prefs.authToken = details.authToken
                                    prefs.userFirstName = details.name
                                    prefs.phraseToken = details.phraseToken
                                    prefs.trialUserFlag = details.trialUserFlag
                                    prefs.dashboardCacheVersionName = ""
                                    prefs.dashboardCacheData = ""
                                    if (ContextCompat.checkSelfPermission(
                                            this@SignUp,
                                            Manifest.permission.POST_NOTIFICATIONS
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        System.out.javaClass
                                        cioEvent("notification_enabled", false)
                                        prefs.notificationScreen = true
                                        prefs.notificationPermission = true
                                        gotoActivityClearAll(this@SignUp, Home::class)
                                    } else {
                                        gotoActivityClearAll(this@SignUp, NotificationsPermissionActivity::class)
                                    }

                                } else {
                                    // Same session fields as above. This branch then starts
                                    // purchase validation and finishes into FirstTimeQueries
                                    // instead of clearing the task.
                                    val details = responseModel.response.details
                                    prefs.dashboardCacheVersionName = ""
                                    prefs.dashboardCacheData = ""
                                    prefs.authToken = details.authToken
                                    prefs.userToken = details.userId
                                    prefs.userFirstName = details.name
                                    prefs.phraseToken = details.phraseToken
                                    prefs.trialUserFlag = details.trialUserFlag
                                    startService(
                                        Intent(
                                            this@SignUp,
                                            PurchaseValidationService::class.java
                                        )
                                    )
                                    // Schedules each server reminder at most once per device. Ids
                                    // already in prefs.alarmIds are skipped, and each new id is
                                    // added to a copied set that is saved back at once. Example:
                                    // stored ids {"a"} with reminders a and b schedule only b and
                                    // leave {"a", "b"}. Disabled reminders are still recorded. A
                                    // one-character repeatStatus uses setAlarmfortheday; anything
                                    // longer uses setAlarm.
                                    if (details.reminders.size != 0) {
                                        val alarmSetups = ArrayList(
                                            details.reminders
                                        )
                                        var alarmIdSet: Set<String?>? = prefs.alarmIds
                                        for (i in alarmSetups.indices) {
                                            if (alarmIdSet == null || !alarmIdSet.contains(
                                                    alarmSetups[i].id
                                                )
                                            ) {
                                                // Copying into a new HashSet before adding leaves
                                                // the set returned by prefs unchanged and gives
                                                // prefs a fresh instance to store.
                                                alarmIdSet = HashSet(alarmIdSet ?: emptySet())
                                                (alarmIdSet as HashSet<String>).add(alarmSetups[i].id)
                                                prefs.alarmIds = alarmIdSet
                                                if (alarmSetups[i].enableFlag == "Y") {
                                                    if (alarmSetups[i].repeatStatus.length == 1) {
                                                        CommonTasks.setAlarmfortheday(
                                                            this@SignUp,
                                                            alarmSetups[i].id,
                                                            alarmSetups[i].reminderTime,
                                                            alarmSetups[i].repeatStatus,
                                                            alarmSetups[i].title
                                                        )
                                                    } else {
                                                        CommonTasks.setAlarm(
                                                            this@SignUp,
                                                            alarmSetups[i].reminderTime,
                                                            alarmSetups[i].id,
                                                            alarmSetups[i].title
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Marked "Y" before leaving for FirstTimeQueries, as
                                    // registerUser also does on its normal path.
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
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<Models.GoogleSignInModel?>, t: Throwable) {
                ProgressHUD.hide()
                val s = t.message
                System.out.javaClass
            }
        })
    }

    /**
     * getResult with ApiException throws that exception when Google sign-in failed or was
     * cancelled. It is printed and the screen stays as it is.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            val account = completedTask.getResult(
                ApiException::class.java
            )
            // Signed in successfully, show authenticated UI.
            showAccountDetail(account!!)
        } catch (e: ApiException) {
            e.printStackTrace()
        }
    }

    /**
     * Google account fields: showAccountDetail fills them and GoogleGmailUserCheck reads them.
     * They keep their values for the life of the activity.
     */
    private var fullName = ""
    private var firstName = ""
    private var lastName = ""
    private var personEmail = ""
    private var personId = ""
    private var photoUri = ""


    /**
     * Copies the account into the fields above. Calling toString on a missing name, email or id
     * gives the text "null", and that text is what gets sent. photoUri changes only when the
     * account has a photo. The server call starts before the log lines run.
     */
    private fun showAccountDetail(acct: GoogleSignInAccount) {
        val personName = acct.displayName
        val type = System.out.javaClass
        fullName = acct.displayName.toString()
        firstName = acct.givenName.toString()
        lastName = acct.familyName.toString()
        personEmail = acct.email.toString()
        personId = acct.id.toString()
        if (acct.photoUrl != null) {
            photoUri = acct.photoUrl.toString()
        }
        GoogleGmailUserCheck()
        L.m("gLogin", firstName)
        L.m("gLoginMail", personEmail)
    }

    /**
     * Shows a full-width dialog with camera, gallery and cancel choices. A new temporary photo
     * file is created before any choice, so path is ready for the camera output and for the crop
     * step that follows either choice. If creation fails, the error is logged and photoFile and
     * path keep their previous values; on first use they stay null and the camera option does
     * nothing.
     */
    fun openImageChooser() {
        val mDialog = Dialog(this@SignUp, R.style.PauseDialog)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.image_selection_layout)
        // Width and height are set through the window attributes after setContentView, so the
        // dialog spans the screen width and wraps its content height.
        mDialog.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        mDialog.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val camera_btn = mDialog.findViewById<TextView>(R.id.camera_btn)
        val gallery_btn = mDialog.findViewById<TextView>(R.id.gallery_btn)
        val cencel_btn = mDialog.findViewById<TextView>(R.id.cancel_btn)
        camera_btn.text = RemoteStringHelper.getString(
            this@SignUp,
            "str_Take_photo_from_camera",
            R.string.str_Take_photo_from_camera
        )
        gallery_btn.text = RemoteStringHelper.getString(
            this@SignUp,
            "str_From_Gallery",
            R.string.str_From_Gallery
        )
        cencel_btn.text = RemoteStringHelper.getString(
            this@SignUp,
            "str_Cancel",
            R.string.str_Cancel
        )
        try {
            photoFile = createImageFileWith()
            path = photoFile!!.absolutePath
            L.m("res", "Path  $path")
        } catch (e: Exception) {
            L.m("res", "Path error  ${e.message}")
            e.printStackTrace()
        }
        // On API 33 and above without CAMERA permission, this tap only requests the permission and
        // does not launch the camera. Otherwise enableCameraPermission wraps the launch. The
        // camera writes straight into photoFile through a FileProvider URI whose authority is
        // packageName plus ".fileprovider", which must match the provider declared for the app.
        camera_btn.setOnClickListener {
            mDialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this@SignUp, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            ) {
                // Request the CAMERA permission
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_WRITE_EXTERNAL_STORAGE)
            } else {
                enableCameraPermission {
                    try {
                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // Continue only if the File was successfully created.
                        val file = photoFile
                        if (file != null) {
                            val photoURI = FileProvider.getUriForFile(
                                this@SignUp,
                                "$packageName.fileprovider",
                                file
                            )
                            cameraIntent.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                photoURI
                            )
                            // A null resolveActivity means no app can take the capture intent, so
                            // nothing is launched.
                            if (cameraIntent.resolveActivity(packageManager) != null) {
                                startActivityForResult(cameraIntent, CAMERA_CAPTURE)
                            }
                        }
                    } catch (anfe: ActivityNotFoundException) {
                    }
                }
            }
        }
        // API 33 and above use the system photo picker through the launcher registered in
        // onCreate. Older versions fall back to ACTION_PICK limited to images, answered in
        // onActivityResult under PICK_FROM_GALLERY.
        gallery_btn.setOnClickListener {
            mDialog.dismiss()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // For API level 33 and above
                pickSingleMediaLauncher?.launch(
                    Intent(MediaStore.ACTION_PICK_IMAGES)
                )
            } else {
                val photoPickerIntent = Intent(Intent.ACTION_PICK)
                photoPickerIntent.type = "image/*"
                startActivityForResult(photoPickerIntent, PICK_FROM_GALLERY)
            }
        }
        cencel_btn.setOnClickListener {
            mDialog.dismiss()
        }
        mDialog.show()


    }

    companion object {
        /**
         * Request code used when asking for the CAMERA permission in openImageChooser.
         */
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 3021
        const val THUMBNAIL_TARGET_PX = 512

        /**
         * Copies until read returns -1, writing only the bytesRead actually filled each time, so a
         * short final chunk is not padded. For example, 2500 bytes arrive as writes of 1024, 1024
         * and 452. input must be non-null or the !! throws. Neither stream is closed here, so the
         * caller owns both.
         */
        @Throws(IOException::class)
        fun copyStream(input: InputStream?, output: OutputStream) {
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (input!!.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
            }
        }

        fun isValidEmail(target: CharSequence?): Boolean {
            return if (target == null) {
                false
            } else Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }

    /**
     * Creates the pics folder under the app-specific external Pictures directory if needed, then
     * an empty, uniquely named file in it. createTempFile adds extra characters between the
     * "JPEG_" timestamp prefix and the ".jpg" suffix, so two calls in the same second still get
     * different files. Throws IOException when the file cannot be created.
     */
    @Throws(IOException::class)
    fun createImageFileWith(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_$timeStamp"
        val f = File(
            getExternalFilesDir(
                Environment.DIRECTORY_PICTURES
            ), "pics"
        )
        f.mkdirs()
        return File.createTempFile(imageFileName, ".jpg", f)
    }

    /**
     * Forwards every result to the base class and to the Facebook CallbackManager first, then
     * handles only RESULT_OK results by request code. Cancelled or failed results for the camera,
     * crop, gallery and Google codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            callbackManager.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                // The photo is already in the file at path, so the crop step starts without
                // reading the intent data.
                if (requestCode == CAMERA_CAPTURE) {
                    try {
                        L.print(":// camera pic loaded ")
                        startCropImage()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (requestCode == PIC_CROP) {
                    // CropImage returns its output location in "image-path". SignUpBitmapDecoder
                    // decodes it on the IO dispatcher, and the bitmap is shown once back on the
                    // main thread. Assigning thePic here is what later sends submission down the
                    // upload path.
                    val resultPath = data!!.getStringExtra("image-path")
                    L.m("res", ":// image path $resultPath")
                    if (resultPath != null) {
                        lifecycleScope.launch {
                            thePic = withContext(Dispatchers.IO) {
                                SignUpBitmapDecoder(resultPath).decode()
                            }
                            img_profilepic?.let {
                                it.setImageBitmap(thePic!!)
                            }

                        }
                    }
                } else if (requestCode == PICK_FROM_GALLERY) {
                    try {
                        // A gallery result without a URI throws here; the exception is printed and
                        // no crop starts.
                        val selectedImageUri = data!!.data!!
                        processGalleryFile(selectedImageUri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (requestCode == 115) {
                    val task =
                        GoogleSignIn.getSignedInAccountFromIntent(data)
                    handleSignInResult(task)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Start the crop activity. */
    private fun startCropImage() {
        // Sends path to CropImage with scaling on and a 40 by 30 aspect, a 4:3 ratio. The answer
        // comes back to onActivityResult under PIC_CROP.
        val intent = Intent(this@SignUp, CropImage::class.java)
        intent.putExtra("image-path", path)
        intent.putExtra("scale", true)
        intent.putExtra("aspectX", 40)
        intent.putExtra("aspectY", 30)
        startActivityForResult(intent, PIC_CROP)
    }

    /**
     * Shows the HUD, runs the blocking registerUserRequest on the IO dispatcher, and parses its
     * raw text as JSON back on the main thread. Null arguments are sent as empty strings. Text
     * that is not JSON, or lacks "response" or "success", throws JSONException, which is logged;
     * the HUD is already hidden by then, so the user can submit again.
     */
    private fun registerUser(
        user_username_string: String?,
        user_Email: String?,
        user_pass: String?
    ) {
        ProgressHUD.show(this)
        lifecycleScope.launch {
            var type = ""
            withContext(Dispatchers.IO) {
                type = registerUserRequest(
                    user_username_string?: "",
                    user_Email?:"", user_pass?:"",
                    this@SignUp
                )
            }
            ProgressHUD.hide()
            try {
                if (BuildConfig.DEBUG)
                    Log.d("SIGNUP_OTP", "Raw response: $type")
                val jsonObject: JSONObject

                val responseJSON = JSONObject(type)
                jsonObject = responseJSON.getJSONObject("response")
                val successData = jsonObject.getString("success")
                if (successData == "Y") {
                    // With success "Y", the user block comes from "Details"; when that block is
                    // absent, nothing further happens and the user stays here.
                    val responseData = jsonObject.optJSONObject("Details")

                    if (BuildConfig.DEBUG) {
                        Log.d("SIGNUP_OTP", "Details: $responseData")
                        Log.d(
                            "SIGNUP_OTP",
                            "Has OTPDetails in Details: ${responseData?.has("OTPDetails")}"
                        )
                        Log.d("SIGNUP_OTP", "Has OTPDetails in Response: ${jsonObject.has("OTPDetails")}")
                    }

                    if (responseData != null) {
                        // Unlike the upload observer, these use optString, so a missing field is
                        // stored as an empty string. UserId falls back to rId and then to an empty
                        // string.
                        prefs.emailId = responseData.optString("Email", "")
                        prefs.userToken =
                            responseData.optString("UserId", responseData.optString("rId", ""))
                        prefs.authToken = responseData.optString("AuthToken", "")
                        prefs.userFirstName = responseData.optString("Name", "")
                        prefs.phraseToken = responseData.optString("PhraseToken", "")
                        prefs.trialUserFlag = responseData.optString("TrialUserFlag", "")
                        prefs.dashboardCacheVersionName = ""
                        prefs.dashboardCacheData = ""

                        logBranchEvent(this@SignUp, BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())

                        // Check if OTP is required - OTPDetails can be in either Details or Response level
                        val otpDetails = when {
                            responseData.has("OTPDetails") -> responseData.getJSONObject("OTPDetails")
                            jsonObject.has("OTPDetails") -> jsonObject.getJSONObject("OTPDetails")
                            else -> null
                        }

                        if (BuildConfig.DEBUG) {
                            Log.d("SIGNUP_OTP", "OTPDetails object: $otpDetails")
                        }

                        if (otpDetails != null) {
                            // Email OTP verification required
                            prefs.pendingOtpVerification = true

                            // The verification screen gets the email just stored plus the whole
                            // OTPDetails object as a JSON string. OTPDetails inside Details is
                            // preferred over one at the response level.
                            val intent = Intent(
                                this@SignUp, EmailOtpVerificationActivity::class.java)
                            intent.putExtra("email", prefs.emailId)
                            intent.putExtra("otp_details", otpDetails.toString())
                            startActivity(intent)
                            finish()
                        } else {
                            // Normal login flow
                            prefs.pendingOtpVerification = false

                            // Without OTP details, pendingOtpVerification is cleared, purchase
                            // validation starts and FirstTimeQueries opens.
                            startService(Intent(this@SignUp, PurchaseValidationService::class.java))
                            prefs.fcmTokenSent = "Y"

                            startActivity(
                                Intent(
                                    applicationContext, FirstTimeQueries::class.java))

                            finish()
                        }
                    }
                } else {
                    // A reply other than "Y" shows the server's Reason. A missing Reason throws
                    // JSONException, which is only logged.
                    var rejectMessage = jsonObject.getString("Reason")
                    L.m("Response ", rejectMessage!!)
                    Toast.makeText(
                        applicationContext, rejectMessage, Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: JSONException) {
                Log.e("SIGNUP_OTP", "JSONException in onPostExecute", e)
                e.print()
            }
        }

    }

    /**
     * Runs SignUpProcessGalleryTask for the picked URI on the IO dispatcher, then starts the crop
     * screen on the main thread with the current path. An exception from the task skips the crop
     * step and is printed.
     */
    private fun processGalleryFile(uri: Uri) {
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    SignUpProcessGalleryTask(this@SignUp, uri).run()
                }
                try {
                    startCropImage()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The whole string must be ten digits starting with 6 to 9, optionally preceded by +91. For
     * example, "9876543210" passes, while "5876543210" and "987654321" fail.
     */
    fun isValidIndianMobileNumber(mobile: String): Boolean {
        val regex = "^(\\+91[\\\\-\\\\s]?)?[6-9]\\d{9}$".toRegex()
        return mobile.matches(regex)
    }

    /**
     * Exactly six digits and nothing else: "123456" passes, while "12345" and "12 456" fail.
     */
    fun isValidOtp(otp: String): Boolean {
        val regex = "^\\d{6}$".toRegex()
        return otp.matches(regex)
    }

    /**
     * Without a connection, only a toast appears. With one, it shows the HUD, fetches a user id
     * from getOtpToken on the IO dispatcher, then posts UserId, SignupFlag "Y", the number with
     * "+91" in front when non-empty, and OnboardToken when one is stored. SignUpGetOtpCallback
     * receives this activity to handle the reply.
     */
    private fun getOtp() {
        val mIsConnected: Boolean = isNetworkAvailable(this)
        if (mIsConnected) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                val userId = withContext(Dispatchers.IO) {
                    getOtpToken()
                }
                val map = HashMap<String, String>()
                map["UserId"] = userId
                map["SignupFlag"] = "Y"
                if (binding.edtMobileNumber.text.toString().length != 0) {
                    map["MobileNumber"] = "+91" + binding.edtMobileNumber.text
                }
                if (prefs.onboardToken.isNotEmpty()) {
                    map["OnboardToken"] = prefs.onboardToken
                }
                val api = GetRetrofit.api()
                val call = api?.getOtp(
                    PostRetrofit.fieldsWithParams(
                        map
                    )
                )

                call?.enqueue(SignUpGetOtpCallback(this@SignUp))
            }
        } else {
            toast(
                this,
                RemoteStringHelper.getString(
                    this@SignUp,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Same shape as getOtp, but the id comes from verifyOtpToken and the typed OTP is sent instead
     * of SignupFlag. SignUpVerifyOtpCallback receives this activity to handle the reply.
     */
    private fun verifyOtp() {
        val mIsConnected: Boolean = isNetworkAvailable(this)
        if (mIsConnected) {
            ProgressHUD.show(this)
            lifecycleScope.launch {

                val userId = withContext(Dispatchers.IO) {
                    verifyOtpToken()
                }

                val map = HashMap<String, String>()
                map["UserId"] = userId
                map["OTP"] = binding.edtEnterOtp.text.toString()
                if (binding.edtMobileNumber.text.toString().length != 0) {
                    map["MobileNumber"] = "+91" + binding.edtMobileNumber.text
                }
                if (prefs.onboardToken.isNotEmpty()) {
                    map["OnboardToken"] = prefs.onboardToken
                }
                val api = GetRetrofit.api()
                val call = api?.verifyOtp(
                    PostRetrofit.fieldsWithParams(
                        map
                    )
                )

                call?.enqueue(SignUpVerifyOtpCallback(this@SignUp))
            }
        } else {
            toast(
                this,
                RemoteStringHelper.getString(
                    this@SignUp,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Observes the view model's upload result for this activity's lifecycle and hides the HUD on
     * every result. A success body is parsed as JSON. "Y" stores the user details, sets
     * privacyShown to "N", starts purchase validation and opens FirstTimeQueries; any other value
     * shows the Reason. Here getString is used, so a missing field throws, is printed, and leaves
     * the user on this screen with no message.
     */
    fun profilePicUpload() {
        viewModel.uploadResult.observe(this) { result ->
            ProgressHUD.hide()
            result.onSuccess { responseBody ->
                try {
                    val containerObj = JSONObject(responseBody)
                    val responseObj = containerObj.getJSONObject("response")
                    val status = responseObj.getString("success")
                    if (status == "Y") {
                        val details = responseObj.getJSONObject("Details")

                        prefs.emailId = details.getString("Email")
                        prefs.userToken = details.getString("UserId")
                        prefs.authToken = details.getString("AuthToken")
                        prefs.dashboardCacheVersionName = ""
                        prefs.dashboardCacheData = ""
                        prefs.userFirstName = details.getString("Name")
                        prefs.phraseToken = details.getString("PhraseToken")
                        prefs.trialUserFlag = details.getString("TrialUserFlag")

                        logBranchEvent(this@SignUp, BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())
                        prefs.privacyShown = "N"
                        startService(Intent(this@SignUp, PurchaseValidationService::class.java))
                        startActivity(Intent(applicationContext, FirstTimeQueries::class.java))
                        finish()
                    } else {
                        val reason = responseObj.getString("Reason")
                        Toast.makeText(this@SignUp, reason, Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Upload or transport errors show their message in a toast.
            result.onFailure { e ->
                Toast.makeText(this@SignUp, "Upload failed: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Stores the email in prefs before the network check, so it is saved even offline. fbId and
     * name must be non-null or the !! throws. With success "Y", it saves the session and starts
     * purchase validation. A new user opens FirstTimeQueries; an existing one opens Home, and
     * finishAffinity removes this task's activities below it.
     */
    fun checkFbTask(fbId: String?, name: String?, email: String) {
        L.m("res", "Network " + isNetworkAvailable(this))
        prefs.emailId = ""
        prefs.emailId = email
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            var onboardToken = ""
            if (prefs.onboardToken.isNotEmpty()) {
                onboardToken = prefs.onboardToken
            }
            val api = GetRetrofit.api()
            val call = api?.checkFBOnBoard(fbId!!, name!!, email, onboardToken)
            call?.enqueue(object : Callback<Models.FBCheck?> {
                override fun onResponse(call: Call<Models.FBCheck?>, response: Response<Models.FBCheck?>) {
                    ProgressHUD.hide()
                    L.m("res", ":// fb signup response " + response.raw().isSuccessful)
                    if (response.raw().isSuccessful) {
                        L.m("res", ":// fb signup response1 ${response.body()}")
                        val check = response.body()
                        if (check!!.response.success == "Y") {
                            L.print(":// fb getuserid " + check!!.response.details.userId)
                            prefs.userToken = check!!.response.details.userId
                            prefs.dashboardCacheVersionName = ""
                            prefs.dashboardCacheData = ""

                            prefs.authToken = check!!.response.details.authToken
                            prefs.userFirstName = check!!.response.details.name
                            prefs.phraseToken = check!!.response.details.phraseToken
                            prefs.trialUserFlag = check!!.response.details.trialUserFlag
                            startService(
                                Intent(
                                    this@SignUp,
                                    PurchaseValidationService::class.java
                                )
                            )
                            L.m("res", "action " + check!!.response.details.newUserFlag)
                            if (check!!.response.details.newUserFlag == "Y") {
                                prefs.privacyShown = "N"

                                L.print(":// fb logedin new user")
                                startActivity(
                                    Intent(
                                        applicationContext,
                                        FirstTimeQueries::class.java
                                    )
                                )
                                finish()
                            } else {
                               L.print(":// already registerd user")
                                val homeIntt = Intent(this@SignUp, Home::class.java)
                                startActivity(homeIntt)
                                finishAffinity()
                                finish()
                            }
                        } else {
                            // A reply other than "Y" shows its reason. A non-2xx status only hides
                            // the HUD, and a failed call shows the no-connection text.
                            L.print(":// fb login failure")
                            Toast.makeText(
                                this@SignUp, check.response.reason,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                override fun onFailure(call: Call<Models.FBCheck?>, t: Throwable) {
                    ProgressHUD.hide()
                    L.m("res", "OnFailure " + t.message)
                    toast(
                        this@SignUp,
                        RemoteStringHelper.getString(
                            this@SignUp,
                            "noconnection",
                            R.string.noconnection
                        )
                    )
                }
            })
        } else {
            toast(
                this,
                RemoteStringHelper.getString(
                    this@SignUp,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }


    /**
     * Same check as the companion's isValidEmail: null gives false, otherwise the whole text must
     * match EMAIL_ADDRESS.
     */
    fun isValidEmailID(target: String?): Boolean {
        return if (target == null) {
            false
        } else android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Opens phone-number mode directly, the same way the link in onCreate does when tapped, and
     * installs the same Get OTP and Verify handlers. For currencies other than INR, it puts back
     * the email form and hides the OTP section.
     */
    fun phoneNumberFlow() {
        if (prefs.localCurrencyType.equals("INR", ignoreCase = true)) {
            isSignupWithNo = true
            binding.llOtpSection.visible()
            binding.imgProfilepic.gone()
            binding.llPassSection.gone()
            binding.txtSignup.gone()
            binding.txtSendOtp.visible()
            binding.layoutProfileDetail.gone()
            binding.llSignupWithNumber.gone()
            binding.llSocialMediaLogin.gone()
            binding.privacy.setText(
                RemoteStringHelper.getString(
                    this@SignUp,
                    "str_des_otp",
                    R.string.str_des_otp
                )
            )
            // Focus is requested at once, but the keyboard is asked for 200 ms later from a posted
            // runnable, giving the field time to be laid out and focused first.
            binding.edtMobileNumber.requestFocus()
            binding.edtMobileNumber.postDelayed(
                {
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    binding.edtMobileNumber.let { edtMobileNumber ->
                        imm.showSoftInput(
                            edtMobileNumber,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                },
                200 // Delay in milliseconds
            )
            binding.txtVerifyOtp.setOnClickListener {
                if (binding.edtEnterOtp.text.toString().length == 0) {
                    // The empty-OTP message here is fixed English text, not the remote string used
                    // by the handler in onCreate.
                    toast(this@SignUp, "Please enter OTP")
                    return@setOnClickListener
                } else if (!isValidOtp(binding.edtEnterOtp.text.toString())) {
                    Toast.makeText(
                        applicationContext, RemoteStringHelper.getString(
                            this@SignUp,
                            "otp_validation",
                            R.string.otp_validation
                        ), Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                verifyOtp()
            }

            binding.edtMobileNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val mInputState = binding.edtMobileNumber.text.toString().trim()
                }

                override fun afterTextChanged(s: Editable) {}
            })

            binding.txtSendOtp.setOnClickListener {
                if (!isValidIndianMobileNumber(binding.edtMobileNumber.text.toString())) {
                    Toast.makeText(
                        applicationContext, RemoteStringHelper.getString(
                            this@SignUp,
                            "str_enter_mobile_no",
                            R.string.str_enter_mobile_no
                        ), Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                getOtp()
            }
        } else {
            binding.llOtpSection.gone()
            binding.txtResendOtp.gone()
            binding.txtSendOtp.gone()
            binding.txtVerifyOtp.gone()
            binding.txtSignup.visible()
            binding.llPassSection.visible()
            binding.txtSendOtp.visible()
        }
    }
    /**
     * Runs the base class's default back handling, then finishes this activity explicitly.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
        finish()
    }
}
