/*
 * Shows the settings screen for one circle and runs the member actions offered there. It works out
 * which circle to show from a deep link or an intent extra, asks the view model for that circle's
 * settings, and renders the returned detail list in a RecyclerView. Adapter callbacks and popup
 * menus build parameter maps from the stored user token and the current circle id and pass them to
 * the view model. The LiveData observers registered in onCreate show a toast and, for most
 * actions, call getData again to reload the list. The circle id sits in a companion field shared
 * by every instance, so onResume restores it from the per-instance screenCircleId before any
 * reload.
 */
package com.milerex.tracker.android.circle.ui

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.CircleSettingsAdapter
import com.milerex.tracker.android.circle.adapter.MemberOptionsAdapter
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.listener.CircleUpdateListener
import com.milerex.tracker.android.circle.model.CircleSettingsModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCircleSettingsBinding
import com.milerex.tracker.android.fcm.NotificationListFragment
import com.milerex.tracker.android.utils.CalendarHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper

class CircleSettingsActivity : BaseActivity(), CircleUpdateListener,
    CircleSettingsAdapter.OnCircleActionClick,
    MemberOptionsAdapter.MemberActionListener {

    /**
     * Created lazily through ViewModelProvider, so the same CircleCreateViewModel survives
     * configuration changes of this activity and keeps its LiveData.
     */
    val viewModel: CircleCreateViewModel by lazy {
        ViewModelProvider(this)[CircleCreateViewModel::class.java]
    }
    lateinit var binding: ActivityCircleSettingsBinding

    /**
     * Set by onToggleSettingUpdate and read on back, so that CircleDetailsActivity reloads only
     * after a toggle was changed here.
     */
    private var hasToggleUpdated = false
    /**
     * True only when the launch intent carried a data URI; it decides where onBackPressedCustom
     * goes.
     */
    private var pushDeepLink = false
    /**
     * Per-instance copy of the companion circleId. The companion value is shared by all instances
     * and can be overwritten by another one, so onResume writes this copy back.
     */
    private var screenCircleId: String? = ""

    /**
     * Process-wide state. isRefresh is checked in onResume, getData and most action helpers set it
     * to false, and circleId feeds every request built below.
     */
    companion object {
        var isRefresh: Boolean = false
        var circleId: String? = ""
        var tab: String = ""
        /**
         * Holds "Y" or "N". When it is "Y", accept and deny results also mark
         * NotificationListFragment for a refresh.
         */
        var isFromNotificaion: String = "N"
    }

    /**
     * Starts as a default model and is replaced by the nudge template from the settings response;
     * userNudgeCall serializes it to JSON for SendNudgeActivity.
     */
    private var nudgeData: CircleSettingsModel.Item.NudgeDetailModel? = CircleSettingsModel.Item.NudgeDetailModel()

    /**
     * Both the system back callback and the toolbar back icon go through here, so the two paths
     * behave the same.
     */
    fun onBackPressedCustom() {
        if (hasToggleUpdated) CircleDetailsActivity.setRefresh(true)
        // A deep-link launch starts Home with navigate_to=show_home and a fade animation, then
        // finishes. A normal launch just finishes and returns to whatever started it.
        if (pushDeepLink) {
            val options =
                ActivityOptions.makeCustomAnimation(
                    this,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
            val intent = Intent(this, Home::class.java).apply {
                putExtra("navigate_to", "show_home")
            }
            startActivity(intent, options.toBundle())
            finish()
        } else finish()
    }

    /**
     * initViews runs before the observers and getData, so circleId is already set from the intent
     * when the first settings request is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCircleSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With edge-to-edge on, content draws behind the system bars. This pads the root view by
        // their insets and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The callback is enabled from the start and tied to this activity's lifecycle, so every
        // back press is routed to onBackPressedCustom.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressedCustom()
            }
        })
        initViews()
        setAction()
        observeData()
        observeZoomDisconnect()
        observeLoading()
        getData()
    }

    /**
     * Registers this activity with the view model, then reads the intent. Any exception is printed
     * and swallowed, which leaves circleId at its earlier value.
     */
    override fun initViews() {
        try {
            viewModel.setListener(this)
            handleIntentData()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * For a URI such as ...?id=42&tab=pending, circleId becomes "42" and tab becomes "pending". A
     * missing query parameter gives "". Without a URI, circleId comes from the CircleId extra.
     */
    private fun handleIntentData() {
        val deepLinkData = intent?.data
        if (deepLinkData != null) {
            pushDeepLink = true
            circleId = deepLinkData.getQueryParameter("id") ?: ""
            tab = deepLinkData.getQueryParameter("tab") ?: ""
        } else {
            circleId = intent?.getStringExtra("CircleId") ?: ""
            tab = ""
        }
        // Keeps this screen's id so that onResume can put it back into the shared companion field.
        screenCircleId = circleId
        isFromNotificaion = intent?.getStringExtra("isFromNotificaion") ?: "N"
        // This check runs after the extra is read, so a deep link with tab=pending always counts
        // as coming from a notification, whatever the extra says. tab is cleared when there is
        // no deep link.
        if (tab.equals("pending", true)) isFromNotificaion = "Y"
    }

    /**
     * The loading LiveData drives the progress overlay; onStarted, onSuccess and onFailure below
     * drive the same overlay.
     */
    private fun observeLoading() {
        viewModel.loading.observe(this@CircleSettingsActivity) { isLoading ->
            if (isLoading) ProgressHUD.show(this@CircleSettingsActivity) else ProgressHUD.hide()
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun observeZoomDisconnect() {
        // On success it shows the server message or a fallback string. It then deletes the
        // calendar event keyed by the circle id (only when that id is non-empty), flags the
        // details screen for refresh and reloads. On failure it shows the exception message.
        viewModel.zoomDisconnectState.observe(this@CircleSettingsActivity) { result ->
            result.onSuccess {
                val response = it.response
                val msg = response?.messages ?: RemoteStringHelper.getString(this, "zoom_disconnected_successfully", R.string.zoom_disconnected_successfully)
                Toast.makeText(this@CircleSettingsActivity, msg, Toast.LENGTH_SHORT).show()
                if (!CircleSettingsActivity.circleId.isNullOrEmpty())
                    CalendarHelper(this@CircleSettingsActivity).deleteEvent(CircleSettingsActivity.circleId ?: "")
                CircleDetailsActivity.setRefresh(true)
                getData()
            }
            result.onFailure {
                Toast.makeText(this@CircleSettingsActivity, it.message ?: RemoteStringHelper.getString(this, "something_went_wrong", R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * onFailure and onSuccess both only hide the progress overlay opened by onStarted.
     */
    override fun onFailure() {
        ProgressHUD.hide()
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onZoomDisconnect(circleId: String) {
        viewModel.zoomDisconnect(circleId)
    }

    /**
     * A null key or value is sent as an empty string. The flag is set before the request, so back
     * still refreshes the details screen even if the update fails.
     */
    override fun onToggleSettingUpdate(circleId: String, key: String?, value: String?) {
        hasToggleUpdated = true
        viewModel.updateToggleSetting(circleId, key ?: "", value ?: "")
    }

    @SuppressLint("StringFormatInvalid")
    override fun observeData() {
        // An empty or null detail list is only logged, so the adapter keeps showing the previous
        // data. Exceptions are logged and not rethrown.
        viewModel.circleSettingsDataDetail.observe(this) { response ->
            try {
                val detailList = response?.response?.details
                if (detailList.isNullOrEmpty()) {
                    Log.e("CircleSettingsActivity", "Details list is null or empty")
                    return@observe
                }
                // The nudge template is the nudge of the first item in the first detail of type
                // "tab". If it is absent, the previous nudgeData stays in place.
                val tabDetail = detailList.firstOrNull { it.type == "tab" }
                val nudgeModel = tabDetail?.items?.getOrNull(0)?.nudge
                if (nudgeModel != null) this.nudgeData = nudgeModel
                else Log.e("CircleSettingsActivity", "tabDetail or items is null/empty")
                // The first response creates the layout manager and an adapter holding a mutable
                // copy of the list. Later responses go through updateData, so the same adapter is
                // reused.
                val adapter = binding.recyclerView.adapter
                if (adapter is CircleSettingsAdapter) adapter.updateData(detailList)
                else {
                    binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    binding.recyclerView.adapter = CircleSettingsAdapter(this, detailList.toMutableList(), this)
                }
            } catch (e: Exception) {
                Log.e("CircleSettingsActivity", "Exception in observeData (settingsDataDetail): ", e)
            }
        }
        // Accept and deny results are treated alike: they mark the notification list for refresh
        // when the screen was opened from a notification, then reload the settings.
        viewModel.circleAcceptDataDetail.observe(this) {
            if (isFromNotificaion == "Y") NotificationListFragment.isRefresh = true
            getData()
        }
        viewModel.circleDeniedDataDetail.observe(this) {
            if (isFromNotificaion == "Y") NotificationListFragment.isRefresh = true
            getData()
        }
        // On success it shows a message and opens CircleListActivity. CLEAR_TOP with SINGLE_TOP
        // reuses an existing CircleListActivity in the task and drops the activities above it. The
        // screen then finishes. On failure it stays on this screen.
        viewModel.circleLeaveDataDetail.observe(this) {
            try {
                val response = it?.response
                // The code below navigates only when success is "Y"; otherwise an error is shown.
                if (response?.success == "Y") {
                    val msg = it?.response?.message ?: ""
                    Toast.makeText(this, msg.ifEmpty { RemoteStringHelper.getString(this, "str_success", R.string.str_success) }, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this, (response?.message ?: "").ifEmpty { RemoteStringHelper.getString(this, "something_went_wrong", R.string.something_went_wrong) }, Toast.LENGTH_SHORT).show()
                    return@observe
                }
                val intent = Intent(this, CircleListActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                Log.e("CircleSettingsActivity", "Exception in observeData (circleLeaveDataDetail): ", e)
            }
        }
        // A nudge result only shows a toast. Nothing is reloaded, because the member list does not
        // change.
        viewModel.circleNudgeDataDetail.observe(this) { successMap ->
            val msg = successMap?.response?.messages ?: ""
            Toast.makeText(this, msg.ifEmpty { RemoteStringHelper.getString(this, "str_nudge_sent", R.string.str_nudge_sent) }, Toast.LENGTH_SHORT).show()
        }
        // Removing a member also flags CircleDetailsActivity for refresh before this screen
        // reloads.
        viewModel.circleRemoveDataDetail.observe(this) {
            CircleDetailsActivity.setRefresh(true)
            val msg = it?.response?.messages ?: ""
            Toast.makeText(this@CircleSettingsActivity, msg.ifEmpty { RemoteStringHelper.getString(this, "str_member_removed", R.string.str_member_removed) }, Toast.LENGTH_SHORT).show()
            getData()
        }
        viewModel.makeAdminDataDataDetail.observe(this) {
            val msg = it?.response?.messages ?: ""
            Toast.makeText(this@CircleSettingsActivity, msg.ifEmpty { RemoteStringHelper.getString(this, "updated_successfully", R.string.updated_successfully) }, Toast.LENGTH_SHORT).show()
            getData()
        }
        viewModel.removeAdminDataDataDetail.observe(this) {
            val msg = it?.response?.messages ?: ""
            Toast.makeText(this@CircleSettingsActivity, msg.ifEmpty { RemoteStringHelper.getString(this, "updated_successfully", R.string.updated_successfully) }, Toast.LENGTH_SHORT).show()
            getData()
        }
        // A null response counts as a failure, and the list is not reloaded in that case.
        viewModel.circleUpdateDataDetail.observe(this) {
            val response = it?.response
            if (response?.success == "Y") {
                val msg = response.messages ?: RemoteStringHelper.getString(this, "updated_successfully", R.string.updated_successfully)
                Toast.makeText(this@CircleSettingsActivity, msg, Toast.LENGTH_SHORT).show()
                getData()
            } else {
                val msg = response?.messages ?: RemoteStringHelper.getString(this, "failed_to_update_setting", R.string.failed_to_update_setting)
                Toast.makeText(this@CircleSettingsActivity, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Texts come from RemoteStringHelper, with the bundled resource string as the fallback.
     */
    override fun setAction() {
        binding.tvTitle.text = RemoteStringHelper.getString(this, "settings", R.string.settings)
        binding.imgBack.contentDescription = RemoteStringHelper.getString(this, "str_back", R.string.str_back)
        binding.imgBack.setOnClickListener { onBackPressedCustom() }
    }

    /**
     * isRefresh is cleared before the request, so the next onResume does not start a second
     * reload. A null circleId is sent as "".
     */
    override fun getData() {
        isRefresh = false
        val params = HashMap<String, String>().apply {
            put("UserId", getPrefs().userToken)
            put("CircleId", circleId ?: "")
            put("JoinCircleFlag", "Y")
            put("CircleZoomFlag", "Y")
        }
        viewModel.getCircleSettings(params)
    }

    override fun onResume() {
        super.onResume()
        // Restores this instance's circle id before the possible reload, because another instance
        // may have changed the shared value.
        circleId = screenCircleId
        if (isRefresh) getData()
    }

    /**
     * handleMemberAction is called before the network request for the same pending member. The
     * outcome arrives through the circleAcceptDataDetail observer.
     */
    override fun onAcceptClicked(item: CircleSettingsModel.Item.ValueItem, selectKey: String) {
        viewModel.handleMemberAction(item, "accept")
        userAcceptCall(item.id)
    }

    /**
     * Same order as accept, with "deny". The outcome arrives through circleDeniedDataDetail.
     */
    override fun onDenyClicked(item: CircleSettingsModel.Item.ValueItem, selectKey: String) {
        viewModel.handleMemberAction(item, "deny")
        userDeniedCall(item.id)
    }

    /**
     * The menu for a regular member: nudge, remove, or make admin. The titles from the menu
     * resource are replaced with remote strings.
     */
    override fun onMemberOptionsClicked(view: View, item: CircleSettingsModel.Item.ValueItem, selectKey: String) {
        PopupMenu(view.context, view).apply {
            menuInflater.inflate(R.menu.user_menu_options, menu)
            menu.findItem(R.id.optionNudge)?.title = RemoteStringHelper.getString(this@CircleSettingsActivity, "str_nudge", R.string.str_nudge)
            menu.findItem(R.id.optionRemove)?.title = RemoteStringHelper.getString(this@CircleSettingsActivity, "str_remove", R.string.str_remove)
            menu.findItem(R.id.optionAdmin)?.title = RemoteStringHelper.getString(this@CircleSettingsActivity, "str_make_admin", R.string.str_make_admin)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.optionAdmin -> { userMakeAdmin(item.id); true }
                    R.id.optionNudge -> { userNudgeCall(item.id); true }
                    R.id.optionRemove -> { userRemoveCall(item.id); true }
                    else -> false
                }
            }
            show()
        }
    }

    /**
     * The menu for another admin has the same layout, but optionAdmin removes admin rights instead
     * of granting them.
     */
    override fun onAdminOptionsClicked(view: View, item: CircleSettingsModel.Item.ValueItem, selectKey: String) {
        PopupMenu(view.context, view).apply {
            menuInflater.inflate(R.menu.admin_menu_options, menu)
            menu.findItem(R.id.optionNudge)?.title = RemoteStringHelper.getString(this@CircleSettingsActivity, "str_nudge", R.string.str_nudge)
            menu.findItem(R.id.optionRemove)?.title = RemoteStringHelper.getString(this@CircleSettingsActivity, "str_remove", R.string.str_remove)
            menu.findItem(R.id.optionAdmin)?.title = RemoteStringHelper.getString(this@CircleSettingsActivity, "str_remove_admin", R.string.str_remove_admin)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.optionAdmin -> { removeAdmin(item.id); true }
                    R.id.optionNudge -> { userNudgeCall(item.id); true }
                    R.id.optionRemove -> { userRemoveCall(item.id); true }
                    else -> false
                }
            }
            show()
        }
    }

    /**
     * The menu for the user's own row offers leave in place of remove, and leaving needs no target
     * id.
     */
    override fun onMyAdminOptionsClicked(view: View, item: CircleSettingsModel.Item.ValueItem, selectKey: String) {
        PopupMenu(view.context, view).apply {
            menuInflater.inflate(R.menu.admin_my_options, menu)
            menu.findItem(R.id.optionNudge)?.title = RemoteStringHelper.getString(this@CircleSettingsActivity, "str_nudge", R.string.str_nudge)
            menu.findItem(R.id.optionLeave)?.title = RemoteStringHelper.getString(this@CircleSettingsActivity, "str_leave_circle", R.string.str_leave_circle)
            menu.findItem(R.id.optionAdmin)?.title = RemoteStringHelper.getString(this@CircleSettingsActivity, "str_remove_admin", R.string.str_remove_admin)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.optionAdmin -> { removeAdmin(item.id); true }
                    R.id.optionLeave -> { leaveCircle(); true }
                    R.id.optionNudge -> { userNudgeCall(item.id); true }
                    else -> false
                }
            }
            show()
        }
    }

    /**
     * The target user is sent as TargetUserId. The result is handled by the
     * removeAdminDataDataDetail observer, which reloads the list.
     */
    private fun removeAdmin(id: String) {
        isRefresh = false
        val params = HashMap<String, String>().apply {
            put("UserId", getPrefs().userToken)
            put("CircleId", circleId ?: "")
            put("TargetUserId", id)
        }
        viewModel.removeAdmin(params)
    }

    /**
     * Sends only the current user and circle. circleLeaveDataDetail decides whether to navigate
     * away.
     */
    fun leaveCircle() {
        val params = HashMap<String, String>().apply {
            put("UserId", getPrefs().userToken)
            put("CircleId", circleId ?: "")
        }
        viewModel.leaveCircle(params)
    }

    /**
     * Uses the same parameters as removeAdmin; the result goes to makeAdminDataDataDetail.
     */
    private fun userMakeAdmin(id: String) {
        isRefresh = false
        val params = HashMap<String, String>().apply {
            put("UserId", getPrefs().userToken)
            put("CircleId", circleId ?: "")
            put("TargetUserId", id)
        }
        viewModel.makeAdmin(params)
    }

    /**
     * The pending member's id goes under PendingUserId, the key also used for deny.
     */
    private fun userAcceptCall(id: String) {
        isRefresh = false
        val params = HashMap<String, String>().apply {
            put("UserId", getPrefs().userToken)
            put("CircleId", circleId ?: "")
            put("PendingUserId", id)
        }
        viewModel.acceptUser(params)
    }

    private fun userDeniedCall(id: String) {
        isRefresh = false
        val params = HashMap<String, String>().apply {
            put("UserId", getPrefs().userToken)
            put("CircleId", circleId ?: "")
            put("PendingUserId", id)
        }
        viewModel.denyUser(params)
    }

    /**
     * Opens SendNudgeActivity instead of calling the view model. The nudge template is passed as
     * JSON, and the extra is null when nudgeData is null.
     */
    private fun userNudgeCall(id: String) {
        val gson = Gson()
        val nudgeJson = nudgeData?.let { gson.toJson(it) }
        startActivity(Intent(this, SendNudgeActivity::class.java)
            .putExtra("circleId", circleId)
            .putExtra("NudgeUserId", id)
            .putExtra("nudgeData", nudgeJson))
    }

    /**
     * The member's id goes under RemoveUserId. circleRemoveDataDetail shows the toast and reloads
     * the list.
     */
    private fun userRemoveCall(id: String) {
        isRefresh = false
        val params = HashMap<String, String>().apply {
            put("UserId", getPrefs().userToken)
            put("CircleId", circleId ?: "")
            put("RemoveUserId", id)
        }
        viewModel.removeUser(params)
    }
}
