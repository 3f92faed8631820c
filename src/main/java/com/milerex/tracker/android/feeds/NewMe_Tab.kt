/*
 * Shows the signed-in user's own session timeline in a pull-to-refresh list, with a load-more
 * button for later pages and an empty-state layout when the timeline has no entries. onCreateView
 * builds the views and adapter, then fills page 1 in one of two ways. Online, loadEveryOneFeed
 * runs fetchEveryOneFeed on the IO dispatcher and passes the JSON to paresAndDisplayEveryoneUI on
 * the main thread; offline, the copy cached in prefs.meFeed is parsed instead. The load-more
 * button, shown by the scroll listener, raises page and calls loadMoreEveryOneFeed, which appends
 * rows built by fetchMoreEveryOneFeed. The loaders share one job slot, everyOneFeedJob, and one
 * paging state made of page, mPageDateCreated, mPageType and Total.
 */
package com.milerex.tracker.android.feeds

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.FacebookSdk
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.App
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Expects its host activity to implement IFeedCommunicator and may receive a "DateFilter" string
 * argument; without that argument no date filter is sent with any request.
 */
class NewMe_Tab : BaseFragment() {

    lateinit var every_one_list_view: PullToRefreshListView
    /**
     * Read once in onCreate; when it is null the DateFilter request parameter is left out entirely
     * rather than sent empty.
     */
    private var DateFilter: String? = null
    /**
     * Set in onAttach only when the host implements IFeedCommunicator and cleared in onDetach, so
     * the scroll listener uses a safe call and skips the callback while this is null.
     */
    var fragmentCallback: IFeedCommunicator? = null
        private set

    lateinit var every_one_user_notification_text: TextView

    lateinit var mynotes: TextView
    lateinit var addSession: TextView
    lateinit var start_session: TextView
    lateinit var manualsession: TextView
    private var empty_me: RelativeLayout? = null
    private var non_empty_me: RelativeLayout? = null
    lateinit var tv_load_more: RelativeLayout

    private var RobotoLight: Typeface? = null
    private var RotoboMedium: Typeface? = null

    /**
     * Page size sent as Limit; loadMoreEveryOneFeed also compares each appended batch against it
     * to set noMoreList.
     */
    var LIST_LIMIT = 15
        private set
    /**
     * Row count taken from the server's count field; the scroll listener shows the load-more
     * button only while fewer rows than this are loaded.
     */
    var Total = 0
        private set
    lateinit var rootView: View


    /**
     * This same list instance is handed to NewMeFeedAdapter, so rows added or cleared here appear
     * on screen once notifyDataSetChanged is called.
     */
    val everyOneListData = ArrayList<HashMap<String, String>>()
    var mEveryonAdapter: NewMeFeedAdapter? = null
        private set
    /**
     * The loaders started in onCreateView, in loadEveryOneFeed and in loadMoreEveryOneFeed each
     * cancel the job stored here before storing their own, so a refresh and a load-more never both
     * deliver results.
     */
    private var everyOneFeedJob: Job? = null

    /**
     * Becomes true when a load-more batch brings back fewer than LIST_LIMIT rows, e.g. 9 new rows
     * against a limit of 15.
     */
    var noMoreList = false

    /**
     * Paging cursor from the last parsed response; emptied by loadEveryOneFeed, filled by
     * paresAndDisplayEveryoneUI and sent with each load-more request.
     */
    private var mPageDateCreated = ""
    private var mPageType = ""
    /**
     * Page index starting at 1; reset to 1 on first load and on refresh, raised by the load-more
     * click and lowered again when that request fails.
     */
    private var page = 1
    /**
     * Performs a blocking POST for the first page, so it must run off the main thread. It returns
     * the inner "response" object as a string, or null on no reply or on any parse error, and
     * loadEveryOneFeed then falls back to the cache. As side effects it sets Total and overwrites
     * prefs.meFeed.
     */
    internal fun fetchEveryOneFeed(recPage: Int): String? {
        try {
            val params = HashMap<String, String>()
            params["Page"] = recPage.toString()
            params["Limit"] = LIST_LIMIT.toString()
            params["UserId"] = prefs.userToken
            // The first page always sends an empty cursor; the values stored from earlier
            // responses are only sent by fetchMoreEveryOneFeed.
            params["PageDateCreated"] = ""
            params["PageType"] = ""

            if (DateFilter != null) {
                params["DateFilter"] = DateFilter!!
            }
            val res = PostHelper().performPostCall(
                "https://api.example/v3/public/feed/getmetimeline",
                params,
                App.APP_CONTEXT,
            )
            if (res != null) {
                val jObject = JSONObject(res)
                val response = jObject.getJSONObject("response")
                val c = response.getString("count")
                // Going through toInt means a non-numeric count such as "abc" throws and is caught
                // below, so the cache is not written and null is returned.
                Total = c.toString().toInt()
                val jsonString = response.toString()
                // The cache holds the same inner object string that is returned, so
                // paresAndDisplayEveryoneUI reads a network result and a cached one with the same
                // keys.
                prefs.meFeed = jsonString
                return response.toString()
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            L.m("res", "353 error EveryOne Timeline service " + e.message)
            return null
        }
    }


    /**
     * Fetches a later page with the stored cursor and turns each Timeline entry into a string map
     * for the adapter, keeping nested arrays such as Badges as JSON text. It returns null on no
     * reply or on any missing field or parse error, which makes loadMoreEveryOneFeed roll the page
     * number back.
     */
    internal fun fetchMoreEveryOneFeed(recPage: Int): ArrayList<HashMap<String, String>>? {
        val listData = ArrayList<HashMap<String, String>>()
        var res: String? = ""
        try {

            val params = HashMap<String, String>()
            params["Page"] = recPage.toString()
            params["Limit"] = LIST_LIMIT.toString()
            params["UserId"] = prefs.userToken
            // Unlike the first-page call, these carry the cursor values left by the previous
            // response.
            params["PageDateCreated"] = mPageDateCreated
            params["PageType"] = mPageType
            if (DateFilter != null) {
                params["DateFilter"] = DateFilter!!
            }
            res = PostHelper().performPostCall(
                "https://api.example/v3/public/feed/getmetimeline",
                params,
                App.APP_CONTEXT,
            )
            if (res != null) {
                val jObject = JSONObject(res)
                val response = jObject.getJSONObject("response")
                // Only PageDateCreated is read back here; mPageType keeps the value set by the
                // last paresAndDisplayEveryoneUI run.
                mPageDateCreated = response.getString("PageDateCreated")
                val timeStampinfo = response.getJSONArray("Timeline")
                if (timeStampinfo != null) {
                    val hashMap = HashMap<String, String>()
                    var index = 0
                    val length = timeStampinfo.length()
                    // An entry lacking any of these keys makes getString or getJSONArray throw, so
                    // the whole batch is dropped and null returned rather than a partial list.
                    while (index < length) {
                        val homemap = HashMap<String, String>()
                        homemap["Id"] = timeStampinfo.getJSONObject(index).getString("Id")
                        homemap["StartDateTime"] = timeStampinfo.getJSONObject(index).getString("StartDateTime")
                        homemap["EndDateTime"] = timeStampinfo.getJSONObject(index).getString("EndDateTime")
                        homemap["Duration"] = timeStampinfo.getJSONObject(index).getString("Duration")
                        homemap["Notes"] = timeStampinfo.getJSONObject(index).getString("Notes")
                        homemap["MusicType"] = timeStampinfo.getJSONObject(index).getString("MusicType")
                        homemap["Quotes"] = timeStampinfo.getJSONObject(index).getString("Quotes")
                        homemap["AuthorName"] = timeStampinfo.getJSONObject(index).getString("AuthorName")
                        homemap["MusicCategory"] = timeStampinfo.getJSONObject(index).getString("MusicCategory")
                        homemap["FriendName"] = timeStampinfo.getJSONObject(index).getString("FriendName")
                        homemap["FriendProfileImage"] =
                            timeStampinfo.getJSONObject(index).getString("FriendProfileImage")
                        homemap["FriendUserId"] = timeStampinfo.getJSONObject(index).getString("FriendUserId")
                        homemap["MusicImage"] = timeStampinfo.getJSONObject(index).getString("MusicImage")
                        homemap["SentencedText"] = timeStampinfo.getJSONObject(index).getString("SentencedText")
                        homemap["SentenceType"] = timeStampinfo.getJSONObject(index).getString("SentenceType")
                        homemap["ReplyCount"] = timeStampinfo.getJSONObject(index).getString("ReplyCount")
                        homemap["PlaylistDetails"] =
                            timeStampinfo.getJSONObject(index).getJSONArray("PlaylistDetails").toString()
                        homemap["MusicId"] = timeStampinfo.getJSONObject(index).getString("MusicId")
                        homemap["Badges"] = timeStampinfo.getJSONObject(index).getJSONArray("Badges").toString()
                        homemap["Milestones"] = timeStampinfo.getJSONObject(index).getJSONArray("Milestones").toString()
                        homemap["Highlights"] = timeStampinfo.getJSONObject(index).getJSONArray("Highlights").toString()
                        homemap["FeedType"] = timeStampinfo.getJSONObject(index).getString("FeedType")
                        homemap["MusicColorCode"] = timeStampinfo.getJSONObject(index).getString("MusicColorCode")
                        homemap["MusicDuration"] = timeStampinfo.getJSONObject(index).getString("MusicDuration")
                        homemap["MantraDetails"] =
                            timeStampinfo.getJSONObject(index).getJSONArray("MantraDetails").toString()
                        homemap["BeforeEmojiName"] = timeStampinfo.getJSONObject(index).getString("BeforeEmojiName")
                        homemap["BeforeEmojiImage"] = timeStampinfo.getJSONObject(index).getString("BeforeEmojiImage")
                        homemap["AfterEmojiName"] = timeStampinfo.getJSONObject(index).getString("AfterEmojiName")
                        homemap["AfterEmojiImage"] = timeStampinfo.getJSONObject(index).getString("AfterEmojiImage")
                        homemap["StartHeartRate"] = timeStampinfo.getJSONObject(index).getString("StartHeartRate")
                        homemap["EndHeartRate"] = timeStampinfo.getJSONObject(index).getString("EndHeartRate")
                        listData.add(homemap)
                        index++
                    }
                    return listData
                }
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }



    /**
     * Loads page 1 and replaces the list. The cursor is cleared before the job starts. The network
     * result is shown, or the cached feed when the fetch yields null, and only when both are
     * missing is the list hidden with a "no records" toast.
     */
    private fun loadEveryOneFeed(showProgressDilaog: Boolean, recPage: Int) {
        mPageDateCreated = ""
        mPageType = ""

        if (showProgressDilaog) {
            ProgressHUD.show(getmActivity())
        }

        // A cancelled job's result is discarded because withContext throws on return once its job
        // is cancelled; the cache write and Total update inside the fetch still happen on the IO
        // thread.
        everyOneFeedJob?.cancel()
        everyOneFeedJob = lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchEveryOneFeed(recPage)
                }

                // The fetch can outlive the fragment's UI; returning here skips every view access
                // once the fragment is detached or its view is gone.
                if (!isAdded || activity == null || view == null) {
                    return@launch
                }

                // Called on every outcome so the pull-to-refresh spinner stops even when nothing
                // is shown.
                every_one_list_view.onRefreshComplete()
                if (response != null) {
                    every_one_list_view.visibility = View.VISIBLE
                    paresAndDisplayEveryoneUI(response)
                } else {
                    // Reached for no reply and for any parse error alike; the last good response
                    // stored by fetchEveryOneFeed is displayed instead.
                    val res = prefs.meFeed
                    if (!res.isNullOrEmpty()) {
                        paresAndDisplayEveryoneUI(res)
                    } else {
                        every_one_list_view.visibility = View.GONE
                        toast(
                            this@NewMe_Tab,
                            RemoteStringHelper.getString(
                                requireContext(),
                                "str_No_Records",
                                R.string.str_No_Records,
                            ),
                        )
                    }
                }
            } finally {
                // Runs on success, early return and cancellation alike, so the HUD shown above is
                // always paired with a hide.
                if (showProgressDilaog) {
                    ProgressHUD.hide()
                }
            }
        }
    }

    /**
     * Appends the next page below the existing rows. It always shows the progress HUD and cancels
     * any running load first, just as loadEveryOneFeed does.
     */
    private fun loadMoreEveryOneFeed(recPage: Int) {
        ProgressHUD.show(getmActivity())
        everyOneFeedJob?.cancel()
        everyOneFeedJob = lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchMoreEveryOneFeed(recPage)
                }
                // Late results are dropped once the fragment is detached or its view is destroyed,
                // leaving page as the click handler set it.
                if (!isAdded || view == null) {
                    return@launch
                }
                if (response != null) {
                    val offSet = everyOneListData.size
                    everyOneListData.addAll(response)
                    // Counts only the rows this call added: with 30 rows before and 15 returned,
                    // 45 − 30 = 15, which is not below 15, so noMoreList stays false.
                    noMoreList = everyOneListData.size - offSet < LIST_LIMIT
                    if (!everyOneListData.isEmpty()) mEveryonAdapter?.notifyDataSetChanged()
                } else {
                    // Undoes the click handler's increment so the next tap asks for the same page
                    // again; a failed request for page 3 leaves page at 2.
                    page -= 1
                }
            } finally {
                try {
                    // Wrapped on its own so an exception while hiding the HUD does not escape the
                    // coroutine.
                    ProgressHUD.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only logs; all view setup happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        L.m("ppp", "onViewCreated - Chants Tab")
    }

    /**
     * Takes the inner response object, from the network or the cache, and rebuilds the list from
     * its Timeline array. The adapter receives the raw string first, and Total is set before the
     * success check. When success is not "Y", or any field is missing, the parse stops and the
     * list keeps what it showed before; errors are only logged.
     */
    private fun paresAndDisplayEveryoneUI(res: String) {
        mEveryonAdapter!!.setResponse(res)
        val listData = ArrayList<HashMap<String, String>>()
        try {
            val jObject = JSONObject(res)

            // Uses the same toInt conversion as fetchEveryOneFeed; a non-numeric count jumps
            // straight to the catch block and nothing below runs.
            Total = jObject.getString("count").toString().toInt()

            L.print(":// parseanddisplay everyone UI " + res)
            if (jObject.getString("success") == "Y") {
                val jsonArry = jObject.getJSONArray("Timeline")

                if (jsonArry != null) {
                    var homemap: HashMap<String, String>? = HashMap<String, String>()

                    // For an empty array the range 0..-1 is empty, the loop is skipped, and the
                    // empty-state branch below is taken.
                    for (i in 0..jsonArry.length() - 1) {
                        homemap = HashMap<String, String>()
                        homemap.put("Id", jsonArry.getJSONObject(i).getString("Id"))
                        homemap.put("StartDateTime", jsonArry.getJSONObject(i).getString("StartDateTime"))
                        homemap.put("EndDateTime", jsonArry.getJSONObject(i).getString("EndDateTime"))
                        homemap.put("Duration", jsonArry.getJSONObject(i).getString("Duration"))
                        homemap.put("Notes", jsonArry.getJSONObject(i).getString("Notes"))
                        homemap.put("MusicType", jsonArry.getJSONObject(i).getString("MusicType"))
                        homemap.put("Quotes", jsonArry.getJSONObject(i).getString("Quotes"))
                        homemap.put("QuotesBackgroundImage", jsonArry.getJSONObject(i).getString("QuotesBackgroundImage"))
                        homemap.put("AuthorName", jsonArry.getJSONObject(i).getString("AuthorName"))
                        homemap.put("MusicCategory", jsonArry.getJSONObject(i).getString("MusicCategory"))
                        homemap.put("FriendName", jsonArry.getJSONObject(i).getString("FriendName"))
                        homemap.put("FriendProfileImage", jsonArry.getJSONObject(i).getString("FriendProfileImage"))
                        homemap.put("FriendUserId", jsonArry.getJSONObject(i).getString("FriendUserId"))
                        homemap.put("MusicImage", jsonArry.getJSONObject(i).getString("MusicImage"))
                        homemap.put("SentencedText", jsonArry.getJSONObject(i).getString("SentencedText"))
                        homemap.put("SentenceType", jsonArry.getJSONObject(i).getString("SentenceType"))
                        homemap.put("ReplyCount", jsonArry.getJSONObject(i).getString("ReplyCount"))
                        homemap.put(
                            "PlaylistDetails",
                            jsonArry.getJSONObject(i).getJSONArray("PlaylistDetails").toString(),
                        )
                        homemap.put(
                            "MantraDetails",
                            jsonArry.getJSONObject(i).getJSONArray("MantraDetails").toString(),
                        )
                        homemap.put("MusicId", jsonArry.getJSONObject(i).getString("MusicId"))
                        homemap.put("Badges", jsonArry.getJSONObject(i).getJSONArray("Badges").toString())
                        homemap.put("Milestones", jsonArry.getJSONObject(i).getJSONArray("Milestones").toString())
                        homemap.put("Highlights", jsonArry.getJSONObject(i).getJSONArray("Highlights").toString())
                        homemap.put("FeedType", jsonArry.getJSONObject(i).getString("FeedType"))
                        homemap.put("MusicColorCode", jsonArry.getJSONObject(i).getString("MusicColorCode"))
                        homemap.put("MusicDuration", jsonArry.getJSONObject(i).getString("MusicDuration"))
                        homemap.put("BeforeEmojiName", jsonArry.getJSONObject(i).getString("BeforeEmojiName"))
                        homemap.put("BeforeEmojiImage", jsonArry.getJSONObject(i).getString("BeforeEmojiImage"))
                        homemap.put("AfterEmojiName", jsonArry.getJSONObject(i).getString("AfterEmojiName"))
                        homemap.put("AfterEmojiImage", jsonArry.getJSONObject(i).getString("AfterEmojiImage"))
                        homemap.put("StartHeartRate", jsonArry.getJSONObject(i).getString("StartHeartRate"))
                        homemap.put("EndHeartRate", jsonArry.getJSONObject(i).getString("EndHeartRate"))
                        listData.add(homemap)
                    }
                }

                // Stores the cursor that fetchMoreEveryOneFeed sends next; this is the only place
                // in the class where mPageType can get a non-empty value.
                mPageDateCreated = jObject.getString("PageDateCreated")
                mPageType = jObject.getString("PageType")

                L.m("res", "Me Tab List " + listData.size)
                if (!listData.isEmpty()) {
                    // The first row's FriendProfileImage is saved as the stored profile image.
                    prefs.profileImage = listData[0].get("FriendProfileImage")
                    non_empty_me!!.visibility = View.VISIBLE
                    empty_me!!.visibility = View.GONE
                    // The old rows are cleared and the adapter notified before the new rows go in,
                    // so the list is replaced rather than appended to.
                    everyOneListData.clear()
                    mEveryonAdapter!!.notifyDataSetChanged()
                    everyOneListData.addAll(listData)
                    mEveryonAdapter!!.notifyDataSetChanged()
                } else {
                    // With no entries, the empty-state layout replaces the list container; rows
                    // already in everyOneListData are left untouched.
                    non_empty_me!!.visibility = View.GONE
                    empty_me!!.visibility = View.VISIBLE
                }

            }
        } catch (e: Exception) {
            L.m("res", "error at EveryOne Timeline  parsing" + e.message)


        }


    }

    /**
     * The check throws and immediately catches its own exception, so a host without
     * IFeedCommunicator only produces a stack trace and fragmentCallback stays null.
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

    override fun onDetach() {
        // Clearing the host reference here keeps the scroll listener from calling an activity the
        // fragment has left.
        fragmentCallback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Only this key is read from the arguments; a bundle without it leaves DateFilter
            // null.
            DateFilter = requireArguments().getString("DateFilter")
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.me_frag, container, false)
        L.m("res", " DateFilter " + DateFilter)
        // The list and containers are looked up on every view creation, so the lateinit fields
        // always point at the current view.
        every_one_list_view = rootView.findViewById<View>(R.id.everyOneListView) as PullToRefreshListView
        every_one_user_notification_text = rootView.findViewById<View>(R.id.everyOneUserNotificationText) as TextView
        empty_me = rootView.findViewById<View>(R.id.emptyMe) as RelativeLayout?
        non_empty_me = rootView.findViewById<View>(R.id.nonEmptyMe) as RelativeLayout?

        mEveryonAdapter = NewMeFeedAdapter(
            getmActivity(),
            everyOneListData,
            RemoteStringHelper.getString(requireContext(), "str_share", R.string.str_share),
            RemoteStringHelper.getString(requireContext(), "str_delete", R.string.str_delete),
            RemoteStringHelper.getString(requireContext(), "str_Cancel", R.string.str_Cancel),
        )
        // The adapter is created over everyOneListData before any load starts, so every later
        // parse only has to fill that list and notify.
        every_one_list_view.setAdapter(mEveryonAdapter)

        mynotes = rootView.findViewById<View>(R.id.mynotes) as TextView
        addSession = rootView.findViewById<View>(R.id.addSession) as TextView
        start_session = rootView.findViewById<View>(R.id.startSession) as TextView
        manualsession = rootView.findViewById<View>(R.id.manualsession) as TextView
        tv_load_more = rootView.findViewById<View>(R.id.tvLoadMore) as RelativeLayout
        (rootView.findViewById<View>(R.id.txtLoadMore) as TextView).text =
            RemoteStringHelper.getString(requireContext(), "str_load_more", R.string.str_load_more)
        (rootView.findViewById<View>(R.id.tvMeAdd) as TextView).text =
            RemoteStringHelper.getString(requireContext(), "str_meadd", R.string.str_meadd)

        // Every visible label is fetched from RemoteStringHelper by key, with the matching string
        // resource passed alongside.
        start_session.text = RemoteStringHelper.getString(
            requireContext(),
            "start_your_first_session_now",
            R.string.start_your_first_session_now,
        )
        mynotes.text = RemoteStringHelper.getString(requireContext(), "my_notes", R.string.my_notes)
        manualsession.text = RemoteStringHelper.getString(requireContext(), "Manual_Session", R.string.Manual_Session)
        addSession.text = RemoteStringHelper.getString(requireContext(), "add_session", R.string.add_session)
        // The manual-session label is hidden here, though the add-session click can still open
        // ManualSessionSubmissionActivity.
        manualsession.visibility = View.GONE


        // A newly created view always starts from page 1, whatever page the previous view had
        // reached.
        page = 1
        // The online path shows the HUD and fetches from the server; the offline path only reads
        // the cache and shows no HUD.
        if (isNetworkAvailable(getmActivity())) {
            // The notification text is hidden only on the online path; offline it keeps the
            // visibility set by the layout.
            every_one_user_notification_text.visibility = View.GONE
            loadEveryOneFeed(true, page)
        } else {
            everyOneFeedJob?.cancel()
            everyOneFeedJob = lifecycleScope.launch {
                // Offline: fall back to the cached feed, if any
                val response = withContext(Dispatchers.IO) {
                    // An empty cached string counts as no cache, so the offline screen shows a
                    // toast instead of parsing.
                    if (prefs.meFeed.isNotEmpty()) prefs.meFeed else null
                }
                L.m("off", "response " + response)

                // The cache read runs on the IO dispatcher, so the view may be gone by the time it
                // returns.
                if (!isAdded || view == null) {
                    return@launch
                }
                if (response != null) {
                    paresAndDisplayEveryoneUI(response)
                } else {
                    toast(
                        this@NewMe_Tab,
                        RemoteStringHelper.getString(
                            requireContext(),
                            "str_No_Records",
                            R.string.str_No_Records,
                        ),
                    )
                }
            }
        }
        mynotes.setOnClickListener {
            cioEvent("livefeed_me_mynotes", false)
            startActivity(Intent(getmActivity(), MyNotes::class.java))
        }
        start_session.setOnClickListener {

            prefs.sessionType = "TimerPlaySession"

            val intent = Intent(
                FacebookSdk.getApplicationContext(),
                Home::class.java,
            )
            intent.putExtra("navigate_to", "show_Meditation")
            startActivity(intent)

        }

        manualsession.setOnClickListener {
            startActivity(Intent(getmActivity(), ManualSessionSubmissionActivity::class.java))
        }

        // A user with purchaseFlag always goes to manual entry. Otherwise the subscription screen
        // opens only when both trialUserFlag and statsDisableFlag differ from "N", ignoring case:
        // "Y" and "Y" opens it, while "N" in either one falls through to manual entry.
        addSession.setOnClickListener {
            if (prefs.purchaseFlag) {
                cioEvent("livefeed_me_addsession", false)
                startActivity(Intent(getmActivity(), ManualSessionSubmissionActivity::class.java))
            } else if (!prefs.trialUserFlag.equals("N", ignoreCase = true) && !prefs.statsDisableFlag
                    .equals("N", ignoreCase = true)
            ) {
                startActivity(Intent(getmActivity(), SubscriptionActivity::class.java))
            } else {
                startActivity(Intent(getmActivity(), ManualSessionSubmissionActivity::class.java))
            }
        }

        // The last-updated label is stamped with the current date and time in abbreviated form
        // before any reload starts.
        every_one_list_view.setOnRefreshListener { refreshView ->
            val label = DateUtils.formatDateTime(
                getmActivity(), System
                    .currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME or DateUtils
                    .FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
            )
            refreshView.getLoadingLayoutProxy()
                .setLastUpdatedLabel(label)
            // A refresh always restarts from page 1; online it passes false so no HUD appears over
            // the pull spinner.
            page = 1
            if (isNetworkAvailable(getmActivity())) {
                loadEveryOneFeed(false, page)
            } else {
                // Posting defers completion until after this listener returns. Offline, the cache
                // is then parsed right here on the main thread, unlike the IO read used at
                // startup.
                every_one_list_view.post { every_one_list_view.onRefreshComplete() }
                var response: String? = null
                val res = prefs.meFeed
                if (res.isNotEmpty()) {
                    response = res
                    L.m("off", "response " + response)
                } else {
                    response = null
                }

                if (response != null) {
                    paresAndDisplayEveryoneUI(response)
                } else {
                    toast(
                        this@NewMe_Tab,
                        RemoteStringHelper.getString(
                            requireContext(),
                            "str_No_Records",
                            R.string.str_No_Records,
                        ),
                    )
                }
            }
        }
        every_one_list_view.setOnLastItemVisibleListener { }

        every_one_list_view.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // lastVisiblePosition is zero-based, so adding 1 makes it comparable with
                // totalItemCount: 20 items with position 19 visible gives 20 == 20.
                val currentLastVisibleItem = view.lastVisiblePosition + 1
                // Each scroll event reports the first visible position to the host with the "ME"
                // tag, when a host is attached.
                fragmentCallback?.onScrolled(firstVisibleItem, "ME")
                if (currentLastVisibleItem == totalItemCount) {
                    // last item
                    val lastViewedItem = view.getChildAt(visibleItemCount - 1)
                    // The button is toggled only when the last child's bottom sits at or above the
                    // list's bottom edge. Other end positions leave its visibility unchanged.
                    if (lastViewedItem != null && lastViewedItem.bottom <= view.height) {
                        // The load-more button shows only while fewer than Total rows are
                        // loaded. With Total 40 and 15 rows it shows; with 40 rows it stays
                        // hidden.
                        if (everyOneListData.size < Total) {
                            tv_load_more.visibility = View.VISIBLE
                        } else {
                            tv_load_more.visibility = View.GONE
                        }
                    }
                } else {
                    // Hides the button whenever the last item is out of view, so it only appears
                    // at the list's end.
                    tv_load_more.visibility = View.GONE
                }
            }

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
        })

        tv_load_more.setOnClickListener {
            // Hidden first so repeated taps cannot request further pages before the scroll
            // listener runs again; the first tap after a fresh load asks for page 2.
            tv_load_more.visibility = View.GONE
            page = page + 1
            loadMoreEveryOneFeed(page)
        }
        return rootView
    }


    override fun onDestroyView() {
        // Cancelling here stops a pending load before the views are released; the cancelled job's
        // finally block still hides the HUD.
        everyOneFeedJob?.cancel()
        super.onDestroyView()
    }

    companion object {

    }

}
