/*
 * Hosts a song picker with three fixed tabs (guided songs, chants and playlists) in a pager whose
 * swiping is turned off, and sends the combined picks to the server. The search box pushes its
 * keyword into a SharedViewModel. The companion object holds the tab position and keyword across
 * activity instances. Each tab's picks are read from prefs as JSON array strings and merged in
 * guided, chants, playlists order. The merged list is sent with a user token fetched on the IO
 * dispatcher, and a reply with success flag "Y" clears the prefs and restarts Home as a fresh
 * task.
 */
package com.milerex.tracker.android.dashboardshortcuts

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.databinding.AddSongShortcutBinding
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.Models.CommonModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getAttributeColor
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.fetchUserToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddSongsShortCut : BaseActivity() {
    private lateinit var binding: AddSongShortcutBinding
    private lateinit var fragmentAdapter: MyPagerAdapter
    private lateinit var sharedViewModel: SharedViewModel

    companion object {
        /**
         * Companion fields live as long as the process, not the activity, so selectPosition
         * reopens the screen on the last tab used; keyword is reset to "" on every tab click, on
         * done and on back.
         */
        private var selectPosition = 0
        /**
         * Set inside MyPagerAdapter.getItem each time a page is created, so it reflects the most
         * recently created page rather than the tab on screen.
         */
        var IsPlaylistSel = false
        var keyword = ""
        var page = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            enableEdgeToEdge()
            binding = AddSongShortcutBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Edge-to-edge lets content draw behind the system bars, so the top and bottom bar
            // heights are applied as padding; returning the insets unchanged lets child views see
            // them too.
            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }

            // Scoped to this activity, so the same instance survives configuration changes such as
            // rotation.
            sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]

            fragmentAdapter = MyPagerAdapter(supportFragmentManager)
            // With paging switched off on the pager, page changes come from the three tab text
            // views' click handlers below.
            binding.viewpagerMain.setPagingEnabled(false)
            binding.viewpagerMain.adapter = fragmentAdapter
            // Fills tabsMain with one tab per page, titled by MyPagerAdapter.getPageTitle.
            binding.tabsMain.setupWithViewPager(binding.viewpagerMain)
            // A limit equal to the page count (3) keeps every page alive, so switching tabs does
            // not destroy and rebuild the other fragments.
            binding.viewpagerMain.offscreenPageLimit = fragmentAdapter.count
            binding.viewpagerMain.currentItem = selectPosition
            highlightTab(selectPosition)

            binding.searchs.hint =
                RemoteStringHelper.getString(this, "str_search", R.string.str_search)
            binding.tvGuided.text =
                RemoteStringHelper.getString(this, "str_guided", R.string.str_guided)
            binding.tvChants.text =
                RemoteStringHelper.getString(this, "str_chants", R.string.str_chants)
            binding.tvPlaylist.text =
                RemoteStringHelper.getString(this, "str_playlists", R.string.str_playlists)

            // Search or done on the keyboard passes the trimmed query to the shared view model
            binding.searchs.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    sharedViewModel.setSearchKeyword(binding.searchs.text.toString().trim())
                    true
                } else {
                    false
                }
            }

            binding.searchs.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only an emptied field sends a keyword on its own: clearing the box posts ""
                    // so the search resets without pressing search, while other edits wait for the
                    // keyboard action.
                    if (s.isNullOrEmpty()) {
                        sharedViewModel.setSearchKeyword("")
                    }
                }
            })

            // Tab clicks
            binding.tvGuided.setOnClickListener {
                keyword = ""
                selectPosition = 0
                binding.viewpagerMain.currentItem = selectPosition
                highlightTab(selectPosition)
            }

            binding.tvChants.setOnClickListener {
                keyword = ""
                selectPosition = 1
                binding.viewpagerMain.currentItem = selectPosition
                highlightTab(selectPosition)
            }

            binding.tvPlaylist.setOnClickListener {
                keyword = ""
                selectPosition = 2
                binding.viewpagerMain.currentItem = selectPosition
                highlightTab(selectPosition)
            }

            // Done click
            binding.done.text = RemoteStringHelper.getString(this, "str_done", R.string.str_done)
            binding.done.setOnClickListener {
                if (isNetworkAvailable()) {
                    // With no picks in any of the three prefs, done returns silently: no toast and
                    // no request.
                    if (prefs.shortcutGuidedValues.isBlank() &&
                        prefs.shortcutChantsValues.isBlank() &&
                        prefs.shortcutPlayListValues.isBlank()
                    ) {
                        return@setOnClickListener
                    }
                    keyword = ""
                    loadData()
                } else {
                    toast(RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: position 1 first gives all three labels the lite color, then gives tvChants the
     * unselect color and shows only the chants indicator; with getOrNull, a position outside 0..2
     * colors no label and hides every indicator.
     */
    private fun highlightTab(position: Int) {
        resetViews()

        val views = listOf(binding.tvGuided, binding.tvChants, binding.tvPlaylist)
        views.getOrNull(position)?.setTextColor(getAttributeColor(this, R.attr.tab_unselect_txt_color))

        setTabIndicators(position == 0, position == 1, position == 2)
    }

    private fun resetViews() {
        binding.tvGuided.setTextColor(getAttributeColor(this, R.attr.tab_lite_select_txt_color))
        binding.tvChants.setTextColor(getAttributeColor(this, R.attr.tab_lite_select_txt_color))
        binding.tvPlaylist.setTextColor(getAttributeColor(this, R.attr.tab_lite_select_txt_color))
    }

    private fun setTabIndicators(guided: Boolean, chants: Boolean, playlist: Boolean) {
        binding.tvGuidedIndication.visibility = if (guided) View.VISIBLE else View.GONE
        binding.tvChantsIndication.visibility = if (chants) View.VISIBLE else View.GONE
        binding.tvPlayListIndication.visibility = if (playlist) View.VISIBLE else View.GONE
    }

    /**
     * Builds one array from the three prefs: chants items, then playlist items, are appended after
     * the guided items, so guided ["a"], chants ["b","c"] and an empty playlist pref give
     * ["a","b","c"].
     */
    private fun loadData() {
        ProgressHUD.show(this)

        L.print(":// prefs.ShortcutChantsValues "+prefs.shortcutChantsValues)
        L.print(":// prefs.ShortcutGuidedValues "+prefs.shortcutGuidedValues)
        L.print(":// prefs.ShortcutPlayListValues "+prefs.shortcutPlayListValues)

        var jsonArrayChants = JSONArray()
        var jsonArrayPlayLst = JSONArray()
        var jsonArrayGuided = JSONArray()

        // An empty pref is skipped rather than parsed, because JSONArray("") throws a
        // JSONException; the empty array made above stands in.
        if (prefs.shortcutChantsValues.length > 0) {
            jsonArrayChants = JSONArray(prefs.shortcutChantsValues)
        }

        if (prefs.shortcutGuidedValues.length > 0) {
            jsonArrayGuided = JSONArray(prefs.shortcutGuidedValues)
        }

        if (prefs.shortcutPlayListValues.length > 0) {
            jsonArrayPlayLst = JSONArray(prefs.shortcutPlayListValues)
        }

        // jsonArrayGuided doubles as the result array, so the appends land in it directly.
        if (jsonArrayChants.length() > 0) {
            for (i in 0..jsonArrayChants.length() - 1) {
                jsonArrayGuided.put(jsonArrayChants.get(i))
            }
        }
        if (jsonArrayPlayLst.length() > 0) {
            for (i in 0..jsonArrayPlayLst.length() - 1) {
                jsonArrayGuided.put(jsonArrayPlayLst.get(i))
            }
        }

        L.print(":// final array of selected songs "+jsonArrayGuided)

        // The token is fetched on the IO dispatcher so the main thread is not blocked, and the
        // request then starts from the main thread.
        lifecycleScope.launch {
            val userToken = withContext(Dispatchers.IO) {
                fetchUserToken()
            }
            // The whole merged array goes out as one JSON string with the single type "PLAYLISTS",
            // whichever tab each item came from.
            GetRetrofit.api()?.AddWidgetValuesAPI(jsonArrayGuided.toString(), "PLAYLISTS", userToken)
                ?.enqueue(object : Callback<CommonModel> {
                    // Hides the progress indicator and shows an error; the saved selections stay
                    // in prefs, so pressing done again resends them.
                    override fun onFailure(call: Call<CommonModel>, error: Throwable) {
                        ProgressHUD.hide()
                        toast(RemoteStringHelper.getString(this@AddSongsShortCut,"something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                    }

                    override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                        ProgressHUD.hide()

                        // raw().isSuccessful is true only for HTTP 2xx codes, so any other status
                        // shows the error toast without reading the body.
                        if (response.raw().isSuccessful) {
                            // The three selection prefs are cleared only when the success flag
                            // is "Y", so a "N" reply keeps them for another try.
                            response.body()?.let { res ->
                                if (res.response.success == "Y") {
                                    prefs.shortcutGuidedValues = ""
                                    prefs.shortcutChantsValues = ""
                                    prefs.shortcutPlayListValues = ""

                                    // finishAffinity closes this activity and those below it in
                                    // the task that share its affinity, so Home opens with a fade
                                    // as the new start of the flow.
                                    val i = Intent(this@AddSongsShortCut, Home::class.java)
                                    val options = ActivityOptions.makeCustomAnimation(
                                        this@AddSongsShortCut,
                                        android.R.anim.fade_in,
                                        android.R.anim.fade_out
                                    )
                                    startActivity(i, options.toBundle())
                                    finishAffinity()
                                } else {
                                    toast(RemoteStringHelper.getString(this@AddSongsShortCut,"something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                                }
                            }
                        } else {
                            toast(RemoteStringHelper.getString(this@AddSongsShortCut,"something_went_wrong_try_again", R.string.something_went_wrong_try_again))
                        }
                    }

                })
        }
    }

    /**
     * Feeds the pager a fixed three pages; FragmentPagerAdapter calls getItem only when no
     * fragment exists yet for a position, so each branch makes a new fragment once per fragment
     * manager state.
     */
    class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int = 3

        /**
         * Positions 0 and 1 map to GuidedSongs and ChantSongs, and every other position falls
         * through to PlayListSongs.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            0 -> {
                IsPlaylistSel = false
                GuidedSongs()
            }
            1 -> {
                IsPlaylistSel = false
                ChantSongs()
            }
            else -> {
                IsPlaylistSel = true
                PlayListSongs()
            }
        }

        /**
         * These titles reach tabsMain through setupWithViewPager; the visible tab labels above
         * come from RemoteStringHelper instead.
         */
        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> "Guided"
            1 -> "Chants"
            else -> "Playlist"
        }
    }

    /**
     * Runs the default back handling first, then clears the shared keyword so the next visit
     * starts with no search term.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
        keyword = ""
    }

    /**
     * This and the lifecycle overrides below only call super and add no behavior.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
