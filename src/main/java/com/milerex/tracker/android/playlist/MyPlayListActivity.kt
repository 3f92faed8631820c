/*
 * Shows the user's playlists as a ListView fed from songList and a horizontal top-section
 * RecyclerView fed from topSongList. Both lists are rebuilt by fetchPlayListDetails from one
 * server response, which runs on every onStart and again on onResume when the shared isNeedRefresh
 * flag is set. Each row is a HashMap of string fields, and its DeleteFlag of "Y" or "N" switches a
 * main-list row between delete mode and normal taps. Intent extras read in onCreate pick the mode:
 * AddSongToPlayListTask makes a row tap add MusicId_AddToPlayList to that playlist,
 * needResultfromPlayList turns row taps off, and LoungeOwnerUserId hides the editing controls.
 * Leaving the screen, or finding the main list empty, routes to playlist creation, the
 * subscription screen, song details or home, chosen by purchaseFlag and the "startedAt" value in
 * the "PlayListPref" preferences.
 */
package com.milerex.tracker.android.playlist

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aitsuki.swipe.SwipeItemLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.NewPlaylistBinding
import com.milerex.tracker.android.litehome.LiteDashboardActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.CustomPopupPlayListAchorDown
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Row data lives in the activity fields, and both adapters are inner classes that read them.
 * Network work runs in lifecycleScope, with the request on Dispatchers.IO and the parsing and view
 * updates back on the main thread.
 */
class MyPlayListActivity : BaseActivity() {
    /**
     * Taken from the "fromClass" extra. When it equals "NamePlayList", an empty main list after a
     * fetch or a delete just closes this screen instead of routing to creation or subscription.
     */
    var fromClass: String? = null
    /**
     * The create row inside the list header. onCreate hides it and nothing in this class shows it
     * again.
     */
    var playlist_create: LinearLayout? = null
    /**
     * The createPlayList button. Its click runs onCreatePlaylistClick, which leaves delete mode
     * and then always finishes this activity.
     */
    var playlist_created: ImageView? = null

    var ico: ImageView? = null
    var lstview: ListView? = null
    var header: TextView? = null
    /**
     * Main playlist rows. fetchPlayListDetails assigns a new ArrayList here on every run, and
     * MyAdapter reads this field on every call, so a notifyDataSetChanged after the swap is enough
     * to show the new rows.
     */
    var songList: ArrayList<HashMap<String, String>> = ArrayList()
   lateinit var binding: NewPlaylistBinding
    /**
     * Top-section rows. TopAdapter keeps the list instance it was built with, so each fetch
     * creates a new TopAdapter instead of only notifying the old one.
     */
    var topSongList: ArrayList<HashMap<String, String>> = ArrayList()
    var mAdapter: MyAdapter? = null
    var adapinflater: LayoutInflater? = null
    /**
     * The "CreateEvent" preferences. They are read only once, in onCreate, for the
     * Result_from_PlayList flag.
     */
    var onlyforCreateEvent_PlayList: SharedPreferences? = null
    /**
     * Starts as an empty string and is replaced only by a non-blank "LoungeOwnerUserId" extra. It
     * is therefore never null, and the null checks before forwarding it to PlaylistDetailActivity
     * always pass.
     */
    var LoungeOwnerUserId: String? = ""
    /**
     * A new popup is built on each tap of more_action. enterDeleteMode and onCancelDeleteMode
     * dismiss it with !!, and they are reachable only from entries inside this popup's content.
     */
    var my_popup: CustomPopupPlayListAchorDown? = null
    /**
     * Inflated once in onCreate and set as the content of every popup built by showMorePopup.
     */
    var morePopup_view: View? = null

    /**
     * App-level "PlayListPref" preferences. Its "startedAt" value decides where back navigation
     * goes, and the screen clears it when it leaves through the back or cancel paths.
     */
    var playListTempStore: SharedPreferences? = null
    /**
     * Read from the Result_from_PlayList flag in the "CreateEvent" preferences. When true,
     * main-list and top-section taps do nothing, the more_action button is hidden, and fetched
     * rows also keep DetailsJson.
     */
    var needResultfromPlayList = false
    /**
     * Read from the "fromPlayListDetail" extra. In this class it is only logged.
     */
    var fromplayListDeatil = false
    /**
     * When true, a row tap adds MusicId_AddToPlayList to the tapped playlist instead of opening
     * it, and the more_action button is hidden.
     */
    var AddSongToPlayListTask = false
    var isOpenFromPush = false
    /**
     * Id of the song being added, compared case-insensitively against each playlist's MusicIds. It
     * is also passed to SongDetailsActivity after a successful add or a back press that started
     * from song detail.
     */
    var MusicId_AddToPlayList: String? = null
    var MusicType_AddToPlayList: String? = null
    /**
     * Filled from the CREATE_PLAYLISTS banner of a successful fetch, and empty until then. It is
     * forwarded with the background below to CreatePlaylistActivity.
     */
    var createPlaylistColorCode = ""
    var createPlaylistBackground = ""
    var UserId = ""
    var searchs: EditText? = null
    /**
     * Trimmed search text, set just before a refetch when the keyboard's search action fires.
     */
    var Keyword = ""



    /**
     * First clears delete mode on every row. Then, with a purchase, it opens
     * CreatePlaylistActivity: it carries the song-to-add extras when AddSongToPlayListTask is set,
     * and otherwise it adds NEW_TASK and CLEAR_TOP flags. Without a purchase it opens
     * SubscriptionActivity with navigate_to set to "show_Meditation_PlayList" and the push flag.
     * Every branch finishes this activity.
     */
    private fun onCreatePlaylistClick(activity: MyPlayListActivity, view: View) {
        val s = activity.songList.size
        for (i in 0 until s) {
            activity.songList[i]["DeleteFlag"] = "N"
        }
        activity.mAdapter?.notifyDataSetChanged()
        if (activity.AddSongToPlayListTask) {
            if (prefs.purchaseFlag) {
                val intent = Intent(activity, CreatePlaylistActivity::class.java)
                intent.putExtra("AddSongToPlayListTask", activity.AddSongToPlayListTask)
                intent.putExtra("MusicId_AddToPlayList", activity.MusicId_AddToPlayList)
                intent.putExtra("MusicType_AddToPlayList", activity.MusicType_AddToPlayList)
                intent.putExtra("ColorCode", activity.createPlaylistColorCode)
                intent.putExtra("BackgroundImage", activity.createPlaylistBackground)
                activity.startActivity(intent)
                activity.finish()
            } else {
                val subscriptionIntent = Intent(activity, SubscriptionActivity::class.java)
                subscriptionIntent.putExtra("navigate_to", "show_Meditation_PlayList")
                subscriptionIntent.putExtra("isFromPush", activity.isOpenFromPush)
                activity.startActivity(subscriptionIntent)
                activity.finish()
            }
        } else {
            if (prefs.purchaseFlag) {
                val createPlaylistIntent = Intent(activity, CreatePlaylistActivity::class.java)
                createPlaylistIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                createPlaylistIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                createPlaylistIntent.putExtra("ColorCode", activity.createPlaylistColorCode)
                createPlaylistIntent.putExtra("BackgroundImage", activity.createPlaylistBackground)
                activity.startActivity(createPlaylistIntent)
                activity.finish()
            } else {
                val subscriptionIntent = Intent(activity, SubscriptionActivity::class.java)
                subscriptionIntent.putExtra("navigate_to", "show_Meditation_PlayList")
                subscriptionIntent.putExtra("isFromPush", activity.isOpenFromPush)
                activity.startActivity(subscriptionIntent)
                activity.finish()
            }
        }
    }


    /**
     * Goes through the back dispatcher rather than calling finish, so the registered back
     * handling, including the routing in onBackPressedCompat, still decides the destination.
     */
    private fun onBackClick(activity: MyPlayListActivity, view: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Marks every main-list row DeleteFlag "Y". That shows each row's delete icon, and a tap on a
     * row then asks to delete it instead of opening it.
     */
    private fun enterDeleteMode(activity: MyPlayListActivity, view: View) {
        activity.my_popup!!.dismiss()
        val s = activity.songList.size
        for (i in 0 until s) {
            activity.songList[i]["DeleteFlag"] = "Y"
        }
        activity.mAdapter?.notifyDataSetChanged()
    }

    /**
     * Run by the popup's create entry. It leaves delete mode, forgets "startedAt", and then routes
     * like onCreatePlaylistClick, except that the non-add branch opens CreatePlaylistActivity
     * without task flags.
     */
    private fun onCancelDeleteMode(activity: MyPlayListActivity, view: View) {
        activity.my_popup!!.dismiss()
        val s = activity.songList.size
        for (i in 0 until s) {
            activity.songList[i]["DeleteFlag"] = "N"
        }
        activity.mAdapter?.notifyDataSetChanged()
        // Clearing "PlayListPref" here means no later back press can route on a stale "startedAt"
        // value.
        activity.playListTempStore!!.edit().clear().apply()
        L.m("res", "AddSongToPlayListTask" + activity.AddSongToPlayListTask)
        if (activity.AddSongToPlayListTask) {
            if (prefs.purchaseFlag) {
                val intent = Intent(activity, CreatePlaylistActivity::class.java)
                intent.putExtra("AddSongToPlayListTask", activity.AddSongToPlayListTask)
                intent.putExtra("MusicId_AddToPlayList", activity.MusicId_AddToPlayList)
                intent.putExtra("MusicType_AddToPlayList", activity.MusicType_AddToPlayList)
                intent.putExtra("ColorCode", activity.createPlaylistColorCode)
                intent.putExtra("BackgroundImage", activity.createPlaylistBackground)
                activity.startActivity(intent)
                activity.finish()
            } else {
                val subscriptionIntent = Intent(activity, SubscriptionActivity::class.java)
                subscriptionIntent.putExtra("navigate_to", "show_Meditation_PlayList")
                subscriptionIntent.putExtra("isFromPush", activity.isOpenFromPush)
                activity.startActivity(subscriptionIntent)
                activity.finish()
            }
        } else {
            if (prefs.purchaseFlag) {
                val createPlaylistIntent = Intent(activity, CreatePlaylistActivity::class.java)
                createPlaylistIntent.putExtra("ColorCode", activity.createPlaylistColorCode)
                createPlaylistIntent.putExtra("BackgroundImage", activity.createPlaylistBackground)
                activity.startActivity(createPlaylistIntent)
                activity.finish()
            } else {
                val subscriptionIntent = Intent(activity, SubscriptionActivity::class.java)
                subscriptionIntent.putExtra("navigate_to", "show_Meditation_PlayList")
                subscriptionIntent.putExtra("isFromPush", activity.isOpenFromPush)
                activity.startActivity(subscriptionIntent)
                activity.finish()
            }
        }
    }

    /**
     * Anchors a new popup at the tapped more_action view each time, reusing morePopup_view as its
     * content.
     */
    private fun showMorePopup(activity: MyPlayListActivity, view: View) {
        L.m("res", "More Action ")
        activity.my_popup = CustomPopupPlayListAchorDown(view)
        activity.my_popup!!.setContentView(activity.morePopup_view)
        activity.my_popup!!.showAt()
    }

    /**
     * Only the IME search action is consumed, by returning true. Any other action returns false,
     * so the EditText keeps its default handling.
     */
    private fun onSearchAction(activity: MyPlayListActivity, v: TextView, i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // The trim predicate drops every character up to a space, so leading and trailing
            // spaces and control characters are removed before the refetch.
            activity.Keyword = activity.searchs!!.text.toString().trim { it <= ' ' }
            activity.fetchPlayListDetails()
            return true
        }
        return false
    }


    @SuppressLint("MissingInflatedId")
    private fun showAlert(position: Int, list: ArrayList<HashMap<String, String>> = songList) {
        try {
            val view = LayoutInflater.from(this).inflate(R.layout.alert_addto_playlist, null, false)
            val imgIcon = view.findViewById<ImageView>(R.id.imgTrophiesIcon)
            val imgShare = view.findViewById<ImageView>(R.id.imgShareIcon)
            val txtName = view.findViewById<TextView>(R.id.txtName)
            val txtMessage = view.findViewById<TextView>(R.id.txtMessage)
            val txtDes = view.findViewById<TextView>(R.id.txtDes)
            val txtCancel = view.findViewById<TextView>(R.id.txtCancel)
            val txtAddAnyway = view.findViewById<TextView>(R.id.txtAddAnyway)
            // Looked up as nullable and set with a safe call, so a layout without this view is
            // skipped instead of crashing.
            val txtAddPlaylistAgain = view.findViewById<TextView?>(R.id.txtAddToPlaylistAgain)
            txtAddPlaylistAgain?.text = RemoteStringHelper.getString(this@MyPlayListActivity, "str_add_to_playlist_again",
                R.string.str_add_to_playlist_again)
            txtAddAnyway.text = RemoteStringHelper.getString(this@MyPlayListActivity, "str_add_anyway", R.string.str_add_anyway)
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            // The dialog window exists only after show(), which is why the transparent background
            // is set after it.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            txtCancel.setOnClickListener {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            txtAddAnyway.setOnClickListener {
                dialog.dismiss()
                addToExistingPlaylist(position, list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }






    /**
     * Pads the root by the system-bar insets only at the top and bottom, for the edge-to-edge
     * layout. It returns the insets unconsumed, so child views still receive them.
     */
    private fun applyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(0, insets.top, 0, insets.bottom)
        return windowInsets
    }

    /**
     * Builds a spoken-style duration from the colon parts, using remote-or-resource unit labels.
     * "05:30" gives "05 <minutes> 30 <seconds>", and "00:45" drops the zero minute part to give
     * "45 <seconds>". "1:02:03" gives "1 <hr> 02 <minutes> 03 <seconds>", and "90" with no colon
     * gives "90 <seconds>". A non-numeric hour or minute part makes toInt throw
     * NumberFormatException, which this method does not catch.
     */
    private fun convertDuration(duration: String): String {
        val hr = RemoteStringHelper.getString(this@MyPlayListActivity, "str_hr", R.string.str_hr)
        val hrs = RemoteStringHelper.getString(this@MyPlayListActivity, "str_hrs", R.string.str_hrs)
        val minute = RemoteStringHelper.getString(this@MyPlayListActivity, "str_duration_minute_singular",
            R.string.str_duration_minute_singular)
        val minutes = RemoteStringHelper.getString(this@MyPlayListActivity, "str_duration_minute_plural",
            R.string.str_duration_minute_plural)
        val seconds = RemoteStringHelper.getString(this@MyPlayListActivity, "str_duration_seconds",
            R.string.str_duration_seconds)
        val buffer = StringBuffer()
        if (duration.contains(":")) {
            // Duration comes as "mm:ss" or "hh:mm:ss"
            val parts = duration.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size == 2) {
                if (parts[0].toInt() == 1) {
                    buffer.append(parts[0] + " " + minute + " ")
                } else if (parts[0].toInt() > 1) {
                    buffer.append(parts[0] + " " + minutes + " ")
                }
                buffer.append(parts[1] + " " + seconds)
            } else if (parts.size == 3) {
                if (parts[0].toInt() == 1) {
                    buffer.append(parts[0] + " " + hr + " ")
                } else if (parts[0].toInt() > 1) {
                    buffer.append(parts[0] + " " + hrs + " ")
                }
                if (parts[1].toInt() == 1) {
                    buffer.append(parts[1] + " " + minute + " ")
                } else if (parts[1].toInt() > 1) {
                    buffer.append(parts[1] + " " + minutes + " ")
                }
                buffer.append(parts[2] + " " + seconds)
            } else {
                // Reached for one part (such as "5:" giving "5 <seconds>") or for four or more
                // parts, where only the first part is used.
                buffer.append(parts[0] + " " + seconds)
            }
        } else {
            buffer.append(duration + " " + seconds)
        }
        return buffer.toString()
    }

    /**
     * If the screen was opened from a push, it restarts the home screen in a fresh task. Otherwise
     * it routes by the "startedAt" value: song detail, the home profile tab, or just finishing.
     * Each non-push branch clears "PlayListPref" before leaving.
     */
    override fun onBackPressedCompat() {
        if (isOpenFromPush) {
            // Home is used only when prefs.isAdvanced is exactly "Y". Every other value, including
            // empty, goes to LiteDashboardActivity.
            var a2: Class<*> = Home::class.java
            if (prefs.isAdvanced != "Y") {
                a2 = LiteDashboardActivity::class.java
            }
            val homeIntent = Intent(this@MyPlayListActivity, a2)
            // CLEAR_TASK together with NEW_TASK removes the rest of the task, so back from home
            // cannot return to this screen.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            homeIntent.putExtra("navigate_to", "show_home")
            startActivity(homeIntent)
            finish()
        } else {
            L.m("res", "Started at MyPlayListActivity " + playListTempStore!!.getString("startedAt", ""))
            // Returning to song detail needs both "fromSongDetail" and a non-blank
            // MusicId_AddToPlayList. If the id is missing, the flow falls through to the other
            // checks.
            if (playListTempStore!!.getString("startedAt", "") == "fromSongDetail" && MusicId_AddToPlayList != null && !MusicId_AddToPlayList!!.isBlank()) {
                val preferences = getSharedPreferences("PlayListPref", MODE_PRIVATE)
                preferences.edit().clear().apply()
                val i = Intent(this@MyPlayListActivity, SongDetailsActivity::class.java)
                i.putExtra("MusicId", MusicId_AddToPlayList)
                startActivity(i)
                finish()
            } else if (playListTempStore!!.getString("startedAt", "") == "show_frag_profile") {
                val preferences = getSharedPreferences("PlayListPref", MODE_PRIVATE)
                preferences.edit().clear().apply()
                val homeIntent = Intent(this@MyPlayListActivity, Home::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                homeIntent.putExtra("navigate_to", "show_frag_profile")
                startActivity(homeIntent)
                finish()
            } else {
                val preferences = getSharedPreferences("PlayListPref", MODE_PRIVATE)
                preferences.edit().clear().apply()
                finish()
            }
        }
    }

    /**
     * The binding is set as content before the insets listener and text are applied. Preferences
     * and extras are read before any view visibility depends on them. The first fetch is left to
     * onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
         binding = NewPlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, windowInsets ->
            applyWindowInsets(v, windowInsets)
        }

        binding.title.text = RemoteStringHelper.getString(this@MyPlayListActivity, "str_playlists", R.string.str_playlists)
        binding.searchs.hint= RemoteStringHelper.getString(this@MyPlayListActivity, "str_search", R.string.str_search)
        cioEvent("profile_playlist", true)
        L.m("res", "MyPlayListActivity OnCreate")
        // Uses the application context, so it is the same "PlayListPref" store the rest of the app
        // shares.
        playListTempStore = applicationContext.getSharedPreferences("PlayListPref", Context.MODE_PRIVATE)
        fromplayListDeatil = intent.getBooleanExtra("fromPlayListDetail", false)
        L.m("res", "Started 1------ " + playListTempStore!!.getString("startedAt", ""))
        onlyforCreateEvent_PlayList = getSharedPreferences("CreateEvent", Context.MODE_PRIVATE)
        needResultfromPlayList = onlyforCreateEvent_PlayList!!.getBoolean("Result_from_PlayList", false)
        L.m("res", "onCreate needResultfromPlayList " + needResultfromPlayList)
        L.m("res", "onCreate fromplayListDeatil $fromplayListDeatil")
        lstview = findViewById<View>(R.id.lstview) as ListView
        header = findViewById<View>(R.id.title) as TextView
        mAdapter = MyAdapter()
        adapinflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        fromClass = intent.getStringExtra("fromClass")
        // The push flag arrives as the string "true", not as a boolean extra. Any other value
        // leaves isOpenFromPush false.
        if (intent.hasExtra("IsOpenFromPush") && intent.getStringExtra("IsOpenFromPush") == "true") {
            isOpenFromPush = true
        }
        val headerView = layoutInflater.inflate(R.layout.playlist_header, lstview, false) as ViewGroup
        // The header is added before the adapter is set, as older ListView versions require. It is
        // passed as not selectable, and the row click listeners use the adapter positions from
        // getView, so the header's slot does not shift them.
        lstview!!.addHeaderView(headerView, null, false)
        playlist_create = headerView.findViewById(R.id.playlist_create)
        playlist_create!!.visibility = View.GONE
        playlist_created = findViewById(R.id.createPlayList)
        playlist_created!!.setOnClickListener { view ->
            onCreatePlaylistClick(this, view)
        }
        lstview!!.adapter = mAdapter
        mAdapter!!.notifyDataSetChanged()
        // When viewing a lounge owner's playlists, the create and more controls are hidden and the
        // title switches to the singular playlist string.
        if (intent.getStringExtra("LoungeOwnerUserId") != null && intent.getStringExtra("LoungeOwnerUserId")!!.trim { it <= ' ' }.isNotEmpty()) {
            playlist_create!!.visibility = View.GONE
            findViewById<View>(R.id.more_action).visibility = View.GONE
            LoungeOwnerUserId = intent.getStringExtra("LoungeOwnerUserId")
            header!!.text = RemoteStringHelper.getString(this@MyPlayListActivity, "str_playlist", R.string.str_playlist)
        }
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = inflater.inflate(R.layout.playlist_popup, null)
        val tvCreate = morePopup_view!!.findViewById<TextView>(R.id.create)
        val tvDelete = morePopup_view!!.findViewById<TextView>(R.id.delete)
        tvCreate.text = RemoteStringHelper.getString(this@MyPlayListActivity, "str_create", R.string.str_create)
        tvDelete.text = RemoteStringHelper.getString(this@MyPlayListActivity, "str_delete", R.string.str_delete)
        // These extras are read after the adapter is attached, but the rows they affect only
        // arrive from the fetch that onStart starts.
        AddSongToPlayListTask = intent.getBooleanExtra("AddSongToPlayListTask", false)
        MusicId_AddToPlayList = intent.getStringExtra("MusicId_AddToPlayList")
        MusicType_AddToPlayList = intent.getStringExtra("MusicType_AddToPlayList")
        L.m("res", "from onCreate AddSongToPlayListTask $AddSongToPlayListTask")
        L.m("res", "from onCreate MusicId_AddToPlayList $MusicId_AddToPlayList")
        findViewById<View>(R.id.back).setOnClickListener { view ->
            onBackClick(this, view)
        }
        tvDelete.setOnClickListener { view ->
            enterDeleteMode(this, view)
        }
        // The popup's create entry is wired to onCancelDeleteMode. That handler leaves delete mode
        // and then opens creation or subscription.
        tvCreate.setOnClickListener { view ->
            onCancelDeleteMode(this, view)
        }
        L.m("res", "Hide more $needResultfromPlayList")
        // In result mode or add-song mode, more_action is hidden. Its click listener is still
        // attached below, but has no effect while the view is gone.
        if (needResultfromPlayList) {
            findViewById<View>(R.id.more_action).visibility = View.GONE
        }
        L.m("res", "Hide more $AddSongToPlayListTask")
        if (AddSongToPlayListTask) {
            findViewById<View>(R.id.more_action).visibility = View.GONE
        }
        findViewById<View>(R.id.more_action).setOnClickListener { view ->
            showMorePopup(this, view)
        }
        searchs = findViewById<View>(R.id.searchs) as EditText
        ico = findViewById<View>(R.id.ico) as ImageView
        searchs!!.setOnEditorActionListener { v, actionId, event ->
            onSearchAction(this, v, actionId, event)
        }
        // Shows the search icon only while the trimmed text is empty, and hides it as soon as any
        // non-space character is typed.
        searchs!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    ico!!.visibility = View.VISIBLE
                } else {
                    ico!!.visibility = View.GONE
                }
                System.out.javaClass
            }

            override fun afterTextChanged(s: Editable) {
                System.out.javaClass
            }
        })
    }

    /**
     * Fetches here only when isNeedRefresh is true and a network is available. onStart has already
     * cleared the flag before its own fetch, so a normal start does not fetch twice.
     */
    override fun onResume() {
        super.onResume()
        if (isNetworkAvailable(this@MyPlayListActivity) && isNeedRefresh) {
            fetchPlayListDetails()
        }
    }

    /**
     * Clears isNeedRefresh before fetching, so the onResume that follows does not fetch again.
     * With no network, nothing is fetched and the flag keeps its value.
     */
    override fun onStart() {
        super.onStart()
        if (isNetworkAvailable(this@MyPlayListActivity)) {
            isNeedRefresh = false
            fetchPlayListDetails()
        }
    }

    /**
     * Empties both lists and shows the HUD, runs the request on IO, then parses on the main
     * thread. It fills songList, topSongList and the create-banner colour and background. Any JSON
     * or parsing failure is printed by the outer catch, and the rows parsed before it stay in the
     * lists.
     */
    private fun fetchPlayListDetails() {
        lifecycleScope.launch {

            try {
                // Assigning new lists and notifying makes the ListView show empty while loading.
                // The top RecyclerView keeps its old adapter and list until parsing replaces it.
                songList = ArrayList()
                songList.clear()
                topSongList = ArrayList()
                topSongList.clear()
                if (mAdapter != null) {
                    mAdapter!!.notifyDataSetChanged()
                }
                ProgressHUD.show(this@MyPlayListActivity)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            var res = withContext(Dispatchers.IO) {
                FetchPlayListDetailsRequest(this@MyPlayListActivity).execute()
            }
            L.m("res", "res play res $res")
            try {
                ProgressHUD.hide()
                // A null response only hides the HUD. isNeedRefresh keeps its value, so the next
                // onResume with the flag set tries again.
                if (res != null) {
                    isNeedRefresh = false
                    var jObj = JSONObject(res)
                    var response = jObj.getJSONObject("response")
                    var success = response.getString("success")

                    // With any success value other than "Y", both lists stay empty and nothing
                    // routes away.
                    if (success == "Y") {
                        var Playlists = response.getJSONArray("Users")
                        var TopSection = response.getJSONArray("TopSection")
                        var song: HashMap<String, String> = HashMap()
                        // The range 0..length-1 is empty when the array has no entries, so an
                        // empty "Users" array adds no rows.
                        for (i in 0..Playlists.length() - 1) {
                            song = HashMap()
                            // Id, Name, Description, Privacy, TrackersEnableFlag, TotalDuration,
                            // MusicImage and MusicIds are required. A missing key throws
                            // JSONException, which ends parsing at that row.
                            song["PlaylistId"] = Playlists.getJSONObject(i).getString("Id")
                            song["Name"] = Playlists.getJSONObject(i).getString("Name")
                            song["Description"] = Playlists.getJSONObject(i).getString("Description")
                            song["Privacy"] = Playlists.getJSONObject(i).getString("Privacy")
                            song["TrackersEnableFlag"] = Playlists.getJSONObject(i).getString("TrackersEnableFlag")
                            song["TotalDuration"] = Playlists.getJSONObject(i).getString("TotalDuration")

                            if (Playlists.getJSONObject(i).has("BackgroundImage")){
                                song["BackgroundImage"]=Playlists.getJSONObject(i).getString("BackgroundImage")
                            }else{
                                song["BackgroundImage"]=""
                            }

                            if (Playlists.getJSONObject(i).has("ThumbnailImage")){
                                song["ThumbnailImage"]=Playlists.getJSONObject(i).getString("ThumbnailImage")
                            }else{
                                song["ThumbnailImage"]=""
                            }

                            if (Playlists.getJSONObject(i).has("ColorCode")){
                                song["ColorCode"]=Playlists.getJSONObject(i).getString("ColorCode")
                            }else{
                                // The default ColorCode stored when the server sends none. It is
                                // forwarded as-is to PlaylistDetailActivity.
                                song["ColorCode"]="1a1243"
                            }

                            // Every fetched row starts with DeleteFlag "N", so a refetch always
                            // leaves delete mode.
                            song["DeleteFlag"] = "N"
                            // The arrays are stored as JSON text, because the row map holds only
                            // strings. getView and the click handlers parse them back with
                            // JSONArray.
                            song["MusicImage"] = Playlists.getJSONObject(i).getJSONArray("MusicImage").toString()
                            song["MusicIds"] = Playlists.getJSONObject(i).getJSONArray("MusicIds").toString()
                            // DetailsJson is kept only in result mode. It is an empty string when
                            // the key is absent or is not an array.
                            if (needResultfromPlayList) {
                                if (Playlists.getJSONObject(i).optJSONArray("DetailsJson") != null) {
                                    song["DetailsJson"] = Playlists.getJSONObject(i).getJSONArray("DetailsJson").toString()
                                } else {
                                    song["DetailsJson"] = ""
                                }
                            }
                            songList.add(song)
                            songList.size
                        }

                        song = HashMap<String, String>()
                        for (i in 0..TopSection!!.length() - 1) {
                            song = HashMap()
                            song["PlaylistId"] = TopSection.getJSONObject(i).getString("Id")
                            song["Name"] = TopSection.getJSONObject(i).getString("Name")
                            // Top-section entries also need an "Icon" key. TopAdapter hides the
                            // icon when it is empty.
                            song["Icon"] = TopSection.getJSONObject(i).getString("Icon")
                            song["Description"] = TopSection.getJSONObject(i).getString("Description")
                            song["Privacy"] = TopSection.getJSONObject(i).getString("Privacy")
                            song["TrackersEnableFlag"] = TopSection.getJSONObject(i).getString("TrackersEnableFlag")
                            song["TotalDuration"] = TopSection.getJSONObject(i).getString("TotalDuration")

                            if (TopSection.getJSONObject(i).has("BackgroundImage")){
                                song["BackgroundImage"]=TopSection.getJSONObject(i).getString("BackgroundImage")
                            }else{
                                song["BackgroundImage"]=""
                            }

                            if (TopSection.getJSONObject(i).has("ThumbnailImage")){
                                song["ThumbnailImage"]=TopSection.getJSONObject(i).getString("ThumbnailImage")
                            }else{
                                song["ThumbnailImage"]=""
                            }

                            if (TopSection.getJSONObject(i).has("ColorCode")){
                                song["ColorCode"]=TopSection.getJSONObject(i).getString("ColorCode")
                            }else{
                                song["ColorCode"]="1a1243"
                            }

                            song["DeleteFlag"] = "N"
                            song["MusicImage"] = TopSection.getJSONObject(i).getJSONArray("MusicImage").toString()
                            song["MusicIds"] = TopSection.getJSONObject(i).getJSONArray("MusicIds").toString()
                            if (needResultfromPlayList) {
                                if (TopSection.getJSONObject(i).optJSONArray("DetailsJson") != null) {
                                    song["DetailsJson"] = TopSection.getJSONObject(i).getJSONArray("DetailsJson").toString()
                                } else {
                                    song["DetailsJson"] = ""
                                }
                            }
                            topSongList.add(song)
                            topSongList.size
                        }


                        // With an empty TopSection, the adapter is removed, so no earlier
                        // top-section items stay on screen.
                        if (topSongList.size > 0) {
                            // A new horizontal layout manager and a new TopAdapter are set on
                            // every successful fetch with top items, bound to the freshly built
                            // topSongList.
                            binding.recyclerViewTop.setHasFixedSize(true)
                            binding.recyclerViewTop.layoutManager =
                                LinearLayoutManager(this@MyPlayListActivity, RecyclerView.HORIZONTAL, false)
                            val adapter = TopAdapter(this@MyPlayListActivity, topSongList)
                            binding.recyclerViewTop.adapter = adapter
                        } else {
                            binding.recyclerViewTop.adapter = null
                        }


                        // "BannersImages" is required. If several banners have the type
                        // CREATE_PLAYLISTS, the last one's colour and background win.
                        var bannerArray = response.getJSONArray("BannersImages")
                        L.print(":// colorcode bannerArray $bannerArray")
                        for (b in 0 until bannerArray.length()) {
                            var array = bannerArray.getJSONObject(b)
                            L.print(":// colorcode array $array")
                            if (array.getString("BannerType") == "CREATE_PLAYLISTS") {
                                createPlaylistColorCode = array.getString("ColorCode")
                                createPlaylistBackground = array.getString("BackgroundImage")
                                L.print(":// got colorcode $createPlaylistColorCode")
                                L.print(":// got back $createPlaylistBackground")
                            }
                        }

                        // The check looks only at the main list. With zero user playlists the
                        // screen leaves, even if the top section has items.
                        if (songList.size != 0) {
                            mAdapter!!.notifyDataSetChanged()
                        } else {
                            // An empty main list closes this screen when it was opened with
                            // fromClass "NamePlayList". Otherwise it routes to creation with a
                            // purchase, or to subscription without one.
                            if (fromClass != null && fromClass == "NamePlayList") {
                                finish()
                            } else {
                                if (prefs.purchaseFlag) {
                                    val createPlaylistIntent = Intent(this@MyPlayListActivity, CreatePlaylistActivity::class.java)
                                    createPlaylistIntent.putExtra("AddSongToPlayListTask", AddSongToPlayListTask)
                                    createPlaylistIntent.putExtra("MusicId_AddToPlayList", MusicId_AddToPlayList)
                                    createPlaylistIntent.putExtra("MusicType_AddToPlayList", MusicType_AddToPlayList)
                                    createPlaylistIntent.putExtra("MusicType_AddToPlayList", MusicType_AddToPlayList)
                                    createPlaylistIntent.putExtra("ColorCode", createPlaylistColorCode)
                                    createPlaylistIntent.putExtra("BackgroundImage", createPlaylistBackground)
                                    startActivity(createPlaylistIntent)
                                    finish()
                                } else {
                                    val intent = Intent(this@MyPlayListActivity, SubscriptionActivity::class.java)
                                    intent.putExtra("navigate_to", "show_Meditation_PlayList")
                                    intent.putExtra("isFromPush", isOpenFromPush)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    }
                    L.m("res", "Started------ " + playListTempStore!!.getString("startedAt", ""))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Adds the song being placed, MusicId_AddToPlayList, to the playlist at this position of list
     * (the main list, songList, unless the top section's is given). On success, it opens that song's detail screen and closes this one. Any other outcome only
     * hides the HUD.
     */
    private fun addToExistingPlaylist( position: Int, list: ArrayList<HashMap<String, String>> = songList) {
        // The HUD is shown before the request and hidden first in the try block. Passing position
        // and list lets the request work on the chosen playlist from either section.
        lifecycleScope.launch {
            ProgressHUD.show(this@MyPlayListActivity)

            var res = withContext(Dispatchers.IO) {
                AddToExistingPlaylistRequest(this@MyPlayListActivity, position, list).execute()
            }
            L.m("res", "res add to existing MyPlayListActivity  $res")

            try {
                ProgressHUD.hide()
                if (res != null) {
                    val jObj = JSONObject(res)
                    val response = jObj.getJSONObject("response")
                    val success = response.getString("success")
                    // A success value other than "Y" leaves the user on this screen with no
                    // message.
                    if (success != null && success == "Y") {
                        Toast.makeText(applicationContext,  RemoteStringHelper.getString(
                            this@MyPlayListActivity,
                            "Selected_Music_has_been_added_to_the_playlist_successfully",
                            R.string.Selected_Music_has_been_added_to_the_playlist_successfully
                        ), Toast.LENGTH_SHORT).show()
                        val i = Intent(this@MyPlayListActivity, SongDetailsActivity::class.java)
                        i.putExtra("MusicId", MusicId_AddToPlayList)
                        startActivity(i)
                        finish()


                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * position indexes songList. On success the row is removed, delete mode is cleared on the
     * remaining rows, and an empty list routes away as in fetchPlayListDetails. A null or
     * unsuccessful response changes nothing but the HUD.
     */
    private fun deletePlaylistAt(position: Int) {
        lifecycleScope.launch {
            ProgressHUD.show(this@MyPlayListActivity)

            var res = withContext(Dispatchers.IO) {
                DeletePlaylistAtRequest(this@MyPlayListActivity, position).execute()
            }
            L.m("res", "res detail res $res")

            try {
                ProgressHUD.hide()
                if (res != null) {
                    val jObj = JSONObject(res)
                    val response = jObj.getJSONObject("response")
                    val success = response.getString("success")
                    if (success == "Y") {
                        // The row is removed only after the server reports success, so the list
                        // matches the server state. Example: deleting index 1 of three rows leaves
                        // two rows, both with DeleteFlag "N".
                        songList.removeAt(position)
                        val s = songList.size
                        for (i in 0 until s) {
                            songList[i]["DeleteFlag"] = "N"
                        }
                        mAdapter?.notifyDataSetChanged()
                        if (songList.isEmpty()) {
                            if (fromClass != null && fromClass == "NamePlayList") {
                                finish()
                            } else if (prefs.purchaseFlag) {
                                val intent = Intent(this@MyPlayListActivity, CreatePlaylistActivity::class.java)
                                intent.putExtra("AddSongToPlayListTask", AddSongToPlayListTask)
                                intent.putExtra("MusicId_AddToPlayList", MusicId_AddToPlayList)
                                intent.putExtra("MusicType_AddToPlayList", MusicType_AddToPlayList)
                                intent.putExtra("ColorCode", createPlaylistColorCode)
                                intent.putExtra("BackgroundImage", createPlaylistBackground)
                                startActivity(intent)
                                finish()
                            } else {
                                val intent = Intent(this@MyPlayListActivity, SubscriptionActivity::class.java)
                                intent.putExtra("navigate_to", "show_Meditation_PlayList")
                                intent.putExtra("isFromPush", isOpenFromPush)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * getItem returns the position itself, not the row map. Every lookup reads the current
     * songList field, so getCount and getView always agree with the latest fetch or delete.
     */
    inner class MyAdapter : BaseAdapter() {
        override fun getCount(): Int {
            return songList.size
        }

        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

         /**
          * Holds the last opened swipe row for MyAdapterSwipeListener, which is given this
          * adapter.
          */
         var previousSwipeItemLayout: SwipeItemLayout? = null

         /**
          * Caches the row's views in the row's tag, so a recycled row skips the findViewById
          * lookups.
          */
         inner class ViewHolder {
            var duration: TextView? = null
            var view_final: View? = null
            var name: TextView? = null
            var lay_main: LinearLayout? = null
            var swipe_layout: SwipeItemLayout? = null
            var delete_image: ImageView? = null
            var image: RoundedImageView? = null
            var layoutDelete: LinearLayout? = null
         }

        /**
         * Inflates and wires each row once, then on every bind sets the last-row divider, the
         * delete icon, the name, the duration and the image, and refreshes the click listeners for
         * the current position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            val holder: ViewHolder
            if (view == null) {
                view = adapinflater!!.inflate(R.layout.new_playlist_songlist_row, parent, false)
                holder = ViewHolder()
                holder.view_final = view.findViewById(R.id.viewLast)
                holder.image = view.findViewById(R.id.image)
                holder.name = view.findViewById(R.id.name)
                holder.duration = view.findViewById(R.id.duration)
                holder.delete_image = view.findViewById(R.id.deleteImage)
                holder.swipe_layout = view.findViewById(R.id.swipe_layout)
                // The swipe listener is added only when a row is first inflated, so recycled rows
                // do not collect extra listeners.
                holder.swipe_layout!!.addSwipeListener(
                  MyAdapterSwipeListener(this)
                )
                holder.layoutDelete = view.findViewById(R.id.layout_delete)
                val tvDeleteLabel = view.findViewById<TextView?>(R.id.tvDeleteLabel)
                tvDeleteLabel?.text = RemoteStringHelper.getString(
                    this@MyPlayListActivity, "str_delete", R.string.str_delete
                )
                holder.lay_main = view.findViewById(R.id.lay_main)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }
            // The viewLast view is shown only on the final row. For example, with 4 rows it is
            // visible at position 3 and gone at positions 0 to 2.
            if (songList.size == position + 1) {
                holder.view_final!!.visibility = View.VISIBLE
            } else {
                holder.view_final!!.visibility = View.GONE
            }
            if (songList[position]["DeleteFlag"] == "Y") {
                holder.delete_image!!.visibility = View.VISIBLE
            } else {
                holder.delete_image!!.visibility = View.GONE
            }
            holder.name!!.text = songList[position]["Name"]
            // TotalDuration is always set by the fetch, so the !! holds for fetched rows. An empty
            // value hides the duration line.
            if (songList[position]["TotalDuration"]!!.isEmpty()) {
                holder.duration!!.visibility = View.GONE
            } else {
                holder.duration!!.visibility = View.VISIBLE
                holder.duration!!.text = convertDuration(songList[position]["TotalDuration"]!!)
            }
            // A blank ThumbnailImage falls back to the first entry of the MusicImage JSON array.
            // An empty array or malformed JSON throws JSONException, which is caught, and the
            // row shows the placeholder instead of a recycled image.
            try {
                val thumb = songList[position]["ThumbnailImage"]!!
                if (thumb.trim { it <= ' ' }.isEmpty()) {
                    val museArray = JSONArray( songList[position]["MusicImage"])
                    holder.image?.load(museArray.getString(0))
                } else {
                    holder.image?.load(songList[position]["ThumbnailImage"])
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                holder.image?.load("")
            }
            // Listeners are set again on every bind, so a recycled row acts on its current
            // position and not the one it was first built for.
            holder.lay_main!!.setOnClickListener { clicked ->
                onItemClick(this@MyPlayListActivity, position, clicked)
            }
            holder.layoutDelete!!.setOnClickListener { clicked ->
                showDeleteConfirm(holder, this@MyPlayListActivity, position, clicked)
            }
            return view!!
        }

        /**
         * Closes the swipe row before asking. The dialog cannot be cancelled by tapping outside,
         * so the user must answer yes or no, and yes deletes the playlist at this main-list
         * position.
         */
        private fun showDeleteConfirm(holder: ViewHolder, activity: MyPlayListActivity, position: Int, view: View) {
            holder.swipe_layout!!.close()
            val builder = AlertDialog.Builder(activity)
            builder.setCancelable(false)
            builder.setTitle("")
            builder.setMessage(
                RemoteStringHelper.getString(
                    activity, "str_del_playlist_confirm", R.string.str_del_playlist_confirm
                )
            )
            builder.setPositiveButton(
                RemoteStringHelper.getString(activity, "str_yes", R.string.str_yes)
            ) { dialog, _ ->
                activity.deletePlaylistAt(position)
                dialog.dismiss()
            }
            builder.setNegativeButton(RemoteStringHelper.getString(activity, "str_no", R.string.str_no)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.create().show()
        }

        /**
         * Does nothing in result mode. In add-song mode, it shows the duplicate alert or adds the
         * song. In delete mode, it confirms a delete. Otherwise it opens PlaylistDetailActivity,
         * with a short extra set when TotalDuration is empty and a full one otherwise.
         */
        private fun onItemClick(activity: MyPlayListActivity, position: Int, view: View) {
            if (!needResultfromPlayList) {
                if (AddSongToPlayListTask) {
                    try {
                        var isExist = false
                        // The first case-insensitive match in MusicIds shows the duplicate alert
                        // and stops the loop. No match adds the song directly. Malformed MusicIds
                        // JSON is printed and the tap does nothing.
                        val museArray = JSONArray(songList[position]["MusicIds"])
                        for (x in 0 until museArray.length()) {
                            val id = museArray.getString(x)
                            if (id.equals(MusicId_AddToPlayList, ignoreCase = true)) {
                                activity.showAlert(position)
                                isExist = true
                                break
                            }
                        }

                        if (!isExist) {
                            activity.addToExistingPlaylist(position)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    if (songList[position]["DeleteFlag"] == "Y") {
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(RemoteStringHelper.getString(activity, "delete_playlist", R.string.delete_playlist) + "..!")
                            .setMessage(
                                RemoteStringHelper.getString(
                                    activity, "str_del_playlist_confirm", R.string.str_del_playlist_confirm
                                )
                            )
                            .setPositiveButton(
                                RemoteStringHelper.getString(activity, "str_yes", R.string.str_yes)
                            ) { _, _ ->
                                activity.deletePlaylistAt(position)
                            }
                            .setNegativeButton(
                                RemoteStringHelper.getString(activity, "str_no", R.string.str_no)
                            ) { _, _ -> }
                            .show()
                    } else {
                        // A playlist with an empty TotalDuration opens its detail with only its
                        // id, colour and background. One with a duration also passes its name,
                        // duration, description and MusicImage JSON.
                        if (songList[position]["TotalDuration"]!!.isEmpty()) {
                            val intent = Intent(activity, PlaylistDetailActivity::class.java)
                            intent.putExtra("PlaylistId", songList[position]["PlaylistId"])
                            intent.putExtra("ColorCode", activity.songList[position]["ColorCode"])
                            intent.putExtra("BackgroundImage", activity.songList[position]["BackgroundImage"])
                            activity.startActivity(intent)
                        } else {
                            L.m("res", "needResultfromPlayList $needResultfromPlayList")
                            if (!needResultfromPlayList) {
                                try {
                                    L.print("playlist id name " + activity.songList[position]["PlaylistId"])
                                    val intent = Intent(activity, PlaylistDetailActivity::class.java)
                                    intent.putExtra("PlaylistId", songList[position]["PlaylistId"])
                                    intent.putExtra("Name", activity.songList[position]["Name"])
                                    intent.putExtra("TotalDuration", activity.songList[position]["TotalDuration"])
                                    intent.putExtra("Description", activity.songList[position]["Description"])
                                    intent.putExtra("MusicImage", activity.songList[position]["MusicImage"])
                                    if (activity.LoungeOwnerUserId != null) {
                                        intent.putExtra("LoungeOwnerUserId", activity.LoungeOwnerUserId)
                                    }
                                    activity.startActivity(intent)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
        }


    }


    /**
     * Binds the top-section rows to a small icon-and-title card. Taps go through onTopItemClick,
     * which uses the activity's topSongList rather than this adapter's list.
     */
    inner class TopAdapter(
        private val context: Context,
        private val list: ArrayList<HashMap<String, String>>
    ) : RecyclerView.Adapter<TopAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val iconImage: ImageView = itemView.findViewById(R.id.item_image)
            val title: TextView = itemView.findViewById(R.id.item_text)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_top_playlist, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = list[position]
            // Falls back to "No Name" when the row has no Name entry.
            holder.title.text = item["Name"] ?: "No Name"

            val iconUrl = item["Icon"]
            // The icon view is hidden when the Icon value is null or empty, and shown again when a
            // recycled holder gets a row with an icon.
            if (!iconUrl.isNullOrEmpty()) {
                holder.iconImage.visible()
                holder.iconImage.load(iconUrl)
            } else {
                holder.iconImage.gone()
            }

            holder.itemView.setOnClickListener {
                onTopItemClick( holder,  this@MyPlayListActivity, item)
            }
        }

        /**
         * Reads the current binding position from the holder and checks it against topSongList, so
         * a tap during a refetch that replaced the list cannot index out of range. In add-song
         * mode it mirrors the main list's duplicate check, passing topSongList through.
         */
        private fun onTopItemClick( holder: ViewHolder,  activity: MyPlayListActivity,  item: HashMap<String, String>) {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && position >= 0 && position < activity.topSongList.size) {
                val playlistName = item["Name"]
                val playlistItem = activity.topSongList[position]
                println("$playlistName")
                println("$playlistItem")

                if (!activity.needResultfromPlayList) {
                    if (activity.AddSongToPlayListTask == true) {
                        try {
                            var isExist = false
                            val museArray = JSONArray(activity.topSongList[position]["MusicIds"])
                            for (x in 0 until museArray.length()) {
                                val id = museArray.getString(x)
                                if (id.equals(activity.MusicId_AddToPlayList, ignoreCase = true)) {
                                    // Passing topSongList means "add anyway" in the alert also
                                    // targets this top-section playlist rather than the main list.
                                    activity.showAlert(position, activity.topSongList)
                                    isExist = true
                                    break
                                }
                            }

                            if (!isExist) {
                                activity.addToExistingPlaylist(position, activity.topSongList)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        if (activity.topSongList[position]["DeleteFlag"] == "Y") {
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle(RemoteStringHelper.getString(activity, "delete_playlist", R.string.delete_playlist) + "..!")
                                .setMessage(RemoteStringHelper.getString(activity, "str_del_playlist_confirm", R.string.str_del_playlist_confirm))
                                .setPositiveButton(RemoteStringHelper.getString(activity, "str_yes", R.string.str_yes)) { _, _ ->
                                    activity.deletePlaylistAt(position)
                                }
                                .setNegativeButton(RemoteStringHelper.getString(activity, "str_no", R.string.str_no)) { _, _ -> }
                                .show()
                        } else {
                            // As in the main list, an empty TotalDuration opens detail with only
                            // id, colour and background. Otherwise it also passes the name,
                            // duration, description and MusicImage JSON.
                            if (activity.topSongList[position]["TotalDuration"]!!.isEmpty()) {
                                val intent = Intent(activity, PlaylistDetailActivity::class.java)
                                intent.putExtra("PlaylistId", activity.topSongList[position]["PlaylistId"])
                                intent.putExtra("ColorCode", activity.topSongList[position]["ColorCode"])
                                intent.putExtra("BackgroundImage", activity.topSongList[position]["BackgroundImage"])
                                activity.startActivity(intent)
                            } else {
                                L.m("res", "needResultfromPlayList " + activity.needResultfromPlayList)
                                if (!activity.needResultfromPlayList) {
                                    try {
                                        L.print("playlist id name " + activity.topSongList[position]["PlaylistId"])
                                        val intent = Intent(activity, PlaylistDetailActivity::class.java)
                                        intent.putExtra("PlaylistId", activity.topSongList[position]["PlaylistId"])
                                        intent.putExtra("Name", activity.topSongList[position]["Name"])
                                        intent.putExtra("TotalDuration", activity.topSongList[position]["TotalDuration"])
                                        intent.putExtra("Description", activity.topSongList[position]["Description"])
                                        intent.putExtra("MusicImage", activity.topSongList[position]["MusicImage"])
                                        if (activity.LoungeOwnerUserId != null) {
                                            intent.putExtra("LoungeOwnerUserId", activity.LoungeOwnerUserId)
                                        }
                                        activity.startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Counts the list given at construction, which is the topSongList that the last successful
         * fetch built.
         */
        override fun getItemCount(): Int = list.size
    }


    /**
     * Shared by every instance of this activity. onStart clears it, a non-null fetch response
     * clears it, and onResume refetches while it is true. Nothing in this class sets it to true.
     */
    companion object {
        var isNeedRefresh = false
    }
}
