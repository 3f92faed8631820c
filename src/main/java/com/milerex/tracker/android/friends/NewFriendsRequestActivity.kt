/*
 * Shows a paged list of incoming friend requests and lets the user accept or decline each one.
 * onCreate attaches the inner adapter, which reads rows straight from the shared friendsModel
 * field, and calls getFriends to load page one. A scroll listener calls getMoreFriends when the
 * last row is visible and fewer users are loaded than the server's count, and new users are
 * appended to the same model. Accepting or declining goes through AcceptDeclineFriendRequest,
 * which on success calls getFriends again. That reload replaces friendsModel, so any page request
 * still in flight sees a different model when it returns and drops its result.
 */
package com.milerex.tracker.android.friends

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.achievements.RetrofitLogAdapter
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityNewFriendsRequestBinding
import com.milerex.tracker.android.profile_friends.FriendsDetail
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.loadWithoutcache
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewFriendsRequestActivity : BaseActivity() {
    private lateinit var binding: ActivityNewFriendsRequestBinding
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Server-reported total number of requests, parsed from response.count. A value of 0 means
     * nothing is loaded or the count could not be parsed, and the scroll listener then never loads
     * more pages.
     */
    private var totalCount = 0
    val fadapter = FriendsAdapter()
    /**
     * Single data source for the adapter. getFriends replaces the whole object, while
     * getMoreFriends only appends to its user list. The object's identity therefore marks which
     * load a page request belongs to.
     */
    var friendsModel: Models.FriendsRequestlistModel = Models.FriendsRequestlistModel()
    /**
     * True while a next-page request is in flight, so repeated scroll events cannot start
     * overlapping loads. Every outcome of getMoreFriends clears it except a stale callback, which
     * returns early.
     */
    private var flagLoading: Boolean = false
    /**
     * Page number sent to the server, starting at 1. It is increased before a page is requested
     * and decreased again when that request fails.
     */
    var page = 1
    val limit = 15
    private var newEntrantAdded = false
    private var keyword: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewFriendsRequestBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only top and bottom padding are applied, so the list can still draw under side
            // insets. Returning the insets passes them on unchanged.
            view.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recycleFriendsRequests.layoutManager = linearLayoutManager
        binding.recycleFriendsRequests.adapter = fadapter
        binding.recycleFriendsRequests.setHasFixedSize(true)
        binding.tvFriendRequest.text = RemoteStringHelper.getString(this, "friend_request" ,R.string.friend_request)
        getFriends()
        // Load the next page once the end of the list is reached
        binding.recycleFriendsRequests.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount = linearLayoutManager.childCount
                val itemCount = linearLayoutManager.itemCount
                val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
                // The list is at its end when visible rows plus the first visible position reach
                // the item count. For example, with 15 loaded rows, 6 visible and the first at
                // position 9, 6 + 9 = 15 triggers a load. The non-zero checks keep an empty or
                // unloaded list from triggering one.
                if (childCount + firstVisible == itemCount && itemCount != 0 && totalCount != 0 && !flagLoading) {
                    // With a count of 40 and 15 users loaded, page 2 is requested. Once all 40 are
                    // loaded, no further request is made.
                    if (totalCount > friendsModel.response.users.size) {
                        flagLoading = true
                        page += 1
                        getMoreFriends()
                    }
                }
            }
        })
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Resets all paging state and loads page 1 from scratch. It runs on first display and again
     * after each successful accept or decline.
     */
    fun getFriends() {
        if (isNetworkAvailable(this)) {
            page = 1
            // A fresh empty model clears the visible rows at once. Its new identity also makes
            // pending getMoreFriends callbacks discard their pages.
            friendsModel = Models.FriendsRequestlistModel()
            fadapter.notifyDataSetChanged()
            totalCount = 0
            flagLoading = false
            ProgressHUD.show(this)
            lifecycleScope.launch {
                // The token is fetched on the IO dispatcher, and the request is then enqueued from
                // the main-thread coroutine.
                val authToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                GetRetrofit.api()?.FriendsRequestlistAPI(authToken,
                    page.toString(),
                    limit.toString())?.enqueue(object : retrofit2.Callback<Models.FriendsRequestlistModel> {
                    override fun onFailure(call: retrofit2.Call<Models.FriendsRequestlistModel>, t: Throwable) {
                        ProgressHUD.hide()
                        toast(this@NewFriendsRequestActivity, RemoteStringHelper.getString(this@NewFriendsRequestActivity, "noconnection" ,R.string.noconnection))
                    }

                    override fun onResponse(call: retrofit2.Call<Models.FriendsRequestlistModel>, response: retrofit2.Response<Models.FriendsRequestlistModel>) {
                        ProgressHUD.hide()
                        // An unsuccessful HTTP status or a null body only hides the progress
                        // indicator and shows no message.
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()?.response?.success == "Y") {
                                    friendsModel = response.body()!!
                                    // The count arrives as a string, and text that cannot be
                                    // parsed becomes 0, which turns off paging.
                                    totalCount = friendsModel.response.count.toIntOrNull() ?: 0
                                    fadapter.notifyDataSetChanged()


                                } else {
                                    toast(this@NewFriendsRequestActivity, RemoteStringHelper.getString(this@NewFriendsRequestActivity, "noconnection" ,R.string.noconnection))
                                }
                            }
                        }
                    }
                })
            }

        } else {
            toast(this, RemoteStringHelper.getString(this, "noconnection" ,R.string.noconnection))
        }
    }

    private fun getMoreFriends() {
        if (isNetworkAvailable(this)) {
            // Captures the model this page belongs to. Both callbacks compare it by reference with
            // the current friendsModel, because getFriends may have replaced it meanwhile.
            val requestModel = friendsModel
            GetRetrofit.api()?.FriendsRequestlistAPI(prefs.userToken,
                page.toString(),
                limit.toString())?.enqueue(object : retrofit2.Callback<Models.FriendsRequestlistModel> {
                override fun onFailure(call: retrofit2.Call<Models.FriendsRequestlistModel>, t: Throwable) {
                    // A stale failure leaves page alone, since getFriends has already reset it to
                    // 1.
                    if (requestModel !== friendsModel) return
                    flagLoading = false
                    if (page > 1) {
                        page -= 1
                    }
                    toast(this@NewFriendsRequestActivity, RemoteStringHelper.getString(this@NewFriendsRequestActivity, "noconnection" ,R.string.noconnection))
                }

                override fun onResponse(call: retrofit2.Call<Models.FriendsRequestlistModel>, response: retrofit2.Response<Models.FriendsRequestlistModel>) {
                    // A reload after accept or decline has replaced the list this page belongs to.
                    if (requestModel !== friendsModel) return
                    // Any result other than success "Y", including an HTTP error or a null body,
                    // undoes the page increment and clears the flag. The next scroll then retries
                    // the same page.
                    if (response.body()?.response?.success != "Y") {
                        flagLoading = false
                        if (page > 1) {
                            page -= 1
                        }
                    }
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()?.response?.success == "Y") {

                                // Appending in place keeps friendsModel's identity, so later page
                                // callbacks still match it.
                                friendsModel.response.users.addAll(
                                    response.body()!!.response.users
                                )

                                flagLoading = false
                                // The count is re-read from the model, whose response came from
                                // page 1, not from this page's body. If it does not parse, the
                                // previous total is kept.
                                totalCount =
                                    friendsModel.response.count.toIntOrNull() ?: totalCount
                                fadapter.notifyDataSetChanged()
                            } else {
                                toast(this@NewFriendsRequestActivity, RemoteStringHelper.getString(this@NewFriendsRequestActivity, "noconnection" ,R.string.noconnection))
                            }
                        }
                    }
                }
            })
        } else {
            // When offline, the page increment made by the scroll listener is undone so the same
            // page is asked for on the next scroll.
            flagLoading = false
            if (page > 1) {
                page -= 1
            }
            toast(this, RemoteStringHelper.getString(this, "noconnection" ,R.string.noconnection))
        }
    }


    /**
     * Binds one row per entry in friendsModel.response.users and always reads whatever model is
     * current at bind time.
     */
    inner class FriendsAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
            val txt_mins: TextView = v.findViewById(R.id.txtMins)
            val txt_leadername: TextView = v.findViewById(R.id.txtLeadername)
            val prf_txt_one: TextView = v.findViewById(R.id.prfTxtOne)
            val img_leader_logo_one: ImageView = v.findViewById(R.id.imgLeaderLogoOne)
            val img_add: ImageView = v.findViewById(R.id.imgAccept)
            val img_decline: ImageView = v.findViewById(R.id.imgDecline)
            val line_view: View = v.findViewById(R.id.lineView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val me = RetrofitLogAdapter.inflateLayout(R.layout.new_item_friend_requests, parent, parent, "parent", false)
            // The non-null assertion throws if inflation returns null.
            return ViewHolder(me!!)

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The user is kept for the row click, which opens that user's details.
            val mee = friendsModel.response.users[position]
            // With a blank image URL, the first character of the name is shown instead, or nothing
            // if the name is null.
            if (friendsModel.response.users[position].profileImage.isBlank()) {
                holder.prf_txt_one.visibility = View.VISIBLE
                holder.prf_txt_one.text = (friendsModel.response.users[position].name ?: "").take(1)
            } else {
                holder.prf_txt_one.visibility = View.GONE
                holder.img_leader_logo_one.loadWithoutcache(
                    friendsModel.response.users[position].profileImage
                )
            }
            // The divider is hidden only under the last row.
            if (position == friendsModel.response.users.size - 1) {
                holder.line_view.visibility = View.GONE
            } else {
                holder.line_view.visibility = View.VISIBLE
            }
            holder.txt_leadername.text = friendsModel.response.users[position].name

            // The tapped row's id is looked up by the bound position when clicked. "Y" accepts the
            // request and "D" declines it.
            holder.img_add.setOnClickListener {
                AcceptDeclineFriendRequest(
                    friendsModel.response.users[position].id,
                    "Y", 1
                )
            }
            holder.img_decline.setOnClickListener {
                AcceptDeclineFriendRequest(
                    friendsModel.response.users[position].id,
                    "D", 1
                )
            }
            holder.itemView.setOnClickListener {
                // Opens FriendsDetail for this user, passing the id under the "userId" extra.
                val intent = Intent(this@NewFriendsRequestActivity, FriendsDetail::class.java)
                intent.putExtra("userId" , mee.id)
                startActivity(intent)
            }

            holder.txt_mins.text = friendsModel.response.users[position].totalMinutes

        }

        override fun getItemCount(): Int = friendsModel.response.users.size

    }

    /**
     * Sends the accept ("Y") or decline flag for toUserId, passing the fetched token as both of
     * the first two arguments. On success it shows a message that depends on the flag, and only
     * for an accept does it call NewFriendsActivity.setNeedRefresh(true). It then reloads the list
     * from page 1.
     */
    private fun AcceptDeclineFriendRequest(toUserId: String, processFlag: String, rowPosition: Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            lifecycleScope.launch {
                val authToken = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                GetRetrofit.api()?.processfriendrequestAPI(authToken,authToken, toUserId, processFlag)?.enqueue(object : retrofit2.Callback<Models.CommonModel> {
                    // A failed accept or decline hides the progress indicator and shows a message.
                    override fun onFailure(call: retrofit2.Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        toast(this@NewFriendsRequestActivity, RemoteStringHelper.getString(this@NewFriendsRequestActivity, "noconnection" ,R.string.noconnection))
                    }

                    override fun onResponse(call: retrofit2.Call<Models.CommonModel>, response: retrofit2.Response<Models.CommonModel>) {
                        ProgressHUD.hide()
                        // Any response without success "Y", including an HTTP error or a null
                        // body, shows the connection message. The nested checks below then do
                        // nothing more.
                        if (response.body()?.response?.success != "Y") {
                            toast(this@NewFriendsRequestActivity, RemoteStringHelper.getString(this@NewFriendsRequestActivity, "noconnection" ,R.string.noconnection))
                        }
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()?.response?.success == "Y") {
                                   if (processFlag == "Y") {
                                       NewFriendsActivity.setNeedRefresh(true)
                                       toast(this@NewFriendsRequestActivity,
                                           RemoteStringHelper.getString(
                                               this@NewFriendsRequestActivity,
                                               "friends_request_accpect",
                                               R.string.friends_request_accpect
                                           )
                                       )
                                   } else {
                                       toast(this@NewFriendsRequestActivity,
                                           RemoteStringHelper.getString(
                                               this@NewFriendsRequestActivity,
                                               "friends_request_delcined",
                                               R.string.friends_request_delcined
                                           )
                                       )
                                   }
                                    // Reloading from the server brings the list up to date after
                                    // the change, resets paging and invalidates in-flight page
                                    // loads.
                                    getFriends()
                                }
                            }
                        }
                    }
                })
            }
        } else {
            toast(this, RemoteStringHelper.getString(this, "noconnection" ,R.string.noconnection))
        }
    }

}
