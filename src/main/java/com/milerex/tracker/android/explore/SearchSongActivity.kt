/*
 * Runs a song search screen: text typed into the search field sends a search request, and the
 * results fill a two-level list of groups, each holding its own items. Every edit that leaves
 * non-blank text starts a silent search, while the keyboard's done action trims the text and
 * searches with a progress overlay. getSongs clears the shown results, fetches the user token off
 * the main thread and enqueues the Retrofit call, and its callback applies the body only if
 * keyword still equals the text it was sent with. The keyword and searchModels fields are the
 * shared state: searchModels backs SongAdapter's rows, and each row gets a ChildAdapter over that
 * group's values, whose clicks open a detail screen chosen by item type.
 */
package com.milerex.tracker.android.explore

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.SearchSongsBinding
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isIndianUser
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchSongActivity : BaseActivity() {
    private lateinit var binding: SearchSongsBinding
    /**
     * Latest text a search was started for; responses are checked against it, so any later change
     * to it makes pending responses stale.
     */
    private var keyword = ""
    /**
     * Data behind SongAdapter, whose getItemCount and onBindViewHolder read its reminders list; it
     * is replaced before the adapter is notified, both in getSongs and in the response handler.
     */
    private var searchModels: Models.SearchSongModel = Models.SearchSongModel()
    private val sadapter = SongAdapter()

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = SearchSongsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pad the root layout by the system bar insets, clearing the horizontal padding
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, bars.top, 0, bars.bottom)
            insets
        }
        binding.searchTitle.text = RemoteStringHelper.getString(this,"search_sattva",R.string.search_sattva)
        binding.searchSubtitle.text = RemoteStringHelper.getString(this, "find_your_fav_guided_music_collection_playlist", R.string.find_your_fav_guided_music_collection_playlist)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = sadapter
        // textC is shown until a search starts; getSongs hides it and the empty-result branch
        // shows it again.
        binding.textC.visibility = View.VISIBLE
        binding.edtSearch.hint = RemoteStringHelper.getString(this, "str_search",R.string.str_search)
        binding.edtSearch.requestFocus()
        binding.cancel.setOnClickListener { finish() }
        binding.edtSearch.setSelection(0)
        binding.edtSearch.requestFocus()

        // requestFocus returns whether the field took focus, and only then is the soft keyboard
        // set to stay visible.
        if (binding.edtSearch.requestFocus()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
        // On the done action, trimmed non-blank text is searched with the overlay. Blank text sets
        // keyword to empty, so a pending response sent with, say, "om" no longer matches and is
        // dropped. Returning true marks the action handled, and other actions get the default
        // handling.
        binding.edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                keyword = binding.edtSearch.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    getSongs()
                } else {
                    keyword = ""
                }
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Here keyword is kept untrimmed, so "om " and "om" are sent as different queries.
            // Clearing the field leaves keyword unchanged, so a pending response for the last text
            // is still shown.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().trim().isNotEmpty()) {
                    keyword = editable.toString()
                    getSongs(false)
                }
            }
        })
    }

    /**
     * isLoaderNeeded decides whether the progress overlay is shown and hidden around the request.
     * Without a network, only a toast appears and the current results stay.
     */
    private fun getSongs(isLoaderNeeded: Boolean = true) {
        if (isNetworkAvailable(this)) {
            binding.textC.visibility = View.GONE
            // Clears the list at once so old results are not shown under a new keyword.
            searchModels = Models.SearchSongModel()
            sadapter.notifyDataSetChanged()
            // Captured now so the callback can tell whether keyword changed while the request was
            // in flight.
            val query = keyword
            if (isLoaderNeeded) {
                ProgressHUD.show(this)
            }

            lifecycleScope.launch {
                // The token is fetched on the IO dispatcher, and the call is then enqueued from
                // the main thread; Retrofit on Android delivers the callbacks there, where the
                // views are touched.
                val userToken = withContext(Dispatchers.IO) { UserTokenHelper.fetchUserToken() }
                GetRetrofit.api()?.SearchSongAPI(userToken, query, "Y")?.enqueue(object : Callback<Models.SearchSongModel> {
                    // A failed call hides the overlay only if it was shown, then shows a retry
                    // toast; it does no staleness check.
                    override fun onFailure(call: Call<Models.SearchSongModel>, t: Throwable) {
                        if (isLoaderNeeded) {
                            ProgressHUD.hide()
                        }
                        toast(this@SearchSongActivity, RemoteStringHelper.getString(this@SearchSongActivity, "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                    }

                    override fun onResponse(call: Call<Models.SearchSongModel>, response: Response<Models.SearchSongModel>) {
                        if (isLoaderNeeded) {
                            ProgressHUD.hide()
                        }
                        // Responses for a keyword that is no longer current are ignored.
                        if (query != keyword) return
                        // A non-2xx status or a null body leaves the cleared list as it is, with
                        // no message.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // A success value of "Y" means results. Any other value stores the
                                // model and shows an error toast.
                                if (it.response.success == "Y") {
                                    if (it.response.reminders.isNotEmpty()) {
                                        binding.textC.visibility = View.GONE
                                        binding.searchImage.visibility = View.VISIBLE
                                        binding.searchSubtitle.visibility = View.VISIBLE
                                        binding.searchTitle.text = RemoteStringHelper.getString(this@SearchSongActivity,"search_sattva",R.string.search_sattva)
                                        // The diff is computed against the lists held before the model is replaced
                                        val oldReminders = searchModels.response.reminders
                                        val newReminders = it.response.reminders
                                        // The old list is whatever searchModels holds now.
                                        // getSongs reset it to empty when this request began, so
                                        // in that case every new group is an insertion; a second
                                        // response for the same keyword diffs against the first
                                        // one.
                                        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                                            override fun getOldListSize() = oldReminders.size

                                            override fun getNewListSize() = newReminders.size

                                            // Groups are matched by their type string, so a header
                                            // keeps its identity across updates; two groups with
                                            // equal types would match each other.
                                            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                                                return oldReminders[oldItemPosition].type == newReminders[newItemPosition].type
                                            }

                                            // Contents are compared with the reminder's equals, so
                                            // a changed group is rebound and its ChildAdapter
                                            // rebuilt.
                                            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                                                return oldReminders[oldItemPosition] == newReminders[newItemPosition]
                                            }
                                        })
                                        // Swapped in before dispatch so the adapter reads the new
                                        // list when the updates arrive.
                                        searchModels = it
                                        diffResult.dispatchUpdatesTo(sadapter)
                                    }else {
                                        // For an empty result, textC is shown, the search image
                                        // and subtitle are hidden, and the title switches to the
                                        // no-records string.
                                        searchModels = it
                                        sadapter.notifyDataSetChanged()
                                        binding.textC.visibility = View.VISIBLE
                                        binding.searchImage.visibility = View.GONE
                                        binding.searchSubtitle.visibility = View.GONE
                                        binding.searchTitle.text = RemoteStringHelper.getString(this@SearchSongActivity, "str_No_Records",R.string.str_No_Records)
                                    }
                                } else {
                                    searchModels = it
                                    toast(this@SearchSongActivity, RemoteStringHelper.getString(this@SearchSongActivity, "something_went_wrong_try_again",R.string.something_went_wrong_try_again))
                                }
                            }
                        }
                    }
                })
            }
        } else {
            toast(this, RemoteStringHelper.getString(this,"noconnection",R.string.noconnection))
        }
    }

    /**
     * Outer adapter with one row per reminders group, showing a header and a nested vertical list
     * of that group's values.
     */
    inner class SongAdapter : RecyclerView.Adapter<SongAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvname = v.findViewById<TextView>(R.id.header)
            val childrecycle = v.findViewById<RecyclerView>(R.id.recycler_view)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_songs_parent_row, parent, false))

        @SuppressLint("WrongConstant")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val item = searchModels.response.reminders[position]
            // Chants groups, in any letter case, get the sacred sounds header, using the US
            // variant only when isIndianUser is false and the local currency type is USD. Blank
            // types get the str_select string, and other types are shown as they are.
            if(item.type.equals("Chants", ignoreCase = true)){
                if(!isIndianUser() && prefs.localCurrencyType.equals("USD", ignoreCase = true))
                    holder.tvname.text = RemoteStringHelper.getString(this@SearchSongActivity,"str_sacred_sounds_us",R.string.str_sacred_sounds_us)
                else holder.tvname.text = RemoteStringHelper.getString(this@SearchSongActivity,"str_sacred_sounds",R.string.str_sacred_sounds)
            }else{
                if(item.type.isBlank())  holder.tvname.text = RemoteStringHelper.getString(this@SearchSongActivity,"str_select",R.string.str_select)
                else  holder.tvname.text = item.type
            }
            // A fresh layout manager and ChildAdapter are set on every bind, so a recycled row
            // never keeps the previous group's items.
            holder.childrecycle.layoutManager = LinearLayoutManager(this@SearchSongActivity, LinearLayoutManager.VERTICAL, false)
            holder.childrecycle.setHasFixedSize(true)
            holder.childrecycle.adapter = ChildAdapter(item.values)
        }

        override fun getItemCount(): Int {
            return searchModels.response.reminders.size
        }
    }

    /**
     * Inner adapter over one group's values; each row shows a name, a duration and an image, and a
     * click opens a detail screen.
     */
    inner class ChildAdapter(private val item: List<Models.SearchSongModel.responseModel.RemindersModel.ValuesModel>) : RecyclerView.Adapter<ChildAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvname = v.findViewById<TextView>(R.id.name)
            val duratiom = v.findViewById<TextView>(R.id.duratiom)
            val image = v.findViewById<ImageView>(R.id.image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_child_song_row, parent, false))


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvname.text = item[position].name
            holder.duratiom.text = item[position].duration
            holder.image.load(item[position].image)
            // Type is compared exactly and case-sensitively. "Wisdom" opens
            // NewWisdomDetailActivity with the id as song_id, "Mudras" opens MudrasDetailActivity,
            // and any other type opens SongDetailsActivity; the last two pass the id as MusicId
            // with ISFROM_MEDITATE set to true.
            holder.itemView.setOnClickListener {
                if (item[position].type == "Wisdom") {
                    val intent = Intent(this@SearchSongActivity, NewWisdomDetailActivity::class.java)
                    intent.putExtra("song_id", item[position].id)
                    startActivity(intent)
                } else if (item[position].type == "Mudras") {
                    val intent = Intent(this@SearchSongActivity, MudrasDetailActivity::class.java)
                    intent.putExtra("MusicId", item[position].id)
                    intent.putExtra("ISFROM_MEDITATE",  true)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@SearchSongActivity, SongDetailsActivity::class.java)
                    intent.putExtra("MusicId", item[position].id)
                    intent.putExtra("ISFROM_MEDITATE",  true)
                    startActivity(intent)
                }
            }
        }

        /**
         * The count comes from the list given at construction, which this adapter never changes.
         */
        override fun getItemCount(): Int {
            return item.size
        }

    }
}
