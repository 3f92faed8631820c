/*
 * Shows the timeline returned for prefs.userToken as a pull-to-refresh list, fetched page by page
 * from a POST endpoint and cached in prefs for offline use. onCreateView wires the views and the
 * adapter, then either starts GetEveryOneFeed for page 1 or, without a network, reads
 * prefs.meFeed. Both paths end in paresAndDisplayEveryoneUI, which replaces everyOneListData with
 * the first page and switches between the empty and non-empty layouts. A scroll listener shows a
 * load-more bar while fewer than Total rows are loaded. Tapping the bar runs LoadMoreEveryOneFeed,
 * which sends back the PageDateCreated and PageType cursor from the previous response and appends
 * the next page. The state these parts share is page, Total, the cursor fields and
 * everyOneListData, which the adapter displays.
 */
package com.milerex.tracker.android.feeds

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Expects its host activity to implement IFeedCommunicator, which is told the scroll position on
 * every scroll, and takes an optional DateFilter through newInstance.
 */
class Me_Tab : BaseFragment() {
    private var rootView: View? = null
    var every_one_list_view: PullToRefreshListView? = null
    var every_one_user_notification_text: TextView? = null
    var non_empty_me: RelativeLayout? = null
    var empty_me: RelativeLayout? = null
    var tv_load_more: RelativeLayout? = null
    var RotoboMedium: Typeface? = null
    var RobotoLight: Typeface? = null

    var mynotes: TextView? = null
    var addSession: TextView? = null
    var manualsession: TextView? = null
    var start_session: TextView? = null

    /**
     * Paging cursor taken from the last response. GetEveryOneFeed clears both fields and sends
     * empty values. LoadMoreEveryOneFeed sends them back and then overwrites them with the values
     * from its own response.
     */
    var mPageDateCreated: String = ""
    var mPageType: String = ""
    /**
     * Row count from the server's count field. It is set by first-page responses and by the cached
     * feed, never by load more, and it is compared with everyOneListData.size to decide whether
     * the load-more bar shows.
     */
    var Total = 0
    var mEveryonAdapter: MeFeedAdapter? = null
    /**
     * 1-based page number sent as Page. It is reset to 1 on view creation and on refresh, and
     * advanced by the load-more bar.
     */
    var page = 1
    /**
     * Page size sent as Limit, and also the threshold used for noMoreList.
     */
    var LIST_LIMIT = 15
    /**
     * Passed to MeFeedAdapter at construction and then modified in place.
     * paresAndDisplayEveryoneUI replaces its contents and LoadMoreEveryOneFeed appends to it, each
     * followed by notifyDataSetChanged.
     */
    var everyOneListData = java.util.ArrayList<java.util.HashMap<String, String>>()
    /**
     * Holds the most recently started feed task. onCreateView cancels it if it is still running
     * before starting a new first-page load.
     */
    var asyncEveryOneFeed: AsyncTask<String, Void, String>? = null
    var fragmentCallback: IFeedCommunicator? = null
    /**
     * Optional filter from the fragment arguments. When it is null, the DateFilter parameter is
     * left out of both requests.
     */
    var DateFilter: String? = null
    /**
     * Set when a load-more page returns fewer than LIST_LIMIT rows.
     */
    var noMoreList = false

    /**
     * Parses a feed object, either the inner response from the server or the cached prefs.meFeed,
     * and replaces the list with its Timeline rows. The adapter receives the raw string before any
     * parsing. A missing key, a non-numeric count or malformed JSON throws, lands in the catch,
     * and leaves the list and the layouts unchanged. Rows are built in a local list first, so one
     * bad field in the last row discards the whole page.
     */
    private fun paresAndDisplayEveryoneUI(res: String) {
        mEveryonAdapter!!.setResponse(res)

        val everyoneData = java.util.ArrayList<java.util.HashMap<String, String>>()

        try {
            val jObject = JSONObject(res)
            // Total is set before success is checked, so a response that is not successful still
            // changes when load more is offered.
            Total = Integer.parseInt(jObject.getString("count").toString())

            DebugLog.print(":// parseanddisplay everyone UI $res")

            // Only a success value of Y updates the screen; any other value keeps what is
            // currently shown.
            if (jObject.getString("success") == "Y") {
                val timelineArray = jObject.getJSONArray("Timeline")
                if (timelineArray != null) {
                    var map: java.util.HashMap<String, String>? = null
                    val len = timelineArray.length()
                    // Each row becomes a map of string fields. Nested arrays such as
                    // PlaylistDetails, MantraDetails, Badges, Milestones and Highlights are stored
                    // as their JSON text, so every value in the map is a String.
                    for (i in 0 until len) {
                        map = java.util.HashMap()
                        map.put("Id", timelineArray.getJSONObject(i).getString("Id"))
                        map.put(
                            "StartDateTime",
                            timelineArray.getJSONObject(i).getString("StartDateTime")
                        )
                        map.put("EndDateTime", timelineArray.getJSONObject(i).getString("EndDateTime"))
                        map.put("Duration", timelineArray.getJSONObject(i).getString("Duration"))
                        map.put(
                            "Notes", timelineArray.getJSONObject(i).getString("Notes")
                        )
                        map.put(
                            "MusicType", timelineArray.getJSONObject(i).getString("MusicType")
                        )
                        map.put("Quotes", timelineArray.getJSONObject(i).getString("Quotes"))
                        map.put(
                            "QuotesBackgroundImage",
                            timelineArray.getJSONObject(i).getString("QuotesBackgroundImage")
                        )
                        map.put("AuthorName", timelineArray.getJSONObject(i).getString("AuthorName"))
                        map.put(
                            "MusicCategory", timelineArray.getJSONObject(i).getString("MusicCategory")
                        )
                        map.put("FriendName", timelineArray.getJSONObject(i).getString("FriendName"))
                        map.put(
                            "FriendProfileImage",
                            timelineArray.getJSONObject(i).getString("FriendProfileImage")
                        )
                        map.put(
                            "FriendUserId", timelineArray.getJSONObject(i).getString("FriendUserId")
                        )
                        map.put("MusicImage", timelineArray.getJSONObject(i).getString("MusicImage"))
                        map.put(
                            "SentencedText", timelineArray.getJSONObject(i).getString("SentencedText")
                        )
                        map.put(
                            "SentenceType", timelineArray.getJSONObject(i).getString("SentenceType")
                        )
                        map.put("ReplyCount", timelineArray.getJSONObject(i).getString("ReplyCount"))
                        map.put(
                            "PlaylistDetails",
                            timelineArray.getJSONObject(i).getJSONArray("PlaylistDetails").toString()
                        )
                        map.put(
                            "MantraDetails",
                            timelineArray.getJSONObject(i).getJSONArray("MantraDetails").toString()
                        )
                        map.put("MusicId", timelineArray.getJSONObject(i).getString("MusicId"))
                        map.put(
                            "Badges", timelineArray.getJSONObject(i).getJSONArray("Badges").toString()
                        )
                        map.put(
                            "Milestones",
                            timelineArray.getJSONObject(i).getJSONArray("Milestones").toString()
                        )
                        map.put(
                            "Highlights",
                            timelineArray.getJSONObject(i).getJSONArray("Highlights")
                                .toString()
                        )
                        map.put("FeedType", timelineArray.getJSONObject(i).getString("FeedType"))
                        map.put(
                            "MusicColorCode",
                            timelineArray.getJSONObject(i).getString("MusicColorCode")
                        )
                        map.put(
                            "MusicDuration", timelineArray.getJSONObject(i).getString("MusicDuration")
                        )
                        map.put(
                            "BeforeEmojiName",
                            timelineArray.getJSONObject(i).getString("BeforeEmojiName")
                        )
                        map.put(
                            "BeforeEmojiImage",
                            timelineArray.getJSONObject(i).getString("BeforeEmojiImage")
                        )
                        map.put(
                            "AfterEmojiName",
                            timelineArray.getJSONObject(i).getString("AfterEmojiName")
                        )
                        map.put(
                            "AfterEmojiImage",
                            timelineArray.getJSONObject(i).getString("AfterEmojiImage")
                        )

                        map.put(
                            "StartHeartRate",
                            timelineArray.getJSONObject(i).getString("StartHeartRate")
                        )
                        map.put("EndHeartRate", timelineArray.getJSONObject(i).getString("EndHeartRate"))
                        everyoneData.add(map)
                    }
                }

                // The cursor is stored even when Timeline is empty, so a later load more continues
                // from this response.
                mPageDateCreated = jObject.getString("PageDateCreated")
                mPageType = jObject.getString("PageType")

                DebugLog.log("res", "Me Tab List " + everyoneData.size)

                if (!everyoneData.isEmpty()) {

                    // The first row's FriendProfileImage is saved as the profile image, so the
                    // image is updated only when the page has at least one row.
                    prefs.profileImage =
                        everyoneData[0]["FriendProfileImage"]

                    non_empty_me!!.visibility = View.VISIBLE
                    empty_me!!.visibility = View.GONE

                    // The list is replaced, not appended. For example, if two load-more pages have
                    // brought it to 45 rows, a refresh that returns 15 rows leaves 15.
                    everyOneListData.clear()
                    mEveryonAdapter!!.notifyDataSetChanged()
                    everyOneListData.addAll(everyoneData)
                    mEveryonAdapter!!.notifyDataSetChanged()

                } else {
                    // An empty Timeline shows the empty layout but does not clear the rows already
                    // held in everyOneListData.
                    non_empty_me!!.visibility = View.GONE
                    empty_me!!.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            DebugLog.log("res", "error at EveryOne Timeline  parsing" + e.message)
        }
    }

    /**
     * Stores the host as fragmentCallback when it implements IFeedCommunicator. Otherwise the
     * exception thrown below is caught here and printed, and fragmentCallback stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context !is IFeedCommunicator) {
                throw RuntimeException(
                    "$context must implement OnFragmentCommunicationListener"
                )
            }
            fragmentCallback = context
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the argument put there by newInstance. A fragment created without arguments keeps
        // DateFilter null.
        arguments?.let {
            DateFilter = it.getString("DateFilter")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_me, container, false)
        DebugLog.log("res", " DateFilter " + DateFilter)
        RotoboMedium = Typeface.createFromAsset(getmActivity().assets, "fonts/MS_500.ttf")
        RobotoLight = Typeface.createFromAsset(getmActivity().assets, "fonts/MS_500.ttf")
        every_one_list_view = rootView!!.findViewById<View>(R.id.every_one_list_view) as PullToRefreshListView
        every_one_user_notification_text =
            rootView!!.findViewById<View>(R.id.every_one_user_notification_text) as TextView
        empty_me = rootView!!.findViewById<View>(R.id.empty_me) as RelativeLayout
        non_empty_me = rootView!!.findViewById<View>(R.id.non_empty_me) as RelativeLayout

        // The adapter is created around everyOneListData before any load starts. Rows parsed later
        // only need notifyDataSetChanged to appear.
        mEveryonAdapter = MeFeedAdapter(
            requireActivity(),
            everyOneListData,
            RemoteStringHelper.getString(requireContext(), "str_share", R.string.str_share),
            RemoteStringHelper.getString(requireContext(), "str_delete", R.string.str_delete),
            RemoteStringHelper.getString(requireContext(), "str_Cancel", R.string.str_Cancel)
        )
        every_one_list_view!!.setAdapter(mEveryonAdapter)
        mynotes = rootView!!.findViewById<View>(R.id.my_notes) as TextView

        addSession = rootView!!.findViewById<View>(R.id.add_session) as TextView
        start_session = rootView!!.findViewById<View>(R.id.start_session) as TextView

        manualsession = rootView!!.findViewById<View>(R.id.manual_session) as TextView
        tv_load_more = rootView!!.findViewById<View>(R.id.tv_load_more) as RelativeLayout
        val tv_load_more_text = rootView!!.findViewById<View>(R.id.tv_load_more_text) as TextView
        // Labels are read through RemoteStringHelper, using a key together with a bundled string
        // resource id.
        tv_load_more_text.text =
            RemoteStringHelper.getString(requireContext(), "str_load_more", R.string.str_load_more)
        addSession?.text = (RemoteStringHelper.getString(requireContext(), "add_session", R.string.add_session))

        (rootView!!.findViewById<View>(R.id.me_hintText) as TextView).setText(RemoteStringHelper.getString(requireContext(), "str_meadd", R.string.str_meadd))
        start_session!!.text = (RemoteStringHelper.getString(requireContext(), "start_your_first_session_now", R.string.start_your_first_session_now))
        mynotes!!.text = (RemoteStringHelper.getString(requireContext(), "my_notes", R.string.my_notes))
        manualsession!!.text = (RemoteStringHelper.getString(requireContext(), "Manual_Session", R.string.Manual_Session))

        // The manual-session link is hidden here. addSession opens the same
        // ManualSessionSubmissionActivity, subject to the subscription check.
        manualsession!!.setVisibility(View.GONE)
        // Each new view starts again from the first page.
        page = 1
        if (isNetworkAvailable(getmActivity())) {
            every_one_user_notification_text!!.visibility = View.GONE
            // A still-running earlier task is cancelled before the new task is stored in
            // asyncEveryOneFeed.
            if (asyncEveryOneFeed != null) {
                if (asyncEveryOneFeed!!.status != AsyncTask.Status.FINISHED) asyncEveryOneFeed!!.cancel(
                    true
                )
            }
            // The initial load passes true so the progress HUD is shown; pull-to-refresh passes
            // false.
            asyncEveryOneFeed = GetEveryOneFeed(true, page).execute()
        } else {
            // Offline: fall back to the cached feed
            lifecycleScope.launch {
                // The prefs read runs on the IO dispatcher, while parsing and the toast run back
                // in the fragment's lifecycleScope. The coroutine is cancelled together with that
                // lifecycle.
                val res = withContext(Dispatchers.IO) {
                    // An empty cached string counts as no cache and leads to the no-records toast.
                    if (prefs.meFeed.length != 0) prefs.meFeed else null
                }
                DebugLog.log("off", "response $res")
                res?.let { paresAndDisplayEveryoneUI(it) }
                    ?: toast(this@Me_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
            }
        }

        mynotes!!.setOnClickListener { startActivity(Intent(getmActivity(), MyNotes::class.java)) }

        start_session!!.setOnClickListener {
            // The session type is written before Home is opened with the navigate_to extra.
            prefs.sessionType = "TimerPlaySession"
            val i = Intent(requireActivity(), Home::class.java)
            i.putExtra("navigate_to", "show_Meditation")
            startActivity(i)
        }

        manualsession!!.setOnClickListener {
            startActivity(Intent(getmActivity(), ManualSessionSubmissionActivity::class.java))
        }

        addSession!!.setOnClickListener {

            // Purchasers always go to manual entry. Otherwise the subscription screen opens only
            // when both trialUserFlag and statsDisableFlag differ from N, ignoring case. For
            // example, Y and Y opens it, while n and Y goes to manual entry.
            if (prefs.purchaseFlag) {

                val i = Intent(getmActivity(), ManualSessionSubmissionActivity::class.java)
                startActivity(i)
            } else if (!prefs.trialUserFlag
                    .equals("N", ignoreCase = true) && !prefs.statsDisableFlag.equals("N", ignoreCase = true)
            ) {
                val i = Intent(getmActivity(), SubscriptionActivity::class.java)
                startActivity(i)
            } else {
                val i = Intent(getmActivity(), ManualSessionSubmissionActivity::class.java)
                startActivity(i)
            }
        }

        // Pull-to-refresh stamps the current date and time as the last-updated label, resets page
        // to 1 and reloads the first page without the HUD. Offline, it reparses the cached feed on
        // the main thread, which replaces any load-more rows with the cached first page.
        every_one_list_view!!.setOnRefreshListener { refreshView ->
            val label = DateUtils.formatDateTime(
                getmActivity(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
            )
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label)
            page = 1
            if (isNetworkAvailable(getmActivity())) {
                asyncEveryOneFeed =
                    GetEveryOneFeed(false, page).execute()
            } else {
                var res: String? = null
                if (prefs.meFeed.length != 0) {
                    res = prefs.meFeed
                    DebugLog.log("off", "response $res")
                }
                if (res != null) {
                    paresAndDisplayEveryoneUI(res)
                } else {
                    toast(this@Me_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                }
            }
        }

        every_one_list_view!!.setOnLastItemVisibleListener { }
        every_one_list_view!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            // Called for every scroll event. The host is told the first visible position, with the
            // tag ME, before the load-more check runs.
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // lastVisiblePosition + 1 equals totalItemCount only when the last row is on
                // screen. For example, rows 0 to 14 visible out of 15 gives 15 == 15.
                val loadedItems = view.lastVisiblePosition + 1
                fragmentCallback!!.onScrolled(firstVisibleItem, "ME")
                if (loadedItems == totalItemCount) {
                    // With an empty list, visibleItemCount - 1 is -1 and getChildAt returns null,
                    // in which case the bar is left as it is.
                    val lastItemHeight = view.getChildAt(visibleItemCount - 1)?.bottom
                    val listHeight = view.height
                    // The bar is considered only when the last child ends within the list height.
                    if (lastItemHeight != null && lastItemHeight <= listHeight) {
                        // "Load more" is offered only while fewer than Total rows are loaded.
                        // For example, with Total = 30 it shows at 15 and 29 rows but not at 30.
                        if (everyOneListData.size < Total) {
                            tv_load_more!!.visibility = View.VISIBLE
                        } else {
                            tv_load_more!!.visibility = View.GONE
                        }
                    }
                } else {
                    // Scrolling away from the end hides the bar again.
                    tv_load_more!!.visibility = View.GONE
                }
            }
        })
        // The bar hides itself before the request starts and stays hidden until a later scroll
        // shows it again.
        tv_load_more!!.setOnClickListener {
            tv_load_more!!.visibility = View.GONE
            // page is incremented before the request, and it is rolled back if the request
            // fails.
            page++
            asyncEveryOneFeed = LoadMoreEveryOneFeed(page).execute()
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DebugLog.log("ppp", "onViewCreated - Chants Tab")
    }

    /**
     * Loads page recPage from scratch. It clears the cursor, posts the request in the background,
     * caches the inner response object in prefs.meFeed, and hands that object to
     * paresAndDisplayEveryoneUI on the main thread. showProgressDilaog decides whether the HUD is
     * shown and hidden.
     */
    inner class GetEveryOneFeed(
        var showProgressDilaog: Boolean,
        var recPage: Int
    ) : AsyncTask<String, Void, String>(), DialogInterface.OnCancelListener {
        var everOneRes: String? = null
        var tmpList: java.util.ArrayList<java.util.HashMap<String, String>> = java.util.ArrayList()

        override fun onPreExecute() {
            super.onPreExecute()
            // The cursor is cleared on the main thread before the request, and this request always
            // sends empty cursor values.
            mPageDateCreated = ""
            mPageType = ""
            tmpList.clear()
            if (showProgressDilaog) {
                ProgressHUD.show(getmActivity())
            }
        }

        /**
         * Returns the inner response object as text. It returns null when the call returns null or
         * anything throws, such as a missing response or count key or a non-numeric count.
         */
        override fun doInBackground(vararg params: String): String? {

            try {
                // Sends Page and Limit for paging, UserId from prefs.userToken, empty cursor
                // values, and DateFilter only when it is set.
                val aparams = HashMap<String, String>()
                aparams.put("Page", recPage.toString())
                aparams.put("Limit", LIST_LIMIT.toString())

                aparams.put("UserId", prefs.userToken)
                aparams.put("PageDateCreated", "")
                aparams.put("PageType", "")
                if (DateFilter != null) {
                    aparams["DateFilter"] = DateFilter!!
                }
                val helper = PostHelper()
                everOneRes = helper.performPostCall("https://feedapi.example/v3/public/feed/getmetimeline", aparams, getmActivity())

                if (everOneRes != null) {
                    // The server wraps the payload in a response object. Only that inner object is
                    // returned and cached, and it is what paresAndDisplayEveryoneUI reads for both
                    // live and cached data.
                    val jObject = JSONObject(everOneRes).getJSONObject("response")
                    val cont = jObject.getString("count")
                    cont.toString()
                    Total = Integer.parseInt(cont.toString())
                    // The cache is written before success is checked, so a response whose success
                    // is not Y still replaces the cached feed. Only first-page responses are
                    // written here, so the offline display shows at most one page.
                    prefs.meFeed = jObject.toString()
                    return jObject.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DebugLog.log("res", "353 error EveryOne Timeline service " + e.message)
                return null
            }

            return null
        }

        /**
         * Runs on the main thread. It hides the HUD when it was shown, ends the pull-to-refresh
         * animation in every case, and then shows the result.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if (showProgressDilaog) {
                ProgressHUD.hide()
            }
            every_one_list_view!!.onRefreshComplete()
            if (result != null) {
                // The list is made visible again in case an earlier failure with no cache had
                // hidden it.
                every_one_list_view!!.visibility = View.VISIBLE
                paresAndDisplayEveryoneUI(result)
            } else {
                // On a failed request the cached feed is shown instead, and the empty-records
                // toast is reached only when prefs.meFeed is empty.
                val cachedFeed = prefs.meFeed
                if (cachedFeed.length != 0) {
                    paresAndDisplayEveryoneUI(cachedFeed)
                } else {
                    every_one_list_view!!.visibility = View.GONE
                    toast(this@Me_Tab, RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                }
            }
        }

        /**
         * Hides the HUD when a dialog this task listens to is cancelled; the request itself keeps
         * running.
         */
        override fun onCancel(dialog: DialogInterface) {
            if (showProgressDilaog) {
                ProgressHUD.hide()
            }
        }
    }

    /**
     * Fetches page recPage, using the cursor from the previous response, and appends its rows. The
     * background step returns a non-null marker when the page parsed. It returns null when the
     * call returned null or anything threw, and that null triggers the page rollback in
     * onPostExecute.
     */
    inner class LoadMoreEveryOneFeed(var recPage: Int) :
        AsyncTask<String, Void, String>(),
        DialogInterface.OnCancelListener {
        var regResponse: String? = null
        val pageRows = java.util.ArrayList<HashMap<String, String>>()
        /**
         * The HUD is always shown here, unlike GetEveryOneFeed, where it is optional.
         */
        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        override fun doInBackground(vararg aparams: String): String? {
            try {
                // The list size before this page is read on the background thread and is used only
                // for noMoreList.
                val listSize = everyOneListData.size
                val params = HashMap<String, String>()
                params.put("Page", recPage.toString())
                params.put("Limit", LIST_LIMIT.toString())

                params.put("UserId", prefs.userToken)
                // The stored cursor is sent together with the page number, so this request
                // continues from the last response.
                params.put("PageDateCreated", mPageDateCreated)
                params.put("PageType", mPageType)
                if (DateFilter != null) {
                    params["DateFilter"] = DateFilter!!
                }
                val helper = PostHelper()
                regResponse = helper.performPostCall("https://feedapi.example/v3/public/feed/getmetimeline", params, getmActivity())
                if (regResponse != null) {
                    // The cursor is overwritten on the background thread as soon as the response
                    // parses. This happens even if a later row fails and the page is dropped.
                    val jObject = JSONObject(regResponse).getJSONObject("response")
                    mPageDateCreated = jObject.getString("PageDateCreated")
                    mPageType = jObject.getString("PageType")
                    val timelineArray = jObject.getJSONArray("Timeline")
                    if (timelineArray != null) {
                        var map: HashMap<String, String>? = null
                        val len = timelineArray.length()
                        for (i in 0 until len) {
                            map = HashMap<String, String>()
                            map.put("Id", timelineArray.getJSONObject(i).getString("Id"))
                            map.put(
                                "StartDateTime",
                                timelineArray.getJSONObject(i).getString("StartDateTime")
                            )
                            map.put(
                                "EndDateTime",
                                timelineArray.getJSONObject(i).getString("EndDateTime")
                            )
                            map.put("Duration", timelineArray.getJSONObject(i).getString("Duration"))
                            map.put("Notes", timelineArray.getJSONObject(i).getString("Notes"))
                            map.put("MusicType", timelineArray.getJSONObject(i).getString("MusicType"))
                            map.put("Quotes", timelineArray.getJSONObject(i).getString("Quotes"))
                            map.put(
                                "AuthorName",
                                timelineArray.getJSONObject(i).getString("AuthorName")
                            )
                            map.put(
                                "MusicCategory",
                                timelineArray.getJSONObject(i).getString("MusicCategory")
                            )
                            map.put("FriendName", timelineArray.getJSONObject(i).getString("FriendName"))
                            map.put(
                                "FriendProfileImage",
                                timelineArray.getJSONObject(i).getString("FriendProfileImage")
                            )
                            map.put(
                                "FriendUserId",
                                timelineArray.getJSONObject(i).getString("FriendUserId")
                            )
                            map.put("MusicImage", timelineArray.getJSONObject(i).getString("MusicImage"))
                            map.put(
                                "SentencedText",
                                timelineArray.getJSONObject(i).getString("SentencedText")
                            )
                            map.put(
                                "SentenceType",
                                timelineArray.getJSONObject(i).getString("SentenceType")
                            )
                            map.put("ReplyCount", timelineArray.getJSONObject(i).getString("ReplyCount"))
                            map.put(
                                "PlaylistDetails",
                                timelineArray.getJSONObject(i).getJSONArray("PlaylistDetails")
                                    .toString()
                            )
                            map.put("MusicId", timelineArray.getJSONObject(i).getString("MusicId"))
                            map.put(
                                "Badges",
                                timelineArray.getJSONObject(i).getJSONArray("Badges").toString()
                            )
                            map.put(
                                "Milestones",
                                timelineArray.getJSONObject(i).getJSONArray("Milestones").toString()
                            )
                            map.put(
                                "Highlights",
                                timelineArray.getJSONObject(i).getJSONArray("Highlights").toString()
                            )
                            map.put("FeedType", timelineArray.getJSONObject(i).getString("FeedType"))
                            map.put(
                                "MusicColorCode",
                                timelineArray.getJSONObject(i).getString("MusicColorCode")
                            )
                            map.put(
                                "MusicDuration",
                                timelineArray.getJSONObject(i).getString("MusicDuration")
                            )
                            map.put(
                                "MantraDetails",
                                timelineArray.getJSONObject(i).getJSONArray("MantraDetails")
                                    .toString()
                            )
                            map.put(
                                "BeforeEmojiName",
                                timelineArray.getJSONObject(i).getString("BeforeEmojiName")
                            )
                            map.put(
                                "BeforeEmojiImage",
                                timelineArray.getJSONObject(i).getString("BeforeEmojiImage")
                            )
                            map.put(
                                "AfterEmojiName",
                                timelineArray.getJSONObject(i).getString("AfterEmojiName")
                            )
                            map.put(
                                "AfterEmojiImage",
                                timelineArray.getJSONObject(i).getString("AfterEmojiImage")
                            )

                            map.put(
                                "StartHeartRate",
                                timelineArray.getJSONObject(i).getString("StartHeartRate")
                            )
                            map.put(
                                "EndHeartRate",
                                timelineArray.getJSONObject(i).getString("EndHeartRate")
                            )
                            // Rows are collected on the background thread and appended to the
                            // adapter's backing list in onPostExecute.
                            pageRows.add(map)
                        }
                        // newListSize - listSize is simply pageRows.size, so noMoreList is true
                        // when this page has fewer than LIST_LIMIT rows. For example, 9 rows sets
                        // it and 15 rows clears it.
                        val newListSize = listSize + pageRows.size
                        noMoreList = (newListSize - listSize) < LIST_LIMIT
                        // onPostExecute only checks that this value is non-null; the text itself
                        // is never read.
                        return "dummy"
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            return null
        }

        /**
         * Appends the rows only on success. The isAdded check guards the adapter refresh, but the
         * rows are added to the list even when the fragment is no longer attached.
         */
        override fun onPostExecute(cont: String?) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (cont != null) {
                everyOneListData.addAll(pageRows)
                if (isAdded && !everyOneListData.isEmpty()) {
                    mEveryonAdapter!!.notifyDataSetChanged()
                    if (noMoreList) {

                        mEveryonAdapter!!.notifyDataSetChanged()
                    } else {

                        mEveryonAdapter!!.notifyDataSetChanged()
                    }
                }
            } else if (page == recPage) {
                page = recPage - 1
            }
        }

        /**
         * Hides the HUD when a dialog is cancelled, without stopping the request.
         */
        override fun onCancel(dialog: DialogInterface) {
            try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Creates the tab with its optional DateFilter stored in the arguments. onCreate reads it
         * back, and a null filter leaves the parameter out of every request.
         */
        fun newInstance(_DateFilter: String?): Me_Tab {
            val fragment = Me_Tab()
            val args = Bundle(1)
            args.putString("DateFilter", _DateFilter)
            fragment.arguments = args
            return fragment
        }
    }
}
