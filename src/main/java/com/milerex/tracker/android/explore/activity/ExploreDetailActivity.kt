/*
 * Shows the detail list for one explore section, reached either by a normal intent carrying
 * "Section" and "Title" extras or by an ACTION_VIEW deep link whose query supplies the type.
 * onCreate works out the section type, asks ExploreViewModel for details when the network is up,
 * and observes exploreDetailLiveData to fill a vertical RecyclerView and replace the title. The
 * activity registers itself as the view model's listener, so onStarted, onSuccess and onFailure
 * drive the progress indicator and the error toast around that request. When launched from a deep
 * link, back navigation starts Home in a fresh task instead of popping the stack.
 */
package com.milerex.tracker.android.explore.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityExploreDetailBinding
import com.milerex.tracker.android.explore.adapter.RecyclerExploreDetailAdapter
import com.milerex.tracker.android.explore.listener.ExploreListener
import com.milerex.tracker.android.explore.listener.seeAllClickListener
import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.explore.model.ExploreListModel
import com.milerex.tracker.android.explore.viewmodel.ExploreViewModel
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast
import java.util.HashMap

class ExploreDetailActivity : BaseActivity(), seeAllClickListener, ExploreListener {

    val viewModel: ExploreViewModel by lazy {
        ViewModelProvider(this)[ExploreViewModel::class.java]
    }
    lateinit var binding: ActivityExploreDetailBinding
    private var type = ""
    private var title = ""
    /**
     * Set only in onCreate when the launch intent is a VIEW deep link; both the system back path
     * and the back button read it.
     */
    private var isOpenedFromPush = false

    override fun onBackPressedCompat() {
        // Clearing the task replaces whatever stack the deep link created with Home, which
        // receives "navigate_to" = "show_home"; finish then removes this screen.
        if (isOpenedFromPush) {
            val intent = Intent(this@ExploreDetailActivity, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            performDefaultBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityExploreDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            // Inset type mask covering the system bars
            val systemBars = insets.getInsets(519)
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        binding.layBack.setOnClickListener {
            if (isOpenedFromPush) {
                val homeIntent = Intent(this@ExploreDetailActivity, Home::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                homeIntent.putExtra("navigate_to", "show_home")
                startActivity(homeIntent)
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Must be assigned before exploreDetail is called so the onStarted, onSuccess and
        // onFailure callbacks reach this activity.
        viewModel.listener = this
        val intent = intent

        if (intent?.data != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            isOpenedFromPush = true
            val data = intent.data
            // Deep link: prefer "Type", fall back to "type"
            var typeFromQuery = data?.getQueryParameter("Type") ?: ""
            val typeLower = data?.getQueryParameter("type")
            // For example, "?type=run" with no "Type" yields "run"; if both parameters are missing
            // or blank, type stays "".
            if (typeFromQuery.isBlank()) {
                typeFromQuery = if (!typeLower.isNullOrBlank()) typeLower else ""
            }
            type = typeFromQuery
            L.m("upush", "outcomes type $type")
        }

        // The Section extra is read only for normal launches, so a deep-link launch keeps its
        // query value even if the extra is present; Title is read in both cases, so a deep link
        // without it shows an empty title until the response arrives.
        type = if (!isOpenedFromPush) intent.getStringExtra("Section") ?: "" else type
        title = intent.getStringExtra("Title") ?: ""

        binding.tvTitle.text = title

        // Check connectivity before requesting the section details
        if (isNetworkAvailable(this)) {
            val params = HashMap<String, String>()
            // The request carries only the section, which is an empty string when neither source
            // supplied one.
            params["Section"] = type
            viewModel.exploreDetail(params)
        } else {
            // No request is made offline, so the list stays empty and the progress indicator never
            // appears.
            Toast.makeText(
                this,
                RemoteStringHelper.getString(this, "noconnection", R.string.noconnection),
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel.exploreDetailLiveData.observe(this) { model ->
            val response = model?.response ?: return@observe
            binding.tvTitle.text = response.title
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.recyclerView.context,
                LinearLayoutManager.VERTICAL, false
            )
            // Each emission builds a new layout manager and adapter, replacing the whole list; the
            // activity is passed as the see-all listener.
            val adapter = RecyclerExploreDetailAdapter(response.items, this)
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * Both overloads only print the lowercased type plus "_all", so type "Running" prints
     * "running_all"; no navigation happens.
     */
    override fun seeAllSelected(item: ExploreListModel.Response.ItemsModel) {
        val sectionName = item.type.lowercase()
        println("${sectionName}_all")
    }

    override fun seeAllSelected(item: ExploreDetailModel.Response.ItemsModel) {
        val sectionName = item.type.lowercase()
        println("${sectionName}_all")
    }

    /**
     * Hides the progress indicator shown by onStarted after the error toast.
     */
    override fun onFailure() {
        toast(RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }
}
