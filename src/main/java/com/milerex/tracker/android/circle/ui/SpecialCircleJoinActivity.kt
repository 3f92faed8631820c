/*
 * Shows a join page for one circle and lets the user join it, with the circle id taken from a deep
 * link's "id" query parameter or from a "CircleId" intent extra. On create it builds the view,
 * gets the view model, reads the id and sets up observers, then fetches a user token off the main
 * thread and asks the view model to load the page contents. The uiState flow drives the progress
 * HUD, fills the views and wires the join button. A join click either checks an entitlement
 * through the RevenueCat paywall helper or joins at once. The joinCircleResult LiveData then sends
 * the user to the circle details or circle list screen. The pushDeepLink flag, set while the id is
 * read, picks the analytics event names and how back behaves.
 */
package com.milerex.tracker.android.circle.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.joinCircle.UiState
import com.milerex.tracker.android.circle.joinCircle.model.JoinCircleResponse
import com.milerex.tracker.android.circle.joinCircle.model.circleListJoin.CircleResponse
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivitySpecialCircleJoinBinding
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.fetchUserToken
import com.revenuecat.purchases.PurchasesError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpecialCircleJoinActivity : BaseActivity(), CircleListener {
    private lateinit var binding: ActivitySpecialCircleJoinBinding
    private lateinit var viewModel: CircleCreateViewModel
    /**
     * Stays empty when neither the deep link query nor the extra supplies an id, and is then
     * passed unchanged to the load and join calls.
     */
    private var circleId: String = ""
    private var eventName = ""
    /**
     * True only when the id came from the intent's URI, not from the extra.
     */
    private var pushDeepLink = false

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::onApplyWindowInsets)
    }

    /**
     * Pads the root by the system bar insets so edge-to-edge content does not sit under the status
     * or navigation bars. The insets are returned unconsumed, so child views still receive them.
     */
    private fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Always apply padding based only on system bars (no IME).
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        return insets
    }

    override fun onStarted() {
        // No-op (existing interface)
    }

    override fun onSuccess() {
        // No-op (existing interface)
    }

    override fun onFailure() {
        // No-op (existing interface)
    }

    /**
     * A deep-linked launch may have nothing behind it, so Home is started in a fresh task with
     * CLEAR_TASK and NEW_TASK, asked to show its home page, and given a fade animation. A normal
     * launch just finishes and returns to the previous screen.
     */
    private fun deeplinkBackPressed() {
        try {
            if (pushDeepLink) {
                val intent = Intent(this@SpecialCircleJoinActivity, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("navigate_to", "show_home")
                val options = ActivityOptions.makeCustomAnimation(
                    this, R.anim.fade_in, R.anim.fade_out
                )
                startActivity(intent, options.toBundle())
                finish()
            } else {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A URI with an "id" query parameter wins over the extra. For example, a link ending in ?id=42
     * together with the extra CircleId=7 gives circleId "42" and sets pushDeepLink. With no URI
     * and CircleId=7, the result is "7" and the flag stays false.
     */
    private fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data
        circleId = when {
            uri != null && uri.getQueryParameter("id") != null -> {
                pushDeepLink = true
                uri.getQueryParameter("id").orEmpty()
            }

            intent?.hasExtra("CircleId") == true -> {
                intent.getStringExtra("CircleId").orEmpty()
            }

            else -> {
                ""
            }
        }
        System.out
    }

    /**
     * The paywall check runs only when both ids are non-empty. If either is null or empty, the
     * user joins straight away, with the same token fetch and joinCircleEmpty call as a granted
     * entitlement.
     */
    private fun handleJoinClick(entitlementId: String?, offeringId: String?) {
        try {
            if (!entitlementId.isNullOrEmpty() && !offeringId.isNullOrEmpty()) {
                RevenueCatPaywallUtils.getInstance().hasEntitlement(
                    entitlementId,
                    { hasEntitlement -> onEntitlementChecked(offeringId, entitlementId, hasEntitlement) },
                    { error -> onPurchaseError(error) }
                )
            } else {
                lifecycleScope.launch {
                    val accessToken = withContext(Dispatchers.IO) {
                        fetchUserToken()
                    }
                    viewModel.joinCircleEmpty(circleId, accessToken, "", "Y")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from the hasEntitlement callback. If the entitlement is held, the user joins just as
     * on the free path. If not, the subscription screen opens with the offering and entitlement
     * ids, and this screen stays open underneath.
     */
    internal fun onEntitlementChecked(offeringId: String, entitlementId: String, success: Boolean) {
        if (success) {
            lifecycleScope.launch {
                val accessToken = withContext(Dispatchers.IO) {
                    fetchUserToken()
                }
                viewModel.joinCircleEmpty(circleId, accessToken, "", "Y")
            }
        } else {
            gotoActivity(
                RevenueCatSubscriptionActivity::class,
                mapOf("offeringId" to offeringId, "entitlementId" to entitlementId)
            )
        }
    }

    internal fun onPurchaseError(error: PurchasesError) {
        error.message
        System.out

    }

    /**
     * The binding must be inflated before the insets, click and state handlers touch it. The view
     * model must exist before the observers attach to it. Both are set up before the load request
     * is launched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = ActivitySpecialCircleJoinBinding.inflate(layoutInflater)
            setContentView(binding.root)

            applyInsets()
            viewModelInit()
            handleDeepLink(intent)
            setSoftClickEffect(binding.btnJoinCircle)
            setSoftClickEffect(binding.imgBack)
            binding.imgBack.setOnClickListener { onBackClick(it) }
            observeUiState()
            observeJoinCircleUpdate()
            // The token is read on the IO dispatcher, and the load call runs back on the main
            // thread. Because the coroutine is tied to lifecycleScope, it is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                val accessToken = withContext(Dispatchers.IO) {
                    fetchUserToken()
                }
                viewModel.loadJoinContents(accessToken, circleId, "N")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The system back action takes the same route as the on-screen back arrow.
     */
    override fun onBackPressedCompat() {
        deeplinkBackPressed()
    }

    private fun observeJoinCircleUpdate() {
        viewModel.joinCircleResult.observe(this) { result ->
            observeJoinCircleUpdateResult(result)
        }
    }

    /**
     * The HUD is hidden first, whatever the outcome. With success "Y", the circle list is flagged
     * to refresh. An inviteApproval of "auto" (in any case) opens the circle details, passing the
     * returned id under both "CircleId" and "id". Any other approval value shows the server
     * message and opens the circle list. A success value other than "Y" only shows the message,
     * and the user stays here.
     */
    private fun observeJoinCircleUpdateResult(result: Result<JoinCircleResponse>) {
        try {
            ProgressHUD.hide()
            result.onSuccess { data ->
                if (data.response.success == "Y") {
                    CircleListActivity.setRefresh(true)
                    if (data.response.inviteApproval.equals("auto", ignoreCase = true)) {
                        val id = data.response.circleId
                        val intent = Intent(this, CircleDetailsActivity::class.java)
                        intent.putExtra("CircleId", id)
                        intent.putExtra("id", id)
                        intent.putExtra("isFromPush", "Y")
                        // CLEAR_TOP removes any activities above an existing instance of the
                        // details screen in its task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK )
                        val options = ActivityOptions.makeCustomAnimation(
                            this, R.anim.fade_in, R.anim.fade_out
                        )
                        startActivity(intent, options.toBundle())
                        finish()
                    } else {
                        Toast.makeText(this, data.response.messages, Toast.LENGTH_SHORT).show()
                        val intent = Intent(this, CircleListActivity::class.java)
                        intent.putExtra("isFromPush", "Y")
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        val options = ActivityOptions.makeCustomAnimation(
                            this, R.anim.fade_in, R.anim.fade_out
                        )
                        startActivity(intent, options.toBundle())
                        finish()

                    }
                } else {
                    Toast.makeText(this, data.response.messages, Toast.LENGTH_SHORT).show()

                }
            }
            // If the exception carries no message, the text comes from the remotely configured
            // "str_error" string, with the bundled resource as the default.
            result.onFailure {
                Toast.makeText(
                    this,
                    it.message ?: RemoteStringHelper.getString(this, "str_error", R.string.str_error),
                    Toast.LENGTH_SHORT
                ).show()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeUiState() {
        // Collection lasts for the activity's lifetime, so states emitted while the screen is
        // stopped are still handled.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when (state) {
                    is UiState.Loading -> ProgressHUD.show(this@SpecialCircleJoinActivity)
                    is UiState.Error -> {
                        ProgressHUD.hide()
                        Toast.makeText(this@SpecialCircleJoinActivity, state.message, Toast.LENGTH_SHORT).show()
                    }
                    is UiState.Success -> {
                        ProgressHUD.hide()
                        val data = state.data
                        // The event name comes from the server's eventName. For example, "summit"
                        // gives "summit_deeplinkjoinnow" for a deep link and "summit_joinnow"
                        // otherwise.
                        eventName = data.eventName.toString()
                        if (pushDeepLink) cioEvent(eventName + "_deeplinkjoinnow")
                        else cioEvent(eventName + "_joinnow")

                        visible(binding.btnJoinCircle)
                        binding.tvSubtitle.text = data.description
                        binding.txtMembers.text = data.members
                        binding.btnJoinCircle.text = data.code_button_text
                        binding.imgPorileIcon.load(data.members_icon)
                        binding.imgTitle.load(data.gurudevCircleLogo)
                        binding.imgTopBackground.load(data.profile_image)
                        binding.btnJoinCircle.setSoftTouchButtonEffect()

                        // A user who is already a member skips this page and goes to the circle
                        // details, using the circleId read from the intent.
                        if (data.is_joined.equals("Y", ignoreCase = true)) {
                            this@SpecialCircleJoinActivity.gotoActivity(
                                CircleDetailsActivity::class,
                                mapOf("CircleId" to circleId, "isFromPush" to "Y")
                            )
                            finish()
                        }

                        // The listener is replaced on every Success, so a click always uses the
                        // entitlement and offering ids from the latest data.
                        binding.btnJoinCircle.setOnClickListener { onJoinClick(data, it) }
                    }

                }
            }
        }
    }

    /**
     * These event names are fixed and do not depend on the server's eventName; only the deep-link
     * suffix changes.
     */
    private fun onJoinClick(data: CircleResponse, it: View) {
        System.out
        if (pushDeepLink) cioEvent("gurudevcircle_joinnow_deeplink", false)
        else cioEvent("gurudevcircle_joinnow", false)
        handleJoinClick(data.entitlementId, data.offeringId)
    }

    private fun onBackClick(it: View) {
        deeplinkBackPressed()
    }

    private fun viewModelInit() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = androidx.lifecycle.ViewModelProvider(this)[CircleCreateViewModel::class.java]
        // Registers this activity as the CircleListener. Its onStarted, onSuccess and onFailure
        // callbacks do nothing here.
        viewModel.setListener(this)
    }
}
