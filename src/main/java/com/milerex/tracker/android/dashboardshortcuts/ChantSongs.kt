/*
 * Shows a paged list of chant tracks from the server and lets the user toggle each one in or out
 * of a shortcut list saved in preferences as a JSON array. onCreateView reads the saved array into
 * arrayA and shortcutIdlist. It then calls loadData for page one, which uses a freshly fetched
 * token. Scrolling to the end calls getMoreChants for later pages. The page number and search
 * keyword are read from AddSongsShortCut. flagLoading blocks overlapping page requests, and
 * undoPageAdvance steps the page back after a failed request. The adapter reads cModels directly,
 * so the row count always matches the last stored response.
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
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.fetchUserToken
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.SearchGuidedMusicModel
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

class ChantSongs : BaseFragment() {

    /**
     * In-memory copy of the saved shortcut array, whose elements hold PlaylistId and Type. It must
     * be assigned in onCreateView before any row is clicked, and it is written back to prefs after
     * every click.
     */
    lateinit var arrayA: JSONArray

    /**
     * True while a next-page request is in flight, so the scroll listener does not start another
     * one.
     */
    private var flagLoading = false
    /**
     * Total count reported by the server for the first page. A value of 0 means unknown and keeps
     * paging switched off.
     */
    var totalCount = 0
    /**
     * Page size sent to the server as the limit parameter.
     */
    val limit = 15
    /**
     * Holds every page loaded so far. Later pages are appended to its reminders list.
     */
    var cModels = SearchGuidedMusicModel()
    lateinit var linearLayoutManager: LinearLayoutManager

    companion object

    val fadapter = LeaderAdapter()
    /**
     * Ids from arrayA, kept for quick membership checks while binding rows. Each click updates it
     * together with arrayA.
     */
    val shortcutIdlist = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.leaderboard_fragments, container, false)

        view.findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = fadapter

        // Cleared before refilling, so a recreated view on the same fragment instance does not
        // collect duplicate ids.
        shortcutIdlist.clear()
        // A blank preference means nothing is saved yet. Parsing a blank string with JSONArray
        // would throw, so an empty array is used instead.
        if (prefs.shortcutChantsValues.isBlank()) {
            arrayA = JSONArray()
        } else {
            arrayA = JSONArray(prefs.shortcutChantsValues)
        }

        L.m("res", ":// array ChantSongs $arrayA")
        // getString throws if a saved element has no PlaylistId.
        for (i in 0 until arrayA.length()) {
            val obj = arrayA.getJSONObject(i)
            shortcutIdlist.add(obj.getString("PlaylistId"))
        }

        // Without a network no request is made, and the list stays empty until the view is created
        // again.
        if (isNetworkAvailable(getmActivity())) {
            loadData()
        } else {
            getmActivity().toast(getString(R.string.noconnection))
        }

        view.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                // Request the next page once the end of the list is reached and more items remain
                if ((visibleItemCount + pastVisibleItems) == totalItemCount && totalItemCount != 0 && totalCount != 0 && !flagLoading && (totalCount > cModels.response.reminders.size)) {
                    // Set before the request so later scroll events during the fetch do not
                    // advance the page again. Example: with a total of 40 and pages of 15, pages 2
                    // and 3 are loaded, reaching 40 rows, and then paging stops.
                    flagLoading = true
                    // The page is advanced before the request is sent, and every failure path
                    // steps it back.
                    AddSongsShortCut.page += 1
                    getMoreChants()
                }
            }
        })

        return view
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getMoreChants() {
        if (isNetworkAvailable(getmActivity())) {
            val apiService = GetRetrofit.api()
            // Uses the stored prefs.userToken, whereas loadData fetches a fresh token first.
            val call = apiService?.SelectSongForShortCutAPI(AddSongsShortCut.page.toString(), limit.toString(), "Chants", prefs.userToken, AddSongsShortCut.keyword)
            call?.enqueue(object : Callback<SearchGuidedMusicModel> {
                // On a transport failure the page is stepped back the same way undoPageAdvance
                // does, so the next scroll retries the same page. No toast is shown here.
                override fun onFailure(call: Call<SearchGuidedMusicModel>, t: Throwable) {
                    flagLoading = false

                    if (AddSongsShortCut.page > 1)
                        AddSongsShortCut.page -= 1
                }

                override fun onResponse(call: Call<SearchGuidedMusicModel>, response: Response<SearchGuidedMusicModel>) {
                    // Accepts only an HTTP 2xx status. Any other status counts as failure and
                    // rolls the page back.
                    if (response.raw().isSuccessful) {
                        val c = response.body()
                        if (c != null) {
                            if (c.response.success == "Y") {
                                // Appends the new page to the existing rows. totalCount is not
                                // refreshed from later pages.
                                cModels.response.reminders.addAll(c.response.reminders)
                                flagLoading = false
                                fadapter.notifyDataSetChanged()
                            } else {
                                undoPageAdvance()
                                toast(getString(R.string.something_went_wrong_try_again))
                            }
                        } else {
                            undoPageAdvance()
                            toast(getString(R.string.something_went_wrong_try_again))
                        }
                    } else {
                        undoPageAdvance()
                        toast(getString(R.string.something_went_wrong_try_again))
                    }
                }
            })
        } else {
            undoPageAdvance()
            toast(getString(R.string.noconnection))
        }
    }

    /**
     * Reopens loading and steps the page back, never below 1, so scrolling can retry the failed
     * page.
     */
    private fun undoPageAdvance() {
        flagLoading = false
        if (AddSongsShortCut.page > 1)
            AddSongsShortCut.page -= 1
    }

    /**
     * Resets all paging state before requesting page one, so a fresh load never mixes with rows
     * from an earlier load.
     */
    private fun loadData() {
        ProgressHUD.show(getmActivity())

        AddSongsShortCut.page = 1
        cModels = SearchGuidedMusicModel()
        totalCount = 0
        flagLoading = false

        // The token is fetched on the IO dispatcher inside lifecycleScope, so the coroutine is
        // cancelled if the fragment's lifecycle is destroyed first.
        lifecycleScope.launch {
            val freshToken = withContext(Dispatchers.IO) { fetchUserToken() }

            val apiService = GetRetrofit.api()
            val call = apiService?.SelectSongForShortCutAPI(AddSongsShortCut.page.toString(), limit.toString(), "Chants", freshToken, AddSongsShortCut.keyword)
            call?.enqueue(object : Callback<SearchGuidedMusicModel> {
                override fun onFailure(call: Call<SearchGuidedMusicModel>, t: Throwable) {
                    // On failure only the progress HUD is hidden. cModels stays empty and no rows
                    // appear.
                    ProgressHUD.hide()
                }

                override fun onResponse(call: Call<SearchGuidedMusicModel>, response: Response<SearchGuidedMusicModel>) {
                    ProgressHUD.hide()
                    // Stops if the fragment was detached while the request ran, because getString
                    // and the adapter refresh need an attached fragment.
                    if (!isAdded) return
                    if (response.raw().isSuccessful) {
                        val c = response.body()
                        if (c != null) {
                            if (c.response.success == "Y") {
                                cModels = c
                                // An empty result returns before totalCount is set, so totalCount
                                // stays 0 and the scroll listener never pages.
                                if (cModels.response.reminders.size == 0) {
                                    getmActivity().toast(getString(R.string.str_No_Records))
                                    return
                                }
                                // count arrives as a string. For example, "40" becomes 40. An
                                // unparseable value keeps the previous value, which is 0 after the
                                // reset and so disables paging.
                                totalCount = cModels.response.count.toIntOrNull() ?: totalCount
                                fadapter.notifyDataSetChanged()
                            } else {
                                toast(getString(R.string.something_went_wrong_try_again))
                            }
                        } else {
                            toast(getString(R.string.something_went_wrong_try_again))
                        }
                    } else {
                        toast(getString(R.string.something_went_wrong_try_again))
                    }
                }
            })
        }
    }

    /**
     * Binds each row from cModels and marks whether its id is already a saved shortcut. Clicking a
     * row adds or removes it in arrayA and shortcutIdlist.
     */
    inner class LeaderAdapter : RecyclerView.Adapter<LeaderAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.playlist_search_songlist_row, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = cModels.response.reminders[position]
            holder.image.load(model.image)
            holder.name.text = model.name
            holder.duration.text = convertDuration(model.duration)

            // The row tag records the state at bind time: "N" means the id is saved and a click
            // removes it, while "Y" means a click adds it.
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
                if (holder.itemView.tag != "Y") {
                    // Removes only the first element whose PlaylistId matches, then drops the id
                    // from the id list.
                    for (i in 0 until arrayA.length()) {
                        val obj = arrayA.getJSONObject(i)
                        if (model.id == obj.getString("PlaylistId")) {
                            arrayA.remove(i)
                            break
                        }
                    }
                    shortcutIdlist.remove(model.id)
                } else {
                    // Rows flagged as new need a purchase. Without one, the subscription screen
                    // opens and the shortcut list is left unchanged.
                    if (model.newSongAddedFlag == "Y" && !prefs.purchaseFlag) {
                        val intent = Intent(getmActivity(), SubscriptionActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    } else {
                        // Saves the id and type so the stored array holds both values for each
                        // shortcut.
                        val obj = JSONObject()
                        obj.put("PlaylistId", model.id)
                        obj.put("Type", model.type)
                        arrayA.put(obj)
                        shortcutIdlist.add(model.id)
                    }
                }
                // Runs after every click, including the subscription case, then rebinds all rows
                // so their icons match the saved state.
                prefs.shortcutChantsValues = arrayA.toString()
                fadapter.notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return cModels.response.reminders.size
        }

        /**
         * Holds the row views once, so binding does not look them up again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val image: ImageView = v.findViewById(R.id.image)
            val select: ImageView = v.findViewById(R.id.select)
            val name: TextView = v.findViewById(R.id.name)
            val duration: TextView = v.findViewById(R.id.duration)
        }
    }
}
