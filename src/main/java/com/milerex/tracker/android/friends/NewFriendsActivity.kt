/*
 * Shows the user's friends, pages them in fifteen at a time, and handles pending friend requests,
 * surprise picks and widget selections on one screen. getFriends resets paging and replaces
 * friendsModel, and the other steps read that shared model: FriendsAdapter binds its users,
 * loadRequestedFriends fills the two inline request rows, and the scroll listener calls
 * getMoreFriends to append the next page. Accepting or declining a request posts it and then calls
 * getFriends to redraw everything. Surprise picks build up in ja until checkFromSurprise hands
 * them back, and widget picks build up in IdsPreviouslySelected until saveWidgetPicks posts them.
 */
package com.milerex.tracker.android.friends

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityNewFriendsBinding
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.ReparentedViewAdapter
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

/**
 * Lists the user's friends with up to two pending requests inline and pages in more as the user
 * scrolls. A "FROM" extra of "surprise" switches to picking friends to return to the caller.
 * "WidgetManageFriends" switches to selecting a limited number of friends, which Done saves.
 */
class NewFriendsActivity : BaseActivity() {
    /**
     * View binding inflated in onCreate; every method here touches it, so none may run before
     * onCreate has set it.
     */
    lateinit var binding: ActivityNewFriendsBinding
    /**
     * True while a next-page request from the scroll listener is in flight, so repeated scroll
     * events start only one getMoreFriends at a time; every outcome of that request sets it back
     * to false.
     */
    private var flagLoading: Boolean = false
    /**
     * Holds the "FROM" extra, or a placeholder that never equals "surprise" when the extra is
     * absent; only the comparison with "surprise" is ever made on it.
     */
    lateinit var fromClass: String

    @JvmField
    var totalCount: Int = 0
    /**
     * One-based page number sent with each list request; the scroll listener raises it before
     * fetching, and failures lower it again.
     */
    var page: Int = 1
    var limit: Int = 15
    /**
     * The list currently on screen. getFriends swaps in a new object, and getMoreFriends compares
     * object identity with it to detect that swap.
     */
    var friendsModel: Models.FriendsListModel = Models.FriendsListModel()
    /**
     * Created once and reused; each call to getFriends only notifies it, because it reads
     * friendsModel on every bind.
     */
    val fadapter: FriendsAdapter = FriendsAdapter()
    /**
     * Search text sent with every list request; an empty value asks for the unfiltered list.
     */
    var keyword: String = ""
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Scratch object for the friend most recently added in surprise mode; each add creates a new
     * one before appending it to ja.
     */
    var jo: JSONObject = JSONObject()
    /**
     * Builds up one object per friend added in surprise mode (UserId, Name, Image) and is returned
     * as a string by checkFromSurprise.
     */
    var ja: JSONArray = JSONArray()

    /**
     * In widget mode, the ids chosen so far, seeded from the "SelectedId" extra; getFriends uses
     * it to restore each row's selectedFlag after a reload.
     */
    lateinit var IdsPreviouslySelected: ArrayList<String>
    /**
     * Set once from the "WidgetManageFriends" extra; the adapter reads it to decide between
     * selecting a row and opening its detail screen.
     */
    var fromWidget: Boolean = false
        private set
    /**
     * Widget-mode cap on picks, from the "Limit" extra, 3 by default; toggleSelection refuses new
     * picks once IdsPreviouslySelected reaches this size.
     */
    private var howMuchIcanSelectForWidget: Int = 0
    /**
     * Set to true after a friend request is accepted.
     */
    var newEntrantAdded: Boolean = false

    /**
     * Sends an accept or decline for one pending request and then reloads the screen. processFlag
     * is "Y" to accept or "D" to decline, as the inline buttons pass it, and rowPosition 1 or 2
     * names the inline row to hide.
     */
    private fun AcceptDeclineFriendRequest(toUserId: String, processFlag: String, rowPosition: Int) {
        // Without a network the request is not sent and only a toast is shown.
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)
            val processRequestCall = GetRetrofit.api()?.processfriendrequestAPI(
                prefs.userToken,
                prefs.userToken,
                toUserId,
                processFlag
            )
            // The API getter may give null, in which case nothing is sent and the progress
            // indicator stays up.
            processRequestCall?.enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val userModel = response.body()
                        if (userModel != null) {
                            if (userModel.response.success.equals("Y")) {
                                // Hides only the row that was acted on, so the other request stays
                                // usable until the reload below redraws both rows.
                                if (rowPosition == 1) {
                                    binding.reqOneHolder.visibility = View.GONE
                                } else {
                                    binding.reqTwoHolder.visibility = View.GONE
                                }
                                // The "requests" heading is hidden only once both inline rows are
                                // gone.
                                if (binding.reqOneHolder.visibility == View.GONE) {
                                    if (binding.reqTwoHolder.visibility == View.GONE) {
                                        binding.tvRequest.visibility = View.GONE
                                    }
                                }
                                // Only an accept sets newEntrantAdded; both outcomes show their
                                // own toast.
                                if (processFlag.equals("Y")) {
                                    newEntrantAdded = true
                                    this@NewFriendsActivity.toast(
                                        RemoteStringHelper.getString(
                                            this@NewFriendsActivity,
                                            "friends_request_accpect",
                                            R.string.friends_request_accpect
                                        )
                                    )

                                } else {
                                    this@NewFriendsActivity.toast(
                                        RemoteStringHelper.getString(
                                            this@NewFriendsActivity,
                                            "friends_request_delcined",
                                            R.string.friends_request_delcined
                                        )
                                    )
                                }
                                // Reloads the whole list, which resets paging and redraws both
                                // friends and requests from the server's new state.
                                getFriends()
                            }
                        }
                    }
                }

                // A network failure only removes the progress indicator; no message is shown and
                // the rows stay as they were.
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
        } else {
            this@NewFriendsActivity.toast(
                RemoteStringHelper.getString(
                    this@NewFriendsActivity,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Starts a fresh first-page load: clears the list, resets paging, and then picks one of four
     * layouts from the reply, depending on the mode, whether users came back, and whether requests
     * are pending.
     */
    fun getFriends() {
        if (this.isNetworkAvailable()) {
            // Resetting page, totalCount and flagLoading here cancels paging state left by an
            // earlier load or search.
            page = 1
            // An empty model is swapped in before the request so the old rows disappear at once.
            // Any getMoreFriends reply still in flight sees the new identity and is dropped.
            friendsModel = Models.FriendsListModel()
            fadapter.notifyDataSetChanged()
            totalCount = 0
            flagLoading = false
            ProgressHUD.show(this@NewFriendsActivity)
            lifecycleScope.launch {
                // The token is fetched on the IO dispatcher inside lifecycleScope, so the request
                // starts only after the lookup finishes, and none starts once the activity is
                // destroyed.
                val localToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                val friendsListCall = GetRetrofit.api()?.GetFriendsListAPI(
                    localToken, keyword,
                    page.toString(),
                    limit.toString(), ""
                )
                friendsListCall?.enqueue(object : Callback<Models.FriendsListModel> {
                    override fun onResponse(
                        call: Call<Models.FriendsListModel>,
                        response: Response<Models.FriendsListModel>
                    ) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            // Clears the shared refresh flag on any successful HTTP reply, so
                            // onResume does not load the list a second time.
                            setNeedRefresh(false)
                            val modelObj = response.body()
                            if (modelObj != null) {

                                if (modelObj.response.success.equals("Y")) {
                                    friendsModel = modelObj
                                    fadapter.notifyDataSetChanged()
                                    // Saves the server's FBConnectFlag to preferences on every
                                    // successful reply.
                                    prefs.FBConnectFlag = friendsModel.response.FBConnectFlag
                                    // Surprise mode shows only the searchable list: requests, the
                                    // friends heading and the "show more" link are hidden, and
                                    // loadRequestedFriends is not called.
                                    if (this@NewFriendsActivity.fromClass.equals("surprise")) {
                                        binding.layEmptyFriends.gone()
                                        binding.laySearch.visibility = View.VISIBLE
                                        binding.tvFriends.visibility = View.GONE
                                        binding.recycleFriends.visibility = View.VISIBLE
                                        binding.tvRequest.visibility = View.GONE
                                        binding.reqOneHolder.visibility = View.GONE
                                        binding.tvRequest.gone()
                                        binding.reqTwoHolder.visibility = View.GONE
                                        binding.showmore.visibility = View.GONE
                                        // A count that does not parse becomes 0, and the scroll
                                        // listener never pages while totalCount is 0.
                                        totalCount = friendsModel.response.count.toIntOrNull() ?: 0
                                    } else if ((friendsModel.response.users.size == 0) && (keyword.isBlank()) && (friendsModel.response.friendRequestsArray.size == 0)) {
                                        binding.layEmptyFriends.visible()
                                        binding.laySearch.visibility = View.GONE
                                        binding.tvFriends.visibility = View.GONE
                                        binding.recycleFriends.visibility = View.VISIBLE
                                        binding.reqOneHolder.visibility = View.GONE
                                        binding.tvRequest.gone()
                                        binding.reqTwoHolder.visibility = View.GONE
                                        binding.tvRequest.visibility = View.GONE
                                    } else if ((friendsModel.response.users.size == 0) && (keyword.isBlank()) && !(friendsModel.response.friendRequestsArray.size == 0)) {
                                        binding.layEmptyFriends.gone()
                                        binding.laySearch.visibility = View.GONE
                                        binding.tvFriends.visibility = View.GONE
                                        binding.recycleFriends.visibility = View.VISIBLE
                                        binding.tvRequest.visibility = View.VISIBLE
                                        loadRequestedFriends()

                                    } else {
                                        // A search that matched nobody keeps the search bar
                                        // visible so the user can change the keyword, and shows a
                                        // "no records" toast.
                                        if (friendsModel.response.users.size == 0 && !keyword.isBlank()) {
                                            this@NewFriendsActivity.toast(
                                                RemoteStringHelper.getString(
                                                    this@NewFriendsActivity,
                                                    "str_No_Records",
                                                    R.string.str_No_Records
                                                )
                                            )
                                        }
                                        binding.layEmptyFriends.gone()
                                        binding.laySearch.visibility = View.VISIBLE
                                        binding.tvFriends.visibility = View.VISIBLE
                                        binding.recycleFriends.visibility = View.VISIBLE
                                        binding.tvRequest.visibility = View.VISIBLE

                                        // Restores widget picks on the new row objects: a reload
                                        // or search builds fresh models whose selectedFlag would
                                        // otherwise be lost. For example, ids [a, c] with rows a,
                                        // b, c give flags Y, N, Y.
                                        for (modelInternal in friendsModel.response.users) {
                                            if (IdsPreviouslySelected.contains(modelInternal.id)) {
                                                modelInternal.selectedFlag = "Y"
                                            } else {
                                                modelInternal.selectedFlag = "N"

                                            }
                                        }
                                        totalCount = friendsModel.response.count.toIntOrNull() ?: 0
                                        loadRequestedFriends()
                                        fadapter.notifyDataSetChanged()
                                    }


                                } else {
                                    // A reply whose success field is not "Y" gets the same
                                    // no-connection toast as a network failure.
                                    this@NewFriendsActivity.toast(
                                        RemoteStringHelper.getString(
                                            this@NewFriendsActivity,
                                            "noconnection",
                                            R.string.noconnection
                                        )
                                    )
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Models.FriendsListModel>, t: Throwable) {
                        ProgressHUD.hide()
                        this@NewFriendsActivity.toast(
                            RemoteStringHelper.getString(
                                this@NewFriendsActivity,
                                "noconnection",
                                R.string.noconnection
                            )
                        )
                    }
                })
            }
        } else {
            this@NewFriendsActivity.toast(
                RemoteStringHelper.getString(
                    this@NewFriendsActivity,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Fetches the page already set by the scroll listener and appends its users to friendsModel.
     * Every failure path clears flagLoading and steps page back so the next scroll retries the
     * same page.
     */
    private fun getMoreFriends() {
        if (this.isNetworkAvailable()) {
            // Remembers which model this request belongs to, so a reply that arrives after
            // getFriends has replaced the list is ignored.
            val requestedModel = friendsModel
            val call = GetRetrofit.api()?.GetFriendsListAPI(
                prefs.userToken,
                keyword,
                page.toString(),
                limit.toString(), ""
            )
            call?.enqueue(object : Callback<Models.FriendsListModel> {
                override fun onResponse(
                    call: Call<Models.FriendsListModel>,
                    response: Response<Models.FriendsListModel>
                ) {
                    // Identity check (!==): if getFriends has swapped in a new model since this
                    // request began, these users belong to a list that is gone and must not be
                    // appended.
                    if (requestedModel !== friendsModel) return
                    if (response.isSuccessful && response.body() != null) {
                        val modelObj = response.body()
                        if (modelObj != null) {
                            if (modelObj.response.success.equals("Y")) {
                                // Appends to the shared users list, so the adapter's item count
                                // grows by this page's size, for example from 15 to 30 after page
                                // 2.
                                friendsModel.response.users.addAll(modelObj.response.users)
                                flagLoading = false
                                totalCount = friendsModel.response.count.toIntOrNull() ?: 0
                                fadapter.notifyDataSetChanged()

                            } else {
                                flagLoading = false
                                // Undoes the scroll listener's increment, but never goes below 1.
                                // For example, page 3 fails and becomes 2, and the next scroll
                                // asks for 3 again.
                                if (page > 1)
                                    page -= 1
                                this@NewFriendsActivity.toast(
                                    RemoteStringHelper.getString(
                                        this@NewFriendsActivity,
                                        "noconnection",
                                        R.string.noconnection
                                    )
                                )
                            }
                        }
                    } else {
                        // A non-2xx reply or an empty body rolls back silently, with no toast.
                        flagLoading = false
                        if (page > 1)
                            page -= 1
                    }
                }

                override fun onFailure(call: Call<Models.FriendsListModel>, t: Throwable) {
                    // The same stale-request check as in onResponse, so a failure from an
                    // abandoned list does not alter the new list's page or flagLoading.
                    if (requestedModel !== friendsModel) return
                    flagLoading = false
                    if (page > 1)
                        page -= 1
                    this@NewFriendsActivity.toast(
                        RemoteStringHelper.getString(
                            this@NewFriendsActivity,
                            "noconnection",
                            R.string.noconnection
                        )
                    )
                }
            })
        } else {
            // The offline path undoes the increment too, because the scroll listener raised page
            // before calling here.
            flagLoading = false
            if (page > 1)
                page -= 1
            this@NewFriendsActivity.toast(
                RemoteStringHelper.getString(
                    this@NewFriendsActivity,
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Fills up to two inline request rows from friendRequestsArray and shows a "show more" link
     * when the total in friendRequests is above two. A blank friendRequests string leaves every
     * request view as it was.
     */
    fun loadRequestedFriends() {
        val strRequest = friendsModel.response.friendRequests
        if (!strRequest.isBlank()) {
            // friendRequests is a count sent as a string; a non-numeric value counts as 0, so
            // "show more" is hidden.
            val requestCount = strRequest.toIntOrNull() ?: 0
            L.m("res", "len ${requestCount}  Array Size ${friendsModel.response.friendRequestsArray.size}")
            // For example, "5" pending with two shown inline: the link opens
            // NewFriendsRequestActivity to list all of them.
            if (requestCount > 2) {
                binding.showmore.visibility = View.VISIBLE
                binding.showmore.setOnClickListener {
                    startActivity(Intent(this, NewFriendsRequestActivity::class.java))
                }
            } else {
                binding.showmore.visibility = View.GONE
            }
            if (friendsModel.response.friendRequestsArray.size == 0) {
                binding.tvRequest.visibility = View.GONE
                binding.reqOneHolder.visibility = View.GONE
                binding.tvRequest.gone()
                binding.reqTwoHolder.visibility = View.GONE
                binding.tvFriends.visibility = View.GONE
            }

            // With exactly one request, the second row is hidden explicitly, since an earlier load
            // may have left it visible.
            if (friendsModel.response.friendRequestsArray.size == 1) {
                binding.reqTwoHolder.visibility = View.GONE
            }

            if (!(friendsModel.response.friendRequestsArray.size == 0)) {
                binding.reqOneHolder.visibility = View.VISIBLE
                binding.tvRequest.visible()
                binding.tvRequest.visibility = View.VISIBLE
                // With no profile image, the first letter of the user name is shown instead;
                // orEmpty keeps a null name from failing.
                if (friendsModel.response.friendRequestsArray[0].notificationDetails.profileImage.isBlank()) {
                    binding.prfTxtOne.visibility = View.VISIBLE
                    binding.prfTxtOne.text = friendsModel.response.friendRequestsArray[0].notificationDetails.userName.orEmpty().take(1)
                } else {
                    binding.prfTxtOne.visibility = View.GONE
                    binding.imgLeaderLogoOne.load(friendsModel.response.friendRequestsArray[0].notificationDetails.profileImage)
                }

                binding.txtLeadername.text = friendsModel.response.friendRequestsArray[0].notificationDetails.userName
                binding.txtMins.text = friendsModel.response.friendRequestsArray[0].totalMinutes
                // The listeners index friendsModel when tapped, not when set, so they act on
                // whatever model is current at that moment.
                binding.imgAccept.setOnClickListener {
                    AcceptDeclineFriendRequest(friendsModel.response.friendRequestsArray[0].notificationDetails.fromUserId, "Y", 1)
                }
                binding.imgDecline.setOnClickListener {
                    AcceptDeclineFriendRequest(friendsModel.response.friendRequestsArray[0].notificationDetails.fromUserId, "D", 1)
                }
            }

            // The second row is filled only when at least two requests came back; any entries past
            // index 1 are reached through "show more".
            if (friendsModel.response.friendRequestsArray.size > 1) {
                binding.reqTwoHolder.visibility = View.VISIBLE
                if (friendsModel.response.friendRequestsArray[1].notificationDetails.profileImage.isBlank()) {
                    binding.prfTxtTwo.visibility = View.VISIBLE
                    binding.prfTxtTwo.text = friendsModel.response.friendRequestsArray[1].notificationDetails.userName.orEmpty().take(1)
                } else {
                    binding.prfTxtTwo.visibility = View.GONE
                    binding.imgLeaderLogoTwo.load(friendsModel.response.friendRequestsArray[1].notificationDetails.profileImage)
                }
                binding.txtLeadernameTwo.text = friendsModel.response.friendRequestsArray[1].notificationDetails.userName
                binding.txtMinsTwo.text = friendsModel.response.friendRequestsArray[1].totalMinutes
                binding.imgAcceptTwo.setOnClickListener {
                    AcceptDeclineFriendRequest(friendsModel.response.friendRequestsArray[1].notificationDetails.fromUserId, "Y", 2)
                }
                binding.imgDeclineTwo.setOnClickListener {
                    AcceptDeclineFriendRequest(friendsModel.response.friendRequestsArray[1].notificationDetails.fromUserId, "D", 2)
                }
            }
        }
    }

    /**
     * System back follows the same path as the on-screen back button, so surprise picks are
     * returned either way.
     */
    override fun onBackPressedCompat() {
        checkFromSurprise()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewFriendsBinding.inflate(layoutInflater)

        // Drawing edge to edge puts content under the system bars, which is why the insets
        // listener below pads the root.
        enableEdgeToEdge()

        setContentView(binding.root)
        // Pad the root layout by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom are padded; horizontal insets are not applied.
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            // Returning the insets unchanged lets child views still receive them.
            insets
        }

        // fromClass is assigned only here; the comparisons elsewhere rely on it being set.
        if (intent != null) {
            val backFromSurprise = intent.getStringExtra("FROM")
            fromClass = if (backFromSurprise == null) {
                "not an surprise"
            } else {
                backFromSurprise
            }
        }

        binding.imgAddFriend.setOnClickListener {
            startActivity(Intent(this, AddFriendsActivity::class.java))
        }
        // Starts empty; widget mode below may replace it with the caller's list.
        IdsPreviouslySelected = ArrayList()

        // Item changes do not change the RecyclerView's own size, so layout can skip re-measuring
        // it.
        binding.recycleFriends.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recycleFriends.layoutManager = linearLayoutManager

        // Negative margins equal to the RecyclerView's side padding let the header reach the full
        // width even though it is placed inside the padded list.
        val params = binding.layFriendsHeader.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = -binding.recycleFriends.paddingLeft
        params.rightMargin = -binding.recycleFriends.paddingRight

        // The header view is placed before the friend rows so it scrolls with them. Adapter
        // positions inside fadapter therefore start at 0 for the first friend, while the layout
        // manager counts the header rows too.
        binding.recycleFriends.adapter = ConcatAdapter(
            ReparentedViewAdapter(binding.layFriendsHeader),
            fadapter
        )
        binding.tvRequest.text =
            RemoteStringHelper.getString(this, "friend_request", R.string.friend_request)
        binding.done.text = RemoteStringHelper.getString(this, "str_done", R.string.str_done)

        fromWidget = intent.getBooleanExtra("WidgetManageFriends", false)
        if (fromWidget) {
            // The default is 3 picks when the caller gives no "Limit".
            howMuchIcanSelectForWidget = intent.getIntExtra("Limit", 3)
            val ids = intent.getStringArrayListExtra("SelectedId")

            // A missing "SelectedId" extra gives an empty list, so no rows start selected.
            IdsPreviouslySelected = ids ?: arrayListOf()


            binding.done.visibility = View.VISIBLE
            binding.done.setOnClickListener { saveWidgetPicks() }
            // Adds 125dp of bottom padding, converted to pixels by screen density. At a density of
            // 2.0 that is 250 px; the other sides keep their current padding.
            binding.recycleFriends.setPadding(
                binding.recycleFriends.paddingLeft,
                binding.recycleFriends.paddingTop,
                binding.recycleFriends.paddingRight,
                (125 * resources.displayMetrics.density).toInt()
            )
        } else {
            // Outside widget mode no ids are pre-selected, so getFriends marks every row "N".
            IdsPreviouslySelected = ArrayList()

            binding.done.visibility = View.GONE
        }
        // The first load runs before the scroll listener is attached.
        getFriends()
        binding.recycleFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = linearLayoutManager.childCount
                val totalItemCount: Int = linearLayoutManager.itemCount
                val pastVisibleItems: Int = linearLayoutManager.findFirstVisibleItemPosition()
                // Fires when the last row is on screen. For example, childCount 8 with first
                // visible position 8 and itemCount 16 gives 8 + 8 = 16. Lists with no rows, or
                // with no known server total, are skipped.
                if ((visibleItemCount + pastVisibleItems) == totalItemCount && (totalItemCount != 0) && (totalCount != 0)) {

                    // A new page is requested only if none is in flight and the server total
                    // exceeds the users loaded, for example 40 > 15. page is raised before the
                    // call and lowered again on failure.
                    if (!flagLoading && totalCount > friendsModel.response.users.size) {
                        flagLoading = true
                        page += 1
                        getMoreFriends()
                    }
                }
            }
        })

        // A search runs only on the keyboard's Done action, not on each keystroke; returning true
        // consumes that action.
        binding.searchs.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Trimming keeps spaces from becoming a search term; a keyword of only spaces
                // becomes empty and loads the full list.
                keyword = binding.searchs.text.toString().trim()
                if (keyword.length == 0) {
                    keyword = ""
                }
                getFriends()
                true
            } else {
                false
            }
        }
        binding.searchs.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Removes the hint drawables once text is typed. Nothing puts them back when the
                // field is cleared.
                if (s.toString().length > 0) { // clear the drawables once text is entered
                    binding.searchs.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })
        binding.imgBack.setOnClickListener {
            checkFromSurprise()
        }
    }


    /**
     * Reloads on return only when the shared flag asks for it; otherwise the list and scroll
     * position are kept.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            getFriends()
        }
    }

    /**
     * Closes the screen. In surprise mode it first sets RESULT_OK with "FriendsDetails" holding ja
     * as a JSON string, which is "[]" if nothing was added. Other modes finish with no result set.
     */
    fun checkFromSurprise() {
        if (this.fromClass.equals("surprise")) {
            val intent = Intent()
            intent.putExtra("FriendsDetails", ja.toString())
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Widget mode's Done: the picks in IdsPreviouslySelected are saved as the tracked friends
     * (dashboard/addfriendstracker) that the home card shows, and the screen closes once saved.
     */
    private fun saveWidgetPicks() {
        // One entry per selected id, each marked "Y". For example, ids [a, b] give
        // [{"EnableFlag":"Y","FriendUserId":"a"},{"EnableFlag":"Y","FriendUserId":"b"}], and no
        // picks give "[]".
        val array = JSONArray()
        for (id in IdsPreviouslySelected) array.put(JSONObject().put("EnableFlag", "Y").put("FriendUserId", id))
        ProgressHUD.show(this)
        GetRetrofit.api()?.addFriendsTrackerAPI(prefs.userToken, array.toString())?.enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                ProgressHUD.hide()
                // The screen closes only when the server reports success; any other reply keeps it
                // open with a retry toast, so the picks are not lost.
                if (response.body()?.response?.success == "Y") finish()
                else toast(RemoteStringHelper.getString(this@NewFriendsActivity, "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
                toast(RemoteStringHelper.getString(this@NewFriendsActivity, "noconnection", R.string.noconnection))
            }
        })
    }

    /**
     * A member extension, so it can be called only with this activity in scope, which is why
     * addToSurpriseList wraps the call in activity.run. It recolors the snackbar's text view,
     * found by the Material library's snackbar_text id.
     */
    fun Snackbar.withTextColor(color: Int): Snackbar {
        val textView = this.view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(color)
        return this
    }

    /**
     * Inner class so it can read friendsModel, fromClass and fromWidget directly. It always reads
     * the current friendsModel, so replacing the model needs only a notify.
     */
    inner class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.new_row_addfriends, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows are indexed straight into users, because fadapter's own positions leave out the
            // header view.
            val model = friendsModel.response.users[position]
            holder.tv_add.text =
                RemoteStringHelper.getString(
                    this@NewFriendsActivity,
                    "str_Add",
                    R.string.str_Add
                )

            // The add button appears only in surprise mode; in the other modes tapping a row is
            // the only action.
            if (this@NewFriendsActivity.fromClass.equals("surprise")) {
                holder.img_add.visibility = View.VISIBLE
            } else {
                holder.img_add.visibility = View.GONE
            }

            // The check mark reflects selectedFlag only in widget mode, and it is hidden in every
            // other mode because rows are recycled.
            if (this@NewFriendsActivity.fromWidget) {

                if (model.selectedFlag.equals("Y")) {
                    holder.selected_icon.visibility = View.VISIBLE
                } else {
                    holder.selected_icon.visibility = View.GONE
                }


            } else {
                holder.selected_icon.visibility = View.GONE
            }

            // The divider is hidden under the last loaded row. After a page is appended, the old
            // last row must be rebound to get its divider back.
            if (position == friendsModel.response.users.size - 1) {
                holder.line_view.visibility = View.GONE
            } else {
                holder.line_view.visibility = View.VISIBLE
            }
            if (model.profileImage.isBlank()) {
                // Placeholder color alternates by position: position 0 gets brown and position 1
                // gets green.
                if ((position % 2) == 1) { // Odd
                    holder.img_icon.setImageResource(R.drawable.green_profile_round)
                } else { // Even
                    holder.img_icon.setImageResource(R.drawable.brown_profile_round)
                }

                holder.prf_txt.visibility = View.VISIBLE
                holder.prf_txt.text = friendsModel.response.users[position].name.orEmpty().take(1)
            } else {
                holder.prf_txt.visibility = View.GONE
                holder.img_icon.load(model.profileImage)
                // The initial is cleared when a photo is used, so a recycled row does not keep a
                // stale letter.
                holder.prf_txt.text = ""
            }

            holder.tv_name.text = model.name

            // A blank totalMinutes hides the duration, so rows without minutes do not show an
            // empty gap.
            if (model.totalMinutes.isBlank()) {
                holder.tv_duration.visibility = View.GONE
            } else {
                holder.tv_duration.visibility = View.VISIBLE
                holder.tv_duration.text = model.totalMinutes
            }

            holder.tv_desc.gone()


            // Listeners are reset on each bind so they capture this row's current model and
            // holder.
            holder.img_add.setOnClickListener {
                addToSurpriseList(holder, this@NewFriendsActivity, model, this@FriendsAdapter, it)
            }

            holder.itemView.setOnClickListener {
                toggleSelection(this@NewFriendsActivity, model, it)
            }
        }

        /**
         * In widget mode a tap toggles the row in or out of the picks, within the cap. In the
         * other modes it opens FriendsDetail for that user.
         */
        private fun toggleSelection(activity: NewFriendsActivity,model: Models.FriendsListModel.responseModel.UsersModel,view: View){
            if (activity.fromWidget) { // When we selecting friends for widget
                if (model.selectedFlag.equals("N")) {
                    // At the cap a new pick is refused with a toast. For example, with limit 3 and
                    // three ids held, a fourth tap only warns; selected rows can still be
                    // deselected.
                    if (activity.howMuchIcanSelectForWidget == activity.IdsPreviouslySelected.size) {

                        activity.toast(
                            RemoteStringHelper.getString(
                                activity,
                                "manage_friends_widget_max",
                                R.string.manage_friends_widget_max
                            )
                        )

                    } else {
                        model.selectedFlag = "Y"
                        activity.IdsPreviouslySelected.add(model.id)
                    }
                } else {
                    model.selectedFlag = "N"
                    activity.IdsPreviouslySelected.remove(model.id)
                }
                // A full redraw updates the check mark; the tapped row is not looked up by
                // position.
                activity.fadapter.notifyDataSetChanged()

            } else { // when we click on the friends from the list

                var intentDetail = Intent(activity, FriendsDetail::class.java)

                intentDetail.putExtra(
                    "userId",
                    model.id
                )
                activity.startActivity(intentDetail)


            }
        }

        /**
         * Adds the tapped friend to ja and removes that row from the list, so the same friend
         * cannot be added twice before the next reload. A white snackbar confirms the add.
         */
        private fun addToSurpriseList(holder: ViewHolder,activity: NewFriendsActivity,model: Models.FriendsListModel.responseModel.UsersModel,adapter: FriendsAdapter,view: View){
            // bindingAdapterPosition is the position within FriendsAdapter, not within the
            // ConcatAdapter. It matches the users index even with the header placed first.
            val position = holder.bindingAdapterPosition
            // Skips taps on a row that is being removed or laid out, where the position is
            // NO_POSITION or out of range.
            if (position != RecyclerView.NO_POSITION && position >= 0 && position < activity.friendsModel.response.users.size) {

                L.print(":// userId ${model.id}")
                L.print(":// username ${model.name}")
                L.print(":// ProfileImage ${model.profileImage}")
                activity.jo = JSONObject()
                activity.jo.put("UserId", model.id)
                activity.jo.put("Name", model.name)
                activity.jo.put("Image", model.profileImage)
                activity.ja.put(activity.jo)

                // The user is removed from the shared model before the adapter is told, so the
                // count the RecyclerView sees matches the data.
                activity.friendsModel.response.users.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Rebinds the rows from the removed position onward so their alternating
                // placeholder colors and last-row divider match their new positions.
                adapter.notifyItemRangeChanged(
                    position,
                    adapter.itemCount
                )
                val snackbar = Snackbar.make(
                    activity.binding.layMain, RemoteStringHelper.getString(
                        activity,
                        "added_to_list",
                        R.string.added_to_list
                    ), Snackbar.LENGTH_LONG
                ).apply {
                    // Sets a white background for the snackbar here, and withTextColor below sets
                    // a dark text color for contrast.
                    this.view.setBackgroundColor(
                        activity.resources.getColor(
                            R.color.white
                        )
                    )
                }
                val mySnackbar = activity.run {
                    snackbar.withTextColor(
                        Color.parseColor(
                            "#1a1243"
                        )
                    )
                }
                mySnackbar.show()
            }
        }

        /**
         * Counts only friend rows; the ConcatAdapter adds the header view on top of this count.
         */
        override fun getItemCount(): Int {
            return friendsModel.response.users.size
        }

        /**
         * Looks up the new_row_addfriends views once per holder so binds do not search the row
         * again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tv_name: TextView = v.findViewById<TextView>(R.id.tvName)
            val tv_desc: TextView = v.findViewById<TextView>(R.id.tvDesc)
            val tv_add: TextView = v.findViewById<TextView>(R.id.tvAdd)
            val tv_duration: TextView = v.findViewById<TextView>(R.id.tvDuration)
            val prf_txt = v.findViewById<TextView>(R.id.prfTxt)
            val img_icon: ImageView = v.findViewById(R.id.imgIcon)
            val img_add: ImageView = v.findViewById(R.id.imgAdd)
            val line_view: View = v.findViewById(R.id.lineView)
            val selected_icon: ImageView = v.findViewById(R.id.selectedIcon)

        }

    }

    /**
     * Shared by every instance of this screen. setNeedRefresh(true) marks the list as out of date,
     * the next onResume reloads it, and a successful load clears the flag.
     */
    companion object {
        private var isNeedRefresh = false

        fun setNeedRefresh(needRefresh: Boolean) {
            isNeedRefresh = needRefresh
        }

    }
}
