/*
 * Lists playlists from the playlist search API page by page and lets the user mark each one as a
 * dashboard shortcut or unmark it. The search keyword arrives through a SharedViewModel observer
 * and is stored, with the current page number, on AddSongsShortCut. A new keyword, or first view
 * creation, runs loadData, which resets paging and fetches page 1. Scrolling to the end advances
 * the page and calls getMoreChants to append the next one. cModels is the list the adapter reads,
 * and its identity also marks which search a paged reply belongs to. Shortcut picks are kept as a
 * JSON array in prefs, mirrored by shortcutIdlist for drawing rows.
 */
package com.milerex.tracker.android.dashboardshortcuts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.databinding.LeaderboardFragmentsBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.SearchPlayListModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.getAttributeColor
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

class PlayListSongs: BaseFragment() {
    private var _binding: LeaderboardFragmentsBinding? = null
    private val binding get() = _binding!!
    /**
     * True while a next-page request is pending. The scroll listener sets it and success, failure
     * or rollBackPage clear it, so scrolling does not start a second page request while one is
     * waiting.
     */
    private var flagLoading: Boolean = false
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Ids taken from arrayA and kept in step with it, so onBindViewHolder can check membership
     * without parsing JSON.
     */
    val shortcutIdlist : ArrayList<String> = ArrayList()
    /**
     * Saved shortcut entries, each an object with PlaylistId and Type; written back to
     * prefs.shortcutPlayListValues after every tap.
     */
    lateinit var arrayA: JSONArray
    /**
     * Total result count reported by the server; 0 means unknown and stops the scroll listener
     * from paging.
     */
    var totalCount = 0
    /**
     * Page size sent with every request.
     */
    val limit                                 = 15
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The list the adapter reads. loadData and replaceUsers replace the object, and getMoreChants
     * compares identity against it to drop replies from an earlier search.
     */
    var cModels                               = SearchPlayListModel()
    private val fadapter                      = LeaderAdapter()

    /**
     * Fetches the page already set on AddSongsShortCut.page and appends it to cModels. Every
     * failure path rolls the page back so the same page is requested again on the next qualifying
     * scroll.
     */
    private fun getMoreChants() {
        if (getmActivity().isNetworkAvailable()) {
            val api = GetRetrofit.api()
            // Captures the model this request belongs to; if a new search swaps cModels before the
            // reply arrives, the identity checks below discard the reply.
            val requestModel = cModels
            api?.SelectPlayListForShortCutAPI(AddSongsShortCut.page.toString(), limit.toString(), "TRACKERS", prefs.userToken, AddSongsShortCut.keyword)?.enqueue(object : Callback<SearchPlayListModel> {
                override fun onFailure(call: Call<SearchPlayListModel>, t: Throwable) {
                    // A reply for a search that has since been replaced is ignored.
                    if (requestModel !== cModels) return
                    flagLoading = false
                    // Same effect as rollBackPage, but without a toast.
                    if (AddSongsShortCut.page > 1) AddSongsShortCut.page--
                }

                override fun onResponse(call: Call<SearchPlayListModel>, response: Response<SearchPlayListModel>) {
                    // A reply for a search that has since been replaced is ignored.
                    if (requestModel !== cModels) return
                    if (response.isSuccessful) {
                        val serverResponse = response.body()
                        if (serverResponse != null) {
                            if (serverResponse.response.success == "Y") {
                                // Insertion starts after the rows already shown: with 15 loaded
                                // and 15 new, rows 15 to 29 are announced to the adapter.
                                val lastposition = cModels.response.users.size
                                cModels.response.users.addAll(serverResponse.response.users)
                                flagLoading = false
                                // Reads count from the held model, whose response object came from
                                // page 1, and keeps the old value if the text is not a number.
                                totalCount = cModels.response.count.toIntOrNull() ?: totalCount
                                fadapter.notifyItemRangeInserted(lastposition, serverResponse.response.users.size)
                            } else {
                                rollBackPage()
                                toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                            }
                        } else {
                            rollBackPage()
                            toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                        }
                    } else {
                        rollBackPage()
                        toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }
                }
            })
        } else {
            rollBackPage()
            toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }

    /**
     * Undoes the page++ done by the scroll listener so the failed page is retried; the page never
     * drops below 1.
     */
    private fun rollBackPage() {
        flagLoading = false
        if (AddSongsShortCut.page > 1) AddSongsShortCut.page--
    }


    /**
     * Starts a fresh search for AddSongsShortCut.keyword. It resets paging and swaps in an empty
     * model, which also makes any pending getMoreChants reply stale, then fetches the user token
     * off the main thread and requests page 1.
     */
    private fun loadData() {
        ProgressHUD.show(getmActivity())
        AddSongsShortCut.page      = 1
        cModels           = SearchPlayListModel()
        totalCount               = 0
        flagLoading              = false
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Page 1 uses this freshly fetched token, whereas later pages use prefs.userToken.
                UserTokenHelper.fetchUserToken()
            }
            val api = GetRetrofit.api()
            api?.SelectPlayListForShortCutAPI(AddSongsShortCut.page.toString(), limit.toString(), "TRACKERS", result, AddSongsShortCut.keyword)?.enqueue(object : Callback<SearchPlayListModel> {
                override fun onFailure(call: Call<SearchPlayListModel>, t: Throwable) {
                    ProgressHUD.hide()
                }
                override fun onResponse(call: Call<SearchPlayListModel>, response: Response<SearchPlayListModel>) {
                    // The try also catches the exception the binding getter throws if the reply
                    // arrives after onDestroyView cleared _binding.
                    try {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val serverResponse = response.body()
                            if (serverResponse != null) {
                                if (serverResponse.response.success == "Y") {
                                    // An empty first page is stored as is without notifying the
                                    // adapter. The list is hidden either way, and the no-data view
                                    // appears only when AddSongsShortCut.IsPlaylistSel is set.
                                    if (serverResponse.response.users.size == 0) {
                                        cModels = serverResponse
                                        if (AddSongsShortCut.IsPlaylistSel && getmActivity()!= null) binding.noData.visible()
                                        binding.recyclerView.gone()
                                        return
                                    }
                                    binding.noData.gone()
                                    binding.recyclerView.visible()
                                    // Takes the server total so paging knows when to stop; a
                                    // non-numeric count keeps the previous value.
                                    totalCount = serverResponse.response.count.toIntOrNull() ?: totalCount
                                    replaceUsers(serverResponse)
                                } else toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                            } else toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                        } else toast(RemoteStringHelper.getString(requireContext(), "something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }catch (e : Exception){e.printStackTrace()}
                }
            })
        }
    }

    /**
     * Swaps cModels for newModel and animates the change. DiffUtil matches rows by id and treats a
     * row as unchanged only when the whole user model is equal; for example, old [a,b] and new
     * [b,c] removes a, keeps b and inserts c. cModels must be replaced before dispatchUpdatesTo,
     * because the adapter reads its size and rows from cModels while applying the updates.
     */
    internal fun replaceUsers(newModel: SearchPlayListModel) {
        // Holds the old list before cModels is replaced, so the diff still sees it.
        val oldUsers = cModels.response.users
        val newUsers = newModel.response.users
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldUsers.size
            override fun getNewListSize() = newUsers.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldUsers[oldItemPosition].id == newUsers[newItemPosition].id
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldUsers[oldItemPosition] == newUsers[newItemPosition]
        })

        // Update the data list
        cModels = newModel

        // Dispatch event to adapter
        diffResult.dispatchUpdatesTo(fadapter)

    }

    companion object{
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = LeaderboardFragmentsBinding.inflate(inflater, container, false)
        binding.recyclerView.setHasFixedSize(true)
        linearLayoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager  = linearLayoutManager
        binding.recyclerView.adapter        = fadapter
        shortcutIdlist.clear()
        // A blank pref means no shortcuts yet. Otherwise the text must parse as a JSON array whose
        // entries each have PlaylistId, or getString throws.
        arrayA = if(prefs.shortcutPlayListValues.isBlank()) JSONArray()
        else JSONArray(prefs.shortcutPlayListValues)
        L.m("res", ":// array PlayListSongs $arrayA")
        for(k in 0 until arrayA.length()){
            val obj = arrayA.getJSONObject(k)
            shortcutIdlist.add(obj.getString("PlaylistId"))
        }

        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]

        // A new keyword first clears the list through replaceUsers, so the rows are removed before
        // loadData repopulates them; a null keyword becomes an empty search.
        sharedViewModel.searchKeyword.observe(viewLifecycleOwner) { submitQuery ->
            AddSongsShortCut.keyword = submitQuery ?: ""
            if (getmActivity().isNetworkAvailable()) {
                replaceUsers(SearchPlayListModel())
                loadData()
            } else getmActivity().toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView,dx: Int,dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                // Pages only when the last row is on screen, the list is not empty, the total is
                // known, no page request is pending and fewer rows are loaded than the total.
                // Example: 15 rows, first visible 10 and 5 children gives 15 == 15, so with
                // totalCount 40 page 2 is requested.
                if ((visibleItemCount + pastVisibleItems == totalItemCount) && totalItemCount != 0 && totalCount != 0 && !flagLoading && totalCount > cModels.response.users.size) {
                    flagLoading = true
                    // The page is advanced before the request, and rollBackPage undoes it if the
                    // request fails.
                    AddSongsShortCut.page++
                    getMoreChants()
                }
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        sharedViewModel.searchKeyword.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        L.print(":// onResume PlayListSongs")
    }

    override fun onStart() {
        super.onStart()
        L.print(":// onStart PlayListSongs")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        L.print(":// onViewCreated PlayListSongs")
        // Loads here only when no keyword is set, and a whitespace-only keyword is first
        // normalized to empty. With a non-blank keyword this initial load is skipped.
        if (AddSongsShortCut.keyword.isBlank()) {
            AddSongsShortCut.keyword = ""
            if (getmActivity().isNetworkAvailable()) loadData()
            else getmActivity().toast(RemoteStringHelper.getString(requireContext(), "noconnection", R.string.noconnection))
        }
    }

    inner class LeaderAdapter : RecyclerView.Adapter<LeaderAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.playlist_search_songlist_row, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = cModels.response.users[position]
            holder.image.load(model.thumbnailImage)
            holder.name.text = model.name
            holder.duration.text = model.totalDuration
            // Tag "N": already a shortcut (tap removes it), "Y": not yet added (tap adds it)
            if(shortcutIdlist.contains(model.id)) {
                holder.select.setColorFilter(android.R.color.transparent)
                holder.select.setImageResource(R.drawable.media_delete_icon)
                holder.itemView.tag = "N"
            }else{
                holder.itemView.tag = "Y"
                holder.select.setImageResource(R.drawable.ic_add_icon)
                holder.select.setColorFilter(activity!!.getAttributeColor(R.attr.icon_tint))
            }
            // The click handler gets the position captured at bind time and refreshes only that
            // row.
            holder.itemView.setOnClickListener { view -> handleItemClick(holder, model, this@PlayListSongs, position, view) }
        }

        /**
         * Toggles the playlist as a shortcut based on the row tag. For N it removes the first
         * arrayA entry with this id, and the id from shortcutIdlist. For Y it appends an entry
         * with Type PLAYLISTS. The whole array is then saved to prefs and the row is rebound,
         * which flips its icon and tag.
         */
        private fun handleItemClick(holder: ViewHolder, model: SearchPlayListModel.responseModel.UsersModel, songs: PlayListSongs, i: Int, view: View) {
            if(holder.itemView.tag != "Y"){
                for(k in 0 until songs.arrayA.length()){
                    val obj = songs.arrayA.getJSONObject(k)
                    if(model.id == obj.getString("PlaylistId")){
                        songs.arrayA.remove(k)
                        // Only the first matching entry is removed, so an id stored twice needs a
                        // second tap.
                        break
                    }
                }
                songs.shortcutIdlist.remove(model.id)
            }else{
                val obj = JSONObject()
                obj.put("PlaylistId",model.id)
                obj.put("Type","PLAYLISTS")
                songs.arrayA.put(obj)
                songs.shortcutIdlist.add(model.id)
            }
            prefs.shortcutPlayListValues    = songs.arrayA.toString()
            fadapter.notifyItemChanged(i)

        }

        /**
         * The row count follows cModels, which is why replaceUsers swaps the model before
         * dispatching updates.
         */
        override fun getItemCount(): Int { return cModels.response.users.size }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val image : ImageView = v.findViewById(R.id.image)
            val select : ImageView = v.findViewById(R.id.select)
            val name : TextView = v.findViewById(R.id.name)
            val duration : TextView = v.findViewById(R.id.duration)
        }
    }
}
