/*
 * Lets the user pick one guided-music or chant track, shown in a paged, searchable list, and opens
 * CreateCustomStreak with the chosen track's details. loadData posts the current tab, page, limit
 * and optional keyword on an IO coroutine, then appends the parsed rows to that tab's own list.
 * updateList copies the current tab's list into commonlist, which MusicAdapter renders. Tab
 * clicks, the search action and scrolling to the end all reset or advance page and Keyword before
 * calling loadData. Only one load job is tracked at a time, and each new call cancels the previous
 * one.
 */
package com.milerex.tracker.android.statics

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.SelectSongForStreakBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

class SelectSongsToCreateStreak : BaseActivity() {
    /**
     * Selects the request Type and the backing list: 0 is guided music and 1 is chants. Any other
     * value sends ListType instead of Type, and its parsed rows go to no list.
     */
    var selectedTab = 0
    /**
     * Accumulates every loaded page for the guided tab. It is a var because the guided tab click
     * swaps in a fresh empty list.
     */
    var guidedlist = ArrayList<HashMap<String, String>>()
    var chantlist = ArrayList<HashMap<String, String>>()
    /**
     * The single list the adapter reads. updateList rebuilds it from the current tab's list, so it
     * never holds rows from both tabs at once.
     */
    val commonlist = ArrayList<HashMap<String, String>>()
    /**
     * One-based page index sent with each request. It is reset to 1 on a tab switch or a search,
     * and raised by one per scroll-triggered load.
     */
    var page = 1
    val limit = 15
    /**
     * The most recent load. The scroll listener checks whether it is still active so that a second
     * page is not requested while one is in flight.
     */
    private var getdataJob: Job? = null

    /**
     * With isPagination false, the displayed list and the current tab's rows are cleared first, so
     * the response replaces them. With true, the response rows are appended after the rows already
     * loaded. The caller must store the returned Job in getdataJob, or the cancel at the top
     * cannot stop it later.
     */
    private fun loadData(isPagination: Boolean = false): Job {
        // Cancelling before the views are touched keeps a late response from an earlier tab or
        // keyword from appending into the list this call is about to fill.
        getdataJob?.cancel()
        try {
            if (!isPagination) {
                commonlist.clear()
                if (selectedTab == 0) guidedlist.clear() else if (selectedTab == 1) chantlist.clear()
                // Notifying right after the clear keeps the ListView from drawing positions that
                // no longer exist in commonlist while the request runs.
                mMusicAdapter?.notifyDataSetChanged()
            }
            ProgressHUD.show(this@SelectSongsToCreateStreak)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // lifecycleScope runs this on the main thread and ties it to the activity. Only the
        // network call and parsing move to IO, so ProgressHUD and updateList run back on the main
        // thread.
        return lifecycleScope.launch {
            // Set only after a response whose success field is "Y". A failed request, a parse
            // error thrown before that point, or any other success value leaves it false, and
            // updateList is skipped.
            var isSuccess = false

            withContext(Dispatchers.IO) {
                try {
                    val pairs = HashMap<String, String>()
                    // The request carries the stored user token, the page and the page size. For
                    // example, the third scroll load for the chants tab sends Page 3, Limit 15 and
                    // Type Chants.
                    pairs["UserId"] = getPrefs().userToken
                    pairs["Page"] = page.toString()
                    pairs["Limit"] = limit.toString()
                    if (selectedTab == 0) {
                        pairs["Type"] = "GuidedMusic"
                    } else if (selectedTab == 1) {
                        pairs["Type"] = "Chants"
                    } else {
                        pairs["ListType"] = "TRACKERS"
                    }
                    // A non-null Keyword both adds the Keyword field and switches the call to the
                    // search endpoint below, so search results are paged with the same Page and
                    // Limit.
                    if (Keyword != null)
                        pairs["Keyword"] = Keyword!!

                    val httpPost = PostHelper()
                    val response = if (Keyword != null)
                        httpPost.performPostCall(
                            "https://music.example/v3/public/music/getsearchallmusic",
                            pairs,
                            applicationContext
                        )
                    else
                        httpPost.performPostCall(
                            "https://music.example/v3/public/music/getguidedmusic",
                            pairs,
                            applicationContext
                        )
                    // After the blocking call, a load cancelled by a newer one returns here,
                    // before any rows are appended to the shared lists.
                    if (!isActive) return@withContext
                    if (response != null) {
                        val mainJson = JSONObject(response)
                        val responses = mainJson.getJSONObject("response")
                        if (responses != null) {

                            // The comparison ignores case, so "y" also counts as success.
                            // Reminders is read only inside this check, so a non-success reply
                            // adds nothing.
                            if (responses.getString("success").equals("Y", true)) {
                                if (selectedTab == 0) {
                                    val reminders = responses.getJSONArray("Reminders")
                                    if (reminders != null) {
                                        val json: HashMap<String, String> = HashMap()
                                        // Search replies nest their tracks: each Reminders entry
                                        // holds a Values array, and these loops flatten every
                                        // Values entry into one row. The plain list reply is flat,
                                        // with one track per Reminders entry.
                                        if (Keyword != null) {
                                            for (i in 0 until reminders.length()) {
                                                val subArrays =
                                                    reminders.getJSONObject(i).getJSONArray("Values")
                                                for (j in 0 until subArrays.length()) {
                                                    val json: HashMap<String, String> = HashMap()
                                                    json["Id"] = subArrays.getJSONObject(j)
                                                        .getString("Id")
                                                    L.m("ttt", subArrays.getJSONObject(j).getString("Name"))
                                                    json["Name"] = subArrays.getJSONObject(j)
                                                        .getString("Name")
                                                    json["Duration"] =
                                                        subArrays.getJSONObject(j).getString("Duration")
                                                    json["Image"] = subArrays.getJSONObject(j)
                                                        .getString("Image")
                                                    // Every row built here gets ImageNos "1", so getView
                                                    // always takes its single-image branch for rows from
                                                    // this screen.
                                                    json["ImageNos"] = "1"
                                                    // Rows are appended, not replaced. Pagination relies
                                                    // on this to grow the list page by page, and only a
                                                    // fresh load or a tab switch starts a fresh list.
                                                    guidedlist.add(json)
                                                }
                                            }
                                        } else {
                                            // A missing Id, Name, Duration or Image key makes
                                            // getString throw. The catch below then ends parsing,
                                            // and rows added before that entry stay in guidedlist
                                            // even though isSuccess remains false.
                                            for (i in 0 until reminders.length()) {
                                                val json: HashMap<String, String> = HashMap()

                                                json["Duration"] =
                                                    reminders.getJSONObject(i).getString("Duration")
                                                json["Name"] = reminders.getJSONObject(i).getString("Name")
                                                json["Id"] = reminders.getJSONObject(i).getString("Id")
                                                json["Image"] =
                                                    reminders.getJSONObject(i).getString("Image")
                                                json["ImageNos"] = "1"
                                                guidedlist.add(json)
                                            }
                                        }
                                    }
                                } else if (selectedTab == 1) {
                                    // Mirrors the guided branch field for field, but writes into
                                    // chantlist.
                                    val reminders = responses.getJSONArray("Reminders")
                                    if (reminders != null) {
                                        val json: HashMap<String, String> = HashMap()
                                        // As with the guided tab, search replies are flattened
                                        // from each entry's Values array.
                                        if (Keyword != null) {
                                            for (i in 0 until reminders.length()) {
                                                val subArrays =
                                                    reminders.getJSONObject(i).getJSONArray("Values")
                                                for (j in 0 until subArrays.length()) {
                                                    val json: HashMap<String, String> = HashMap()
                                                    json["Id"] = subArrays.getJSONObject(j)
                                                        .getString("Id")
                                                    json["Name"] =
                                                        subArrays.getJSONObject(j).getString("Name")
                                                    json["Duration"] =
                                                        subArrays.getJSONObject(j).getString("Duration")
                                                    json["Image"] = subArrays.getJSONObject(j)
                                                        .getString("Image")
                                                    json["ImageNos"] = "1"
                                                    chantlist.add(json)
                                                }
                                            }
                                        } else {
                                            for (i in 0 until reminders.length()) {
                                                val json: HashMap<String, String> = HashMap()

                                                json["Duration"] =
                                                    reminders.getJSONObject(i).getString("Duration")
                                                json["Name"] = reminders.getJSONObject(i).getString("Name")
                                                json["Id"] = reminders.getJSONObject(i).getString("Id")
                                                json["Image"] =
                                                    reminders.getJSONObject(i).getString("Image")
                                                json["ImageNos"] = "1"
                                                chantlist.add(json)
                                            }
                                        }
                                    }
                                }
                                // This is reached for any tab value once success is "Y", including
                                // when Reminders was empty. updateList then shows the no-records
                                // toast.
                                isSuccess = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    L.m("res", "error ${e.message}")
                }
            }
            // The progress indicator is hidden whether or not the request succeeded.
            ProgressHUD.hide()
            if (isSuccess) {
                updateList()
            }
        }
    }

    /**
     * Rebuilds the shown rows from the current tab. For example, after page 2 of chants loads 15
     * more rows, chantlist holds 30, and all 30 are copied into commonlist.
     */
    private fun updateList() {
        commonlist.clear()
        if (selectedTab == 0)
            commonlist.addAll(guidedlist)
        else if (selectedTab == 1)
            commonlist.addAll(chantlist)
        // An empty result, including a search with no matches, shows the no-records toast. The
        // list is still refreshed, so it appears empty.
        if (commonlist.size == 0) {
            Toast.makeText(
                applicationContext,
                RemoteStringHelper.getString(
                    this,
                    "str_No_Records",
                    R.string.str_No_Records
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
        // The adapter is created lazily on the first successful load. Later loads only notify it,
        // because it reads commonlist directly.
        if (mMusicAdapter == null) {
            mMusicAdapter = MusicAdapter()
            lstv!!.adapter = mMusicAdapter
        } else {
            mMusicAdapter?.notifyDataSetChanged()
        }
        L.m("ccc", "common $commonlist")
        L.m("ccc", "guided $guidedlist")
    }

    var adapinflater: LayoutInflater? = null
    var mMusicAdapter: MusicAdapter? = null
    var ico: ImageView? = null
    private var mUserRegPref: SharedPreferences? = null
    private var guided_tab: TextView? = null
    private var chants_tab: TextView? = null
    private var guidedTabIndication: View? = null
    private var chantsTabIndication: View? = null
    var lstv: ListView? = null
    /**
     * Search text for the current load. It is null when no search is active, which selects the
     * plain list endpoint and leaves out the Keyword field.
     */
    var Keyword: String? = null
    private var search: EditText? = null
    private var array: JSONArray? = null
    private var settings: SharedPreferences? = null

    private val howMuchIcanSelect = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = SelectSongForStreakBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each inset pass pads the root by the top and bottom insets only, and returns the insets
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { view, insets ->
            // insets of the system bars
            val bars = insets.getInsets(519)
            view.setPadding(0, bars.top, 0, bars.bottom)
            insets
        }

        adapinflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ico = findViewById<ImageView?>(R.id.ico)
        guided_tab = findViewById<TextView?>(R.id.guided_tab)
        this.chants_tab = findViewById<TextView?>(R.id.chants_tab)
        search = findViewById(R.id.searchs)

        guided_tab?.text =
            RemoteStringHelper.getString(
                this,
                "str_guided",
                R.string.str_guided
            )
        chants_tab?.text =
            RemoteStringHelper.getString(
                this,
                "str_chants",
                R.string.str_chants
            )
        guidedTabIndication = findViewById(R.id.guidedTabIndication)
        chantsTabIndication = findViewById(R.id.chantTabIndication)
        guidedTabIndication!!.visibility = View.VISIBLE
        chantsTabIndication!!.visibility = View.GONE

        // A single TypedValue is reused. Each color is read from tv.data before the next
        // resolveAttribute overwrites it.
        val tv = TypedValue()
        var theme = getTheme()
        theme.resolveAttribute(R.attr.tab_unselect_txt_color, tv, true)
        // At start the guided tab gets the color from tab_unselect_txt_color and chants the one
        // from tab_lite_select_txt_color. The guided tab click sets the same pair again.
        guided_tab!!.setTextColor(tv.data)
        theme.resolveAttribute(R.attr.tab_lite_select_txt_color, tv, true)
        chants_tab!!.setTextColor(tv.data)
        lstv = findViewById(R.id.lstv)
        findViewById<View>(R.id.back).setOnClickListener(onBackClick)

        lstv!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // once scrolling stops at the end of the list, the next page is loaded
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Header and footer views are subtracted, so the check compares adapter rows.
                    // With 15 rows loaded, a last visible position of 14 meets count minus 1 and
                    // requests page 2.
                    val lastItem = lstv!!.lastVisiblePosition

                    if (lastItem - lstv!!.headerViewsCount - lstv!!.footerViewsCount >= mMusicAdapter!!.count - 1) {
                        // The page number advances only when the next page is requested, and no
                        // new page is requested while a load is still running.
                        if (getdataJob?.isActive != true && isNetworkAvailable(this@SelectSongsToCreateStreak)) {
                            page++
                            getdataJob = loadData(true)
                        }
                    }
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })

        search!!.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The icon shows only while the field is empty or holds only whitespace. It
                    // hides as soon as any other character is typed.
                    if (s.toString().trim { it <= ' ' }.length == 0) ico!!.visibility = View.VISIBLE
                    else ico!!.visibility = View.GONE
                }

                override fun afterTextChanged(s: Editable) {}
            },
        )

        search!!.setOnEditorActionListener(onSearchEditorAction)
        // Without a network at start nothing is requested and no adapter is set. Loading waits for
        // a search, a tab switch or a later scroll.
        if (isNetworkAvailable(this))
            getdataJob = loadData()

        lstv!!.onItemClickListener = onItemClick

        guided_tab!!.setOnClickListener(onGuidedTabClick)
        chants_tab!!.setOnClickListener(onChantsTabClick)
    }

    /**
     * Renders commonlist directly, so it has no copy of its own. Every change to commonlist must
     * be followed by notifyDataSetChanged, as loadData and updateList do.
     */
    inner class MusicAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return commonlist.size
        }

        /**
         * Positions outside the list return an empty map rather than throwing.
         */
        override fun getItem(position: Int): HashMap<String, String> {
            if (position >= 0 && position < commonlist.size) {
                return commonlist.get(position);
            }
            return HashMap()
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            var convertView: View? = convertView
            val holder: ViewHolder
            if (convertView == null) {
                // Rows are inflated without a parent. Recycled rows reuse their ViewHolder from
                // the tag, which saves repeated findViewById lookups.
                convertView = adapinflater!!.inflate(R.layout.select_song_playlist_widget_row, null)

                holder = ViewHolder()

                holder.image = convertView.findViewById(R.id.image) as ImageView?

                holder.image_one = convertView.findViewById(R.id.imageOne) as ImageView?
                holder.image_two = convertView.findViewById(R.id.imageTwo) as ImageView?
                holder.image_three = convertView.findViewById(R.id.imageThree) as ImageView?
                holder.image_four = convertView.findViewById(R.id.imageFour) as ImageView?

                holder.action = convertView.findViewById(R.id.action) as ImageView?
                holder.name = convertView.findViewById(R.id.name) as TextView?
                holder.mins = convertView.findViewById(R.id.mins) as TextView?
                holder.multiimages =
                    convertView.findViewById<View?>(R.id.multiimages) as RelativeLayout?
                convertView.tag = holder
            } else {
                holder = convertView.getTag() as ViewHolder
            }
            // The bounds check lets a stale position return the row view unfilled, instead of
            // throwing, when commonlist has just shrunk.
            if (position >= 0 && position < commonlist.size) {

                // ImageNos selects the layout. A value of 1 shows one cover image, and any other
                // value shows the multi-image group filled from Image1 to Image4.
                var imageno = commonlist.get(position).get("ImageNos")!!.toInt()

                if (imageno == 1) {
                    holder.multiimages!!.visibility = View.GONE
                    holder.image!!.visibility = View.VISIBLE

                    // An empty Image string clears any drawable left from a recycled row and shows
                    // the app logo as the background instead.
                    if (commonlist.get(position).get("Image")!!.length != 0) {
                        try {
                            holder.image?.apply {
                                // Coil loads the image asynchronously into this ImageView.
                                // Failures inside the request do not reach this catch.
                                Coil.imageLoader(context)
                                    .enqueue(ImageRequest.Builder(context).data(commonlist.get(position).get("Image"))
                                        .target(this).build())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        holder.image!!.setImageDrawable(null)
                        holder.image!!.setBackgroundResource(R.drawable.app_logo)
                    }
                } else {
                    try {
                        holder.multiimages!!.visibility = View.VISIBLE
                        holder.image!!.visibility = View.GONE

                        // A value of 2 fills two slots and 3 fills three. Any other value, 0 or 5
                        // included, fills all four slots.
                        if (imageno == 2) {

                            holder.image_one?.apply {
                                Coil.imageLoader(context)
                                    .enqueue(
                                        ImageRequest.Builder(context)
                                            .data(commonlist.get(position).get("Image1"))
                                            .target(this).build(),
                                    )
                            }
                            holder.image_two?.apply {
                                Coil.imageLoader(context)
                                    .enqueue(
                                        ImageRequest.Builder(context)
                                            .data(commonlist.get(position).get("Image2"))
                                            .target(this).build(),
                                    )
                            }
                        } else if (imageno == 3) {
                            holder.image_one?.apply {
                                Coil.imageLoader(context)
                                    .enqueue(
                                        ImageRequest.Builder(context)
                                            .data(commonlist.get(position).get("Image1"))
                                            .target(this).build(),
                                    )
                            }
                            holder.image_two?.apply {
                                Coil.imageLoader(context)
                                    .enqueue(
                                        ImageRequest.Builder(context)
                                            .data(commonlist.get(position).get("Image2"))
                                            .target(this).build(),
                                    )
                            }
                            holder.image_three?.apply {
                                Coil.imageLoader(context)
                                    .enqueue(
                                        ImageRequest.Builder(context)
                                            .data(commonlist.get(position).get("Image3"))
                                            .target(this).build(),
                                    )
                            }
                        } else {
                            // This fallback also covers values outside 2 to 4.
                            holder.image_one?.apply {
                                Coil.imageLoader(context)
                                    .enqueue(
                                        ImageRequest.Builder(context)
                                            .data(commonlist.get(position).get("Image1"))
                                            .target(this).build(),
                                    )
                            }
                            holder.image_two?.apply {
                                Coil.imageLoader(context)
                                    .enqueue(
                                        ImageRequest.Builder(context)
                                            .data(commonlist.get(position).get("Image2"))
                                            .target(this).build(),
                                    )
                            }
                            holder.image_three?.apply {
                                Coil.imageLoader(context)
                                    .enqueue(
                                        ImageRequest.Builder(context)
                                            .data(commonlist.get(position).get("Image3"))
                                            .target(this).build(),
                                    )
                            }
                            holder.image_four?.apply {
                                Coil.imageLoader(context)
                                    .enqueue(
                                        ImageRequest.Builder(context)
                                            .data(commonlist.get(position).get("Image4"))
                                            .target(this).build(),
                                    )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Name and Duration are shown as received, with no formatting of the duration
                // text.
                holder.name!!.text = commonlist.get(position).get("Name")
                holder.mins!!.text = commonlist.get(position).get("Duration")

                // The action icon is hidden on every row, so tapping the row itself is the only
                // way to choose a track.
                holder.action!!.visibility = View.GONE
            }
            return convertView!!
        }

        /**
         * Holds the row's views once, so rebinding a recycled row does not repeat the lookups.
         */
        inner class ViewHolder {
            var image: ImageView? = null

            var image_one: ImageView? = null
            var image_two: ImageView? = null
            var image_three: ImageView? = null
            var image_four: ImageView? = null

            var action: ImageView? = null
            var name: TextView? = null
            var mins: TextView? = null
            var multiimages: RelativeLayout? = null
        }
    }

    private val onBackClick = View.OnClickListener { v ->
        finish()
    }

    /**
     * Acts only when switching away from chants, so tapping the active tab does nothing. It drops
     * the search, resets to page 1 and restyles both tabs.
     */
    private val onGuidedTabClick = View.OnClickListener { v ->
        if (selectedTab != 0) {
            selectedTab = 0
            Keyword = null
            // Clearing the field fires the text watcher, which shows the icon again. It does not
            // fire the editor action, so this adds no second load.
            search!!.setText("")
            page = 1
            val tv = TypedValue()
            var theme = getTheme()
            theme.resolveAttribute(R.attr.tab_unselect_txt_color, tv, true)
            guided_tab!!.setTextColor(tv.data)
            theme.resolveAttribute(R.attr.tab_lite_select_txt_color, tv, true)
            chants_tab!!.setTextColor(tv.data)
            guidedTabIndication!!.visibility = View.VISIBLE
            chantsTabIndication!!.visibility = View.GONE
            // A fresh empty list is assigned just before the size check, so the check always takes
            // the loadData branch and guided rows are fetched again from page 1.
            guidedlist = ArrayList<HashMap<String, String>>()
            if (guidedlist.size == 0) getdataJob = loadData()
            else updateList()
        }
    }

    /**
     * Mirror of the guided tab click. It swaps the two color attributes and the indicators, then
     * reloads chants from page 1 without a keyword.
     */
    private val onChantsTabClick = View.OnClickListener { v ->
        if (selectedTab != 1) {
            selectedTab = 1
            Keyword = null
            search!!.setText("")
            page = 1
            val tv = TypedValue()
            var theme = getTheme()
            theme.resolveAttribute(R.attr.tab_lite_select_txt_color, tv, true)
            guided_tab!!.setTextColor(tv.data)
            theme.resolveAttribute(R.attr.tab_unselect_txt_color, tv, true)
            chants_tab!!.setTextColor(tv.data)
            guidedTabIndication!!.visibility = View.GONE
            chantsTabIndication!!.visibility = View.VISIBLE
            // As in the guided click, the list is replaced with an empty one, so loadData always
            // runs on a switch to chants.
            chantlist = ArrayList<HashMap<String, String>>()
            if (chantlist.size == 0) getdataJob = loadData()
            else updateList()
        }
    }

    private val onSearchEditorAction = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Only the keyboard's Done action searches. Other actions return false, so the system
            // handles them as usual.
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
                // Trimming removes leading and trailing spaces and control characters before the
                // keyword is sent.
                Keyword = search!!.getText().toString().trim { it <= ' ' }
                L.m("ttt", "Key Word $Keyword")
                page = 1
                // A non-empty keyword searches the current tab through the search endpoint. A
                // blank one turns back into null and reloads the plain list, so submitting an
                // empty field leaves search mode.
                if (Keyword!!.trim { it <= ' ' }.length != 0) {
                    if (isNetworkAvailable(this@SelectSongsToCreateStreak))
                        // loadData is called without pagination, so the current tab's rows are
                        // cleared and replaced by the first page of results.
                        getdataJob = loadData()
                } else {
                    Keyword = null
                    if (isNetworkAvailable(this@SelectSongsToCreateStreak))
                        getdataJob = loadData()
                }
                // Returning true consumes the Done action.
                return true
            }
            return false
        }
    }

    private val onItemClick =
        AdapterView.OnItemClickListener { p0, v, i, id ->
            if (i >= 0 && i < commonlist.size) {
                val intent =
                    android.content.Intent(this, CreateCustomStreak::class.java)
                // Image, Id, Name and Duration go to CreateCustomStreak under Music-prefixed extra
                // names.
                intent.putExtra("MusicImageUrl", commonlist.get(i).get("Image"))
                intent.putExtra("MusicId", commonlist.get(i).get("Id"))
                intent.putExtra("MusicName", commonlist.get(i).get("Name"))
                intent.putExtra("MusicDuration", commonlist.get(i).get("Duration"))
                // The category extra uses the same strings sent as Type in loadData, GuidedMusic
                // for tab 0 and Chants otherwise.
                if (selectedTab == 0)
                    intent.putExtra("MusicCategory", "GuidedMusic")
                else
                    intent.putExtra("MusicCategory", "Chants")
                startActivity(intent)
            }
        }

    /**
     * Assigned in onCreate before setContentView, and then used for the root view and the layout
     * that receives insets padding.
     */
    private lateinit var binding: SelectSongForStreakBinding
}
