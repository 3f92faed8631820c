/*
 * Lists guided-music results from the server page by page and lets the user add or remove each
 * entry as a dashboard shortcut, kept in preferences as a JSON array of PlaylistId and Type pairs.
 * onCreateView rebuilds the selected-id list from that stored array, then loadData resets paging
 * and fetches page 1; a scroll listener then calls getMoreChants to append later pages. The page
 * number and keyword live in AddSongsShortCut and are shared through it. cModels holds every
 * loaded row and backs the adapter, while flagLoading keeps page requests from overlapping. A row
 * tap updates arrayA and shortcutIdlist together, writes the array back to preferences and redraws
 * the list.
 */
package com.milerex.tracker.android.dashboardshortcuts

import android.content.Intent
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
import com.milerex.tracker.android.achievements.RetrofitLogAdapter
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.convertDuration
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GuidedSongs : BaseFragment() {
    /**
     * Created in onCreateView; the scroll listener reads its visible positions to detect the end
     * of the list.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Total row count reported by the server. It stays 0 until a first page with rows arrives, and
     * while it is 0 no further pages are requested.
     */
    var totalCount = 0
    /**
     * True while a next-page request is pending; the scroll listener starts no new request while
     * it is set.
     */
    private var flagLoading = false
    /**
     * PlaylistId values of arrayA, kept in step with it so onBindViewHolder can test membership
     * without parsing JSON.
     */
    val shortcutIdlist = ArrayList<String>()
    /**
     * The stored shortcut array, with entries holding PlaylistId and Type; it is written back to
     * preferences after every row tap.
     */
    lateinit var arrayA: JSONArray
    /**
     * Page size sent with every request.
     */
    val limit = 15
    /**
     * All rows loaded so far. loadData replaces it, getMoreChants appends to it, and getItemCount
     * reads its size.
     */
    var cModels = Models.SearchGuidedMusicModel()
    val fadapter = SongAdapter()
    override fun onResume() {
        super.onResume()
        L.print(":// onResume GuidedSongs")
    }
    override fun onStart() {
        super.onStart()
        L.print(":// onStart GuidedSongs")
    }
    companion object {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        L.print(":// onViewCreated GuidedSongs")
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.leaderboard_fragments, container, false)
        view.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(getmActivity(), RecyclerView.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = fadapter
        // Cleared before rebuilding so that a recreated view does not add the same ids twice.
        shortcutIdlist.clear()
        // A blank preference gives an empty array, because org.json throws when parsing an empty
        // string.
        arrayA = if (prefs.shortcutGuidedValues.isBlank()) JSONArray() else JSONArray(prefs.shortcutGuidedValues)
        L.m("res", ":// array GuidedSongs $arrayA")
        for (i in 0 until arrayA.length()) {
            val jsonObject = arrayA.getJSONObject(i)
            // Each stored entry must have PlaylistId, since getString throws when the key is
            // missing.
            shortcutIdlist.add(jsonObject.getString("PlaylistId"))
        }
        if (isNetworkAvailable(getmActivity())) {

            loadData()
        } else {
            toast(getmActivity(), getString(R.string.noconnection))
        }
        // Loads the next page once the last item becomes visible
        view.findViewById<RecyclerView>(R.id.recyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = linearLayoutManager.childCount
                    val totalItemCount = linearLayoutManager.itemCount
                    val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    // True when the last item is on screen. For example, 5 visible children
                    // starting at position 10 of 15 items gives 5 + 10 = 15.
                    if ((visibleItemCount + pastVisibleItems) == totalItemCount && totalItemCount != 0) {
                        // Pages only when the server total is known, no request is pending and
                        // rows remain. For example, a total of 40 with 30 loaded requests the next
                        // page.
                        if (totalCount != 0 && !flagLoading && totalCount > cModels.response.reminders.size) {
                            // The page is advanced before the request; every failure path below
                            // steps it back.
                            flagLoading = true;AddSongsShortCut.page = AddSongsShortCut.page + 1
                            getMoreChants()
                        }
                    }
                }
            })
        return view
    }
    /**
     * Fetches the next page and appends it to cModels. It sends the stored prefs.userToken rather
     * than a freshly fetched token as loadData does.
     */
    private fun getMoreChants() {
        if (isNetworkAvailable(getmActivity())) {
            val api = GetRetrofit.api()
            val loginRequest = api?.SelectSongForShortCutAPI(
                AddSongsShortCut.page.toString(),
                limit.toString(),
                "GuidedMusic",
                prefs.userToken,
                AddSongsShortCut.keyword
            )
            loginRequest?.enqueue(object : Callback<Models.SearchGuidedMusicModel> {
                override fun onResponse(
                    call: Call<Models.SearchGuidedMusicModel>,
                    response: Response<Models.SearchGuidedMusicModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val loginResponse = response.body()
                            if (loginResponse != null) {
                                // Only a success value of "Y" counts; any other value shows the
                                // error toast and triggers the rollback below.
                                if (loginResponse.response.success=="Y") {
                                    cModels.response.reminders.addAll(loginResponse.response.reminders)
                                    // Clearing the flag here marks the page as appended, so the
                                    // rollback after the try block is skipped.
                                    flagLoading = false
                                    // An unparsable count keeps the previous total instead of
                                    // resetting paging.
                                    totalCount = cModels.response.count.toIntOrNull() ?: totalCount
                                    fadapter.notifyDataSetChanged()
                                } else {
                                    toast(
                                        getString(R.string.something_went_wrong_try_again)
                                    )
                                }
                            } else {
                                toast(
                                    getString(R.string.something_went_wrong_try_again)
                                )
                            }
                        } else {
                            toast(
                                getString(R.string.something_went_wrong_try_again)
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // A page that was not appended is released so the next scroll asks for it again.
                    if (flagLoading) {
                        flagLoading = false
                        if (AddSongsShortCut.page > 1) AddSongsShortCut.page = AddSongsShortCut.page - 1
                    }
                }
                override fun onFailure(call: Call<Models.SearchGuidedMusicModel>, t: Throwable) {
                    // A network failure steps the page back so the next scroll retries the same
                    // page; the page never drops below 1.
                    flagLoading = false
                    if (AddSongsShortCut.page > 1) AddSongsShortCut.page = AddSongsShortCut.page - 1
                }
            })
        } else {
            // Offline: the page incremented by the scroll listener is undone at once.
            toast(getString(R.string.noconnection))
            flagLoading = false
            if (AddSongsShortCut.page > 1) AddSongsShortCut.page = AddSongsShortCut.page - 1
        }
    }
    /**
     * Starts a fresh search: page 1, an empty model, total 0 and no pending load, so stale rows
     * and paging state are discarded first.
     */
    private fun loadData() {
        ProgressHUD.show(getmActivity())
        AddSongsShortCut.page = 1
        cModels = Models.SearchGuidedMusicModel()
        totalCount = 0
        flagLoading = false
        lifecycleScope.launch {
           // The token is fetched on the IO dispatcher; the request is then built back in the
           // coroutine's scope with that token.
           val fetchedToken=withContext(Dispatchers.IO){UserTokenHelper.fetchUserToken(Unit)}
            val api = GetRetrofit.api()
            val loginRequest = api?.SelectSongForShortCutAPI(
                AddSongsShortCut.page.toString(),
                limit.toString(),
                "GuidedMusic",
                fetchedToken,
                AddSongsShortCut.keyword
            )
            loginRequest?.enqueue(object : Callback<Models.SearchGuidedMusicModel> {
                override fun onResponse(
                    call: Call<Models.SearchGuidedMusicModel>,
                    response: Response<Models.SearchGuidedMusicModel>
                ) {
                    ProgressHUD.hide()
                    if (response.isSuccessful) {
                        val loginResponse = response.body()
                        if (loginResponse != null) {
                            if (loginResponse.response.success=="Y") {
                                // Replaces the whole model, so rows from any earlier search are
                                // dropped.
                                cModels = loginResponse
                                if (cModels.response.reminders.size == 0) {
                                    // With zero rows totalCount stays 0, which keeps scroll paging
                                    // off.
                                    toast(getmActivity(), getString(R.string.str_No_Records))
                                } else {
                                    totalCount =
                                        cModels.response.count.toIntOrNull() ?: totalCount
                                    fadapter.notifyDataSetChanged()
                                }
                            } else {
                                toast(
                                    getString(R.string.something_went_wrong_try_again)
                                )
                            }
                        } else {
                            toast(
                                getString(R.string.something_went_wrong_try_again)
                            )
                        }
                    } else {
                        toast(
                            getString(R.string.something_went_wrong_try_again)
                        )
                    }
                }
                override fun onFailure(call: Call<Models.SearchGuidedMusicModel>, t: Throwable) {
                    // Only the progress indicator is hidden; totalCount stays 0, so scrolling
                    // requests nothing.
                    ProgressHUD.hide()
                }
            })
        }
    }
    /**
     * Inner class: reads cModels, shortcutIdlist and arrayA straight from the fragment.
     */
    inner class SongAdapter() : RecyclerView.Adapter<SongAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = RetrofitLogAdapter.inflateLayout(
                R.layout.playlist_search_songlist_row,
                parent,
                parent,
                "parent",
                false
            )
            return ViewHolder(view!!)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = cModels.response.reminders[position]
            holder.image.load(model.image)
            holder.name.text = model.name
            holder.duration.text = convertDuration(model.duration)
            L.m("res", "shortcutId "+shortcutIdlist+" "+model.id)
            // The row tag records what a tap does: "N" means the entry is already a shortcut and a
            // tap removes it, while "Y" means a tap adds it.
            if (shortcutIdlist.contains(model.id)) {
                holder.select.clearColorFilter()
                holder.select.setImageResource(R.drawable.media_delete_icon)
                holder.itemView.tag = "N"
            } else {
                holder.itemView.tag = "Y"
                holder.select.setImageResource(R.drawable.ic_add_icon)
                holder.select.setColorFilter(activity!!.getAttributeColor(R.attr.icon_tint))
            }
            holder.itemView.setOnClickListener {
                L.m("res", "holder.itemView.tag "+holder.itemView.tag)
                if (holder.itemView.tag == "Y") {
                    // A row flagged as new opens the subscription screen for users without a
                    // purchase, and nothing is added. The unchanged array is still saved below.
                    if (model.newSongAddedFlag=="Y" && !prefs.purchaseFlag) {
                        val i=Intent(getmActivity(),SubscriptionActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(i)
                    } else {
                        val obj = JSONObject()
                        obj.put("PlaylistId", model.id)
                        obj.put("Type", model.type)
                        // The JSON entry and the id list are updated together to keep them in
                        // step.
                        arrayA.put(obj)
                        shortcutIdlist.add(model.id)
                    }
                } else {
                    for (i in 0 until arrayA.length()) {
                        val jsonObject = arrayA.getJSONObject(i)
                        if (model.id == jsonObject.getString("PlaylistId")) {
                            // Only the first matching entry is removed. Removing by index shifts
                            // the later entries, so the loop stops here.
                            arrayA.remove(i)
                            break
                        }
                    }
                    shortcutIdlist.remove(model.id)
                }
                // Saved after every tap, whichever branch ran.
                prefs.shortcutGuidedValues = arrayA.toString()
                L.m("res", "shortcutIdlist "+shortcutIdlist)
                // The whole list is redrawn so that each row's icon and tag reflect the new
                // selection.
                fadapter.notifyDataSetChanged()
            }
        }
        override fun getItemCount(): Int = cModels.response.reminders.size
        /**
         * Looks up the row's views once when the holder is created.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val image: ImageView = v.findViewById(R.id.image)
            val select: ImageView = v.findViewById(R.id.select)
            val name: TextView = v.findViewById(R.id.name)
            val duration: TextView = v.findViewById(R.id.duration)
        }
    }
}
