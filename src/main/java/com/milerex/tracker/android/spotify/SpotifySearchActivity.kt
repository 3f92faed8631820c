/*
 * Runs a screen that searches a music catalogue and, before any search, lists the user's recently
 * played tracks followed by their own playlists in pages. On creation, RecentPlayedTrack fetches
 * recent tracks into recentTrackItems, and its completion starts GetCurrentPlayList, which appends
 * one page of playlists and attaches PlayListAdapter. A search from the keyboard runs
 * SpotifySearch, which parses albums, playlists, tracks and artists into searchResultList and
 * swaps the list over to SearchAdapter. Scrolling to the end of search results and tapping "show
 * more" fetch further pages, using searchOffset and songOffset respectively. Tapping any row
 * stores the item in prefs and opens SpotifyMusicDetailsActivity.
 */
package com.milerex.tracker.android.spotify

import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.PostHelper
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues
import com.milerex.tracker.android.utils.visible

import java.util.concurrent.TimeUnit

import kaaes.spotify.webapi.android.SpotifyService
import kaaes.spotify.webapi.android.models.AlbumsPager
import kaaes.spotify.webapi.android.models.Pager
import kaaes.spotify.webapi.android.models.PlaylistSimple

import kotlinx.android.synthetic.main.activity_spotify_search.*

import org.json.JSONArray
import org.json.JSONObject

import retrofit.RequestInterceptor
import retrofit.RestAdapter

class SpotifySearchActivity : AppCompatActivity(), ExoPlayer.EventListener {


    /**
     * Guards the scroll listener against starting a second search page while one is in flight; set
     * true before SpotifySearch starts and cleared in its onPostExecute.
     */
    var isLoading: Boolean = false
    /**
     * Last playlist page returned by getCurrentUserPlaylist; usersPlayList reads its size to
     * decide whether "show more" stays visible, so it must be set before usersPlayList runs.
     */
    lateinit var myPlayList: Pager<PlaylistSimple>
    /**
     * Text of the current search. SpotifySearch copies it on construction and compares the copy in
     * onPostExecute to drop pages from a replaced search.
     */
    lateinit var query: String
    /**
     * Together with playlistPosition, makes PlayListAdapter show the "My playlists" header on
     * exactly one row, the first playlist row it binds.
     */
    var playlistHeaderShown: Boolean = false
    /**
     * Same rule as playlistHeaderShown, for the "Recently played" header and trackPosition.
     */
    var trackHeaderShown: Boolean = false
    /**
     * False until the first search page arrives; then loadSearchAdapter sets it, and later pages
     * only notify the adapter.
     */
    var searchLoaded: Boolean = false
    /**
     * Paging position for search requests. SpotifySearch.onPostExecute advances it by songLimit
     * after each request. A new search resets it to 0.
     */
    var searchOffset: Int = 0
    /**
     * Offset of the next playlist page; "show more" raises it by songLimit before each fetch, so
     * pages run 0, 20, 40 with the default limit.
     */
    var songOffset: Int = 0
    /**
     * Page size shared by search requests and playlist requests.
     */
    var songLimit: Int = 20
    /**
     * Adapter over recentTrackItems, attached once by usersPlayList.
     */
    private val playlistAdapter = PlayListAdapter()
    /**
     * Replaced by a fresh instance in loadSearchAdapter; the scroll listener compares the
     * RecyclerView's adapter to this field by identity.
     */
    private var searchAdapter = SearchAdapter()
    /**
     * Rows for PlayListAdapter: recent tracks first, then each playlist page appended in turn.
     * Every row uses the keys type, name, preview_url, id and imgage_url.
     */
    var recentTrackItems = ArrayList<HashMap<String, String>>()
    /**
     * Rows for SearchAdapter, each with name, type, uri, id, artist and usually image. Cleared on
     * each new search and grown one page at a time.
     */
    var searchResultList = ArrayList<HashMap<String, String>>()
    /**
     * Raw text of the last search response, written on the background thread.
     */
    var searchResponse: String = ""
    internal var mediaPlayer: SimpleExoPlayer? = null
    lateinit var albumsPager: AlbumsPager
    /**
     * Feeds the adaptive track selection used when building the preview player.
     */
    private val BANDWIDTH_METER = DefaultBandwidthMeter()
    /**
     * Position of the row carrying the "Recently played" header; -1 until one is bound.
     */
    var trackPosition: Int = -1
    /**
     * Position of the row carrying the "My playlists" header; -1 until one is bound.
     */
    var playlistPosition: Int = -1

    /**
     * Sets up the list, the search box and the "show more" button, then starts the recent-tracks,
     * then playlists chain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spotify_search)

        // Asks other parts of the app to stop their services and resets session values. Any
        // failure is only logged, so the screen still opens.
        try {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("FORCE_STOP_SERVICE"))
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("FORCE_STOP_PLAYLISTSERVICE"))
            resetSessionValues()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A RecyclerView with no layout manager yet (before either adapter is attached)
                // ends the callback here.
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                        ?: return
                // Only a downward user scroll while the search adapter is showing loads the next
                // page.
                if (dy > 0 && recyclerView.adapter === searchAdapter && !isLoading && layoutManager.findLastCompletelyVisibleItemPosition() == searchResultList.size - 1) {
                    // Set before execute so further scroll events during the request are ignored.
                    // The request uses query, which is always set by then, because the search
                    // adapter is only attached after a keyboard search.
                    isLoading = true
                    SpotifySearch().execute()
                }
            }
        })

        // Calls the superclass back handling directly, which finishes the activity by default.
        imgBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                super@SpotifySearchActivity.onBackPressed()
            }
        })

        // Only the search action starts a new search; other editor actions fall through untouched.
        edtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the playlist "show more" button, which belongs to the playlist view,
                    // not the search results.
                    showmore.gone()
                    query = edtSearch.text.toString()
                    // Starts the new search from an empty list and offset 0; the cleared list
                    // reaches the screen only when the new page's onPostExecute notifies the
                    // adapter.
                    searchResultList.clear()
                    searchOffset = 0
                    SpotifySearch().execute()
                    val imm =
                        this@SpotifySearchActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Closes the soft keyboard once the search has started; with no focused view
                    // the token is null.
                    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                // Returning false leaves the event unconsumed, so the default handling for the
                // action still runs.
                return false
            }
        })

        // Loads the next playlist page and appends it after the rows already in recentTrackItems.
        showmore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Advances before fetching. From offset 0 with limit 20, the first tap requests
                // offset 20 and the second offset 40.
                songOffset += songLimit
                println(":// songoffset $songOffset")
                println(":// songLimit $songLimit")
                GetCurrentPlayList().execute()
            }
        })

        // Starts the chain; RecentPlayedTrack.onPostExecute then runs GetCurrentPlayList, so
        // recent tracks always come before playlists in the list.
        RecentPlayedTrack().execute()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()


    }

    /**
     * Runs on a background thread from GetCurrentPlayList.doInBackground, because every service
     * call here is a blocking network request. It appends one page of the user's playlists to
     * recentTrackItems and stores the page in myPlayList.
     */
    private fun getCurrentUserPlaylist() {
        val endPoint = "https://api.spotify.com/v1"

        // Each request carries the stored access token as a Bearer Authorization header, added by
        // the interceptor when the request is sent.
        val restAdapter = RestAdapter.Builder()
            .setEndpoint(endPoint)
            .setRequestInterceptor(RequestInterceptor { request ->
                request.addHeader("Authorization", "Bearer " + prefs.spotifyAccessToken)
            })
            .build()

        val spotifyService = restAdapter.create(SpotifyService::class.java)

        // Each getMe() call here is its own blocking request, made only to log profile fields.
        println(":// me details name " + spotifyService.getMe().display_name)
        println(":// me details country " + spotifyService.getMe().country)
        println(":// me details email " + spotifyService.getMe().email)
        println(":// me details birthdate " + spotifyService.getMe().birthdate)

        // Page window for the request: at most songLimit playlists starting at songOffset.
        val playListOptions = HashMap<String, Any>()
        playListOptions.put("limit", songLimit)
        playListOptions.put("offset", songOffset)

        // If this throws, nothing is appended and myPlayList keeps its previous page, or stays
        // unset on the first call; the caller's catch logs the error.
        myPlayList = spotifyService.getMyPlaylists(playListOptions)

        var playL: Int = myPlayList.items.size
        // Rows are appended, never replaced, so each "show more" page lands after the previous
        // ones.
        for (i in 0..playL - 1) {
            // Stored under the same keys as the recent-track rows, so PlayListAdapter binds both
            // kinds alike. Playlists have no preview, so preview_url is empty. A playlist without
            // images gets an empty imgage_url.
            val songItem: java.util.HashMap<String, String> = hashMapOf(
                "type" to myPlayList.items.get(i).type,
                "name" to myPlayList.items.get(i).name,
                "preview_url" to "",
                "id" to myPlayList.items.get(i).id,
                "imgage_url" to (myPlayList.items.get(i).images.firstOrNull()?.url ?: "")
            )

            recentTrackItems.add(songItem)

            println(":// playlist name " + myPlayList.items.get(i).name)
            println(":// playlist href " + myPlayList.items.get(i).href)
            println(":// playlist images " + myPlayList.items.get(i).images.firstOrNull()?.url)
            println(":// playlist id " + myPlayList.items.get(i).id)
            println(":// playlist album_type " + myPlayList.items.get(i).tracks.total)
            println(":// playlist album_type " + myPlayList.items.get(i).collaborative)
            println(":// playlist external_urls " + myPlayList.items.get(i).external_urls)
            println(":// playlist contents " + myPlayList.items.get(i).describeContents())
            println(":// playlist -----------------------")
        }
    }

    /**
     * Attaches a new SearchAdapter over searchResultList, with its own layout manager and entry
     * animation. Runs once, on the first search page.
     */
    private fun loadSearchAdapter() {

        // A fresh instance, so the identity check in the scroll listener matches only the adapter
        // attached here.
        searchAdapter = SearchAdapter()
        val context: Context = this
        val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)
        recyclerView.layoutAnimation = controller
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = searchAdapter
        recyclerView.isNestedScrollingEnabled = false
        // Later search pages see this flag and only call notifyDataSetChanged.
        searchLoaded = true
    }

    /**
     * Runs on the main thread after a playlist page is loaded. It attaches PlayListAdapter the
     * first time and refreshes it on later calls.
     */
    private fun usersPlayList() {

        // A missing layout animation marks a RecyclerView not yet set up. After loadSearchAdapter
        // has run, this block is skipped, so PlayListAdapter is not re-attached and only the
        // notify below happens.
        if (recyclerView.layoutAnimation == null) {
            val context: Context = this
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)
            recyclerView.layoutAnimation = controller
            val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = mLayoutManager
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = playlistAdapter
            recyclerView.isNestedScrollingEnabled = false
        }
        // Rebinds every row, including the new playlist page appended in the background.
        playlistAdapter.notifyDataSetChanged()

        // Keeps "show more" visible while the last page returned anything: a page of 20 or of 3
        // keeps it, an empty page hides it. If myPlayList was never set, this read throws and the
        // caller's catch absorbs it.
        if (myPlayList.items.size > 0) {
            showmore.visible()
        } else {
            showmore.gone()
        }
    }

    /**
     * Player callbacks below receive events from the player built in playPreviewSong, which
     * registers this activity as its listener.
     */
    override fun onLoadingChanged(isLoading: Boolean) {

    }

    /**
     * Only logs the new playback state number.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        println(":// exoplayer state $playbackState")
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onPlayerError(error: ExoPlaybackException?) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {

    }

    override fun onSeekProcessed() {


    }

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {

    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray?,
        trackSelections: TrackSelectionArray?
    ) {

    }

    /**
     * Builds a new SimpleExoPlayer for the given audio URI, limited to its first 30 seconds, and
     * starts playback once it is ready. Any failure during setup is caught and printed.
     */
    private fun playPreviewSong(music: Uri) {

        try {

            // Adaptive selection uses the shared bandwidth meter to pick among track variants.
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(BANDWIDTH_METER)
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

            val loadControl = DefaultLoadControl()

            // Each call creates a new player and overwrites mediaPlayer.
            mediaPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl)

            // Data source whose user agent is built from the app context and the given name.
            val dataSourceFactory = DefaultDataSourceFactory(
                this, Util.getUserAgent(
                    this,
                    "Spotify"
                )
            )

            val extractorsFactory = DefaultExtractorsFactory()

            val videoSource = ExtractorMediaSource(
                music, dataSourceFactory,
                extractorsFactory, null, null
            )

            // Preview is limited to the first 30 seconds
            val clippingSource =
                ClippingMediaSource(videoSource, 0, TimeUnit.SECONDS.toMicros(30))

            // resetPosition true starts the clip from its beginning; resetState false keeps the
            // player's other state.
            mediaPlayer!!.prepare(clippingSource, true, false)
            L.print(":// audiofocus granted thread")
            // Adds this activity as listener so the callbacks above receive the player's events.
            this.mediaPlayer!!.addListener(this)
            // Playback begins as soon as enough of the clip is buffered.
            this.mediaPlayer!!.playWhenReady = true
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    /**
     * Binds searchResultList rows into layout_spotify_search_row_item: image, name, and a type
     * label followed by the artist names.
     */
    private inner class SearchAdapter : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SearchAdapter.ViewHolder {

            val inflater = LayoutInflater.from(viewGroup.context)

            val customView = inflater.inflate(
                R.layout.layout_spotify_search_row_item,
                viewGroup, false
            )
            return ViewHolder(
                customView
            )
        }

        /**
         * Reads the shared list directly, so the count changes only as SpotifySearch.onPostExecute
         * appends pages or a new search clears it.
         */
        override fun getItemCount(): Int {
            return searchResultList.size
        }

        /**
         * Each bind sets a click listener that captures this row's map, so a recycled view always
         * opens the item it currently shows.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            try {
                val map = searchResultList[position]

                // A row whose images array was empty has no image key, so null is passed to the
                // loader.
                viewHolder.imgMovieThump.load(map["image"])

                viewHolder.txtAlbumName.text = map["name"]

                // Maps the type to a label, ignoring case; an unknown type leaves an empty label.
                var type = ""
                if (map["type"].equals("playlist", true)) {
                    type = "Playlist"
                } else if (map["type"].equals("album", true)) {
                    type = "Album ."
                } else if (map["type"].equals("artist", true)) {
                    type = "Artist"
                } else if (map["type"].equals("track", true)) {
                    type = "Song ."
                }

                // For a track with artists "A, B" the line reads "Song . A, B"; for an unknown
                // type it is a space followed by the artists.
                viewHolder.txtArtist.text = type + " " + map["artist"]

                viewHolder.rlRootLayer.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        println(":// item type " + map["type"])
                        println(":// item id " + map["uri"])
                        println(":// item id " + map["id"])

                        // name, id and type are always present, because the parser's getString
                        // calls throw on a missing key and drop the item. image may be absent,
                        // hence the empty-string fallback.
                        prefs.spotifyMusicName = map["name"]!!
                        prefs.spotifyMusicId = map["id"]!!
                        prefs.spotifyMusicType = map["type"]!!
                        prefs.spotifyMusicImage = map["image"] ?: ""
                        println(":// SpotifyMusicName " + prefs.spotifyMusicName)
                        println(":// type " + prefs.spotifyMusicType)

                        // Passes the same fields as extras; the details screen also has them
                        // through prefs.
                        startActivity(
                            Intent(
                                this@SpotifySearchActivity,
                                SpotifyMusicDetailsActivity::class.java
                            )
                                .putExtra("Name", map["name"])
                                .putExtra("Type", map["type"])
                                .putExtra("Id", map["id"])
                                .putExtra("Artist", map["artist"])
                                .putExtra("Image", map["image"])
                        )
                    }
                })

            } catch (e: Exception) {

                e.printStackTrace()
            }
        }

        /**
         * Caches the row's views once, so binding does no lookups.
         */
        inner class ViewHolder : RecyclerView.ViewHolder {
            lateinit var imgMovieThump: RoundedImageView
            lateinit var txtAlbumName: TextView
            lateinit var txtArtist: TextView
            lateinit var rlRootLayer: RelativeLayout

            constructor(v: View) : super(v) {
                this.imgMovieThump = v.findViewById(R.id.imgMovieThump) as RoundedImageView
                this.txtAlbumName = v.findViewById(R.id.txtAlbumName) as TextView
                this.txtArtist = v.findViewById(R.id.txtArtist) as TextView
                this.rlRootLayer = v.findViewById(R.id.rlRootLayer) as RelativeLayout
            }

        }
    }

    /**
     * Binds recentTrackItems into layout_recent_played_item and shows a section header above the
     * first track row and the first playlist row.
     */
    private inner class PlayListAdapter : RecyclerView.Adapter<PlayListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
                : PlayListAdapter.ViewHolder {


            val inflater = LayoutInflater.from(parent.getContext())
            val customView = inflater.inflate(
                R.layout.layout_recent_played_item, parent, false
            )
            return ViewHolder(customView)
        }

        override fun getItemCount(): Int {
            return recentTrackItems.size
        }

        /**
         * Bind failures, such as a missing view or an image load error, are printed and leave the
         * row partly filled.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            try {
                val map = recentTrackItems[position]

                // Playlists without images carry an empty imgage_url, set in
                // getCurrentUserPlaylist.
                viewHolder.imgMovieThump.load(map["imgage_url"])

                // The first track row bound claims the header and records its position; rebinding
                // that same position shows it again, and every other track row hides it. For rows
                // [track, track, playlist], position 0 gets "Recently played", 1 none, 2 "My
                // playlists".
                if (map["type"].equals("track", true) && (!trackHeaderShown || trackPosition == position)) {

                    viewHolder.txtHeader.setText(getString(R.string.str_recently_played))
                    viewHolder.txtHeader.visible()
                    trackHeaderShown = true
                    trackPosition = position
                } else if (map["type"].equals("playlist", true) && (!playlistHeaderShown || playlistPosition == position)) {

                    viewHolder.txtHeader.setText(getString(R.string.my_playlists))
                    viewHolder.txtHeader.visible()
                    playlistHeaderShown = true
                    playlistPosition = position

                } else {
                    // Needed because views are recycled: a view that showed a header earlier must
                    // have it hidden when it is bound to an ordinary row.
                    viewHolder.txtHeader.gone()
                }

                viewHolder.txtAlbumName.setText(map["name"])

                // Clicking stores the item in prefs and opens the details screen.
                viewHolder.rlRootLayer.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        println(":// item type " + map["type"])
                        println(":// item id " + map["id"])

                        prefs.spotifyMusicName = map["name"]!!
                        prefs.spotifyMusicId = map["id"]!!
                        prefs.spotifyMusicType = map["type"]!!
                        // Non-null for both row kinds: recent tracks always set the key, and
                        // playlists fall back to an empty string.
                        prefs.spotifyMusicImage = map["imgage_url"]!!

                        // Artist is always empty here. Preview carries the track's preview_url, or
                        // an empty string for playlists.
                        startActivity(
                            Intent(
                                this@SpotifySearchActivity,
                                SpotifyMusicDetailsActivity::class.java
                            )
                                .putExtra("Name", map["name"])
                                .putExtra("Type", map["type"])
                                .putExtra("Artist", "")
                                .putExtra("Id", prefs.spotifyMusicId)
                                .putExtra("Preview", map["preview_url"])
                                .putExtra("Image", prefs.spotifyMusicImage)
                        )
                    }
                })

            } catch (e: Exception) {

                e.printStackTrace()
            }
        }

        /**
         * Same view cache as SearchAdapter's holder, plus the section header text.
         */
        inner class ViewHolder : RecyclerView.ViewHolder {
            lateinit var imgMovieThump: RoundedImageView
            lateinit var txtAlbumName: TextView
            lateinit var txtHeader: TextView
            lateinit var rlRootLayer: RelativeLayout

            constructor(v: View) : super(v) {
                this.imgMovieThump = v.findViewById(R.id.imgMovieThump) as RoundedImageView
                this.txtAlbumName = v.findViewById(R.id.txtAlbumName) as TextView
                this.txtHeader = v.findViewById(R.id.txtHeader) as TextView
                this.rlRootLayer = v.findViewById(R.id.rlRootLayer) as RelativeLayout
            }

        }
    }

    /**
     * Fetches the recently played tracks, adds each distinct track to recentTrackItems, then
     * starts the playlist fetch.
     */
    inner class RecentPlayedTrack : AsyncTask<String, Void, Boolean>(),
        DialogInterface.OnCancelListener {
        /**
         * The progress HUD shown here is not hidden by this task; GetCurrentPlayList.onPostExecute
         * hides it after the playlists load.
         */
        override fun onPreExecute() {
            ProgressHUD.show(this@SpotifySearchActivity)
        }

        /**
         * Runs off the main thread. Any parse or network failure stops the loop but keeps the rows
         * already added, and the chain still continues in onPostExecute.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {

                val postHelper = PostHelper()
                // Blocking request for the recently played history, returned as JSON text.
                val response: String = postHelper.recentlyPlayed
                val obj_recent = JSONObject(response)
                println(":// recent object $obj_recent")
                val track_array = obj_recent.getJSONArray("items");
                // Holds ids already added, so a track played several times gets one row.
                val recentList = JSONArray()
                for (i in 0..track_array.length() - 1) {

                    // Each history entry wraps the track object under "track".
                    val trackobj = track_array.getJSONObject(i).getJSONObject("track");
                    var songItem = java.util.HashMap<String, String>()

                    songItem.put("type", trackobj.getString("type"))
                    songItem.put("name", trackobj.getString("name"))
                    songItem.put("preview_url", trackobj.getString("preview_url"))
                    songItem.put("id", trackobj.getString("id"))
                    val imgaes = trackobj.getJSONObject("album").getJSONArray("images")
                    // Uses the album's first image; an album with no images throws here and ends
                    // the loop.
                    songItem.put("imgage_url", imgaes.getJSONObject(0).getString("url"))


                    var songItem1 = java.util.HashMap<String, String>()
                    songItem1.put("type", trackobj.getString("type"))
                    songItem1.put("name", trackobj.getString("name"))
                    songItem1.put("preview_url", trackobj.getString("preview_url"))
                    songItem1.put("id", trackobj.getString("id"))
                    songItem1.put("imgage_url", imgaes.getJSONObject(0).getString("url"))

                    // Membership test is a substring search over the JSON text of the id array.
                    // After ids a1 and b2 the text is ["a1","b2"], so a repeat of a1 is skipped
                    // and only its first occurrence is kept.
                    if (!recentList.toString().contains(trackobj.getString("id"))) {
                        recentTrackItems.add(songItem)
                        recentList.put(trackobj.getString("id"))
                    } else {
                        println(":// already added ")
                    }
                    println(":// recent item " + trackobj)
                    println(":// recent name " + trackobj.getString("name"))
                    println(":// recent type " + trackobj.getString("type"))
                    println(":// recent preview_url " + trackobj.getString("preview_url"))
                    println(":// recent id " + trackobj.getString("id"))
                    println(":// recent -----------------------------------------------")
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The result is always false and onPostExecute ignores it.
            return false
        }

        /**
         * Runs on the main thread; starting GetCurrentPlayList here means playlists are always
         * appended after the recent tracks.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                GetCurrentPlayList().execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancel(dialogInterface: DialogInterface) {

        }
    }

    /**
     * Fetches one page of search results for the query and offset captured when the task is
     * created, and appends them to searchResultList only if the query has not changed meanwhile.
     */
    inner class SpotifySearch : AsyncTask<String, Void, Boolean>(),
        DialogInterface.OnCancelListener {

        /**
         * Copied on the main thread at construction, so a newer search that changes query or
         * searchOffset does not alter this request.
         */
        private val searchQuery = query
        private val requestOffset = searchOffset
        /**
         * This task's own rows; they reach the shared list only in onPostExecute, on the main
         * thread.
         */
        private val pageResults = ArrayList<HashMap<String, String>>()

        override fun onPreExecute() {
            ProgressHUD.show(this@SpotifySearchActivity)
        }

        /**
         * Parses albums, playlists, tracks and artists in that order, each into rows with the same
         * keys. An exception ends parsing, but the rows already in pageResults are still
         * delivered.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {

                val postHelper = PostHelper()
                // Blocking request for songLimit results starting at requestOffset, both sent as
                // strings.
                searchResponse = postHelper.getSearchResult(
                    searchQuery, songLimit.toString(),
                    requestOffset.toString()
                )

                println(":// searchResponse  $searchResponse")
                val obj_search = JSONObject(searchResponse)


                // Each result section is optional; a missing section is skipped.
                if (obj_search.has("albums")) {
                    val album_obj = obj_search.getJSONObject("albums")
                    println(":// albums " + album_obj)
                    // getString throws on a missing name, type, uri or id, which stops the whole
                    // page at that item.
                    val track_array = album_obj.getJSONArray("items");
                    for (i in 0..track_array.length() - 1) {
                        var searchResponseResultItem = HashMap<String, String>()
                        searchResponseResultItem.put(
                            "name",
                            track_array.getJSONObject(i).getString("name")
                        )
                        searchResponseResultItem.put(
                            "type",
                            track_array.getJSONObject(i).getString("type")
                        )
                        searchResponseResultItem.put(
                            "uri",
                            track_array.getJSONObject(i).getString("uri")
                        )
                        searchResponseResultItem.put(
                            "id",
                            track_array.getJSONObject(i).getString("id")
                        )
                        // Image choice: a single image uses entry 0, two or more use entry 1, an
                        // empty array sets no image key, and a missing array sets an empty string.
                        if (track_array.getJSONObject(i).has("images")) {
                            var imageLinks =
                                track_array.getJSONObject(i).getJSONArray("images")
                            if (imageLinks.length() == 1) {
                                searchResponseResultItem.put(
                                    "image",
                                    imageLinks.getJSONObject(0).getString("url")
                                )
                            } else if (imageLinks.length() > 1) {
                                searchResponseResultItem.put(
                                    "image",
                                    imageLinks.getJSONObject(1).getString("url")
                                )
                            }
                        } else {
                            searchResponseResultItem.put("image", "")
                        }

                        // A missing artists array gives an empty artist string.
                        if (track_array.getJSONObject(i).has("artists")) {
                            var artistsInfo =
                                track_array.getJSONObject(i).getJSONArray("artists")
                            // Builds "A, B, " and then deletes the final ", ", giving "A, B". An
                            // empty artists array gives length 0, so delete(-2, 0) throws and ends
                            // this page.
                            var artistNames = StringBuffer()
                            for (a in 0 until artistsInfo.length()) {
                                artistNames.append(artistsInfo.getJSONObject(a).getString("name") + ", ")
                            }
                            searchResponseResultItem.put(
                                "artist",
                                artistNames.delete(
                                    artistNames.length - 2,
                                    artistNames.length
                                ).toString()
                            )
                        } else {
                            searchResponseResultItem.put("artist", "")
                        }

                        // Added only once every field has parsed, so a failing item never appears
                        // half-filled.
                        pageResults.add(searchResponseResultItem)

                        println(
                            ":// album name = " + track_array.getJSONObject(i).getString(
                                "name"
                            )
                        )
                        println(
                            ":// album type = " + track_array.getJSONObject(i).getString(
                                "type"
                            )
                        )
                        println(
                            ":// album uri = " + track_array.getJSONObject(i).getString(
                                "uri"
                            )
                        )
                        println(":// album ------------------")
                    }
                }
                // Playlist items follow the same image and artist rules as albums.
                if (obj_search.has("playlists")) {
                    val album_obj = obj_search.getJSONObject("playlists")
                    println(":// playlists " + album_obj)
                    val track_array = album_obj.getJSONArray("items");
                    for (i in 0..track_array.length() - 1) {
                        var searchResponseResultItem = HashMap<String, String>()
                        searchResponseResultItem.put(
                            "name",
                            track_array.getJSONObject(i).getString("name")
                        )
                        searchResponseResultItem.put(
                            "type",
                            track_array.getJSONObject(i).getString("type")
                        )
                        searchResponseResultItem.put(
                            "uri",
                            track_array.getJSONObject(i).getString("uri")
                        )
                        searchResponseResultItem.put(
                            "id",
                            track_array.getJSONObject(i).getString("id")
                        )
                        if (track_array.getJSONObject(i).has("images")) {
                            var imageLinks =
                                track_array.getJSONObject(i).getJSONArray("images")
                            if (imageLinks.length() == 1) {
                                searchResponseResultItem.put(
                                    "image",
                                    imageLinks.getJSONObject(0).getString("url")
                                )
                            } else if (imageLinks.length() > 1) {
                                searchResponseResultItem.put(
                                    "image",
                                    imageLinks.getJSONObject(1).getString("url")
                                )
                            }
                        } else {
                            searchResponseResultItem.put("image", "")
                        }

                        if (track_array.getJSONObject(i).has("artists")) {
                            var artistsInfo =
                                track_array.getJSONObject(i).getJSONArray("artists")
                            var artistNames = StringBuffer()
                            for (a in 0 until artistsInfo.length()) {
                                artistNames.append(artistsInfo.getJSONObject(a).getString("name") + ", ")
                            }
                            searchResponseResultItem.put(
                                "artist",
                                artistNames.delete(
                                    artistNames.length - 2,
                                    artistNames.length
                                ).toString()
                            )
                        } else {
                            searchResponseResultItem.put("artist", "")
                        }

                        pageResults.add(searchResponseResultItem)

                        println(
                            ":// playlist name = " + track_array.getJSONObject(i).getString(
                                "name"
                            )
                        )
                        println(
                            ":// playlist type = " + track_array.getJSONObject(i).getString(
                                "type"
                            )
                        )
                        println(
                            ":// playlist uri = " + track_array.getJSONObject(i).getString(
                                "uri"
                            )
                        )
                        println(":// playlist ------------------")
                    }
                }

                // Track items follow the same rules; their images and artists fields are read the
                // same way.
                if (obj_search.has("tracks")) {
                    val tracks_obj = obj_search.getJSONObject("tracks")
                    println(":// tracks " + tracks_obj)
                    val track_array = tracks_obj.getJSONArray("items");
                    for (i in 0..track_array.length() - 1) {
                        var searchResponseResultItem = HashMap<String, String>()
                        searchResponseResultItem.put(
                            "name",
                            track_array.getJSONObject(i).getString("name")
                        )
                        searchResponseResultItem.put(
                            "type",
                            track_array.getJSONObject(i).getString("type")
                        )
                        searchResponseResultItem.put(
                            "uri",
                            track_array.getJSONObject(i).getString("uri")
                        )
                        searchResponseResultItem.put(
                            "id",
                            track_array.getJSONObject(i).getString("id")
                        )
                        if (track_array.getJSONObject(i).has("images")) {
                            var imageLinks =
                                track_array.getJSONObject(i).getJSONArray("images")
                            if (imageLinks.length() == 1) {
                                searchResponseResultItem.put(
                                    "image",
                                    imageLinks.getJSONObject(0).getString("url")
                                )
                            } else if (imageLinks.length() > 1) {
                                searchResponseResultItem.put(
                                    "image",
                                    imageLinks.getJSONObject(1).getString("url")
                                )
                            }
                        } else {
                            searchResponseResultItem.put("image", "")
                        }

                        if (track_array.getJSONObject(i).has("artists")) {
                            var artistsInfo =
                                track_array.getJSONObject(i).getJSONArray("artists")
                            var artistNames = StringBuffer()
                            for (a in 0 until artistsInfo.length()) {
                                artistNames.append(artistsInfo.getJSONObject(a).getString("name") + ", ")
                            }
                            searchResponseResultItem.put(
                                "artist",
                                artistNames.delete(
                                    artistNames.length - 2,
                                    artistNames.length
                                ).toString()
                            )
                        } else {
                            searchResponseResultItem.put("artist", "")
                        }
                        pageResults.add(searchResponseResultItem)
                        println(
                            ":// tracks name = " + track_array.getJSONObject(i).getString(
                                "name"
                            )
                        )
                        println(
                            ":// tracks type = " + track_array.getJSONObject(i).getString(
                                "type"
                            )
                        )
                        println(
                            ":// tracks uri = " + track_array.getJSONObject(i).getString(
                                "uri"
                            )
                        )
                        println(":// tracks ------------------")
                    }
                }

                // Artist items use the same shape, so each row has name, type, uri, id, image and
                // artist keys.
                if (obj_search.has("artists")) {
                    val artist_obj = obj_search.getJSONObject("artists")
                    println(":// tracks " + artist_obj)
                    val artist_array = artist_obj.getJSONArray("items");
                    for (i in 0..artist_array.length() - 1) {
                        var searchResponseResultItem = HashMap<String, String>()
                        searchResponseResultItem.put(
                            "name",
                            artist_array.getJSONObject(i).getString("name")
                        )
                        searchResponseResultItem.put(
                            "type",
                            artist_array.getJSONObject(i).getString("type")
                        )
                        searchResponseResultItem.put(
                            "uri",
                            artist_array.getJSONObject(i).getString("uri")
                        )
                        searchResponseResultItem.put(
                            "id",
                            artist_array.getJSONObject(i).getString("id")
                        )
                        if (artist_array.getJSONObject(i).has("images")) {
                            var imageLinks =
                                artist_array.getJSONObject(i).getJSONArray("images")
                            if (imageLinks.length() == 1) {
                                searchResponseResultItem.put(
                                    "image",
                                    imageLinks.getJSONObject(0).getString("url")
                                )
                            } else if (imageLinks.length() > 1) {
                                searchResponseResultItem.put(
                                    "image",
                                    imageLinks.getJSONObject(1).getString("url")
                                )
                            }
                        } else {
                            searchResponseResultItem.put("image", "")
                        }

                        // An artist item carrying its own artists array has those names joined the
                        // same way; otherwise artist is empty.
                        if (artist_array.getJSONObject(i).has("artists")) {
                            var artistsInfo =
                                artist_array.getJSONObject(i).getJSONArray("artists")
                            var artistNames = StringBuffer()
                            for (a in 0 until artistsInfo.length()) {
                                artistNames.append(artistsInfo.getJSONObject(a).getString("name") + ", ")
                            }
                            searchResponseResultItem.put(
                                "artist",
                                artistNames.delete(
                                    artistNames.length - 2,
                                    artistNames.length
                                ).toString()
                            )
                        } else {
                            searchResponseResultItem.put("artist", "")
                        }
                        // Appended after any albums, playlists and tracks from the same response.
                        pageResults.add(searchResponseResultItem)
                        println(
                            ":// artists name = " + artist_array.getJSONObject(i)
                                .get("name")
                        )
                        println(
                            ":// artists type = " + artist_array.getJSONObject(i)
                                .get("type")
                        )
                        println(
                            ":// artists uri = " + artist_array.getJSONObject(i)
                                .get("uri")
                        )
                        println(":// artists ------------------")

                    }

                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Runs on the main thread, so changes to searchResultList and the adapters cannot overlap
         * with binding.
         */
        override fun onPostExecute(result: Boolean?) {
            try {

                // Cleared even when the page is discarded, so scrolling can request again.
                isLoading = false
                // Drops a page from a replaced search. If "abc" is still loading when "abd" is
                // submitted, the "abc" page arrives after the list was cleared and is ignored, so
                // it does not mix into "abd".
                if (searchQuery == query) {
                    searchResultList.addAll(pageResults)
                    // Advances from the captured offset, not the live one, so with limit 20 a page
                    // from offset 40 sets the next offset to 60.
                    searchOffset = requestOffset + songLimit
                }
                // The first page attaches the search adapter; later pages refresh it, including
                // after a new search cleared the list.
                if (!searchLoaded) {
                    loadSearchAdapter()
                } else {
                    searchAdapter.notifyDataSetChanged()
                }
                ProgressHUD.hide()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancel(dialogInterface: DialogInterface) {
        }

    }

    /**
     * Loads one playlist page in the background, then refreshes the playlist list on the main
     * thread and hides the progress HUD.
     */
    inner class GetCurrentPlayList : AsyncTask<String, Void, Boolean>(),
        DialogInterface.OnCancelListener {

        override fun onPreExecute() {
            ProgressHUD.show(this@SpotifySearchActivity)
        }

        /**
         * Network work stays off the main thread; errors are printed and onPostExecute still runs.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {

                getCurrentUserPlaylist()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                // Hides the HUD before usersPlayList, so it closes even when that call throws.
                ProgressHUD.hide()
                usersPlayList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCancel(dialogInterface: DialogInterface) {
        }
    }

}
