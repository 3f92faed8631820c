/*
 * Shows one Spotify item whose id, type, name, image, artist and preview link arrive as intent
 * extras, and lets the user start a tracking session from it. For a playlist or album, a
 * background task fills one of the two track lists through the Spotify Web API, and the adapter
 * shows that list. Tapping a row opens this same activity again for the chosen track. For a track,
 * a play/pause layer streams the preview with ExoPlayer, and the player callbacks put the play
 * button back when playback ends or fails. The type string is shared state: it picks both what
 * gets loaded and which list the adapter reads.
 */
package com.milerex.tracker.android.spotify

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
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
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.API
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.visible

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kaaes.spotify.webapi.android.SpotifyService
import kaaes.spotify.webapi.android.models.PlaylistTrack
import kaaes.spotify.webapi.android.models.Track

import kotlinx.android.synthetic.main.activity_spotify_music_details.*

import retrofit.RequestInterceptor
import retrofit.RestAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity registers itself as the ExoPlayer listener, so player state changes and errors
 * arrive in the overrides below.
 */
class SpotifyMusicDetailsActivity : AppCompatActivity(), ExoPlayer.EventListener {

    /**
     * Filled only when the type is playlist; the adapter reads it under the same type test.
     */
    var alPlaylist: ArrayList<PlaylistTrack> = ArrayList()
    /**
     * Filled for the album type and read by the adapter for every type other than playlist, so
     * track and artist screens show zero rows.
     */
    var alAlbum: ArrayList<Track> = ArrayList()
    private val playlistTrackAdapter = PlayListTrackAdapter()
    var id = ""
    var name = ""
    /**
     * May start empty and be replaced during playlist loading by the first album art found.
     */
    var image: String? = ""
    var type = ""
    var artist: String? = ""
    /**
     * Stays null when the caller passed no preview link, and the preview tap then does nothing.
     */
    var preview: String? = ""
    /**
     * Null until the first preview tap and released in onDestroy.
     */
    internal var mediaPlayer: SimpleExoPlayer? = null

    /**
     * Shared by each AdaptiveTrackSelection.Factory that playPreviewSong builds.
     */
    private val BANDWIDTH_METER = DefaultBandwidthMeter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spotify_music_details)

        if (intent != null) {
            if (intent.hasExtra("Id")) {
                // Callers that pass Id must also pass Type, because the non-null assertion on the
                // next line throws if Type is absent.
                id = intent.getStringExtra("Id")!!
                type = intent.getStringExtra("Type")!!
                if (intent != null && intent.hasExtra("Name")) {
                    name = intent.getStringExtra("Name")!!
                }
                if (intent != null && intent.hasExtra("Image")) {
                    image = intent.getStringExtra("Image")
                }
                if (intent != null && intent.hasExtra("Artist")) {
                    artist = intent.getStringExtra("Artist")
                }
                if (intent.hasExtra("Preview")) {
                    preview = intent.getStringExtra("Preview")
                }
            }
        }
        // The image may be empty here; onPostExecute loads it again once loading may have filled
        // it.
        txtPlayListName.text = name
        imgDetails.load(image)

        startsession.setOnClickListener {
            createSessionTask()
        }

        imgBack.setOnClickListener {
            onBackPressed()
        }

            println(":// Type $type")
            // The comparisons ignore case. Playlist and album both start the same task, which
            // picks its own loader from the type, and artist sets up nothing.
            if (type.equals("playlist", true)) {
               GetCurrentPlayList().execute()
            } else if (type.equals("album", true)) {
                GetCurrentPlayList().execute()
            } else if (type.equals("artist", true)) {

            } else if (type.equals("track", true)) {
                llPreviewLayer.visible()
                txtArtistName.text = artist
                txtPreview.setOnClickListener {
                    // A null preview link returns from the listener early, so the buttons stay as
                    // they are.
                    val link = preview ?: return@setOnClickListener
                    playPreviewSong(Uri.parse(link))
                    // The buttons swap so only one of play and pause shows at a time.
                    txtPausePreview.visible()
                    txtPreview.gone()
                }

                txtPausePreview.setOnClickListener {
                    // The tap only acts while the player is set to play, so a second tap after
                    // pausing changes nothing.
                    if (mediaPlayer?.playWhenReady!!) {
                        mediaPlayer?.playWhenReady = false
                        txtPausePreview.gone()
                        txtPreview.visible()

                    }
                }

            }
    }

    override fun onStop() {
        try {
            super.onStop()
            // The player is paused and the play button restored here; the player itself is kept
            // until onDestroy releases it.
            if (mediaPlayer != null && mediaPlayer!!.playWhenReady) {
                mediaPlayer!!.playWhenReady = false
                txtPausePreview.gone()
                txtPreview.visible()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        // Clearing the reference lets playPreviewSong and onStop treat the player as absent
        // afterwards.
        mediaPlayer = null
        super.onDestroy()
    }


    override fun onPlayerError(error: ExoPlaybackException?) {
        // A failed preview shows the play button again so the user can retry.
        txtPausePreview.gone()
        txtPreview.visible()
    }

    override fun onLoadingChanged(isLoading: Boolean) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {

    }

    override fun onSeekProcessed() {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) {

    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        println(":// exoplayer state $playbackState")
        when (playbackState) {
            // With the 30 second clip, this state comes at that mark, or sooner for a shorter
            // source. Other states only log.
            Player.STATE_ENDED -> {
                txtPausePreview.gone()
                txtPreview.visible()
            }
            else -> {
                println("// not ended")
            }
        }

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {

    }

    /**
     * Being an inner class, the task reads type and id and writes the lists and image of the
     * activity.
     */
    inner class GetCurrentPlayList() : AsyncTask<String, Void, Boolean>(),
        DialogInterface.OnCancelListener {

        override fun onPreExecute() {
            // The progress view is shown on the main thread before the background calls begin and
            // hidden in onPostExecute.
            ProgressHUD.show(this@SpotifyMusicDetailsActivity)
        }

        /**
         * Runs off the main thread because the Spotify calls below are synchronous. It only fills
         * alPlaylist or alAlbum; the list is shown in onPostExecute on the main thread. The
         * returned value is true when loading succeeded.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                if (type.equals("playlist", true)) {
                    getCurrentUserPlaylistItem()
                } else if (type.equals("album", true)) {
                    searchAlbum()
                } else if (type.equals("artist", true)) {

                } else if (type.equals("track", true)) {

                }
                // True is also returned for artist and track, where nothing is loaded.
                return true
            } catch (e: Exception) {
                e.printStackTrace()

            }
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                // The list is refreshed even after a failure, so any tracks added before the
                // exception still show.
                populatePlaylistTracks()
                ProgressHUD.hide()
                if (result != true) {
                    Toast.makeText(this@SpotifyMusicDetailsActivity, "Could not load tracks", Toast.LENGTH_SHORT).show()
                }
                // The image is loaded again because getCurrentUserPlaylistItem may have set it
                // from album art.
                if (!image.isNullOrEmpty()) {
                    imgDetails.load(image)
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        override fun onCancel(dialogInterface: DialogInterface) {

        }

    }

    /**
     * Builds a Retrofit 1 client for each call, with the bearer token read from prefs, and runs
     * blocking requests, so it must stay off the main thread.
     */
    private fun getCurrentUserPlaylistItem() {
        val spotifyApi = RestAdapter.Builder()
            .setEndpoint("https://api.spotify.com/v1")
            .setRequestInterceptor(RequestInterceptor { request ->
                request.addHeader("Authorization", "Bearer ${prefs.spotifyAccessToken}")
            })
            .build().create(SpotifyService::class.java)

        // Each read of me calls getMe on the service, so these four lines make four separate
        // requests, and any failure throws up to doInBackground.
        println(":// me details name ${spotifyApi.me.display_name}")
        println(":// me details country ${spotifyApi.me.country}")
        println(":// me details email ${spotifyApi.me.email}")
        println(":// me details birthdate ${spotifyApi.me.birthdate}")

        val listTracks =
            spotifyApi.getPlaylistTracks("", id)

        // Only the first track with album art sets the image when none was passed in; albums
        // without images are skipped for that.
        for (items in listTracks.items) {
            println(":// image ${items.track.album.images.firstOrNull()?.url}")
            println(":// external id ${items.track.external_ids}")
            if (image.isNullOrEmpty()) {
                image = items.track.album.images.firstOrNull()?.url
            }
            alPlaylist.add(items)
        }

    }

    private fun populatePlaylistTracks() {
        // A null layout animation marks the first call; later calls skip the setup and only notify
        // the adapter.
        if (recyclerView.layoutAnimation == null) {
            val animation =
                AnimationUtils.loadLayoutAnimation(this@SpotifyMusicDetailsActivity, R.anim.layout_animation)
            recyclerView.layoutAnimation = animation

            val linearLayoutManager =
                LinearLayoutManager(this@SpotifyMusicDetailsActivity, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = playlistTrackAdapter
            // Nested scrolling is turned off so the list scrolls together with its surrounding
            // layout.
            recyclerView.isNestedScrollingEnabled = false
        }
        playlistTrackAdapter.notifyDataSetChanged()
    }

    private inner class PlayListTrackAdapter : RecyclerView.Adapter<PlayListTrackAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtAlbumName: TextView = v.findViewById(R.id.txtAlbumName)
            var txtArtistName: TextView = v.findViewById(R.id.txtArtistName)
            var rlRootLayer: RelativeLayout = v.findViewById(R.id.rlRootLayer)
        }

        /**
         * Reassigned to a fresh buffer on each bind, so names from earlier rows do not carry over.
         */
        var buffer = StringBuffer()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_spotify_playlist_track_item, parent, false)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return if (type.equals("playlist", true)) {
                alPlaylist.size
            } else {
                alAlbum.size
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                if (type.equals("playlist", true)) {
                    val model = alPlaylist[position]
                    holder.txtAlbumName.text = model.track.name

                    buffer = StringBuffer()

                    for (item in model.track.artists) {
                        buffer.append("${item.name}, ")
                    }

                    // The loop leaves ", " after every name. For artists A and B the buffer is "A,
                    // B, " (length 6), and delete(4, 5) removes only the last comma, giving "A, B
                    // ".
                    holder.txtArtistName.text = buffer.delete(buffer.length - 2, buffer.length - 1).toString()

                    holder.rlRootLayer.setOnClickListener {

                        println(":// item name ${model.track.name}")
                        println(":// item album name ${model.track.album.name}")
                        println(":// item album album_type ${model.track.type}")
                        println(":// item album id ${model.track.id}")
                        println(":// item album images ${model.track.album.images[0].url}")
                        println(":// item album preview_url ${model.track.preview_url}")
                        println(":// item album artists ${model.track.artists}")

                        // Opens a new instance of this activity for the tapped track. Its type
                        // comes from the track model, and the artist extra reuses the joined text
                        // shown in the row.
                        startActivity(Intent(this@SpotifyMusicDetailsActivity, SpotifyMusicDetailsActivity::class.java)
                            .putExtra("Name", model.track.name)
                            .putExtra("Type", model.track.type)
                            .putExtra("Id", model.track.id)
                            .putExtra("Artist", holder.txtArtistName.text.toString())
                            .putExtra("Image", model.track.album.images[0].url)
                            .putExtra("Preview", model.track.preview_url))

                    }
                } else if (type.equals("album", true)) {
                    val model = alAlbum[position]
                    holder.txtAlbumName.text = model.name

                    buffer = StringBuffer()

                    for (item in model.artists) {
                        buffer.append("${item.name}, ")
                    }

                    // Same joining as the playlist branch: "A, B, " becomes "A, B ".
                    holder.txtArtistName.text = buffer.delete(buffer.length - 2, buffer.length - 1).toString()
                    holder.rlRootLayer.setOnClickListener {


                        println(":// item name ${model.name}")
                        println(":// item album album_type ${model.type}")
                        println(":// item album id ${model.id}")
                        println(":// item album images ${model.toString()}")
                        println(":// item album preview_url ${model.preview_url}")
                        println(":// item album artists ${model.artists}")

                        // Album tracks are passed this screen's image as their Image extra.
                        startActivity(Intent(this@SpotifyMusicDetailsActivity, SpotifyMusicDetailsActivity::class.java)
                            .putExtra("Name", model.name)
                            .putExtra("Type", model.type)
                            .putExtra("Id", model.id)
                            .putExtra("Artist", holder.txtArtistName.text.toString())
                            .putExtra("Image", image)
                            .putExtra("Preview", model.preview_url))

                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * Does nothing but show a message when offline. The start time and session type are saved
     * before the request and restored if the request fails.
     */
    private fun createSessionTask() {
        // With no network, only a message is shown and the prefs stay unchanged.
        if (isNetworkAvailable(this)) {
            val previousStartTime = prefs.sessionStartTime
            val previousType = prefs.sessionType
            // The new start time is written before the request because the request reads it back
            // from prefs.
            prefs.sessionStartTime = getDeviceTimeStamp()
            ProgressHUD.show(this)
            prefs.sessionType = "SPOTIFY"
            L.m(
                "res",
                "Session Start Time " + prefs.sessionStartTime
            )
            var api: API
            api = GetRetrofit.api()!!
            // The music name, id, type and image sent come from prefs, not from this activity's
            // fields; the last three arguments are sent empty.
            val call = api.CreateSessionAPI(
                prefs.userToken, prefs.latitude, prefs.longitude,
                prefs.city, prefs.sessionStartTime, prefs.spotifyMusicName,
                prefs.spotifyMusicId, prefs.spotifyMusicType, prefs.sessionType,
                prefs.spotifyMusicImage, "", "", ""
            )
            // The request runs asynchronously, and the progress view stays up until one of the two
            // callbacks hides it.
            call.enqueue(object : Callback<Models.CreateSessionModel> {
                override fun onFailure(call: Call<Models.CreateSessionModel>, t: Throwable) {
                    try {
                        ProgressHUD.hide()
                        // Only this path restores the saved values; an HTTP error or a success
                        // flag other than "Y" keeps the new start time and type.
                        prefs.sessionStartTime = previousStartTime
                        prefs.sessionType = previousType
                        Toast.makeText(
                            this@SpotifyMusicDetailsActivity,
                            resources.getString(R.string.noconnection),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        print(e)
                    }
                }

                override fun onResponse(
                    call: Call<Models.CreateSessionModel>,
                    response: Response<Models.CreateSessionModel>
                ) {
                    try {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val model = response.body()!!
                            if (model.response.success == "Y") {
                                // The returned session id is stored before the session screen
                                // opens, so that screen can read it from prefs.
                                prefs.sessionId = model.response.sessionId

                                println(":// musicType ${prefs.spotifyMusicType}")
                                println(":// SpotifyMusicName ${prefs.spotifyMusicName}")
                                println(":// musicId ${prefs.spotifyMusicId}")
                                println(":// image ${prefs.spotifyMusicImage}")

                                // The session screen gets this activity's type, id and image under
                                // lower-case keys.
                                startActivity(Intent(this@SpotifyMusicDetailsActivity, SpotifySessionActivity::class.java)
                                    .putExtra("type", type)
                                    .putExtra("id", id)
                                    .putExtra("image", image))
                                prefs.isThisQuickStartSession = false

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.noconnection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Uses the same client setup as getCurrentUserPlaylistItem, with id taken as an album id, and
     * runs a blocking request. Tracks are appended to alAlbum in the order the API returns them.
     */
    private fun searchAlbum() {
        val spotifyApi = RestAdapter.Builder().setEndpoint("https://api.spotify.com/v1")
            .setRequestInterceptor(RequestInterceptor { request ->
                request.addHeader("Authorization", "Bearer ${prefs.spotifyAccessToken}")
            })
            .build().create(SpotifyService::class.java)
        val albumTracks =
            spotifyApi.getAlbumTracks(id).items
        for (items in albumTracks) {
            alAlbum.add(items)

            println(":// name ${items.name}")
            println(":// id ${items.id}")
            println(":// preview_url ${items.preview_url}")
            println(":// type ${items.type}")
            println(":// artist ${items.artists}")
        }
    }

    private fun playPreviewSong(uri: Uri) {
        try {
            // Adaptive selection uses the shared bandwidth meter to choose among available tracks.
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(BANDWIDTH_METER)
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            val loadControl = DefaultLoadControl()

            mediaPlayer?.release()
            mediaPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl)
            // The user agent string sent with the stream requests is built from the app and the
            // given name.
            val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "Spotify"))
            val extractorsFactory = DefaultExtractorsFactory()
            // Preview is clipped to the first 30 seconds
            val mediaSource = ClippingMediaSource(
                ExtractorMediaSource(
                    uri,
                    dataSourceFactory,
                    extractorsFactory, null, null
                ), 0,
                TimeUnit.SECONDS.toMicros(30)
            )
            // The player is created anew on every preview tap and the previous instance is
            // released first, so only one player exists at a time.
            mediaPlayer!!.prepare(mediaSource, true, false)
            L.print(":// audiofocus granted thread")
            // The listener is added to each new player, so end and error events from the current
            // preview reach this activity.
            mediaPlayer!!.addListener(this)
            // Playback begins as soon as the player is ready, with no separate start call.
            mediaPlayer!!.playWhenReady = true
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }
}
