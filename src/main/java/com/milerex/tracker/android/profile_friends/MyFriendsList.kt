/*
 * Shows the signed-in user's friends in a paged, searchable list, with up to two pending friend
 * requests above it that can be accepted or declined in place. onCreate reads the launch extras,
 * wires the views and calls getFriends, which resets paging and replaces friendsModel with page 1;
 * the scroll listener then calls getMoreFriends to append later pages, with page, totalCount and
 * flagLoading tracking progress. friendsModel is the one data source for both the adapter and the
 * request rows, and getFriends notifies the adapter straight after replacing it. Tapping a row
 * moves that user from friendsModel's users into ja, which the back button returns and Done saves.
 */
package com.milerex.tracker.android.profile_friends

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.MyfriendslistBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Friends list screen. It also serves as a picker when opened with "WidgetManageFriends", and it
 * returns the rows the user tapped as JSON to the caller. In that mode Done saves the picks as the
 * tracked friends.
 */
class MyFriendsList : BaseActivity() {
    lateinit var binding: MyfriendslistBinding
    /**
     * Read by the scroll listener to find the last visible row and the item count.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Server-reported number of friends for the current search, parsed from response.count; it is
     * 0 until page 1 arrives, and the scroll listener loads no more pages while it is 0.
     */
    var totalCount = 0
    /**
     * 1-based page number sent with each list request; getFriends resets it to 1, the scroll
     * listener increments it before getMoreFriends, and each failure path steps it back unless it
     * is already 1.
     */
    var page = 1
    /**
     * Page size, sent as a string with every list request.
     */
    var limit = 15
    /**
     * Set while a next-page request is in flight so further scroll events do not start another;
     * getFriends resets it, and each getMoreFriends outcome for the current list clears it.
     */
    private var flagLoading = false
    /**
     * Replaced as a whole by getFriends; getMoreFriends compares replies against this reference to
     * tell whether they still belong to the current list.
     */
    var friendsModel = Models.FriendsListModel()
    /**
     * Reads friendsModel at bind time, so it follows whichever model is current.
     */
    val fadapter = FriendsAdapter()
    /**
     * Search text sent with every list request; empty means no filter, and getFriends uses it to
     * choose which empty-result layout to show.
     */
    var keyword = ""
    /**
     * Row object most recently added to ja; a new one is made on each tap.
     */
    var jo = JSONObject()
    /**
     * Assigned only in submitSelectedFriends and sent there as the JSON body of the tracker save.
     */
    lateinit var array: JSONArray
    /**
     * True when launched with the WidgetManageFriends extra; it shows Done, turns on the tick in
     * rows and caps how many rows can be tapped.
     */
    var fromWidget = false
        private set
    /**
     * Upper bound on ja's length in widget mode, from the Limit extra with 3 as the default; once
     * ja holds this many, further taps are ignored.
     */
    private var howMuchIcanSelectForWidget = 0
    private var maxFriendsCt: Int = 0
    /**
     * Collects one object per tapped row (UserId, Name, Image). returnFriendsResult sends it back
     * as a string, and submitSelectedFriends adds its UserIds to the picks it saves.
     */
    var ja = JSONArray()
    /**
     * User ids picked before this screen opened, from the SelectedId extra; empty outside widget
     * mode. Rows on page 1 whose id is listed get selectedFlag Y.
     */
    lateinit var IdsPreviouslySelected: ArrayList<String>
    /**
     * Set when a friend request is accepted here; back navigation then restarts Home on the
     * profile tab.
     */
    var newEntrantAdded = false

    /**
     * Finishes the screen in every case. If it was opened with navigate_to set to
     * show_frag_profile and a request was accepted, it first starts Home with the same extra and
     * task-clearing flags, so Home starts in a fresh task.
     */
    override fun onBackPressedCompat() {
        val value = intent.extras?.getString("navigate_to")

        if (value != null) {
            if (value == "show_frag_profile" && newEntrantAdded) {
                val intent = Intent(this@MyFriendsList, Home::class.java)
                intent.putExtra("navigate_to", "show_frag_profile")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                this@MyFriendsList.startActivity(intent)
            }
        }
        this@MyFriendsList.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = MyfriendslistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // enableEdgeToEdge lets content draw under the system bars, so the root layout takes
        // padding from the insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout, ::applyWindowInsetsPadding)
        fromWidget = intent.getBooleanExtra("WidgetManageFriends", false)

        if (fromWidget) {
            howMuchIcanSelectForWidget = intent.getIntExtra("Limit", 3)
            // Both branches assign the lateinit list, because later code reads it without checking
            // whether it was set.
            intent.getStringArrayListExtra("SelectedId")?.let {
                IdsPreviouslySelected = it
            } ?: kotlin.run {
                IdsPreviouslySelected = arrayListOf()
            }
            binding.done.visibility = View.VISIBLE
        } else {
            IdsPreviouslySelected = arrayListOf()
            binding.done.visibility = View.GONE
        }

        binding.freqReqHeader.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "friend_request", R.string.friend_request)
        binding.tvFriends.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "str_friends", R.string.str_friends)
        binding.friendsHeader.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "str_friends", R.string.str_friends)
        binding.addFriends.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "str_add_friends", R.string.str_add_friends)
        binding.tvAddFriendDummy.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "str_add_friends", R.string.str_add_friends)
        binding.tvPeopleAdd.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "str_peopleadd", R.string.str_peopleadd)

        // Tells RecyclerView that row changes do not change its own size, so it can skip
        // re-measuring itself.
        binding.recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = fadapter

        // Keeps the keyboard closed when the screen opens, even though a search box is present.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding.done.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "str_done", R.string.str_done)
        binding.done.setOnClickListener { submitSelectedFriends(this, it) }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                // The sum counts items up to the last visible row, so equality means the bottom is
                // reached. Example: 15 items, first visible position 9 and 6 children give 15, and
                // loading may start if the server reported a nonzero total.
                if ((visibleItemCount + pastVisibleItems) == totalItemCount && totalItemCount != 0 && totalCount != 0) {
                    // More pages are fetched only while fewer users are held than totalCount; e.g.
                    // totalCount 32 with 30 held still requests page 3.
                    if (!flagLoading && totalCount > friendsModel.response.users.size) {
                        flagLoading = true
                        // page advances before the call because getMoreFriends sends the current
                        // value.
                        page++
                        getMoreFriends()
                    }
                }
            }
        })
        // The first load runs with an empty keyword, so it is unfiltered.
        getFriends()
        binding.edtSearch.setOnEditorActionListener { view, i, event -> onSearchEditorAction(this, view, i, event) }
        // The search icon shows only while the box is empty; drawable id 0 removes the left
        // drawable.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val editableSize = s.toString().length
                val drawableId = when {
                    editableSize > 0 -> 0
                    else -> R.drawable.friends_search
                }
                binding.edtSearch.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // The back button returns ja with RESULT_OK, whereas onBackPressedCompat finishes without
        // setting a result.
        binding.back.setOnClickListener { returnFriendsResult(this, it) }
        binding.tvAddFriendDummy.setOnClickListener { openAddFriendsFromDummy(this, it) }
        binding.addFriends.setOnClickListener { openAddFriends(this, it) }

    }

    /**
     * Fills the two fixed request rows from friendRequestsArray and shows a Show more link when
     * the server's friendRequests count exceeds the entries delivered. friendRequests is a number
     * in string form, and a blank value skips everything. Example: 5 with 2 entries shows the
     * link; 2 with 2 hides it.
     */
    fun loadRequestedFriends() {
        if (friendsModel.response.friendRequests.isNotBlank()) {
            val len = friendsModel.response.friendRequests.toInt()
            L.m("res", "len " + len + "  Array Size " + friendsModel.response.friendRequestsArray.size)

            if (len >
                friendsModel.response.friendRequestsArray.size
            )
            {
                binding.showmore.visibility = View.VISIBLE
                binding.showmore.setOnClickListener {
                    openSattvaUsers(this, it)
                }
            } else {
                binding.showmore.visibility = View.GONE
            }
            // With no request entries the friends header is hidden; with at least one, the request
            // block and both headers are shown.
            if (friendsModel.response.friendRequestsArray.size == 0)
                binding.friendsHeader.visibility =View.GONE

            if (friendsModel.response.friendRequestsArray.size != 0) {

                binding.reqOneHolder.visibility = View.VISIBLE
                binding.freqReqHeader.visibility = View.VISIBLE
                binding.friendsHeader.visibility = View.VISIBLE

                // Without a picture, the first letter of the name stands in as the avatar; a null
                // userName gives an empty letter.
                if (friendsModel.response.friendRequestsArray[0].notificationDetails.profileImage.isBlank()
                ) {
                    binding.prfTxtOne.visibility = View.VISIBLE
                    binding.prfTxtOne.text = friendsModel.response.friendRequestsArray[0].notificationDetails.userName?.take(1) ?: ""
                } else {
                    val imgLeaderLogo = binding.imgLeaderLogoOne
                    imgLeaderLogo.load(
                        friendsModel.response.friendRequestsArray[0].notificationDetails.profileImage
                    )
                }


                binding.txtLeadername.text = friendsModel.response.friendRequestsArray[0].notificationDetails.userName
                // Request rows reuse the leader row layout, so its minutes text is hidden.
                binding.txtMins.visibility = View.GONE
                binding.tvAccept.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this, "str_accept", R.string.str_accept)

                // The handlers read friendRequestsArray by index when clicked, not when bound.
                binding.tvAccept.setOnClickListener { acceptFirstRequestClick(this, it) }
                binding.tvDecline.setOnClickListener { declineFirstRequestClick(this, it) }
            }

            // The second request row is filled only when at least two entries arrived.
            if (friendsModel.response.friendRequestsArray.size > 1) {
                binding.reqTwoHolder.visibility = View.VISIBLE

                if (friendsModel.response.friendRequestsArray[1].notificationDetails.profileImage.isBlank()
                ) {
                    binding.prfTxtTwo.visibility = View.VISIBLE
                    binding.prfTxtTwo.text = friendsModel.response.friendRequestsArray[1].notificationDetails.userName?.take(1) ?: ""
                } else {
                    val imgLeaderLogo = binding.imgLeaderLogoTwo
                    imgLeaderLogo.load(
                        friendsModel.response.friendRequestsArray[1].notificationDetails.profileImage
                    )
                }

                binding.txtLeadernameTwo.text = friendsModel.response.friendRequestsArray[1].notificationDetails.userName
                binding.txtMinsTwo.visibility = View.GONE
                binding.tvAcceptTwo.text = com.milerex.tracker.android.utils.RemoteStringHelper.getString(this, "str_accept", R.string.str_accept)
                binding.tvAcceptTwo.setOnClickListener { acceptSecondRequestClick(this, it) }
                binding.tvDeclineTwo.setOnClickListener { declineSecondRequestClick(this, it) }
            }
        }
    }

    /**
     * Fetches the page number held in page and appends its users to friendsModel. requestModel
     * captures the list this request belongs to, and both callbacks ignore a reply once getFriends
     * has replaced friendsModel. On failure, offline or a non-Y reply, page steps back one so the
     * next scroll asks for the same page again.
     */
    private fun getMoreFriends() {
        if (isNetworkAvailable(this@MyFriendsList)) {

            val requestModel = friendsModel
            val call: Call<Models.FriendsListModel>? = GetRetrofit.api()
                ?.GetFriendsListAPI(getPrefs().userToken, keyword, page.toString(), limit.toString(), "")
            call?.enqueue(object : Callback<Models.FriendsListModel> {
                override fun onFailure(call: Call<Models.FriendsListModel>, t: Throwable) {
                    if (requestModel !== friendsModel) return
                    flagLoading = false
                    if (page > 1)
                        page--
                    toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "noconnection", R.string.noconnection))
                }

                override fun onResponse(call: Call<Models.FriendsListModel>, response: Response<Models.FriendsListModel>) {
                    // A page of an earlier search is dropped; the new search has reset the paging.
                    if (requestModel !== friendsModel) return
                    // This rollback runs before the isSuccessful check, so an HTTP error or
                    // missing body also clears flagLoading and steps page back.
                    if (response.body()?.response?.success != "Y") {
                        flagLoading = false
                        if (page > 1)
                            page--
                    }
                    if (response.isSuccessful) {
                        val friendsResident: Models.FriendsListModel? = response.body()
                        if (friendsResident != null) {
                            if (friendsResident.response.success == "Y") {
                                // New users go after the rows already loaded, so existing
                                // positions do not shift.
                                friendsModel.response.users.addAll(friendsResident.response.users)
                                flagLoading = false
                                // Only users are merged, so count here is still page 1's value; an
                                // unparsable count keeps the previous total.
                                totalCount = friendsModel.response.count.toIntOrNull() ?: totalCount
                                fadapter.notifyDataSetChanged()
                            } else {
                                toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "noconnection", R.string.noconnection))
                            }
                        }
                    }
                }
            })
        } else {
            flagLoading = false
            if (page > 1)
                page--
            toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "noconnection", R.string.noconnection))
        }

    }

    /**
     * Starts a new list for the current keyword. The model and paging are cleared before any reply
     * arrives, so a page reply from the previous list sees a different friendsModel and is
     * dropped. The token is fetched on the IO dispatcher inside lifecycleScope, then page 1 is
     * requested; ProgressHUD stays up until either callback hides it.
     */
    private fun getFriends() {
        if (isNetworkAvailable(this@MyFriendsList)) {
            page = 1
            // Clearing and notifying at once empties the visible list while the request runs.
            friendsModel = Models.FriendsListModel()
            fadapter.notifyDataSetChanged()
            totalCount = 0
            flagLoading = false
            ProgressHUD.show(this@MyFriendsList)
            lifecycleScope.launch {
                val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken(Unit) }

                val call: Call<Models.FriendsListModel>? =
                    GetRetrofit.api()?.GetFriendsListAPI(userToken, keyword, page.toString(), limit.toString(), "")
                call?.enqueue(object : Callback<Models.FriendsListModel> {
                    override fun onFailure(call: Call<Models.FriendsListModel>, t: Throwable) {
                        ProgressHUD.hide()
                        toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "noconnection", R.string.noconnection))
                    }

                    override fun onResponse(call: Call<Models.FriendsListModel>, response: Response<Models.FriendsListModel>) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val friendsResident: Models.FriendsListModel? = response.body()
                            if (friendsResident != null) {
                                if (friendsResident.response.success == "Y") {
                                    friendsModel = friendsResident
                                    // The reply's FBConnectFlag is copied into prefs.
                                    getPrefs().FBConnectFlag = friendsModel.response.FBConnectFlag

                                    // Three empty cases: no users, no search and no requests show
                                    // the add-friends placeholder; no users and no search but some
                                    // requests show only the request rows; no users for a search
                                    // show a toast and still fall through to show the empty list.
                                    if (friendsModel.response.users.size == 0 && keyword.isBlank() && friendsModel.response.friendRequestsArray.size == 0) {

                                        Toast.makeText(
                                            applicationContext,
                                            com.milerex.tracker.android.utils.RemoteStringHelper.getString(
                                                this@MyFriendsList,
                                                "str_No_Records",
                                                R.string.str_No_Records
                                            ),
                                            Toast.LENGTH_SHORT
                                        ).show()

                                        binding.frSearchC.visibility = View.GONE
                                        binding.llytAddFriendsDummy.visibility = View.VISIBLE
                                        binding.recycleC.visibility = View.GONE

                                        return

                                    } else if (friendsModel.response.users.size == 0 && keyword.isBlank() && friendsModel.response.friendRequestsArray.size != 0) {
                                        binding.frSearchC.visibility = View.GONE
                                         loadRequestedFriends()
                                        return
                                    } else if (friendsModel.response.users.size == 0 && !keyword.isBlank()) {
                                        toast(
                                            this@MyFriendsList,
                                            com.milerex.tracker.android.utils.RemoteStringHelper.getString(
                                                this@MyFriendsList,
                                                "str_No_Records",
                                                R.string.str_No_Records
                                            )
                                        )
                                    }

                                    // Rows picked before the screen opened get Y so the
                                    // widget-mode tick shows on them; every other row is reset to
                                    // N.
                                    for (list in friendsModel.response.users) {
                                        if (IdsPreviouslySelected.contains(list.id)) {
                                            list.selectedFlag = "Y"
                                        } else {
                                            list.selectedFlag = "N"
                                        }
                                    }


                                    binding.frSearchC.visibility = View.VISIBLE
                                    binding.llytAddFriendsDummy.visibility = View.GONE
                                    binding.recycleC.visibility = View.VISIBLE

                                    // A count that does not parse leaves totalCount at 0 from the
                                    // reset, and the scroll listener then loads no further pages.
                                    friendsModel.response.count.toIntOrNull()?.let { totalCount = it }

                                     // The request rows are refilled on every successful load,
                                     // searches included.
                                     loadRequestedFriends()


                                    fadapter.notifyDataSetChanged()
                                } else {
                                    toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "noconnection", R.string.noconnection))
                                }
                            }
                        }
                    }
                })
            }
        } else {
            toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "noconnection", R.string.noconnection))
        }

    }

    /**
     * The handlers take the activity as a parameter; onCreate and loadRequestedFriends bind them
     * through lambdas that pass this.
     */
    companion object {
        @JvmStatic
        private fun openSattvaUsers(activity: MyFriendsList, view: View) {
            val i = Intent(activity, SattvaUsers::class.java)
            activity.startActivity(i)
            activity.finish()

        }

        @JvmStatic
        private fun acceptFirstRequestClick(activity: MyFriendsList, view: View) {
            activity.AcceptDeclineFriendRequest((activity.friendsModel.response.friendRequestsArray[0]).notificationDetails.fromUserId, "Y", 1)

        }

        @JvmStatic
        private fun declineFirstRequestClick(activity: MyFriendsList, view: View) {
            activity.AcceptDeclineFriendRequest((activity.friendsModel.response.friendRequestsArray[0]).notificationDetails.fromUserId, "D", 1)

        }

        @JvmStatic
        private fun acceptSecondRequestClick(activity: MyFriendsList, view: View) {
            activity.AcceptDeclineFriendRequest((activity.friendsModel.response.friendRequestsArray[1]).notificationDetails.fromUserId, "Y", 2)

        }

        @JvmStatic
        private fun declineSecondRequestClick(activity: MyFriendsList, view: View) {
            activity.AcceptDeclineFriendRequest((activity.friendsModel.response.friendRequestsArray[1]).notificationDetails.fromUserId, "D", 2)

        }

        // Pads the root layout so its content stays clear of the system bars
        @JvmStatic
        private fun applyWindowInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Only top and bottom padding come from the system bars; horizontal padding is set to
            // 0, and the insets are returned unchanged.
            val systemBars = insets.getInsets(519)
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            return insets
        }

        @JvmStatic
        private fun submitSelectedFriends(activity: MyFriendsList, v: View) {
            if (isNetworkAvailable(activity)) {
                if (activity.IdsPreviouslySelected.size != 0 || activity.ja.length() != 0) {
                    activity.array = JSONArray()
                    for (items in activity.friendsModel.response.users) {
                        if (items.selectedFlag == "Y" && !activity.IdsPreviouslySelected.contains(items.id)) {
                            val obj = JSONObject()
                            obj.put("EnableFlag", "Y")
                            obj.put("FriendUserId", items.id)
                            activity.array.put(obj)
                        }
                    }

                    // An earlier pick whose row is loaded is kept only while that row's flag is Y.
                    for (i in 0 until activity.IdsPreviouslySelected.size) {
                        var dontAddThis = false
                        for (items in activity.friendsModel.response.users) {
                            if (activity.IdsPreviouslySelected[i] == items.id) {
                                if (items.selectedFlag == "Y") {
                                    val obj = JSONObject()
                                    obj.put("EnableFlag", "Y")
                                    obj.put("FriendUserId", items.id)
                                    activity.array.put(obj)
                                }
                                dontAddThis = true
                            }
                        }
                        // An earlier pick not among the loaded users is kept unchanged.
                        if (!dontAddThis) {
                            val obj = JSONObject()
                            obj.put("EnableFlag", "Y")
                            obj.put("FriendUserId", activity.IdsPreviouslySelected[i])
                            activity.array.put(obj)
                        }
                    }
                    // Rows tapped on this screen are picks as well; they have left the list, so
                    // they are added from ja unless already added above.
                    for (i in 0 until activity.ja.length()) {
                        val id = activity.ja.getJSONObject(i).getString("UserId")
                        if (!activity.IdsPreviouslySelected.contains(id)) {
                            val obj = JSONObject()
                            obj.put("EnableFlag", "Y")
                            obj.put("FriendUserId", id)
                            activity.array.put(obj)
                        }
                    }
                    // A toast is shown when the rebuilt list has no entries. Otherwise the list is
                    // saved as the tracked friends that the home card shows, and the screen closes.
                    if (activity.array.length() == 0) {

                        toast(activity, com.milerex.tracker.android.utils.RemoteStringHelper.getString(activity, "no_friends_selected", R.string.no_friends_selected))

                    } else {
                        // On success the screen finishes without setting a result; any other reply
                        // keeps it open with an error toast.
                        ProgressHUD.show(activity)
                        GetRetrofit.api()?.addFriendsTrackerAPI(getPrefs().userToken, activity.array.toString())?.enqueue(object : Callback<Models.CommonModel> {
                            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                                ProgressHUD.hide()
                                toast(activity, com.milerex.tracker.android.utils.RemoteStringHelper.getString(activity, "noconnection", R.string.noconnection))
                            }

                            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                                ProgressHUD.hide()
                                if (response.body()?.response?.success == "Y") activity.finish()
                                else toast(activity, com.milerex.tracker.android.utils.RemoteStringHelper.getString(activity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                            }
                        })
                    }
                }
            }
        }

        @JvmStatic
        private fun onSearchEditorAction(activity: MyFriendsList, view: TextView?, i: Int, event: KeyEvent?): Boolean {
            if (i == EditorInfo.IME_ACTION_DONE) {
                activity.keyword = activity.binding.edtSearch.text.toString().trim()
                if (activity.keyword.isEmpty()) {
                    activity.keyword = ""
                }
                activity.getFriends()
                return true
            }
            return false
        }

        @JvmStatic
        private fun returnFriendsResult(activity: MyFriendsList, view: View) {
            val intent = Intent()
            intent.putExtra("FriendsDetails", activity.ja.toString())
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }

        @JvmStatic
        private fun openAddFriendsFromDummy(activity: MyFriendsList, v: View) {
            gotoActivity(activity, AddFriends::class)
        }

        @JvmStatic
        private fun openAddFriends(activity: MyFriendsList, view: View) {
            gotoActivity(activity, AddFriends::class)
        }
    }

    /**
     * Draws friendsModel's current users directly, so its count and rows follow whenever that
     * model is replaced or its users list is edited.
     */
    inner class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var txt_leadername: TextView = itemView.findViewById(R.id.txt_leadername)
            var prf_txt: TextView = itemView.findViewById(R.id.prf_Txt)
            var txt_leader_min: TextView = itemView.findViewById(R.id.txt_leaderMin)
            var prf_image: ImageView = itemView.findViewById(R.id.img_leaderLogo)
            var selected_icon: ImageView = itemView.findViewById(R.id.selectedIcon)
            var rlFreindsRowItem: RelativeLayout = itemView.findViewById(R.id.rlFreindsRowItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_for_friends, parent, false)
            return ViewHolder(view)
        }

        /**
         * A tap copies the row's id, name and picture into ja and removes the row from users, so
         * each user can be picked once per load; in widget mode, taps beyond
         * howMuchIcanSelectForWidget are ignored.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val list = friendsModel.response.users[position]

            holder.rlFreindsRowItem.setOnClickListener {

                // adapterPosition is read at tap time because removals shift rows after binding;
                // -1 means the holder no longer maps to a row.
                val adapterPosition = holder.adapterPosition
                if (adapterPosition != -1 && adapterPosition >= 0 && adapterPosition < friendsModel.response.users.size &&
                    !(fromWidget && ja.length() >= howMuchIcanSelectForWidget)) {
                    L.print(":// userId " + list.id)
                    L.print(":// username " + list.name)
                    L.print(":// ProfileImage " + list.profileImage)
                    jo = JSONObject()
                    jo.put("UserId", list.id)
                    jo.put("Name", list.name)
                    jo.put("Image", list.profileImage)
                    ja.put(jo)
                    friendsModel.response.users.removeAt(adapterPosition)
                    // A full refresh rebinds every row, which also renews the user each click
                    // listener holds.
                    notifyDataSetChanged()
                }

            }

            // The tick appears only in widget mode, and only for rows flagged Y.
            if (fromWidget) {
                if (list.selectedFlag == "Y")
                    holder.selected_icon.visibility = View.VISIBLE
                else holder.selected_icon.visibility = View.GONE

            } else {
                holder.selected_icon.visibility = View.GONE
            }

            if (list.profileImage.isBlank()) {
                // Rows without a picture alternate two round backgrounds by position, green for
                // odd and brown for even, with the first letter of the name on top.
                if (position % 2 == 1) {
                    holder.prf_image.setImageResource(R.drawable.green_profile_round)
                } else {
                    holder.prf_image.setImageResource(R.drawable.brown_profile_round)
                }

                holder.prf_txt.text = list.name?.take(1) ?: ""

            } else {
                var imagePath: String
                // Only a leading http: is rewritten to https:; the rest of the address and any
                // other scheme pass through unchanged.
                imagePath = if (list.profileImage.startsWith("http:")) list.profileImage.replaceFirst("http:", "https:") else list.profileImage

                try {
                    val prfImg = holder.prf_image
                    prfImg.load(imagePath) {
                        placeholder(R.drawable.image_placeholder)
                        error(R.drawable.image_placeholder)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Holders are recycled, so a letter left over from a row without a picture is
                // cleared here.
                holder.prf_txt.text = ""

            }

            holder.txt_leadername.text = "" + list.name
            // A blank totalMinutes hides the line; otherwise it shows the value, a space and the
            // str_mins_small text.
            if (list.totalMinutes.isBlank()) {
                holder.txt_leader_min.visibility = View.GONE
            } else {
                holder.txt_leader_min.visibility = View.VISIBLE
                holder.txt_leader_min.text = list.totalMinutes + " " + com.milerex.tracker.android.utils.RemoteStringHelper.getString(
                    this@MyFriendsList,
                    "str_mins_small",
                    R.string.str_mins_small
                )
            }
        }

        override fun getItemCount(): Int {
            return friendsModel.response.users.size
        }
    }

    /**
     * Sends Y to accept or D to decline the request from toUserId, and on a Y reply hides the
     * holder for rowPosition, 1 for the first and anything else for the second. Only an accept
     * sets newEntrantAdded, and the friends list is not reloaded.
     */
    private fun AcceptDeclineFriendRequest(toUserId: String, processFlag: String, rowPosition: Int) {

        if (isNetworkAvailable(this@MyFriendsList)) {
            ProgressHUD.show(this@MyFriendsList)
            val call: Call<Models.CommonModel>? = GetRetrofit.api()
                ?.processfriendrequestAPI(getPrefs().userToken, getPrefs().userToken, toUserId, processFlag)
            call?.enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "noconnection", R.string.noconnection))
                }

                override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val applyPost: Models.CommonModel? = response.body()
                        if (applyPost != null) {

                            if (applyPost.response.success == "Y") {

                                if (rowPosition == 1) {
                                    binding.reqOneHolder.visibility = View.GONE
                                } else {
                                    binding.reqTwoHolder.visibility = View.GONE

                                }


                                // The headers are hidden only once both holders are GONE,
                                // whichever was hidden first.
                                if (binding.reqOneHolder.visibility == View.GONE) {
                                    if (binding.reqTwoHolder.visibility == View.GONE) {
                                        binding.freqReqHeader.visibility = View.GONE
                                        binding.friendsHeader.visibility = View.GONE
                                    }
                                }
                                if (processFlag == "Y") {

                                    newEntrantAdded = true
                                    toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "friends_request_accpect", R.string.friends_request_accpect))
                                }
                                else
                                    toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "friends_request_delcined", R.string.friends_request_delcined))

                            }
                        }

                    }
                }
            })

        } else {
            toast(this@MyFriendsList, com.milerex.tracker.android.utils.RemoteStringHelper.getString(this@MyFriendsList, "noconnection", R.string.noconnection))
        }

    }
}
