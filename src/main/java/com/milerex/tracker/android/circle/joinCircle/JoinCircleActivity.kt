/*
 * Shows a circle invite screen and handles joining it. The circle id comes from a deep-link query
 * parameter or an intent extra; the view model loads the circle, and the circleData observer fills
 * the layout and arms the join button. Members who have already joined are sent straight to the
 * details screen. Otherwise the join button checks the typed code and, when the circle names an
 * offering and entitlement, checks the RevenueCat entitlement before joining. The join result is
 * observed separately and leads to the details screen or the circle list, and pushDeepLink, set in
 * fetch, decides whether close and back rebuild the task at Home.
 */
package com.milerex.tracker.android.circle.joinCircle

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.milerex.tracker.android.R
import com.milerex.tracker.android.SplashScreen
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.circle.ui.CircleDetailsActivity
import com.milerex.tracker.android.circle.ui.CircleListActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityJoinCircleBinding
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JoinCircleActivity : AppCompatActivity() {


    lateinit var viewModel: CircleCreateViewModel
    private lateinit var binding: ActivityJoinCircleBinding
    var circleId: String = ""
    /**
     * Filled from each circleData emission and empty before the first one; the join click reads
     * this and EntitlementId to choose between joining directly and checking the entitlement
     * first.
     */
    private var OfferingId: String = ""
    private var EntitlementId: String = ""



    /**
     * True once fetch sees a non-empty circle id; close and back then clear the task and start
     * Home instead of finishing into whatever screen lies beneath.
     */
    private var pushDeepLink = false
    /**
     * Latches after the first openCircleDetails call, so a repeated circleData emission cannot
     * start a second details screen.
     */
    private var hasNavigated = false


    private fun anim(){
        val animation = AnimationUtils.loadAnimation(this, R.anim.blink_rotate_slow)
        binding.outerCircleImage.startAnimation(animation)
    }

    private fun fetch() {
        try{
            // Without a user token, the app restarts at the splash screen in a new, cleared task,
            // and the circle is never requested.
            if (!getPrefs().hasUserToken) {
                val intent = Intent(this, SplashScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                return
            }

            // An empty id is still sent to fetchCircleDetails, but it leaves pushDeepLink false.
            if (circleId.isNotEmpty()) {
                pushDeepLink = true
            }
            lifecycleScope.launch {
                // The token is read on the IO dispatcher. fetchCircleDetails then runs back on
                // lifecycleScope's main dispatcher, and the coroutine is cancelled if the activity
                // is destroyed.
                val userToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                viewModel.fetchCircleDetails(circleId, userToken)
            }
        }catch (e: Exception){
            // Only the synchronous part is inside this try; an exception thrown inside the
            // launched coroutine is not caught here.
            e.printStackTrace()
        }

    }

    private fun getValues() {
        // An intent with a data URI takes the "id" query parameter, so a query of id=42 yields
        // "42", and the "CircleId" extra is then ignored. Without a data URI the extra is used,
        // and either source being absent gives "".
        circleId = if (intent?.data != null) {
            intent?.data?.getQueryParameter("id").orEmpty()
        } else {
            intent?.getStringExtra("CircleId").orEmpty()
        }
    }

    private fun listener() {
        binding.btnClose.setOnClickListener {

            // Same routing as the deep-link branch of the back handler: open Home in a fresh task,
            // then finish.
            if (pushDeepLink) {
                // Navigate with fade animation
                val intent = Intent(this, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("navigate_to", "show_home")
                startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(
                        this,
                        R.anim.fade_in,
                        R.anim.fade_out
                    ).toBundle()
                )
                finish()
                return@setOnClickListener
            }
            finish()


        }

    }

    private fun loadProgress() {
        // ProgressHUD is shown or hidden on every loading change; it is observed with this
        // activity as owner, so updates stop once the activity is destroyed.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading) {
                ProgressHUD.show(this)
            } else {
                ProgressHUD.hide()
            }
        }
    }

    private fun observeCircleValues() {
        viewModel.circleData.observe(this) { data ->
            if (data.response.is_joined.equals("Y", ignoreCase = true)){
                openCircleDetails()
                return@observe
            }


            binding.titleTextJoinCircle.text = data.response.title
            OfferingId = data.response.offeringId
            EntitlementId = data.response.entitlementId

            // Replaces the plain title with a spanned copy in which the first occurrence of each
            // highlight is white and bold.
            binding.titleTextJoinCircle.setHighlightedTextCircleTitle(
                data.response.title,
                data.response.highlight_title,
                highlightColor = Color.parseColor("#FFFFFF")
            )

            binding.innerJoinCircleImage.load(data.response.profile_image)
            binding.memberTxtJoinCircle.text = data.response.members
            binding.createdTxtJoinCircle.setHighlightedTextCircleCreatedText(
                data.response.created_by,
                data.response.highlight_created_by,
                highlightColor = Color.parseColor("#B9A4FF")
            )
            binding.descJoinCircle.text = data.response.description
            binding.enterCodeTxtJoinCircle.text = data.response.code_title
            // The code field is hidden when the circle has no code, and the button is hidden when
            // its text is empty; both still receive their text.
            if (data.response.circle_code.isEmpty()) {
                binding.codeEditTxtJoinCircle.gone()
            }else{
                binding.codeEditTxtJoinCircle.visible()
            }
            binding.codeEditTxtJoinCircle.setText(data.response.circle_code)
            if (data.response.code_button_text.isEmpty()){
                binding.JoinCircleButton.gone()
            }else{
                binding.JoinCircleButton.visible()
            }
            binding.JoinCircleButton.setText(data.response.code_button_text)

            // The listener is replaced on each emission, so it always compares against the latest
            // circle_code and reads the latest offering fields.
            binding.JoinCircleButton.setOnClickListener {

                // Trimmed input is compared case-sensitively: " AB12 " matches a code of "AB12",
                // but "ab12" does not.
                val enteredCode = binding.codeEditTxtJoinCircle.text.toString().trim()
                val originalCode = data.response.circle_code
                // An empty field shows the server-supplied circle_code_message; a wrong code shows
                // the invalid-code string and stops.
                if (enteredCode.isEmpty()){
                    binding.codeEditTxtJoinCircle.error = data.response.circle_code_message
                }else{
                    if (enteredCode != originalCode){
                        binding.codeEditTxtJoinCircle.error = RemoteStringHelper.getString(this, "str_invalid_circle_code", R.string.str_invalid_circle_code)
                        return@setOnClickListener
                    }


                    // check for EnTitlement id and accordingly Join the Circle
                    if (OfferingId.isNullOrEmpty() || EntitlementId.isNullOrEmpty()) {
                        // With no offering or no entitlement, the circle is joined without any
                        // purchase check. Both fields are non-null Strings, so isNullOrEmpty acts
                        // as isEmpty here.
                        lifecycleScope.launch {
                            val userToken = withContext(Dispatchers.IO) {
                                UserTokenHelper.fetchUserToken()
                            }
                            viewModel.joinCircle(circleId, userToken, enteredCode)
                        }
                        return@setOnClickListener
                    }else {
                        // The Toast in onError is posted with runOnUiThread, so it runs on the
                        // main thread whichever thread calls onError.
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(
                            EntitlementId,
                            onSuccess = { isEntitled ->
                                if (isEntitled) {
                                    lifecycleScope.launch {
                                        val userToken = withContext(Dispatchers.IO) {
                                            UserTokenHelper.fetchUserToken()
                                        }
                                        viewModel.joinCircle(circleId, userToken, enteredCode)
                                    }
                                } else {
                                    // Without the entitlement, the user goes to the paywall for
                                    // this offering and is not joined. If the check fails, an
                                    // error message is shown and nothing is joined.
                                    gotoActivity(
                                        RevenueCatSubscriptionActivity::class,
                                        mapOf(
                                            "offeringId" to OfferingId,
                                            "entitlementId" to EntitlementId
                                        )
                                    )
                                }
                            },
                            onError = { error ->
                                println(error.message)
                                runOnUiThread {
                                    Toast.makeText(this, RemoteStringHelper.getString(this, "something_went_wrong", R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                                }
                            }
                        )
                    }

                }
            }

        }
    }

    private fun observeJoinCircleUpdate() {
        // result is a Kotlin Result; success requires success to equal exactly "Y", a
        // case-sensitive check unlike the is_joined and inviteApproval comparisons.
        viewModel.joinCircleResult.observe(this) { result ->
            result.onSuccess {
                if (it.response.success == "Y"){
                    // An inviteApproval of "auto" (any case) opens the circle's details, always
                    // marked isFromPush "Y". Any other value falls through to the circle list.
                    if (it.response.inviteApproval.equals("auto", ignoreCase = true)){
                        val intent = Intent(this, CircleDetailsActivity::class.java)
                        intent.putExtra("CircleId", circleId)
                        intent.putExtra("id", circleId)
                        intent.putExtra("isFromPush", "Y")
                        startActivity(
                            intent,
                            ActivityOptions.makeCustomAnimation(
                                this,
                                R.anim.fade_in,
                                R.anim.fade_out
                            ).toBundle()
                        )
                        finish()

                        // The Toast comes after finish(), which only schedules the activity's end,
                        // so this context can still show it.
                        Toast.makeText(this, it.response.messages, Toast.LENGTH_SHORT).show()
                        return@onSuccess

                    }
                    // The circle list opens in a new, cleared task, so nothing from the old back
                    // stack stays behind it.
                    val intent = Intent(this, CircleListActivity::class.java)
                    intent.putExtra("isFromPush", "Y")
                   intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(
                        intent,
                        ActivityOptions.makeCustomAnimation(
                            this,
                            R.anim.fade_in,
                            R.anim.fade_out
                        ).toBundle()
                    )
                    finish()
                    Toast.makeText(this, it.response.messages, Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this, it.response.messages, Toast.LENGTH_SHORT).show()
                }

            }
            result.onFailure {
                // Falls back to the remote "something_went_wrong" string when the exception has no
                // message.
                Toast.makeText(this, it.message?:RemoteStringHelper.getString(this,"something_went_wrong", R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openCircleDetails() {
        // Guard against opening the details screen more than once
        if (hasNavigated) return
        hasNavigated = true
        val intent = Intent(this, CircleDetailsActivity::class.java)
        intent.putExtra("CircleId", circleId)
        intent.putExtra("id", circleId)
        // Unlike the join path, which always sends "Y", this reports whether the screen was opened
        // for a non-empty circle id.
        intent.putExtra("isFromPush", if (pushDeepLink) "Y" else "N")
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                this,
                R.anim.fade_in,
                R.anim.fade_out
            ).toBundle()
        )
        finish()
    }

    /**
     * For each highlight, only its first case-insensitive match is coloured and made bold; later
     * matches stay plain and missing ones are skipped. With fullText "Trail Club" and highlight
     * "club", the span covers indices 6 to 10.
     */
    fun TextView.setHighlightedTextCircleCreatedText(
        fullText: String,
        highlights: List<String>,
        highlightColor: Int
    ) {
        val spannable = SpannableString(fullText)

        for (highlight in highlights) {
            val startIndex = fullText.indexOf(highlight, 0, true)
            if (startIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        this.text = spannable
    }

    /**
     * Uses the same first-match, case-insensitive colouring and bolding as
     * setHighlightedTextCircleCreatedText, and is applied to the title with white.
     */
    fun TextView.setHighlightedTextCircleTitle(
        fullText: String,
        highlights: List<String>,
        highlightColor: Int
    ) {
        val spannable = SpannableString(fullText)

        for (highlight in highlights) {
            val startIndex = fullText.indexOf(highlight, 0, true)
            if (startIndex >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(highlightColor),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        this.text = spannable
    }



    private fun registerBackHandler(){

        // Registered with the activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            if (pushDeepLink) {
                println("Push true AboutContentFrag")

                val intent = Intent(this@JoinCircleActivity, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("navigate_to", "show_home")
                startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(
                        this@JoinCircleActivity,
                        R.anim.fade_in,
                        R.anim.fade_out
                    ).toBundle()
                )
                finish()
            } else {
                // Native back behavior
                this.isEnabled = false

                this@JoinCircleActivity.onBackPressedDispatcher.onBackPressed() // now calls default behavior
                // Turned back on so the next back press reaches this handler again.
                this.isEnabled = true
            }

        }
    }

    private fun viewModelInit(){
        viewModel =
            ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The back callback is added before the binding exists; it only reads pushDeepLink when
        // back is pressed, so this order is fine.
        registerBackHandler()
        binding = ActivityJoinCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Pads the root by the system-bar insets, which enableEdgeToEdge leaves to the app, so
        // content stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        // The view model and binding must exist before getValues, fetch and anim run, because each
        // of them reads these lateinit fields.
        viewModelInit()
        getValues()
        fetch()
        anim()

        val rootView = binding.rootLayout

        // Keyboard visibility detection
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.rootView.height
            // The part of the root view's height below the visible frame is treated as keyboard.
            // For example, a height of 2400 with a visible bottom of 1500 gives 900, which exceeds
            // the threshold of 336 (0.14 of 2400), so the keyboard counts as shown.
            val keypadHeight = screenHeight - rect.bottom

            if (keypadHeight > screenHeight * 0.14) {
                // Keyboard is visible
                // Move EditText above the keyboard
                binding.codeEditTxtJoinCircle.translationY = -keypadHeight.toFloat()
                // Hide the circle card while typing
                binding.innerCircleCard.gone()

            } else {
                // Keyboard is hidden
              // Reset EditText
                binding.codeEditTxtJoinCircle.translationY = 0f
                // Show the circle card again
                binding.innerCircleCard.visible()
            }
        }

        // Registering after fetch is harmless, because LiveData hands its latest value to a newly
        // active observer.
        observeCircleValues()
        observeJoinCircleUpdate()
        listener()
        loadProgress()

    }

    override fun onStart() {
        super.onStart()
        // Users who are not advanced go to the lite dashboard
        if (!getPrefs().isAdvanced.equals("Y", ignoreCase = true)) {
            startActivity(Intent(this, LiteDashboardActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
            finish()
        }
    }


}
