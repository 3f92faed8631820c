/*
 * Displays a badge header and a user list fetched for the id in the "Id" extra. onCreate builds
 * the adapter over the shared highFiveUserList, registers itself as the view model's listener,
 * starts the fetch, then observes the LiveData that delivers each reply. The listener callbacks
 * show and hide the progress HUD, with a toast on failure, while each reply refills the header,
 * the share action and the list.
 */
package com.milerex.tracker.android.feeds.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.ActivityHighFiveUserListBinding
import com.milerex.tracker.android.feeds.listener.IHighFiveUser
import com.milerex.tracker.android.feeds.model.HighFiveUserListModel
import com.milerex.tracker.android.feeds.ui.adapter.HiveFiveAdapter
import com.milerex.tracker.android.feeds.viewmodel.HighFiveUserViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.shareBG
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

class HighFiveUserListActivity : BaseActivity() , IClickListener, IHighFiveUser {
    private lateinit var binding: ActivityHighFiveUserListBinding
    /**
     * The adapter holds this same ArrayList, so it is only cleared and refilled in place;
     * assigning a new list would leave the adapter drawing the old one.
     */
    private var highFiveUserList = ArrayList<HighFiveUserListModel.Response.Item>()
    private lateinit var adapter: HiveFiveAdapter


    val viewModel by lazy {
        ViewModelProvider(
            this,
        )[HighFiveUserViewModel::class.java]
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityHighFiveUserListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applies the system bar insets as top and bottom padding, since edge-to-edge drawing
        // would otherwise put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val insetsCompat = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, insetsCompat.top, 0, insetsCompat.bottom)
            insets
        }
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        adapter = HiveFiveAdapter(highFiveUserList,this)

        // Set before the fetch so onStarted and the other callbacks reach this activity. The list
        // is that of the item whose id the "Id" extra carries.
        viewModel.listener = this
        viewModel.getHighFiveUserList(intent.getStringExtra("Id").orEmpty())
        // Runs once per reply emitted while the activity is started; txtShare is made visible only
        // here, so sharing waits for data.
        viewModel.highFiveUserListLiveData.observe(this, Observer {
            visible(binding.txtShare)
            // Rebound on every reply so sharing uses the latest badge: its name replaces {BN} in
            // the message and is appended to the title.
            binding.txtShare.setOnClickListener { v ->
                val message = RemoteStringHelper.getString(this, "str_share_session_achieve", R.string.str_share_session_achieve).replace("{BN}",it.response.BadgeName)
                val title =
                    RemoteStringHelper.getString(this@HighFiveUserListActivity, "str_session_share_completed" , R.string.str_session_share_completed) + it.response.BadgeName
                shareBG(this, binding.imgBadge,title,message)

            }
            // With no image URL, imgBadge keeps whatever it showed before.
            if (!it.response.BadgeImage.isNullOrEmpty()){
                binding.imgBadge.load(it.response.BadgeImage)
            }

            binding.txtBadgeName.text = it.response.BadgeName

            binding.txtDes.text = it.response.ShareDesc
            // Clear then addAll replaces the rows instead of appending, so a repeated reply does
            // not duplicate users.
            highFiveUserList.clear()
            highFiveUserList.addAll(it.response.Items)
            adapter.notifyDataSetChanged()
        })

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }
    override fun itemClick(value: String) {

    }

    override fun itemClick(map: HashMap<String, String>) {

    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }
    override fun onFailure() {
        toast(this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }
}
