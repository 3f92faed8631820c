/*
 * Runs one group's screen, reading the group id from the launch extras or, for a VIEW intent, from
 * the data URI. The announcements response decides between two layouts. If the user is not a
 * member, a join prompt with a member carousel is shown. If the user is a member, llContainer is
 * rebuilt with one section per response detail, and the paged timeline feed is appended last. The
 * view model answers through LiveData observers and through the IGroupFeedListener callbacks,
 * which show and hide ProgressHUD. The activity keeps the state shared across calls: page,
 * feedItems, the latest announcements model and the silent-reload flag.
 */
package com.milerex.tracker.android.group.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.gson.Gson
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.dashboard.NewWisdomQuotes
import com.milerex.tracker.android.databinding.ActivityGroupFeedBinding
import com.milerex.tracker.android.feeds.ManualSessionSubmissionActivity
import com.milerex.tracker.android.group.listener.IFragmentCallback
import com.milerex.tracker.android.group.listener.IGroupFeedListener
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel
import com.milerex.tracker.android.group.model.GroupAnnouncementsModel.Response.Detail.Item
import com.milerex.tracker.android.group.model.GroupDetailsModel
import com.milerex.tracker.android.group.model.GroupFeedModel
import com.milerex.tracker.android.group.ui.adapter.GroupAchievementsAdapter
import com.milerex.tracker.android.group.ui.adapter.GroupAnnouncementsAdapter
import com.milerex.tracker.android.group.ui.adapter.GroupCarouselViewAdapter
import com.milerex.tracker.android.group.ui.adapter.GroupDetailsListAdapter
import com.milerex.tracker.android.group.ui.adapter.GroupFeedStreakAdapter
import com.milerex.tracker.android.group.ui.adapter.GroupFeedsAdapter
import com.milerex.tracker.android.group.ui.adapter.GroupMembersAdapter
import com.milerex.tracker.android.group.ui.adapter.GroupPormotionAdapter
import com.milerex.tracker.android.group.ui.adapter.GroupStreakAdapter
import com.milerex.tracker.android.group.ui.adapter.MilestoneAdapter
import com.milerex.tracker.android.group.ui.adapter.PollAdapter
import com.milerex.tracker.android.group.ui.sheet.AnnouncementBottomSheet
import com.milerex.tracker.android.group.ui.sheet.GroupAdminWidgetsBottomSheet
import com.milerex.tracker.android.group.ui.sheet.GroupLandingBottomSheet
import com.milerex.tracker.android.group.ui.sheet.GroupMoreMembersBottomSheet
import com.milerex.tracker.android.group.ui.sheet.GroupProfileDetailBottomSheet
import com.milerex.tracker.android.group.viewmodel.GroupFeedViewModel
import com.milerex.tracker.android.profile_friends.EditMyProfile
import com.milerex.tracker.android.utils.CenterZoomLayoutManager
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.attachOnce
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.shareBG
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.launch
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.HashMap

/**
 * Serves as IClickListener, IGroupFeedListener and IFragmentCallback, so the adapters, bottom
 * sheets and view model created here can all call back into this activity.
 */
class GroupFeedActivity : BaseActivity(), IClickListener, IGroupFeedListener, IFragmentCallback {
    /**
     * ViewModelProvider scopes the view model to this activity, so the same instance and its
     * LiveData survive configuration changes.
     */
    val viewModel: GroupFeedViewModel by lazy {
        ViewModelProvider(this)[GroupFeedViewModel::class.java]
    }
    private lateinit var binding: ActivityGroupFeedBinding
    /**
     * Set only when the activity is started by an ACTION_VIEW intent that carries data; back
     * navigation then goes to Home instead of the group list.
     */
    private var isOpenedFromPush: Boolean = false

    private lateinit var adapter: GroupDetailsListAdapter
    /**
     * Latest announcements response. It is lateinit because onRestart can run before the first
     * response arrives, which is why uploadProfilePopup checks isInitialized first.
     */
    private lateinit var item: GroupAnnouncementsModel
    private var models = ArrayList<GroupDetailsModel.Response.Detail>()

    /**
     * Internal rather than private because scratchCardClick reads it through its activity
     * parameter. An empty string is kept when no id is supplied.
     */
    internal var groupId: String = ""
    private var groupName: String = ""
    /**
     * Only "Y", compared case-insensitively, makes back use the default behaviour. onCreate
     * replaces this "N" with "" when the extra is missing, and both values lead to the
     * GroupActivity branch.
     */
    private var groupList: String = "N"
    /**
     * One-based page number for the feed request. It is reset to 1 on each joined render and
     * raised by one on each Load More tap.
     */
    private var page: Int = 1
    private var limit: Int = 15
    /**
     * "Y" stops onStarted from showing the progress HUD. It keeps whatever value the last onReload
     * call gave it.
     */
    private var SilentReload = "N"
    /**
     * Request code that ties the EditMyProfile result to the rebuild in onActivityResult.
     */
    private val PROFILE_PIC_UPLOAD = 101

    /**
     * Timeline entries collected across all loaded pages. It is cleared only when a joined
     * announcements response resets paging.
     */
    private var feedItems = ArrayList<GroupFeedModel.TimelineModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGroupFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning the insets unchanged lets child views still receive them after this padding is
        // applied.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom system bar inset is applied as padding
            view.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }

        try {
            // A missing extra becomes an empty string, so later string comparisons never see null.
            groupId = intent.getStringExtra("GroupId") ?: ""
            groupName = intent.getStringExtra("GroupName") ?: ""
            groupList = intent.getStringExtra("GroupList") ?: ""
            println()

            // For a VIEW intent, the "id" query parameter replaces any GroupId extra. An absent
            // parameter leaves groupId empty.
            if (intent != null && intent.data != null && intent.action != null) {
                val action = intent.action!!
                if (action.equals(Intent.ACTION_VIEW, true)) {
                    isOpenedFromPush = true
                    val uri = intent.data
                    if (uri != null) {
                        groupId = uri.getQueryParameter("id") ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Texts come from RemoteStringHelper, which takes a key and a bundled resource id. This
        // pattern is used for every fixed label in this class.
        binding.tvLoadMore.text =
            RemoteStringHelper.getString(this, "str_load_more", R.string.str_load_more)
        binding.imgReward.setOnClickListener {
            val intent = Intent(this, GroupRewardActivity::class.java)
            intent.putExtra("GroupId", groupId)
            intent.putExtra("GroupName", groupName)
            startActivity(intent)
        }
        // First handler for the join button. The not-joined branch of the announcements observer
        // replaces it with a handler that may ask for a profile picture first.
        binding.includeSession.txtCheckIn.setOnClickListener {
            lifecycleScope.launch {
                addFriendsFromMembers(this@GroupFeedActivity)
            }
        }
        binding.imgGroupDot.setOnClickListener {
            val intent = Intent(this, GroupDetailsActivity::class.java)
            intent.putExtra("GroupId", groupId)
            intent.putExtra("GroupName", groupName)
            startActivity(intent)
        }
        // After a join result, the feed section is shown, old sections are removed and
        // announcements are requested again, so the observer rebuilds the screen.
        viewModel.addMembersLiveData.observe(this) {
            binding.rlJoinSection.gone()
            binding.llFeedSection.visible()
            binding.llContainer.removeAllViews()
            viewModel.getGroupAnnouncements(groupId)
        }
        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Asks for the next page and hides the button. The feed observer shows the button again
        // only if that page returned any entries.
        binding.rlLoadMore.setOnClickListener {
            page += 1
            viewModel.getGroupFeed(groupId, page.toString(), limit.toString())
            binding.rlLoadMore.gone()
        }
        // The admin widgets button is visible only when the announcements response marks the user
        // as owner.
        binding.imgAdminWidget.setOnClickListener {
            val bottomSheet = GroupAdminWidgetsBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("GroupId", groupId)
            bottomSheet.arguments = bundle
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }

        // The details adapter is built here over an empty models list.
        adapter = GroupDetailsListAdapter(models, this)
        // Registers this activity as the view model's listener, which is how onStarted, onSuccess
        // and onFailure are wired.
        viewModel.listener = this
        val llContainer = binding.llContainer
        // The feed block is inflated once and reused. Each joined render adds it after the other
        // sections, and every path that requests announcements again first clears llContainer so
        // the view has no parent.
        val itemBinding = LayoutInflater.from(llContainer.context)
            .inflate(R.layout.layout_feed, llContainer, false)
        val rv: RecyclerView = itemBinding.findViewById(R.id.recyclerView)
        itemBinding.findViewById<TextView>(R.id.txtPromotions).text =
            RemoteStringHelper.getString(this, "recent", R.string.recent)

        //Observers
        viewModel.groupFeedLiveData.observe(this) { model ->
            feedItems.addAll(model.timeline)
            // A new adapter is given the whole accumulated list on every page. For example, with
            // limit 15, page 1 yields 15 entries and page 2 yields 15 more, so the list shows 30.
            groupFeedDetails(rv, feedItems)
            // An empty page hides Load More. Any non-empty page shows it, even one shorter than
            // the limit.
            if (model.timeline.size > 0) {
                binding.rlLoadMore.visible()
            } else {
                binding.rlLoadMore.gone()
            }
        }

        //API Call
        viewModel.getGroupAnnouncements(groupId)
        //Observers
        viewModel.groupAnnouncementsLiveData.observe(this) { model ->
            println(model.response?.joinedFlag)
            // Stored for uploadProfilePopup, which runs again on onRestart.
            item = model

            // Exact, case-sensitive match on "Y". A null response or owner counts as not owner.
            if (model.response?.owner.equals("Y")) {
                binding.imgAdminWidget.visible()
            } else {
                binding.imgAdminWidget.gone()
            }

            // Joined users get the full feed. Any other joinedFlag value, including null, shows
            // the join prompt.
            if (model.response?.joinedFlag.equals("Y")) {
                binding.rlJoinSection.gone()
                binding.llFeedSection.visible()
                // Paging restarts on every joined render, so a reload never appends to pages from
                // an earlier render.
                page = 1
                feedItems.clear()
                viewModel.getGroupFeed(groupId, page.toString(), limit.toString())

                // Sections are appended in the order the details arrive. Type matching ignores
                // case, and unknown types add nothing.
                val details = model.response?.details
                if (details != null) {
                    for (detail in details) {
                        println("${detail.checkedInFlag} ${detail.awardDataFlag}")
                        when {
                            detail.type.equals("HEADER", true) ->
                                header(detail.title, detail.checkedInFlag, detail.awardDataFlag)

                            detail.type.equals("ANNOUNCEMENT", true) ->
                                announcemnets(detail.items!!)

                            detail.type.equals("PROMOTIONS", true) ->
                                promotions(detail.items!!)

                            detail.type.equals("MILESTONES", true) ->
                                milestones(detail.items!!)

                            // A poll section is built only when the list has entries. poll then
                            // adds one card per entry.
                            detail.type.equals("POLL", true) -> {
                                if (detail.items!!.size > 0) {
                                    poll(detail.items!!)
                                }
                            }

                            detail.type.equals("ACHIEVEMENTS", true) ->
                                achievements(detail)

                            detail.type.equals("STREAK", true) ->
                                streak(detail.items!!, detail.title)

                            detail.type.equals("GROUPSTREAK", true) ->
                                groupStreak(detail, detail.checkedInFlag, detail.awardDataFlag)

                            // These four types all render as a scratch card that uses only the
                            // first item. A detail with no items adds nothing.
                            detail.type.equals("PHOTO", true) ||
                                    detail.type.equals("GUIDEDMUSIC", true) ||
                                    detail.type.equals("MUSICPLAY", true) ||
                                    detail.type.equals("QUOTES", true) ->
                                detail.items?.firstOrNull()?.let {
                                    scratchCard(detail.type, detail.popupButtonTxt, it)
                                }

                            // A motivate section uses only the first item.
                            detail.type.equals("MOTIVATE", true) ->
                                motivate(detail.items?.get(0)!!)

                            detail.type.equals("MEMBERS", true) ->
                                groupMembers(detail.items!!, detail.title)
                        }
                    }
                }
                // The shared feed block always comes after every detail section.
                binding.llContainer.addView(itemBinding)

                try {
                    // The landing sheet receives the whole response serialized to JSON by Gson. A
                    // failure while showing it is caught, so the rest of the render is kept.
                    if (model.response?.motivatePopup.equals("Y", true)) {
                        val bottomSheet = GroupLandingBottomSheet()
                        val bundle = Bundle()
                        bundle.putSerializable("Data", Gson().toJson(model))
                        bottomSheet.arguments = bundle
                        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // The HUD is hidden here because the not-joined branch makes no feed request.
                ProgressHUD.hide()
                binding.rlJoinSection.visible()
                binding.llFeedSection.gone()
                // The join texts are highlighted with highLightWithMultiFont, using
                // joinItems.hightlightArray.
                binding.txtGroupName.text = model.response?.groupName
                binding.txtJoinGroupDes.text = model.response?.joinItems?.inviteTxt
                    ?.highLightWithMultiFont(model.response.joinItems.hightlightArray, this)
                binding.includeSession.txtCheckIn.text = model.response?.joinItems?.buttonTxt
                binding.includeSession.txtTitle.text = model.response?.joinItems?.popUpTitle
                binding.includeSession.txtSubtext.gravity = Gravity.CENTER
                binding.includeSession.imgIcon.gone()
                binding.includeSession.txtSubtext.text = model.response?.joinItems?.popUpSubTitle
                    ?.highLightWithMultiFont(model.response.joinItems.hightlightArray, this)
                binding.includeSession.txtClose.gone()
                binding.includeSession.divider.gone()
                // Replaces the onCreate handler. Non-owners flagged for a profile picture get the
                // picture prompt instead of joining.
                binding.includeSession.txtCheckIn.setOnClickListener {
                    if (model.response?.profileImagePopUp.equals("Y") &&
                        !model.response?.owner.equals("Y")
                    ) {
                        showProfilePicAlert(model.response?.profileImagePopUpMsg.toString())
                    } else {
                        lifecycleScope.launch {
                            addFriendsFromMembers(this@GroupFeedActivity)
                        }
                    }
                }

                // A null user list becomes an empty carousel instead of failing.
                val carouselAdapter =
                    GroupCarouselViewAdapter(model.response?.joinItems?.users ?: emptyList(), this)
                binding.carouselRecyclerView.layoutManager =
                    CenterZoomLayoutManager(this, RecyclerView.HORIZONTAL, false)
                binding.carouselRecyclerView.itemAnimator = DefaultItemAnimator()
                binding.carouselRecyclerView.adapter = carouselAdapter
                // Scrolls the carousel back to its first user on each render.
                binding.carouselRecyclerView.smoothScrollToPosition(0)
            }
            // Runs after both branches, so the profile-picture prompt can appear over either
            // layout.
            uploadProfilePopup()
        }
    }


    /**
     * Sets up the feed RecyclerView with a fresh adapter and a vertical layout. Nested scrolling
     * is turned off so the list does not scroll apart from its parent.
     */
    private fun groupFeedDetails(
        recyclerView: RecyclerView,
        item: ArrayList<GroupFeedModel.TimelineModel>
    ) {
        try {
            // This activity is passed three times to cover the listener interfaces the feed
            // adapter needs.
            val groupFeedAdapter = GroupFeedsAdapter(item, this, this, this)
            recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = groupFeedAdapter
            recyclerView.isNestedScrollingEnabled = false

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives string clicks from sections and sheets. The literal "More" opens the member list,
     * and any other value is passed to AnnouncementBottomSheet as an announcement id.
     */
    override fun itemClick(value: String) {
        try {
            if (value.equals("More", true)) {
                val bottomSheet = GroupMoreMembersBottomSheet()
                val bundle = Bundle()
                bundle.putString("GroupId", groupId)
                bottomSheet.arguments = bundle
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            } else {
                val bottomSheet = AnnouncementBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable("Id", value)
                bottomSheet.arguments = bundle
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a titled, vertical, non-scrolling list of milestone items to llContainer. If adapter
     * setup fails, the header is still added.
     */
    private fun milestones(item: List<Item>) {
        try {
            println()
            val llContainer = binding.llContainer
            val itemBinding = LayoutInflater.from(llContainer.context)
                .inflate(R.layout.layout_milestones, llContainer, false)
            val rv: RecyclerView = itemBinding.findViewById(R.id.recyclerView)
            // The layout's txtPromotions view is reused as the section title.
            itemBinding.findViewById<TextView>(R.id.txtPromotions).text =
                RemoteStringHelper.getString(this, "milestones", R.string.milestones)

            //Adaptert
            try {
                val milestoneAdapter = MilestoneAdapter(item, this)
                rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                rv.itemAnimator = DefaultItemAnimator()
                rv.adapter = milestoneAdapter
                rv.isNestedScrollingEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.llContainer.addView(itemBinding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the profile-picture alert whenever the stored response asks for it. It is called after
     * each announcements render and on every restart.
     */
    private fun uploadProfilePopup() {
        // Guards against onRestart running before any announcements response.
        if (!::item.isInitialized) return

        // Case-sensitive match on "Y".
        if (item.response?.profileImagePopUp.equals("Y")) {
            showProfilePicAlert(item.response?.profileImagePopUpMsg.toString())
        }

    }

    /**
     * Builds a dialog that cannot be cancelled and has only an OK button, so the user can leave it
     * only by going to EditMyProfile. The title is empty.
     */
    private fun showProfilePicAlert(message: String) {
        try {
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            // With cancelable set to false, back presses and outside taps do not close the dialog.
            builder.setCancelable(false)
            builder.setTitle("")
            builder.setMessage(message)
            builder.setPositiveButton(
                RemoteStringHelper.getString(
                    this,
                    "ok",
                    R.string.ok
                )
            ) { dialog, _ ->
                val intent = Intent(this, EditMyProfile::class.java)
                intent.putExtra("ImageUrl", prefs.profileImage)
                intent.putExtra("MeditatingSence", prefs.meditatingSince)
                intent.putExtra("Name_st", prefs.userFirstName)
                intent.putExtra("Group", "Y")
                // The result returns to onActivityResult under PROFILE_PIC_UPLOAD. Only RESULT_OK
                // there triggers a rebuild.
                startActivityForResult(intent, PROFILE_PIC_UPLOAD)
                dialog.dismiss()
            }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-checks the stored response each time the activity comes back from being stopped, so the
     * profile prompt can reappear.
     */
    override fun onRestart() {
        super.onRestart()
        uploadProfilePopup()
    }


    /**
     * Renders the group streak in one of two layouts. A member who has checked in or has award
     * data sees the compact card; anyone else sees the full card with a member grid.
     */
    private fun groupStreak(
        item: GroupAnnouncementsModel.Response.Detail,
        checkedInFlag: String,
        awardDataFlag: String
    ) {
        try {

            // Exact, case-sensitive "Y" comparisons, unlike header, which ignores case.
            if (checkedInFlag == "Y" || awardDataFlag == "Y") {

                val llContainer = binding.llContainer
                val itemBinding = LayoutInflater.from(llContainer.context)
                    .inflate(R.layout.layout_checkedin_group_streak, llContainer, false)

                val txtDays: TextView = itemBinding.findViewById(R.id.txtDays)

                val progressBar: ProgressBar = itemBinding.findViewById(R.id.progressBar)
                txtDays.text = item.title

                // A null percentage animates to 85. A non-numeric string makes toInt throw, and
                // the outer catch then drops the whole section.
                val progress = item.updatedPercentage ?: "85"
                // ofInt with one value animates from the bar's current progress. For example, "40"
                // moves the bar to 40 over 2000 ms, slowing toward the end.
                val progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progress.toInt())
                progressAnimator.duration = 2000
                progressAnimator.interpolator = DecelerateInterpolator()

                // This animator runs from 0 to 100 minus the progress, so "40" gives 0 to 60. Its
                // update listener is empty.
                val textAnimator = ValueAnimator()
                try {
                    textAnimator.setObjectValues(0, 100 - progress.toInt())
                    textAnimator.addUpdateListener { }
                    textAnimator.duration = 2000
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                progressAnimator.start()
                textAnimator.start()
                binding.llContainer.addView(itemBinding)

            } else {

                val llContainer = binding.llContainer
                val itemBinding = LayoutInflater.from(llContainer.context)
                    .inflate(R.layout.layout_group_streak, llContainer, false)
                val rv: RecyclerView = itemBinding.findViewById(R.id.recyclerView)
                val txtTitle: TextView = itemBinding.findViewById(R.id.txtTitle)
                val imgStreak: AppCompatImageView = itemBinding.findViewById(R.id.imgStreak)
                val progressBar: ProgressBar = itemBinding.findViewById(R.id.progressBar)
                val txtDays: TextView = itemBinding.findViewById(R.id.txtDays)
                val txtCreated: TextView = itemBinding.findViewById(R.id.txtCreated)
                txtTitle.text = item.topTitle
                txtDays.text = item.title
                txtCreated.text = item.subTitle
                // Progress bar animation
                val progress = item.updatedPercentage ?: "85"
                val progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", progress.toInt())
                progressAnimator.duration = 2000
                progressAnimator.interpolator = DecelerateInterpolator()

                val textAnimator = ValueAnimator()
                try {
                    textAnimator.setObjectValues(0, 100 - progress.toInt())
                    textAnimator.addUpdateListener { }
                    textAnimator.duration = 2000
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                progressAnimator.start()
                textAnimator.start()

                // Appends an Item with image and title "More" to the model's own list, so the
                // adapter receives it as the last grid cell.
                if (item.moreUsersFlag == "Y") {
                    item.items?.add(
                        GroupAnnouncementsModel.Response.Detail.Item(
                            image = "More",
                            title = "More"
                        )
                    )
                }

                // Two-column vertical grid. The items list must be non-null, or the outer catch
                // skips the section.
                val adapter = GroupStreakAdapter(item.items!!, this)
                rv.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
                rv.itemAnimator = DefaultItemAnimator()
                rv.adapter = adapter
                rv.isNestedScrollingEnabled = false

                binding.llContainer.addView(itemBinding)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a member list under the given title to llContainer. It reuses the milestones layout and
     * its txtPromotions view for the heading.
     */
    private fun groupMembers(item: List<Item>, title: String) {
        try {
            println()
            val llContainer = binding.llContainer
            val itemBinding = LayoutInflater.from(llContainer.context)
                .inflate(R.layout.layout_milestones, llContainer, false)
            val rv: RecyclerView = itemBinding.findViewById(R.id.recyclerView)
            val txtPromotions: TextView = itemBinding.findViewById(R.id.txtPromotions)

            try {
                // The title is set inside the inner try, so an adapter failure can leave the card
                // without a title while the card is still added.
                txtPromotions.text = title
                val streakAdapter = GroupMembersAdapter(item, this)
                rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                rv.itemAnimator = DefaultItemAnimator()
                rv.adapter = streakAdapter
                rv.isNestedScrollingEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.llContainer.addView(itemBinding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows an achievement dialog filled from string keys in the map: BadgeName, Message,
     * Description, EnableFlag, UnlockTime, Image, BadgeShareImage and RepeatText. The type
     * argument is not read.
     */
    fun acheivementsAlert(details: HashMap<String, String>, type: String) {
        try {

            val dialogView = LayoutInflater.from(this)
                .inflate(R.layout.alert_group_achievements, null, false)
            val imgTrophiesIcon: AppCompatImageView = dialogView.findViewById(R.id.imgTrophiesIcon)
            val imgShareIcon: ImageView = dialogView.findViewById(R.id.imgShareIcon)
            val txtName: TextView = dialogView.findViewById(R.id.txtName)
            val txtMessage: TextView = dialogView.findViewById(R.id.txtMessage)
            val txtDes: TextView = dialogView.findViewById(R.id.txtDes)
            val txtDate: TextView = dialogView.findViewById(R.id.txtDate)
            val txtTrophy: TextView = dialogView.findViewById(R.id.txtTrophy)
            val txtShare: TextView = dialogView.findViewById(R.id.txtShare)


            txtName.text = details["BadgeName"]
            txtMessage.text = details["Message"]
            txtDes.text = details["Description"]


            // Only "N" marks the badge as locked. The share action is then hidden, and the date
            // line shows the not-unlocked text.
            if (details["EnableFlag"].equals("N")) {
                txtShare.visibility = View.INVISIBLE
                txtDate.text = RemoteStringHelper.getString(this, "str_not_unlocked", R.string.str_not_unlocked)
            }else{
                txtShare.visibility = View.VISIBLE
                txtDate.visibility = View.VISIBLE
                try {

                    // Expects "yyyy-MM-dd HH:mm:ss" and shows it as "MMM dd, yyyy hh:mm a" after
                    // the unlocked-on label. Both formats use the default locale. A missing or
                    // unparseable value is caught and leaves the layout's date text.
                    val extractedTexts = details["UnlockTime"]
                    val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val unlockedOn = SimpleDateFormat("MMM dd, yyyy hh:mm a").format(
                        inputFormat.parse(
                            extractedTexts
                        )
                    )
                    txtDate.text = RemoteStringHelper.getString(this,"str_unlocked_on", R.string.str_unlocked_on) + " " + unlockedOn
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            try {
                // Coil loads both images, showing the same placeholder drawable while they load.
                val popupImage = details["Image"]
                imgTrophiesIcon.load(popupImage) {
                    placeholder(R.drawable.wisdom_theme_unselect)
                }

                val shareImage = details["BadgeShareImage"]
                imgShareIcon.load(shareImage) {
                    placeholder(R.drawable.wisdom_theme_unselect)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // The repeat label is shown only when the text is non-empty.
                txtTrophy.text = details["RepeatText"]

                if (details["RepeatText"].toString().length > 0) {
                    txtTrophy.visibility = View.VISIBLE
                } else {
                    txtTrophy.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This is the framework AlertDialog, while showProfilePicAlert uses the AppCompat
            // builder.
            val builder = AlertDialog.Builder(this)
            builder.setView(dialogView)
            val dialog = builder.create()
            dialog.show()

            // The window exists once the dialog has been created, and the transparent background
            // lets the custom layout's own shape show.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)


            // Shares the trophy image with a message built from the share string, with {BN}
            // replaced by the badge name. The dialog then closes. If BadgeName is missing, the
            // error is caught and the dialog stays open.
            txtShare.setOnClickListener {
                try {
                    var s1 = RemoteStringHelper.getString(
                        this,
                        "str_share_session_achieve",
                        R.string.str_share_session_achieve
                    )
                    s1 = s1.replace("{BN}", details["BadgeName"]!!)
                    shareBG(
                        this,
                        imgTrophiesIcon,
                        RemoteStringHelper.getString(
                            this,
                            "str_session_share_completed",
                            R.string.str_session_share_completed
                        ) + details["BadgeName"],
                        s1
                    )
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a heading. It is left-aligned only when either flag is "Y", ignoring case; otherwise
     * the layout's own gravity applies.
     */
    private fun header(title: String, checkedInFlag: String, awardDataFlag: String) {
        try {
            val llContainer = binding.llContainer
            val itemBinding = LayoutInflater.from(llContainer.context)
                .inflate(R.layout.layout_header, llContainer, false)
            val txtHeading: TextView = itemBinding.findViewById(R.id.txtHeading)
            txtHeading.text = title

            if (checkedInFlag.equals("Y", true) || awardDataFlag.equals("Y", true)) {
                txtHeading.gravity = Gravity.LEFT
            }
            binding.llContainer.addView(itemBinding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a titled horizontal strip of achievement items. A null item list throws, and the catch
     * then skips the section.
     */
    private fun achievements(item: GroupAnnouncementsModel.Response.Detail) {
        try {
            val llContainer = binding.llContainer
            val itemBinding = LayoutInflater.from(llContainer.context)
                .inflate(R.layout.layout_group_achivements, llContainer, false)
            val rv: RecyclerView = itemBinding.findViewById(R.id.recyclerView)
            val txtTitle: TextView = itemBinding.findViewById(R.id.txtTitle)
            txtTitle.text = item.title

            val adapterOne = GroupAchievementsAdapter(item.items!!, this)
            rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            rv.itemAnimator = DefaultItemAnimator()
            rv.adapter = adapterOne
            rv.isNestedScrollingEnabled = false
            binding.llContainer.addView(itemBinding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds a horizontal, snapping carousel of announcements with a page indicator.
     */
    private fun announcemnets(itme: List<Item>) {
        try {
            val llContainer = binding.llContainer
            val itemBinding = LayoutInflater.from(llContainer.context)
                .inflate(R.layout.layout_announcements, llContainer, false)
            val rv: RecyclerView = itemBinding.findViewById(R.id.recyclerView)
            val indicator: ScrollingPagerIndicator = itemBinding.findViewById(R.id.indicator)
            try {

                //Adapter
                val adapterOne = GroupAnnouncementsAdapter(itme, this)
                rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rv.itemAnimator = DefaultItemAnimator()
                rv.adapter = adapterOne
                rv.isNestedScrollingEnabled = false

                // attachOnce, from utils, attaches the snap helper to this new RecyclerView.
                LinearSnapHelper().attachOnce(rv)
                // A single announcement, or none, needs no indicator. It is still attached
                // afterwards.
                if (itme.size < 2) indicator.gone()
                indicator.attachToRecyclerView(rv)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.llContainer.addView(itemBinding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds one card per item, and every card shares the section title. Each card has its own try,
     * so one bad item does not stop the others.
     */
    private fun streak(items: List<Item>, title: String) {
        for (item in items) {
            try {
                val llContainer = binding.llContainer
                val itemBinding = LayoutInflater.from(llContainer.context)
                    .inflate(R.layout.layout_feed_streak, llContainer, false)
                val rv: RecyclerView = itemBinding.findViewById(R.id.recyclerView)
                val txtTitle: TextView = itemBinding.findViewById(R.id.txtTitle)
                val txtDays: TextView = itemBinding.findViewById(R.id.txtDays)
                val txtRemaingDays: TextView = itemBinding.findViewById(R.id.txtRemaingDays)

                txtTitle.text = title
                txtDays.text = item.title
                txtRemaingDays.text = item.subTitle

                // Each item's nested items list feeds that card's horizontal strip and must be
                // non-null.
                val adapterOne = GroupFeedStreakAdapter(item.items!!, this)
                rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rv.itemAnimator = DefaultItemAnimator()
                rv.adapter = adapterOne
                rv.isNestedScrollingEnabled = false

                binding.llContainer.addView(itemBinding)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds a horizontal strip of promotion items with no title set.
     */
    private fun promotions(item: List<Item>) {
        try {
            println()
            val llContainer = binding.llContainer
            val itemBinding = LayoutInflater.from(llContainer.context)
                .inflate(R.layout.layout_promotions, llContainer, false)
            val rv: RecyclerView = itemBinding.findViewById(R.id.recyclerView)

            //Adaptert
            val pormotionAdapter = GroupPormotionAdapter(item, this)
            rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            rv.itemAnimator = DefaultItemAnimator()
            rv.adapter = pormotionAdapter
            rv.isNestedScrollingEnabled = false

            binding.llContainer.addView(itemBinding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Adds one card per poll. A failure in one poll is caught, and the remaining polls are still
     * added.
     */
    private fun poll(items: List<Item>) {
        for (item in items) {
            try {
                val llContainer = binding.llContainer
                val itemBinding = LayoutInflater.from(llContainer.context)
                    .inflate(R.layout.layout_poll, llContainer, false)
                val rv: RecyclerView = itemBinding.findViewById(R.id.recyclerView)
                val txtPollTitle: TextView = itemBinding.findViewById(R.id.txtPollTitle)
                val txtVoteCount: TextView = itemBinding.findViewById(R.id.txtVoteCount)
                val txtTimeLeft: TextView = itemBinding.findViewById(R.id.txtTimeLeft)
                val txtPollLabel: TextView = itemBinding.findViewById(R.id.txtPollLabel)
                txtPollLabel.text = RemoteStringHelper.getString(this, "str_poll", R.string.str_poll)
                // Vote count, time left and poll title are shown exactly as the server sends them.
                txtVoteCount.text = item.voteCount
                txtTimeLeft.text = item.leftDateTime
                txtPollTitle.text = item.pollTitle

                //Adaptert
                val pollAdapter = PollAdapter(
                    item.answers!!, this, item.pollId, if (!item.userVoteAnswer.isNullOrEmpty()) {
                        item.userVoteAnswer.toInt()
                    } else -1
                )
                rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                rv.itemAnimator = DefaultItemAnimator()
                rv.adapter = pollAdapter
                rv.isNestedScrollingEnabled = false
                binding.llContainer.addView(itemBinding)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds a call-to-action card whose button opens a manual session submission marked as a group
     * session.
     */
    private fun motivate(item: Item) {
        try {
            val llContainer = binding.llContainer
            val itemBinding = LayoutInflater.from(llContainer.context)
                .inflate(R.layout.layout_checkin_session, llContainer, false)
            val txtTitle: AppCompatTextView = itemBinding.findViewById(R.id.txtTitle)
            val txtSubtext: AppCompatTextView = itemBinding.findViewById(R.id.txtSubtext)
            val txtCheckIn: AppCompatTextView = itemBinding.findViewById(R.id.txtCheckIn)
            val txtClose: AppCompatTextView = itemBinding.findViewById(R.id.txtClose)
            val divider: AppCompatTextView = itemBinding.findViewById(R.id.divider)
            val imgIcon: AppCompatImageView = itemBinding.findViewById(R.id.imgIcon)
            // Close and divider are hidden, so the card has a single button.
            txtClose.gone()
            divider.gone()
            txtTitle.textSize = 24F
            txtTitle.text = item.title
            // highlightArray must be non-null; a null value throws, and the catch skips the whole
            // card.
            if (item.highlightArray!!.size > 0) {
                txtSubtext.text =
                    item.subTitle.highLightWithMultiFont(item.highlightArray!!, this)
            } else {
                txtSubtext.text = item.subTitle
            }

            txtSubtext.text = item.subTitle.highLightWithMultiFont(item.highlightArray!!, this)
            txtCheckIn.text = item.popupButtonTxt
            txtClose.text = ""

            // this here is the activity, because the lambda is not an extension receiver.
            txtCheckIn.setOnClickListener { motivateClick(this) }

            // With no image, the icon is removed and the subtitle is centred to fill the space.
            if (!item.image.isNullOrEmpty()) {
                val popupImage = item.image
                imgIcon.load(popupImage)
            } else {
                imgIcon.gone()
                txtSubtext.gravity = Gravity.CENTER
            }
            binding.llContainer.addView(itemBinding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens ManualSessionSubmissionActivity with GROUP_SESSION "Y" and FromClass "GroupFeed".
     */
    fun motivateClick(activity: GroupFeedActivity) {
        val intent = Intent(activity, ManualSessionSubmissionActivity::class.java)
        intent.putExtra("GROUP_SESSION", "Y")
        intent.putExtra("FromClass", "GroupFeed")
        activity.startActivity(intent)
    }

    /**
     * Adds a card with the item's subtitle and a button. The button passes the detail type and the
     * item to scratchCardClick.
     */
    private fun scratchCard(type: String, popupButtonTxt: String, item: Item) {
        try {
            val llContainer = binding.llContainer
            val itemBinding = LayoutInflater.from(llContainer.context)
                .inflate(R.layout.layout_scratch_card, llContainer, false)
            val txtSubtext: AppCompatTextView = itemBinding.findViewById(R.id.txtSubtext)
            val txtCheckIn: AppCompatTextView = itemBinding.findViewById(R.id.txtCheckIn)
            txtSubtext.text = item.subTitle
            txtCheckIn.text = popupButtonTxt

            txtCheckIn.setOnClickListener { scratchCardClick(this, item, type) }
            binding.llContainer.addView(itemBinding)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches feed clicks by exact, case-sensitive type string, with a different action for
     * each of the seven types. Unknown types do nothing.
     */
    override fun feedClick(type: String, map: HashMap<String, String>) {
        // Each Poll or HIGHFY click sends the request and then registers an observer on the result
        // LiveData.
        if (type == "Poll") {
            //API Call
            viewModel.doPoll(map)
            //Observers
            viewModel.pollLiveData.observe(this) { model ->
                println("${model.response.details}")
            }
        } else if (type == "HIGHFY") {
            //API Call
            viewModel.highFive(map)
            //Observers
            viewModel.groupFeedLiveData.observe(this) {
                println()
            }
        } else if (type == "PROFILE") {
            //open bottom sheet
            val bottomSheet = GroupProfileDetailBottomSheet()
            // The profile sheet needs both the group id and the tapped member's id.
            val bundle = Bundle()
            bundle.putSerializable("GroupId", groupId)
            bundle.putSerializable("MemberId", map["MemberId"])
            bottomSheet.arguments = bundle
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        } else if (type == "ACHIEVEMENTS") {
            // The map from the feed item is used as the dialog's details, so it must carry the
            // keys acheivementsAlert reads.
            acheivementsAlert(map, "")
        } else if (type == "YOUTUBE") {
            // Both video types pass the map's "Url" on to their player activity.
            val intent = Intent(this, YoutubePlayerActivity::class.java)
            intent.putExtra("Url", map["Url"])
            startActivity(intent)
        } else if (type == "OTHERVIDEO") {
            val intent = Intent(Intent(this, VideoPlayerActivity::class.java))
            intent.putExtra("Url", map["Url"])
            startActivity(intent)
        } else if (type == "QUOTE") {
            val intent = Intent(this, NewWisdomQuotes::class.java)
            intent.putExtra("quotes", map["quotes"])
            intent.putExtra("author", map["author"])
            intent.putExtra("logoimage", map["logoimage"])
            startActivity(intent)
        }
    }

    /**
     * Any failure shows the internet error toast and hides the HUD.
     */
    override fun onFailure() {
        toast(RemoteStringHelper.getString(this, "str_internet_error", R.string.str_internet_error))
        ProgressHUD.hide()
    }

    /**
     * A silent reload skips the HUD. Every other request shows it.
     */
    override fun onStarted() {
        if (SilentReload != "Y")
            ProgressHUD.show(this)
    }

    /**
     * Hides the HUD whenever a request succeeds, silent or not.
     */
    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * The map form of itemClick ignores its input.
     */
    override fun itemClick(map: HashMap<String, String>) {

    }

    /**
     * Called with the reload type from other screens. The type sets SilentReload before sections
     * are cleared and announcements are requested again.
     */
    override fun onReload(type: String) {
        SilentReload = type
        // Clearing first frees the shared feed view, so the observer can add it again.
        binding.llContainer.removeAllViews()
        viewModel.getGroupAnnouncements(groupId)
    }

    /**
     * Back leads to one of three places, depending on how the screen was opened.
     */
    override fun onBackPressedCompat() {


        // After a VIEW launch, the task is cleared and Home is opened with navigate_to
        // "show_home".
        if (isOpenedFromPush) {
            val intent = Intent(this, Home::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("navigate_to", "show_home")
            startActivity(intent)
            finish()

        } else {

            // Only a caller that passes GroupList "Y" gets the default back behaviour.
            if (groupList.equals("Y", true)) {
                println()
                performDefaultBack()
            } else {
                println()
                // Any other caller is sent to GroupActivity, kept out of history and brought to
                // the top, before this screen finishes.
                val intent = Intent(this, GroupActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Opens ScratchCardActivity with the item as Gson JSON, plus the detail type, group id and the
     * item id as RewardId.
     */
    private fun scratchCardClick(activity: GroupFeedActivity, item: Item, s: String) {
        val intent = Intent(activity, ScratchCardActivity::class.java)
        intent.putExtra("Data", Gson().toJson(item))
        intent.putExtra("Type", s)
        intent.putExtra("GroupId", activity.groupId)
        intent.putExtra("RewardId", item.id)
        activity.startActivity(intent)
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * A successful profile edit clears the sections and reloads announcements, which then
     * re-checks the profile prompt.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println()
        if (resultCode == RESULT_OK && requestCode == PROFILE_PIC_UPLOAD) {
            println()
            binding.llContainer.removeAllViews()
            viewModel.getGroupAnnouncements(groupId)
        }
    }
}
