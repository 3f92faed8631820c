/*
 * Shows the user's groups in a searchable list and opens a feed or detail screen when a row is
 * tapped. onCreate asks the view model for the list. Its live data observer then fills gorupList,
 * which the adapter displays, and keeps a full copy in tempItems. Each change to the search text
 * rebuilds gorupList from that copy. The view model reports the request through the IGroupListener
 * callbacks, which show and hide the progress HUD. Back navigation depends on whether the screen
 * was launched by a view intent.
 */
package com.milerex.tracker.android.group.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityGroupBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.ChatsUserListModel
import com.milerex.tracker.android.group.ui.adapter.ChatsListAdapter
import com.milerex.tracker.android.group.viewmodel.ChatsUserListViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.util.Locale

class GroupActivity : BaseActivity(), IClickListener, IGroupListener {

    private lateinit var binding: ActivityGroupBinding
    /**
     * Rows currently displayed; handed to the adapter in onCreate and afterwards only changed in
     * place with clear and add, followed by notifyDataSetChanged.
     */
    private var gorupList = ArrayList<ChatsUserListModel.Response.Detail>()
    /**
     * Unfiltered result of the last load; filterModules always starts from this copy, so search
     * never loses rows.
     */
    private var tempItems = ArrayList<ChatsUserListModel.Response.Detail>()

    /**
     * True only when onCreate sees an ACTION_VIEW intent that carries data; it decides where back
     * navigation goes.
     */
    private var isOpenedFromPush = false

    private lateinit var adapter: ChatsListAdapter

    /**
     * Lazy, so the view model is obtained from ViewModelProvider on first use in onCreate, once
     * the activity exists.
     */
    val viewModel: ChatsUserListViewModel by lazy {
        ViewModelProvider(this)[ChatsUserListViewModel::class.java]
    }

    override fun itemClick(groupId: String) {

    }

    /**
     * A Type of "Feed" opens GroupFeedActivity with the extra GroupList "Y". Any other value opens
     * GroupDetailsActivity, including a missing key, because Kotlin's nullable equals returns
     * false for a null receiver.
     */
    override fun itemClick(map: HashMap<String, String>) {

        if (map["Type"].equals("Feed")) {
            val intent = Intent(this, GroupFeedActivity::class.java)
            intent.putExtra("GroupId", map["GroupId"])
            intent.putExtra("GroupName", map["GroupName"])
            intent.putExtra("GroupList", "Y")
            startActivity(intent)
        } else {
            val intent = Intent(this, GroupDetailsActivity::class.java)
            intent.putExtra("GroupId", map["GroupId"])
            intent.putExtra("GroupName", map["GroupName"])
            startActivity(intent)
        }
    }

    /**
     * Matching is case-insensitive using Locale.ROOT. For example, with names "Run Club", "Morning
     * Runners" and "Bike", the key "run" yields "Run Club" then "Morning Runners", and "Bike" is
     * dropped. A null or empty key restores the whole list.
     */
    private fun filterModules(serachKey: String?) {
        try {
            gorupList.clear()
            for (i in tempItems) {
                gorupList.add(i)
            }
            if (serachKey != null && serachKey.isNotEmpty()) {
                // Names starting with the key are listed before names that only contain it
                val tempStartWithSymbolList: ArrayList<ChatsUserListModel.Response.Detail> = ArrayList()
                val tempContainsSymbolList: ArrayList<ChatsUserListModel.Response.Detail> = ArrayList()
                for (item in gorupList) {
                    if(item.groupName.lowercase(Locale.ROOT).startsWith(serachKey.lowercase(Locale.ROOT))) {
                        tempStartWithSymbolList.add(item)
                    } else if(item.groupName.lowercase(Locale.ROOT).contains(serachKey.lowercase(Locale.ROOT))) {
                        tempContainsSymbolList.add(item)
                    }
                }
                gorupList.clear()
                gorupList.addAll(tempStartWithSymbolList)
                gorupList.addAll(tempContainsSymbolList)
            }
            // Runs on both paths, so clearing the search redraws the full list as well as a
            // filtered one.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When opened from a push, starts Home as a fresh task with navigate_to set to show_home, so
     * back stays inside the app instead of exiting. Otherwise back only closes this screen.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGroupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pad the root layout so content stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }

        try {
            // The action comparison ignores case. Any view intent with data is treated as a push
            // launch.
            if (intent?.data != null && intent.action != null) {
                if (intent.action!!.equals(
                        Intent.ACTION_VIEW,
                        ignoreCase = true
                    )
                ) {
                    isOpenedFromPush = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.edtSearch.hint = RemoteStringHelper.getString(this, "str_search", R.string.str_search)
        binding.txtHeading.text = RemoteStringHelper.getString(this, "str_group", R.string.str_group)

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filters on every keystroke against the most recently loaded list.
                filterModules(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.imgCreateGroup.setOnClickListener{
            val intent = Intent(this, CreateGroupActivity::class.java)
            startActivity(intent)
        }

        // Created before the observer and the request, so notifyDataSetChanged in the observer
        // always has an adapter.
        adapter = ChatsListAdapter(gorupList, this)

        // Set before getChatUserList so the request's start, success and failure callbacks reach
        // this activity.
        viewModel.listener = this

        viewModel.getChatUserList()

        // Each emission replaces the displayed rows. It shows the create button only when
        // adminFlag is "Y" and reloads the layout animation. Only after the redraw does it refresh
        // tempItems for later searches.
        viewModel.chatUserListLiveData.observe(this) {

            gorupList.clear()
            gorupList.addAll(it.response.details)

            if (it.response.adminFlag == "Y") {
                visible(binding.imgCreateGroup)
            } else {
                gone(binding.imgCreateGroup)
            }
            val reloadController =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
            binding.recyclerView.layoutAnimation = reloadController
            adapter.notifyDataSetChanged()

            tempItems.clear()
            for (i in it.response.details) {
                tempItems.add(i)
            }
        }

        binding.recyclerView.setHasFixedSize(true)

        val controller =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
        binding.recyclerView.layoutAnimation = controller
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.adapter = adapter
    }

    /**
     * Hides the HUD shown by onStarted and tells the user with the remote-overridable internet
     * error text.
     */
    override fun onFailure() {
        toast(this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }
}
