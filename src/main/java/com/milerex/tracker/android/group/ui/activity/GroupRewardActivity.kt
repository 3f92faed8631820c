/*
 * Shows a group's rewards in a two-column grid. On creation it pads the root for the system bars,
 * loads remote strings, registers as the view model's listener and requests the rewards. The
 * listener callbacks drive the progress HUD, and the LiveData observer fills the list.
 */
package com.milerex.tracker.android.group.ui.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.ActivityGroupRewardBinding
import com.milerex.tracker.android.group.listener.IGroupFeedListener
import com.milerex.tracker.android.group.model.GroupRewardModel
import com.milerex.tracker.android.group.ui.adapter.GroupRewardAdapter
import com.milerex.tracker.android.group.viewmodel.GroupFeedViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.toast

class GroupRewardActivity : BaseActivity(), IClickListener, IGroupFeedListener {
    /**
     * Scoped to this activity through ViewModelProvider, so it survives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(GroupFeedViewModel::class.java) }
    /**
     * Grows with every emission of groupRewardLiveData, because items are appended rather than
     * replaced.
     */
    private  var models = ArrayList<GroupRewardModel.Response.Item>()
    private lateinit var binding : ActivityGroupRewardBinding
    private lateinit var adapter : GroupRewardAdapter
    private var groupId = ""
    private var groupName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityGroupRewardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing lets content run under the bars, so their top and bottom insets
        // become padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) {
                view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        doInitiateViews()
    }

    private fun doInitiateViews() {
        // Loaded before the getString calls below, which each take a key and a bundled fallback
        // string.
        RemoteStringHelper.loadFromStorage(this)
        binding.txtMembers.text = RemoteStringHelper.getString(this,"str_reward_list",R.string.str_reward_list)
        // Missing extras become empty strings rather than null.
        groupId = intent.getStringExtra("GroupId")?:""
        groupName = intent.getStringExtra("GroupName")?:""
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        var groups : HashMap<String,String> = HashMap()

        // Set before groupReward so that this request's started, success and failure callbacks
        // reach the activity.
        viewModel.listener = this
        viewModel.groupReward(groups)

        // Registered after the request is sent. LiveData gives a new observer its latest value, so
        // a result that arrives earlier is still delivered. Each emission builds a new adapter and
        // layout manager over the shared list.
        viewModel.groupRewardLiveData.observe(this) { x ->
            x.response.items.size
            models.addAll(x.response.items)
            adapter = GroupRewardAdapter(models, this)
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * A request start shows the HUD, and both onSuccess and onFailure hide it.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        toast(this, RemoteStringHelper.getString(this,"str_internet_error",R.string.str_internet_error))
        ProgressHUD.hide()
    }

    /**
     * The click callbacks from both listener interfaces do nothing on this screen.
     */
    override fun itemClick(value: String) {
    }

    override fun itemClick(map: HashMap<String, String>) {
    }

    override fun feedClick(type: String, map: HashMap<String, String>) {
    }
}
