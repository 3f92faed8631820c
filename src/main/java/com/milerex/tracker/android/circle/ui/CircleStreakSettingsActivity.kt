/*
 * Shows one circle's streak settings list and lets the user exclude or include members or reset
 * the streak. onCreate runs initViews, which registers the listener and reads the circle id from
 * the intent, then setAction, observeData and getData. Each request passes a map with the
 * logged-in UserId and the CircleId to the ViewModel. Results come back through LiveData
 * observers, and any successful change marks the streak as updated and reloads the list. The
 * circle id, tab and notification flag sit in the companion object, so they are static and outlive
 * any one instance.
 */
package com.milerex.tracker.android.circle.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.CircleStreakAdapter
import com.milerex.tracker.android.circle.adapter.StreakOptionAdapter
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.listener.CircleUpdateListener
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel
import com.milerex.tracker.android.circle.model.CircleStreakSettingsModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityCircleStreakSettingsBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SessionManager

/**
 * Gets loading callbacks from the ViewModel through CircleUpdateListener, and row clicks from the
 * list through StreakMemberActionListener.
 */
class CircleStreakSettingsActivity : BaseActivity(), CircleUpdateListener, StreakOptionAdapter.StreakMemberActionListener {
    /**
     * Created lazily, so the first access in initViews builds it, scoped to this activity.
     */
    val viewModel: CircleCreateViewModel by lazy { ViewModelProvider(this)[CircleCreateViewModel::class.java] }

    lateinit var binding: ActivityCircleStreakSettingsBinding
    /**
     * True only when the activity was launched with a data URI; it decides where back navigation
     * goes.
     */
    private var pushDeepLink: Boolean = false
    /**
     * Set by any successful exclude, include or reset; read on back to ask the details screen to
     * reload.
     */
    private var hasStreakUpdated: Boolean = false

    companion object {
        private var isRefresh: Boolean = false
        private var circleId: String = ""
        private var tab: String = ""
        private var isFromNotificaion: String = "N"
    }

    /**
     * The result comes through circleStreakExcludeDataDetail to onExcludeSucceeded, which reloads
     * the list.
     */
    private fun excludeCall(userId: String) {
        isRefresh = false
        val hmpassed = hashMapOf<String, String>()
        hmpassed["UserId"] = SessionManager.loginDetail.response.details.userId.toString()
        hmpassed["CircleId"] = circleId
        hmpassed["TargetUserId"] = userId
        viewModel.getCircleExclude(hmpassed)

    }

    /**
     * Same request as excludeCall but sent to the include endpoint; the result reaches
     * onIncludeSucceeded.
     */
    private fun includeCall(userId: String) {
        isRefresh = false
        val hmpassed = hashMapOf<String, String>()
        hmpassed["UserId"] = SessionManager.loginDetail.response.details.userId.toString()
        hmpassed["CircleId"] = circleId
        hmpassed["TargetUserId"] = userId
        viewModel.getCircleInclude(hmpassed)

    }

    /**
     * Returns early if the response or its details list is null or empty, which leaves the screen
     * unchanged. Blank page texts fall back to remote or bundled strings, and a missing
     * description becomes an empty hint.
     */
    private fun onSettingsLoaded(value: CircleStreakSettingsModel?) {
        try {
            val details = value?.response?.details
            if (value == null || value.response == null || details == null || details.isEmpty()) {
                Log.e("CircleStreakSettingsActivity", "Details list is null or empty")
                return
            }
            val pageContent = value?.response?.pageContents
            binding.tvTitle.text = pageContent?.title?.takeIf { it.isNotBlank() } ?: RemoteStringHelper.getString(this@CircleStreakSettingsActivity, "circle_streak_settings_title", R.string.circle_streak_settings_title)
            binding.tvReset.text = pageContent?.resetButtonText?.takeIf { it.isNotBlank() } ?: RemoteStringHelper.getString(this@CircleStreakSettingsActivity, "reset", R.string.reset)
            binding.tvHint.text = pageContent?.description ?: ""
            // The cast gives null on the first load, because nothing else in this activity sets an
            // adapter.
            val adapter = binding.recyclerView.adapter as? CircleStreakAdapter
            if (adapter == null) {
                // If no adapter exists, set up a new one
                binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

                // Ensure the data is a mutable list when passing it to the adapter
                val mutableData = details.toMutableList()  // Convert to MutableList

                // The first load sets the layout manager and hands over a mutable copy of the
                // details. Later loads only call updateData on the existing adapter.
                binding.recyclerView.adapter = CircleStreakAdapter(mutableData, this)
            } else {
                // Adapter already exists, we just update its data
                adapter.updateData(details)
            }
        } catch (e: Exception) {
            // The error is logged and swallowed, so a malformed payload leaves the current list
            // showing.
            Log.e("CircleStreakSettingsActivity", "Exception in observeData (settingsDataDetail): ", e)
        }
    }

    /**
     * The payload is never checked, so any emission counts as a success and triggers a refetch.
     */
    private fun onExcludeSucceeded(value: CircleCommonSuccessModel?) {
        hasStreakUpdated = true
        getData()
    }

    private fun onIncludeSucceeded(value: CircleCommonSuccessModel?) {
        hasStreakUpdated = true
        getData()
    }
    private fun onResetSucceeded(value: CircleCommonSuccessModel?) {
        hasStreakUpdated = true
        getData()
    }

    /**
     * Runs on create and after every successful change, so the list always reflects the server
     * state.
     */
    override fun getData() {
        isRefresh = false
        val hmpassed = hashMapOf<String, String>()
        hmpassed["UserId"] = SessionManager.loginDetail.response.details.userId.toString()
        hmpassed["CircleId"] = circleId
        viewModel.getCircleStreakSettings(hmpassed)
    }

    /**
     * A data URI wins over extras: id and tab come from its query. Otherwise CircleId comes from
     * the extra, and a missing value becomes an empty string. For example, a URI with id=42 and
     * tab=Pending gives circleId "42", and isFromNotificaion becomes "Y" because the match ignores
     * case.
     */
    fun handleIntentData() {
        intent?.data?.let {
            pushDeepLink = true
            circleId = it.getQueryParameter("id") ?: ""
            tab = it.getQueryParameter("tab") ?: ""
        } ?: run {
            circleId = getIntent()?.getStringExtra("CircleId") ?: ""
        }
        isFromNotificaion = getIntent()?.getStringExtra("isFromNotificaion") ?: "N"
        if (tab.equals("pending", true)) {
            isFromNotificaion = "Y"
        }
    }

    /**
     * Must run before getData, since it sets circleId and the listener. Exceptions are only
     * printed, so onCreate goes on.
     */
    override fun initViews() {
        try {
            viewModel.setListener(this)
            handleIntentData()

            // These defaults show until onSettingsLoaded replaces them with the server's texts.
            binding.tvTitle.text = RemoteStringHelper.getString(this, "circle_streak_settings_title", R.string.circle_streak_settings_title)
            binding.tvReset.text = RemoteStringHelper.getString(this, "reset", R.string.reset)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The observers are tied to this activity's lifecycle and are registered before the first
     * fetch in onCreate.
     */
    override fun observeData() {
        viewModel.circleStreakSettingsDataDetail.observe(this) { value -> onSettingsLoaded(value) }
        viewModel.circleStreakExcludeDataDetail.observe(this) { value -> onExcludeSucceeded(value) }
        viewModel.circleStreakIncludeDataDetail.observe(this) { value -> onIncludeSucceeded(value) }
        viewModel.circleResetStreakUsersDataDetail.observe(this) { value -> onResetSucceeded(value) }
    }


    override fun onBackPressedCompat() {
        onBackPressedCustom()
    }

    /**
     * A deep-linked launch opens Home with a fade and the navigate_to extra before finishing. Any
     * other launch simply finishes.
     */
    fun onBackPressedCustom() {
        if (hasStreakUpdated) {
            CircleDetailsActivity.setRefresh(true)
        }
        if (pushDeepLink) {
            val options = android.app.ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
            val intent = Intent(this, Home::class.java)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent, options.toBundle())
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(R.layout.activity_circle_streak_settings)
        binding = ActivityCircleStreakSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The system bar insets become padding on the view with id main, so content stays out from
        // under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The order matters: initViews supplies circleId and the listener that getData's request
        // relies on.
        initViews()
        setAction()
        observeData()
        getData()
    }

    /**
     * Removes the ViewModel's reference to this activity, but only if it still points here.
     */
    override fun onDestroy() {
        if (viewModel.getListener() == this) {
            viewModel.setListener(null)
        }
        super.onDestroy()
    }

    /**
     * selectKey is ignored; only the row's id is sent.
     */
    override fun onExcludeClicked(item: CircleStreakSettingsModel.Item.ValueItem, selectKey: String) {
        excludeCall(item.id)
    }

    /**
     * onStarted, onSuccess and onFailure bracket each ViewModel request, showing or hiding the
     * progress overlay.
     */
    override fun onFailure() {
        ProgressHUD.hide()
    }

    override fun onIncludeClicked(item: CircleStreakSettingsModel.Item.ValueItem, selectKey: String) {
        includeCall(item.id)
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * Sent at once on tapping Reset, without confirmation; success reaches onResetSucceeded, which
     * reloads the list.
     */
    fun resetCircleStreak() {
        isRefresh = false
        val hmpassed = hashMapOf<String, String>()
        hmpassed["UserId"] = SessionManager.loginDetail.response.details.userId.toString()
        hmpassed["CircleId"] = circleId
        viewModel.circleResetStreakUsers(hmpassed)

    }

    override fun setAction() {
        binding.imgBack.setOnClickListener {
            onBackPressedCustom()
        }
        binding.tvReset.setOnClickListener {
            resetCircleStreak()
        }
    }

}
