/*
 * Lets the user pick friends to add to the circle whose id arrives in the "Id" intent extra.
 * onCreate fetches the friend list through CircleCreateViewModel, using the search box text as a
 * filter, and shows the results in CircleFriendsAdapter, which tracks the selection. The Add
 * button sends the selected ids back through the same view model. Results come back on two
 * LiveData observers, while the CircleListener callbacks show and hide the progress HUD. The
 * isOnTextChanged flag decides whether a request shows the HUD.
 */
package com.milerex.tracker.android.circle.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.circle.adapter.CircleFriendsAdapter
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.model.CircleFriendsModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ActivityCircleAddMembersBinding
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gotoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CircleAddMembersActivity : BaseActivity(), CircleListener {

    /**
     * Created lazily on first access, so setListener in onCreate is what builds the view model for
     * this activity.
     */
    val viewModel by lazy { ViewModelProvider(this)[CircleCreateViewModel::class] }
    lateinit var binding: ActivityCircleAddMembersBinding
    var circleId: String = ""
    private var dataResponseModel: CircleFriendsModel = CircleFriendsModel()

    /**
     * Set true by any keystroke in the search box and reset to false before an add request.
     * onStarted shows the HUD only while it is false, so the first load and the add request show
     * it, but search requests typed later do not.
     */
    var isOnTextChanged: Boolean = false

    /**
     * Built before onCreate with an empty list. The selection callback writes to binding, so it
     * must not fire before onCreate assigns binding.
     */
    private val adapter = CircleFriendsAdapter(
        emptyList(),
        { selectedIds -> updateSelectedCount(selectedIds.size) }
    )

    /**
     * Reads the user token on the IO dispatcher, then hands the parameters to the view model on
     * the main thread. The list comes back through the circleFriendsDataDetail observer, not as a
     * return value.
     */
    private fun getCircleFriendsData(searchName: String) {
        lifecycleScope.launch {
            val userId = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            val params = hashMapOf(
                "UserId" to userId, "CircleId" to circleId, "Search" to searchName
            )
            viewModel.circleFriends(params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityCircleAddMembersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = RemoteStringHelper.getString(
            this,
            "str_add_members",
            R.string.str_add_members
        )

        binding.btnAdd.text = RemoteStringHelper.getString(
            this,
            "str_Add",
            R.string.str_Add
        )

        binding.edtSearch.hint = RemoteStringHelper.getString(
            this,
            "str_search",
            R.string.str_search
        )

        viewModel.setListener(this)

        // A missing or empty id ends the screen early, and the return skips the observers and
        // requests that would use that empty circleId.
        circleId = intent.getStringExtra("Id") ?: ""
        if (circleId.isEmpty()) {
            Toast.makeText(
                this,
                RemoteStringHelper.getString(
                    this,
                    "str_circle_not_found",
                    R.string.str_circle_not_found
                ),
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }

        // Because edgeToEdge draws behind the system bars, the root is padded by their insets to
        // keep content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )

            insets
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            binding.recyclerView.context,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.recyclerView.adapter = adapter
        // Shows the count as 0 before any data has loaded.
        updateSelectedCount(adapter.getSelectedIds().size)

        // The first load sends an empty search string.
        getCircleFriendsData("")

        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each text change starts a new fetch using the current text. The flag is set first so
            // that the request's onStarted does not show the HUD.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isOnTextChanged = true
                getCircleFriendsData("$s")
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Observe friends list
        viewModel.circleFriendsDataDetail.observe(this) { values ->
            dataResponseModel = values
            val appList = values.response.details
            adapter.updateList(appList)
            // Recounts from the adapter after its list is replaced, so the label matches whatever
            // selection the adapter keeps.
            updateSelectedCount(adapter.getSelectedIds().size)
        }

        // Observe add members response
        viewModel.circleAddFriendsDataDetail.observe(this) { value ->
            ProgressHUD.hide()
            // Marks the list and settings screens to reload, since their circle membership has
            // changed.
            CircleListActivity.setRefresh(true)
            CircleSettingsActivity.isRefresh = true

            // Falls back to the generic error text when the server message is null or empty.
            Toast.makeText(
                this,
                value.response.messages.orEmpty().ifEmpty {
                    RemoteStringHelper.getString(
                        this,
                        "something_went_wrong",
                        R.string.something_went_wrong
                    )
                },
                Toast.LENGTH_SHORT
            ).show()

            val mapOf = mapOf("CircleId" to circleId)
            // Opens the circle details screen for the same CircleId. This activity is not finished
            // here.
            gotoActivity(CircleDetailsActivity::class, mapOf)
        }

        binding.btnAdd.setOnClickListener {
            val selectedIds = adapter.getSelectedIds()

            // An empty selection shows a hint and sends no request.
            if (selectedIds.isNotEmpty()) {
                sendSelectedIdsToBackend(selectedIds)
            } else {
                Toast.makeText(
                    this,
                    RemoteStringHelper.getString(
                        this,
                        "str_select_at_least_one_friend",
                        R.string.str_select_at_least_one_friend
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun sendSelectedIdsToBackend(selectedIds: ArrayList<String>) {
        // Cleared so that the add request's onStarted shows the HUD even after the user has
        // searched.
        isOnTextChanged = false

        // Removes duplicates and joins the ids with commas, so ["a","b","a"] becomes "a,b".
        val distinctIds = selectedIds.distinct().joinToString(",")

        lifecycleScope.launch {
            val userId = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken()
            }
            val params = hashMapOf(
                "UserId" to userId,
                "CircleId" to circleId,
                "CircleUserIds" to distinctIds,
            )
            viewModel.circleAddFriends(params)
        }
    }

    private fun updateSelectedCount(count: Int) {
        // The selected count is passed as a format argument to the remote or local string.
        binding.tvSelectedCount.text = RemoteStringHelper.getString(
            this,
            "str_selected_count",
            R.string.str_selected_count,
            count
        )
    }

    /**
     * Called by the view model through the listener set in onCreate. onSuccess and onFailure both
     * hide the HUD.
     */
    override fun onStarted() {
        if (!isOnTextChanged) ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        ProgressHUD.hide()
    }
}
