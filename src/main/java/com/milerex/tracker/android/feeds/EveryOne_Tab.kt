/*
 * Shows a paged public activity feed in a pull-to-refresh list, with a header above the rows that
 * holds up to three milestone users and up to three newcomers. init binds the views, wires an
 * adapter over everyOneListData, and then either starts GetEveryOneFeed when the network is
 * available or reads the cached feed from prefs when it is not. Both paths end in the same pair of
 * calls: paresAndDisplayEveryoneUI fills the rows and parseAndBindEveryOneHeader fills the header.
 * GetEveryOneFeed saves the server count in Total and caches the response object.
 * LoadMoreEveryOneFeed sends the PageDateCreated/PageType cursor kept from the earlier parse and
 * appends its rows, while the scroll listener compares the row count with Total to show or hide
 * the load-more bar that starts it.
 */
package com.milerex.tracker.android.feeds

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.profile_friends.FriendsDetail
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

import org.json.JSONObject

/**
 * Fragment whose state sits in mutable fields shared by init, the parse methods and the two
 * AsyncTask inner classes. Views are bound once in init and then dereferenced with !!, so init has
 * to run before any task result or cached response is parsed. LoadMoreEveryOneFeed writes Total,
 * noMoreList and the cursor fields from its background thread, and everything else runs on the
 * main thread.
 */
class EveryOne_Tab : BaseFragment() {
    private var rootView: View? = null // The rootView to inflate

    /**
     * Set in onCreateView. They are used only as the two typefaces of the newcomer greeting spans
     * built in init, and they must be non-null by then because init dereferences them with !!.
     */
    var RobotoLight: Typeface? = null
    var RotoboMedium: Typeface? = null
    var pd: ProgressDialog? = null
    var mUserRegPref: SharedPreferences? = null
    /**
     * Load-more bar. The scroll listener toggles its visibility, and a click hides it and starts
     * LoadMoreEveryOneFeed for the next page.
     */
    var tv_load_more: RelativeLayout? = null
    /**
     * Row count taken from the server's count field by both tasks. It stays 0 until an online load
     * succeeds, so after an offline start everyOneListData.size < Total is false and the load-more
     * bar never appears.
     */
    var Total = 0
    var every_one_list_view: PullToRefreshListView? = null
    /**
     * Hidden in init when the network is available; otherwise it keeps whatever visibility the
     * layout gives it.
     */
    var every_one_user_notification_text: TextView? = null
    /**
     * Built in init over everyOneListData itself. Rows change through clear, addAll and
     * notifyDataSetChanged on that same list object, never by assigning a new list.
     */
    var mEveryonAdapter: EveryOneFeedAdapter? = null


    /**
     * Set by LoadMoreEveryOneFeed to true when a page returned fewer rows than LIST_LIMIT. For
     * example, 15 rows gives false and 7 rows gives true.
     */
    var noMoreList = false
    /**
     * Header layout inflated in init and added to the inner ListView, so it sits above the feed
     * rows and scrolls with them.
     */
    var everyone_list_header: View? = null
    var everyone_header_user_image1: CircularImageView? = null
    var everyone_header_user_image2: CircularImageView? = null
    var everyone_header_user_image3: CircularImageView? = null

    var everyone_header_recent_title_holder: RelativeLayout? = null
    var everyone_header_missed_profile_holder: RelativeLayout? = null
    var everyone_header_sample_profile_holder: RelativeLayout? = null
    var everyone_header_milestone_holder: LinearLayout? = null
    var everyone_header_motivate_holder: LinearLayout? = null
    var everyone_header_newbee_holder: LinearLayout? = null
    var everyone_header_sample_txt_holder: RelativeLayout? = null
    var everyone_header_missed_txt_holder: RelativeLayout? = null

    var everyone_header_newbee_userimage1: CircularImageView? = null
    var everyone_header_newbee_userimage2: CircularImageView? = null
    var everyone_header_newbee_userimage3: CircularImageView? = null

    var everyone_header_image1_txt: TextView? = null
    var everyone_header_image2_txt: TextView? = null
    var everyone_header_image3_txt: TextView? = null

    var everyone_header_image1_badge: ImageView? = null
    var everyone_header_image2_badge: ImageView? = null
    var everyone_header_image3_badge: ImageView? = null
    var everyone_header_missed_profile: CircularImageView? = null
    var everyone_header_sample_profile: CircularImageView? = null

    var everyone_header_missed_profile_txt: TextView? = null
    var everyone_header_sample_profile_txt: TextView? = null

    var everyone_header_name_image1: TextView? = null
    var everyone_header_name_image2: TextView? = null
    var everyone_header_name_image3: TextView? = null

    var everyone_header_badge_name1: TextView? = null
    var everyone_header_badge_name2: TextView? = null
    var everyone_header_badge_name3: TextView? = null

    var everyone_header_newbee_username1: TextView? = null
    var everyone_header_newbee_username2: TextView? = null
    var everyone_header_newbee_username3: TextView? = null

    var everyone_header_newbee_image1_txt: TextView? = null
    var everyone_header_newbee_image2_txt: TextView? = null
    var everyone_header_newbee_image3_txt: TextView? = null

    var everyone_header_newdee_message: TextView? = null

    var everyone_header_missed_days: TextView? = null
    var everyone_header_sample_days: TextView? = null

    var everyone_header_missed_users: TextView? = null
    var everyone_header_sample_users: TextView? = null
    var everyone_header_line1: TextView? = null
    /**
     * Holds the most recent task of either kind. init cancels it before starting a fresh
     * first-page load, while refresh and load-more simply overwrite it.
     */
    var asyncEveryOneFeed: AsyncTask<String, Void, String>? = null
    var asyn_getdetailtask: AsyncTask<String, Void, Boolean>? = null

    /**
     * Assigned in onAttach only when the host context implements IFeedCommunicator. The scroll
     * listener reports the first visible position through it on every scroll event.
     */
    var fragmentCallback: IFeedCommunicator? = null
    /**
     * Cursor pair sent with each load-more request. GetEveryOneFeed clears it in onPreExecute,
     * paresAndDisplayEveryoneUI sets it from the top level of the response, and
     * LoadMoreEveryOneFeed replaces it from each page it receives.
     */
    var mPageDateCreated = ""
    var mPageType = ""
    var guidedList = ArrayList<HashMap<String, String>>()
    /**
     * Current page number. It is reset to 1 by init and by pull-to-refresh, raised by each
     * load-more tap, and lowered again by LoadMoreEveryOneFeed when that request fails.
     */
    var page = 1
    /**
     * Rows asked for per request. It is sent as the Limit field and is also the threshold for
     * noMoreList.
     */
    var LIST_LIMIT = 15
    var adapinflater: LayoutInflater? = null
    /**
     * Read from the arguments bundle that newInstance fills.
     */
    var FROMCLASS: String? = null

    /**
     * Backing list shared with mEveryonAdapter. paresAndDisplayEveryoneUI replaces its contents
     * with a first page, and LoadMoreEveryOneFeed appends later pages to it.
     */
    var everyOneListData = ArrayList<HashMap<String, String>>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    /**
     * Inflates the tab layout, opens the private preferences and typefaces, reads FROMCLASS, and
     * then runs init. rootView has to be assigned before init because every view lookup there goes
     * through it.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        DebugLog.log("ppp", "onCreateView - Chants Tab")
        rootView = layoutInflater.inflate(R.layout.every_one_tab, viewGroup, false)
        // Opened through the application context, so the preferences handle does not hold on to
        // the activity.
        mUserRegPref = requireActivity().applicationContext.getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE)
        RotoboMedium = Typeface.createFromAsset(requireActivity().assets, "fonts/MS_500.ttf")
        RobotoLight = Typeface.createFromAsset(requireActivity().assets, "fonts/MS_500.ttf")
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle,
        // so the fragment is meant to be created through newInstance.
        FROMCLASS = this.requireArguments()
                .getString("FROMCLASS")
        this.init()
        return rootView
    }

    /**
     * Logs the change only; hiding or showing the fragment neither reloads nor clears the feed.
     */
    override fun onHiddenChanged(paramBoolean: Boolean) {
        super.onHiddenChanged(paramBoolean)
        DebugLog.log("sss", "onHidenState")
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        DebugLog.log("ppp", "onViewCreated - Chants Tab")
    }

    /**
     * Logs the visibility hint only; no load is started or stopped here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        DebugLog.log("sss", "setUserVisibleHint$isVisibleToUser")
    }

    /**
     * Keeps the host as fragmentCallback when it implements IFeedCommunicator. Otherwise the
     * RuntimeException thrown here is caught and printed at once, so attaching continues and
     * fragmentCallback stays as it was.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            if (activity !is IFeedCommunicator) {
                throw RuntimeException("$activity must implement OnFragmentCommunicationListener")
            }
            fragmentCallback = activity
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Binds the list, the load-more bar and every header view, then loads the first page from the
     * network or from the cache, and finally installs the refresh, scroll and load-more listeners.
     * The header must be inflated and bound before any response is parsed, because both parse
     * methods write to its views.
     */
    private fun init() {
        // Set up the refreshable list
        every_one_list_view = rootView!!.findViewById<View>(R.id.every_one_list_view) as PullToRefreshListView
        tv_load_more = rootView!!.findViewById<View>(R.id.tv_load_more) as RelativeLayout
        (rootView!!.findViewById<View>(R.id.load_more_text_view) as TextView).text = RemoteStringHelper.getString(requireContext(), "str_load_more", 2132018606)

        every_one_user_notification_text = rootView!!.findViewById<View>(R.id.every_one_user_notification_text) as TextView

        // Inflated with the list as the parent, so layout attributes resolve, but not attached to
        // it; the header is added explicitly a few lines below.
        everyone_list_header = LayoutInflater.from(activity).inflate(R.layout.every_one_list_header, every_one_list_view, false)
        val actualListView = every_one_list_view!!.refreshableView
        DebugLog.log("feed", "EveryOne - No of header view in everyone " + actualListView.headerViewsCount)

        // Replaces the params that inflation produced with the list's own layout-param type: full
        // width and content height.
        everyone_list_header!!.layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
        // Added before setAdapter runs below. On platform versions before API 19, ListView throws
        // if addHeaderView is called after an adapter is set.
        actualListView.addHeaderView(everyone_list_header)

        val every_day_motivate_text = everyone_list_header!!.findViewById<View>(R.id.every_day_motivate_text) as TextView
        val recent_text_view = everyone_list_header!!.findViewById<View>(R.id.recent_text_view) as TextView
        every_day_motivate_text.text = RemoteStringHelper.getString(requireContext(), "motivate_your_friends", 2132017780)
        recent_text_view.text = RemoteStringHelper.getString(requireContext(), "recent", 2132018124)

        // The adapter keeps a reference to everyOneListData, so the later clear and addAll calls
        // followed by notifyDataSetChanged are what refresh the visible rows.
        mEveryonAdapter = EveryOneFeedAdapter(requireActivity(), everyOneListData)
        every_one_list_view!!.setAdapter(mEveryonAdapter)
        everyone_header_line1 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_line1) as TextView

        everyone_header_milestone_holder = everyone_list_header!!.findViewById<View>(R.id.everyone_header_milestone_holder) as LinearLayout
        everyone_header_motivate_holder = everyone_list_header!!.findViewById<View>(R.id.everyone_header_motivate_holder) as LinearLayout
        everyone_header_newbee_holder = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_holder) as LinearLayout
        everyone_header_recent_title_holder = everyone_list_header!!.findViewById<View>(R.id.everyone_header_recent_title_holder) as RelativeLayout

        everyone_header_newbee_userimage3 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_userimage3) as CircularImageView
        everyone_header_newbee_userimage2 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_userimage2) as CircularImageView
        everyone_header_newbee_userimage1 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_userimage1) as CircularImageView

        everyone_header_image1_badge = everyone_list_header!!.findViewById<View>(R.id.everyone_header_image1_badge) as ImageView
        everyone_header_image2_badge = everyone_list_header!!.findViewById<View>(R.id.everyone_header_image2_badge) as ImageView
        everyone_header_image3_badge = everyone_list_header!!.findViewById<View>(R.id.everyone_header_image3_badge) as ImageView

        everyone_header_user_image2 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_user_image2) as CircularImageView
        everyone_header_user_image3 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_user_image3) as CircularImageView
        everyone_header_user_image1 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_user_image1) as CircularImageView

        everyone_header_newbee_username3 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_username3) as TextView
        everyone_header_newbee_username2 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_username2) as TextView
        everyone_header_newbee_username1 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_username1) as TextView

        everyone_header_newbee_image3_txt = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_image3_txt) as TextView
        everyone_header_newbee_image2_txt = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_image2_txt) as TextView
        everyone_header_newbee_image1_txt = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newbee_image1_txt) as TextView

        everyone_header_newdee_message = everyone_list_header!!.findViewById<View>(R.id.everyone_header_newdee_message) as TextView

        everyone_header_image1_txt = everyone_list_header!!.findViewById<View>(R.id.everyone_header_image1_txt) as TextView
        everyone_header_image2_txt = everyone_list_header!!.findViewById<View>(R.id.everyone_header_image2_txt) as TextView
        everyone_header_image3_txt = everyone_list_header!!.findViewById<View>(R.id.everyone_header_image3_txt) as TextView

        everyone_header_name_image1 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_name_image1) as TextView
        everyone_header_name_image2 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_name_image2) as TextView
        everyone_header_name_image3 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_name_image3) as TextView

        everyone_header_badge_name1 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_badge_name1) as TextView
        everyone_header_badge_name2 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_badge_name2) as TextView
        everyone_header_badge_name3 = everyone_list_header!!.findViewById<View>(R.id.everyone_header_badge_name3) as TextView

        // The greeting is styled by fixed character offsets: indices 0 to 11 get the medium
        // typeface, index 12 gets neither, and index 13 to the end gets the light one. For a
        // 20-character string that means 0–11 medium, 12 plain and 13–19 light. The string must be
        // at least 13 characters long, or setSpan throws.
        val namasteString = RemoteStringHelper.getString(requireContext(), "str_namaste_newbies", 2132018655)
        val nms = SpannableStringBuilder(namasteString)
        nms.setSpan(CustomTypefaceSpan("", RotoboMedium!!), 0, 12, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        nms.setSpan(CustomTypefaceSpan("", RobotoLight!!), 13, namasteString.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        everyone_header_newdee_message!!.text = nms
        // First-page state, matching the page that GetEveryOneFeed always requests.
        page = 1
        if (isNetworkAvailable(requireActivity())) {
            every_one_user_notification_text!!.visibility = View.GONE
            // A still-running earlier task is cancelled with interruption, so its onPostExecute
            // does not run and cannot overwrite the result of the new one.
            if (asyncEveryOneFeed != null) {
                if (asyncEveryOneFeed!!.status != AsyncTask.Status.FINISHED) {
                    asyncEveryOneFeed!!.cancel(true)
                }
            }
            // Passing true makes the task show ProgressHUD in onPreExecute and hide it in
            // onPostExecute.
            asyncEveryOneFeed = GetEveryOneFeed(true, page).execute()
        } else {
            // lifecycleScope runs on the main thread and is cancelled with the fragment's
            // lifecycle. The cache read moves to the IO dispatcher, while the parse calls and the
            // toast come back on the main thread. An empty cached string counts as no cache.
            lifecycleScope.launch {
                // Offline: fall back to the cached feed
                val response: String? = withContext(Dispatchers.IO) {
                    if (prefs.everyoneFeed.isEmpty()) {
                        null
                    } else {
                        prefs.everyoneFeed
                    }
                }
                DebugLog.log("off", "response $response")
                if (response != null) {
                    // The cached string is the response object that GetEveryOneFeed stored, so it
                    // goes through the same row and header parsers as a fresh result.
                    paresAndDisplayEveryoneUI(response)
                    parseAndBindEveryOneHeader(response)
                } else {
                    toast(this@EveryOne_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", 2132018240))
                }
            }
        }

        // Pull-to-refresh stamps the indicator with the current date and time in abbreviated form
        // and goes back to page 1. When online it starts GetEveryOneFeed without the HUD, and that
        // task's onPostExecute ends the pull indicator. When offline it reparses the cache
        // directly on the main thread.
        every_one_list_view!!.setOnRefreshListener { refreshView ->
            val label = DateUtils.formatDateTime(activity, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL)
            refreshView.loadingLayoutProxy.setLastUpdatedLabel(label)
            page = 1
            val ctx = requireActivity()
            if (isNetworkAvailable(ctx)) {
                asyncEveryOneFeed = GetEveryOneFeed(false, page).execute()
            } else {
                val response: String?
                if (prefs.everyoneFeed.isEmpty()) {
                    response = null
                } else {
                    response = prefs.everyoneFeed
                    DebugLog.log("off", "response $response")
                }
                if (response != null) {
                    paresAndDisplayEveryoneUI(response)
                    parseAndBindEveryOneHeader(response)
                } else {
                    toast(this@EveryOne_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", 2132018240))
                }
                // Posted so that onRefreshComplete runs after this listener callback has returned,
                // not inside it.
                every_one_list_view!!.post { every_one_list_view!!.onRefreshComplete() }
            }
        }
        every_one_list_view!!.setOnLastItemVisibleListener { }

        // Runs on every scroll event. It reports the position to the host, then decides the
        // load-more bar only when the list is scrolled to its end.
        every_one_list_view!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisiblePosition: Int, visibleItemCount: Int, totalItemCount: Int) {
                // lastVisiblePosition is zero-based, so adding 1 turns it into a count comparable
                // with totalItemCount, which includes header items. For example, with 16 items a
                // last visible position of 15 gives 16 and counts as the end.
                val lastItem = view.lastVisiblePosition + 1
                // Reported on every scroll event, not only when the first visible position
                // changes.
                fragmentCallback!!.onScrolled(firstVisiblePosition, "EVERY_ONE")
                // True only when the final adapter item is at least partly on screen.
                if (lastItem == totalItemCount) {
                    // The bar is decided only when the last visible child's bottom is within the
                    // list height. Any other scroll position at the end leaves its visibility as
                    // it was.
                    if (view.getChildAt(visibleItemCount - 1).bottom <= view.height) {
                        // The load-more bar shows only while fewer rows are loaded than Total.
                        // For example, with Total = 40, 39 rows shows the bar, but 40 rows hides
                        // it.
                        if (everyOneListData.size < Total) {
                            tv_load_more!!.visibility = View.VISIBLE
                        } else {
                            tv_load_more!!.visibility = View.GONE
                        }
                    }
                } else {
                    // Away from the end of the list the bar is always hidden, so it cannot stay
                    // visible after the user scrolls back up.
                    tv_load_more!!.visibility = View.GONE
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        })
        // The bar is hidden before the request so it cannot be tapped twice for the same page, and
        // page advances by one per tap and steps back if that request fails.
        tv_load_more!!.setOnClickListener {
            tv_load_more!!.visibility = View.GONE
            // The new value is passed to the task as recPage, and the rollback after a failure is
            // computed from that captured value rather than from page.
            page++
            asyncEveryOneFeed = LoadMoreEveryOneFeed(page).execute()
        }
    }

    /**
     * Turns a first-page response object into row maps and, only when at least one row was parsed,
     * replaces the list contents. The response must have success equal to "Y". Each Timeline entry
     * must carry every key read below, because getString and getJSONArray throw on a missing key.
     * Any exception is caught at the end, which leaves the list and the cursor as they were.
     */
    private fun paresAndDisplayEveryoneUI(res: String?) {
        val tempDataList = ArrayList<HashMap<String, String>>()
        // Shown before parsing starts, so it stays visible even when the response turns out to be
        // unusable.
        everyone_header_recent_title_holder!!.visibility = View.VISIBLE
        try {
            // A null response throws here and ends up in the catch below, just like malformed
            // JSON.
            val obj = JSONObject(res!!)
            // Any other success value skips the rows and the cursor entirely and leaves both
            // unchanged.
            if (obj.getString("success") == "Y") {
                val guidedSessionArray = obj.getJSONArray("Timeline")
                if (guidedSessionArray != null) {
                    var friendList = HashMap<String, String>()
                    val len = guidedSessionArray.length()
                    for (i in 0 until len) {
                        // A fresh map for each entry, so every row in tempDataList is a separate
                        // object.
                        friendList = HashMap()
                        friendList["Id"] = guidedSessionArray.getJSONObject(i).getString("Id")
                        friendList["StartDateTime"] = guidedSessionArray.getJSONObject(i).getString("StartDateTime")
                        friendList["EndDateTime"] = guidedSessionArray.getJSONObject(i).getString("EndDateTime")
                        friendList["Duration"] = guidedSessionArray.getJSONObject(i).getString("Duration")
                        friendList["Notes"] = guidedSessionArray.getJSONObject(i).getString("Notes")
                        friendList["MusicType"] = guidedSessionArray.getJSONObject(i).getString("MusicType")
                        friendList["Quotes"] = guidedSessionArray.getJSONObject(i).getString("Quotes")
                        friendList["QuotesBackgroundImage"] = guidedSessionArray.getJSONObject(i).getString("QuotesBackgroundImage")
                        friendList["AuthorName"] = guidedSessionArray.getJSONObject(i).getString("AuthorName")
                        friendList["MusicCategory"] = guidedSessionArray.getJSONObject(i).getString("MusicCategory")
                        friendList["FriendName"] = guidedSessionArray.getJSONObject(i).getString("FriendName")
                        friendList["FriendProfileImage"] = guidedSessionArray.getJSONObject(i).getString("FriendProfileImage")
                        friendList["FriendUserId"] = guidedSessionArray.getJSONObject(i).getString("FriendUserId")
                        friendList["MusicImage"] = guidedSessionArray.getJSONObject(i).getString("MusicImage")
                        friendList["SentencedText"] = guidedSessionArray.getJSONObject(i).getString("SentencedText")
                        friendList["SentenceType"] = guidedSessionArray.getJSONObject(i).getString("SentenceType")
                        friendList["ReplyCount"] = guidedSessionArray.getJSONObject(i).getString("ReplyCount")
                        // Nested arrays are stored as their JSON text so that each row stays a
                        // String-to-String map; whatever reads these fields has to parse them
                        // again.
                        friendList["PlaylistDetails"] = guidedSessionArray.getJSONObject(i).getJSONArray("PlaylistDetails").toString()
                        friendList["MantraDetails"] = guidedSessionArray.getJSONObject(i).getJSONArray("MantraDetails").toString()
                        friendList["MusicId"] = guidedSessionArray.getJSONObject(i).getString("MusicId")
                        friendList["Badges"] = guidedSessionArray.getJSONObject(i).getJSONArray("Badges").toString()
                        friendList["Milestones"] = guidedSessionArray.getJSONObject(i).getJSONArray("Milestones").toString()
                        friendList["Highlights"] = guidedSessionArray.getJSONObject(i).getJSONArray("Highlights").toString()
                        friendList["FeedType"] = guidedSessionArray.getJSONObject(i).getString("FeedType")
                        friendList["MusicColorCode"] = guidedSessionArray.getJSONObject(i).getString("MusicColorCode")
                        friendList["MusicDuration"] = guidedSessionArray.getJSONObject(i).getString("MusicDuration")
                        tempDataList.add(friendList)
                    }
                }
                // Read after the loop, so a response without these keys throws before tempDataList
                // is applied; in that case the rows are dropped along with the cursor.
                mPageDateCreated = obj.getString("PageDateCreated")
                mPageType = obj.getString("PageType")
                // An empty Timeline keeps the existing rows rather than clearing them. For
                // example, a refresh that returns no entries still shows the 15 rows loaded
                // earlier.
                if (!tempDataList.isEmpty()) {
                    // The list is cleared and refilled in place, so the adapter keeps pointing at
                    // the same object; the adapter is notified after the clear and again after the
                    // fill.
                    everyOneListData.clear()
                    mEveryonAdapter!!.notifyDataSetChanged()
                    everyOneListData.addAll(tempDataList)
                    mEveryonAdapter!!.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // Parse errors are only logged; nothing is shown to the user here.
            DebugLog.log("feed", "EveryOne -  error at EveryOne Timeline  parsing" + e.message)
        }
    }

    /**
     * Loads the first page of the feed. The fetch, the count parse and the cache write run in
     * doInBackground; parsing and binding happen on the main thread in onPostExecute. When the
     * fetch fails, onPostExecute falls back to the cached feed. showProgressDilaog decides whether
     * ProgressHUD is shown for this run.
     */
    inner class GetEveryOneFeed(var showProgressDilaog: Boolean, var recPage: Int) : AsyncTask<String, Void, String>(), DialogInterface.OnCancelListener {
        /**
         * Raw response body from the POST call, or null.
         */
        var everOneRes: String? = null
        var tmpList = ArrayList<HashMap<String, String>>()
        override fun doInBackground(vararg params: String): String? {
            try {
                // The constructor value is overwritten, so the request always asks for page 1.
                recPage = 1
                val pairs = HashMap<String, String>()
                pairs["Page"] = recPage.toString()
                pairs["Limit"] = LIST_LIMIT.toString()
                // The user token from prefs is sent as the UserId field.
                pairs["UserId"] = prefs.userToken
                // Blocking network call on the background thread; the body is used only when it is
                // non-null.
                everOneRes = PostHelper().performPostCall("https://api.feedservice.example/v3/public/feed/geteverytimeline", pairs, getmActivity())
                if (everOneRes != null) {
                    val everyOneFeedObject = JSONObject(everOneRes)
                    DebugLog.log("feed", "EveryOne - EveryOne Timeline $everOneRes")
                    // The inner response object is both the value handed to onPostExecute and the
                    // value cached, so the parsers always see this same shape.
                    val everyOneFeedArray = everyOneFeedObject.getJSONObject("response")
                    val eonTotal = everyOneFeedArray.getString("count")
                    // The count is parsed before the cache is written, so a non-numeric count
                    // throws, skips the cache update and makes the task return null.
                    Total = eonTotal.toString().toInt()
                    // The cache holds the most recent first page that parsed this far; offline
                    // starts, offline refreshes and failed loads read it back.
                    prefs.everyoneFeed = everyOneFeedArray.toString()
                    return everyOneFeedArray.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DebugLog.log("feed", "EveryOne - 1 error EveryOne Timeline service " + e.message)
            }
            // Returned when the body is null or when any step above throws.
            return null
        }

        /**
         * Runs on the main thread once doInBackground has finished, unless the task was cancelled.
         */
        override fun onPostExecute(paramResult: String?) {
            super.onPostExecute(paramResult)
            if (showProgressDilaog) {
                ProgressHUD.hide()
            }
            // Ends the pull indicator whether this run came from a refresh or from init.
            every_one_list_view!!.onRefreshComplete()
            DebugLog.log("feed", "EveryOne isAdded $isAdded")
            // A fetched result is parsed only while the fragment is attached. Otherwise, and
            // whenever the fetch failed, the cached feed is parsed instead.
            if (paramResult != null && isAdded) {
                every_one_list_view!!.visibility = View.VISIBLE
                paresAndDisplayEveryoneUI(paramResult)
                parseAndBindEveryOneHeader(paramResult)
            } else {
                val response: String?
                if (prefs.everyoneFeed.isEmpty()) {
                    response = null
                } else {
                    response = prefs.everyoneFeed
                    DebugLog.log("off", "response $response")
                }
                if (response != null) {
                    paresAndDisplayEveryoneUI(response)
                    parseAndBindEveryOneHeader(response)
                } else {
                    // With neither fresh nor cached data, the list is hidden and the empty message
                    // is shown as a toast.
                    every_one_list_view!!.visibility = View.GONE
                    if (getmActivity() != null) {
                        toast(this@EveryOne_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", 2132018240))
                    }
                }
            }
        }

        /**
         * The cursor is cleared before the request, so it stays empty until
         * paresAndDisplayEveryoneUI sets it from this load's result.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            mPageDateCreated = ""
            mPageType = ""
            tmpList.clear()
            if (showProgressDilaog) {
                ProgressHUD.show(getmActivity())
            }
        }

        /**
         * Hides the HUD when the dialog this listener is registered on is cancelled and this run
         * showed it.
         */
        override fun onCancel(paramDialogInterface: DialogInterface) {
            if (showProgressDilaog) {
                ProgressHUD.hide()
            }
        }
    }

    /**
     * Binds the header from the response's Milestones and Newbies arrays, filling up to three
     * slots of each; optJSONArray treats a missing array like an empty one. Each filled slot shows
     * a photo, or a placeholder plus the user's initial, and opens that user's profile on tap.
     * Slots without an entry are hidden and cleared. An exception stops binding at the point it
     * happens and leaves the slots already updated as they are.
     */
    fun parseAndBindEveryOneHeader(response: String) {
        DebugLog.log("feed", "EveryOne - Community $response")


        try {
            val jObj = JSONObject(response)
            val mileStoneArray = jObj.optJSONArray("Milestones")
            // Null or empty hides the whole milestone section, as the else branch below shows.
            if (mileStoneArray != null && mileStoneArray.length() != 0) {
                everyone_header_milestone_holder!!.visibility = View.VISIBLE
                DebugLog.log("flow", " milArry.length()" + mileStoneArray.length())
                if (mileStoneArray.length() > 0) {
                    val image = mileStoneArray.getJSONObject(0).getString("ProfileImage")
                    DebugLog.log("flow", " profileimage -1 $image")
                    everyone_header_user_image1!!.visibility = View.VISIBLE
                    // org.json's getString returns the string form of the value, so an empty
                    // string is the case that leads to the placeholder. The initial is the first
                    // character of UserName, for example "R" for "Runner"; an empty UserName makes
                    // substring throw, which ends the header binding.
                    if (image == null || image.length == 0) {
                        everyone_header_user_image1!!.setImageResource(2131232795)
                        val fullname = mileStoneArray.getJSONObject(0).getString("UserName")
                        val firstName = fullname.substring(0, 1)
                        everyone_header_image1_txt!!.text = firstName
                        // Placeholder images get a transparent border, while loaded photos get a
                        // white one.
                        everyone_header_user_image1!!.setBorderColor(Color.TRANSPARENT)
                    } else {
                        load(everyone_header_user_image1!!, image)
                        everyone_header_image1_txt!!.visibility = View.GONE
                        everyone_header_user_image1!!.setBorderColor(Color.WHITE)
                    }
                    val userId1 = mileStoneArray.getJSONObject(0).getString("UserId")
                    // Each bind installs a new listener, so a tap always opens the user from the
                    // latest response.
                    everyone_header_user_image1!!.setOnClickListener(UserProfileClick(userId1))
                    val image_badge = mileStoneArray.getJSONObject(0).getString("BadgeImage")
                    DebugLog.log("flow", " profilebage -1 $image_badge")
                    // An empty badge image hides the badge view. A later non-empty value loads
                    // into it and shows it again.
                    if (image_badge == null || image_badge.length == 0) {
                        everyone_header_image1_badge!!.visibility = View.GONE
                    } else {
                        everyone_header_image1_badge!!.visibility = View.VISIBLE
                        load(everyone_header_image1_badge!!, image_badge)
                    }
                    DebugLog.log("flow", " UserName -1 " + mileStoneArray.getJSONObject(0).getString("UserName"))
                    everyone_header_name_image1!!.text = mileStoneArray.getJSONObject(0).getString("UserName")
                    everyone_header_badge_name1!!.text = mileStoneArray.getJSONObject(0).getString("BadgeName")
                }
                // The second slot is filled only when there are at least two entries. With exactly
                // two entries, slots 1 and 2 are filled and the else branch of the next check
                // clears slot 3.
                if (mileStoneArray.length() > 1) {
                    everyone_header_user_image2!!.visibility = View.VISIBLE
                    val image2 = mileStoneArray.getJSONObject(1).getString("ProfileImage")
                    DebugLog.log("flow", " profileimage -2 $image2")
                    if (image2 == null || image2.length == 0) {
                        everyone_header_user_image2!!.setImageResource(2131231017)
                        val fullname2 = mileStoneArray.getJSONObject(1).getString("UserName")
                        val firstName2 = fullname2.substring(0, 1)
                        everyone_header_image2_txt!!.text = firstName2
                        everyone_header_user_image2!!.setBorderColor(Color.TRANSPARENT)
                    } else {
                        load(everyone_header_user_image2!!, image2)
                        everyone_header_user_image2!!.setBorderColor(Color.WHITE)
                    }

                    val userId2 = mileStoneArray.getJSONObject(1).getString("UserId")
                    everyone_header_user_image2!!.setOnClickListener(UserProfileClick(userId2))

                    val image_badge2 = mileStoneArray.getJSONObject(1).getString("BadgeImage")
                    DebugLog.log("flow", " profilebage -2 $image_badge2")
                    if (image_badge2 == null || image_badge2.length == 0) {
                        everyone_header_image2_badge!!.visibility = View.GONE
                    } else {
                        everyone_header_image2_badge!!.visibility = View.VISIBLE
                        load(everyone_header_image2_badge!!, image_badge2)
                    }
                    DebugLog.log("flow", " UserName -2 " + mileStoneArray.getJSONObject(1).getString("UserName"))
                    everyone_header_name_image2!!.text = mileStoneArray.getJSONObject(1).getString("UserName")
                    everyone_header_badge_name2!!.text = mileStoneArray.getJSONObject(1).getString("BadgeName")
                } else {
                    // A shorter response clears the slot an earlier, longer one filled.
                    everyone_header_user_image2!!.visibility = View.GONE
                    everyone_header_image2_badge!!.visibility = View.GONE
                    everyone_header_image2_txt!!.text = ""
                    everyone_header_name_image2!!.text = ""
                    everyone_header_badge_name2!!.text = ""
                }
                if (mileStoneArray.length() > 2) {
                    everyone_header_user_image3!!.visibility = View.VISIBLE
                    val image3 = mileStoneArray.getJSONObject(2).getString("ProfileImage")
                    DebugLog.log("flow", " profileimage -3 $image3")
                    if (image3 == null || image3.length == 0) {
                        everyone_header_user_image3!!.setImageResource(2131234538)
                        val fullname3 = mileStoneArray.getJSONObject(2).getString("UserName")
                        val firstName3 = fullname3.substring(0, 1)
                        everyone_header_image3_txt!!.text = firstName3
                        everyone_header_user_image3!!.setBorderColor(Color.TRANSPARENT)
                    } else {
                        load(everyone_header_user_image3!!, image3)
                        everyone_header_user_image3!!.setBorderColor(Color.WHITE)
                    }

                    val userId3 = mileStoneArray.getJSONObject(2).getString("UserId")
                    everyone_header_user_image3!!.setOnClickListener(UserProfileClick(userId3))

                    val image_badge3 = mileStoneArray.getJSONObject(2).getString("BadgeImage")
                    DebugLog.log("flow", " profilebage -3 $image_badge3")
                    if (image_badge3 == null || image_badge3.length == 0) {
                        everyone_header_image3_badge!!.visibility = View.GONE
                    } else {
                        everyone_header_image3_badge!!.visibility = View.VISIBLE
                        load(everyone_header_image3_badge!!, image_badge3)
                    }
                    DebugLog.log("flow", " UserName -3 " + mileStoneArray.getJSONObject(2).getString("UserName"))
                    everyone_header_name_image3!!.text = mileStoneArray.getJSONObject(2).getString("UserName")
                    everyone_header_badge_name3!!.text = mileStoneArray.getJSONObject(2).getString("BadgeName")
                } else {
                    // A shorter response clears the slot an earlier, longer one filled.
                    everyone_header_user_image3!!.visibility = View.GONE
                    everyone_header_image3_badge!!.visibility = View.GONE
                    everyone_header_image3_txt!!.text = ""
                    everyone_header_name_image3!!.text = ""
                    everyone_header_badge_name3!!.text = ""
                }
            } else {
                everyone_header_milestone_holder!!.visibility = View.GONE
            }
            // The motivate section is hidden on every bind, whatever the response holds.
            everyone_header_motivate_holder!!.visibility = View.GONE

            // Newcomers follow the same slot pattern as the milestones, without badges or badge
            // names.
            val newBeeArray = jObj.optJSONArray("Newbies")
            if (newBeeArray == null || newBeeArray.length() == 0) {
                everyone_header_newbee_holder!!.visibility = View.GONE
            } else {
                everyone_header_newbee_holder!!.visibility = View.VISIBLE
                if (newBeeArray.length() > 0) {
                    everyone_header_newbee_userimage1!!.visibility = View.VISIBLE
                    val image = newBeeArray.getJSONObject(0).getString("ProfileImage")
                    if (image == null || image.length == 0) {
                        everyone_header_newbee_userimage1!!.setImageResource(2131234538)
                        val fullname = newBeeArray.getJSONObject(0).getString("UserName")
                        val firstName = fullname.substring(0, 1)
                        everyone_header_newbee_image1_txt!!.text = firstName
                        everyone_header_newbee_userimage1!!.setBorderColor(Color.TRANSPARENT)
                    } else {
                        load(everyone_header_newbee_userimage1!!, image)
                        everyone_header_newbee_userimage1!!.setBorderColor(Color.WHITE)
                    }
                    val userId1 = newBeeArray.getJSONObject(0).getString("UserId")
                    everyone_header_newbee_userimage1!!.setOnClickListener(UserProfileClick(userId1))
                    everyone_header_newbee_username1!!.text = newBeeArray.getJSONObject(0).getString("UserName")
                }
                // The second newcomer slot needs at least two entries; otherwise it is hidden and
                // its texts are cleared.
                if (newBeeArray.length() > 1) {
                    everyone_header_newbee_userimage2!!.visibility = View.VISIBLE
                    val image2 = newBeeArray.getJSONObject(1).getString("ProfileImage")
                    if (image2 == null || image2.length == 0) {
                        everyone_header_newbee_userimage2!!.setImageResource(2131232795)
                        val fullname2 = newBeeArray.getJSONObject(1).getString("UserName")
                        val firstName2 = fullname2.substring(0, 1)
                        everyone_header_newbee_image2_txt!!.text = firstName2
                        everyone_header_newbee_userimage2!!.setBorderColor(Color.TRANSPARENT)
                    } else {
                        load(everyone_header_newbee_userimage2!!, image2)
                        everyone_header_newbee_userimage2!!.setBorderColor(Color.WHITE)
                    }
                    val userId2 = newBeeArray.getJSONObject(1).getString("UserId")
                    everyone_header_newbee_userimage2!!.setOnClickListener(UserProfileClick(userId2))
                    everyone_header_newbee_username2!!.text = newBeeArray.getJSONObject(1).getString("UserName")
                } else {
                    // Clears the slot that an earlier, longer response may have filled.
                    everyone_header_newbee_userimage2!!.visibility = View.GONE
                    everyone_header_newbee_image2_txt!!.text = ""
                    everyone_header_newbee_username2!!.text = ""
                }
                // The third newcomer slot needs at least three entries.
                if (newBeeArray.length() > 2) {
                    everyone_header_newbee_userimage3!!.visibility = View.VISIBLE
                    val image3 = newBeeArray.getJSONObject(2).getString("ProfileImage")
                    if (image3 == null || image3.length == 0) {
                        everyone_header_newbee_userimage3!!.setImageResource(2131231017)
                        val fullname3 = newBeeArray.getJSONObject(2).getString("UserName")
                        val firstName3 = fullname3.substring(0, 1)
                        everyone_header_newbee_image3_txt!!.text = firstName3
                        everyone_header_newbee_userimage3!!.setBorderColor(Color.TRANSPARENT)
                    } else {
                        load(everyone_header_newbee_userimage3!!, image3)
                        everyone_header_newbee_userimage3!!.setBorderColor(Color.WHITE)
                    }
                    val userId3 = newBeeArray.getJSONObject(2).getString("UserId")
                    everyone_header_newbee_userimage3!!.setOnClickListener(UserProfileClick(userId3))
                    everyone_header_newbee_username3!!.text = newBeeArray.getJSONObject(2).getString("UserName")
                } else {
                    everyone_header_newbee_userimage3!!.visibility = View.GONE
                    everyone_header_newbee_image3_txt!!.text = ""
                    everyone_header_newbee_username3!!.text = ""
                }
            }
        } catch (e: Exception) {
            // The failure is logged, and the header keeps whatever had been bound before the
            // exception.
            DebugLog.log("feed", "EveryOne - Eror at Community header  " + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Captures a user id when the slot is bound. A tap starts FriendsDetail with that id in the
     * "userId" extra.
     */
    inner class UserProfileClick(var Id: String) : View.OnClickListener {
        override fun onClick(view: View) {
            startActivity(Intent(activity, FriendsDetail::class.java).putExtra("userId", Id))
        }
    }

    /**
     * Loads the page given as recPage, using the cursor from the previous parse. Rows are parsed
     * on the background thread into tmpList and appended to everyOneListData in onPostExecute on
     * the main thread. On failure the page counter goes back to its value before the tap.
     * ProgressHUD is shown for every run.
     */
    inner class LoadMoreEveryOneFeed(var recPage: Int) : AsyncTask<String, Void, String>(), DialogInterface.OnCancelListener {
        var regResponse: String? = null
        var tmpList = ArrayList<HashMap<String, String>>()
        override fun doInBackground(vararg params: String): String? {
            try {
                // Row count at the start of the request; it is used only to work out how many rows
                // this page added.
                val listcount = everyOneListData.size
                val pairs = HashMap<String, String>()
                pairs["Page"] = recPage.toString()
                pairs["Limit"] = LIST_LIMIT.toString()
                pairs["UserId"] = prefs.userToken
                // The cursor values come from the last parse. They are empty strings if
                // GetEveryOneFeed has cleared them and nothing has set them again since.
                pairs["PageDateCreated"] = mPageDateCreated
                pairs["PageType"] = mPageType
                regResponse = PostHelper().performPostCall("https://api.feedservice.example/v3/public/feed/geteverytimeline", pairs, getmActivity())
                if (regResponse != null) {

                    val ggg = JSONObject(regResponse)
                    val everyOneFeedArray = ggg.getJSONObject("response")
                    // Both cursor values are refreshed from each load-more response.
                    mPageDateCreated = everyOneFeedArray.getString("PageDateCreated")
                    mPageType = everyOneFeedArray.getString("PageType")
                    val eonTotal = everyOneFeedArray.getString("count")
                    // Total is updated from each page, so the next scroll check uses the latest
                    // server count.
                    Total = eonTotal.toString().toInt()

                    //format data for user list
                    val guidedSessionArray = everyOneFeedArray.getJSONArray("Timeline")
                    if (guidedSessionArray != null) {

                        var friendList = HashMap<String, String>()
                        val len = guidedSessionArray.length()
                        for (i in 0 until len) {
                            friendList = HashMap()
                            friendList["Id"] = guidedSessionArray.getJSONObject(i).getString("Id")
                            friendList["StartDateTime"] = guidedSessionArray.getJSONObject(i).getString("StartDateTime")
                            friendList["EndDateTime"] = guidedSessionArray.getJSONObject(i).getString("EndDateTime")
                            friendList["Duration"] = guidedSessionArray.getJSONObject(i).getString("Duration")
                            friendList["Notes"] = guidedSessionArray.getJSONObject(i).getString("Notes")
                            friendList["MusicType"] = guidedSessionArray.getJSONObject(i).getString("MusicType")
                            friendList["Quotes"] = guidedSessionArray.getJSONObject(i).getString("Quotes")
                            friendList["AuthorName"] = guidedSessionArray.getJSONObject(i).getString("AuthorName")
                            friendList["MusicCategory"] = guidedSessionArray.getJSONObject(i).getString("MusicCategory")
                            friendList["FriendName"] = guidedSessionArray.getJSONObject(i).getString("FriendName")
                            friendList["QuotesBackgroundImage"] = guidedSessionArray.getJSONObject(i).getString("QuotesBackgroundImage")

                            friendList["FriendProfileImage"] = guidedSessionArray.getJSONObject(i).getString("FriendProfileImage")
                            friendList["FriendUserId"] = guidedSessionArray.getJSONObject(i).getString("FriendUserId")
                            friendList["MusicImage"] = guidedSessionArray.getJSONObject(i).getString("MusicImage")
                            friendList["SentencedText"] = guidedSessionArray.getJSONObject(i).getString("SentencedText")
                            friendList["SentenceType"] = guidedSessionArray.getJSONObject(i).getString("SentenceType")
                            friendList["ReplyCount"] = guidedSessionArray.getJSONObject(i).getString("ReplyCount")
                            friendList["PlaylistDetails"] = guidedSessionArray.getJSONObject(i).getJSONArray("PlaylistDetails").toString()
                            friendList["MusicId"] = guidedSessionArray.getJSONObject(i).getString("MusicId")
                            friendList["Badges"] = guidedSessionArray.getJSONObject(i).getJSONArray("Badges").toString()
                            friendList["Milestones"] = guidedSessionArray.getJSONObject(i).getJSONArray("Milestones").toString()
                            friendList["MantraDetails"] = guidedSessionArray.getJSONObject(i).getJSONArray("MantraDetails").toString()
                            friendList["Highlights"] = guidedSessionArray.getJSONObject(i).getJSONArray("Highlights").toString()
                            friendList["FeedType"] = guidedSessionArray.getJSONObject(i).getString("FeedType")
                            friendList["MusicColorCode"] = guidedSessionArray.getJSONObject(i).getString("MusicColorCode")
                            friendList["MusicDuration"] = guidedSessionArray.getJSONObject(i).getString("MusicDuration")


                            // Rows are collected in tmpList here and appended to the adapter's
                            // backing list on the main thread in onPostExecute.
                            tmpList.add(friendList)

                        }
                    }
                    // newListCount - listcount equals tmpList.size. With LIST_LIMIT 15, a page of
                    // 15 rows leaves noMoreList false and a page of 7 rows sets it to true.
                    val newListCount = listcount + tmpList.size
                    noMoreList = newListCount - listcount < LIST_LIMIT
                    // Any non-null value signals success to onPostExecute; the rows themselves are
                    // in tmpList.
                    return "dummy"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Null on a missing body or on any parse error. tmpList may then hold some rows parsed
            // before the error, but they are never appended.
            return null
        }

        /**
         * Runs on the main thread and applies the page that doInBackground parsed.
         */
        override fun onPostExecute(result: String?) {
            try {
                // Hiding the HUD is guarded, so a failure there cannot stop the rows from being
                // appended.
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A successful page appends its rows. A failed request leaves the list as it was and
            // returns page to its value before the tap.
            if (result != null) {
                everyOneListData.addAll(tmpList)
            } else {
                // Example: a tap raises page from 1 to 2 and starts the task with recPage 2. If
                // that request fails, page goes back to 1, and the next tap asks for page 2 again.
                page = recPage - 1
            }
            // The adapter is refreshed only after a successful page while the list has rows.
            if (result != null && !everyOneListData.isEmpty()) {
                // Both branches below make the same call, so noMoreList does not change what
                // happens here.
                mEveryonAdapter!!.notifyDataSetChanged()
                if (noMoreList) {
                    mEveryonAdapter!!.notifyDataSetChanged()
                } else {
                    mEveryonAdapter!!.notifyDataSetChanged()
                }
            }
        }

        /**
         * The HUD is shown before the request starts and hidden again in onPostExecute or
         * onCancel.
         */
        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        /**
         * Hides the HUD when the dialog this listener is registered on is cancelled; any error
         * while hiding is only printed.
         */
        override fun onCancel(paramDialogInterface: DialogInterface) {

            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    companion object {
        /**
         * Stores the caller's string under "FROMCLASS", which onCreateView reads back with
         * requireArguments. Creating the fragment this way guarantees that the arguments bundle
         * exists.
         */
        fun newInstance(paramString: String?): EveryOne_Tab {
            val everyONEFr = EveryOne_Tab()
            // Capacity hint for the single entry stored below.
            val localBundle = Bundle(1)
            localBundle.putString("FROMCLASS", paramString)
            everyONEFr.arguments = localBundle
            return everyONEFr
        }
    }
}
