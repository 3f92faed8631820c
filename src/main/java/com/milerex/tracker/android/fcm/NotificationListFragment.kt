/*
 * Shows the user's notification feed as a ListView of rows plus a separate RecyclerView section of
 * pending circle entries, and routes taps on them to other screens. loadNotifications resets
 * paging to page 1, runs fetchNotifications on the IO dispatcher, and appends parsed rows to
 * rewardList on the main thread before sizing the circle section and the empty state.
 * FeaturedListScrollClass raises the page number when the list nears its end and calls
 * loadMoreNotifications, which appends further Friends rows and closes paging once a page comes
 * back short. Accept and deny taps in the circle section go through the fragment's
 * CircleCreateViewModel, and its observed results reload the whole feed. The companion flag
 * isRefresh, read and cleared in onResume, lets other code request the same reload.
 */
package com.milerex.tracker.android.fcm

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.circle.listener.CircleListener
import com.milerex.tracker.android.circle.ui.CircleSettingsActivity
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.surprise.UnlockedSurprisesActivity
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.getDeviceOffset

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import androidx.core.content.res.ResourcesCompat

/**
 * Hosts both lists and also implements CircleListener, whose start, success and failure callbacks
 * only show or hide the progress HUD.
 */
class NotificationListFragment : BaseFragment(), CircleListener {

    /**
     * Page size sent as Limit on every request, and the threshold that fetchMoreNotifications
     * compares a page's added rows against to decide that no further pages exist.
     */
    private var LIST_LIMIT: Int = 15
    /**
     * Page number sent with each request; loadNotifications resets it to 1, the scroll listener
     * raises it before each load-more, and a failed load-more steps it back.
     */
    var page = 1
    /**
     * How many circle items the circle adapter shows, set in loadNotifications to at most 3 until
     * the More link is tapped.
     */
    var n_size = 0
    /**
     * Once set by the More link it is not cleared here, so later reloads keep showing every circle
     * item instead of the first 3.
     */
    var isMoreClicked = false
        private set
    /**
     * Backing list of Notificationdapter; each entry maps string keys such as MessageArray, Type,
     * Message, DateCreated, ProfileImage and HighlightArray to the values parsed from the
     * response. It is cleared and appended only inside main-thread blocks.
     */
    var rewardList =
        ArrayList<HashMap<String, String>>()
    /**
     * Layout type of the circle section from the last response; the value "DETAILS" selects the
     * detail row layout in CircleNotificationAdapter.
     */
    private var nType = ""
    private var nTitle = ""
    /**
     * Circle items from the last successful first-page response; it stays empty when no first-page
     * fetch has succeeded.
     */
    var n_items: JSONArray = JSONArray()
        private set
    var adapter: Notificationdapter? = null
        private set
    /**
     * Scroll listener kept so loadMoreNotifications can open or close its loading gate.
     */
    var Listscrollclass: FeaturedListScrollClass? = null
        private set
    /**
     * Inflater taken from the host activity in onCreateView and used by Notificationdapter to
     * inflate rows.
     */
    var mInflater: LayoutInflater? = null
        private set
    /**
     * Typefaces used to build spans for highlighted parts of Friends messages.
     */
    var RotoboMedium: Typeface? = null
        private set
    private var RobotoRegular: Typeface? = null
    var RobotoLight: Typeface? = null
        private set

    // Circle Notification UI
    private var tvCircleNotifyTitle: TextView? = null
    private var tvMore: TextView? = null
    private var cnAdapter: CircleNotificationAdapter? = null
    /**
     * Empty-state views shown when both the feed rows and the circle items are empty after a load.
     */
    private var layEmptyNotifications: View? = null
    private var tvEmptyNotificationsDesc: TextView? = null
    /**
     * Server-supplied text for the empty state; null means the layout's own description text is
     * left as it is.
     */
    private var emptyContentMessage: String? = null

    /**
     * Handle of the current first-page load, cancelled before a new load starts and when the view
     * is destroyed.
     */
    private var getNotificationJob: Job? = null
    /**
     * Set by fetchMoreNotifications when a page returns fewer rows than LIST_LIMIT;
     * loadMoreNotifications then keeps the scroll gate closed.
     */
    var noMoreList = false
        private set
    /**
     * Created on first use and scoped to this fragment; its accept and deny results are observed
     * in onCreateView.
     */
    val viewModel: CircleCreateViewModel by lazy {
        ViewModelProvider(this).get(CircleCreateViewModel::class.java)
    }

    /*** for custom list ***/
    private var lstView: ListView? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Parses the server's DateCreated string, and the two target formats build the displayed day
     * and clock time. For example a time of 14:07 is formatted by hh:mm aa as 02:07 PM.
     */
    var originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var targetFormat = SimpleDateFormat("MMM dd,EEEE")
    var targetFormat_2 = SimpleDateFormat("hh:mm aa")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Finds the views, wires the list adapter, scroll listener and tap routing, starts the first
     * load when a network is available, then sets up the circle adapter and the ViewModel
     * observers. Observers use viewLifecycleOwner so they stop with the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val row = inflater.inflate(R.layout.only_notification_list, container, false)
        RotoboMedium = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)!!
        RobotoRegular = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)!!
        RobotoLight = ResourcesCompat.getFont(requireContext(), R.font.roboto_light)!!
        // Row inflation in Notificationdapter depends on this inflater being set before the
        // adapter draws any row.
        mInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            as LayoutInflater
        L.m("res", "NotificationListFragment")
        lstView = row!!.findViewById<View>(R.id.listview) as ListView
        recyclerView = row.findViewById<RecyclerView>(R.id.recyclerView)
        layEmptyNotifications = row.findViewById<View?>(R.id.layEmptyNotifications)
        tvEmptyNotificationsDesc = row.findViewById<TextView?>(R.id.tvEmptyNotificationsDesc)

        // Init Circle Notification UI
        tvCircleNotifyTitle = row.findViewById<TextView>(R.id.tv_circle_notify_title)
        tvMore = row.findViewById<TextView>(R.id.tv_all)
        tvMore!!.setText(RemoteStringHelper.getString(requireContext(), "str_more", R.string.str_more))

        // The scroll listener is created before being attached; its loading gate starts closed, so
        // scrolling does not fetch more until the list has gone idle once.
        Listscrollclass = FeaturedListScrollClass()
        adapter = Notificationdapter()
        lstView!!.setAdapter(adapter)
        lstView!!.setOnScrollListener(Listscrollclass)
        // Taps are routed by the row's Type value. Friend request and friend confirm rows open the
        // friend's detail screen and finish the host activity; SURPRISE_NOTIFY checks purchase and
        // unlock state; EVENT_INVITES only logs the RefId; LINK opens the Attachment.
        lstView!!.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                val className = rewardList.getOrNull(position)?.get("Type") ?: ""
                cioEvent("notification_item_clicked", extraProperties = mapOf("notification_type" to className))
                if (rewardList[position]["Type"] != "FRND_REQ" && rewardList[position]["Type"] != "FRND_CNFRM") {
                    if (rewardList[position]["Type"] != "NUDGE_CHALLENGE" && rewardList[position]["Type"] != "GROUP_CHALLENGE") {
                        if (rewardList[position]["Type"] != "GROUP_CHALLENGE_DENY") {
                            if (rewardList[position]["Type"] == "SURPRISE_NOTIFY") {
                                System.out.println("value==== " + rewardList[position]["UnlockStatus"].toString())
                                // Purchased users go straight to the unlock check: an UnlockStatus
                                // of Y in any letter case opens the unlocked surprises screen, and
                                // any other value, including a missing one, shows the not-unlocked
                                // dialog.
                                if (prefs.purchaseFlag) {
                                    if (rewardList[position]["UnlockStatus"]
                                            .equals("Y", ignoreCase = true)
                                    ) {
                                        val intent = Intent(
                                            getActivity(),
                                            UnlockedSurprisesActivity::class.java
                                        )
                                        startActivity(intent)
                                    } else {
                                        showAlert()
                                    }
                                } else {
                                    // Trial or In-app / Stats Screen Disable Handle
                                    if (!prefs.trialUserFlag.equals("N", ignoreCase = true)
                                        && !prefs.statsDisableFlag.equals("N", ignoreCase = true)
                                    ) {
                                        startActivity(Intent(getActivity(), SubscriptionActivity::class.java))
                                    } else {
                                        if (rewardList[position]["UnlockStatus"]
                                                .equals("Y", ignoreCase = true)
                                        ) {
                                            val intent = Intent(
                                                getActivity(),
                                                UnlockedSurprisesActivity::class.java
                                            )
                                            startActivity(intent)
                                        } else {
                                            showAlert()
                                        }
                                    }
                                }
                            } else if (rewardList[position]["Type"] == "EVENT_INVITES") {
                                L.m("res", "Refi Id from Notification " + rewardList[position]["RefId"])
                            } else if (rewardList[position]["Type"].equals(
                                    "LINK",
                                    ignoreCase = true
                                )
                            ) {
                                // The Attachment key is only filled for Friends rows that have no
                                // NotificationDetails object; an empty attachment leaves
                                // attachmentText as an empty string.
                                var attachmentText = ""
                                if (rewardList[position]["Attachment"]!!.length > 0) {
                                    attachmentText = rewardList[position]["Attachment"]!!
                                }

                                canOpenUrl(
                                    requireActivity(),
                                    attachmentText,
                                    true
                                )
                            }
                        }

                    } else {
                        if (rewardList[position]["AcceptFlag"] != "D") {
                            if (rewardList[position]["AcceptFlag"] == "Y") {
                            }
                        }
                    }
                } else {
                    // Passes the sender's id from the row and finishes the host activity after
                    // starting the detail screen.
                    val intent = Intent(getActivity(), FriendsDetail::class.java)
                    intent.putExtra("userId", rewardList[position]["FromUserId"])
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        // With no network available, no request is started here, so both lists stay empty until a
        // later reload.
        if (isNetworkAvailable(getmActivity())) {
            loadNotifications()
        }
        // ✅ Init adapter
        cnAdapter = CircleNotificationAdapter("", JSONArray(), object : CircleNotificationAdapter.OnItemActionListener {
            override fun onAcceptClicked(obj: JSONObject, position: Int) {
                // Uses the item's CircleId and its Id as the pending user id; the outcome comes
                // back through the circleAcceptDataDetail observer below.
                userAcceptCall(obj.getString("CircleId"), obj.getString("Id"))
            }

            override fun onDenyClicked(obj: JSONObject, position: Int) {
                userDeniedCall(obj.getString("CircleId"), obj.getString("Id"))
            }
        })
        recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
        recyclerView!!.adapter = cnAdapter

        // Hides the More link and calls setData without a size, so the adapter shows every circle
        // item in n_items.
        tvMore!!.setOnClickListener {

            isMoreClicked = true
            tvMore!!.gone()
            // Update adapter with full list
            cnAdapter!!.setData(nType, n_items)
        }
        // Reload after a pending circle user was accepted or denied
        viewModel.circleAcceptDataDetail.observe(viewLifecycleOwner) {
            loadNotifications()
        }
        viewModel.circleDeniedDataDetail.observe(viewLifecycleOwner) {
            loadNotifications()
        }

        return row
    }

    /**
     * Cancelling here matters because lifecycleScope follows the fragment, not its view; a load
     * still running after the view is gone would otherwise go on to touch the old views.
     */
    override fun onDestroyView() {
        getNotificationJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Requests page `page` of the feed and appends FriendReq rows, then Friends rows, to
     * rewardList while storing the circle data and empty-state text. It returns true only after
     * the Friends array is processed; a missing key, a JSON error or an empty response returns
     * false.
     */
    private suspend fun fetchNotifications(): Boolean {
        try {
            val postParams = HashMap<String, String>()
            postParams["UserId"] = prefs.userToken
            postParams["Page"] = page.toString()
            postParams["Limit"] = LIST_LIMIT.toString()
            // The same parameter set, including the device offset, is sent by both fetch methods.
            postParams["UpdatedVersionFlag"] = "Y"
            postParams["DeviceOffset"] = getDeviceOffset().toString()
            val returnResponse = PostHelper()

            // An isAdvanced value of N selects the lite notifications endpoint; any other value
            // uses the full one.
            val res = if (prefs.isAdvanced == "N") {
                returnResponse.performPostCall("https://api.example/v3/public/notifications/getlitenotifications", postParams, getmActivity().getApplicationContext())
            } else {
                returnResponse.performPostCall("https://api.example/v3/public/notifications/getnotifications", postParams, getmActivity().getApplicationContext())
            }
            L.m("res", "response $res")

            // An empty or null body skips parsing and falls through to return false.
            if (res != null && res != "") {
                val jsonObject: JSONObject = JSONObject(res)
                val responseObject = jsonObject.getJSONObject("response")
                if (responseObject != null && responseObject.getString("success")
                        .equals("Y", ignoreCase = true)
                ) {

                    // A blank EmptyContent becomes null so the empty-state description keeps its
                    // layout text.
                    emptyContentMessage = responseObject.optString("EmptyContent").let {
                        if (it.isBlank()) null else it
                    }

                    // getJSONObject and getJSONArray throw when the key is absent, so a response
                    // without CircleNotifications, FriendReq or Friends ends in the catch block
                    // and returns false.
                    val notificationObj = responseObject.getJSONObject("CircleNotifications")
                    nType = notificationObj.getString("Type")
                    nTitle = notificationObj.getString("Title")
                    n_items = notificationObj.getJSONArray("Items")

                    val FriendReq = responseObject.getJSONArray("FriendReq")
                    // isActive is checked once before the loop, so a load cancelled by a newer
                    // loadNotifications does not start appending its rows.
                    if (FriendReq != null && coroutineContext.isActive) {
                        for (i in 0 until FriendReq.length()) {
                            val rl = HashMap<String, String>()
                            // FriendReq rows are tagged with MessageArray FriendReq and FLAG Y;
                            // the row adapter shows accept and deny buttons for non-Friends rows
                            // that carry FLAG Y.
                            rl["MessageArray"] = "FriendReq"
                            rl["FLAG"] = "Y"
                            rl["Id"] = FriendReq.getJSONObject(i).getString("Id")
                            rl["Message"] = FriendReq.getJSONObject(i).getString("Message")
                            rl["Type"] = FriendReq.getJSONObject(i).getString("Type")
                            rl["DateCreated"] = FriendReq.getJSONObject(i).getString("DateCreated")
                            val objNotificationDetails =
                                FriendReq.getJSONObject(i).getJSONObject("NotificationDetails")
                            rl["ProfileImage"] =
                                objNotificationDetails.getString("ProfileImage")
                            rl["FromUserId"] = objNotificationDetails.getString("FromUserId")
                            rl["UserName"] = objNotificationDetails.getString("UserName")
                            // A missing UnlockStatus is stored as an empty string, which the tap
                            // handler treats as not unlocked.
                            if (objNotificationDetails.has("UnlockStatus")) {
                                rl["UnlockStatus"] =
                                    objNotificationDetails.getString("UnlockStatus")
                            } else {
                                rl["UnlockStatus"] = ""
                            }
                            val array = FriendReq.getJSONObject(i).getJSONArray("HighlightArray")
                            // An empty highlight array is stored as an empty string, which getView
                            // takes as plain text; otherwise the JSON text is kept and parsed
                            // again when the row is drawn.
                            if (array.length() == 0) {
                                rl["HighlightArray"] = ""
                            } else {
                                rl["HighlightArray"] = array.toString()
                            }
                            // Each row is added and the adapter notified on the main thread, so
                            // rewardList is only changed on the UI thread while parsing runs on
                            // IO.
                            withContext(Dispatchers.Main) {
                                rewardList.add(rl)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    val Friends = responseObject.getJSONArray("Friends")
                    if (Friends != null && coroutineContext.isActive) {
                        for (i in 0 until Friends.length()) {
                            val rl = HashMap<String, String>()
                            rl["MessageArray"] = "Friends"
                            rl["Id"] = Friends.getJSONObject(i).getString("Id")
                            rl["Title"] = Friends.getJSONObject(i).getString("Title")
                            rl["Message"] = Friends.getJSONObject(i).getString("Message")
                            rl["Type"] = Friends.getJSONObject(i).getString("Type")
                            rl["DateCreated"] = Friends.getJSONObject(i).getString("DateCreated")
                            Friends.getJSONObject(i).getString("DateCreated")
                            // Rows with NotificationDetails take the sender's image, ids, name and
                            // accept flag from it; rows without it use the current user's own
                            // profile image and first name and keep the row's Attachment for LINK
                            // taps.
                            if (Friends.getJSONObject(i).has("NotificationDetails")) {
                                val objNotificationDetails =
                                    Friends.getJSONObject(i).getJSONObject("NotificationDetails")
                                rl["ProfileImage"] =
                                    objNotificationDetails.getString("ProfileImage")
                                rl["FromUserId"] = objNotificationDetails.getString("FromUserId")
                                rl["RefId"] = objNotificationDetails.getString("RefId")
                                rl["UserName"] = objNotificationDetails.getString("UserName")
                                rl["AcceptFlag"] = objNotificationDetails.getString("AcceptFlag")
                                if (objNotificationDetails.has("UnlockStatus")) {
                                    rl["UnlockStatus"] =
                                        objNotificationDetails.getString("UnlockStatus")
                                } else {
                                    rl["UnlockStatus"] = ""
                                }
                            } else {
                                rl["ProfileImage"] =
                                    prefs.profileImage!!
                                rl["FromUserId"] = ""
                                rl["RefId"] = ""
                                rl["UserName"] = prefs.userFirstName!!
                                rl["AcceptFlag"] = ""
                                rl["UnlockStatus"] = ""
                                rl["Attachment"] = Friends.getJSONObject(i).getString("Attachment")
                            }
                            val array = Friends.getJSONObject(i).getJSONArray("HighlightArray")

                            if (array.length() == 0) {
                                rl["HighlightArray"] = ""
                            } else {
                                rl["HighlightArray"] = array.toString()
                            }
                            withContext(Dispatchers.Main) {
                                rewardList.add(rl)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        // Returning true is what lets loadNotifications size the circle section
                        // and the empty state; a false return leaves them unchanged.
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Fetches page `page` and appends only its Friends rows, then records whether that page was
     * short. It returns false on a null body, an unsuccessful response or any parsing error.
     */
    suspend fun fetchMoreNotifications(): Boolean {
        try {
            // The size before appending is kept so the number of new rows can be counted after the
            // loop.
            val previousSize = rewardList.size
            val postParams = HashMap<String, String>()
            postParams["UserId"] = prefs.userToken
            postParams["Page"] = page.toString()
            postParams["Limit"] = LIST_LIMIT.toString()
            postParams["UpdatedVersionFlag"] = "Y"
            postParams["DeviceOffset"] = getDeviceOffset().toString()
            val returnResponse = PostHelper()
            val res = if (prefs.isAdvanced == "N") {
                returnResponse.performPostCall("https://api.example/v3/public/notifications/getlitenotifications", postParams, getmActivity().getApplicationContext())
            } else {
                returnResponse.performPostCall("https://api.example/v3/public/notifications/getnotifications", postParams, getmActivity().getApplicationContext())
            }
            L.m("res", "respose for More $res")
            // An empty body is not filtered here; parsing it throws and the catch returns false.
            if (res != null) {
                val jsonObject = JSONObject(res)
                val responseObject = jsonObject.getJSONObject("response")
                if (responseObject != null && responseObject.getString("success")
                        .equals("Y", ignoreCase = true)
                ) {
                    val Friends = responseObject.getJSONArray("Friends")
                    Friends?.let {
                        for (i in 0 until it.length()) {
                            val rl = HashMap<String, String>()
                            rl["MessageArray"] = "Friends"
                            rl["Id"] = it.getJSONObject(i).getString("Id")
                            rl["Title"] = it.getJSONObject(i).getString("Title")
                            rl["Message"] = it.getJSONObject(i).getString("Message")
                            rl["Type"] = it.getJSONObject(i).getString("Type")
                            rl["DateCreated"] = it.getJSONObject(i).getString("DateCreated")
                            if (it.getJSONObject(i).has("NotificationDetails")) {
                                val objNotificationDetails =
                                    it.getJSONObject(i).getJSONObject("NotificationDetails")
                                rl["ProfileImage"] =
                                    objNotificationDetails.getString("ProfileImage")
                                rl["FromUserId"] = objNotificationDetails.getString("FromUserId")
                                rl["RefId"] = objNotificationDetails.getString("RefId")
                                rl["UserName"] = objNotificationDetails.getString("UserName")
                                rl["AcceptFlag"] = objNotificationDetails.getString("AcceptFlag")
                                if (objNotificationDetails.has("UnlockStatus")) {
                                    rl["UnlockStatus"] =
                                        objNotificationDetails.getString("UnlockStatus")
                                } else {
                                    rl["UnlockStatus"] = ""
                                }
                            } else {
                                rl["ProfileImage"] =
                                    prefs.profileImage!!
                                rl["FromUserId"] = ""
                                rl["RefId"] = ""
                                rl["UserName"] = prefs.userFirstName!!
                                rl["AcceptFlag"] = ""
                                rl["UnlockStatus"] = ""
                                rl["Attachment"] = it.getJSONObject(i).getString("Attachment")
                            }
                            val array = it.getJSONObject(i).getJSONArray("HighlightArray")
                            if (array.length() == 0) {
                                rl["HighlightArray"] = ""
                            } else {
                                rl["HighlightArray"] = array.toString()
                            }
                            withContext(Dispatchers.Main) {
                                rewardList.add(rl)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        val newSize = rewardList.size
                        val addedCount = newSize - previousSize
                        // With LIST_LIMIT 15, a page that adds 9 rows gives 9 < 15, so noMoreList
                        // becomes true; a page that adds 15 leaves it false.
                        noMoreList = addedCount < LIST_LIMIT
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Runs the next-page fetch on IO, then on the main thread either keeps the scroll gate closed
     * when the last page was short or reopens it for another page.
     */
    private fun loadMoreNotifications() {
        lifecycleScope.launch {
            L.m("res", "OnMore")
            val success = withContext(Dispatchers.IO) { fetchMoreNotifications() }
            if (success) {
                L.m("res", "After more $rewardList")
                adapter!!.notifyDataSetChanged()
                if (noMoreList) {
                    // Leaving the gate closed stops the scroll listener from asking for further
                    // pages.
                    Listscrollclass!!.setMyloading(true)
                    adapter!!.notifyDataSetChanged()
                } else {
                    adapter!!.notifyDataSetChanged()
                    // Reopening the gate lets the next scroll near the end request the following
                    // page.
                    Listscrollclass!!.setMyloading(false)
                }
            } else {
                // A page that did not load is stepped back and paging is allowed again.
                Listscrollclass!!.setMyloading(false)
                // Stepping the page back means the next trigger requests the same page again
                // instead of skipping it.
                if (page > 1) page--
            }
        }
    }

    fun getTvMore(): TextView? {
        return tvMore
    }

    fun getTvCircleNotifyTitle(): TextView? {
        return tvCircleNotifyTitle
    }

    /**
     * Cancels any running first-page load, resets to page 1, clears the rows and shows the HUD,
     * fetches on IO, then hides the HUD. After a successful fetch it decides how many circle items
     * to show, whether the More link appears, and whether the empty state is shown.
     */
    private fun loadNotifications() {
        getNotificationJob?.cancel()
        page = 1
        getNotificationJob = lifecycleScope.launch {
            try {
                rewardList.clear()
                adapter?.notifyDataSetChanged()
                ProgressHUD.show(getmActivity())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The fetch appends rows itself on the main thread, so rewardList is already filled
            // when this returns.
            val success = withContext(Dispatchers.IO) { fetchNotifications() }
            ProgressHUD.hide()
            // Stops here if the fragment was detached while fetching, so no view is updated for a
            // fragment that is no longer added.
            if (!isAdded || context == null) return@launch
            if (success) {
                try {
                    L.m("res", "rewardList size $rewardList")

                    // Before More is tapped, at most 3 circle items show: with 5 items n_size is 3
                    // and More is visible; with 2 items n_size is 2 and More is hidden.
                    if (!isMoreClicked) {
                        if (n_items!!.length() > 0) {

                            if (n_items!!.length() > 3) {
                                n_size = 3
                                tvMore!!.visible()
                            } else if (n_items!!.length() <= 3) {
                                n_size = n_items!!.length()
                                tvMore!!.gone()
                            }

                        } else {
                            n_size = n_items!!.length()
                            tvMore!!.gone()
                        }
                    }else{

                        // After More has been tapped, every item shows and the link stays hidden
                        // whatever the count.
                        if (n_items!!.length() > 0) {

                            n_size = n_items!!.length()
                            tvMore!!.gone()
                        } else {
                            n_size = n_items!!.length()
                            tvMore!!.gone()
                        }
                    }

                    // setData clamps n_size to the array length; with no items the title is hidden
                    // and the adapter shows nothing.
                    if (n_items!!.length() > 0) {
                        // Circle notification pending users
                        tvCircleNotifyTitle!!.text = nTitle
                        tvCircleNotifyTitle!!.visible()
                        cnAdapter!!.setData(nType, n_items, n_size)
                    } else {
                        cnAdapter!!.setData(nType, n_items, 0)
                        tvCircleNotifyTitle!!.gone()
                    }
                    if (rewardList.size > 0) {
                        adapter!!.notifyDataSetChanged()
                    }
                    // Show empty UI if both are empty
                    if (rewardList.isEmpty() && n_items?.length() == 0) {
                        cioEvent("notification_empty_state_viewed")
                        emptyContentMessage?.let {
                            tvEmptyNotificationsDesc?.text = it
                        }
                        layEmptyNotifications?.visible()
                    } else {
                        layEmptyNotifications?.gone()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Shows the circle items with one of two row layouts picked for the whole list by `type`,
     * limited to visibleCount rows. Direct rows report accept and deny taps to the listener.
     */
    class CircleNotificationAdapter(
        private var type: String,
        private var items: JSONArray,
        private val listener: OnItemActionListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Upper bound on shown rows; getItemCount uses the smaller of this and the array length.
         */
        private var visibleCount: Int = 0

        interface OnItemActionListener {
            fun onAcceptClicked(obj: JSONObject, position: Int)
            fun onDenyClicked(obj: JSONObject, position: Int)
        }

        companion object {
            private const val TYPE_DETAIL = 0
            private const val TYPE_DIRECT = 1
        }

        /**
         * The view type depends on the list-level type, not the position, so every row in one data
         * set uses the same layout.
         */
        override fun getItemViewType(position: Int): Int {
            return if (type == "DETAILS") TYPE_DETAIL else TYPE_DIRECT
        }

        override fun getItemCount(): Int {
            // For example 5 items with visibleCount 3 shows 3 rows; after setData without a size
            // both values are 5.
            return minOf(items.length(), visibleCount)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_DETAIL -> {
                    val view = inflater.inflate(R.layout.item_circle_detail, parent, false)
                    DetailViewHolder(view)
                }

                TYPE_DIRECT -> {
                    val view = inflater.inflate(R.layout.item_circle_direct, parent, false)
                    DirectViewHolder(view)
                }

                else -> throw IllegalArgumentException("Invalid type")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Positions stay below visibleCount, which is at most items.length(), so this index is
            // within the array.
            val obj = items.getJSONObject(position)
            when (holder) {
                is DetailViewHolder -> holder.bind(obj)
                is DirectViewHolder -> holder.bind(obj, listener, position)
            }
        }

        /**
         * Replaces type and items and redraws. A null size shows every item; a given size is
         * clamped to the array length, so 10 with 4 items gives 4.
         */
        fun setData(newType: String, newItems: JSONArray, sizeToShow: Int? = null) {
            this.type = newType
            this.items = newItems
            this.visibleCount = sizeToShow?.let { minOf(it, newItems.length()) } ?: newItems.length()
            notifyDataSetChanged()
        }

        class DetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Missing fields show as empty text because optString returns an empty string for
             * absent keys. A tap opens the circle's settings screen with its CircleId and the
             * notification extra set to Y.
             */
            fun bind(obj: JSONObject) {
                itemView.findViewById<TextView>(R.id.txtCircleName).text = obj.optString("CircleName")
                itemView.findViewById<TextView>(R.id.txtUserCount).text = obj.optString("UserCount")
                itemView.findViewById<TextView>(R.id.txtPending).text = obj.optString("PendingText")
                itemView.setOnClickListener {
                    val intent = Intent(itemView.context, CircleSettingsActivity::class.java).apply {
                        putExtra("CircleId", obj.optString("CircleId"))
                        putExtra("isFromNotificaion", "Y")
                    }
                    itemView.context.startActivity(intent)
                }
            }
        }

        class DirectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Sets the name, image and localized button labels, and passes the item object and its
             * bind-time position to the listener on accept or deny.
             */
            fun bind(obj: JSONObject, listener: OnItemActionListener, position: Int) {
                itemView.findViewById<TextView>(R.id.tvName).text = obj.optString("Name")
                val imgProfile: ImageView = itemView.findViewById(R.id.imgProfile)
                val tvAccept: TextView = itemView.findViewById(R.id.tvAccept)
                val tvDeny: TextView = itemView.findViewById(R.id.tvDeny)
                tvAccept.setText(RemoteStringHelper.getString(itemView.context, "str_accept", R.string.str_accept))
                tvDeny.setText(RemoteStringHelper.getString(itemView.context, "str_deny", R.string.str_deny))

                imgProfile.load(obj.optString("ProfileImage"))

                tvAccept.setOnClickListener { listener.onAcceptClicked(obj, position) }
                tvDeny.setOnClickListener { listener.onDenyClicked(obj, position) }
            }
        }
    }

    /**
     * Triggers paging when the ListView is scrolled near its end. myloading acts as a gate: true
     * blocks new requests, and it is closed right after each request until loadMoreNotifications
     * reopens it.
     */
    inner class FeaturedListScrollClass : AbsListView.OnScrollListener {
        /**
         * Counts how many page loads were triggered; while it is 0, scroll state changes control
         * the gate.
         */
        private var mystopOverLoading = 0
        /**
         * How many rows from the end the last visible row may be before the next page is
         * requested.
         */
        private val myvisibleThreshold = 1
        private var myloading = true
        fun setMyloading(myloading: Boolean) {
            this.myloading = myloading
        }

        override fun onScroll(
            view: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            /* param server link for progressive loading  */
            if (totalItemCount > 0) {
                // With 15 rows, 8 visible and the first visible at 6: 15 - 8 = 7 and 6 + 1 = 7, so
                // 7 <= 7 requests the next page.
                if (!myloading && totalItemCount - visibleItemCount <= firstVisibleItem + myvisibleThreshold) {
                    mystopOverLoading++
                    page = page + 1
                    loadMoreNotifications()
                    // Closing the gate right away stops further scroll events from starting
                    // another load before this one finishes.
                    myloading = true
                }
            }
            return
        }

        /**
         * Until the first page load is triggered, the gate opens only when scrolling goes idle
         * (state 0) and closes during any other scroll state; after that only setMyloading changes
         * it.
         */
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            if (mystopOverLoading == 0) {
                myloading = scrollState == 0
            }
        }
    }

    /**
     * Draws rewardList rows with a cached ViewHolder. Friends rows get highlighted message text;
     * other rows show accept and deny buttons when FLAG is Y. Each row also shows the formatted
     * time, an optional title and a profile image or a letter placeholder.
     */
    inner class Notificationdapter : BaseAdapter() {
        override fun getCount(): Int {
            return rewardList.size
        }

        override fun getItem(position: Int): HashMap<String, String> {
            return rewardList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val v: View
            // A new row is inflated and its views cached in the tag; a recycled row reuses the
            // cached holder, so every field set below must be set again for each position.
            if (convertView == null) {
                v = mInflater!!.inflate(R.layout.row_notification, null)
                holder = ViewHolder()
                holder.prf_image_txt =
                    v.findViewById<View>(R.id.prf_image_txt) as TextView
                holder.time = v.findViewById<View>(R.id.time) as TextView
                holder.title = v.findViewById<View>(R.id.title) as TextView
                holder.name_and_comments =
                    v.findViewById<View>(R.id.name_and_comments) as TextView
                holder.prf_image =
                    v.findViewById<View>(R.id.prf_image) as ImageView
                holder.button_holder =
                    v.findViewById<View>(R.id.button_holder) as LinearLayout
                holder.accept =
                    v.findViewById<View>(R.id.accept) as TextView
                holder.deny =
                    v.findViewById<View>(R.id.deny) as TextView
                v.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                v = convertView
            }
            try {
                L.m(
                    "res",
                    "PPos" + position + rewardList[position]["MessageArray"]
                )
                // Rows not tagged Friends are FriendReq rows; their buttons show only when FLAG is
                // Y and always use plain message text.
                if (rewardList[position]["MessageArray"] != "Friends") {
                    if (rewardList[position]["FLAG"] == "Y") {
                        L.m(
                            "res",
                            "MessageArray" + position + " " + rewardList[position]["MessageArray"]
                        )
                        holder.button_holder!!.visibility = View.VISIBLE
                        holder.accept!!.text = RemoteStringHelper.getString(requireContext(), "str_accept", R.string.str_accept)
                        holder.deny!!.text = RemoteStringHelper.getString(requireContext(), "str_deny", R.string.str_deny)
                        holder.name_and_comments!!.text = rewardList[position]["Message"]
                    } else {
                        holder.button_holder!!.visibility = View.GONE
                        holder.name_and_comments!!.text = rewardList[position]["Message"]
                    }
                } else {
                    holder.button_holder!!.visibility = View.GONE
                    val message = rewardList[position]["Message"]
                    val highlightArray = rewardList[position]["HighlightArray"]

                    // An empty HighlightArray string means plain text; otherwise it is the stored
                    // JSON array of objects holding HighlightTxt.
                    val hasContent = highlightArray!!.trim { it <= ' ' }.isNotEmpty()
                    if (!hasContent) {
                        holder.name_and_comments!!.text = message
                    } else {
                        val jsonArray = JSONArray(highlightArray)
                        // With one highlight, the highlighted text gets the medium face, and the
                        // light face runs from the highlight's length plus one to the end. For
                        // example in "Sam liked your run" with highlight "Sam" at 0, medium covers
                        // 0 to 3 and light covers 4 to 18.
                        if (jsonArray.length() == 1) {
                            val HighlightTxt =
                                jsonArray.getJSONObject(0).getString("HighlightTxt")
                            val highlightStart = message!!.indexOf(HighlightTxt)


                            val Notification = SpannableStringBuilder(message)

                            Notification.setSpan(
                                CustomTypefaceSpan("", RotoboMedium!!),
                                highlightStart,
                                highlightStart + HighlightTxt.length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                            Notification.setSpan(
                                CustomTypefaceSpan("", RobotoLight!!),
                                HighlightTxt.length + 1,
                                message.length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )

                            holder.name_and_comments!!.text = Notification
                        } else if (jsonArray.length() == 2) {
                            val HighlightTxt =
                                jsonArray.getJSONObject(0).getString("HighlightTxt")
                            val SecondHighlightTxt =
                                jsonArray.getJSONObject(1).getString("HighlightTxt")
                            val highlightStart = message!!.indexOf(HighlightTxt)
                            // indexOf gives -1 when the text is absent; the second highlight is
                            // styled only when found after index 0.
                            val secondHighlightStart = message.indexOf(SecondHighlightTxt)

                            val Notification = SpannableStringBuilder(message)
                            try {
                                if (secondHighlightStart > 0) {
                                    Notification.setSpan(
                                        CustomTypefaceSpan("", RotoboMedium!!),
                                        secondHighlightStart,
                                        secondHighlightStart + SecondHighlightTxt.length,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                }
                                // Both branches apply the same span to the first highlight.
                                if (highlightStart > 0) {
                                    Notification.setSpan(
                                        CustomTypefaceSpan("", RotoboMedium!!),
                                        highlightStart,
                                        highlightStart + HighlightTxt.length,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                } else {
                                    Notification.setSpan(
                                        CustomTypefaceSpan("", RotoboMedium!!),
                                        highlightStart,
                                        highlightStart + HighlightTxt.length,
                                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                                    )
                                }



                                holder.name_and_comments!!.setText(
                                    Notification,
                                    TextView.BufferType.SPANNABLE
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()

                                holder.name_and_comments!!.setText(
                                    Notification,
                                    TextView.BufferType.SPANNABLE
                                )
                            }
                        }
                    }
                }
                // Converts DateCreated into the month and day with weekday, the localized "at"
                // word, and the 12-hour time.
                val dt: Date = originalFormat.parse(rewardList[position]["DateCreated"])
                System.out.println(rewardList[position]["DateCreated"])
                System.out.println(dt.date)
                val Date_s = targetFormat.format(dt).toString()
                val Time_S = RemoteStringHelper.getString(requireContext(), "str_at", R.string.str_at)
                val Date_Final_Format =
                    "$Date_s $Time_S " + targetFormat_2.format(dt).toString()
                System.out.println(Date_Final_Format)
                holder.time!!.text = Date_Final_Format
                var title = rewardList[position]["Title"]
                // When the title is empty, EVENT_INVITES rows get a localized fallback title and a
                // null title becomes an empty string.
                if (title.isNullOrEmpty()) {
                    // Title is null or empty
                    if (rewardList[position]["Type"] == "EVENT_INVITES") {
                        title = RemoteStringHelper.getString(requireContext(), "str_events_invites", R.string.str_events_invites)
                    } else if (title == null) {
                        title = ""
                    }
                }
                holder.title!!.text = title
                println(rewardList[position]["Title"])
                // Visibility depends on the stored Title value, not on the fallback assigned
                // above.
                if (rewardList[position]["Title"] != null && rewardList[position]["Title"]!!.length > 0) {
                    holder.title!!.visibility = View.VISIBLE
                } else {
                    holder.title!!.visibility = View.GONE
                }
                // A blank ProfileImage shows a coloured circle with the first letter of UserName:
                // odd positions are green and even positions brown, so position 3 is green.
                if (rewardList[position]["ProfileImage"]!!.trim { it <= ' ' }.length == 0) {
                    if (position % 2 == 1) {
                        holder.prf_image!!.setImageResource(R.drawable.green_profile_round)
                    } else {
                        holder.prf_image!!.setImageResource(R.drawable.brown_profile_round)
                    }
                    holder.prf_image_txt!!.text = "" + rewardList[position]["UserName"]!![0]
                } else {
                    holder.prf_image_txt!!.text = ""
                    holder.prf_image!!.load(rewardList[position]["ProfileImage"])
                }
                // Tapping the image opens that row's sender through ProfileClick, using the row's
                // FromUserId.
                holder.prf_image!!.setOnClickListener(
                    ProfileClick(
                        rewardList[position]["FromUserId"]
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error " + e.message)
                L.m("res", "error " + e.cause)
                L.m("res", "e $e")
            }
            return v
        }

        inner class ViewHolder {
            var time: TextView? = null
            var title: TextView? = null
            var name_and_comments: TextView? = null
            var prf_image: ImageView? = null
            var prf_image_txt: TextView? = null
            var button_holder: LinearLayout? = null
            var accept: TextView? = null
            var deny: TextView? = null
        }
    } //Adapter ends

    /**
     * Shows a non-cancelable dialog with the localized not-unlocked message and a single button
     * that only dismisses it.
     */
    private fun showAlert() {

        try {
            val alert = AlertDialog.Builder(
                getmActivity()
            )
            alert.apply {
                this.setCancelable(false)
                this.setTitle("")
                this.setMessage(
                    RemoteStringHelper.getString(
                        getmActivity(),
                        "you_have_not_unlock_this_surprise_yet", R.string.you_have_not_unlock_this_surprise_yet
                    )
                )
                setPositiveButton(RemoteStringHelper.getString(getmActivity(), "str_yes", R.string.str_yes)) { dialog, whichButton ->
                    dialog.dismiss()
                }
            }.create().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the friend detail screen for the given user id and finishes the host activity.
     */
    inner class ProfileClick(private var id: String?) : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(
                getActivity(),
                FriendsDetail::class.java
            )
            intent.putExtra("userId", id)
            startActivity(intent)
            activity!!.finish()
        }
    }

    override fun onStarted() {

        ProgressHUD.show(getmActivity())
    }

    override fun onSuccess() {

        ProgressHUD.hide()
    }

    override fun onFailure() {

        ProgressHUD.hide()
    }

    /**
     * Sends the current user token, the circle id and the pending user id to the ViewModel; the
     * observed accept result then reloads the feed.
     */
    private fun userAcceptCall(
        circleID: String,
        pendingID: String
    ) {
        val postParams = java.util.HashMap<String, String>()
        postParams["UserId"] = prefs.userToken
        postParams["CircleId"] = circleID
        postParams["PendingUserId"] = pendingID
        viewModel.acceptUser(postParams)
    }

    /**
     * Same parameters as the accept call, sent to the deny action; its observed result also
     * reloads the feed.
     */
    private fun userDeniedCall(circleID: String, userID: String) {
        val postParams = java.util.HashMap<String, String>()
        postParams["UserId"] = prefs.userToken
        postParams["CircleId"] = circleID
        postParams["PendingUserId"] = userID
        viewModel.denyUser(postParams)
    }

    /**
     * Logs the screen view on each resume and reloads only when isRefresh was set, clearing it
     * first so one request causes one reload.
     */
    override fun onResume() {
        super.onResume()
        cioEvent("notification_screen_viewed", true)
        if (isRefresh) {

            isRefresh=false
            loadNotifications()
        }
    }

    fun getNType(): String {
        return nType
    }

    fun getNTitle(): String {
        return nTitle
    }

    companion object {
        fun newInstance(): NotificationListFragment {
            return NotificationListFragment()
        }

        private const val TYPE_DETAIL = 0
        private const val TYPE_DIRECT = 1

        /**
         * Static and shared by every instance of the fragment, so a value set through setRefresh
         * is picked up by the next instance that resumes.
         */
        @JvmField var isRefresh = false

        fun setRefresh(isRefresh: Boolean){
            Companion.isRefresh = isRefresh
        }
    }
}
