/*
 * Shows the user's circles in a two-column grid, or forwards to the circle intro screen when the
 * list comes back empty. onCreate registers this activity as the view model's listener and
 * requests the list with the user's token. The LiveData observer then fills in the screen and the
 * item click routing, and stores the response that the create and join buttons read later. Those
 * buttons, and paid circle items, check a RevenueCat entitlement before opening their screen. A
 * process-wide refresh flag reloads the list on resume, and a push or deep-link flag makes back
 * navigation open Home instead of just closing.
 */
package com.milerex.tracker.android.circle.ui

import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.RoundedImageAdapter
import com.milerex.tracker.android.circle.joinCircle.CircleListJoinActivity
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleListModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCircleListBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements CircleListener so the view model's start, success and failure callbacks can show and
 * hide the progress HUD over this screen.
 */
class CircleListActivity : BaseActivity(), CircleListener {

    companion object {
        /**
         * Lives in the companion object, so all instances share one value for the life of the
         * process. setRefresh or onResume sets it, getCircleListData clears it, and onResume reads
         * it.
         */
        private var isRefresh: Boolean = false

        /**
         * Lets other screens ask for a reload the next time any instance of this activity resumes.
         */
        fun setRefresh(value: Boolean) {
            isRefresh = value
        }
    }

    /**
     * Holds the latest list response. It starts as an empty model so the button listeners can read
     * it before any response arrives, and the observer replaces it.
     */
    private var dataResponseModel = CircleListModel()

    /**
     * Scoped to this activity through ViewModelProvider. The lazy getter first runs at setListener
     * in onCreate.
     */
    val viewModel: CircleCreateViewModel by lazy {
        ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }

    /**
     * Holds "Y" or "N". The intent extra seeds it and the circlelist deep link forces it to "Y".
     * It picks the back behaviour and is passed on to the intro screen.
     */
    private var isFromPush = "N"

    lateinit var binding: ActivityCircleListBinding
    /**
     * The callback is enabled from the start, so system back and the back image both go through
     * onBackPressCustom.
     */
    private fun customBackPreseed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressCustom()
            }
        })
    }
    /**
     * Shows the HUD and clears isRefresh synchronously, then reads the token on the IO dispatcher.
     * Back on the main thread it sends the token under the UserId key to getCircleList. The result
     * arrives through circleListDataDetail, and onSuccess or onFailure hides the HUD.
     */
    private fun getCircleListData() {
        ProgressHUD.show(this)
        isRefresh = false
        lifecycleScope.launch {
            val userTokenID = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            val map = HashMap<String, String>()
            map["UserId"] = userTokenID
            viewModel.getCircleList(map)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCircleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Uses the remote string with the bundled one as fallback. A non-empty joinButtonText in a
        // later response replaces this text.
        val switch_to_challenge = RemoteStringHelper.getString(this, "join_a_circle", R.string.join_a_circle)
        binding.tvJoinCircleBtn.text = switch_to_challenge

        // Edge-to-edge drawing is on, so the root view is padded by the system bar insets to keep
        // content out from under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        cioEvent("circles_list", true)
        // A missing extra counts as "N".
        isFromPush = intent.getStringExtra("isFromPush") ?: "N"

        // Opened through the sattva://circlelist deep link
        intent?.let {
            val data: Uri? = it.data
            if (data != null) {
                // Only the scheme and host are checked; any path or query on the link is ignored.
                if (data.scheme == "sattva" && data.host == "circlelist") {
                    isFromPush = "Y"
                }
            }
        }

        // Must come before getCircleListData so the request's start and finish callbacks reach
        // this activity.
        viewModel.setListener(this)
        getCircleListData()
        // Stays hidden until a non-empty list arrives, so an empty result moves to the intro
        // screen without showing this layout first.
        binding.layParentScrollView.gone()

        customBackPreseed()
        // A null response makes the !! below throw inside the try. The exception is only printed,
        // so the screen keeps its previous state.
        viewModel.circleListDataDetail.observe(this) { response ->
            try {
                dataResponseModel = response!!
                response.response.let {
                    val data = it.details
                    // Each button is shown only when its pageContents text is non-empty, and is
                    // hidden otherwise.
                    if (response.response.pageContents.buttonText.isNotEmpty()) {
                        binding.tvCreate.text = response.response.pageContents.buttonText
                        binding.tvCreate.visible()
                    } else {
                        binding.tvCreate.gone()
                    }
                    if (response.response.pageContents.joinButtonText.isNotEmpty()) {
                        binding.tvJoinCircleBtn.text = response.response.pageContents.joinButtonText
                        binding.tvJoinCircleBtn.visible()
                    } else {
                        binding.tvJoinCircleBtn.gone()
                    }
                    // A non-empty details list builds the grid. An empty one hands off to the
                    // intro screen and closes this one.
                    if (data.isNotEmpty()) {
                        binding.layParentScrollView.visible()
                        binding.recyclerView.setHasFixedSize(true)
                        val gridLayoutManager = GridLayoutManager(this, 2)
                        binding.recyclerView.layoutManager = gridLayoutManager

                        val adapter =
                            RoundedImageAdapter(
                                data
                            ) { clickedItem ->
                                cioEvent("circles_list_${clickedItem.event_name}", false)
                                // Checks run in this order: joined, then paid, then the special
                                // flag. A joined circle goes straight to details even when it is
                                // paid. IsJoined matches "Y" or "y", because the comparison
                                // ignores case.
                                if (clickedItem.IsJoined.equals("Y", ignoreCase = true)) {
                                    gotoActivity(
                                        CircleDetailsActivity::class,
                                        mapOf("CircleId" to clickedItem.id)
                                    )
                                } else if (!clickedItem.entitlementId.isNullOrEmpty() && !clickedItem.offeringId.isNullOrEmpty()) {
                                    // Paid circle: open it only when the user holds its entitlement
                                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                                        clickedItem.entitlementId!!,
                                        { isEntitled ->
                                            if (isEntitled) {
                                                // Unlike IsJoined, this matches only an exact
                                                // uppercase "Y"; any other value opens the regular
                                                // details screen.
                                                if (clickedItem.IsGurudevCircle == "Y") {
                                                    val nextIntent = Intent(this, SpecialCircleJoinActivity::class.java)
                                                    nextIntent.putExtra("CircleId", clickedItem.id)
                                                    startActivity(nextIntent)
                                                } else {
                                                    val nextIntent = Intent(this, CircleDetailsActivity::class.java)
                                                    nextIntent.putExtra("CircleId", clickedItem.id)
                                                    startActivity(nextIntent)
                                                }
                                            } else {
                                                // Without the entitlement, the subscription screen
                                                // gets the circle's own offering and entitlement
                                                // ids.
                                                gotoActivity(
                                                    RevenueCatSubscriptionActivity::class,
                                                    mapOf(
                                                        "offeringId" to clickedItem.offeringId,
                                                        "entitlementId" to clickedItem.entitlementId
                                                    )
                                                )
                                            }
                                        },
                                        { error ->
                                            Toast.makeText(
                                                this,
                                                error.message ?: RemoteStringHelper.getString(
                                                    this,
                                                    "something_went_wrong",
                                                    R.string.something_went_wrong
                                                ),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    )
                                } else if (clickedItem.IsGurudevCircle == "Y") {
                                    val nextIntent = Intent(this, SpecialCircleJoinActivity::class.java)
                                    nextIntent.putExtra("CircleId", clickedItem.id)
                                    startActivity(nextIntent)
                                } else {
                                    val nextIntent = Intent(this, CircleDetailsActivity::class.java)
                                    nextIntent.putExtra("CircleId", clickedItem.id)
                                    startActivity(nextIntent)
                                }
                            }
                        // A new adapter and layout manager are set on every emission, so each
                        // response fully rebuilds the grid.
                        binding.recyclerView.adapter = adapter
                        binding.tvTitle.text = dataResponseModel.response.pageTitle
                        binding.tvDesc.text = dataResponseModel.response.pageDescription
                        // Replaces the pageContents.buttonText set above with the response's
                        // top-level buttonText. Visibility was already decided from pageContents.
                        binding.tvCreate.text = dataResponseModel.response.buttonText
                    } else {
                        // The page contents go to the intro screen as a JSON string, together with
                        // the current isFromPush value.
                        val json = Gson().toJson(dataResponseModel.response.pageContents)
                        val nextIntent = Intent(this, CircleIntroActivity::class.java)
                        nextIntent.putExtra("PageContents", json)
                        nextIntent.putExtra("isFromPush", isFromPush)
                        val options = ActivityOptions.makeCustomAnimation(
                            this,
                            R.anim.fade_in,
                            R.anim.fade_out
                        )
                        startActivity(nextIntent, options.toBundle())
                        // Finishing keeps the user from returning to an empty list screen with
                        // back.
                        finish()
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.tvCreate.setSoftClickEffect()
        // The paywall applies only when both the create entitlement id and offering id are
        // non-empty. Otherwise the create screen opens directly. Before the first response, the
        // default model's values decide which path runs.
        binding.tvCreate.setOnClickListener {
            try {
                if (!dataResponseModel.response.circleCreateEntitlementId.isNullOrEmpty() &&
                    !dataResponseModel.response.circleCreateOfferingId.isNullOrEmpty()
                ) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        dataResponseModel.response.circleCreateEntitlementId!!,
                        { isEntitled ->
                            if (isEntitled) {
                                // The create screen gets the same page contents JSON that the
                                // intro screen would receive.
                                val json = Gson().toJson(dataResponseModel.response.pageContents)
                                startActivity(
                                    Intent(this, CircleCreateActivity::class.java).putExtra("PageContents", json)
                                )
                            } else {
                                // This analytics event is sent only on the paywall path, not when
                                // the user is entitled.
                                cioEvent("paywall_circlelisting_createcircle", false)
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to dataResponseModel.response.circleCreateOfferingId,
                                        "entitlementId" to dataResponseModel.response.circleCreateEntitlementId
                                    )
                                )
                            }
                        },
                        { error ->
                            Toast.makeText(
                                this,
                                error.message ?: RemoteStringHelper.getString(
                                    this,
                                    "something_went_wrong",
                                    R.string.something_went_wrong
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
                } else {
                    val json = Gson().toJson(dataResponseModel.response.pageContents)
                    startActivity(Intent(this, CircleCreateActivity::class.java).putExtra("PageContents", json))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        binding.tvJoinCircleBtn.setSoftClickEffect()
        binding.tvJoinCircleBtn.setOnClickListener {
            try {
                // Follows the same gate as the create button, using the join entitlement and
                // offering ids instead.
                if (!dataResponseModel.response.circleJoinEntitlementId.isNullOrEmpty() &&
                    !dataResponseModel.response.circleJoinOfferingId.isNullOrEmpty()
                ) {
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(
                        dataResponseModel.response.circleJoinEntitlementId!!,
                        { isEntitled ->
                            if (isEntitled) {
                                startActivity(Intent(this, CircleListJoinActivity::class.java))
                            } else {
                                // The event is sent just before the subscription screen opens for
                                // the join button.
                                cioEvent("paywall_create_circle_deeplink", false)
                                gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to dataResponseModel.response.circleJoinOfferingId,
                                        "entitlementId" to dataResponseModel.response.circleJoinEntitlementId
                                    )
                                )
                            }
                        },
                        { error ->
                            Toast.makeText(
                                this,
                                error.message ?: RemoteStringHelper.getString(
                                    this,
                                    "something_went_wrong",
                                    R.string.something_went_wrong
                                ),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    )
                } else {
                    startActivity(Intent(this, CircleListJoinActivity::class.java))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.imgBack.setOnClickListener {
            onBackPressCustom()
        }
    }

    /**
     * Called by the view model when a request starts; the HUD shows over this activity.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    /**
     * Hides the HUD shown in getCircleListData or onStarted.
     */
    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }


    /**
     * The flag is checked before this extra sets it, so the load started in onCreate is not
     * repeated on the first resume. For example, opened with isFromPushReloadEmptyList "Y":
     * onCreate clears the flag, the first onResume skips the reload and sets the flag. Every later
     * resume then reloads and sets it again.
     */
    override fun onResume() {
        super.onResume()
        if (isRefresh) {
            getCircleListData()
        }
        if ((intent.getStringExtra("isFromPushReloadEmptyList") ?: "N") == "Y") {
            isRefresh = true
        }
    }
    
    override fun onStart() {
        super.onStart()

    }

    /**
     * From a push or deep link, Home opens with navigate_to "show_home" and a fade. finishAffinity
     * then finishes this activity and those below it in the task with the same affinity. Otherwise
     * only this screen closes.
     */
    private fun onBackPressCustom() {
        if (isFromPush == "Y") {
            val options = ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            val intent = Intent(this, Home::class.java).apply {
                putExtra("navigate_to", "show_home")
            }
            startActivity(intent, options.toBundle())
            finishAffinity()
        } else {
            finish()
        }
    }
}
