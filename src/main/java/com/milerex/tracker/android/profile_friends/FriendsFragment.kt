/*
 * Shows the user's friends in a paged, searchable list and opens a friend's detail screen on tap.
 * onCreateView wires up the RecyclerView, the search box and a scroll listener, then calls
 * getFriends, which resets paging and replaces friendsModel with the first page. The scroll
 * listener calls getMoreFriends, which appends later pages to that same model. The inner
 * FriendsAdapter reads friendsModel directly, so each change to it is followed by
 * notifyDataSetChanged. page, totalCount and flagLoading are shared between the listener and both
 * loaders, and friendsModel's identity tells getMoreFriends whether a reply still belongs to the
 * current search.
 */
package com.milerex.tracker.android.profile_friends

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendsFragment : BaseFragment() {
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Server's total number of matching users, parsed from the response count; 0 means unknown or
     * empty, and the scroll listener loads no further pages while it is 0.
     */
    private var totalCount: Int = 0
    private lateinit var v: View
    /**
     * 1-based page number sent to the API as a string; getMoreFriends moves it forward, and
     * failures move it back.
     */
    var page = 1
    /**
     * Page size sent with every request; a full page is therefore 15 users.
     */
    val limit = 15
    /**
     * Search text sent with every request, including the pages that getMoreFriends appends.
     */
    private var keyword = ""

    /**
     * Holds the list the adapter shows; getFriends swaps in a new instance, and that new reference
     * marks a new search.
     */
    private var friendsModel = Models.FriendsListModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.sattva_users_frag, container, false)
        v.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
        v.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        v.findViewById<RecyclerView>(R.id.recyclerView).adapter = fadapter
        v.findViewById<EditText>(R.id.edt_search).visibility = View.VISIBLE
        v.findViewById<RelativeLayout>(R.id.search_con).visibility = View.GONE


        // Pressing Done starts a new search from page 1; returning true consumes the key so the
        // keyboard action goes no further.
        v.findViewById<EditText>(R.id.edt_search).setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                keyword = view.findViewById<EditText>(R.id.edt_search).text.toString().trim()
                // Blank input consumes the action without a request, so the current list stays on
                // screen.
                if (keyword.isEmpty()) {
                    keyword = ""
                    return@setOnEditorActionListener true
                }
                getFriends()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Loads the next page once the last item is visible and more users remain
        v.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                // The last item is on screen when the first visible position plus the visible
                // count reaches the item count, e.g. first visible 10 + 5 visible == 15 loaded.
                if (visibleItemCount + pastVisibleItems == totalItemCount) {
                    if (totalItemCount != 0 && totalCount != 0) {
                        // flagLoading blocks a second request while one is in flight; e.g. count
                        // 40 with 15 loaded asks for page 2.
                        if (!flagLoading && totalCount > friendsModel.response.users.size) {
                            flagLoading = true
                            page += 1
                            getMoreFriends()
                        }
                    }
                }
            }
        })

        getFriends()
        return v
    }

    /**
     * True while getMoreFriends has a request out; every outcome of that request clears it, and
     * getFriends clears it on reset.
     */
    private var flagLoading = false
    private fun getFriends() {
        if (getmActivity().isNetworkAvailable()) {
            // Reset before the request so the list empties at once and a stale page cannot be
            // appended; the new friendsModel reference also makes any pending getMoreFriends reply
            // return early.
            page = 1
            friendsModel = Models.FriendsListModel()
            fadapter.notifyDataSetChanged()
            totalCount = 0
            flagLoading = false

            // Both callbacks hide the HUD before any other check, so it closes even if the
            // fragment has been detached.
            ProgressHUD.show(getmActivity())
            lifecycleScope.launch {
                // The token is fetched on the IO dispatcher, and the call is queued only once it
                // arrives; lifecycleScope drops this step if the fragment's lifecycle ends first.
                val token = withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
                val apiService = GetRetrofit.api()
                apiService?.GetFriendsListAPI(token, keyword, page.toString(), limit.toString(), "")?.enqueue(object :
                    Callback<Models.FriendsListModel> {
                    override fun onFailure(call: Call<Models.FriendsListModel>, t: Throwable) {
                        ProgressHUD.hide()
                        if (!isAdded) return
                        toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }

                    override fun onResponse(
                        call: Call<Models.FriendsListModel>,
                        response: Response<Models.FriendsListModel>
                    ) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()!!.response.success == "Y") {
                                    friendsModel = response.body()!!
                                    getPrefs().FBConnectFlag = friendsModel.response.FBConnectFlag

                                    // An empty first page returns before totalCount is set, so it
                                    // stays 0 and scrolling loads nothing more.
                                    if (friendsModel.response.users.size == 0) {
                                        fadapter.notifyDataSetChanged()
                                        getmActivity().toast(RemoteStringHelper.getString(requireContext(), "str_No_Records", R.string.str_No_Records))
                                        return
                                    }

                                    fadapter.notifyDataSetChanged()
                                    // An unparsable count keeps the previous value, which is 0
                                    // right after the reset, so paging stays off.
                                    totalCount = friendsModel.response.count.toIntOrNull() ?: totalCount

                                    // The search bar is revealed only when the first page holds
                                    // more than 10 users, e.g. a full page of 15.
                                    if (friendsModel.response.users.size > 10) {
                                        v.findViewById<RelativeLayout>(R.id.search_con).visibility = View.VISIBLE
                                    }
                                } else {
                                    toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                                }
                            }
                        }
                    }

                })
            }
        } else {
            // Without a network nothing is reset, so the previous list and paging state remain.
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }

    private fun getMoreFriends() {
        if (getmActivity().isNetworkAvailable()) {
            // Captures the current model so the callbacks can tell whether a new search replaced
            // it while this page was loading.
            val requestModel = friendsModel
            GetRetrofit.api()?.GetFriendsListAPI(
                getPrefs().userToken,
                keyword,
                page.toString(),
                limit.toString(),
                ""
            )
                ?.enqueue(object : Callback<Models.FriendsListModel> {
                    override fun onFailure(
                        call: Call<Models.FriendsListModel>, t: Throwable
                    ) {
                        // A failed page from an earlier search leaves the new search's flagLoading
                        // and page alone.
                        if (requestModel !== friendsModel) return
                        flagLoading = false
                        // Rolling page back lets the next scroll ask for the same page again, and
                        // page never drops below 1.
                        if (page > 1) {
                            page -= 1
                        }
                        if (!isAdded) return
                        toast(
                            RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again)
                        )
                    }

                    override fun onResponse(
                        call: Call<Models.FriendsListModel>,
                        response: Response<Models.FriendsListModel>
                    ) {
                        // A page of an earlier search is dropped; the new search has reset the paging.
                        if (requestModel !== friendsModel) return
                        // This covers a null body, an HTTP error (Retrofit gives no body then) and
                        // a non-"Y" flag; e.g. a failed page 3 sets page back to 2, and the next
                        // scroll asks for 3 again.
                        if (response.body()?.response?.success != "Y") {
                            flagLoading = false
                            if (page > 1) {
                                page -= 1
                            }
                        }
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()!!.response.success == "Y") {
                                    // New users are added to the existing model's list, so the
                                    // adapter's positions for earlier rows do not change.
                                    friendsModel.response.users.addAll(response.body()!!.response.users)
                                    flagLoading = false
                                    // Only the users are merged, so this count is the one kept on
                                    // friendsModel from the first page.
                                    totalCount =
                                        friendsModel.response.count.toIntOrNull() ?: totalCount

                                    fadapter.notifyDataSetChanged()
                                } else {
                                    toast(
                                        RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again)
                                    )
                                }
                            }
                        }
                    }
                })
        } else {
            // No request was sent, so the increment done by the scroll listener is undone here.
            flagLoading = false
            if (page > 1) {
                page -= 1
            }
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }


    private val fadapter = FriendsAdapter()
    /**
     * Reads friendsModel from the fragment on every call, so it never holds its own copy of the
     * rows.
     */
    inner class FriendsAdapter : RecyclerView.Adapter<FriendsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.row_for_friends, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return friendsModel.response.users.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val modelRes = friendsModel.response.users[position]
            // Rows without a photo get a coloured circle by position parity (odd green, even
            // brown) and the name's first character; an empty name gives an empty label.
            if (modelRes.profileImage.isBlank())
            {
                if (position % 2 == 1) {
                    holder.prf_image.setImageResource(R.drawable.green_profile_round)
                } else {
                    holder.prf_image.setImageResource(R.drawable.brown_profile_round)
                }


                holder.prf_txt.text = modelRes.name.orEmpty().take(1)
            } else {
                holder.prf_image.load(modelRes.profileImage)
                // Views are recycled, so the letter set for a photo-less row must be cleared here.
                holder.prf_txt.text = ""
            }
            holder.txt_leadername.text = "" + modelRes.name
            // Visibility is set on both branches because a recycled row may still carry the
            // previous row's state.
            if (modelRes.totalMinutes.isBlank()) {
                holder.txt_leader_min.visibility = View.GONE
            } else {
                holder.txt_leader_min.visibility = View.VISIBLE
                holder.txt_leader_min.text = modelRes.totalMinutes + " " + RemoteStringHelper.getString(
                    requireContext(),
                    "str_Mins",
                    R.string.str_Mins
                )
            }


            with(holder.itemView) {
                // The listener captures this row's model, so a tap opens the friend bound at that
                // time.
                setOnClickListener { openFriendDetail(modelRes) }
            }


        }

        private fun openFriendDetail(modelRes: Models.FriendsListModel.responseModel.UsersModel) {
            // FriendsDetail receives the friend's id under the "userId" extra.
            val i = Intent(getmActivity(), FriendsDetail::class.java)

            i.putExtra("userId", modelRes.id)
            startActivity(i)
        }


        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * Child views are looked up once per holder and reused on every bind.
             */
            val txt_leader_min = itemView.findViewById(R.id.txt_leaderMin) as TextView
            val txt_leadername = itemView.findViewById(R.id.txt_leadername) as TextView
            private val selected_icon = itemView.findViewById(R.id.selectedIcon) as ImageView
            val prf_txt = itemView.findViewById(R.id.prf_Txt) as TextView
            val prf_image = itemView.findViewById(R.id.img_leaderLogo) as ImageView

        }

    }
}
