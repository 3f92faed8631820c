/*
 * Shows the user leaderboard as a vertical list inside a fragment. When the view is created it
 * attaches the inner adapter and, if a network check passes, starts one fetch: a token is read on
 * the IO dispatcher, a Retrofit call is queued, and its callbacks replace cModels, notify the
 * adapter and show or hide the empty-list text. The adapter reads cModels on every count and bind,
 * so replacing that field is how new data reaches the rows.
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

import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.databinding.LeaderboardFragmentsBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.visible
import com.squareup.picasso.Picasso

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserLeaders : BaseFragment() {

    private var _binding: LeaderboardFragmentsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the callbacks test
     * _binding instead.
     */
    val binding get() = _binding!!
    private var totalCount = 0
    private var page = 1
    private var limit = 15
    /**
     * Starts as an empty model so the adapter has something to read before the first response;
     * each non-null response body replaces it whole.
     */
    var cModels = Models.LeaderBoardUserModel()

    val fadapter = LeaderAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = LeaderboardFragmentsBinding.inflate(inflater, container, false)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
            adapter = fadapter
        }


        // Without a connection only a toast is shown and the list stays empty; this fragment
        // starts no later fetch.
        if (isNetworkAvailable(requireActivity())) {
            loadData()
        } else {
            toast(requireActivity(), RemoteStringHelper.getString(requireContext(),"noconnection",R.string.noconnection))
        }
        return binding.root
    }

    private fun loadData()  {
        // The HUD goes up before the coroutine starts, and each callback hides it before its
        // attach check so it is cleared even when the view is already gone.
        ProgressHUD.show(getmActivity())

        lifecycleScope.launch {

            val token = withContext(Dispatchers.IO) {
                UserTokenHelper.getUserToken()
            }
            val abc = GetRetrofit.api()?.LeaderBoardUserAPI(token)
            abc?.enqueue(object : Callback<Models.LeaderBoardUserModel> {
                override fun onFailure(call: Call<Models.LeaderBoardUserModel>, t: Throwable) {
                    ProgressHUD.hide()
                    // requireContext throws once the fragment is detached, so the toast is skipped
                    // in that case.
                    if (!isAdded || _binding == null) return
                    toast(this@UserLeaders,RemoteStringHelper.getString(requireContext(),"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                }
                override fun onResponse(
                    call: Call<Models.LeaderBoardUserModel>,
                    response: Response<Models.LeaderBoardUserModel>
                ) {
                    ProgressHUD.hide()
                    // If the fragment is not attached or the view is destroyed, do nothing
                    if (!isAdded || view == null || _binding == null) return

                    // A failed HTTP status, a null body and a success flag other than Y all end in
                    // the same toast.
                    if (response.isSuccessful) {
                        val apiResponse = response.body()
                        if (apiResponse != null) {
                            // This is assigned before the success check, and the adapter is
                            // notified right away so its item count stays in step.
                            cModels = apiResponse
                            fadapter.notifyDataSetChanged()
                            if (apiResponse.response.success == "Y") {
                                // The empty-list text is shown only for a successful response with
                                // zero users and hidden when there is at least one.
                                if (apiResponse.response.users.size == 0) {
                                    binding.noData.visible()
                                    binding.noData.setText(RemoteStringHelper.getString(requireContext(),"str_No_Records",R.string.str_No_Records))
                                } else {
                                    binding.noData.gone()
                                    fadapter.notifyDataSetChanged()
                                }
                            } else toast(this@UserLeaders,RemoteStringHelper.getString(requireContext(),"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                        } else toast(this@UserLeaders,RemoteStringHelper.getString(requireContext(),"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                    } else toast(this@UserLeaders,RemoteStringHelper.getString(requireContext(),"something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                }
            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be released while a queued call may still
        // answer later.
        _binding = null
    }

    /**
     * Inner so it reads the fragment's cModels directly; it keeps no list of its own.
     */
    inner class LeaderAdapter : RecyclerView.Adapter<LeaderAdapter.ViewHolder>() {
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val img_leader_logo = view.findViewById<ImageView>(R.id.img_leaderLogo)
            val txt_leadername= view.findViewById<TextView>(R.id.txt_leadername)
            val prf_txt= view.findViewById<TextView>(R.id.prf_Txt)
            val txt_leadermin= view.findViewById<TextView>(R.id.txt_leadermin)
            val txt_leadernumber= view.findViewById<TextView>(R.id.txt_leadernumber)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.row_for_leader_people, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // A position past the end of the users list leaves the row as it was.
            val item = cModels?.response?.users?.getOrNull(position) ?: return
            if (item.profileImage.isEmpty()) {
                // A load still pending from the row's earlier user would cover the placeholder.
                Picasso.get().cancelRequest(holder.img_leader_logo)
                // Odd positions get the green placeholder and even ones the brown, so position 0
                // is brown and 1 is green; the text then shows the name's first character, or
                // nothing for a null name.
                if (position % 2 == 1) {
                    holder.img_leader_logo.setImageResource(R.drawable.green_profile_round)
                } else {
                    holder.img_leader_logo.setImageResource(R.drawable.brown_profile_round)
                }
                holder.prf_txt.text = item.name?.take(1) ?: ""
            } else {
                // Clears a letter a recycled row may still show from an earlier user without a
                // picture.
                holder.prf_txt.text = ""
                try {
                    holder.img_leader_logo.load(item.profileImage)
                } catch (e: Exception) {
                    // A failing load is only logged, and the rest of the row is still bound.
                    e.printStackTrace()
                }
            }
            holder.txt_leadername.text = item.name

            // N/A is shown as it is; any other value gets a space and the localized minutes word,
            // so 42 becomes 42 followed by that word.
            if (item.sattvaMinutes == "N/A"){
                holder.txt_leadermin.text = item.sattvaMinutes
            } else holder.txt_leadermin.text = item.sattvaMinutes+" "+RemoteStringHelper.getString(holder.itemView.context,"str_Mins",R.string.str_Mins)
            holder.txt_leadernumber.text = item.rank
        }

        /**
         * Counts zero when the model or its users list is missing.
         */
        override fun getItemCount(): Int = cModels?.response?.users?.size ?: 0

    }

}
