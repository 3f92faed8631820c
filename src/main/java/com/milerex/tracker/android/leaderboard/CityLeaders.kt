/*
 * Shows a ranked list of cities with a count for each, loaded from the server when the fragment's
 * view is created. onCreateView sets up the RecyclerView with the shared adapter and, if the
 * network is available, calls loadData. loadData fetches the user token off the main thread and
 * enqueues the Retrofit request. On response it replaces cModels and tells the adapter to refresh.
 * The adapter holds no list of its own: each call reads the enclosing fragment's cModels, so
 * whatever response was stored last is what gets drawn.
 */
package com.milerex.tracker.android.leaderboard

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
import com.milerex.tracker.android.achievements.RetrofitLogAdapter
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.LeaderBoardCitiesModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CityLeaders : BaseFragment() {

    /**
     * Created once with the fragment and attached again each time onCreateView builds a new view.
     */
    val fadapter = LeaderAdapter()
    /**
     * Starts as a default model so the adapter's `!!` reads have an object before any response
     * arrives; replaced wholesale by each non-null response body.
     */
    var cModels: LeaderBoardCitiesModel? = LeaderBoardCitiesModel()

    private fun loadData() {
        // Shown before the coroutine starts; every path through the callbacks below hides it
        // first.
        ProgressHUD.show(mActivity)

        lifecycleScope.launch {
            // lifecycleScope runs on the main thread, so only the token lookup moves to the IO
            // dispatcher; the code after it resumes on the main thread.
            val userToken = withContext(Dispatchers.IO) {
                UserTokenHelper.fetchUserToken(Unit)
            }

            val data = GetRetrofit.api()?.LeaderBoardCitiesAPI(userToken)

            // The call runs asynchronously and its callbacks are not tied to the coroutine, so
            // they can arrive after the fragment has left the screen.
            data?.enqueue(object : Callback<LeaderBoardCitiesModel> {
                override fun onResponse(
                    call: Call<LeaderBoardCitiesModel>,
                    response: Response<LeaderBoardCitiesModel>
                ) {
                    ProgressHUD.hide()
                    // getString and toast need an attached fragment, and the adapter's binding
                    // calls requireActivity. The HUD is hidden before this check so it is
                    // dismissed even when the result is dropped.
                    if (isAdded && view != null) {
                        // OkHttp treats only HTTP status codes 200 to 299 as successful.
                        if (response.raw().isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                cModels = body
                                // The server reports success as the string "Y". The body is
                                // already stored in cModels before this check.
                                if (cModels!!.response.success == "Y") {
                                    // An empty list shows a toast and also refreshes the
                                    // adapter.
                                    if (cModels!!.response.users.size == 0) {
                                        fadapter.notifyDataSetChanged()
                                        toast(getmActivity(), getString(R.string.str_No_Records))
                                    } else {
                                        fadapter.notifyDataSetChanged()
                                    }
                                } else {
                                    // Refreshes even on a failure flag, because cModels already
                                    // holds the new body and the list must match it.
                                    fadapter.notifyDataSetChanged()
                                    toast(this@CityLeaders, getString(R.string.something_went_wrong_try_again))
                                }
                            } else {
                                toast(this@CityLeaders, getString(R.string.something_went_wrong_try_again))
                            }
                        } else {
                            toast(this@CityLeaders, getString(R.string.something_went_wrong_try_again))
                        }
                    }
                }

                // A network failure only hides the HUD; the list keeps whatever model it had.
                override fun onFailure(call: Call<LeaderBoardCitiesModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val beforLoginView: View = inflater.inflate(R.layout.leaderboard_fragments, container, false)

        beforLoginView.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)

        beforLoginView.findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        beforLoginView.findViewById<RecyclerView>(R.id.recyclerView).adapter = fadapter


        // Without a connection no request is made, and the list shows the initial model.
        if (getmActivity().isNetworkAvailable()) {
            loadData()
        } else {
            toast(getmActivity(), getString(R.string.noconnection))
        }
        return beforLoginView
    }

    /**
     * Inner class so that every method can read the fragment's cModels and call requireActivity.
     */
    inner class LeaderAdapter :
        RecyclerView.Adapter<LeaderAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            private val img_leader_logo: ImageView = v.findViewById(R.id.img_leaderLogo)
            val txt_leadername: TextView = v.findViewById(R.id.txt_leadername)
            val prf_txt: TextView = v.findViewById(R.id.prf_Txt)
            val txt_leadermin: TextView = v.findViewById(R.id.txt_leadermin)
            val txt_leadernumber: TextView = v.findViewById(R.id.txt_leadernumber)
            val img_holder: RelativeLayout = v.findViewById(R.id.imgHolder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = RetrofitLogAdapter.inflateLayout(R.layout.row_for_leader_people, parent, parent, "parent", false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val fmodel = cModels!!.response.users[position]
            // City rows never show the profile text or the image holder, so both are hidden on
            // every bind.
            holder.prf_txt.visibility = View.GONE
            holder.img_holder.visibility = View.GONE

            holder.txt_leadername.text = fmodel.city
            holder.txt_leadermin.text = fmodel.count

            // Rank is one-based: position 0 shows "1" and position 3 shows "4".
            holder.txt_leadernumber.text = "" + (position+1)

            // The first three places are drawn entirely in the title colour
            if (position == 0 || position == 1 || position == 2) {
                holder.txt_leadername.setTextColor(
                    getAttributeColor(
                        requireActivity(),
                        R.attr.title_text_color
                    )
                )
                holder.txt_leadernumber.setTextColor(
                    getAttributeColor(
                        requireActivity(),
                        R.attr.title_text_color
                    )
                )
                holder.txt_leadermin.setTextColor(
                    getAttributeColor(
                        requireActivity(),
                        R.attr.title_text_color
                    )
                )
            }else{
                // Colours are set in both branches because holders are recycled. A holder last
                // used for rank 2 and reused for rank 5 must have its number and count reset to
                // the paragraph colour, while the name stays in the title colour.
                holder.txt_leadername.setTextColor(
                    getAttributeColor(
                        requireActivity(),
                        R.attr.title_text_color
                    )
                )
                holder.txt_leadernumber.setTextColor(
                    getAttributeColor(
                        requireActivity(),
                        R.attr.paragraph_text_color
                    )
                )
                holder.txt_leadermin.setTextColor(
                    getAttributeColor(
                        requireActivity(),
                        R.attr.paragraph_text_color
                    )
                )
            }
        }

        /**
         * Reads the same users list that onBindViewHolder indexes, so every position it passes is
         * in range.
         */
        override fun getItemCount(): Int {
            return cModels!!.response.users.size
        }
    }

}
