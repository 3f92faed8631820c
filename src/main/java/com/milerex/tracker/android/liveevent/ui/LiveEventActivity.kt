/*
 * Shows the live-event landing screen. Each onResume asks the view model for landing data, and its
 * LiveData result fills the tab list and the detail list. Picking a tab stores the clamped
 * position and that tab's type in the view model, then reloads. Registration calls Retrofit
 * directly and reloads on any response. Cancellation goes through a confirm dialog and the view
 * model, and reloads only when it succeeds. The progress HUD shown before a request is hidden by
 * the landing observer, by the onSuccess/onFailure callbacks the view model can reach through its
 * listener, or by the Retrofit callbacks. onStart sends users whose isAdvanced pref is not "Y" to
 * LiteDashboardActivity.
 */
package com.milerex.tracker.android.liveevent.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.adapter.InterstitialPopupDialog
import com.milerex.tracker.android.dashboard.model.InterstitialPopup
import com.milerex.tracker.android.databinding.ActivityLiveEventBinding
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.liveevent.adapter.LiveEventDataAdapter
import com.milerex.tracker.android.liveevent.adapter.LiveEventTabAdapter
import com.milerex.tracker.android.liveevent.listener.EventListener
import com.milerex.tracker.android.liveevent.listener.LiveEventListener
import com.milerex.tracker.android.liveevent.listener.TabSelectListener
import com.milerex.tracker.android.liveevent.model.LiveEventModel
import com.milerex.tracker.android.liveevent.viewmodel.LiveEventViewModel
import com.milerex.tracker.android.utils.CustomShareSheetDialog
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.webservices.PostRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class LiveEventActivity : AppCompatActivity(), LiveEventListener, TabSelectListener, EventListener {

    /**
     * Registered against this activity's lifecycle, so the callback is only active while the
     * activity is at least started.
     */
    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(this) {
            handleBackPressed(this@LiveEventActivity, this)
        }
    }

    /**
     * Set in onCreate before any observer is attached; the companion helpers read views through
     * it.
     */
    lateinit var binding: ActivityLiveEventBinding

    /**
     * Lazy so the provider is only queried after the activity exists; the view model keeps
     * eventType and selectTabPosition across reloads.
     */
    val viewModel: LiveEventViewModel by lazy {
        ViewModelProvider(this)[LiveEventViewModel::class.java]
    }
    /**
     * Starts empty and is replaced only by a successful landing response, so onTabSelect works
     * from the last good tab list.
     */
    var liveEventModel: LiveEventModel = LiveEventModel()
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        registerBackHandler()

        binding = ActivityLiveEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Example: an intent with action "view" in any letter case plus a data URI gives true; a
        // launch without data gives false.
        isOpenedFromPush = intent != null && intent.data != null && intent.action != null
                && intent.action.equals(Intent.ACTION_VIEW, true)

        // Edge-to-edge drawing puts content under the system bars, so the coordinator takes their
        // sizes as padding.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.coordinator)
        ) { view, windowInsets -> applyInsets(view, windowInsets) }

        // Lets the view model drive the HUD through onStarted, onSuccess and onFailure.
        viewModel.listener = this
        binding.imgBack.setOnClickListener { onBackClick(this, it) }

        // The landing result and the cancel result arrive separately; each observer is tied to
        // this activity's lifecycle.
        viewModel.liveEventLandingDataDetail.observe(this) { onLiveEventLoaded(this, it) }
        viewModel.cancelLiveEventDataDetail.observe(this) { onCancelResult(this, it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen returns to the foreground, so the list reflects changes
        // made elsewhere.
        getLiveEventData()
    }

    fun getLiveEventData() {
        ProgressHUD.show(this)
        val hashMap = HashMap<String, String>()
        hashMap["UserId"] = getPrefs().userToken
        // eventType holds the view model's starting value until a tab is picked, and the picked
        // tab's type after that.
        hashMap["EventType"] = viewModel.eventType
        hashMap["GurudevCircleFlag"] = "Y"
        viewModel.liveEventLanding(hashMap)
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }

    /**
     * An empty tab list ends here without a reload; otherwise the position is clamped, e.g.
     * position 5 with 3 tabs becomes 2.
     */
    override fun onTabSelect(position: Int) {
        val tabs = liveEventModel.response.tabItems
        if (tabs.isEmpty()) return
        val clampedPosition = position.coerceIn(0, tabs.size - 1)
        viewModel.selectTabPosition = clampedPosition
        viewModel.eventType = tabs[clampedPosition].type
        getLiveEventData()
    }

    /**
     * Does not cancel at once; it first asks the user to confirm.
     */
    override fun onCancel(eventId: String, cancelText: String, cancelEventName: String) {
        cancelLiveEvent(eventId, cancelText, cancelEventName)
    }

    /**
     * Title and button texts come from RemoteStringHelper using a key and a resource id. The
     * dialog is non-cancelable, so only Yes or No closes it.
     */
    private fun cancelLiveEvent(eventId: String, cancelText: String, cancelEventName: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(RemoteStringHelper.getString(this, "str_alert_title", R.string.str_alert_title))
            .setMessage(cancelText)
            .setPositiveButton(
                RemoteStringHelper.getString(this, "str_yes", R.string.str_yes)
            ) { dialog, which -> onCancelConfirmed(this, eventId, cancelEventName, dialog, which) }
            .setNegativeButton(
                RemoteStringHelper.getString(this, "str_no", R.string.str_no)
            ) { dialog, which -> onCancelDismissed(dialog, which) }
            .setCancelable(false)
            .show()
    }

    override fun onShare(shareTitle: String, shareDesc: String, shareEventName: String) {
        val shareSheetDialog = CustomShareSheetDialog.newInstance(
            this,
            shareTitle,
            shareDesc,
            null,
            shareEventName,
            false,
            null,
            true
        )
        // Showing a DialogFragment after onSaveInstanceState throws IllegalStateException, so the
        // sheet is dropped when state is saved or the activity is going away.
        if (isFinishing || isDestroyed) return
        if (!supportFragmentManager.isStateSaved) {
            shareSheetDialog.show(supportFragmentManager, "CustomShareSheet")
        }
    }

    override fun eventRegister(eventId: String) {
        registerLiveEvent(eventId)
    }

    /**
     * Uses Retrofit directly instead of the view model, so this result never reaches the LiveData
     * observers.
     */
    private fun registerLiveEvent(eventId: String) {
        ProgressHUD.show(this)
        val hashMap = HashMap<String, String>()
        hashMap["EventId"] = eventId
        hashMap["UserId"] = getPrefs().userToken
        // If api() returns null, the safe calls skip the request entirely.
        GetRetrofit.api()?.liveRegister(
            PostRetrofit.fieldsWithParams(
                hashMap
            )
        )?.enqueue(object : Callback<Models.CommonModel?>  {
            // A network failure only hides the HUD; the list is not reloaded and no message is
            // shown.
            override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                ProgressHUD.hide()
            }

            // Reloads whatever the status or body is, so the list shows the server's view of the
            // registration.
            override fun onResponse(call: Call<Models.CommonModel?>,
                response: Response<Models.CommonModel?>) {
                ProgressHUD.hide()
                getLiveEventData()
            }
        })
        ProgressHUD.show(this)
    }

    /**
     * The lambdas in onCreate and in the cancel dialog delegate here and pass the activity
     * explicitly, so these helpers reach its state only through that argument.
     */
    companion object {
        private fun onBackClick(activity: LiveEventActivity, view: View) {
            activity.finish()
        }

        /**
         * The HUD is hidden first, so it also clears when the result is null.
         */
        private fun onLiveEventLoaded(activity: LiveEventActivity, result: LiveEventModel?) {
            ProgressHUD.hide()
            val response = result?.response ?: return
            // "y" or "Y" counts as success; anything else shows the server message and leaves the
            // current screen as it was.
            if (response.success.equals("Y", ignoreCase = true)) {
                activity.binding.viewTabDivider.visible()
                activity.liveEventModel = result

                // An empty title falls back to the str_live_event text; an empty description hides
                // its view.
                activity.binding.txtTitle.text = activity.liveEventModel.response.title
                if (activity.liveEventModel.response.title.isEmpty()) {
                    activity.binding.txtTitle.text = RemoteStringHelper.getString(activity, "str_live_event", R.string.str_live_event)
                }
                activity.binding.txtDesc.text = activity.liveEventModel.response.desc
                if (activity.liveEventModel.response.desc.isEmpty()) {
                    activity.binding.txtDesc.gone()
                } else {
                    activity.binding.txtDesc.visible()
                }

                activity.binding.recylerViewTab.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                // Both adapters are rebuilt on every successful load; the tab adapter gets the
                // stored selection so the highlight survives reloads.
                activity.binding.recylerViewTab.adapter =
                    LiveEventTabAdapter(activity.liveEventModel.response.tabItems,
                        activity,
                        activity.viewModel.selectTabPosition
                    )

                activity.binding.recylerViewData.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

                activity.liveEventModel.response.details.size
                // With details, the error texts are hidden and the rows are bound with this
                // activity passed for two of the adapter's parameters.
                if (activity.liveEventModel.response.details.size > 0) {
                    activity.binding.tvErrorTitle.gone()
                    activity.binding.tvErrorDesc.gone()
                    activity.binding.recylerViewData.visible()
                    activity.binding.recylerViewData.adapter =
                        LiveEventDataAdapter(activity.liveEventModel.response.details,
                                        activity, activity)
                } else {
                    activity.liveEventModel.response.tabItems.size
                    // This reads tabItems at the unclamped position, giving null when out of range.
                    val i = activity.viewModel.selectTabPosition
                    "${activity.liveEventModel.response.tabItems.getOrNull(i)}"
                    activity.binding.recylerViewData.gone()

                    // Show the selected tab's no-content title and text
                    val tabItems = activity.liveEventModel.response.tabItems
                    // coerceAtLeast keeps the range valid when there are no tabs: size 0 gives
                    // 0..0, getOrNull(0) is null and both texts become empty.
                    val pos = activity.viewModel.selectTabPosition.coerceIn(0, (tabItems.size - 1).coerceAtLeast(0))
                    activity.binding.tvErrorTitle.text = tabItems.getOrNull(pos)?.noContentTitle ?: ""
                    activity.binding.tvErrorDesc.text = tabItems.getOrNull(pos)?.noContentSubText ?: ""
                    activity.binding.tvErrorTitle.visible()
                    activity.binding.tvErrorDesc.visible()
                }
            } else {
                activity.toast(response.message)
            }
        }

        /**
         * Unlike the landing check, only an exact "Y" counts as success here; on failure the
         * server's reason is toasted.
         */
        private fun onCancelResult(activity: LiveEventActivity, result: Models.CommonModel?) {
            val response = result?.response ?: return
            if (response.success.equals("Y")) {
                activity.getLiveEventData()
            } else {
                Toast.makeText(activity, response.reason, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * The request goes through the view model, so its result arrives through
         * cancelLiveEventDataDetail and onCancelResult.
         */
        private fun onCancelConfirmed(
            activity: LiveEventActivity,
            eventId: String,
            eventName: String,
            dialog: DialogInterface,
            which: Int,
        ) {
            ProgressHUD.show(activity)
            val hashMap = HashMap<String, String>()
            hashMap["EventId"] = eventId
            hashMap["UserId"] = getPrefs().userToken
            activity.viewModel.cancelLiveEvent(hashMap)
            // Reports the cancellation event by name, not as a screen view.
            cioEvent(eventName, false)
            dialog.dismiss()
        }

        private fun onCancelDismissed(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /**
         * Returns the insets unconsumed, so child views still receive them.
         */
        private fun applyInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            return windowInsets
        }

        /**
         * A VIEW-intent launch rebuilds the task on Home with a show_home extra instead of going
         * back to whatever was below.
         */
        private fun handleBackPressed(activity: LiveEventActivity, callback: OnBackPressedCallback) {
            if (activity.isOpenedFromPush) {
                val intent = Intent(activity, Home::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("navigate_to", "show_home")
                activity.startActivity(intent)
                activity.finish()
            } else {
                // Disabling first makes the dispatcher skip this callback and run the default back
                // action. Without this it would call the same handler again. Re-enabling keeps it
                // active for later presses.
                callback.isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                callback.isEnabled = true
            }
        }
    }

    /**
     * Runs on every start, so switching the pref while away also redirects on return; the flag
     * check ignores letter case.
     */
    override fun onStart() {
        super.onStart()
        if (!getPrefs().isAdvanced.equals("Y", true)) {
            val intent = Intent(this, LiteDashboardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Converts the item's popup content to an InterstitialPopup and shows it in an InterstitialPopupDialog.
     */
    fun showPopup(item: LiveEventModel.Response.DetailsModel) {
        try {
            // A JSON round trip copies popupContent into InterstitialPopup by matching field
            // names. If popupContent is null, the result is null and the !! below throws, which
            // the catch logs.
            val json = Gson().toJson(item.popupContent)
            val popup = Gson().fromJson(json, InterstitialPopup::class.java)
            // Skips the dialog when the activity is finishing or destroyed.
            if (!isFinishing && !isDestroyed) {
                val dialog = InterstitialPopupDialog.newInstance(
                    g_context = this,
                    popup = popup!!,
                    eventId = item.eventId
                )
                InterstitialPopupDialog.showSafely(dialog, supportFragmentManager, "interstitial_popup")
            }
        } catch (e: Exception) {
            // Any parse or show error is only logged, so the screen stays as it was.
            android.util.Log.e("InterstitialPopup", "Parse failed: ${e.message}")
        }
    }
}
