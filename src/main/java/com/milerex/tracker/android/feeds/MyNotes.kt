/*
 * Shows the current user's timeline notes in a pull-to-refresh list, loading page 1 with a
 * progress HUD when the screen opens and appending later pages each time the last row becomes
 * visible. Both loaders post the user token, page number and limit on the IO dispatcher, turn
 * every Timeline entry into a String-to-String map, pass the re-serialized response object to the
 * adapter and record PageDateCreated and PageType. meListData is handed to MyNotesFeedAdapter by
 * reference in onCreate, so loaders change that list and then notify the adapter. page, noMoreList
 * and isLoadingMore together decide when another page is requested.
 */
package com.milerex.tracker.android.feeds

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.utils.EmojiSupport
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MyNotes : BaseActivity() {
    /**
     * Assigned in onCreate before either loader runs; both loaders dereference it with !!, so they
     * must not be started before that assignment.
     */
    var mMyfeedAdapter: MyNotesFeedAdapter? = null
        private set
    private var mainNotesLayout: LinearLayout? = null

    private var privacy: String? = null
    /**
     * Last page number requested; starts at 1 and is pre-incremented by the scroll listener, so
     * the first load-more asks for page 2.
     */
    private var page = 1
    /**
     * Sent as the Limit parameter of every request.
     */
    var LIST_LIMIT = 15
        private set
    /**
     * Same list object the adapter displays: the initial load replaces its contents and load-more
     * appends to it.
     */
    var meListData: ArrayList<HashMap<String, String>> = ArrayList()
        private set
    var me_list_view: PullToRefreshListView? = null
        private set
    /**
     * Becomes true when a load-more page returns zero entries; while true the last-item listener
     * requests nothing more.
     */
    var noMoreList = false
    /**
     * Set by the scroll listener before a load-more starts and cleared once its network block
     * finishes, success or not, so only one load-more runs at a time.
     */
    private var isLoadingMore = false
    /**
     * The "response" JSON object as text, kept here and also passed to the adapter's setResponse.
     */
    var myfeedresponse: String? = null
    /**
     * Cleared at the start of loadMyFeed and set from the response only after a page parses fully,
     * so after a failed initial load both stay empty.
     */
    var mPageDateCreated = ""
    var mPageType = ""

    /**
     * Fetches recPage and, on success with at least one entry, replaces the whole list; pro
     * controls whether the progress HUD is shown and later hidden.
     */
    private fun loadMyFeed(pro: Boolean, recPage: Int) {
        mPageDateCreated = ""
        mPageType = ""
        // Filled on the worker thread and copied into meListData only after returning to the main
        // thread, so the adapter's list is never changed from IO.
        val tempData: ArrayList<HashMap<String, String>> = ArrayList()
        if (pro) {
            ProgressHUD.show(this)
        }

        lifecycleScope.launch {
            // Becomes true only when success is "Y" and every entry plus both page fields were
            // read without an exception.
            var isSuccess = false
            withContext(Dispatchers.IO) {
                try {
                    val parameters: HashMap<String, String> = HashMap()
                    parameters["UserId"] = prefs.userToken
                    parameters["Page"] = recPage.toString()
                    parameters["Limit"] = LIST_LIMIT.toString()
                    val postHelper = PostHelper()
                    var regResponse: String? = postHelper.performPostCall(
                        "https://api.example/v3/public/feed/getmetimelinenotes",
                        parameters, applicationContext
                    )
                    L.m("my", "regResponse $regResponse")

                    // A null response skips parsing entirely, leaving isSuccess false.
                    if (regResponse != null) {
                        // getJSONObject throws when "response" is missing or not an object; the
                        // catch below turns that into a failed load.
                        val jsonResponse = JSONObject(regResponse).getJSONObject("response")
                        myfeedresponse = jsonResponse.toString()
                        // The adapter receives the response even when the success flag turns out
                        // not to be "Y".
                        mMyfeedAdapter!!.setResponse(myfeedresponse)
                        // The flag must equal the exact string "Y"; any other value leaves the
                        // list untouched.
                        if (jsonResponse.getString("success") == "Y") {
                            // getJSONArray throws when Timeline is missing, so that case also ends
                            // in the catch rather than at the null check.
                            val timelineArray = jsonResponse.getJSONArray("Timeline")
                            if (timelineArray != null) {
                                // Each entry gets its own map: the filled map is added to tempData
                                // and then replaced, so rows never share one object.
                                var data: MutableMap<String, String> = HashMap()
                                for (i in 0 until timelineArray.length()) {
                                    // getString throws when a key is absent, which aborts the
                                    // loop; a single incomplete entry therefore fails the whole
                                    // page and the partly filled tempData is discarded.
                                    data["Id"] = timelineArray.getJSONObject(i).getString("Id")
                                    data["StartDateTime"] = timelineArray.getJSONObject(i).getString("StartDateTime")
                                    data["EndDateTime"] = timelineArray.getJSONObject(i).getString("EndDateTime")
                                    data["Duration"] = timelineArray.getJSONObject(i).getString("Duration")
                                    data["Notes"] = timelineArray.getJSONObject(i).getString("Notes")
                                    data["MusicType"] = timelineArray.getJSONObject(i).getString("MusicType")
                                    data["Quotes"] = timelineArray.getJSONObject(i).getString("Quotes")
                                    data["MusicCategory"] =
                                        timelineArray.getJSONObject(i).getString("MusicCategory")
                                    data["FriendName"] = timelineArray.getJSONObject(i).getString("FriendName")
                                    data["FriendProfileImage"] = timelineArray.getJSONObject(i).getString("FriendProfileImage")
                                    data["FriendUserId"] =
                                        timelineArray.getJSONObject(i).getString("FriendUserId")
                                    data["MusicImage"] = timelineArray.getJSONObject(i).getString("MusicImage")
                                    data["SentencedText"] =
                                        timelineArray.getJSONObject(i).getString("SentencedText")
                                    data["SentenceType"] =
                                        timelineArray.getJSONObject(i).getString("SentenceType")
                                    data["ReplyCount"] =
                                        timelineArray.getJSONObject(i).getString("ReplyCount")
                                    data["MusicId"] = timelineArray.getJSONObject(i).getString("MusicId")
                                    // Nested arrays are stored as their JSON text so the row stays
                                    // a String-to-String map; whoever reads these keys has to
                                    // parse them again.
                                    data["Badges"] = timelineArray.getJSONObject(i).getJSONArray("Badges").toString()
                                    data["Milestones"] = timelineArray.getJSONObject(i).getJSONArray("Milestones").toString()
                                    data["Highlights"] = timelineArray.getJSONObject(i).getJSONArray("Highlights").toString()
                                    data["FeedType"] = timelineArray.getJSONObject(i).getString("FeedType")
                                    data["MusicColorCode"] = timelineArray.getJSONObject(i).getString("MusicColorCode")
                                    data["MusicDuration"] = timelineArray.getJSONObject(i).getString("MusicDuration")
                                    data["BeforeEmojiName"] = timelineArray.getJSONObject(i).getString("BeforeEmojiName")
                                    data["BeforeEmojiImage"] = timelineArray.getJSONObject(i).getString("BeforeEmojiImage")
                                    data["AfterEmojiName"] = timelineArray.getJSONObject(i).getString("AfterEmojiName")
                                    data["AfterEmojiImage"] =
                                        timelineArray.getJSONObject(i).getString("AfterEmojiImage")
                                    data["MantraDetails"] =
                                        timelineArray.getJSONObject(i).getJSONArray("MantraDetails")
                                            .toString()
                                    // The cast holds because data is always created as a HashMap.
                                    tempData.add(data as HashMap<String, String>)
                                    data = java.util.HashMap()
                                }
                            }
                            // Read after the loop; if either key is missing the page counts as
                            // failed even though every entry parsed.
                            mPageDateCreated = jsonResponse.getString("PageDateCreated")
                            mPageType = jsonResponse.getString("PageType")
                            isSuccess = true
                        }
                    }
                } catch (e: Exception) {
                    // Errors are only logged; nothing is shown to the user, and the HUD and
                    // refresh indicator are still cleared below.
                    e.printStackTrace()
                    L.m("my", "error " + e.message)
                    L.m("my", "loc error  " + e.localizedMessage)
                }
            }
            // Once you are done with async operation you can update your UI.
            // set your data to UI component here
            if (!isFinishing && !isDestroyed) {
                if (pro) {
                    ProgressHUD.hide()
                }
                // Called on failure as well, so the pull indicator always stops.
                me_list_view!!.onRefreshComplete()
                L.m("my", "tmpList $tempData")

                // An empty or failed page keeps whatever the list already showed; the adapter is
                // notified after clearing and again after adding.
                if (isSuccess && !tempData.isEmpty()) {
                    meListData.clear()
                    mMyfeedAdapter!!.notifyDataSetChanged()
                    meListData.addAll(tempData)
                    mMyfeedAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Fetches recPage and appends its entries; unlike loadMyFeed it shows no HUD and does not
     * clear the page fields first.
     */
    private fun loadMoreMyFeed(recPage: Int) {
        lifecycleScope.launch {
            var isSuccess = false
            withContext(Dispatchers.IO) {
                try {
                    // Cleared before the request and set again from the result below, so a failed
                    // request leaves scrolling enabled.
                    noMoreList = false
                    val parameters: HashMap<String, String> = HashMap()
                    parameters["UserId"] = prefs.userToken
                    parameters["Page"] = recPage.toString()
                    parameters["Limit"] = LIST_LIMIT.toString()

                    val postHelper = PostHelper()
                    var regResponse: String? = postHelper.performPostCall(
                        "https://api.example/v3/public/feed/getmetimelinenotes",
                        parameters, applicationContext
                    )

                    L.m("home", "regResponse $regResponse")

                    if (regResponse != null) {
                        val jsonResponse = JSONObject(regResponse).getJSONObject("response")
                        myfeedresponse = jsonResponse.toString()
                        mMyfeedAdapter!!.setResponse(myfeedresponse)
                        if (jsonResponse.getString("success") == "Y") {
                            // Collected on the worker thread and appended to the shared list in
                            // one step on the main thread.
                            val newItems: ArrayList<HashMap<String, String>> = ArrayList()
                            val timelineArray = jsonResponse.getJSONArray("Timeline")
                            if (timelineArray != null) {
                                var data: MutableMap<String, String> = java.util.HashMap()
                                for (i in 0 until timelineArray.length()) {
                                    data["Id"] = timelineArray.getJSONObject(i).getString("Id")
                                    data["StartDateTime"] =
                                        timelineArray.getJSONObject(i).getString("StartDateTime")
                                    data["EndDateTime"] =
                                        timelineArray.getJSONObject(i).getString("EndDateTime")
                                    data["Duration"] = timelineArray.getJSONObject(i).getString("Duration")
                                    data["Notes"] = timelineArray.getJSONObject(i).getString("Notes")
                                    data["MusicType"] = timelineArray.getJSONObject(i).getString("MusicType")
                                    data["Quotes"] = timelineArray.getJSONObject(i).getString("Quotes")
                                    data["MusicCategory"] =
                                        timelineArray.getJSONObject(i).getString("MusicCategory")
                                    data["FriendName"] = timelineArray.getJSONObject(i).getString("FriendName")
                                    data["FriendProfileImage"] =
                                        timelineArray.getJSONObject(i).getString("FriendProfileImage")
                                    data["FriendUserId"] = timelineArray.getJSONObject(i).getString("FriendUserId")
                                    data["MusicImage"] = timelineArray.getJSONObject(i).getString("MusicImage")
                                    data["SentencedText"] =
                                        timelineArray.getJSONObject(i).getString("SentencedText")
                                    data["SentenceType"] =
                                        timelineArray.getJSONObject(i).getString("SentenceType")
                                    data["ReplyCount"] = timelineArray.getJSONObject(i).getString("ReplyCount")
                                    data["MusicId"] = timelineArray.getJSONObject(i).getString("MusicId")

                                    data["Badges"] = timelineArray.getJSONObject(i).getJSONArray("Badges").toString()
                                    data["Milestones"] =
                                        timelineArray.getJSONObject(i).getJSONArray("Milestones").toString()
                                    data["Highlights"] =
                                        timelineArray.getJSONObject(i).getJSONArray("Highlights").toString()

                                    data["FeedType"] = timelineArray.getJSONObject(i).getString("FeedType")
                                    data["MusicColorCode"] =
                                        timelineArray.getJSONObject(i).getString("MusicColorCode")
                                    data["MusicDuration"] =
                                        timelineArray.getJSONObject(i).getString("MusicDuration")

                                    data["BeforeEmojiName"] =
                                        timelineArray.getJSONObject(i).getString("BeforeEmojiName")
                                    data["BeforeEmojiImage"] =
                                        timelineArray.getJSONObject(i).getString("BeforeEmojiImage")

                                    data["AfterEmojiName"] = timelineArray.getJSONObject(i).getString("AfterEmojiName")
                                    data["AfterEmojiImage"] =
                                        timelineArray.getJSONObject(i).getString("AfterEmojiImage")

                                    data["MantraDetails"] =
                                        timelineArray.getJSONObject(i).getJSONArray("MantraDetails").toString()

                                    newItems.add(data as java.util.HashMap<String, String>)
                                    data = java.util.HashMap()
                                }
                            }

                            // Switching to Main makes the list change and the notify happen on the
                            // UI thread together, while parsing stays on IO.
                            withContext(Dispatchers.Main) {
                                meListData.addAll(newItems)
                                mMyfeedAdapter!!.notifyDataSetChanged()
                            }
                            // Only an empty page stops paging: with a limit of 15, a page of 7
                            // entries still allows another request, and only a page of 0 sets this
                            // to true.
                            noMoreList = newItems.isEmpty()

                            mPageDateCreated = jsonResponse.getString("PageDateCreated")
                            mPageType = jsonResponse.getString("PageType")
                            isSuccess = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    L.m("home", "error " + e.message)
                    L.m("home", "loc error  " + e.localizedMessage)
                }
            }
            // Runs after both success and failure; page was already incremented, so the next
            // trigger asks for the following page rather than retrying this one.
            isLoadingMore = false
            // Once you are done with async operation you can update your UI.
            // set your data to UI component here
            if (!isFinishing && !isDestroyed) {
                // Further notifications happen only after a successful page when the list holds
                // rows.
                if (isSuccess && !meListData.isEmpty()) {
                    mMyfeedAdapter!!.notifyDataSetChanged()
                    if (noMoreList) {
                        mMyfeedAdapter!!.notifyDataSetChanged()
                    } else {
                        mMyfeedAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws behind the system bars; the insets listener below adds those bars back as padding.
        enableEdgeToEdge()
        // Called before setContentView inflates the layout.
        EmojiSupport.ensureInitialized(this)
        setContentView(R.layout.mynotes)

        mainNotesLayout = findViewById<LinearLayout>(R.id.mainNotesLayout)
        ViewCompat.setOnApplyWindowInsetsListener(mainNotesLayout!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom are padded; the insets are returned unconsumed so child views
            // still receive them.
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)

            insets
        }
        val tvtitle: TextView = findViewById(R.id.tvMyNotes)
        me_list_view = findViewById<PullToRefreshListView>(R.id.meListView)

        privacy = prefs.privacy

        // Takes the text for key my_notes from RemoteStringHelper, with R.string.my_notes as the
        // fallback resource.
        tvtitle.text  =  RemoteStringHelper.getString(this, "my_notes", R.string.my_notes)

        val desc: TextView = findViewById(R.id.desc)
        desc.text  =  RemoteStringHelper.getString(this, "str_note_des", R.string.str_note_des)

        // Created with meListData itself, so later loader changes appear after
        // notifyDataSetChanged; must come before loadMyFeed because both loaders use the adapter
        // with !!.
        mMyfeedAdapter = MyNotesFeedAdapter(this, meListData)

        me_list_view!!.setAdapter(mMyfeedAdapter)

        val back = findViewById<View>(R.id.back)
        back.setOnClickListener { finish() }

        // Initial load of page 1 with the HUD shown.
        loadMyFeed(true, page)

        // Fires when the last row is visible; the guards stop requests after the final page and
        // while one is already running, and ++page moves 1 to 2 before the call.
        me_list_view!!.setOnLastItemVisibleListener {
            if (!noMoreList && !isLoadingMore) {
                isLoadingMore = true
                loadMoreMyFeed(++page)
            }
        }
    }
}
