/*
 * Shows one group's details screen: it reads the group id from the launch intent or a link, asks
 * GroupDetailsViewModel to load it, and redraws the header, the owner-only controls and the member
 * list each time groupDetailsListLiveData emits. The view model reports request progress through
 * the IGroupListener callbacks, which show and hide a progress HUD. The edit and add-member bottom
 * sheets get the current group data in bundles, and onReload from the fragment callback loads the
 * details again. The exit action asks for confirmation, calls CreateGroupViewModel.deleteGroup,
 * and opens GroupActivity when the reply reports success.
 */
package com.milerex.tracker.android.group.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.ActivityGroupDetailsBinding
import com.milerex.tracker.android.group.listener.IFragmentCallback
import com.milerex.tracker.android.group.listener.IGroupListener
import com.milerex.tracker.android.group.model.GroupDetailsModel
import com.milerex.tracker.android.group.ui.adapter.GroupDetailsListAdapter
import com.milerex.tracker.android.group.ui.sheet.GroupEditBottomSheet
import com.milerex.tracker.android.group.ui.sheet.ProfileListBottomSheet
import com.milerex.tracker.android.group.viewmodel.CreateGroupViewModel
import com.milerex.tracker.android.group.viewmodel.GroupDetailsViewModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible

class GroupDetailsActivity : BaseActivity(), IClickListener, IGroupListener, IFragmentCallback {
    private lateinit var binding: ActivityGroupDetailsBinding
    private lateinit var adapter: GroupDetailsListAdapter
    /**
     * Empty until onCreate reads the intent, and passed unchanged to the view model and the sheets
     * even if it stays empty.
     */
    private var groupId = ""
    /**
     * Refreshed from every response, falling back to an empty string when the response has no
     * media id; only the edit sheet uses it.
     */
    private var mediaId = ""
    /**
     * The one list the adapter holds, so it is cleared and refilled in place rather than replaced;
     * the add-member sheet also receives it as EXISTING_LIST.
     */
    private val models = ArrayList<GroupDetailsModel.Response.Detail>()
    /**
     * Assigned only by the details observer, so the edit click handler relies on at least one
     * response having arrived.
     */
    private lateinit var item: GroupDetailsModel
    /**
     * Set only when the activity was launched with both a data URI and the VIEW action.
     */
    private var isOpenedFromPush = false

    val viewModel by lazy {
        ViewModelProvider(this)[GroupDetailsViewModel::class.java]
    }

    val createGroupViewModel by lazy {
        ViewModelProvider(this)[CreateGroupViewModel::class.java]
    }


    /**
     * From a link, CLEAR_TASK together with NEW_TASK discards the current task, so Home starts
     * fresh with navigate_to set to show_home before this screen finishes; otherwise back only
     * finishes.
     */
    override fun onBackPressedCompat() {
        if (isOpenedFromPush) {
            val newIntent = Intent(this, Home::class.java)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            newIntent.putExtra("navigate_to", "show_home")
            startActivity(newIntent)
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGroupDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.captionBar()
            )
            // Only top and bottom padding come from the system and caption bars; the left and
            // right padding are set to zero.
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        // Any exception while reading the intent is printed and swallowed, and groupId keeps the
        // value it had at that point, possibly the empty default.
        try {
            groupId = intent.getStringExtra("GroupId") ?: ""
            // For example, an ACTION_VIEW intent with a URI marks the screen as opened from a
            // link; the action check ignores case.
            if (intent != null && intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            // A link's "id" parameter replaces the id passed as an extra
            if (intent.data != null) {
                // A URI without an id parameter leaves groupId empty, even when the GroupId extra
                // had a value.
                groupId = intent.data!!.getQueryParameter("id") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The sheet receives name, description, delete message and media id from the latest
        // response, plus the current group id.
        binding.txtEdit.setOnClickListener {
            val bottomSheet = GroupEditBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("GroupName", item.response.groupName)
            bundle.putSerializable("GroupDes", item.response.groupDesc)
            bundle.putSerializable("GroupId", groupId)
            bundle.putSerializable("MediaId", mediaId)
            bundle.putSerializable("Message", item.response.deleteMesssage)
            bottomSheet.arguments = bundle
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }
        binding.imgBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.rlAddMember.setOnClickListener {
            val bottomSheet = ProfileListBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("EXISTING_LIST", models)
            bundle.putSerializable("GroupId", groupId)
            bottomSheet.arguments = bundle
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }

        // The adapter must exist before the observer below runs, because each emission calls
        // notifyDataSetChanged on it.
        adapter = GroupDetailsListAdapter(models, this)

        // The listener is attached before the request starts, so the onStarted, onSuccess and
        // onFailure calls reach this activity.
        viewModel.listener = this@GroupDetailsActivity
        viewModel.getGroupDetails(groupId)

        // Every emission replaces item and rebinds the whole screen; the click listeners are set
        // again so they use the newest response.
        viewModel.groupDetailsListLiveData.observe(this) { groupDetail ->
            item = groupDetail
            mediaId = item.response.mediaId ?: ""
            // Only the exact value "Y" counts as owner; any other value, null included, hides
            // share, add and edit and shows the exit icon.
            val isOwner = groupDetail.response.owner == "Y"
            if (isOwner) {
                binding.llShareLink.visible()
                binding.rlAddMember.visible()
                binding.txtEdit.visible()
                binding.imgExit.gone()
            } else {
                binding.llShareLink.gone()
                binding.rlAddMember.gone()
                binding.txtEdit.gone()
                binding.imgExit.visible()
            }
            binding.llShareLink.setOnClickListener {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    RemoteStringHelper.getString(this, "str_share_subject", R.string.str_share_subject)
                )
                intent.putExtra(Intent.EXTRA_TEXT, groupDetail.response.shareLink)
                try {
                    startActivity(Intent.createChooser(intent, "Share"))
                } catch (ex: ActivityNotFoundException) {
                    ex.printStackTrace()
                }
            }
            binding.imgExit.setOnClickListener {
                // A null delete message makes the dialog fall back to the str_exit_group string.
                showAlert(groupDetail.response.deleteMesssage)
            }
            val iconUrl = groupDetail.response.groupImage
            // With no image URL, the visibility of llGroupImage is left as it was.
            if (!iconUrl.isNullOrEmpty()) {
                binding.llGroupImage.gone()
                binding.imgGroupIcon.load(groupDetail.response.groupImage)
                binding.llGroupImage.visible()
            }
            binding.txtName.text = groupDetail.response.groupName
            binding.txtMembers.text = groupDetail.response.membersCount
            if (!groupDetail.response.groupDesc.isNullOrEmpty()) {
                binding.txtGroupDes.text = item.response.groupDesc
                binding.txtGroupDes.visible()
            } else {
                binding.txtGroupDes.gone()
            }
            // Refilling the shared list in place keeps the adapter's reference valid before the
            // full redraw.
            models.clear()
            models.addAll(item.response.details)
            adapter.notifyDataSetChanged()
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back; only the positive button
     * sends the delete request, keyed by GroupId.
     */
    private fun showAlert(message: String?) {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle("")
            builder.setMessage(
                message ?: RemoteStringHelper.getString(this, "str_exit_group", R.string.str_exit_group)
            )
            builder.setPositiveButton(RemoteStringHelper.getString(this, "ok", R.string.ok)) { _, _ ->
                val map = HashMap<String, String>()
                map["GroupId"] = groupId
                createGroupViewModel.deleteGroup(map)
                // The observer is registered when OK is pressed; a reply whose success is anything
                // but "Y" does nothing, and the toast appears only for a non-empty message.
                createGroupViewModel.groupDeleteLiveData.observe(this) {
                    if (it.response.success == "Y") {
                        if (!it.response.message.isNullOrEmpty())
                            toast(this, it.response.message)
                        val intent =
                            Intent(this, com.milerex.tracker.android.group.ui.activity.GroupActivity::class.java)
                        // NO_HISTORY keeps GroupActivity off the back stack once it is left, and
                        // CLEAR_TOP with SINGLE_TOP reuses an existing GroupActivity instance
                        // instead of stacking another.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        startActivity(intent)
                    }
                }
            }
            builder.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onStarted() {
        // Called by the view model when a details request begins.
        ProgressHUD.show(this@GroupDetailsActivity)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure() {
        // The failure callback shows the internet error string for every failure, then hides the
        // progress HUD.
        toast(this, RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }

    override fun onReload(type: String) {
        // The type argument is ignored; each reload fetches the details again, and the observer
        // redraws the screen when the reply arrives.
        viewModel.getGroupDetails(groupId)
    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(map: HashMap<String, String>) {

    }
}
