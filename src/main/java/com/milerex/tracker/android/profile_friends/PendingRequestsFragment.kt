package com.milerex.tracker.android.profile_friends

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment that handles friend request approvals.
 */
@Suppress("DEPRECATION")
class PendingRequestsFragment : BaseFragment() {

    private lateinit var v: View
    var page = 1
    /**
     * Page size sent with every list request.
     */
    val limit = 15
    var totalCount: Int = 0
    private var keyword = ""

    /**
     * The adapter reads this property on every call, so replacing the model and notifying is
     * enough to show new data.
     */
    var friendsModel = Models.FriendsRequestlistModel()
    val fadapter = FriendsAdapter()
    lateinit var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    private var flagLoading = false

    private fun AcceptDeclineFriendRequest(toUserId: String, processFlag: String) {
        if (isNetworkAvailable(getmActivity())) {
            ProgressHUD.show(getmActivity())
            viewLifecycleOwner.lifecycleScope.launch {
                // The token is fetched off the main thread, and the request is queued after it
                // arrives.
                val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                GetRetrofit.api()?.processfriendrequestAPI(token, token, toUserId, processFlag)?.enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                        ProgressHUD.hide()
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            val body = response.body()
                            body?.let {
                                if (it.response.success.equals("Y")) {
                                    // processFlag is "Y" for accept and "D" for decline. Any value
                                    // other than "Y" shows the declined message.
                                    if (processFlag == "Y") {
                                        toast(RemoteStringHelper.getString(requireContext(), "friends_request_accpect", R.string.friends_request_accpect))
                                    } else {
                                        toast(RemoteStringHelper.getString(requireContext(), "friends_request_delcined", R.string.friends_request_delcined))
                                    }
                                    // After accepting or declining, the whole list is reloaded
                                    // from page 1 so the handled request drops out.
                                    getFriends()
                                } else {
                                    toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                                }
                            }
                        } else {
                            toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                        }
                    }
                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        if (!isAdded) return
                        toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }
                })
            }
        } else {
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }

    fun getFriends() {
        if (isNetworkAvailable(getmActivity())) {
            // Every full reload starts again from page 1 with an empty model and a zero count, so
            // rows appended by earlier paging are dropped, not merged.
            page = 1
            friendsModel = Models.FriendsRequestlistModel()
            fadapter.notifyDataSetChanged()
            totalCount = 0
            flagLoading = false
            ProgressHUD.show(getmActivity())
            lifecycleScope.launch {
                val token = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                GetRetrofit.api()?.FriendsRequestlistAPI(token, page.toString(), limit.toString())?.enqueue(object : Callback<Models.FriendsRequestlistModel> {
                    override fun onResponse(call: Call<Models.FriendsRequestlistModel>, response: Response<Models.FriendsRequestlistModel>) {
                        ProgressHUD.hide()
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            val body = response.body()
                            body?.let {
                                if (it.response.success.equals("Y")) {
                                    friendsModel = it
                                    if (friendsModel.response.users.size == 0) {
                                        // Notified even when empty, so rows from an earlier load
                                        // are cleared before the no-records toast.
                                        fadapter.notifyDataSetChanged()
                                        toast(getmActivity(), RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                                    } else {
                                        // If count does not parse, totalCount keeps its value,
                                        // which is 0 after the reset above, so further paging
                                        // stays off.
                                        totalCount = friendsModel.response.count.toIntOrNull() ?: totalCount
                                        fadapter.notifyDataSetChanged()
                                    }
                                } else {
                                    toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                                }
                            }
                        }
                    }
                    override fun onFailure(call: Call<Models.FriendsRequestlistModel>, t: Throwable) {
                        ProgressHUD.hide()
                        if (!isAdded) return
                        toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }
                })
            }
        } else {
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }

    private fun getMoreFriends() {
        if (isNetworkAvailable(getmActivity())) {
            val requestModel = friendsModel
            GetRetrofit.api()?.FriendsRequestlistAPI(prefs.userToken, page.toString(), limit.toString())?.enqueue(object : Callback<Models.FriendsRequestlistModel> {
                override fun onResponse(call: Call<Models.FriendsRequestlistModel>, response: Response<Models.FriendsRequestlistModel>) {
                    // A page of the list before a reload is dropped; the reload has reset the paging.
                    if (requestModel !== friendsModel) return
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null && body.response.success.equals("Y")) {
                            // Pages are appended to the list the adapter reads. flagLoading is
                            // cleared here and on any failed page, which lets the scroll listener
                            // ask for the next page.
                            friendsModel.response.users.addAll(body.response.users)
                            flagLoading = false
                            fadapter.notifyDataSetChanged()
                            return
                        }
                    }
                    flagLoading = false
                    if (page > 1) {
                        page--
                    }
                }
                override fun onFailure(call: Call<Models.FriendsRequestlistModel>, t: Throwable) {
                    if (requestModel !== friendsModel) return
                    // page never drops below 1, so the first page is never requested as page 0.
                    flagLoading = false
                    if (page > 1) {
                        page--
                    }
                }
            })
        } else {
            flagLoading = false
            if (page > 1) {
                page--
            }
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        v = inflater.inflate(R.layout.sattva_users_frag, container, false)
        v.findViewById<RelativeLayout>(R.id.search_con).visibility = View.GONE
        v.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
        v.findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(linearLayoutManager)
        v.findViewById<RecyclerView>(R.id.recyclerView).adapter = fadapter
        v.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                // Fires only when the last row is on screen: first visible position plus visible
                // rows equals the item count. totalCount != 0 keeps paging off until a first page
                // has reported a count.
                if ((visibleItemCount + pastVisibleItem) == totalItemCount && totalItemCount != 0 && totalCount != 0 && !flagLoading) {
                    // Loads more only while the server total exceeds the rows held, e.g. 15 loaded
                    // of 40 fetches page 2, then page 3 at 30 of 40.
                    if (totalCount > friendsModel.response.users.size) {
                        flagLoading = true
                        // The page is advanced before the request is sent, so getMoreFriends asks
                        // for the new page. Its onFailure steps it back so a later scroll retries
                        // the same page.
                        ++page
                        getMoreFriends()
                    }
                }
            }
        })

        getFriends()
        return v
    }

    inner class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.row_for_frdrequest, parent, false)
            val viewHolder = ViewHolder(v!!)
            return viewHolder
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val objInside = friendsModel.response.users[position]
            // Handle profile image and letter circle
            if (objInside.profileImage.isBlank()) {
                // Rows with no image alternate between two round backgrounds by position parity,
                // with the first letter of the name on top. An empty or null name leaves that
                // letter blank.
                if (position % 2 == 1)
                    holder.prf_image.setImageResource(R.drawable.green_profile_round)
                else
                    holder.prf_image.setImageResource(R.drawable.brown_profile_round)
                holder.prf_txt.text = objInside.name.orEmpty().take(1)
            } else {
                holder.prf_image.load(objInside.profileImage)
                // The letter is cleared when an image loads, because a recycled holder may still
                // hold the letter from a row without an image.
                holder.prf_txt.text = ""
            }
            holder.txt_leadername.text = "" + objInside.name
            holder.tv_accept.text = RemoteStringHelper.getString(requireContext(), "str_accept", R.string.str_accept)
            holder.tv_decline.text = RemoteStringHelper.getString(requireContext(), "str_decline", R.string.str_decline)
            // The listeners capture the row bound here, so a tap acts on the user shown at bind
            // time.
            holder.tv_accept.setOnClickListener {
                AcceptDeclineFriendRequest(objInside.id, "Y")
            }
            holder.tv_decline.setOnClickListener {
                AcceptDeclineFriendRequest(objInside.id, "D")
            }
            holder.itemView.setOnClickListener {
                val intent = Intent(getmActivity(), FriendsDetail::class.java)
                intent.putExtra("userId", objInside.id)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return friendsModel.response.users.size
        }
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txt_leadername: TextView = itemView.findViewById(R.id.txt_leadername)
            val tv_accept: TextView = itemView.findViewById(R.id.tv_accept)
            val tv_decline: TextView = itemView.findViewById(R.id.tv_decline)
            val prf_txt: TextView = itemView.findViewById(R.id.prf_Txt)
            val prf_image: ImageView = itemView.findViewById(R.id.img_leaderLogo)
        }
    }
}
