/*
 * Loads a list of surprise entries through the view model and shows either an empty-state layout
 * or a scrollable list that can be filtered by user name. The view model calls back into this
 * activity as its listener to show or hide a progress indicator. surpriseList is the list shown by
 * the adapter, and tempItems keeps the full loaded copy. The observer refills both lists, and each
 * keystroke in the search box rebuilds surpriseList from tempItems. Tapping a row opens the
 * details screen, and the empty-state controls open a bottom sheet of users.
 */
package com.milerex.tracker.android.newsurprize.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.databinding.ActivitySurpriseHomeBinding
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.newsurprize.model.SurpriseListModel
import com.milerex.tracker.android.newsurprize.ui.adapter.SurpriseListAdapter
import com.milerex.tracker.android.newsurprize.viewmodel.SurpriseHomeViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import java.util.Locale

class SurpriseHomeActivity : BaseActivity(), IClickListener, IGroupListener {

    val viewModel: SurpriseHomeViewModel by lazy {
        ViewModelProvider(this)[SurpriseHomeViewModel::class.java]
    }
    private lateinit var binding: ActivitySurpriseHomeBinding
    private lateinit var adapter: SurpriseListAdapter
    /**
     * Handed to the adapter at construction, so every later change is made in place with
     * clear/addAll followed by notifyDataSetChanged; the field is never reassigned.
     */
    private var surpriseList: ArrayList<SurpriseListModel.Response.Detail> = ArrayList()
    /**
     * The full loaded list. filterModules starts from this copy on every keystroke, so it must be
     * refreshed whenever new data arrives.
     */
    private var tempItems: ArrayList<SurpriseListModel.Response.Detail> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivitySurpriseHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With edge-to-edge enabled, content draws behind the system bars, so only top and bottom
        // padding matching the bar heights is applied. The insets are returned so they pass on to
        // child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                0, systemBars.top, 0, systemBars.bottom
            )
            insets
        }

        // Each label uses the remote string for the key, with the bundled resource passed as the
        // fallback.
        binding.txtAdddFriend.text = RemoteStringHelper.getString(this, "add_friend", R.string.add_friend)
        binding.txtNoSurpriseTitle.text = RemoteStringHelper.getString(
            this,
            "leave_a_surprise",
            R.string.leave_a_surprise
        )

        binding.txtSurpriseDes.text = RemoteStringHelper.getString(
            this,
            "str_surprise_des",
            R.string.str_surprise_des
        )

        binding.edtSearch.hint = RemoteStringHelper.getString(
            this,
            "str_search_for_messages_or_users",
            R.string.str_search_for_messages_or_users
        )

        binding.llLeaveSurprise.setOnClickListener {
            addFriend()
        }
        binding.imgLeaveSurprise.setOnClickListener {
            addFriend()
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Filtering runs on every text change, so deleting characters widens the result again
            // from the full copy.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterModules(s.toString())
            }

        })
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Created before the observer below, because the observer's callback notifies this
        // adapter.
        adapter = SurpriseListAdapter(surpriseList, this)
        viewModel.listener = this
        // The request starts before the observer is attached. LiveData still delivers a value it
        // already holds once the activity is started.
        viewModel.getSurpriseList()
        // Each emission replaces both lists. With zero details, the empty layout shows and the
        // back arrow hides. With one or more, the list and back arrow show, and the layout
        // animation is set before notifying so the rows animate in.
        viewModel.chatUserListLiveData.observe(this) { model ->
            surpriseList.clear()
            surpriseList.addAll(model.response.Details)
            val size = surpriseList.size
            if (size > 0) {
                binding.llNoSurprise.gone()
                binding.rlHaveSurprie.visible()
                binding.imgBack.visible()
            } else {
                binding.llNoSurprise.visible()
                binding.imgBack.gone()
                binding.rlHaveSurprie.gone()
            }
            val animation = AnimationUtils.loadLayoutAnimation(
                this,
                R.anim.layout_animation
            )
            binding.recyclerView.layoutAnimation = animation
            adapter.notifyDataSetChanged()

            // Replaces the unfiltered copy used by the search filter with the loaded rows.
            tempItems.clear()
            for (detail in model.response.Details) {
                tempItems.add(detail)
            }
        }
        binding.recyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * The view model drives the progress HUD through these callbacks: shown on start, and hidden
     * on either success or failure.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // On failure, the remote internet-error string is shown as a toast before the HUD is
        // hidden.
        toast(this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }

    override fun itemClick(toUserId: String) {

    }

    /**
     * The click map's "ToUserId" and "Name" values are forwarded under the same extra keys. A
     * missing key yields a null extra.
     */
    override fun itemClick(map: HashMap<String, String>) {
        val intent = Intent(
            this,
            SurpriseDetailsActivity::class.java
        )
        intent.putExtra("ToUserId", map["ToUserId"])
        intent.putExtra("Name", map["Name"])
        startActivity(intent)
    }

    private fun addFriend() {
        // The sheet is shown with an empty arguments bundle.
        val userBottomSheetFragment = UsersListBottomSheet()
        userBottomSheetFragment.arguments = Bundle()
        userBottomSheetFragment.show(
            supportFragmentManager,
            userBottomSheetFragment.tag
        )
    }

    /**
     * Case-insensitive name search using Locale.ROOT. Example: with names Anna, Hannah and Bob and
     * the key "an", Anna lands in the first group and Hannah in the second, giving Anna, Hannah.
     * Bob is dropped.
     */
    private fun filterModules(serachKey: String?) {
        try {
            surpriseList.clear()
            for (model in tempItems) {
                surpriseList.add(model)
            }
            // A null or empty key leaves the full copy in place, so clearing the search restores
            // every row, including those with a null UserName.
            if (serachKey != null && serachKey.isNotEmpty()) {
                // Names starting with the key come first, then names merely containing it
                val startingNames =
                    ArrayList<SurpriseListModel.Response.Detail>()
                val containsName =
                    ArrayList<SurpriseListModel.Response.Detail>()

                for (model in surpriseList) {
                    // When a key is present, entries with a null UserName are excluded from both
                    // groups.
                    if (model.UserName != null) {
                        if (model.UserName.lowercase(
                                Locale.ROOT
                            ).startsWith(serachKey.lowercase(Locale.ROOT))
                        ) {
                            startingNames.add(model)
                        } else if (model.UserName.lowercase(Locale.ROOT)
                                .contains(serachKey.lowercase(Locale.ROOT))
                        ) {
                            containsName.add(model)
                        }
                    }
                }
                surpriseList.clear()
                surpriseList.addAll(startingNames)
                surpriseList.addAll(containsName)
            }
            // Runs for both the filtered and the unfiltered case.
            adapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
