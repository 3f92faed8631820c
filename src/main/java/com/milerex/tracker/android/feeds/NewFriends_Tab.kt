/*
 * Shows the friends feed tab: a pull-to-refresh list of friend timeline rows beneath one header
 * that holds a waves card, milestone slots and list, up to three motivate cards and a list of
 * newbie rows. init binds the views and starts two coroutine loads that run side by side: the
 * paged timeline (fetchFriendsFeed, then parseOrUpdateAndBindFriendsTimeLineUI) and the community
 * header (fetchFriendsComm, then parseAndBindFriendsHeader). Each fetch caches its inner response
 * object in prefs, and each loader falls back to that cache when its fetch yields null. Paging is
 * shared state: page, Total, LIST_LIMIT and the mPageDateCreated/mPageType cursor decide when the
 * load-more bar shows and what loadMoreFriendsFeed asks for, and new rows are appended to
 * friendsListData, the list the adapter reads. Header taps open a friend's detail screen, a
 * subscription screen or a surprise screen depending on purchase and trial flags, and milestone
 * rows can send a high five.
 */
package com.milerex.tracker.android.feeds

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.friends.NewFriendsActivity
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.surprise.SurpriseActivity
import com.milerex.tracker.android.utils.CircularImageView
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.utils.gone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Feeds
 */
class NewFriends_Tab : BaseFragment() {
    /**
     * The pull-to-refresh wrapper; its inner ListView receives friends_list_header in init and
     * then mFriendsAdapter for the timeline rows.
     */
    lateinit var friends_list_view: PullToRefreshListView
    lateinit var friends_feed_list_holder: RelativeLayout
    private var frds_msg_frame: FrameLayout? = null
    private var tv_frds_msg: TextView? = null
    private var txt_change_privacy: TextView? = null
    lateinit var friends_list_header: View
    /**
     * One-based page number sent as Page. init and onPullToRefresh reset it to 1, onLoadMoreClick
     * bumps it before loading, and loadMoreFriendsFeed takes the bump back when the fetch returns
     * null.
     */
    private var page = 1
    /**
     * Set after each load-more to whether that page added fewer rows than LIST_LIMIT; with a limit
     * of 15, a page adding 9 rows sets it true and one adding 15 sets it false.
     */
    var noMoreList = false
    /**
     * Row count reported by the server as "count", written by fetchFriendsFeed and again by
     * parseOrUpdateAndBindFriendsTimeLineUI; the scroll listener compares it with
     * friendsListData.size to decide whether the load-more bar shows.
     */
    var Total = 0
        private set
    /**
     * Rows asked for per page, sent as Limit on both the first-page and load-more requests, and
     * the threshold loadMoreFriendsFeed uses for noMoreList.
     */
    var LIST_LIMIT = 15
        private set
    private var llyt_add_friends_dummy: LinearLayout? = null
    private var tv_add_friend_dummy: TextView? = null
    /**
     * The host activity, kept by onAttach only when it implements IFeedCommunicator and cleared in
     * onDetach; it receives every scroll position tagged "FRIENDS", and each use goes through ?.
     * so a null value just skips the call.
     */
    var fragmentCallback: IFeedCommunicator? = null
        private set

    /**
     * Built in init over friendsListData itself, so edits to that list reach the screen only after
     * notifyDataSetChanged; it also receives the raw timeline text through setResponse.
     */
    var mFriendsAdapter: FriendsFeedAdapter? = null
        private set
    /**
     * The load-more bar; the scroll listener shows or hides it, and onLoadMoreClick hides it
     * before the next page is requested.
     */
    lateinit var tv_load_more: RelativeLayout
    /**
     * Paging cursor the server returns with each page and this class sends back as PageDateCreated
     * on the next load-more request. Both full loaders clear it before fetching, a successful
     * first-page parse sets it, and fetchMoreFriendsFeed advances it only after a whole page has
     * parsed.
     */
    private var mPageDateCreated = ""
    /**
     * Companion cursor to mPageDateCreated, sent as PageType and updated at exactly the same
     * points.
     */
    private var mPageType = ""
    private var isVisibleRecendsData = true
    private var isVisibleMotivateData = true
    private var rootView: View? = null
    /**
     * The one timeline coroutine in flight, whether a first-page load, the offline cache read in
     * init or a load-more. Each starter cancels the previous job first, so only the latest request
     * can bind rows; onDestroyView cancels it too.
     */
    private  var friendsFeedJob:Job? = null
    /**
     * The header coroutine started by loadFriendsComm; a new header load cancels the old one so
     * two responses cannot bind the header in turn.
     */
    private  var friendsCommJob: Job? = null

    lateinit var lay_milestone_stat: RelativeLayout
    lateinit var tv_milestone_header: TextView
    lateinit var tv_milestone_desc: TextView
    lateinit var img_milestone: AppCompatImageView

    private var user_image1: CircularImageView? = null
    private var user_image2: CircularImageView? = null
    private var user_image3: CircularImageView? = null
    private var line1: TextView? = null
    private var milestone_holder: LinearLayout? = null
    lateinit var recycler_mile_stone_list: RecyclerView
    private var motivate_holder: LinearLayout? = null
    private var newbee_holder: LinearLayout? = null
    private var recent_title_holder: RelativeLayout? = null
    private var newbee_userimage1: CircularImageView? = null
    private var newbee_userimage2: CircularImageView? = null
    private var newbee_userimage3: CircularImageView? = null
    lateinit var newdee_message: TextView
    private var friends_user_notification_text: TextView? = null
    /**
     * Loaded in onCreateView and used with !! for every medium and light span in this class, so
     * onCreateView must run before init and before any header bind.
     */
    private var sf_pro_medium: Typeface? = null
    private var sf_pro_light: Typeface? = null
    /**
     * The rows shown by the adapter, one map of string fields per Timeline entry, with nested
     * arrays kept as JSON text. A first-page parse clears and refills this same list object, and
     * load-more appends to it; it is never replaced, because the adapter holds this reference.
     */
    var friendsListData =  ArrayList<HashMap<String, String>>()
        private set
    private var newbee_username1: TextView? = null
    private var newbee_username2: TextView? = null
    private var newbee_username3: TextView? = null
    private var badge_name1: TextView? = null
    private var badge_name2: TextView? = null
    private var badge_name3: TextView? = null
    private var image1_txt: TextView? = null
    private var image2_txt: TextView? = null
    private var image3_txt: TextView? = null
    private var name_image1: TextView? = null
    private var name_image2: TextView? = null
    private var name_image3: TextView? = null
    private var newbee_image1_txt: TextView? = null
    private var newbee_image2_txt: TextView? = null
    private var newbee_image3_txt: TextView? = null
    private var image1_badge: ImageView? = null
    private var image2_badge: ImageView? = null
    private var image3_badge: ImageView? = null

    private var missed_profile_holder: RelativeLayout? = null
    private var missed_txt_holder: RelativeLayout? = null
    private var missed_profile:CircularImageView? = null
    private var missed_profile_txt:TextView? = null
    private var missed_users:TextView? = null
    private var missed_days:TextView? = null

    private var sample_profile_holder: RelativeLayout? = null
    private var sample_txt_holder: RelativeLayout? = null
    private var sample_profile:CircularImageView? = null
    private var sample_profile_txt:TextView? = null
    private var sample_users:TextView? = null
    private var sample_days:TextView? = null

    /**
     * Keeps the context as fragmentCallback only when it implements IFeedCommunicator. Otherwise
     * the exception thrown just below is caught at once and only printed, so attaching carries on
     * with fragmentCallback left null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context !is IFeedCommunicator) {
                throw RuntimeException("$context must implement OnFragmentCommunicationListener")
            }
            fragmentCallback = context
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates the layout into rootView and loads both fonts; init reads every view through
     * rootView!! and every span uses the fonts, so this step has to come first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.friends_frag, container, false)
        sf_pro_medium = androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.sfpro_medium)
        sf_pro_light = androidx.core.content.res.ResourcesCompat.getFont(requireActivity(), R.font.sfpro_light)
        L.m("che", "1")
        return rootView
    }

    /**
     * All view lookup, header setup, listener wiring and the first loads happen in init, once for
     * each created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Clearing the callback before the base detach stops scroll events from reaching a host the
     * fragment has left.
     */
    override fun onDetach() {
        fragmentCallback = null
        super.onDetach()
    }

    /**
     * Cancelling both jobs keeps pending fetches from binding into a view that is being torn down;
     * the jobs also check isAdded and view after each fetch as a second guard.
     */
    override fun onDestroyView() {
        friendsFeedJob?.cancel()
        friendsCommJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Looks up views from rootView and the inflated header, fills texts from RemoteStringHelper,
     * attaches header and adapter, then starts loading: online, both loaders with the progress
     * HUD; offline, only the cached timeline through friendsFeedJob. It ends by wiring
     * pull-to-refresh, scroll and load-more listeners. Any exception is printed and skips every
     * later step, including the loads and listeners.
     */
    private fun init()
    {
        try {
            friends_list_view = rootView!!.findViewById(R.id.friendsListView)
            friends_feed_list_holder = rootView!!.findViewById(R.id.friendsFeedListHolder)
            frds_msg_frame = rootView!!.findViewById(R.id.frdsMsgFrame)
            tv_frds_msg = rootView!!.findViewById(R.id.tvFrdsMsg)
            txt_change_privacy = rootView!!.findViewById(R.id.txtChangePrivacy)
            friends_user_notification_text = rootView!!.findViewById(R.id.friendsUserNotificationText)
            llyt_add_friends_dummy = rootView!!.findViewById(R.id.llytAddFriendsDummy)
            tv_add_friend_dummy = rootView!!.findViewById(R.id.tvAddFriendDummy)
            tv_load_more = rootView!!.findViewById(R.id.tvLoadMore)
            // The header is inflated with the list as parent but not attached, so the inflater can
            // build layout params from the header's root attributes.
            val inflater = LayoutInflater.from(activity)
            // friends_list_header has to exist before the header lookups below, since those views
            // live in it rather than in rootView.
            friends_list_header = inflater.inflate(R.layout.everyone_feed_header, friends_list_view, false)
            lay_milestone_stat = friends_list_header.findViewById(R.id.layMilestoneStat)
            tv_milestone_header = friends_list_header.findViewById(R.id.tvMilestoneHeader)
            tv_milestone_desc = friends_list_header.findViewById(R.id.tvMilestoneDesc)
            img_milestone = friends_list_header.findViewById(R.id.imgMilestone)
            val motivate :TextView = friends_list_header.findViewById(R.id.tvMotivateYourFriends)
            val recent: TextView= friends_list_header.findViewById(R.id.tvRecent)
            // Each RemoteStringHelper.getString call takes a lookup key and the bundled string
            // resource used as its fallback; the same pattern sets every visible label in this
            // class.
            motivate.text = RemoteStringHelper.getString(requireContext(),"motivate_your_friends",R.string.motivate_your_friends)
            recent.text = RemoteStringHelper.getString(requireContext(),"recent",R.string.recent)
            val loadmore:TextView = rootView!!.findViewById(R.id.txtLoadMore)
            loadmore.text = RemoteStringHelper.getString(requireContext(),"str_load_more",R.string.str_load_more)
            tv_add_friend_dummy!!.text = RemoteStringHelper.getString(requireContext(),"str_add_friends",R.string.str_add_friends)
            tv_frds_msg!!.text = RemoteStringHelper.getString(requireContext(),"your_privacy_is_set_to_friends",R.string.your_privacy_is_set_to_friends)
            txt_change_privacy!!.text = RemoteStringHelper.getString(requireContext(),"str_privacy_settings",R.string.str_privacy_settings)
            val tvPeopleAdd: TextView = rootView!!.findViewById(R.id.tvPeopleAdd)
            tvPeopleAdd.text = RemoteStringHelper.getString(requireContext(),"str_peopleadd",R.string.str_peopleadd)
            // Headers and scroll behaviour belong to the inner ListView, which getRefreshableView
            // returns; the wrapper itself only handles the pull gesture.
            val refreshableView = friends_list_view.getRefreshableView()
            val headerViews = refreshableView.headerViewsCount

            L.m("feed", "No of header view in frinends $headerViews")
            // A ListView header needs AbsListView.LayoutParams; these make it as wide as the list
            // and as tall as its content.
            friends_list_header.layoutParams = AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // The header is added before setAdapter below, the order older ListView versions
            // require for header views.
            refreshableView.addHeaderView(friends_list_header)
            mFriendsAdapter = FriendsFeedAdapter(requireActivity(), friendsListData)
            // The wrapper passes the adapter to its inner ListView, which shows it after the
            // header row.
            friends_list_view.setAdapter(mFriendsAdapter)
            line1 = friends_list_header.findViewById(R.id.line1)
            milestone_holder = friends_list_header.findViewById(R.id.milestone_holder)
            recycler_mile_stone_list = friends_list_header.findViewById(R.id.recyclerMileStoneList)
            motivate_holder = friends_list_header.findViewById(R.id.motivate_holder)
            newbee_holder = friends_list_header.findViewById(R.id.newbee_holder)
            recent_title_holder = friends_list_header.findViewById(R.id.recent_title_holder)
            newbee_userimage3 = friends_list_header.findViewById(R.id.newbeeUserimage3)
            newbee_userimage2 = friends_list_header.findViewById(R.id.newbeeUserimage2)
            newbee_userimage1 = friends_list_header.findViewById(R.id.newbeeUserimage1)
            user_image2 = friends_list_header.findViewById(R.id.userImage2)
            user_image3 = friends_list_header.findViewById(R.id.userImage3)
            user_image1 = friends_list_header.findViewById(R.id.userImage1)
            image1_badge = friends_list_header.findViewById(R.id.image1Badge)
            image2_badge = friends_list_header.findViewById(R.id.image2Badge)
            image3_badge = friends_list_header.findViewById(R.id.image3Badge)
            newdee_message = friends_list_header.findViewById(R.id.newdeeMessage)
            newbee_username3 = friends_list_header.findViewById(R.id.newbeeUsername3)
            newbee_username2 = friends_list_header.findViewById(R.id.newbeeUsername2)
            newbee_username1 = friends_list_header.findViewById(R.id.newbeeUsername1)
            newbee_image3_txt = friends_list_header.findViewById(R.id.newbeeImage3Txt)
            newbee_image2_txt = friends_list_header.findViewById(R.id.newbeeImage2Txt)
            newbee_image1_txt = friends_list_header.findViewById(R.id.newbeeImage1Txt)
            image1_txt = friends_list_header.findViewById(R.id.image1Txt)
            image2_txt = friends_list_header.findViewById(R.id.image2Txt)
            image3_txt = friends_list_header.findViewById(R.id.image3Txt)
            name_image1 = friends_list_header.findViewById(R.id.nameImage1)
            name_image2 = friends_list_header.findViewById(R.id.nameImage2)
            name_image3 = friends_list_header.findViewById(R.id.nameImage3)
            badge_name1 = friends_list_header.findViewById(R.id.badgeName1)
            badge_name2 = friends_list_header.findViewById(R.id.badgeName2)
            badge_name3 = friends_list_header.findViewById(R.id.badgeName3)
            // The newbie greeting is styled with fixed offsets: characters 0 to 12 get the medium
            // face and 13 to the end the light one, so the remote string must have at least 13
            // characters or setSpan throws and the catch at the end of init skips everything that
            // follows.
            val firstText: String = RemoteStringHelper.getString(requireContext(),"str_namaste_newbies",R.string.str_namaste_newbies)
            val sb = SpannableStringBuilder(firstText)
            sb.setSpan(CustomTypefaceSpan("", sf_pro_medium!!), 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            sb.setSpan(CustomTypefaceSpan("", sf_pro_light!!), 13, firstText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            newdee_message.text = sb
            // Each fresh view starts from the first page, whatever page a previous view reached.
            page = 1
            L.m("bbb", "Freinds section ")
            // The holder is shown before any data arrives so that the progress HUD and the empty
            // placeholder can appear over it.
            friends_feed_list_holder.visibility = View.VISIBLE
            // Online, both loads start with the progress HUD; the timeline loader hides it in its
            // finally block once its job ends.
            if (isNetworkAvailable(getmActivity())) {
                loadFriendsFeed(true, page)
                loadFriendsComm(true, page)
            } else {
                // Offline, only the cached timeline is bound; the header stays as inflated until a
                // refresh or a later online load.
                friendsFeedJob?.cancel()
                friendsFeedJob = lifecycleScope.launch {
                    // Offline: fall back to the cached friends timeline
                    val response = withContext(Dispatchers.IO) {
                        // The cache read runs on the IO dispatcher, and an empty cached string
                        // counts as no cache and becomes null.
                        if (getPrefs().friendsFeed.isEmpty()) null else getPrefs().friendsFeed
                    }
                    L.m("off", "response $response")
                    // The fragment may have been detached while the read ran; binding then would
                    // touch views that are gone.
                    if (!isAdded || view == null) return@launch
                    if (response != null) {
                        // The cached text is the inner response object stored by fetchFriendsFeed,
                        // the same shape a live response has, so it goes through the same parser.
                        parseOrUpdateAndBindFriendsTimeLineUI(response)
                    } else {
                        toast(
                            this@NewFriends_Tab,
                            RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records)

                        )
                    }
                }

            }
            // A pull resets to page 1 and reloads both timeline and header through
            // onPullToRefresh.
            friends_list_view.setOnRefreshListener { refreshView -> onPullToRefresh(this, refreshView) }
            // The last-item callback is registered but does nothing; further pages load only
            // through the load-more bar.
            friends_list_view.setOnLastItemVisibleListener { NewFriends_Tab.doNothing()}
            // Runs on every scroll event; it forwards the first visible position to the host and
            // decides whether the load-more bar shows.
            friends_list_view.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
                override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    // lastVisiblePosition is zero-based and counts the header row, so adding 1
                    // gives the number of items up to the last visible one. With one header and 15
                    // rows, totalItemCount is 16 and the check matches when position 15 is on
                    // screen.
                    val lastItem = view.lastVisiblePosition + 1
                    // Forwarded on every event, tagged "FRIENDS"; the host decides what to do with
                    // the position.
                    fragmentCallback?.onScrolled(firstVisibleItem,"FRIENDS")
                    if (lastItem == totalItemCount) {
                        // Child views are numbered only among those on screen, so index
                        // visibleItemCount - 1 is the last visible row.
                        val lastView = view.getChildAt(visibleItemCount - 1)
                        // The row must also end within the list's bottom edge, so the button
                        // does not flash on while the last row is only partly visible.
                        if (lastView != null && lastView.bottom <= view.height) {
                            // Load-more is offered only when the list is scrolled flush to its end
                            // and fewer rows are held than Total. For example, with Total 40
                            // and 39 rows loaded, 39 < 40, so the button shows.
                            if (friendsListData.size < Total)
                            {
                                tv_load_more.visibility = View.VISIBLE
                            }
                            else
                            {
                                tv_load_more.visibility = View.GONE
                            }
                        }
                    } else {
                        // Anywhere short of the list end the bar is hidden, so it never floats
                        // over rows in the middle of the list.
                        tv_load_more.visibility = View.GONE
                    }
                }
                })
            // The click is routed to the companion helper, which hides the bar, advances page and
            // starts loadMoreFriendsFeed.
            tv_load_more.setOnClickListener { v -> onLoadMoreClick(this, v) }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the community header on the IO dispatcher, then on the main thread binds it through
     * parseAndBindFriendsHeader. When the fetch yields null it binds the cached friendsComm
     * instead, and with no cache it hides the whole list and shows a "no records" toast. It clears
     * the paging cursor before starting, exactly as loadFriendsFeed does.
     */
    private fun loadFriendsComm(showProgressDilaog: Boolean, recPage: Int) {
        // Both full loaders clear the cursor first, so a load-more started before the first page
        // has parsed sends empty PageDateCreated and PageType values.
        mPageDateCreated=""
        mPageType=""
        if (showProgressDilaog) ProgressHUD.show(mActivity)
        // Cancelling first means only the newest header request can bind; a cancelled job stops at
        // its next suspension point.
        friendsCommJob?.cancel()
        friendsCommJob = lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchFriendsComm(recPage)
                }
                L.m("feed", "isAdeed $isAdded")
                // Checked after the IO switch, since the fragment may have been detached or its
                // view destroyed while the request ran.
                if (!isAdded || activity == null || view == null) return@launch
                // The pull-to-refresh animation is ended whether or not data came back.
                friends_list_view.onRefreshComplete()
                if (response != null){
                    friends_list_view.visibility =View.VISIBLE
                    parseAndBindFriendsHeader(response)
                } else {

                    // Fallback to the last header this device stored; an empty string is treated
                    // as no cache.
                    val usereveryone = if (getPrefs().friendsComm.isNotEmpty()) {
                        getPrefs().friendsComm.also {
                            L.m("off", "response $it")
                        }
                    } else null
                    if (usereveryone != null){ parseAndBindFriendsHeader(usereveryone) }
                    else {
                        try {
                            // Hiding the list also hides the timeline rows, even if the timeline
                            // load succeeded.
                            friends_list_view.visibility = View.GONE
                            toast(this@NewFriends_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                        } catch (e: Exception) {
                            L.m("error", e.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * Fetches one timeline page on the IO dispatcher, then binds it with
     * parseOrUpdateAndBindFriendsTimeLineUI, falling back to the cached friendsFeed when the fetch
     * yields null; with no cache it hides the list and toasts. The finally block hides the
     * progress HUD when this call showed it, and it runs on the early return and when a newer job
     * cancels this one, as well as after a normal bind.
     */
    private fun loadFriendsFeed(showProgressDilaog: Boolean, recPage: Int) {
        mPageDateCreated=""
        mPageType=""
        if (showProgressDilaog) ProgressHUD.show(mActivity)
        // Load-more shares this job, so a full reload also cancels a load-more still in flight and
        // its rows are never appended.
        friendsFeedJob?.cancel()
        friendsFeedJob = lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchFriendsFeed(recPage)
                }
                if (!isAdded || activity == null || view == null) return@launch
                friends_list_view.onRefreshComplete()
                // A non-null response has already been cached by fetchFriendsFeed, so the live and
                // offline paths parse the same text.
                if (response != null) {
                    friends_list_view.visibility = View.VISIBLE
                    parseOrUpdateAndBindFriendsTimeLineUI(response)
                } else {
                    val usereveryone = if (getPrefs().friendsFeed.isNotEmpty()) {
                        getPrefs().friendsFeed.also {
                            L.m("off", "response $it")
                        }
                    } else null
                    // The cache holds the last page fetched through fetchFriendsFeed, which may be
                    // older than what is on screen.
                    if (usereveryone != null){ parseOrUpdateAndBindFriendsTimeLineUI(usereveryone) }
                    else {
                        friends_list_view.visibility = View.GONE
                        toast(this@NewFriends_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (showProgressDilaog) ProgressHUD.hide()
            }
        }

    }

    /**
     * Posts the user token, unwraps the "response" object, stores it as friendsComm and returns
     * its text. Runs on the IO dispatcher. A null reply, malformed JSON or a missing "response"
     * key gives null and leaves the cache as it was.
     */
    private fun fetchFriendsComm(recPage: Int): String? {
        return try {
            val data = HashMap<String, String>().apply {
                put("UserId", getPrefs().userToken)
            }

            val helper = PostHelper()
            val response = helper.performPostCall(
                "https://api.feeds.example/v3/public/feed/getfriendscommunity",
                data,
                App.APP_CONTEXT
            )

            // Only the inner object is kept, so parseAndBindFriendsHeader reads Waves, Milestones,
            // MotivateData and Newbies from its top level.
            response?.let {
                val obj = JSONObject(it).getJSONObject("response")
                getPrefs().friendsComm = obj.toString()
                obj.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Posts Page, Limit and the user token for one timeline page, then on the IO thread sets Total
     * from "count", stores the inner "response" object as friendsFeed and returns its text. Any
     * failure gives null and leaves Total and the cache unchanged.
     */
    private fun fetchFriendsFeed(recPage: Int): String? {
        return try {
            val data = HashMap<String, String>().apply {
                put("Page", recPage.toString())
                put("Limit", LIST_LIMIT.toString())
                put("UserId", getPrefs().userToken)
            }

            val helper = PostHelper()
            val response = helper.performPostCall(
                "https://api.feeds.example/v3/public/feed/getfriendstimeline",
                data,
                App.APP_CONTEXT
            )
            L.m("feed","friends time line $response")

            response?.let {
                val obj = JSONObject(it).getJSONObject("response")
                // "count" is read as text and parsed, so "40" sets Total to 40; a missing or
                // non-numeric value throws, the catch returns null, and the page is not cached.
                Total = obj.getString("count").toString().toInt()
                // Caching happens only after Total parsed, so the stored page always carries a
                // count the parser can read again offline.
                getPrefs().friendsFeed = obj.toString()
                obj.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Shows the HUD, replaces friendsFeedJob and fetches the next page using the stored cursor,
     * then appends the parsed rows to friendsListData. A null fetch keeps the current rows and
     * takes back the page step onLoadMoreClick made; the HUD is hidden in finally on every path.
     */
    private fun loadMoreFriendsFeed(recPage: Int) {
        ProgressHUD.show(mActivity)
        friendsFeedJob?.cancel()
        friendsFeedJob = lifecycleScope.launch {
            var timelineList: ArrayList<HashMap<String, String>>? = null

            try {
                timelineList = withContext(Dispatchers.IO) {
                    fetchMoreFriendsFeed(recPage)
                }
                // Checked before touching page or the list, because a destroyed view no longer has
                // an adapter on screen to notify.
                if (!isAdded || activity == null || view == null) return@launch

                // A null result from the fetch leaves friendsListData and the adapter unchanged,
                // and takes back the page onLoadMoreClick advanced.
                if (timelineList == null) page -= 1
                timelineList?.let {
                    val oldSize = friendsListData.size
                    friendsListData.addAll(it)
                    // Counts only this page's rows: with LIST_LIMIT 15 and 30 rows held, adding 15
                    // gives 15 < 15, false; adding 7 gives true.
                    noMoreList = friendsListData.size - oldSize < LIST_LIMIT
                    // Always true right after a non-empty addAll; with an empty page the adapter
                    // is still told only when earlier rows exist.
                    if (friendsListData.isNotEmpty()) {
                        mFriendsAdapter?.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The hide call is wrapped on its own so a failure there is printed instead of
                // escaping the coroutine.
                try {
                    ProgressHUD.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
    }

    /**
     * Runs on the IO dispatcher. Sends page, limit, user token and the current cursor, parses each
     * Timeline entry into a string map with the same keys the first-page parser uses, advances the
     * cursor and returns the rows. It gives null on a null reply, on a missing key at any level or
     * on any row that fails to parse; it never touches Total or the cache.
     */
    private fun fetchMoreFriendsFeed(recPage: Int): ArrayList<HashMap<String, String>>?{
        val data = HashMap<String, String>().apply {
            put("Page", recPage.toString())
            put("Limit", LIST_LIMIT.toString())
            put("UserId", getPrefs().userToken)
            put("PageDateCreated", mPageDateCreated)
            put("PageType", mPageType)
        }

        // An empty Timeline yields this empty list, which still advances the cursor;
        // loadMoreFriendsFeed then appends nothing and sets noMoreList to true, since 0 <
        // LIST_LIMIT.
        val timelineList = ArrayList<HashMap<String, String>>()

        return try {
            val responseText = PostHelper().performPostCall(
                "https://api.feeds.example/v3/public/feed/getfriendstimeline",
                data, App.APP_CONTEXT
            )

            if (responseText != null) {
                val rootObj = JSONObject(responseText)
                val responseObj = rootObj.getJSONObject("response")
                // A page without PageDateCreated or PageType throws, and the whole page is treated
                // as failed (null). Both move on only once every row has parsed.
                val nextPageDateCreated = responseObj.getString("PageDateCreated")
                val nextPageType = responseObj.getString("PageType")

                // getJSONArray throws on a missing key rather than returning null, so a page
                // without Timeline ends in the catch and returns null.
                val timelineArray = responseObj.getJSONArray("Timeline")
                if (timelineArray != null) {
                    // Each filled map is added to the list and then replaced with a fresh one, so
                    // every row in the list is a separate map.
                    var map = HashMap<String, String>()
                    val len = timelineArray.length()
                    for (i in 0 until len) {
                        // getString throws on any missing field, so one incomplete row fails the
                        // whole page, not just that row.
                        map["Id"] = timelineArray.getJSONObject(i).getString("Id")
                        map["StartDateTime"] = timelineArray.getJSONObject(i).getString("StartDateTime")
                        map["EndDateTime"] = timelineArray.getJSONObject(i).getString("EndDateTime")
                        map["Duration"] = timelineArray.getJSONObject(i).getString("Duration")
                        map["Notes"] = timelineArray.getJSONObject(i).getString("Notes")
                        map["MusicType"] = timelineArray.getJSONObject(i).getString("MusicType")
                        map["Quotes"] = timelineArray.getJSONObject(i).getString("Quotes")
                        map["QuotesBackgroundImage"] = timelineArray.getJSONObject(i).getString("QuotesBackgroundImage")
                        map["AuthorName"] = timelineArray.getJSONObject(i).getString("AuthorName")
                        map["MusicCategory"] = timelineArray.getJSONObject(i).getString("MusicCategory")
                        map["FriendName"] = timelineArray.getJSONObject(i).getString("FriendName")
                        map["FriendProfileImage"] = timelineArray.getJSONObject(i).getString("FriendProfileImage")
                        map["FriendUserId"] = timelineArray.getJSONObject(i).getString("FriendUserId")
                        map["MusicImage"] = timelineArray.getJSONObject(i).getString("MusicImage")
                        map["SentencedText"] = timelineArray.getJSONObject(i).getString("SentencedText")
                        map["SentenceType"] = timelineArray.getJSONObject(i).getString("SentenceType")
                        map["ReplyCount"] = timelineArray.getJSONObject(i).getString("ReplyCount")
                        // Nested arrays are stored as JSON text so each row stays a plain string
                        // map; the adapter turns them back into arrays.
                        map["PlaylistDetails"] =
                            timelineArray.getJSONObject(i).getJSONArray("PlaylistDetails").toString()
                        map["MusicId"] = timelineArray.getJSONObject(i).getString("MusicId")
                        map["Badges"] = timelineArray.getJSONObject(i).getJSONArray("Badges").toString()
                        map["Milestones"] = timelineArray.getJSONObject(i).getJSONArray("Milestones").toString()
                        map["MantraDetails"] = timelineArray.getJSONObject(i).getJSONArray("MantraDetails").toString()
                        map["Highlights"] = timelineArray.getJSONObject(i).getJSONArray("Highlights").toString()
                        map["FeedType"] = timelineArray.getJSONObject(i).getString("FeedType")
                        map["MusicColorCode"] = timelineArray.getJSONObject(i).getString("MusicColorCode")
                        map["MusicDuration"] = timelineArray.getJSONObject(i).getString("MusicDuration")
                        timelineList.add(map)
                        map = HashMap()
                    }
                    // The cursor is written from the IO thread and only after every row parsed, so
                    // a page that fails leaves the cursor where it was for the retry.
                    mPageDateCreated = nextPageDateCreated
                    mPageType = nextPageType
                    return timelineList
                }
            }

            // Reached only when the reply text was null.
            null

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses a timeline page, live or cached, and binds it. The raw text goes to the adapter, the
     * recent title shows, Total is read from "count", and when "success" is "Y" the Timeline rows
     * and cursor are parsed. A non-empty result replaces friendsListData; an empty one hides the
     * three header sections and shows the add-friends placeholder. An exception is printed and
     * leaves the rows already on screen unchanged.
     */
    private fun parseOrUpdateAndBindFriendsTimeLineUI(response: String) {
        // Uses !!, so the adapter must already exist, which means init has run.
        mFriendsAdapter!!.setResponse(response)
        recent_title_holder!!.visibility = View.VISIBLE

        val everyOneFeedList = ArrayList<HashMap<String, String>>()

        try {
            val root = JSONObject(response)
            // Read before the success check, so a page without "count" throws here and nothing
            // below binds.
            Total = root.getString("count").toString().toInt()

            // With any other value the rows and cursor are skipped, the parsed list stays empty,
            // and the add-friends placeholder shows.
            if (root.getString("success") == "Y") {
                val timelineArray = root.getJSONArray("Timeline")
                var everyOneFeedObject: HashMap<String, String>

                if (timelineArray != null) {
                    everyOneFeedObject = HashMap()
                    val len = timelineArray.length()
                    for (i in 0 until len) {
                        // A fresh map for each row, so rows never share fields.
                        everyOneFeedObject = HashMap()
                        everyOneFeedObject["Id"] = timelineArray.getJSONObject(i).getString("Id")
                        everyOneFeedObject["StartDateTime"] = timelineArray.getJSONObject(i).getString("StartDateTime")
                        everyOneFeedObject["EndDateTime"] = timelineArray.getJSONObject(i).getString("EndDateTime")
                        everyOneFeedObject["Duration"] = timelineArray.getJSONObject(i).getString("Duration")
                        everyOneFeedObject["Notes"] = timelineArray.getJSONObject(i).getString("Notes")
                        everyOneFeedObject["MusicType"] = timelineArray.getJSONObject(i).getString("MusicType")
                        everyOneFeedObject["Quotes"] = timelineArray.getJSONObject(i).getString("Quotes")
                        everyOneFeedObject["AuthorName"] = timelineArray.getJSONObject(i).getString("AuthorName")
                        everyOneFeedObject["QuotesBackgroundImage"] = timelineArray.getJSONObject(i).getString("QuotesBackgroundImage")
                        everyOneFeedObject["MusicCategory"] = timelineArray.getJSONObject(i).getString("MusicCategory")
                        everyOneFeedObject["FriendName"] = timelineArray.getJSONObject(i).getString("FriendName")
                        everyOneFeedObject["FriendProfileImage"] = timelineArray.getJSONObject(i).getString("FriendProfileImage")
                        everyOneFeedObject["FriendUserId"] = timelineArray.getJSONObject(i).getString("FriendUserId")
                        everyOneFeedObject["MusicImage"] = timelineArray.getJSONObject(i).getString("MusicImage")
                        everyOneFeedObject["SentencedText"] = timelineArray.getJSONObject(i).getString("SentencedText")
                        everyOneFeedObject["SentenceType"] = timelineArray.getJSONObject(i).getString("SentenceType")
                        everyOneFeedObject["ReplyCount"] = timelineArray.getJSONObject(i).getString("ReplyCount")
                        everyOneFeedObject["MusicId"] = timelineArray.getJSONObject(i).getString("MusicId")
                        everyOneFeedObject["Badges"] = timelineArray.getJSONObject(i).getJSONArray("Badges").toString()
                        everyOneFeedObject["Milestones"] = timelineArray.getJSONObject(i).getJSONArray("Milestones").toString()
                        everyOneFeedObject["MantraDetails"] = timelineArray.getJSONObject(i).getJSONArray("MantraDetails").toString()
                        // PlaylistDetails sits later here than in fetchMoreFriendsFeed, but both
                        // build the same set of keys, so the adapter sees rows of one shape.
                        everyOneFeedObject["PlaylistDetails"] = timelineArray.getJSONObject(i).getJSONArray("PlaylistDetails").toString()
                        everyOneFeedObject["Highlights"] = timelineArray.getJSONObject(i).getJSONArray("Highlights").toString()
                        everyOneFeedObject["FeedType"] = timelineArray.getJSONObject(i).getString("FeedType")
                        everyOneFeedObject["MusicColorCode"] = timelineArray.getJSONObject(i).getString("MusicColorCode")
                        everyOneFeedObject["MusicDuration"] = timelineArray.getJSONObject(i).getString("MusicDuration")
                        everyOneFeedList.add(everyOneFeedObject)
                    }
                }

                // Read after the rows, so a page without PageDateCreated or PageType throws and
                // its parsed rows are not shown.
                mPageDateCreated = root.getString("PageDateCreated")
                mPageType = root.getString("PageType")
            }

            L.m("feed", " List ${everyOneFeedList.size}")

            // The list object is cleared and refilled rather than reassigned, because the adapter
            // holds this same reference.
            if (everyOneFeedList.isNotEmpty()) {
                llyt_add_friends_dummy!!.visibility = View.GONE
                friendsListData.clear()
                mFriendsAdapter!!.notifyDataSetChanged()
                friendsListData.addAll(everyOneFeedList)
                mFriendsAdapter!!.notifyDataSetChanged()
            } else {
                // No rows: the milestone, motivate and newbie sections are hidden, and the
                // placeholder invites adding friends. A later header bind with MotivateData hides
                // the placeholder and shows the motivate section again.
                milestone_holder!!.visibility = View.GONE
                motivate_holder!!.visibility = View.GONE
                newbee_holder!!.visibility = View.GONE
                llyt_add_friends_dummy!!.visibility = View.VISIBLE
                // Set each time the placeholder shows; the tap opens the add-friends screen
                // through onAddFriendClick.
                tv_add_friend_dummy!!.setOnClickListener { v -> onAddFriendClick(this, v) }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stamps the pull header with the current time and resets page to 1. Online, it reloads
     * timeline and header without the HUD; offline, it binds the cached timeline, or toasts when
     * there is none, and toasts when no header is cached. It then calls both loaders again with
     * the HUD, and each of those calls cancels the job the earlier call started. Exceptions are
     * printed only.
     */
    private fun onPullToRefresh(
        tab: NewFriends_Tab,
        refreshView: PullToRefreshBase<ListView>
    ) {
        try {
            // Time and date, both abbreviated, shown as the last-updated label in the pull header.
            val label = DateUtils.formatDateTime(
                tab.activity,
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
            )
            val proxy = refreshView.getLoadingLayoutProxy()
            proxy.setLastUpdatedLabel(label)
            // page is reset before any load so that every request below asks for the first page.
            tab.page = 1

            if (isNetworkAvailable(tab.getmActivity())) tab.loadFriendsFeed(false, tab.page)
            else {
                val response = if (getPrefs().friendsFeed.isNotEmpty()) {
                    getPrefs().friendsFeed.also {
                        L.m("db", "215-getFriendsTimeLineResponse --- ")
                    }
                } else null
                L.m("off", "response $response")

                if (response != null) tab.parseOrUpdateAndBindFriendsTimeLineUI(response)
                else {toast(
                        tab,
                        RemoteStringHelper.getString(tab.requireContext(), "str_No_Records", R.string.str_No_Records)
                    )
                }
            }

            if (isNetworkAvailable(tab.getmActivity())) tab.loadFriendsComm(false, tab.page)
            else {
                val response = if (getPrefs().friendsComm.isNotEmpty()) {
                    getPrefs().friendsComm.also {
                        L.m("db", "215-getFriendsTimeLineResponse --- ")
                    }
                } else null
                L.m("off", "response $response")
                // Offline, the cached header is only checked for presence; it is not bound here.
                if (response == null) {
                    toast(
                        tab,
                        RemoteStringHelper.getString(tab.requireContext(), "str_No_Records", R.string.str_No_Records)

                    )
                }
            }
            // Each loader cancels its own previous job, so these calls take over from any started
            // just above.
            tab.loadFriendsFeed(true, tab.page)
            tab.loadFriendsComm(true, tab.page)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds the header from the community object in four independent sections: Waves, Milestones,
     * MotivateData and Newbies. Each section is hidden when its key is missing, not of the
     * expected type, or empty. Section keys are read with opt* so a missing section does not
     * throw, but fields inside use get*, and one missing field ends the method through the catch,
     * so later sections keep their previous state.
     */
    fun parseAndBindFriendsHeader(response: String) {
        L.m("feed", "Community $response")
        try {
            val responseObject = JSONObject(response)
            // optJSONObject returns null for a missing key or a value that is not an object, and
            // either case hides the card.
            val wavesObject = responseObject.optJSONObject("Waves")
            if (wavesObject != null){
                // An object with no keys counts as no waves data.
                if (wavesObject.length() == 0) { lay_milestone_stat.visibility = View.GONE }
                else {
                    lay_milestone_stat.visibility = View.VISIBLE
                    // BadgeImage, Title and Desc are all required once the object has any key; a
                    // missing one throws and skips the rest of the header.
                    val image = wavesObject.getString("BadgeImage")
                    load(img_milestone,image)
                    val title = wavesObject.getString("Title")
                    tv_milestone_header.text = title
                    val description = wavesObject.getString("Desc")
                    tv_milestone_desc.text = description
                }
            } else { lay_milestone_stat.visibility = View.GONE }

            val milArry = responseObject.optJSONArray("Milestones")
            if (milArry != null){
                if (milArry.length() == 0) { milestone_holder?.visibility = View.GONE }
                else {
                    milestone_holder?.visibility = View.VISIBLE
                    L.m("flow", " milArry.length() = ${milArry.length()}")
                    // The three fixed slots are filled in order, as many as there are entries: two
                    // milestones fill slots 1 and 2, and slot 3 keeps whatever it showed before.
                    if (milArry.length() > 0) {
                        setupMilestoneItem(
                            milArry, this, 0,
                            user_image1, image1_txt, image1_badge,
                            name_image1, badge_name1
                        )
                    }
                    if (milArry.length() > 1) {
                        setupMilestoneItem(
                            milArry, this, 1,
                            user_image2, image2_txt, image2_badge,
                            name_image2, badge_name2
                        )
                    }
                    if (milArry.length() > 2) {
                        setupMilestoneItem(
                            milArry, this, 2,
                            user_image3, image3_txt, image3_badge,
                            name_image3, badge_name3
                        )
                    }
                    // The list below the slots shows every milestone entry, including those also
                    // in the slots; a new adapter is set on each bind.
                    recycler_mile_stone_list.setHasFixedSize(true)
                    recycler_mile_stone_list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    val adapter = RecyclerAdapter(milArry)
                    recycler_mile_stone_list.adapter = adapter
                }
            } else { milestone_holder?.visibility = View.GONE}

            // Motivate cards use up to three fixed slots, each read straight from its entry with
            // get*, so a missing field stops the bind at that card.
            val motivateArr = responseObject.optJSONArray("MotivateData")
            if (motivateArr != null) {
                if (motivateArr.length() == 0) {
                    motivate_holder!!.visibility = View.GONE
                } else {
                    motivate_holder!!.visibility = View.VISIBLE
                    // Motivate data hides the add-friends placeholder, so the final state depends
                    // on whether this or the timeline bind runs last.
                    llyt_add_friends_dummy!!.visibility = View.GONE
                    if (motivateArr.length() > 0) {
                        val dfriendplansBtn1days =
                            friends_list_header.findViewById<TextView>(R.id.days1)
                        val dPlans1Users =
                            friends_list_header.findViewById<TextView>(R.id.users1)
                        val examplePlans1ProfileTxt =
                            friends_list_header.findViewById<TextView>(R.id.imageTxt1)
                        val dPlans1ProfileImage: CircularImageView =
                            friends_list_header.findViewById(R.id.profileImage1)
                        val dPlans1ProfileHolder =
                            friends_list_header.findViewById<RelativeLayout>(R.id.profileHolder1)

                        // Days plus the localized word for days, for example "5" becomes "5 days".
                        dfriendplansBtn1days.text = motivateArr.getJSONObject(0)
                            .getString("Days") + " " + RemoteStringHelper.getString(requireContext(),"str_days",R.string.str_days)

                        // Name, a space, then SubTxt; the medium span covers the name and the
                        // light span starts one past it, skipping the space. For "Ana" and "ran"
                        // the text is "Ana ran", medium 0 to 3 and light 4 to 7.
                        val mdays = motivateArr.getJSONObject(0).getString("UserName") + " " +
                                motivateArr.getJSONObject(0).getString("SubTxt")
                        val sqldays = SpannableStringBuilder(mdays)
                        sqldays.setSpan(
                            CustomTypefaceSpan("", sf_pro_medium!!),
                            0,
                            motivateArr.getJSONObject(0).getString("UserName").length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        sqldays.setSpan(
                            CustomTypefaceSpan("", sf_pro_light!!),
                            motivateArr.getJSONObject(0).getString("UserName").length + 1,
                            mdays.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        dPlans1Users.text = sqldays

                        val strURL = motivateArr.getJSONObject(0).getString("ProfileImage")
                        // An empty URL shows the placeholder avatar with the first letter of the
                        // name over it; take(1) on an empty name gives empty text.
                        if (strURL == null || strURL.isEmpty() || strURL.length == 0) {
                            dPlans1ProfileImage.setImageResource(R.drawable.green_profile_round)
                            examplePlans1ProfileTxt.visibility = View.VISIBLE
                            val pfname = motivateArr.getJSONObject(0).getString("UserName")
                            examplePlans1ProfileTxt.text = pfname.take(1)
                            dPlans1ProfileImage.setBorderColor(-1)
                        } else {
                            load(dPlans1ProfileImage,strURL)
                            dPlans1ProfileImage.setBorderColor(-1)
                            examplePlans1ProfileTxt.visibility = View.GONE
                        }
                        // The listener keeps the array and reads entry 0 again at tap time to
                        // build the details it passes on.
                        dPlans1ProfileHolder.setOnClickListener { v -> onHeaderFriend1Click(motivateArr, this, v) }
                    }

                    // The second slot and its divider are made visible here; nothing in this
                    // method hides them again, so they stay visible if a later bind brings fewer
                    // entries.
                    if (motivateArr.length() > 1) {
                        friends_list_header.findViewById<View>(R.id.line1)
                            .setVisibility(View.VISIBLE)
                        friends_list_header.findViewById<View>(R.id.profileHolder2)
                            .setVisibility(View.VISIBLE)

                        val dfriendplansBtn2days =
                            friends_list_header.findViewById<TextView>(R.id.days2)
                        val dPlans2Users =
                            friends_list_header.findViewById<TextView>(R.id.users2)
                        val dPlans2ProfileHolderTxt =
                            friends_list_header.findViewById<TextView>(R.id.imageTxt2)
                        val dPlans2ProfileImage: CircularImageView =
                            friends_list_header.findViewById(R.id.profileImage2)
                        val dPlans2ProfileHolder =
                            friends_list_header.findViewById<RelativeLayout>(R.id.profileHolder2)

                        dfriendplansBtn2days.text = "" + motivateArr.getJSONObject(1)
                            .getString("Days") + " " + RemoteStringHelper.getString(requireContext(),"str_days",R.string.str_days)

                        val mdays1 = motivateArr.getJSONObject(1).getString("UserName") + " " +
                                motivateArr.getJSONObject(1).getString("SubTxt")
                        val sqldays1 = SpannableStringBuilder(mdays1)
                        sqldays1.setSpan(
                            CustomTypefaceSpan("", sf_pro_medium!!),
                            0,
                            motivateArr.getJSONObject(1).getString("UserName").length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        sqldays1.setSpan(
                            CustomTypefaceSpan("", sf_pro_light!!),
                            motivateArr.getJSONObject(1).getString("UserName").length + 1,
                            mdays1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        dPlans2Users.text = sqldays1

                        val strURL = motivateArr.getJSONObject(1).getString("ProfileImage")
                        if (strURL == null || strURL.isEmpty() || strURL.length == 0) {
                            dPlans2ProfileImage.setImageResource(R.drawable.green_profile_round)
                            dPlans2ProfileHolderTxt.visibility = View.VISIBLE
                            val pfname = motivateArr.getJSONObject(1).getString("UserName")
                            dPlans2ProfileHolderTxt.text = pfname.take(1)
                            dPlans2ProfileImage.setBorderColor(-1)
                        } else {
                            load(dPlans2ProfileImage,strURL)
                            dPlans2ProfileImage.setBorderColor(-1)
                            dPlans2ProfileHolderTxt.visibility = View.GONE
                        }
                        dPlans2ProfileHolder.setOnClickListener { v -> onHeaderFriend2Click(motivateArr, this, v) }
                    }

                    // The third slot follows the same pattern with entry 2, its own divider and
                    // holder.
                    if (motivateArr.length() > 2) {
                        friends_list_header.findViewById<View>(R.id.line2)
                            .setVisibility(View.VISIBLE)
                        friends_list_header.findViewById<View>(R.id.profileHolder3)
                            .setVisibility(View.VISIBLE)

                        val dfriendplansBtn3days =
                            friends_list_header.findViewById<TextView>(R.id.days3)
                        val dPlans3Users =
                            friends_list_header.findViewById<TextView>(R.id.users3)
                        val dPlans3ProfileHolderTxt =
                            friends_list_header.findViewById<TextView>(R.id.imageTxt3)
                        val dPlans3ProfileImage: CircularImageView =
                            friends_list_header.findViewById(R.id.profileImage3)
                        val dPlans3ProfileHolder =
                            friends_list_header.findViewById<RelativeLayout>(R.id.profileHolder3)

                        dfriendplansBtn3days.text = "" + motivateArr.getJSONObject(2)
                            .getString("Days") + " " + RemoteStringHelper.getString(requireContext(),"str_days",R.string.str_days)

                        val mdays2 = motivateArr.getJSONObject(2).getString("UserName") + " " +
                                motivateArr.getJSONObject(2).getString("SubTxt")
                        val sqldays2 = SpannableStringBuilder(mdays2)
                        sqldays2.setSpan(
                            CustomTypefaceSpan("", sf_pro_medium!!),
                            0,
                            motivateArr.getJSONObject(2).getString("UserName").length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        sqldays2.setSpan(
                            CustomTypefaceSpan("", sf_pro_light!!),
                            motivateArr.getJSONObject(2).getString("UserName").length + 1,
                            mdays2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        dPlans3Users.text = sqldays2

                        val strURL = motivateArr.getJSONObject(2).getString("ProfileImage")
                        if (strURL == null || strURL.isEmpty() || strURL.length == 0) {
                            dPlans3ProfileImage.setImageResource(R.drawable.green_profile_round)
                            dPlans3ProfileHolderTxt.visibility = View.VISIBLE
                            val pfname = motivateArr.getJSONObject(2).getString("UserName")
                            dPlans3ProfileHolderTxt.text = pfname.take(1)
                            dPlans3ProfileImage.setBorderColor(-1)
                        } else {
                            load(dPlans3ProfileImage,strURL)
                            dPlans3ProfileImage.setBorderColor(-1)
                            dPlans3ProfileHolderTxt.visibility = View.GONE
                        }
                        var detailsArr = JSONArray()
                        try {
                            detailsArr = JSONArray()
                            val friendsDetailsObj = JSONObject()
                            friendsDetailsObj.put("UserId", motivateArr.getJSONObject(1).getString("UserId"))
                            friendsDetailsObj.put("Name", motivateArr.getJSONObject(1).getString("UserName"))
                            friendsDetailsObj.put("Image", motivateArr.getJSONObject(1).getString("ProfileImage"))
                            detailsArr.put(friendsDetailsObj)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Tapping the third card routes through onHeaderFriend3Click, which reads
                        // entry 2.
                        dPlans3ProfileHolder.setOnClickListener { v -> onHeaderFriend3Click(motivateArr, this, v) }
                    }
                }
            } else {
                motivate_holder!!.visibility = View.GONE
            }

            // The newbie holder is always hidden; newbie entries are shown instead as rows in the
            // meditating list below.
            newbee_holder!!.visibility = View.GONE
            val NewbiesArr = responseObject.optJSONArray("Newbies")
            val listHolder = friends_list_header.findViewById<LinearLayout>(R.id.meditating_holder)
            val activeUsers: TextView = friends_list_header.findViewById<TextView>(R.id.meditatingTitle)
            // The row inflater comes from the application context, so rows are inflated with the
            // app's base theme rather than the activity's.
            val mInflater = App.APP_CONTEXT
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (NewbiesArr != null){
                if (NewbiesArr.length() == 0) { listHolder.visibility = View.GONE }
                else {
                    listHolder.visibility = View.VISIBLE
                    // The count is joined to a singular or plural string: one entry uses
                    // friend_meditating, two or more friends_meditating.
                    if (NewbiesArr.length() == 1) { activeUsers.text = NewbiesArr.length().toString() + RemoteStringHelper.getString(requireContext(),"friend_meditating",R.string.friend_meditating) }
                    else { activeUsers.text = NewbiesArr.length().toString() + RemoteStringHelper.getString(requireContext(),"friends_meditating",R.string.friends_meditating)}
                    var listContent: View
                    val listContentHolder = friends_list_header.findViewById<LinearLayout>(R.id.meditatingfriend)
                    // Old rows are removed first so that rebinding replaces the list instead of
                    // appending to it.
                    listContentHolder.removeAllViews()
                    var getHandler : ClickReward
                    var mStrNames :String
                    var dStrNames : String
                    for (i in 0 until NewbiesArr.length()) {
                        // Inflated with no parent, so the row's own root layout params are
                        // dropped; it is attached to listContentHolder once filled.
                        listContent = mInflater.inflate(R.layout.friends_meditating_now, null)
                        val userProfileImage = listContent.findViewById<ImageView>(R.id.musicImage)
                        val userName = listContent.findViewById<TextView>(R.id.musicName)
                        val sendMusic = listContent.findViewById<TextView>(R.id.musicPrice)
                        val userProfileText = listContent.findViewById<TextView>(R.id.prfImageTxt)
                        val activityTime = listContent.findViewById<TextView>(R.id.time)
                        val song_banner_img = listContent.findViewById<ImageView>(R.id.songBannerImg)
                        val music_image_name_parent = listContent.findViewById<RelativeLayout>(R.id.musicImageNameParent)
                        val song_name = listContent.findViewById<TextView>(R.id.songNameTextView)
                        val song_duration = listContent.findViewById<TextView>(R.id.songDuarationTextView)
                        try {
                            mStrNames = NewbiesArr.getJSONObject(i).getString("Name")
                            dStrNames = NewbiesArr.getJSONObject(i).getString("SentencedText")
                            // The name is bolded with HTML and the sentence follows in plain text;
                            // the field values are put into the markup as they are.
                            userName.text = Html.fromHtml("<b>$mStrNames</b> $dStrNames")
                        } catch (e: Exception) {
                            // If the HTML path throws, the text is built instead from the name and
                            // sentence with typeface spans.
                            e.printStackTrace()
                            val newbieText = NewbiesArr.getJSONObject(i).getString("Name") + " " +
                                    NewbiesArr.getJSONObject(i).getString("SentencedText")

                            val booklengfth = NewbiesArr.getJSONObject(i).getString("Name").length
                            val quaterslength = NewbiesArr.getJSONObject(i).getString("SentencedText").length
                            val ebooklength = NewbiesArr.getJSONObject(i).getString("Name").length

                            val cardtotallength = booklengfth + quaterslength

                            val lastlength = cardtotallength - ebooklength

                            val newbieSpans = SpannableStringBuilder(newbieText)
                            newbieSpans.setSpan(
                                CustomTypefaceSpan("", sf_pro_medium!!),
                                0,
                                NewbiesArr.getJSONObject(i).getString("Name").length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            newbieSpans.setSpan(
                                CustomTypefaceSpan("", sf_pro_light!!),
                                NewbiesArr.getJSONObject(i).getString("SentencedText").length + 1,
                                newbieText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            newbieSpans.setSpan(
                                CustomTypefaceSpan("", sf_pro_medium!!),
                                lastlength + 1,
                                newbieText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            userName.text = newbieSpans
                        }
                        // Start time is shown as the server sends it, with no formatting here.
                        activityTime.text = NewbiesArr.getJSONObject(i).getString("StartDateTime")
                        // Music duration plus the localized minutes word.
                        song_duration.text = NewbiesArr.getJSONObject(i).getString("MusicDuration") +" "+ RemoteStringHelper.getString(requireContext(),"str_Mins",R.string.str_Mins)
                        val mId = NewbiesArr.getJSONObject(i).getString("Id")
                        val mprofile = NewbiesArr.getJSONObject(i).getString("ProfileImage")
                        val mname = NewbiesArr.getJSONObject(i).getString("Name")
                        // The send control gets a ClickReward carrying this entry's Id, image and
                        // name.
                        getHandler = ClickReward(mId, mprofile, mname)
                        sendMusic.setOnClickListener(getHandler)

                        // This loop strips leading and trailing characters at or below a space, as
                        // String.trim does: "  a.png " becomes "a.png", and a blank value becomes
                        // empty and selects the placeholder.
                        var proImage = NewbiesArr.getJSONObject(i).getString("ProfileImage")
                        var end = proImage.length - 1
                        var start = 0
                        var startFound = false
                        while (start <= end) {
                            val startChar: Boolean = proImage[if (!startFound) start else end] <= ' '
                            if (!startFound) {
                                if (!startChar) {
                                    startFound = true
                                } else {
                                    start += 1
                                }
                            } else {
                                if (!startChar) {
                                    break
                                }
                                end -= 1
                            }
                        }
                        val url = proImage.subSequence(start, end + 1).toString()

                        if (url.length == 0) {
                            userProfileText.visibility = View.VISIBLE
                            // Placeholder colours alternate by position: even rows green, odd rows
                            // brown.
                            if (i%2==0) {
                                userProfileImage.setImageResource(R.drawable.green_profile_round)
                            } else {
                                userProfileImage.setImageResource(R.drawable.brown_profile_round)
                            }
                            val dUsername = NewbiesArr.getJSONObject(i).getString("Name")
                            // Takes the first character of the name; an empty name throws, and the
                            // outer catch stops the remaining rows from being added.
                            userProfileText.text = dUsername[0].toString()
                        } else {
                            userProfileText.visibility = View.GONE
                            // The image is loaded from the field as stored; the trimmed copy only
                            // decides whether to load at all.
                            load(userProfileImage,NewbiesArr.getJSONObject(i).getString("ProfileImage"))
                        }
                        // The same trim decides whether the music banner shows; a blank MusicImage
                        // hides it.
                        var dyImage = NewbiesArr.getJSONObject(i).getString("MusicImage")
                        var pstart = 0
                        var pEnd: Int = dyImage.length - 1
                        var mstartFound = false
                        while (pstart <= pEnd) {
                            val startChar: Boolean = dyImage[if (!mstartFound) pstart else pEnd] <= ' '
                            if (!mstartFound) {
                                if (!startChar) {
                                    mstartFound = true
                                } else {
                                    pstart += 1
                                }
                            } else {
                                if (!startChar) {
                                    break
                                }
                                pEnd -= 1
                            }
                        };dyImage = dyImage.subSequence(
                        pstart,
                        pEnd + 1
                    ).toString()
                        if (dyImage.length == 0) {
                            music_image_name_parent.visibility = View.GONE
                        } else {
                            music_image_name_parent.visibility = View.VISIBLE
                            song_name.text = NewbiesArr.getJSONObject(i).getString("MusicType")
                            load(song_banner_img,NewbiesArr.getJSONObject(i).getString("MusicImage"))
                        }
                        // Both the avatar and the name open the friend detail screen with this
                        // entry's Id.
                        val musicId = NewbiesArr.getJSONObject(i).getString("Id")
                        userProfileImage.setOnClickListener(UserProfileClick(musicId))

                        val musicSId = NewbiesArr.getJSONObject(i).getString("Id")
                        userName.setOnClickListener(UserProfileClick(musicSId))

                        // The row is added only after all its fields bound, so an entry that
                        // throws adds no row.
                        listContentHolder.addView(listContent)
                    }
                }
            } else { listHolder.visibility = View.GONE }
        } catch (e: Exception) {
            L.m("err", "Eror at Community ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Fills one fixed milestone slot from the entry at position. opt* reads turn missing fields
     * into empty strings, and a missing or non-object entry leaves the slot untouched. An empty
     * profile image shows the placeholder with the upper-cased first letter of the name, or "-"
     * when the name is empty; an empty badge image hides the badge. Both the avatar and the name
     * open that user's detail screen.
     */
    private fun setupMilestoneItem(milArry: JSONArray,tab:NewFriends_Tab,position: Int,userImage: CircularImageView?,userText:TextView?,badgeImagView: ImageView?,imageName:TextView?,badgeText:TextView?)
    {
        val milestoneObject: JSONObject? = milArry.optJSONObject(position)
        milestoneObject?.let {
            val profileImage = it.optString("ProfileImage")
            val userName = it.optString("UserName")
            val badgeImage = it.optString("BadgeImage")
            val badgeName = it.optString("BadgeName")
            val userId = it.optString("UserId").toString()
            userImage?.visibility = View.VISIBLE
            if (profileImage.isEmpty()) {
                userImage?.setImageResource(R.drawable.green_profile_round)
                userText?.text = userName.firstOrNull()
                    ?.toString()
                    ?.uppercase() ?: "-"
                userImage?.setBorderColor(0)
            } else {
                userImage?.let { image -> load(image, profileImage) }
                userText?.visibility = View.GONE
                userImage?.setBorderColor(-1)
            }
            if (badgeImage.isEmpty()) {
                badgeImagView?.visibility = View.GONE
            } else {
                badgeImagView?.visibility = View.VISIBLE
                badgeImagView?.let { image -> load(image, badgeImage) }
            }
            imageName?.text = userName
            badgeText?.text = badgeName
            val clickListener = tab.UserProfileClick(userId)
            userImage?.setOnClickListener(clickListener)
            imageName?.setOnClickListener(clickListener)
        }
    }

    /**
     * Shows the HUD and runs sendNewFriendsHighFive in the view's lifecycle scope, so the call is
     * cancelled when the view is destroyed.
     */
    private fun callHighFive(toUserId: String,badgeName: String, postBadgeId:String) {
        ProgressHUD.show(requireActivity())
        viewLifecycleOwner.lifecycleScope.launch { sendNewFriendsHighFive(toUserId,badgeName, postBadgeId,this@NewFriends_Tab) }
    }

    /**
     * Click handler for a newbie row's send control. It clears the named preferences file, wraps
     * the user's id, name and image in a one-item array, then routes: purchaseFlag set opens
     * SurpriseActivity with that array; otherwise, when trialUserFlag and profileFeatureDisable
     * are both other than "N" in any case, it opens SubscriptionActivity; in every other case
     * SurpriseActivity. For example, purchaseFlag false, trialUserFlag "Y" and
     * profileFeatureDisable "n" give SurpriseActivity. Exceptions are logged only.
     */
    inner class ClickReward(private val Id: String, private val url: String, private val name: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val prefs = App.APP_CONTEXT.getSharedPreferences(
                "InspireFirendStore",
                Context.MODE_PRIVATE
            )
            // apply writes the cleared file in the background; readers in this process see the
            // empty contents at once.
            prefs.edit().clear().apply()
            try {
                val forwardOBJS = JSONObject()
                val Obj = JSONArray()

                val purcahseObj = JSONObject()
                purcahseObj.put("UserId",Id)
                purcahseObj.put("Name",name)
                purcahseObj.put("Image",url)

                Obj.put(purcahseObj)
                if (getPrefs().purchaseFlag)  {
                    val intent = Intent(activity, SurpriseActivity::class.java)
                    intent.putExtra("FriendsDetails", Obj.toString())
                    startActivity(intent)
                } else if (!getPrefs().trialUserFlag.equals("N", ignoreCase = true) &&
                    !getPrefs().profileFeatureDisable.equals("N", ignoreCase = true))
                {
                    val subscribe_intent = Intent(activity, SubscriptionActivity::class.java)
                    startActivity(subscribe_intent)
                } else {
                    val intent = Intent(activity, SurpriseActivity::class.java)
                    intent.putExtra("FriendsDetails", Obj.toString())
                    startActivity(intent)
                }
            } catch (ex: Exception) {
                Log.e("Exception", ex.toString())
            }
        }
    }

    /**
     * Lists every milestone entry straight from the JSONArray; the item count is the array length.
     * Each row shows an avatar or initial, badge, name and badge name, opens the user's detail
     * screen on tap, and sends a high five from its icon through callHighFive.
     */
    inner class RecyclerAdapter(private val milArry: JSONArray) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        /**
         * Looks up the row's views once so each bind only sets their contents.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val user_image: CircularImageView = v.findViewById(R.id.userImage)
            val img_badge: ImageView = v.findViewById(R.id.imgBadge)
            val name_image: TextView = v.findViewById(R.id.nameImage)
            val user_txt: TextView = v.findViewById(R.id.userTxt)
            val badge_name: TextView = v.findViewById(R.id.badgeName)
            val img_high_five: ImageView = v.findViewById(R.id.imgHighFive)
            val img_high_fived: AppCompatImageView = v.findViewById(R.id.imgHighFived)
            val view_divider: View = v.findViewById(R.id.viewDivider)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_milestone_list, parent, false)
            return ViewHolder(view)
        }

        /**
         * opt* reads with "" defaults, so missing fields show as blank rather than throwing; a
         * missing or non-object entry leaves the recycled row showing what it showed before.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val milestoneObject: JSONObject? = milArry.optJSONObject(position)
            milestoneObject?.let {
                val profileImage = it.optString("ProfileImage", "")
                val userName = it.optString("UserName", "")
                val badgeImage = it.optString("BadgeImage", "")
                val WaveFlag = it.optString("WaveFlag", "")
                val badgeName = it.optString("BadgeName", "")
                val useId = it.optString("UserId", "")
                val postBadgeId = it.optString("BadgeId", "")

                holder.user_image.visibility = View.VISIBLE
                if (profileImage.isNotEmpty()) {
                    load(holder.user_image, profileImage)
                    holder.user_txt.visibility = View.GONE
                    holder.user_image.setBorderColor(-1)
                } else {
                    holder.user_image.setImageResource(R.drawable.green_profile_round)
                    holder.user_image.setBorderColor(0)
                    holder.user_txt.visibility = View.VISIBLE
                    // An empty name gives empty initial text.
                    holder.user_txt.text = userName.firstOrNull()
                        ?.toString()
                        ?.uppercase() ?: ""
                }
                if (badgeImage.isNotEmpty()) {
                    holder.img_badge.visible()
                    load(holder.img_badge, badgeImage)
                } else {
                    holder.img_badge.visibility = View.GONE
                }
                // Runs after the badge-image check, so it decides the badge's final visibility:
                // "Y" hides it, any other value shows it even when the badge image was empty. Both
                // high-five icons end hidden either way.
                if (WaveFlag == "Y") {
                    holder.img_badge.gone()
                    holder.img_high_fived.gone()
                    holder.img_high_five.gone()
                } else{
                    holder.img_badge.visible()
                    holder.img_high_fived.gone()
                    holder.img_high_five.gone()
                }
                holder.name_image.text = userName
                holder.badge_name.text = badgeName
                // Only the last row drops its divider: with four entries, position 3.
                if(position==milArry.length()-1) holder.view_divider.gone() else holder.view_divider.visible()
                // Listeners are set again on every bind with this row's values, so a recycled
                // holder never keeps another user's id.
                holder.itemView.setOnClickListener { v ->onRowClick(this@NewFriends_Tab,useId,v)  }
                holder.img_high_five.setOnClickListener { v -> onHighFiveClick(this@NewFriends_Tab,useId,badgeName, postBadgeId ,holder,v) }
            }
        }

        /**
         * Starts the high five, then hides both icons on this row at once, without waiting for the
         * reply.
         */
        private fun onHighFiveClick(tab: NewFriends_Tab, it: String, badgeName: String, postBadgeId: String, holder: ViewHolder, v: View){
            tab.callHighFive(it,badgeName,postBadgeId)
            holder.img_high_five.gone()
            holder.img_high_fived.gone()
        }

        /**
         * Opens the friend detail screen with the row's user id as the "userId" extra.
         */
        private fun onRowClick(tab: NewFriends_Tab, userId: String, v: View){
            tab.apply { startActivity(Intent(activity, FriendsDetail::class.java).putExtra("userId", userId)) }
        }

        override fun getItemCount(): Int {
            return milArry.length()
        }
    }

    /**
     * Shared click handler that opens the friend detail screen for the id given at construction,
     * passed as the "userId" extra.
     */
    inner class UserProfileClick(private val Id: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(activity, FriendsDetail::class.java)
            intent.putExtra("userId", Id)
            startActivity(intent)
        }
    }

    /**
     * Helpers that take the tab as a parameter instead of using this; as members of the companion
     * they can reach the tab's private members.
     */
    companion object {
        /**
         * Target of the last-item listener, which deliberately does nothing.
         */
        private fun doNothing() {}

        /**
         * Reads entry 0 of the motivate array at tap time and routes with the same flag checks as
         * ClickReward, but without clearing the preferences file. Only JSONException is caught, so
         * a missing field gives no navigation.
         */
        private fun onHeaderFriend1Click(motivateArr: JSONArray, tab: NewFriends_Tab, v: View) {
            try {
                var detailsArr = JSONArray()
                val friendsDetailsObj = JSONObject()
                friendsDetailsObj.put("UserId", motivateArr.getJSONObject(0).getString("UserId"))
                friendsDetailsObj.put("Name", motivateArr.getJSONObject(0).getString("UserName"))
                friendsDetailsObj.put(
                    "Image",
                    motivateArr.getJSONObject(0).getString("ProfileImage")
                )
                detailsArr.put(friendsDetailsObj)
                if (getPrefs().purchaseFlag)  {
                    val intent = Intent(tab.activity, SurpriseActivity::class.java)
                    intent.putExtra("FriendsDetails", detailsArr.toString())
                    tab.startActivity(intent)
                } else if (!getPrefs().trialUserFlag.equals("N", ignoreCase = true) &&
                    !getPrefs().profileFeatureDisable.equals("N", ignoreCase = true)
                ) {
                    val subscribe_intent =
                        Intent(tab.activity, SubscriptionActivity::class.java)
                    tab.startActivity(subscribe_intent)
                } else {
                    val intent = Intent(tab.activity, SurpriseActivity::class.java)
                    intent.putExtra("FriendsDetails", detailsArr.toString())
                    tab.startActivity(intent)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Same routing as onHeaderFriend1Click, built from entry 1.
         */
        private fun onHeaderFriend2Click(motivateArr: JSONArray, tab: NewFriends_Tab, v: View) {
            try {
                var detailsArr = JSONArray()
                val friendsDetailsObj = JSONObject()
                friendsDetailsObj.put("UserId", motivateArr.getJSONObject(1).getString("UserId"))
                friendsDetailsObj.put("Name", motivateArr.getJSONObject(1).getString("UserName"))
                friendsDetailsObj.put(
                    "Image",
                    motivateArr.getJSONObject(1).getString("ProfileImage")
                )
                detailsArr.put(friendsDetailsObj)
                if (getPrefs().purchaseFlag)  {
                    val intent = Intent(tab.activity, SurpriseActivity::class.java)
                    intent.putExtra("FriendsDetails", detailsArr.toString())
                    tab.startActivity(intent)
                } else if (!getPrefs().trialUserFlag.equals("N", ignoreCase = true) &&
                    !getPrefs().profileFeatureDisable.equals("N", ignoreCase = true)
                ) {
                    val subscribe_intent =
                        Intent(tab.activity, SubscriptionActivity::class.java)
                    tab.startActivity(subscribe_intent)
                } else {
                    val intent = Intent(tab.activity, SurpriseActivity::class.java)
                    intent.putExtra("FriendsDetails", detailsArr.toString())
                    tab.startActivity(intent)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Same routing as onHeaderFriend1Click, built from entry 2.
         */
        private fun onHeaderFriend3Click(motivateArr: JSONArray, tab: NewFriends_Tab, v: View) {
            try {
                var detailsArr = JSONArray()
                val friendsDetailsObj = JSONObject()
                friendsDetailsObj.put("UserId", motivateArr.getJSONObject(2).getString("UserId"))
                friendsDetailsObj.put("Name", motivateArr.getJSONObject(2).getString("UserName"))
                friendsDetailsObj.put(
                    "Image",
                    motivateArr.getJSONObject(2).getString("ProfileImage")
                )
                detailsArr.put(friendsDetailsObj)
                if (getPrefs().purchaseFlag)  {
                    val intent = Intent(tab.activity, SurpriseActivity::class.java)
                    intent.putExtra("FriendsDetails", detailsArr.toString())
                    tab.startActivity(intent)
                } else if (!getPrefs().trialUserFlag.equals("N", ignoreCase = true) &&
                    !getPrefs().profileFeatureDisable.equals("N", ignoreCase = true)
                ) {
                    val subscribe_intent =
                        Intent(tab.activity, SubscriptionActivity::class.java)
                    tab.startActivity(subscribe_intent)
                } else {
                    val intent = Intent(tab.activity, SurpriseActivity::class.java)
                    intent.putExtra("FriendsDetails", detailsArr.toString())
                    tab.startActivity(intent)
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * The bar is hidden and page advanced before loading, so the request carries the new page:
         * page 2 becomes 3, and if the fetch returns null loadMoreFriendsFeed sets it back to 2.
         */
        private fun onLoadMoreClick(tab: NewFriends_Tab, v: View) {
            tab.tv_load_more.visibility = View.GONE
            tab.page += 1
            tab.loadMoreFriendsFeed(tab.page)
        }

        /**
         * Opens the add-friends screen from the empty-timeline placeholder.
         */
        private fun onAddFriendClick(tab: NewFriends_Tab, v: View) {
            tab.startActivity(Intent(tab.activity, NewFriendsActivity::class.java))
        }
    }
}
