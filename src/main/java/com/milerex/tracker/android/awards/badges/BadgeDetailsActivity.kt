/*
 * Shows one section's milestones, either as a one-column list of certificates or a three-column
 * grid of badges, and opens a detail screen for the tapped item. onCreate reads the section type
 * and title from a deep-link URI or from extras. It then starts two separate token-then-fetch
 * coroutines: recyclerViewInit builds the adapter and layout from the response, and updateApi sets
 * the header, drives the progress indicator and pushes items into whatever adapter already exists.
 * Back presses from the system and from imgBack both go through handleBackNavigation.
 */
package com.milerex.tracker.android.awards.badges

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.awards.eventdetails.EventDetailActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityBadgeDetailsBinding
import com.milerex.tracker.android.fetchUserToken
import com.milerex.tracker.android.stickers.WhatsAppBasedCode.BaseActivity
import com.milerex.tracker.android.utils.GetRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BadgeDetailsActivity : BaseActivity() {
    private lateinit var binding:ActivityBadgeDetailsBinding
    var milestoneAdapter: MilestoneAdapter? = null
    /**
     * Built lazily on first access from a factory wrapping a repository over the Retrofit service;
     * the !! throws if GetRetrofit.api() returns null.
     */
    private val viewModel: MilestoneViewModel by viewModels {
        val apiService = GetRetrofit.api()!!
        val repository = MilestoneRepository(apiService)
        MilestoneViewModelFactory(repository)
    }
    /**
     * Used by both fetches: an empty value makes updateApi skip its request, while
     * recyclerViewInit still requests with an empty string.
     */
    var sectionType : String? = ""
    var title: String? = ""
    /**
     * Set only on the deep-link path; together with stayIn it decides whether back returns to Home
     * or simply finishes.
     */
    private var isOpenedFromPush = false
    private var stayIn = false

    private fun backPressBtn(){
        binding.imgBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun getIntentDataFromAwardsActivity(){

        // With a URI, the section type comes from its "type" query parameter and the header shows
        // that raw type until updateApi replaces it; STAY_IN is read only here, so launches from
        // extras always just finish on back.
        if (intent?.data != null) {
            val deepLinkUri = intent.data
            sectionType = deepLinkUri?.getQueryParameter("type") ?: ""
            title = intent.getStringExtra("sectionTitle") ?: ""
            binding.title.text = sectionType
            isOpenedFromPush = true
            stayIn = intent.getBooleanExtra("STAY_IN", false)

        } else {
            sectionType = intent.getStringExtra("sectionType") ?: ""
            title = intent.getStringExtra("sectionTitle") ?: ""
        }
    }
    private fun handleBackNavigation() {
        // Example: a deep link with STAY_IN false clears the task and starts Home with
        // navigate_to=show_home; with STAY_IN true, or a launch from extras, the activity only
        // finishes.
        if (isOpenedFromPush && !stayIn) {
            val homeIntent = Intent(this, Home::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("navigate_to", "show_home")
            }
            startActivity(homeIntent)
            finish()
        } else {
            finish()
        }
    }
    private fun recyclerViewInit(){
        // The token is read on the IO dispatcher, then the LiveData is observed with this activity
        // as lifecycle owner, so updates stop when it is destroyed.
        lifecycleScope.launch {
            val savedToken = withContext(Dispatchers.IO) {
                fetchUserToken()
            }
            viewModel.getMilestones(savedToken, sectionType ?: "")
                .observe(this@BadgeDetailsActivity) { response ->
                    if (response == null)
                        return@observe

                    // A null response or null item list leaves the current list and adapter
                    // untouched.
                    val items = response.items ?: return@observe
                    // Each emission builds a fresh adapter; the click lambda captures this
                    // response's type so the extras sent match the kind of list shown.
                    milestoneAdapter = MilestoneAdapter(response.type, items) { milestone ->
                        val intent = Intent(this@BadgeDetailsActivity, EventDetailActivity::class.java)
                        // Certificate items pass certificate fields, copying highlightText into an
                        // ArrayList so it can be stored as an extra.
                        if (response.type == "Certificate"){
                            intent.putExtra("Certificate", response.type)
                            intent.putExtra("Icon", milestone.icon)
                            intent.putExtra("CertificateName", milestone.certificateName)
                            intent.putExtra("CertificateDate", milestone.certificateDate)
                            intent.putExtra("CertificateDescription",milestone.certificateDescription)
                            intent.putExtra("BottomTxt", milestone.bottomText)
                            intent.putExtra("HighlightText", ArrayList(milestone.highlightText))
                            intent.putExtra("UnlockTime", milestone.unlockTime)
                            intent.putExtra("Description", milestone.description)
                            intent.putExtra("Title", milestone.title)

                        }else {
                            // Any other type is treated as a badge, and the detail screen receives
                            // badge fields under these keys.
                            intent.putExtra("id", milestone.id)
                            intent.putExtra("Image", milestone.image)
                            intent.putExtra("BadgeName", milestone.badgeName)
                            intent.putExtra("Description", milestone.description)
                            intent.putExtra("UnlockTime", milestone.unlockTime)
                            intent.putExtra("RepeatText", milestone.repeatText )
                            intent.putExtra("EnableFlag", milestone.enableFlag )
                            intent.putExtra("Message", milestone.message )
                            intent.putExtra("BadgeShareImage", milestone.badgeShareImage)
                            intent.putExtra("TimeMeditate", milestone.timeMeditate)
                            intent.putExtra("RepeatFlag", milestone.repeatFlag)
                            intent.putExtra("LockedText", milestone.lockedText)
                            intent.putExtra("Locations", milestone.locations)
                            intent.putExtra("ShareText", milestone.shareText)
                            intent.putExtra("ShareSubject", milestone.shareSubject)
                        }
                        startActivity(intent)
                    }

                    // Certificates get a single-column list; every other type gets a three-column
                    // grid.
                    if (response.type =="Certificate") {

                        binding.milestoneRecyclerView.layoutManager =
                            LinearLayoutManager(this@BadgeDetailsActivity)
                        binding.milestoneRecyclerView.adapter = milestoneAdapter
                    } else {

                        binding.milestoneRecyclerView.layoutManager = GridLayoutManager(this@BadgeDetailsActivity, 3)
                        binding.milestoneRecyclerView.adapter = milestoneAdapter
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so the system back gesture and imgBack, which calls onBackPressed on
        // the same dispatcher, both reach handleBackNavigation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        })
        enableEdgeToEdge()
        binding = ActivityBadgeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        backPressBtn()
        // Must run before the two fetches, since both read sectionType and title.
        getIntentDataFromAwardsActivity()
        recyclerViewInit()
        // Starts a second request independent of recyclerViewInit; if its response arrives before
        // the adapter exists, it only logs an error and the first observer still fills the list.
        updateApi()
        // Edge-to-edge drawing lets content sit under the status and navigation bars, so the root
        // view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                /* left = */ systemBars.left,
                /* top = */ systemBars.top,
                /* right = */ systemBars.right,
                /* bottom = */ systemBars.bottom
            )
            insets
        }
    }
    private fun updateApi() {
        viewModel.loading.observe(this@BadgeDetailsActivity) { loading ->
            binding.progressBarContainer.visibility = if (loading) View.VISIBLE else View.GONE
        }
        if (!sectionType.isNullOrEmpty()) {
            lifecycleScope.launch {
                val savedToken = withContext(Dispatchers.IO) { fetchUserToken() }
                viewModel.getMilestones(savedToken, sectionType ?: "")
                    .observe(this@BadgeDetailsActivity) { response ->
                        binding.title.text = if (!title.isNullOrEmpty()) title else (response?.title ?: "")
                        val items = response?.items
                        if (items != null) {
                            val adapter = milestoneAdapter
                            if (adapter != null) {
                                // Refreshes the existing adapter in place rather than rebuilding
                                // the layout.
                                adapter.updateData(items)
                            } else {
                                Log.e("BadgeDetailsActivity", "milestoneAdapter is null")
                            }
                        }
                    }
            }
        } else {
            Log.e("BadgeDetailsActivity", "sectionType is null or empty. Skipping API call.")
        }
    }
}
