/*
 * Shows the signed-in user's friends leaderboard as a paged RecyclerView list. loadData fetches
 * the token on the IO dispatcher, requests page 1 and replaces cModels. After that, the scroll
 * listener bumps page and calls getMoreFriends, which appends each later page to the same model.
 * LeaderAdapter reads cModels directly, so every change to it is followed by notifyDataSetChanged.
 * Network callbacks can arrive after the view is gone, so each one checks isAdded, view and
 * _binding before it touches the UI.
 */
package com.milerex.tracker.android.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.databinding.LeaderboardFragmentsBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FriendsLeaders : BaseFragment() {
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Total friend count reported by the server. Zero means nothing has loaded yet, and the scroll
     * listener then never asks for more pages.
     */
    private var totalCount: Int = 0
    /**
     * Set by the scroll listener when it asks for the next page, and cleared by every path out of
     * getMoreFriends. It stops repeated onScrolled events from sending overlapping page requests.
     */
    private var flagLoading = false
    /**
     * One-based page number sent to the API. It is raised before getMoreFriends runs and lowered
     * again on any failed fetch, so the next scroll asks for the same page: a failed page 3 drops
     * back to 2, and the next trigger raises it to 3 again.
     */
    var page = 1
    //default records per page
    val limit: Int = 15


    private var _binding: LeaderboardFragmentsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the getter throws outside that window.
     */
    private val binding get() = _binding!!
    /**
     * Holds every user loaded so far. The adapter indexes into response.users, so this list and
     * the adapter's row count must change together.
     */
    var cModels: Models.LeaderBoardFriendsModel = Models.LeaderBoardFriendsModel()
    val fadapter = LeaderAdapter()

    /**
     * Fetches the next page using the token kept in prefs and appends its users to cModels. The
     * caller must already have raised page and set flagLoading.
     */
    private fun getMoreFriends() {
        if (isNetworkAvailable(getmActivity())) {

            GetRetrofit.api()?.LeaderBoardFriendsAPI(
                getPrefs().userToken, page.toString(), limit.toString()
            )?.enqueue(object : Callback<Models.LeaderBoardFriendsModel> {
                override fun onResponse(
                    call: Call<Models.LeaderBoardFriendsModel>,
                    response: Response<Models.LeaderBoardFriendsModel>
                ) {
                    // Cleared first so that even the early return below lets a later scroll
                    // request again.
                    flagLoading = false
                    if (!isAdded || view == null || _binding == null) {
                        // The result is dropped because the view is gone, so the page is rolled
                        // back to keep it from being skipped later.
                        if (page > 1) page--
                        return
                    }

                    if (response.isSuccessful) {
                        val dmodel: Models.LeaderBoardFriendsModel? = response.body()
                        if (dmodel != null) {
                            if (dmodel.response.success == "Y") {
                                // Appends instead of replacing, so rows loaded earlier keep their
                                // positions.
                                cModels.response.users.addAll(dmodel.response.users)
                                flagLoading = false

                                // A count that isn't numeric keeps the previous total: "42" gives
                                // 42, while "abc" leaves totalCount unchanged.
                                totalCount = cModels.response.count.toIntOrNull() ?: totalCount

                                fadapter.notifyDataSetChanged()
                            } else {
                                if (page > 1) page--
                                toast(

                                    RemoteStringHelper.getString(
                                        requireContext(),
                                        "something_went_wrong_try_again",
                                        R.string.something_went_wrong_try_again
                                    )
                                )
                            }
                        } else {
                            if (page > 1) page--
                            toast(
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                )
                            )
                        }
                    } else {
                        if (page > 1) page--
                        toast(
                            RemoteStringHelper.getString(
                                requireContext(),
                                "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            )
                        )
                    }
                }

                // A transport failure only rolls back the page. No message is shown, and the flag
                // reset lets the next scroll retry.
                override fun onFailure(call: Call<Models.LeaderBoardFriendsModel>, t: Throwable) {
                    flagLoading = false
                    if (page > 1) page--

                }
            })
        } else {
            // Offline, so the request is never sent; the flag set by the scroll listener is
            // cleared here instead.
            flagLoading = false
            if (page > 1) page--
            toast(
                RemoteStringHelper.getString(
                    requireContext(),
                    "noconnection",
                    R.string.noconnection
                )
            )
        }
    }

    /**
     * Resets all paging state and loads page 1, with a progress HUD shown for the whole request.
     */
    private fun loadData() {

        ProgressHUD.show(getmActivity())
        page = 1
        cModels = Models.LeaderBoardFriendsModel()
        totalCount = 0
        flagLoading = false

        // Launched in the fragment's lifecycleScope, so the coroutine is cancelled when the
        // lifecycle is destroyed.
        lifecycleScope.launch {
            // Fetch token on the IO dispatcher
            val userToken = try {
                withContext(Dispatchers.IO) {
                    UserTokenHelper.fetchUserToken()
                }
            } catch (e: CancellationException) {
                // Hides the HUD on cancellation so it isn't left on screen, then rethrows so the
                // coroutine still ends as cancelled.
                ProgressHUD.hide()
                throw e
            }

            // If no API instance exists, nothing is enqueued and the elvis at the end of the chain
            // hides the HUD.
            val api = GetRetrofit.api()
            api?.LeaderBoardFriendsAPI(
                userToken,
                page.toString(),
                limit.toString()
            )?.enqueue(object : Callback<Models.LeaderBoardFriendsModel> {

                override fun onResponse(
                    call: Call<Models.LeaderBoardFriendsModel>,
                    response: Response<Models.LeaderBoardFriendsModel>
                ) {
                    ProgressHUD.hide()

                    // The HUD is hidden before this check, so it goes away even when the view no
                    // longer exists.
                    if (!isAdded || view == null || _binding == null) return
                    val binding = this@FriendsLeaders._binding!!

                    if (response.isSuccessful) {
                        val dmodel: Models.LeaderBoardFriendsModel? = response.body()

                        if (dmodel != null) {
                            if (dmodel.response.success == "Y") {
                                // Replaces the whole model, unlike getMoreFriends, which appends
                                // to it.
                                cModels = dmodel
                                totalCount = cModels.response.count.toIntOrNull() ?: totalCount

                                // An empty first page shows the no-records message instead of the
                                // list.
                                if (cModels.response.users.size == 0) {
                                    binding.noData.visible()
                                    binding.noData.text = RemoteStringHelper.getString(
                                        requireContext(),
                                        "str_No_Records", R.string.str_No_Records
                                    )

                                } else {
                                    binding.noData.gone()

                                    // The adapter is notified only in the non-empty branch.
                                    fadapter.notifyDataSetChanged()
                                }
                            } else {
                                toast(
                                    RemoteStringHelper.getString(
                                        requireContext(),
                                        "something_went_wrong_try_again",
                                        R.string.something_went_wrong_try_again
                                    )
                                )
                            }
                        } else {
                            toast(
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "something_went_wrong_try_again",
                                    R.string.something_went_wrong_try_again
                                )
                            )
                        }
                    } else {
                        toast(
                            RemoteStringHelper.getString(
                                requireContext(),
                                "something_went_wrong_try_again",
                                R.string.something_went_wrong_try_again
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<Models.LeaderBoardFriendsModel>, t: Throwable) {
                    ProgressHUD.hide()

                    if (!isAdded || view == null) return
                    // Returns if the binding is already cleared; no toast is shown in that case.
                    val binding = this@FriendsLeaders._binding ?: return
                    toast(
                        RemoteStringHelper.getString(
                            requireContext(),
                            "something_went_wrong_try_again",
                            R.string.something_went_wrong_try_again
                        )
                    )
                }
            }) ?: ProgressHUD.hide()
        }
    }

    /**
     * Inflates the binding, wires the list and its paging scroll listener, then starts the first
     * load if the network is available.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LeaderboardFragmentsBinding.inflate(inflater, container, false)

        linearLayoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = fadapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = linearLayoutManager.childCount
                val totalItem: Int = linearLayoutManager.itemCount
                val firstVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
                // True once the last item is on screen. With 15 rows loaded, 6 visible and the
                // first visible at position 9, 6 + 9 = 15 equals the item count. totalCount != 0
                // rules out the state before the first page arrives.
                if ((visibleItemCount + firstVisibleItemPosition) == totalItem && totalItem != 0 && totalCount != 0) {
                    // Asks for another page only while the server reports more users than are
                    // loaded: with 40 in total and 15 loaded, page 2 is requested.
                    if (!flagLoading && (totalCount > cModels.response.users.size)) {
                        flagLoading = true
                        page++
                        getMoreFriends()
                    }
                }
            }
        })

        // Without a network, only a toast is shown and the list stays empty.
        if (isNetworkAvailable(requireActivity())) loadData() else requireActivity().toast(
            RemoteStringHelper.getString(
                requireContext(), "noconnection", R.string.noconnection
            )
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that late callbacks see a null binding and skip their UI work.
        _binding = null
    }

    /**
     * Inner class, so it reads this fragment's current cModels and calls requireContext and
     * requireActivity on it.
     */
    inner class LeaderAdapter : RecyclerView.Adapter<LeaderAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val img_leader_logo: ImageView = itemView.findViewById(R.id.img_leaderLogo)
            val txt_leadername: TextView = itemView.findViewById(R.id.txt_leadername)
            val prf_txt: TextView = itemView.findViewById(R.id.prf_Txt)
            val txt_leadermin: TextView = itemView.findViewById(R.id.txt_leadermin)
            val txt_leadernumber: TextView = itemView.findViewById(R.id.txt_leadernumber)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView =
                LayoutInflater.from(parent.context).inflate(com.milerex.tracker.android.R.layout.row_for_leader_people, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val value = cModels.response.users[position]
            // Holders are reused, so the initial letter from a previous row is cleared before this
            // row is bound.
            holder.prf_txt.text = ""

            if (value.ProfileImage.isEmpty()) {
                // A load still pending from the row's earlier user would cover the placeholder.
                holder.img_leader_logo.dispose()

                // Rows without a picture get an alternating placeholder: odd positions are green
                // and even positions are brown.
                if (position % 2 == 1) {

                    holder.img_leader_logo.setImageResource(com.milerex.tracker.android.R.drawable.green_profile_round)

                } else {

                    holder.img_leader_logo.setImageResource(com.milerex.tracker.android.R.drawable.brown_profile_round)

                }

                if (value.Name != null) {
                    if (value.Name.isNotEmpty()) {

                        // Shows the first character of the name over the plain placeholder.
                        holder.prf_txt.text = value.Name.substring(0, 1)

                    }
                }

            } else {

                // Any exception thrown while starting the image load is only printed, and the row
                // still binds its text.
                try {
                    holder.img_leader_logo.load(value.ProfileImage) {
                        placeholder(com.milerex.tracker.android.R.drawable.app_logo)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            holder.txt_leadername.text = value.Name

            // "N/A" is shown as is, with no minutes unit appended.
            if (value.SattvaMinutes == "N/A") {
                holder.txt_leadermin.text = value.SattvaMinutes

            } else {
                holder.txt_leadermin.text = value.SattvaMinutes + " " + RemoteStringHelper.getString(
                    requireContext(),
                    "str_Mins", R.string.str_Mins
                )

            }

            // Names always use the title colour. The rank number uses the title colour for the top
            // three rows and the paragraph colour for the rest. Both colours are set on every bind
            // because holders are reused.
            if (position == 0 || position == 1 || position == 2) {

                holder.txt_leadername.setTextColor(getAttributeColor(requireActivity(), R.attr.title_text_color))

                holder.txt_leadernumber.setTextColor(getAttributeColor(requireActivity(), R.attr.title_text_color))
            } else {

                holder.txt_leadername.setTextColor(getAttributeColor(requireActivity(), R.attr.title_text_color))

                holder.txt_leadernumber.setTextColor(getAttributeColor(requireActivity(), R.attr.paragraph_text_color))
            }

            // The rank comes from the server as text, not from the row position.
            holder.txt_leadernumber.text = value.Rank

        }

        /**
         * The row count follows the loaded user list, so it grows as pages are appended.
         */
        override fun getItemCount(): Int {
            return cModels.response.users.size
        }
    }

}
