/*
 * Shows a friends activity screen: a header with milestone, motivate and newbie sections above a
 * pull-to-refresh list of timeline rows. init wires the views and starts GetFriendsFeed, then
 * GetFriendsComm. Each task posts to the server in the background and caches the unwrapped
 * response object in prefs. On the main thread it binds that object through
 * parseOrUpdateAndBindFriendsTimeLineUI or parseAndBindFriendsHeader, and falls back to the cache
 * when a request fails. Timeline parsing stores Total and the mPageDateCreated/mPageType cursor,
 * which LoadMoreFriendsFeed sends to append later pages. Click listeners open a friend's profile,
 * or a surprise or subscription screen chosen from purchase and trial flags.
 */
package com.milerex.tracker.android.feeds

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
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

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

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
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Friends_Tab : BaseFragment() {
    private var rootView: View? = null
    /**
     * Section containers inside the header row. parseAndBindFriendsHeader shows or hides the
     * milestone and motivate holders from the community response, and a timeline bind that yields
     * no rows hides all three.
     */
    var milestone_holder: LinearLayout? = null
    var motivate_holder: LinearLayout? = null
    var newbee_holder: LinearLayout? = null
    var recent_title_holder: RelativeLayout? = null
    var newbee_userimage3: CircularImageView? = null
    var newbee_userimage2: CircularImageView? = null
    var newbee_userimage1: CircularImageView? = null
    /**
     * Milestone slot views: each numbered view shows the Milestones entry at its number minus one,
     * so slot 1 shows entry 0. parseAndBindFriendsHeader fills or clears them on every bind.
     */
    var user_image3: CircularImageView? = null
    var user_image2: CircularImageView? = null
    var user_image1: CircularImageView? = null
    var image3_badge: ImageView? = null
    var image2_badge: ImageView? = null
    var image1_badge: ImageView? = null
    var newbee_image3_txt: TextView? = null
    var newbee_image2_txt: TextView? = null
    var newbee_image1_txt: TextView? = null
    var image3_txt: TextView? = null
    var image2_txt: TextView? = null
    var image1_txt: TextView? = null
    var newbee_username3: TextView? = null
    var newbee_username2: TextView? = null
    var newbee_username1: TextView? = null
    /**
     * Receives the newbie greeting in init, styled with two typeface spans.
     */
    var newdee_message: TextView? = null
    var line1: TextView? = null
    /**
     * Latest timeline task. init and pull-to-refresh cancel it if it has not finished before
     * storing a new GetFriendsFeed. A load-more tap also stores its LoadMoreFriendsFeed here, so a
     * refresh can cancel an unfinished load-more too.
     */
    var asyncFriendsFeed: AsyncTask<String, Void, String>? = null
    /**
     * Latest community task, cancelled if unfinished and replaced the same way by init and
     * pull-to-refresh.
     */
    var asyncFriendsComm: AsyncTask<String, Void, String>? = null
    /**
     * Set in onAttach only when the host context implements IFeedCommunicator; otherwise it stays
     * null. onScroll dereferences it with !!, so every scroll callback depends on it being set.
     */
    var fragmentCallback: IFeedCommunicator? = null
    /**
     * Rows shown under the header, one String-to-String map per timeline entry. A first-page bind
     * replaces its contents and a load-more appends to it, each followed by notifyDataSetChanged
     * on mFriendsAdapter. Its size is also compared with Total to decide whether the load-more bar
     * shows.
     */
    var friendsListData = ArrayList<HashMap<String, String>>()
    /**
     * Page number sent to the timeline endpoint. init and pull-to-refresh reset it to 1, and each
     * load-more tap adds 1 before requesting, so the first tap asks for page 2.
     */
    var page = 1
    /**
     * Sent as Limit with every timeline request. LoadMoreFriendsFeed also compares the number of
     * rows a page returned against it to set noMoreList.
     */
    var LIST_LIMIT = 15
    /**
     * Set by LoadMoreFriendsFeed: true when the last loaded page returned fewer than LIST_LIMIT
     * rows.
     */
    var noMoreList = false
    /**
     * First half of the paging cursor with mPageType. Both are cleared in onPreExecute of
     * GetFriendsFeed and GetFriendsComm. They are set from PageDateCreated and PageType by a
     * successful first-page parse and by every parsed load-more response, then sent back with the
     * next load-more request.
     */
    var mPageDateCreated = ""
    var isVisibleRecendsData = true
    var isVisibleMotivateData = true
    var mPageType = ""
    var name_image3: TextView? = null
    var name_image2: TextView? = null
    var name_image1: TextView? = null
    var badge_name3: TextView? = null
    var badge_name2: TextView? = null
    var badge_name1: TextView? = null
    var friends_user_notification_text: TextView? = null
    var friends_list_view: PullToRefreshListView? = null
    var friends_feed_list_holder: RelativeLayout? = null
    var frds_msg_frame: FrameLayout? = null
    var mFriendsAdapter: FriendsFeedAdapter? = null
    var asyn_getdetailtask: AsyncTask<String, Void, Boolean>? = null
    /**
     * Add-friends prompt. It is shown when a timeline bind yields no rows, and hidden when rows
     * arrive or when the community response carries MotivateData.
     */
    var llyt_add_friends_dummy: LinearLayout? = null
    var friends_list_header: View? = null
    var txt_change_privacy: TextView? = null
    var tv_frds_msg: TextView? = null
    var sample_users: TextView? = null
    var sample_days: TextView? = null
    var missed_users: TextView? = null
    var missed_days: TextView? = null
    var sample_profile_txt: TextView? = null
    var missed_profile_txt: TextView? = null
    var tv_add_friend_dummy: TextView? = null
    var sample_profile: CircularImageView? = null
    var missed_profile: CircularImageView? = null
    var sample_profile_holder: RelativeLayout? = null
    var sample_txt_holder: RelativeLayout? = null
    var missed_profile_holder: RelativeLayout? = null
    var missed_txt_holder: RelativeLayout? = null
    /**
     * Load-more bar. onScroll shows it only while the last item is fully on screen and fewer rows
     * are held than Total, and hides it otherwise; tapping it requests the next page.
     */
    var tv_load_more: RelativeLayout? = null
    /**
     * Fonts loaded in onCreateView before init runs; every typeface span in this class
     * dereferences them with !!.
     */
    var sf_pro_medium: Typeface? = null
    var sf_pro_light: Typeface? = null
    /**
     * Server-reported timeline size. GetFriendsFeed parses it from count in the background, and
     * parseOrUpdateAndBindFriendsTimeLineUI parses it again; LoadMoreFriendsFeed never changes it.
     */
    var Total = 0
    /**
     * The RuntimeException is thrown and caught inside this method. A host that does not implement
     * IFeedCommunicator therefore only prints a stack trace and leaves fragmentCallback null,
     * instead of failing the attach.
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
     * Loads both fonts before calling init, because init builds typeface spans from them. init
     * then finds the views and starts loading data, so the first fetch begins while the view is
     * still being created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_friends_tab, container, false)
        sf_pro_medium = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_medium)
        sf_pro_light = ResourcesCompat.getFont(requireContext(), R.font.sf_pro_light)
        DebugLog.log("che", "1")
        init()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}
    /**
     * Runs once per created view. It finds views, adds the header row, attaches the adapter,
     * styles the newbie message, starts the first loads, and installs the refresh, scroll and
     * load-more listeners. Everything runs inside one try, so an exception at any step skips every
     * later step, including the listeners; a missing view, a short remote string or a null font
     * are examples.
     */
    private fun init() {
        try {
            // Every lookup goes through rootView!!, which onCreateView assigns just before calling
            // init.
            friends_list_view = rootView!!.findViewById(R.id.friends_list_view)
            friends_feed_list_holder = rootView!!.findViewById(R.id.friends_feed_list_holder)
            frds_msg_frame = rootView!!.findViewById(R.id.frds_msg_frame)
            friends_user_notification_text = rootView!!.findViewById(R.id.friends_user_notification_text)
            tv_load_more = rootView!!.findViewById(R.id.tv_load_more)
            val tv_text = rootView!!.findViewById<TextView>(R.id.tv_text)
            tv_text.text = RemoteStringHelper.getString(requireContext(), "str_load_more", R.string.str_load_more)
            tv_add_friend_dummy = rootView!!.findViewById(R.id.tv_add_friend_dummy)
            tv_add_friend_dummy!!.text = RemoteStringHelper.getString(requireContext(), "str_add_friends", R.string.str_add_friends)
            tv_frds_msg = rootView!!.findViewById(R.id.tv_frds_msg)
            tv_frds_msg!!.text = RemoteStringHelper.getString(requireContext(), "your_privacy_is_set_to_friends", R.string.your_privacy_is_set_to_friends)
            txt_change_privacy = rootView!!.findViewById(R.id.txt_change_privacy)
            txt_change_privacy!!.text = RemoteStringHelper.getString(requireContext(), "str_privacy_settings", R.string.str_privacy_settings)
            llyt_add_friends_dummy = rootView!!.findViewById(R.id.llyt_add_friends_dummy)
            val tv_btn_view_all_frds_dummy = rootView!!.findViewById<TextView>(R.id.tv_btn_view_all_frds_dummy)
            tv_btn_view_all_frds_dummy.text = RemoteStringHelper.getString(requireContext(), "str_peopleadd", R.string.str_peopleadd)
            // The header is inflated with the list as parent for its layout parameters but is not
            // attached. Its params are then replaced with AbsListView.LayoutParams, the type
            // ListView expects for its rows. It is added to the inner ListView before setAdapter,
            // which some earlier Android releases require for header views.
            friends_list_header = LayoutInflater.from(activity).inflate(R.layout.row_friends_header, friends_list_view, false)
            // refreshableView is the ListView wrapped by PullToRefreshListView. Header views go on
            // it, while the adapter and the listeners are set through the wrapper.
            val friends_listView = friends_list_view!!.refreshableView
            DebugLog.log("feed", "No of header view in frinends " + friends_listView.headerViewsCount)
            friends_list_header!!.layoutParams = AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
            friends_listView.addHeaderView(friends_list_header)
            // Built with friendsListData; later binds change that list and then call
            // notifyDataSetChanged on this adapter.
            mFriendsAdapter = FriendsFeedAdapter(requireActivity(), friendsListData)
            friends_list_view!!.setAdapter(mFriendsAdapter)
            val to = friends_list_header!!.findViewById<TextView>(R.id.motivate_title)
            val re = friends_list_header!!.findViewById<TextView>(R.id.recent_title)
            to.text = RemoteStringHelper.getString(requireContext(), "motivate_your_friends", R.string.motivate_your_friends)
            re.text = RemoteStringHelper.getString(requireContext(), "recent", R.string.recent)
            line1 = friends_list_header!!.findViewById(R.id.line1)
            milestone_holder = friends_list_header!!.findViewById(R.id.milestone_holder)
            motivate_holder = friends_list_header!!.findViewById(R.id.motivate_holder)
            newbee_holder = friends_list_header!!.findViewById(R.id.newbee_holder)
            recent_title_holder = friends_list_header!!.findViewById(R.id.recent_title_holder)
            newbee_userimage3 = friends_list_header!!.findViewById(R.id.newbee_userimage3)
            newbee_userimage2 = friends_list_header!!.findViewById(R.id.newbee_userimage2)
            newbee_userimage1 = friends_list_header!!.findViewById(R.id.newbee_userimage1)
            user_image2 = friends_list_header!!.findViewById(R.id.user_image2)
            user_image3 = friends_list_header!!.findViewById(R.id.user_image3)
            user_image1 = friends_list_header!!.findViewById(R.id.user_image1)
            image1_badge = friends_list_header!!.findViewById(R.id.image1_badge)
            image2_badge = friends_list_header!!.findViewById(R.id.image2_badge)
            image3_badge = friends_list_header!!.findViewById(R.id.image3_badge)
            newdee_message = friends_list_header!!.findViewById(R.id.newdee_message)
            newbee_username3 = friends_list_header!!.findViewById(R.id.newbee_username3)
            newbee_username2 = friends_list_header!!.findViewById(R.id.newbee_username2)
            newbee_username1 = friends_list_header!!.findViewById(R.id.newbee_username1)
            newbee_image3_txt = friends_list_header!!.findViewById(R.id.newbee_image3_txt)
            newbee_image2_txt = friends_list_header!!.findViewById(R.id.newbee_image2_txt)
            newbee_image1_txt = friends_list_header!!.findViewById(R.id.newbee_image1_txt)
            image1_txt = friends_list_header!!.findViewById(R.id.image1_txt)
            image2_txt = friends_list_header!!.findViewById(R.id.image2_txt)
            image3_txt = friends_list_header!!.findViewById(R.id.image3_txt)
            name_image1 = friends_list_header!!.findViewById(R.id.name_image1)
            name_image2 = friends_list_header!!.findViewById(R.id.name_image2)
            name_image3 = friends_list_header!!.findViewById(R.id.name_image3)
            badge_name1 = friends_list_header!!.findViewById(R.id.badge_name1)
            badge_name2 = friends_list_header!!.findViewById(R.id.badge_name2)
            badge_name3 = friends_list_header!!.findViewById(R.id.badge_name3)
            // The greeting gets the medium font on characters 0 to 12 and the light font from 13
            // to the end. The remote string must be at least 13 characters long. A shorter one
            // makes setSpan throw, and the shared catch then skips the loading and listener setup
            // that follows.
            val k = RemoteStringHelper.getString(requireContext(), "str_namaste_newbies", R.string.str_namaste_newbies)
            val str = SpannableStringBuilder(k)
            str.setSpan(CustomTypefaceSpan("", sf_pro_medium!!), 0, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            str.setSpan(CustomTypefaceSpan("", sf_pro_light!!), 13, k.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            newdee_message!!.text = str
            page = 1
            DebugLog.log("bbb", "Freinds section ")
            friends_feed_list_holder!!.visibility = View.VISIBLE
            // Online, each first-page task is cancelled if still running and replaced by a new one
            // that shows the progress HUD. Offline, no request is made: the cached timeline is
            // read on the IO dispatcher and bound on the main thread. The header sections are not
            // bound from the community cache in that case.
            if (isNetworkAvailable(getmActivity())) {
                if (asyncFriendsFeed != null) {
                    if (asyncFriendsFeed!!.status != AsyncTask.Status.FINISHED) {
                        asyncFriendsFeed!!.cancel(true)
                    }
                }
                // execute() with no arguments uses AsyncTask's default serial executor.
                // GetFriendsComm's request therefore starts only after GetFriendsFeed's
                // doInBackground has returned. Neither task reads the params array.
                asyncFriendsFeed = GetFriendsFeed(true, page).execute()
                if (asyncFriendsComm != null) {
                    if (asyncFriendsComm!!.status != AsyncTask.Status.FINISHED) {
                        asyncFriendsComm!!.cancel(true)
                    }
                }
                asyncFriendsComm = GetFriendsComm(true, page).execute()
            } else {
                // lifecycleScope runs the block on the main thread and cancels it when the
                // fragment's lifecycle is destroyed. withContext moves only the prefs read to the
                // IO pool, so the bind that follows runs back on the main thread.
                lifecycleScope.launch {
                    val response = withContext(Dispatchers.IO) {
                        prefs.friendsFeed
                    }
                    DebugLog.log("off", "response $response")
                    // A null cached value shows the no-records toast instead of binding.
                    if (response != null) {
                        parseOrUpdateAndBindFriendsTimeLineUI(response)
                    } else {
                        toast(this@Friends_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                    }
                }
            }
            // On pull, the listener stamps the current date and time as the last-updated label and
            // resets page to 1. Online, it starts both first-page tasks without the HUD. Offline,
            // it binds the cached timeline, or toasts when that cache is empty, and only checks
            // the community cache for emptiness. Then, in every case, it cancels each stored task
            // if unfinished and starts another pair with the HUD, so online the tasks started just
            // above are cancelled unless they have already finished.
            friends_list_view!!.setOnRefreshListener(PullToRefreshBase.OnRefreshListener<ListView> { refreshView ->
                try {
                    // FORMAT_ABBREV_ALL shortens month and weekday names in the label.
                    val commentsRefreshLabel = DateUtils.formatDateTime(activity, System.currentTimeMillis(),
                            DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or
                                    DateUtils.FORMAT_ABBREV_ALL)
                    refreshView.loadingLayoutProxy.setLastUpdatedLabel(commentsRefreshLabel)
                    page = 1
                    if (isNetworkAvailable(getmActivity())) {
                        asyncFriendsFeed = GetFriendsFeed(false, page).execute()
                    } else {
                        var response: String? = null
                        if (prefs.friendsFeed.isNotEmpty()) {
                            response = prefs.friendsFeed
                            DebugLog.log("db", "215-getFriendsTimeLineResponse --- ")
                        }
                        DebugLog.log("off", "response $response")
                        if (response != null) {
                            parseOrUpdateAndBindFriendsTimeLineUI(response)
                        } else {
                            toast(this@Friends_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                        }
                    }
                    if (isNetworkAvailable(getmActivity())) {
                        asyncFriendsComm = GetFriendsComm(false, page).execute()
                    } else {
                        var response: String? = null
                        if (prefs.friendsComm.isNotEmpty()) {
                            response = prefs.friendsComm
                            DebugLog.log("db", "215-getFriendsTimeLineResponse --- ")
                        }
                        DebugLog.log("off", "response $response")
                        if (response == null) {
                            toast(this@Friends_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                        }
                    }
                    if (asyncFriendsFeed != null) {
                        if (asyncFriendsFeed!!.status !== AsyncTask.Status.FINISHED) {
                            asyncFriendsFeed!!.cancel(true)
                        }
                    }
                    asyncFriendsFeed = GetFriendsFeed(true, page).execute()
                    if (asyncFriendsComm != null) {
                        if (asyncFriendsComm!!.status != AsyncTask.Status.FINISHED) {
                            asyncFriendsComm!!.cancel(true)
                        }
                    }
                    asyncFriendsComm = GetFriendsComm(true, page).execute()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })
            friends_list_view!!.setOnLastItemVisibleListener { }
            // onScroll fires on every scroll step and on layout changes. It always reports the
            // first visible position to fragmentCallback under the FRIENDS tag, then decides
            // whether the load-more bar shows.
            friends_list_view!!.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
                 override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    // lastVisiblePosition is zero-based, so adding 1 makes it comparable with
                    // totalItemCount. With 20 positions, the check below passes only while
                    // position 19 is on screen.
                    val lastInScreen = view.lastVisiblePosition + 1
                    fragmentCallback!!.onScrolled(firstVisibleItem, "FRIENDS")
                    if (lastInScreen == totalItemCount) {
                        // This is true when the bottom edge of the last attached child is within
                        // the list height. If no children are attached, getChildAt returns null
                        // and this line throws.
                        val lastItemVisible = view.getChildAt(visibleItemCount - 1).bottom <= view.height
                        if (lastItemVisible) {
                            // The load-more bar shows only while fewer rows are held than Total.
                            // For example, with Total 40 it shows at 39 rows and hides at 40.
                            if (friendsListData.size < Total) tv_load_more!!.visibility = View.VISIBLE else tv_load_more!!.visibility = View.GONE
                        }
                    } else {
                        tv_load_more!!.visibility = View.GONE
                    }
                }
            })
            // A tap hides the bar, so it shows again only when a later scroll callback reaches the
            // list end with fewer rows than Total. page is increased before the request. The new
            // task is stored in asyncFriendsFeed, where a refresh can cancel it.
            tv_load_more!!.setOnClickListener{
                tv_load_more!!.visibility = View.GONE
                page++
                asyncFriendsFeed = LoadMoreFriendsFeed(page).execute()
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Loads the first timeline page. The cursor is cleared before the request. On success the
     * unwrapped response object is cached in prefs.friendsFeed and returned, and onPostExecute
     * binds either that result or the cache. showProgressDilaog decides whether the HUD is shown
     * and hidden, and recPage is sent as Page.
     */
    inner class GetFriendsFeed(var showProgressDilaog: Boolean, var recPage: Int)
        :
            AsyncTask<String, Void, String>(), DialogInterface.OnCancelListener {
        var regResponse: String? = null
        var tmpList = ArrayList<HashMap<String, String>>()
        /**
         * As a DialogInterface.OnCancelListener, this hides the HUD when a dialog it listens to is
         * cancelled, provided this task showed the HUD.
         */
        override fun onCancel(dialog: DialogInterface) {
            try {
                if (showProgressDilaog) ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Runs on the main thread when execute() is called. Because the cursor is cleared here, a
         * load-more started before the new page is parsed sends empty PageDateCreated and PageType
         * values.
         */
        public override fun onPreExecute() {
            mPageDateCreated = ""
            mPageType = ""
            tmpList.clear()
            if (showProgressDilaog) ProgressHUD.show(getmActivity())
        }

        /**
         * Runs in the background: posts Page, Limit and the stored user token, unwraps the
         * response object, parses count into Total, caches the object and returns it. A missing
         * body, a missing key or a non-numeric count returns null. The cache keeps its old value
         * in those cases, because it is written only after count parses. For example, a count of
         * "42" sets Total to 42.
         */
        public override fun doInBackground(vararg params: String): String? {
            var postResponse: String? = null
            try {
                val userDetails = HashMap<String, String>()
                userDetails["Page"] = recPage.toString()
                userDetails["Limit"] = LIST_LIMIT.toString()
                userDetails["UserId"] = prefs.userToken
                val response = PostHelper().performPostCall("https://api.example/v3/public/feed/getfriendstimeline", userDetails, getmActivity())
                regResponse = response
                DebugLog.log("feed", "friends time line $response")
                if (response != null) {
                    val obj = JSONObject(response).getJSONObject("response")
                    val postId = obj.getString("count")
                    val Tot = postId.toInt()
                    Total = Tot
                    prefs.friendsFeed = obj.toString()
                    postResponse = obj.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return postResponse
        }

        /**
         * On the main thread, this hides the HUD if shown, ends the pull-to-refresh animation,
         * then binds the fresh result while the fragment is added. A null result or a detached
         * fragment binds the cached timeline instead. With an empty cache, the list is hidden and
         * a no-records toast is tried. When the fragment is detached, requireContext throws and
         * the catch below absorbs it.
         */
        public override fun onPostExecute(res: String?) {
            try {
                if (showProgressDilaog) ProgressHUD.hide()
                // onRefreshComplete stops the pull indicator whether or not a result arrived.
                friends_list_view!!.onRefreshComplete()
                if (res != null && isAdded) {
                    friends_list_view!!.visibility = View.VISIBLE
                    parseOrUpdateAndBindFriendsTimeLineUI(res)
                } else {
                    var response: String? = null
                    if (prefs.friendsFeed.isNotEmpty()) {
                        response = prefs.friendsFeed
                        DebugLog.log("off", "response $response")
                    }
                    if (response != null) {
                        parseOrUpdateAndBindFriendsTimeLineUI(response)
                    } else {
                        friends_list_view!!.visibility = View.GONE
                        toast(this@Friends_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds a timeline response object taken from the network or the cache. It hands the text to
     * the adapter and sets Total from count. When success is Y, it turns every Timeline entry into
     * a map and stores PageDateCreated and PageType as the load-more cursor. Rows collect in a
     * local list and reach friendsListData only after the whole array parses, so a missing key in
     * any entry leaves the shown rows unchanged.
     */
    private fun parseOrUpdateAndBindFriendsTimeLineUI(res: String)
    {
        // The adapter receives the whole object text before any parsing, so it gets it even when
        // the parsing below fails.
        mFriendsAdapter!!.setResponse(res)
        recent_title_holder!!.visibility = View.VISIBLE
        val tmpList = ArrayList<HashMap<String, String>>()
        try {
            val jsonObject = JSONObject(res)
            val postId = jsonObject.getString("count")
            val Tot = postId.toInt()
            Total = Tot
            // Any other success value leaves the local list empty, which leads to the add-friends
            // state below.
            if (jsonObject.getString("success") == "Y") {
                val timeline = jsonObject.getJSONArray("Timeline")
                if (timeline != null) {
                    var innerMap = HashMap<String, String>()
                    val len = timeline.length()
                    var j = 0
                    while (j < len) {
                        innerMap["Id"] = timeline.getJSONObject(j).getString("Id")
                        innerMap["StartDateTime"] = timeline.getJSONObject(j).getString("StartDateTime")
                        innerMap["EndDateTime"] = timeline.getJSONObject(j).getString("EndDateTime")
                        innerMap["Duration"] = timeline.getJSONObject(j).getString("Duration")
                        innerMap["Notes"] = timeline.getJSONObject(j).getString("Notes")
                        innerMap["MusicType"] = timeline.getJSONObject(j).getString("MusicType")
                        innerMap["Quotes"] = timeline.getJSONObject(j).getString("Quotes")
                        innerMap["AuthorName"] = timeline.getJSONObject(j).getString("AuthorName")
                        innerMap["QuotesBackgroundImage"] = timeline.getJSONObject(j).getString("QuotesBackgroundImage")
                        innerMap["MusicCategory"] = timeline.getJSONObject(j).getString("MusicCategory")
                        innerMap["FriendName"] = timeline.getJSONObject(j).getString("FriendName")
                        innerMap["FriendProfileImage"] = timeline.getJSONObject(j).getString("FriendProfileImage")
                        innerMap["FriendUserId"] = timeline.getJSONObject(j).getString("FriendUserId")
                        innerMap["MusicImage"] = timeline.getJSONObject(j).getString("MusicImage")
                        innerMap["SentencedText"] = timeline.getJSONObject(j).getString("SentencedText")
                        innerMap["SentenceType"] = timeline.getJSONObject(j).getString("SentenceType")
                        innerMap["ReplyCount"] = timeline.getJSONObject(j).getString("ReplyCount")
                        innerMap["MusicId"] = timeline.getJSONObject(j).getString("MusicId")
                        // Nested arrays are kept as their JSON text so that every row stays a
                        // String-to-String map.
                        innerMap["Badges"] = timeline.getJSONObject(j).getJSONArray("Badges").toString()
                        innerMap["Milestones"] = timeline.getJSONObject(j).getJSONArray("Milestones").toString()
                        innerMap["MantraDetails"] = timeline.getJSONObject(j).getJSONArray("MantraDetails").toString()
                        innerMap["PlaylistDetails"] = timeline.getJSONObject(j).getJSONArray("PlaylistDetails").toString()
                        innerMap["Highlights"] = timeline.getJSONObject(j).getJSONArray("Highlights").toString()
                        innerMap["FeedType"] = timeline.getJSONObject(j).getString("FeedType")
                        innerMap["MusicColorCode"] = timeline.getJSONObject(j).getString("MusicColorCode")
                        innerMap["MusicDuration"] = timeline.getJSONObject(j).getString("MusicDuration")
                        tmpList.add(innerMap)
                        // A fresh map is made for each entry; reusing one instance would make
                        // every added row refer to the same, last-written map.
                        innerMap = HashMap()
                        j++
                    }
                }
                // The cursor changes only for a success response; otherwise it keeps its previous
                // value.
                mPageDateCreated = jsonObject.getString("PageDateCreated")
                mPageType = jsonObject.getString("PageType")
            }
            DebugLog.log("feed", " List " + tmpList.size)
            if (tmpList.isNotEmpty()) {
                llyt_add_friends_dummy!!.visibility = View.GONE
                // Replacing instead of appending keeps a refresh from duplicating page-one rows;
                // later pages are appended by LoadMoreFriendsFeed.
                friendsListData.clear()
                mFriendsAdapter!!.notifyDataSetChanged()
                friendsListData.addAll(tmpList)
                mFriendsAdapter!!.notifyDataSetChanged()
            } else {
                // With no rows, the milestone, motivate and newbee sections are hidden and the
                // add-friends prompt is shown. parseAndBindFriendsHeader sets milestone and
                // motivate visibility again whenever it binds a community response, and it hides
                // the prompt when MotivateData is present.
                milestone_holder!!.visibility = View.GONE
                motivate_holder!!.visibility = View.GONE
                newbee_holder!!.visibility = View.GONE
                llyt_add_friends_dummy!!.visibility = View.VISIBLE
                tv_add_friend_dummy!!.setOnClickListener(View.OnClickListener {
                    val goTo = Intent(activity, NewFriendsActivity::class.java)
                    startActivity(goTo)
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the header data. It posts only the user token, caches the unwrapped response object in
     * prefs.friendsComm, and binds it with parseAndBindFriendsHeader. It falls back to that cache
     * when the request fails or the fragment is detached.
     */
    inner class GetFriendsComm(var showProgressDilaog: Boolean, var recPage: Int)
        :
            AsyncTask<String, Void, String>(), DialogInterface.OnCancelListener {
        var regResponse: String? = null
        var tmpList = ArrayList<HashMap<String, String>>()
        override fun onCancel(dialog: DialogInterface) {
            try {
                if (showProgressDilaog) ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * This also clears the paging cursor. In init and refresh it runs right after the timeline
         * task's own onPreExecute, before either task has produced a result, so it does not erase
         * a cursor that the new timeline parse stores.
         */
        public override fun onPreExecute() {
            mPageDateCreated = ""
            mPageType = ""
            tmpList.clear()
            if (showProgressDilaog) ProgressHUD.show(getmActivity())
        }

        public override fun doInBackground(vararg params: String): String? {
            var postResponse: String? = null
            try {
                val userDetails = HashMap<String, String>()
                userDetails["UserId"] = prefs.userToken
                val response = PostHelper().performPostCall("https://api.example/v3/public/feed/getfriendscommunity", userDetails, getmActivity())
                regResponse = response
                if (response != null) {
                    // A body without a response object throws here, so nothing is cached and null
                    // is returned.
                    postResponse = JSONObject(response).getJSONObject("response").toString()
                    prefs.friendsComm = postResponse
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return postResponse
        }

        /**
         * Follows the same order as the timeline task. friends_list_view holds the header and the
         * timeline rows together, so hiding it when there is neither a result nor a cache hides
         * both.
         */
        public override fun onPostExecute(res: String?) {
            try {
                if (showProgressDilaog) ProgressHUD.hide()
                friends_list_view!!.onRefreshComplete()
                DebugLog.log("feed", "isAdeed " + isAdded)
                if (res != null && isAdded) {
                    friends_list_view!!.visibility = View.VISIBLE
                    parseAndBindFriendsHeader(res)
                } else {
                    var response: String? = null
                    if (prefs.friendsComm.length != 0) {
                        response = prefs.friendsComm
                        DebugLog.log("off", "response $response")
                    }
                    if (response != null) {
                        parseAndBindFriendsHeader(response)
                    } else {
                        try {
                            friends_list_view!!.visibility = View.GONE
                            toast(this@Friends_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                        } catch (e: Exception) {
                            DebugLog.log("error", e.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds the header from a community response object in three parts: up to three milestone
     * slots, up to three motivate rows, and a rebuilt newbie list. A missing array hides its
     * section. Any exception, such as a missing key or an empty user name, ends the bind at that
     * point. Earlier parts stay bound and later ones are left as they were.
     */
    fun parseAndBindFriendsHeader(response: String) {
        DebugLog.log("feed", "Community " + response)
        try {
            val obj = JSONObject(response)
            // optJSONArray returns null both for an absent key and for a value that is not an
            // array, so either case hides the milestone section.
            val milArry = obj.optJSONArray("Milestones")
            if (milArry == null || milArry.length() == 0) {
                milestone_holder!!.visibility = View.GONE
            } else {
                milestone_holder!!.visibility = View.VISIBLE
                DebugLog.log("flow", " milArry.length()" + milArry.length())
                if (milArry.length() > 0) {
                    user_image1!!.visibility = View.VISIBLE
                    // An empty ProfileImage shows the default avatar with the first letter of
                    // UserName over it; any other value is loaded as an image. substring(0, 1)
                    // needs a non-empty UserName, so an empty name throws and stops the bind.
                    var image = milArry.getJSONObject(0).getString("ProfileImage")
                    if (image == null || image.length == 0) {
                        user_image1!!.setImageResource(R.drawable.profile_default_avatar)
                        var newData: String = milArry.getJSONObject(0).getString("UserName")
                        newData = newData.substring(0, 1)
                        image1_txt!!.text = "" + newData
                        // Slot 1 uses border color 0, fully transparent as an Android color int,
                        // on the default avatar and white on a loaded photo. Slots 2 and 3 use 0
                        // in both cases.
                        user_image1!!.setBorderColor(0)
                    } else {
                        DebugLog.log("fff", " profileimage -1 $image")
                        load(user_image1!!, image)
                        image1_txt!!.visibility = View.GONE
                        user_image1!!.setBorderColor(Color.WHITE)
                    }
                    // The badge icon shows only when BadgeImage is non-empty; otherwise the slot's
                    // badge view is hidden.
                    image = milArry.getJSONObject(0).getString("BadgeImage")
                    DebugLog.log("flow", " profilebage -1 $image")
                    if (image == null || image.length == 0) {
                        image1_badge!!.visibility = View.GONE
                    } else {
                        image1_badge!!.visibility = View.VISIBLE
                        load(image1_badge!!, image)
                    }
                    DebugLog.log("flow", " UserName -1 " + milArry.getJSONObject(0).getString("UserName"))
                    name_image1!!.text = milArry.getJSONObject(0).getString("UserName")
                    badge_name1!!.text = milArry.getJSONObject(0).getString("BadgeName")
                    val PersonID = milArry.getJSONObject(0).getString("UserId")
                    // The avatar and the name both open the same FriendsDetail screen for this
                    // entry's UserId.
                    user_image1!!.setOnClickListener(UserProfileClick
                    (PersonID))
                    val friendId = milArry.getJSONObject(0).getString("UserId")
                    name_image1!!.setOnClickListener(UserProfileClick(friendId))
                }
                // The second and third slots are filled only when the array is long enough. Slots
                // for entries that are not present are hidden and cleared.
                if (milArry.length() > 1) {
                    user_image2!!.visibility = View.VISIBLE
                    var image = milArry.getJSONObject(1).getString("ProfileImage")
                    DebugLog.log("flow", " profileimage -2 $image")
                    if (image == null || image.length == 0) {
                        user_image2!!.setImageResource(R.drawable.profile_default_avatar)
                        var newData: String = milArry.getJSONObject(1).getString("UserName")
                        newData = newData.substring(0, 1)
                        image2_txt!!.text = "" + newData
                        user_image2!!.setBorderColor(0)
                    } else {
                        load(user_image2!!, image)
                        user_image2!!.setBorderColor(0)
                    }
                    image = milArry.getJSONObject(1).getString("BadgeImage")
                    DebugLog.log("flow", " profilebage -2 $image")
                    if (image == null || image.length == 0) {
                        image2_badge!!.visibility = View.GONE
                    } else {
                        image2_badge!!.visibility = View.VISIBLE
                        load(image2_badge!!, image)
                    }
                    DebugLog.log("flow", " UserName -2 " + milArry.getJSONObject(1).getString("UserName"))
                    name_image2!!.text = milArry.getJSONObject(1).getString("UserName")
                    badge_name2!!.text = milArry.getJSONObject(1).getString("BadgeName")
                    val PersonID = milArry.getJSONObject(1).getString("UserId")
                    user_image2!!.setOnClickListener(UserProfileClick
                    (PersonID))
                    val friendId = milArry.getJSONObject(1).getString("UserId")
                    name_image2!!.setOnClickListener(UserProfileClick(friendId))
                } else {
                    user_image2!!.visibility = View.GONE
                    image2_badge!!.visibility = View.GONE
                    image2_txt!!.text = ""
                    name_image2!!.text = ""
                    badge_name2!!.text = ""
                }
                if (milArry.length() > 2) {
                    user_image3!!.visibility = View.VISIBLE
                    var image = milArry.getJSONObject(2).getString("ProfileImage")
                    DebugLog.log("flow", " profileimage -3 $image")
                    if (image == null || image.length == 0) {
                        user_image3!!.setImageResource(R.drawable.profile_default_avatar)
                        var newData: String = milArry.getJSONObject(2).getString("UserName")
                        newData = newData.substring(0, 1)
                        image3_txt!!.text = "" + newData
                        user_image3!!.setBorderColor(0)
                    } else {
                        load(user_image3!!, image)
                        user_image3!!.setBorderColor(0)
                    }
                    image = milArry.getJSONObject(2).getString("BadgeImage")
                    DebugLog.log("flow", " profilebage -3 $image")
                    if (image == null || image.length == 0) {
                        image3_badge!!.visibility = View.GONE
                    } else {
                        image3_badge!!.visibility = View.VISIBLE
                        load(image3_badge!!, image)
                    }
                    DebugLog.log("flow", " UserName -3 " + milArry.getJSONObject(2).getString("UserName"))
                    name_image3!!.text = milArry.getJSONObject(2).getString("UserName")
                    badge_name3!!.text = milArry.getJSONObject(2).getString("BadgeName")
                    val PersonID = milArry.getJSONObject(2).getString("UserId")
                    user_image3!!.setOnClickListener(UserProfileClick
                    (PersonID))
                    val friendId = milArry.getJSONObject(2).getString("UserId")
                    name_image3!!.setOnClickListener(UserProfileClick(friendId))
                } else {
                    user_image3!!.visibility = View.GONE
                    image3_badge!!.visibility = View.GONE
                    image3_txt!!.text = ""
                    name_image3!!.text = ""
                    badge_name3!!.text = ""
                }
            }
            // MotivateData fills up to three rows, A, B and C, from entries 0 to 2. Each entry
            // needs Days, UserName, SubTxt and ProfileImage to bind, and UserId when clicked. Rows
            // B and C, and the separators above them, are made visible only in their own branches;
            // this method never hides them.
            val mArray = obj.optJSONArray("MotivateData")
            if (mArray == null || mArray.length() == 0) {
                motivate_holder!!.visibility = View.GONE
            } else {
                motivate_holder!!.visibility = View.VISIBLE
                // Motivate data also hides the add-friends prompt, even after the timeline bind
                // has shown it.
                llyt_add_friends_dummy!!.visibility = View.GONE
                if (mArray.length() > 0) {
                    val to = friends_list_header!!.findViewById<TextView>(R.id.to)
                    val comment = friends_list_header!!.findViewById<TextView>(R.id.comment)
                    val profileSmallText = friends_list_header!!.findViewById<TextView>(R.id.profile_small_text1)
                    val profileImage = friends_list_header!!.findViewById<CircularImageView>(R.id.profile_image1)
                    var msg = mArray.getJSONObject(0).getString("Days")
                    // The Days value is followed by one space and the str_days text, so a Days of
                    // 5 gives "5 " plus that text.
                    msg = "$msg ${RemoteStringHelper.getString(requireContext(), "str_days", R.string.str_days)}"
                    to.text = msg
                    val profileMainLayout_A = friends_list_header!!.findViewById<RelativeLayout>(R.id.profileMainLayout_A)
                    var comm = mArray.getJSONObject(0).getString("UserName")
                    comm = "$comm ${mArray.getJSONObject(0).getString("SubTxt")}"
                    // Name and SubTxt are joined by one space. The name gets the medium font and
                    // the text after the space gets the light font. For UserName Sam and SubTxt
                    // hi, comm is "Sam hi": medium covers 0 to 3, light covers 4 to 6, and the
                    // space stays unstyled.
                    val str = SpannableStringBuilder(comm)
                    str.setSpan(CustomTypefaceSpan("", sf_pro_medium!!), 0, mArray.getJSONObject(0).getString("UserName").length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    str.setSpan(CustomTypefaceSpan("", sf_pro_light!!), mArray.getJSONObject(0).getString("UserName").length+1, comm.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    comment.text = str
                    val friendImage = mArray.getJSONObject(0).getString("ProfileImage")
                    if (friendImage == null || friendImage.length == 0) {
                        profileImage.setImageResource(R.drawable.profile_default_avatar)
                        profileSmallText.visibility = View.VISIBLE
                        var newData: String = mArray.getJSONObject(0).getString("UserName")
                        newData = newData.substring(0, 1)
                        profileSmallText.text = "" + newData
                        profileImage.setBorderColor(Color.WHITE)
                    } else {
                        load(profileImage, friendImage)
                        profileImage.setBorderColor(Color.WHITE)
                        profileSmallText.visibility = View.GONE
                    }
                    // The click reads the entry at tap time and passes UserId, Name and Image as a
                    // one-element JSON array. With purchaseFlag set, it opens SurpriseActivity.
                    // Otherwise SurpriseActivity opens when trialUserFlag or profileFeatureDisable
                    // equals N in any letter case, and SubscriptionActivity opens, without extras,
                    // in every other case. For example, purchaseFlag false with flags Y and y
                    // opens the subscription screen.
                    profileMainLayout_A.setOnClickListener(View.OnClickListener {
                        try {
                            val `object` = JSONObject()
                            val friendsDetails = JSONArray()
                            val fDetails = JSONObject()
                            fDetails.put("UserId", mArray.getJSONObject(0).getString("UserId"))
                            fDetails.put("Name", mArray.getJSONObject(0).getString("UserName"))
                            fDetails.put("Image", mArray.getJSONObject(0).getString("ProfileImage"))
                            friendsDetails.put(fDetails)
                            if (prefs.purchaseFlag) {
                                val toSurprise = Intent(activity, SurpriseActivity::class.java)
                                toSurprise.putExtra("FriendsDetails", friendsDetails.toString())
                                startActivity(toSurprise)
                            } else {
                                if (prefs.trialUserFlag.equals("N", ignoreCase = true) || prefs.profileFeatureDisable.equals("N", ignoreCase = true)) {
                                    val toSurprise = Intent(activity, SurpriseActivity::class.java)
                                    toSurprise.putExtra("FriendsDetails", friendsDetails.toString())
                                    startActivity(toSurprise)
                                } else {
                                    val toPayment = Intent(activity, SubscriptionActivity::class.java)
                                    startActivity(toPayment)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    })
                }
                // Row B repeats row A's binding and click routing for entry 1, and also shows
                // line1 and profileMainLayout_B.
                if (mArray.length() > 1) {
                    friends_list_header!!.findViewById<View>(R.id.line1).visibility = View.VISIBLE
                    friends_list_header!!.findViewById<View>(R.id.profileMainLayout_B).visibility = View.VISIBLE
                    val to = friends_list_header!!.findViewById<TextView>(R.id.to1)
                    val comment = friends_list_header!!.findViewById<TextView>(R.id.comment1)
                    val profileSmallText = friends_list_header!!.findViewById<TextView>(R.id.profile_small_text2)
                    val profileImage = friends_list_header!!.findViewById<CircularImageView>(R.id.profile_image2)
                    val profile_layout_B = friends_list_header!!.findViewById<RelativeLayout>(R.id.profileMainLayout_B)
                    var msg = mArray.getJSONObject(1).getString("Days")
                    msg = "$msg ${RemoteStringHelper.getString(requireContext(), "str_days", R.string.str_days)}"
                    to.text = msg
                    var comm = mArray.getJSONObject(1).getString("UserName")
                    comm = "$comm ${mArray.getJSONObject(1).getString("SubTxt")}"
                    val str = SpannableStringBuilder(comm)
                    str.setSpan(CustomTypefaceSpan("", sf_pro_medium!!), 0, mArray.getJSONObject(1).getString("UserName").length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    str.setSpan(CustomTypefaceSpan("", sf_pro_light!!), mArray.getJSONObject(1).getString("UserName").length+1, comm.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    comment.text = str
                    val friendImage = mArray.getJSONObject(1).getString("ProfileImage")
                    if (friendImage == null || friendImage.length == 0) {
                        profileImage.setImageResource(R.drawable.profile_default_avatar)
                        profileSmallText.visibility = View.VISIBLE
                        var newData: String = mArray.getJSONObject(1).getString("UserName")
                        newData = newData.substring(0, 1)
                        profileSmallText.text = "" + newData
                        profileImage.setBorderColor(Color.WHITE)
                    } else {
                        load(profileImage, friendImage)
                        profileImage.setBorderColor(Color.WHITE)
                        profileSmallText.visibility = View.GONE
                    }
                    profile_layout_B.setOnClickListener(View.OnClickListener {
                        try {
                            val `object` = JSONObject()
                            val friendsDetails = JSONArray()
                            val fDetails = JSONObject()
                            fDetails.put("UserId", mArray.getJSONObject(1).getString("UserId"))
                            fDetails.put("Name", mArray.getJSONObject(1).getString("UserName"))
                            fDetails.put("Image", mArray.getJSONObject(1).getString("ProfileImage"))
                            friendsDetails.put(fDetails)
                            if (prefs.purchaseFlag) {
                                val toSurprise = Intent(activity, SurpriseActivity::class.java)
                                toSurprise.putExtra("FriendsDetails", friendsDetails.toString())
                                startActivity(toSurprise)
                            } else {
                                if (prefs.trialUserFlag.equals("N", ignoreCase = true) || prefs.profileFeatureDisable.equals("N", ignoreCase = true)) {
                                    val toSurprise = Intent(activity, SurpriseActivity::class.java)
                                    toSurprise.putExtra("FriendsDetails", friendsDetails.toString())
                                    startActivity(toSurprise)
                                } else {
                                    val toPayment = Intent(activity, SubscriptionActivity::class.java)
                                    startActivity(toPayment)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    })
                }
                // Row C does the same for entry 2 and shows line2 and profileMainLayout_C.
                if (mArray.length() > 2) {
                    friends_list_header!!.findViewById<View>(R.id.line2).visibility = View.VISIBLE
                    friends_list_header!!.findViewById<View>(R.id.profileMainLayout_C).visibility = View.VISIBLE
                    val to = friends_list_header!!.findViewById<TextView>(R.id.to2)
                    val comment = friends_list_header!!.findViewById<TextView>(R.id.comment2)
                    val profileSmallText = friends_list_header!!.findViewById<TextView>(R.id.profile_small_text3)
                    val profileImage = friends_list_header!!.findViewById<CircularImageView>(R.id.profile_image3)
                    val profile_layout_C = friends_list_header!!.findViewById<RelativeLayout>(R.id.profileMainLayout_C)
                    var msg = mArray.getJSONObject(2).getString("Days")
                    msg = "$msg ${RemoteStringHelper.getString(requireContext(), "str_days", R.string.str_days)}"
                    to.text = msg
                    var comm = mArray.getJSONObject(2).getString("UserName")
                    comm = "$comm ${mArray.getJSONObject(2).getString("SubTxt")}"
                    val str = SpannableStringBuilder(comm)
                    str.setSpan(CustomTypefaceSpan("", sf_pro_medium!!), 0, mArray.getJSONObject(2).getString("UserName").length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    str.setSpan(CustomTypefaceSpan("", sf_pro_light!!), mArray.getJSONObject(2).getString("UserName").length+1, comm.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    comment.text = str
                    val friendImage = mArray.getJSONObject(2).getString("ProfileImage")
                    if (friendImage == null || friendImage.length == 0) {
                        profileImage.setImageResource(R.drawable.profile_default_avatar)
                        profileSmallText.visibility = View.VISIBLE
                        var newData: String = mArray.getJSONObject(2).getString("UserName")
                        newData = newData.substring(0, 1)
                        profileSmallText.text = "" + newData
                        profileImage.setBorderColor(Color.WHITE)
                    } else {
                        load(profileImage, friendImage)
                        profileImage.setBorderColor(Color.WHITE)
                        profileSmallText.visibility = View.GONE
                    }
                    try {
                        val `object` = JSONObject()
                        val friendsDetails = JSONArray()
                        val fDetails = JSONObject()
                        fDetails.put("UserId", mArray.getJSONObject(1).getString("UserId"))
                        fDetails.put("Name", mArray.getJSONObject(1).getString("UserName"))
                        fDetails.put("Image", mArray.getJSONObject(1).getString("ProfileImage"))
                        friendsDetails.put(fDetails)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Row C's click builds its details from entry 2 at tap time and routes by the
                    // same flags as rows A and B.
                    profile_layout_C.setOnClickListener(View.OnClickListener {
                        try {
                            val `object` = JSONObject()
                            val friendsDetails = JSONArray()
                            val fDetails = JSONObject()
                            fDetails.put("UserId", mArray.getJSONObject(2).getString("UserId"))
                            fDetails.put("Name", mArray.getJSONObject(2).getString("UserName"))
                            fDetails.put("Image", mArray.getJSONObject(2).getString("ProfileImage"))
                            friendsDetails.put(fDetails)
                            if (prefs.purchaseFlag) {
                                val toSurprise = Intent(activity, SurpriseActivity::class.java)
                                toSurprise.putExtra("FriendsDetails", friendsDetails.toString())
                                startActivity(toSurprise)
                            } else {
                                if (prefs.trialUserFlag.equals("N", ignoreCase = true) || prefs.profileFeatureDisable.equals("N", ignoreCase = true)) {
                                    val toSurprise = Intent(activity, SurpriseActivity::class.java)
                                    toSurprise.putExtra("FriendsDetails", friendsDetails.toString())
                                    startActivity(toSurprise)
                                } else {
                                    val toPayment = Intent(activity, SubscriptionActivity::class.java)
                                    startActivity(toPayment)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    })
                }
            }

            // Newbies are bound into newbie_main and newbie_row. newbee_holder is hidden on every
            // bind, whatever this array holds.
            val newbiesArray = obj.optJSONArray("Newbies")
            newbee_holder!!.visibility = View.GONE
            val newbiesmain = friends_list_header!!.findViewById<LinearLayout>(R.id.newbie_main)
            val newbies_cnt_msg = friends_list_header!!.findViewById<TextView>(
                    R.id.newbies_cnt_msg)
            val vi: LayoutInflater
            // The inflater comes from the application context held in App.APP_CONTEXT, so inflated
            // rows take the application's theme rather than the activity's.
            val svc = App.APP_CONTEXT.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            vi = svc as LayoutInflater

            if (newbiesArray == null || newbiesArray.length() == 0) {
                newbiesmain.visibility = View.GONE
            } else {
                newbiesmain.visibility = View.VISIBLE
                // One entry picks the friend_meditating text and any other count picks
                // friends_meditating. The number is joined to that text with no space added, so 3
                // entries give "3" followed directly by it.
                if (newbiesArray.length() == 1) newbies_cnt_msg!!.text = newbiesArray.length()
                    .toString() + RemoteStringHelper.getString(requireContext(), "friend_meditating", R.string.friend_meditating) else newbies_cnt_msg!!.text = newbiesArray.length()
                    .toString() + RemoteStringHelper.getString(requireContext(), "friends_meditating", R.string.friends_meditating)
                val layout = friends_list_header!!.findViewById<LinearLayout>(R.id.newbie_row)
                // Old rows are removed first, so each bind rebuilds the list instead of adding to
                // it.
                layout.removeAllViews()
                for (i in 0 until newbiesArray.length()) {
                    // Inflating with no parent drops the layout_ attributes on row_friend's root.
                    // addView then gives each row newbie_row's default layout params.
                    val v = vi.inflate(R.layout.row_friend, null)
                    val imag = v.findViewById<ImageView>(R.id.profileImage)
                    val friendname = v.findViewById<TextView>(R.id.friendname)
                    val text = v.findViewById<TextView>(R.id.text)
                    val time = v.findViewById<TextView>(R.id.time)
                    val minduration = v.findViewById<TextView>(R.id.minduration)
                    val musiccover = v.findViewById<ImageView>(R.id.musiccover)
                    val musiccovermain = v.findViewById<RelativeLayout>(R.id.musiccovermain)
                    val duration = v.findViewById<TextView>(R.id.duration)
                    val profileSmallText = v.findViewById<TextView>(R.id.profileName)
                    try {
                        // The name is bolded with HTML and followed by SentencedText. Both values
                        // are inserted as markup, so any tags or entities inside them are
                        // interpreted by Html.fromHtml.
                        friendname.text = Html.fromHtml("<b>" + newbiesArray.getJSONObject(i).getString("Name") + "</b> " + newbiesArray.getJSONObject(i).getString("SentencedText"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Fall back to typeface spans when the HTML text cannot be set
                        val str = newbiesArray.getJSONObject(i).getString("Name") + " " + newbiesArray.getJSONObject(i).getString("SentencedText")
                        // endsplit works out to the length of SentencedText. For example, Name Sam
                        // and SentencedText ran far make str "Sam ran far", 11 characters: medium
                        // covers 0 to 3, and both light and medium cover 8 to 11. If the first
                        // attempt failed because Name or SentencedText is missing, these reads
                        // throw again and the outer catch ends the bind.
                        val nameLength = newbiesArray.getJSONObject(i).getString("Name").length
                        val sentenceLength = newbiesArray.getJSONObject(i).getString("SentencedText").length
                        val endsplit = newbiesArray.getJSONObject(i).getString("Name").length + sentenceLength - nameLength
                        val styledText = SpannableStringBuilder(str)
                        styledText.setSpan(CustomTypefaceSpan("", sf_pro_medium!!), 0, newbiesArray.getJSONObject(i).getString("Name").length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        styledText.setSpan(CustomTypefaceSpan("", sf_pro_light!!), newbiesArray.getJSONObject(i).getString("SentencedText").length + 1, str.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        styledText.setSpan(CustomTypefaceSpan("", sf_pro_medium!!), endsplit + 1, str.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        friendname.text = styledText
                    }
                    time.text = newbiesArray.getJSONObject(i).getString("StartDateTime")
                    minduration.text = newbiesArray.getJSONObject(i).getString("MusicDuration") + " " + RemoteStringHelper.getString(requireContext(), "str_Mins", R.string.str_Mins)
                    // The text view opens the reward flow with this entry's Id, ProfileImage and
                    // Name. The avatar and the name open FriendsDetail with the same Id as the
                    // userId extra.
                    val Id = newbiesArray.getJSONObject(i).getString("Id")
                    val ProfileImage = newbiesArray.getJSONObject(i).getString("ProfileImage")
                    val Name = newbiesArray.getJSONObject(i).getString("Name")
                    text.setOnClickListener(ClickReward
                    (Id, ProfileImage, Name))
                    // Length of the profile image URL without surrounding whitespace
                    val x = newbiesArray.getJSONObject(i).getString("ProfileImage")
                    // The loop trims characters with codes up to 32 from both ends: index walks
                    // forward to the first non-blank character, then endLoc walks back to the last
                    // one. For "  a.png " (8 characters), index stops at 2, endLoc moves from 7 to
                    // 6, and the trimmed length is 5. An all-blank or empty value leaves an empty
                    // range and a length of 0.
                    var trimmedLength = 0
                    var endLoc = x.length - 1
                    var index = 0
                    var innerBreak = false
                    while (index <= endLoc) {
                        val checkVal = if (innerBreak == false) index else endLoc
                        val check = x[checkVal].toInt() <= 32
                        if (innerBreak == false) {
                            if (check) {
                                index++
                            } else {
                                innerBreak = true
                            }
                        } else {
                            if (check) {
                                endLoc--
                            } else {
                                break
                            }
                        }
                    }
                    trimmedLength = if (x.subSequence(index, endLoc + 1).toString() == "") 0 else x.subSequence(index, endLoc + 1).toString().length
                    if (trimmedLength==0) {
                        profileSmallText.visibility = View.VISIBLE
                        // With no image, even positions get profile_default_avatar and odd ones
                        // profile_default_avatar_one, with the first character of Name shown over
                        // it. An empty Name throws here and stops the bind. A present image is
                        // loaded from the untrimmed value.
                        if (i % 2 == 0) imag.setImageResource(R.drawable.profile_default_avatar) else imag.setImageResource(R.drawable.profile_default_avatar_one)
                        profileSmallText.text = "" + newbiesArray.getJSONObject(i).getString("Name")[0]
                    } else {
                        profileSmallText.visibility = View.GONE
                        load(imag, newbiesArray.getJSONObject(i).getString("ProfileImage"))
                    }
                    // Length of the music image URL without surrounding whitespace
                    val y = newbiesArray.getJSONObject(i).getString("MusicImage")
                    // MusicImage gets the same trim. An empty or blank value hides the music cover
                    // block; otherwise the cover is loaded and the duration view shows the
                    // MusicType value.
                    var musicImageLength = 0
                    var musicEndIndex = y.length - 1
                    var musicStartIndex = 0
                    var musicBreakValue = false
                    while (musicStartIndex <= musicEndIndex) {
                        val musicTrimmedStr = if (musicBreakValue == false) musicStartIndex else musicEndIndex
                        val musicCheck = y[musicTrimmedStr].toInt() <= 32
                        if (musicBreakValue == false) {
                            if (musicCheck) {
                                musicStartIndex++
                            } else {
                                musicBreakValue = true
                            }
                        } else {
                            if (musicCheck) {
                                musicEndIndex--
                            } else {
                                break
                            }
                        }
                    }
                    musicImageLength = if (y.subSequence(musicStartIndex, musicEndIndex + 1).toString() == "") 0 else y.subSequence(musicStartIndex, musicEndIndex + 1).toString().length
                    if (musicImageLength==0) {
                        musiccovermain.visibility = View.GONE
                    } else {
                        musiccovermain.visibility = View.VISIBLE
                        duration.text = newbiesArray.getJSONObject(i).getString("MusicType")
                        load(musiccover, newbiesArray.getJSONObject(i).getString("MusicImage"))
                    }
                    imag.setOnClickListener(UserProfileClick
                    (Id))
                    friendname.setOnClickListener(UserProfileClick(Id))
                    layout.addView(v)
                }
            }
        } catch (e: Exception) {
            DebugLog.log("err", "Eror at Community " + e.message)
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Click handler for a newbie row's text. Each tap first clears the whole InspireFirendStore
     * preferences file; apply() clears the in-memory values at once and writes the file
     * asynchronously. It then passes Id as UserId, with the name and image URL, to
     * SurpriseActivity or SubscriptionActivity. The choice follows the same purchaseFlag,
     * trialUserFlag and profileFeatureDisable rules as the motivate rows.
     */
    inner class ClickReward(var Id: String, var url:String, var name: String) :
            View.OnClickListener {
        override fun onClick(v: View) {
            val preferences = App.APP_CONTEXT.getSharedPreferences("InspireFirendStore",
                    Context.MODE_PRIVATE)
            preferences.edit().clear().apply()
            try {
                var fDetails: JSONObject? = null
                val `object` = JSONObject()
                val friendsDetails = JSONArray()
                fDetails = JSONObject()
                fDetails?.put("UserId", Id)
                fDetails?.put("Name", name)
                fDetails?.put("Image", url)
                friendsDetails.put(fDetails)
                if (prefs.purchaseFlag) {
                    val toSurprise = Intent(activity, SurpriseActivity::class.java)
                    toSurprise.putExtra("FriendsDetails", friendsDetails.toString())
                    startActivity(toSurprise)
                } else {
                    if (prefs.trialUserFlag.equals("N", ignoreCase = true) || prefs.profileFeatureDisable.equals("N", ignoreCase = true)) {
                        val toSurprise = Intent(activity, SurpriseActivity::class.java)
                        toSurprise.putExtra("FriendsDetails", friendsDetails.toString())
                        startActivity(toSurprise)
                    } else {
                        val toPayment = Intent(activity, SubscriptionActivity::class.java)
                        startActivity(toPayment)
                    }
                }
            } catch (e: java.lang.Exception) {
                Log.e("Exception", e.toString())
            }
        }
    }

    /**
     * Appends the next timeline page. It always shows the HUD and sends page, limit, token and the
     * stored cursor. It moves the cursor to the values in the new response and collects rows with
     * the same keys as the first-page parse. Unlike GetFriendsFeed, it neither checks success nor
     * updates Total or the cache. onPostExecute appends the collected rows and redraws the list.
     */
    inner class LoadMoreFriendsFeed(var recPage: Int) : AsyncTask<String, Void, String>(), DialogInterface.OnCancelListener {
        var regResponse: String? = null
        var tmpList = ArrayList<HashMap<String, String>>()
        override fun onCancel(dialog: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        public override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        public override fun doInBackground(vararg params: String): String? {
            var postResponse: String? = null
            try {
                // beforeSize is taken before rows are collected into tmpList on this background
                // thread. They are added to friendsListData and the adapter is told later, in
                // onPostExecute.
                val beforeSize = tmpList.size
                val userDetails = HashMap<String, String>()
                userDetails["Page"] = recPage.toString()
                userDetails["Limit"] = LIST_LIMIT.toString()
                userDetails["UserId"] = prefs.userToken
                // The cursor pair comes from the latest successful parse; it is empty when nothing
                // has set it since it was last cleared.
                userDetails["PageDateCreated"] = mPageDateCreated
                userDetails["PageType"] = mPageType
                val response = PostHelper().performPostCall("https://api.example/v3/public/feed/getfriendstimeline", userDetails, getmActivity())
                regResponse = response
                if (response != null) {
                    val jsonObject = JSONObject(response)
                    val obj = jsonObject.getJSONObject("response")
                    // The cursor is overwritten before the entries are parsed. If any entry is
                    // missing a key, the cursor has already moved while postResponse stays null,
                    // and no rows are appended.
                    mPageDateCreated = obj.getString("PageDateCreated")
                    mPageType = obj.getString("PageType")
                    val timeline = obj.getJSONArray("Timeline")
                    if (timeline != null) {
                        var innerMap = HashMap<String, String>()
                        val len = timeline.length()
                        var j = 0
                        while (j < len) {
                            innerMap["Id"] = timeline.getJSONObject(j).getString("Id")
                            innerMap["StartDateTime"] = timeline.getJSONObject(j).getString("StartDateTime")
                            innerMap["EndDateTime"] = timeline.getJSONObject(j).getString("EndDateTime")
                            innerMap["Duration"] = timeline.getJSONObject(j).getString("Duration")
                            innerMap["Notes"] = timeline.getJSONObject(j).getString("Notes")
                            innerMap["MusicType"] = timeline.getJSONObject(j).getString("MusicType")
                            innerMap["Quotes"] = timeline.getJSONObject(j).getString("Quotes")
                            innerMap["QuotesBackgroundImage"] = timeline.getJSONObject(j).getString("QuotesBackgroundImage")
                            innerMap["AuthorName"] = timeline.getJSONObject(j).getString("AuthorName")
                            innerMap["MusicCategory"] = timeline.getJSONObject(j).getString("MusicCategory")
                            innerMap["FriendName"] = timeline.getJSONObject(j).getString("FriendName")
                            innerMap["FriendProfileImage"] = timeline.getJSONObject(j).getString("FriendProfileImage")
                            innerMap["FriendUserId"] = timeline.getJSONObject(j).getString("FriendUserId")
                            innerMap["MusicImage"] = timeline.getJSONObject(j).getString("MusicImage")
                            innerMap["SentencedText"] = timeline.getJSONObject(j).getString("SentencedText")
                            innerMap["SentenceType"] = timeline.getJSONObject(j).getString("SentenceType")
                            innerMap["ReplyCount"] = timeline.getJSONObject(j).getString("ReplyCount")
                            innerMap["PlaylistDetails"] = timeline.getJSONObject(j).getJSONArray("PlaylistDetails").toString()
                            innerMap["MusicId"] = timeline.getJSONObject(j).getString("MusicId")
                            innerMap["Badges"] = timeline.getJSONObject(j).getJSONArray("Badges").toString()
                            innerMap["Milestones"] = timeline.getJSONObject(j).getJSONArray("Milestones").toString()
                            innerMap["MantraDetails"] = timeline.getJSONObject(j).getJSONArray("MantraDetails").toString()
                            innerMap["Highlights"] = timeline.getJSONObject(j).getJSONArray("Highlights").toString()
                            innerMap["FeedType"] = timeline.getJSONObject(j).getString("FeedType")
                            innerMap["MusicColorCode"] = timeline.getJSONObject(j).getString("MusicColorCode")
                            innerMap["MusicDuration"] = timeline.getJSONObject(j).getString("MusicDuration")
                            tmpList.add(innerMap)
                            innerMap = HashMap()
                            j++
                        }
                    }
                    // Any non-null value marks success for onPostExecute; the text itself is never
                    // read.
                    postResponse = "dummy"
                    val afterSize = tmpList.size
                    // tmpList starts empty in each task, so this compares the page's row count
                    // with LIST_LIMIT: 9 rows set noMoreList to true, and 15 rows set it to false.
                    noMoreList = afterSize - beforeSize < LIST_LIMIT
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return postResponse
        }

        public override fun onPostExecute(res: String?) {
            try {
                // The HUD is hidden in its own try, so a failure here cannot stop the rows from
                // being appended.
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // Rows collected on the background thread are appended here on the main thread,
                // and the list is then redrawn.
                if (res != null) friendsListData.addAll(tmpList)
                // The list is redrawn only after a successful load and only when it holds rows; an
                // empty page still counts as success but adds nothing.
                if (res != null && friendsListData.isNotEmpty()) {
                    mFriendsAdapter!!.notifyDataSetChanged()
                    if (noMoreList) {
                        mFriendsAdapter!!.notifyDataSetChanged()
                    } else {
                        mFriendsAdapter!!.notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens FriendsDetail with Id under the userId extra.
     */
    inner class MyClicks(var Id: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val goTo = Intent(activity, FriendsDetail::class.java)
            goTo.putExtra("userId", Id)
            startActivity(goTo)
        }
    }

    /**
     * Opens FriendsDetail with Id as the userId extra. Milestone slots pass the entry's UserId
     * here, and newbie rows pass the entry's Id.
     */
    inner class UserProfileClick(var Id: String) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(activity, FriendsDetail::class.java)
            intent.putExtra("userId", Id)
            startActivity(intent)
        }
    }
}
