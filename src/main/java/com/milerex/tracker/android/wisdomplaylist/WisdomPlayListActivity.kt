/*
 * Shows a screen with a horizontal, snapping banner carousel above a vertical list of episode
 * groups, both filled from LiveData that the view model returns once a user token has been fetched
 * off the main thread. onCreate inflates the binding, logs the landing event, reads the push and
 * deep-link markers, then starts the title observer and both list loaders before wiring the back
 * button. Before display, every banner and episode gets a purchased flag: items without an
 * entitlement id count as purchased, and the rest ask the paywall helper for access. A result
 * launcher handed to the episode adapter reloads both lists when a launched screen returns OK. The
 * toolbar back button and system back share one rule: arrivals by push or link go to Home and
 * clear the task.
 */
package com.milerex.tracker.android.wisdomplaylist

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityWisdomPlayListBinding
import com.milerex.tracker.android.group.ui.activity.YoutubePlayerActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.ReparentedViewAdapter
import com.milerex.tracker.android.utils.attachOnce
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.wisdomplaylist.adapters.LiveBannerAdapter
import com.milerex.tracker.android.wisdomplaylist.adapters.WisdomAdapter
import com.milerex.tracker.android.wisdomplaylist.repo.WisdomPlayListRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WisdomPlayListActivity : BaseActivity() {

    private lateinit var binding: ActivityWisdomPlayListBinding
    /**
     * Set only by deepLink when the launching intent carries data; together with backPush it
     * decides where back leads.
     */
    private var isOpenedFromPush: Boolean = false
    var adapter: LiveBannerAdapter? = null
    var wisdomAdapter: WisdomAdapter? = null
    /**
     * Lazy because the header view exists only after onCreate sets binding; the header is the
     * first section, and episode adapters are appended after it.
     */
    internal val wisdomConcatAdapter by lazy {
        ConcatAdapter(ReparentedViewAdapter(binding.layWisdomHeader))
    }
    /**
     * Holds the "BACK_PUSH" extra, or empty when absent; only the exact value "backPush" sends
     * back navigation to Home.
     */
    private var backPush = ""


    /**
     * Runs on first access of viewModel, building the repo over the shared Retrofit API; the !!
     * throws a NullPointerException if api() returns null.
     */
    private val viewModel: WisdomPlayListViewModel by viewModels {
        val api = GetRetrofit.api()!!
        val repo = WisdomPlayListRepo(api)
        WisdomViewModelFactory(repo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWisdomPlayListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cioEvent("videos_landing", true)
        // Pads the parent by the top and bottom bar insets so edge-to-edge content stays clear of
        // the bars; returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBarsInsets = insets.getInsets(519)

            view.setPadding(0, systemBarsInsets.top, 0, systemBarsInsets.bottom)
            insets
        }
        // Read before deepLink and clickListener so back handling can see it.
        backPush = intent?.getStringExtra("BACK_PUSH") ?: ""
        deepLink()
        // Observation starts here, but the fetch is triggered inside wisdomListInit; a blank title
        // falls back to the remote or bundled string.
        viewModel.getTitle().observe(this) { fetchedTitle ->
            binding.videoToolBarTitleId.text = if (fetchedTitle.isNotBlank()) {
                fetchedTitle
            } else {
                RemoteStringHelper.getString(
                    this,
                    "wisdom_library_title",
                    R.string.wisdom_library_title
                )
            }
        }
        // The progress HUD is shown by wisdomListInit, so it must run before any observer can hide
        // it.
        wisdomListInit()
        bannerListInit()
        clickListener()
    }

    private fun bannerListInit() {
        try {
            val snapHelper = androidx.recyclerview.widget.LinearSnapHelper()
            snapHelper.attachOnce(binding.bannerRecyclerView)
            val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.bannerRecyclerView.layoutManager = layoutManager

            // Dispatches on linkType case-insensitively, so "MUX" and "mux" both open the Mux
            // player with link as the playback id; unknown types show a toast naming the type.
            adapter = LiveBannerAdapter(emptyList()) { item ->
            val eventsName=item.eventName
                when (item.linkType.lowercase()) {
                    "youtube" -> {
                        val intent = Intent(this, YoutubePlayerActivity::class.java).apply {
                            putExtra("Url", item.link)
                        }
                        startActivity(intent)
                    }

                    "mux" -> {
                        val intent = Intent(this, WisdomVideoPlayerActivity::class.java)
                        intent.putExtra("playbackid", item.link)
                        intent.putExtra("Title", item.title)
                        startActivity(intent)
                    }
                    "deep_link" -> {
                        // An empty link does nothing, not even a toast.
                        if (item.link.isNotEmpty()) {
                            // Catches parse and start failures, for example when no app handles
                            // the URI, and shows the link in a toast.
                            try {
                                val uri = android.net.Uri.parse(item.link)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // NEW_TASK lets the link's target open in its own task.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    this,
                                    RemoteStringHelper.getString(
                                        this,
                                        "error_invalid_deep_link",
                                        R.string.error_invalid_deep_link,
                                        item.link
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    else -> {
                        Toast.makeText(
                            this,
                            RemoteStringHelper.getString(
                                this,
                                "error_unknown_link_type",
                                R.string.error_unknown_link_type,
                                item.linkType
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            binding.bannerRecyclerView.adapter = adapter
            var finalList: List<Models.WisdomResponse.WisdomData.LiveBannerItem> = emptyList()
            // The token is fetched on the IO dispatcher, and the observer is then registered back
            // on the main thread.
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }

                // Observe live banner list
                viewModel.getBannerList(token).observe(this@WisdomPlayListActivity) { newList ->
                    try {
                        // Null or empty emissions leave the current banners in place and do not
                        // hide the HUD; the episode observer's finally still hides it.
                        if (!newList.isNullOrEmpty()) {
                            // Update purchase status
                            newList.forEach { item ->
                                item.setIsPurchased(if (item.entitlementId.isNullOrEmpty()) {
                                    true
                                } else {
                                    RevenueCatPaywallUtils.getInstance().hasAccess(item.entitlementId)
                                })
                            }
                            adapter?.updateData(newList)
                            finalList = newList

                            // Hide progress
                            ProgressHUD.hide()
                        }
                    } catch (e: Exception) {
                    e.printStackTrace()
                    }
                }
            }
            // Attached right away to the empty carousel; banners arrive later through updateData.
            binding.indicator.attachToRecyclerView(binding.bannerRecyclerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    private fun wisdomListInit() {
        // Guard so reloads from the result launcher keep the layout manager and concat adapter;
        // only the episode section is swapped.
        if (binding.wisdomPlayListRecyclerView.layoutManager == null) {
            binding.wisdomPlayListRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.wisdomPlayListRecyclerView.adapter = wisdomConcatAdapter
        }
        // Shown on each call and hidden in the observer's finally after each emission.
        ProgressHUD.show(this)

        lifecycleScope.launch {
            val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
            // Uses the same token; its result reaches the title observer set up in onCreate.
            viewModel.fetchWisdomTitle(token)
            viewModel.getWisdomList(token).observe(this@WisdomPlayListActivity) { wisdomList ->
                try {
                    // --- Update purchase status ---
                    wisdomList!!.forEach { wisdomData ->
                        wisdomData.episodeList?.forEach { episode ->
                            episode.setIsPurchased(if (episode.entitlementId.isEmpty()) {
                                true
                            } else {
                                RevenueCatPaywallUtils.getInstance().hasAccess(episode.entitlementId)
                            })
                        }
                    }

                    // An empty list keeps the previous episodes on screen.
                    if (wisdomList.isNotEmpty()) {
                        wisdomAdapter?.let {
                            // The old section is removed before the new one is added, so the
                            // header stays first and only one episode section exists.
                            wisdomConcatAdapter.removeAdapter(it)
                        }
                        val newWisdomadapter = WisdomAdapter(wisdomList, getLocationResult)
                        wisdomConcatAdapter.addAdapter(newWisdomadapter)
                        wisdomAdapter = newWisdomadapter
                    }
                } catch (e: Exception) {
                e.printStackTrace()
                } finally {
                    ProgressHUD.hide()
                }
            }
        }
    }

    private fun clickListener() {
        binding.imgBack.setOnClickListener {
            // The same condition as onBackPressedCompat, so the arrow and system back behave
            // alike.
            if (isOpenedFromPush || backPush == "backPush") {
                val options = ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
                val intent = Intent(this, Home::class.java).apply { putExtra("navigate_to", "show_home") }
                startActivity(intent, options.toBundle())
                // Finishes this activity and those below it in the task, leaving Home as the new
                // root.
                finishAffinity()
            } else {
                performDefaultBack()
            }
        }
    }

    private fun deepLink() {
        // Any data URI marks a push or link arrival, whatever its scheme or host.
        if (intent?.data != null) {
            val uri = intent?.data
            if (uri != null && uri.scheme == "sattva" && uri.host == "videoslibrary") {
                uri.getQueryParameter("from")?.let {
                }
            }
            isOpenedFromPush = true
        }
    }

    // --- Activity Result Launcher ---
    val getLocationResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // Other result codes, such as a cancel, leave both lists untouched.
                if (result.resultCode == RESULT_OK) {
                    // Reloads both lists with a fresh token and recomputes the purchased flags
                    // from new data.
                    wisdomListInit()
                    bannerListInit()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Overrides the base activity's back hook; without the push flag or marker it falls through to
     * performDefaultBack.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush || backPush == "backPush") {
            val options = ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
            val intent = Intent(this, Home::class.java).apply { putExtra("navigate_to", "show_home") }
            startActivity(intent, options.toBundle())
            finishAffinity()
        } else {
            performDefaultBack()
        }
    }
}
