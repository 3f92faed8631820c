/*
 * Shows an animated introduction screen for circles. On creation it fetches the user token off the
 * main thread and asks the view model for the circle list, then fills the title, texts and buttons
 * when the observed detail arrives. Tapping create checks a RevenueCat entitlement and opens
 * either the circle creation screen, with the page contents as a JSON extra, or the subscription
 * screen. The isFromPush flag comes from an intent extra or a matching deep link, and decides
 * whether back and close open Home or only finish.
 */
package com.milerex.tracker.android.circle.ui

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.joinCircle.CircleListJoinActivity
import com.milerex.tracker.android.circle.model.CircleListModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCircleIntroBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible
import com.revenuecat.purchases.PurchasesError
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleIntroActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener, observer or animation touches a view.
     */
    lateinit var binding: ActivityCircleIntroBinding

    private var pageContentJson: String = ""
    private var dataResponseModel: CircleListModel.Response.PageContentsModel =
        CircleListModel.Response.PageContentsModel()
    /**
     * Created on first access through ViewModelProvider, so the activity gets the view model
     * instance kept across configuration changes.
     */
    val viewModel: CircleCreateViewModel by lazy {
        ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }
    /**
     * Holds "Y" or "N" once onCreate has run; only "Y" makes back navigation open Home.
     */
    private var isFromPush: String = ""

    /**
     * The outer and inner images run two separate animation resources, started once from onCreate.
     */
    private fun animationInit() {
        binding.circleOuterImage.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.blink_rotate
            )
        )
        binding.circleInnerImage.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.rotate_left
            )
        )
    }

    private fun createCircle() {
        // The close button goes through the same back logic, so it also honours isFromPush.
        binding.imgCLose.setOnClickListener {
            onBackPressedCustom()
        }
    }

    private fun customBackPreseed() {
    }

    /**
     * In this class the HUD shown here is hidden only in bindPageContents, so it stays up until
     * the view model posts circleListDataDetail.
     */
    private fun getCircleListData() {
        ProgressHUD.show(this)
        CircleListActivity.setRefresh(false)
        val params: HashMap<String, String> = HashMap()
        lifecycleScope.launch {
            // The token is fetched on the IO dispatcher; the coroutine then resumes on the main
            // thread to fill UserId and start the request.
            val userToken = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken(Unit)
            }
            params["UserId"] = userToken
            viewModel.getCircleList(params)

        }

    }

    private fun getIntentPageContents() {
        println("Received JSON String:$pageContentJson")
    }

    /**
     * Runs for each value the observer receives; an empty button text hides that button instead of
     * showing a blank one.
     */
    private fun bindPageContents(model: CircleListModel) {
        ProgressHUD.hide()
        spanColorsForTxtView(model.response.pageContents.title)
        binding.tvSubTitle.text = model.response.pageContents.subTitle
        binding.tvDesc.text = model.response.pageContents.description
        if (model.response.pageContents.buttonText
                .isNotEmpty()
        ) {
            binding.tvCreate.text = model.response.pageContents.buttonText
            binding.tvCreate.visible()
        } else {
            binding.tvCreate.gone()
        }

        if (model.response.pageContents.joinButtonText
                .isNotEmpty()
        ) {
            binding.tvJoinCircleBtn.text = model.response.pageContents.joinButtonText
            binding.tvJoinCircleBtn.visible()
        } else {
            binding.tvJoinCircleBtn.gone()
        }


        binding.tvCreate.setSoftClickEffect()


        // The listener is replaced on each emission, so a tap always uses the latest model.
        binding.tvCreate.setOnClickListener {
            checkEntitlementThenProceed(model)
        }
    }

    private fun checkEntitlementThenProceed(model: CircleListModel) {
        // circleJoinEntitlementId is forced non-null with !!, so a null id throws before the check
        // starts. On success the result goes to navigateAfterEntitlement; a PurchasesError is only
        // printed, and the user stays on this screen.
        RevenueCatPaywallUtils.getInstance()
            .hasEntitlement(model.response.circleJoinEntitlementId!!, { isEntitled ->
                navigateAfterEntitlement(model, isEntitled)
            }) { error: PurchasesError ->
                logPurchaseError(error)
            }
    }

    /**
     * Navigation decision AFTER checking entitlement
     */
    private fun navigateAfterEntitlement(model: CircleListModel, isEntitled: Boolean) {
        // Entitled users open the create screen with the page contents serialized under
        // "PageContents"; others open the subscription screen with the circle join offering and
        // entitlement ids.
        if (isEntitled) {
            // Pass page contents to Circle Create Activity
            val pageContentJson: String = Gson().toJson(model.response.pageContents)

            startActivity(
                Intent(
                    this@CircleIntroActivity,
                    CircleCreateActivity::class.java
                ).putExtra(
                    "PageContents",
                    pageContentJson
                )
            )
        } else {
            gotoActivity(
                RevenueCatSubscriptionActivity::class,
                mapOf(
                    "offeringId" to model.response.circleJoinOfferingId,
                    "entitlementId" to model.response.circleJoinEntitlementId,
                )
            )

        }

    }


    private fun logPurchaseError(error: PurchasesError) {
        println(error.message)
    }

    private fun openJoinCircle() {
        val intent = Intent(this, CircleListJoinActivity::class.java)
        startActivity(intent)
    }

    /**
     * Colours characters 0 to 10 white and index 12 onward gold. For example, a 20-character title
     * gets white on 0–10 and gold on 12–19, while a 12-character title gets white on 0–10 and no
     * gold span.
     */
    private fun spanColorsForTxtView(spanIntroTitle: String) {

        // An empty title clears the view and sets no spans.
        if (spanIntroTitle.isEmpty()) {
            binding.tvTitle.text = ""; return
        }

        val styledText = SpannableString(spanIntroTitle)
        // Calculate the smaller of the title length and 11
        val end = minOf(11, spanIntroTitle.length)

        // White Color
        styledText.setSpan(ForegroundColorSpan(Color.WHITE), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Gold Color
        if (spanIntroTitle.length > 12) {
            styledText.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#E1B863")
                ),
                12, spanIntroTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvTitle.text = styledText

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // New edge to edge
        enableEdgeToEdge()
        // The binding must be inflated and set as content before the insets listener, the observer
        // and the click listeners refer to its views.
        binding = ActivityCircleIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cioEvent("circles_intro", true)

        // A missing extra defaults to "N".
        isFromPush = intent.getStringExtra("isFromPush") ?: "N"

        // New edge to edge
        enableEdgeToEdge()

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v, insets ->
            applySystemInsets(v, insets)
        }

        // The observer is registered before getCircleListData starts the request that feeds it.
        viewModel.circleListDataDetail.observe(this) {
            bindPageContents(it)
        }

        getCircleListData()

        val data = intent?.data
        // A deep link with this scheme and host sets isFromPush to "Y", so back opens Home even
        // without the extra.
        if (data != null && data.scheme == "sattva" && data.host == "circleintro") {
            val path = data.toString()
            println("DEEPLINKCA"+path)
            isFromPush = "Y"

        }
        customBackPreseed()
        animationInit()
        getIntentPageContents()

        // This text is set before the circle list arrives; bindPageContents later replaces it, or
        // hides the button when the join text is empty.
        binding.tvJoinCircleBtn.text = RemoteStringHelper.getString(this, "join_a_circle", R.string.join_a_circle)
        binding.tvJoinCircleBtn.setSoftClickEffect()
        binding.tvJoinCircleBtn.setOnClickListener {
            openJoinCircle()

        }

        val gson = Gson()
        createCircle()

    }

    /**
     * Edge to edge lets content draw under the system bars, so the root view is padded by their
     * insets. The insets are returned unchanged, so child views still receive them.
     */
    private fun applySystemInsets(rootView: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )

        rootView.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )
        return insets
    }

    fun onBackPressedCustom() {

        if (isFromPush == "Y") {
            // When the flag is "Y", Home opens with a fade and navigate_to set to show_home, and
            // this screen finishes so it leaves the back stack.
            val options = ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )

            val intent = Intent(this, Home::class.java)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent, options.toBundle())

            finish()
        } else {
            finish()
        }

    }

    override fun onBackPressedCompat() {
        // System back goes through the same isFromPush logic as the close button.
        onBackPressedCustom()
    }
}
