/*
 * Creates a user playlist from a name, an optional description and a privacy choice, then sends
 * the user on to the next screen. onCreate loads the localized texts, reads the color, background
 * and song extras from the intent, and wires the privacy toggles and the create button. A
 * non-blank name leads to createPlayListName, which posts to AddPlaylistAPI. On a "Y" reply it
 * reads "startedAt" from the "PlayListPref" preferences. A "fromSongDetail" value chains into
 * addToExistingPlayList, which adds the song to the new playlist and opens SongDetailsActivity;
 * any other value opens PlaylistDetailActivity directly.
 */
package com.milerex.tracker.android.playlist

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityCreatePlaylistBinding
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.showKeyboard
import com.milerex.tracker.android.utils.toast
import com.milerex.tracker.android.utils.toastFailed
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreatePlaylistActivity : BaseActivity() {
    private lateinit var binding: ActivityCreatePlaylistBinding
    /**
     * Privacy value sent to AddPlaylistAPI, one of "EVERYONE", "ME" or "FRIENDS". The default
     * matches txtPublic being preselected in onCreate.
     */
    private var privacySettings = "EVERYONE"
    /**
     * Set from the intent only when both ColorCode and BackgroundImage are present; otherwise it
     * stays "" and is forwarded empty to PlaylistDetailActivity.
     */
    internal var createPlaylistColorCode = ""
        private set
    internal var createPlaylistBackground = ""
        private set
    private var AddSongToPlayListTask = false
    /**
     * Song id and type come from intent extras, and addToExistingPlayList needs both to be
     * non-null before it calls the API. The id is also passed on to SongDetailsActivity.
     */
    private var MusicId_AddToPlayList: String? = null
    private var MusicType_AddToPlayList: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        try {
            // Kept in its own try so that a failure setting the window flag does not skip
            // inflating the layout below.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } catch (e: Exception) {
            print(e)
        }
        try {
            binding = ActivityCreatePlaylistBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // With edge-to-edge on, content draws under the system bars, so the top layer is
            // padded by their sizes. For example, a 24px status bar and a 48px navigation bar give
            // padding (0, 24, 0, 48).
            ViewCompat.setOnApplyWindowInsetsListener(binding.llCreatePlaylistTopLayer) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(0, systemBars.top, 0, systemBars.bottom)
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }

            try {
                binding.txtPremium.text =
                    RemoteStringHelper.getString(this, "create_playlist", R.string.create_playlist)

                // Both extras must exist. An exception from the !! calls is caught by the inner
                // catch, so the rest of the setup still runs.
                if (intent.hasExtra("ColorCode") && intent.hasExtra("BackgroundImage")) {
                    createPlaylistColorCode = intent.getStringExtra("ColorCode")!!
                    createPlaylistBackground = intent.getStringExtra("BackgroundImage")!!
                    L.print(":// colorcode set$createPlaylistColorCode")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.tvPlayListNameQuery.text =
                RemoteStringHelper.getString(this, "str_playlist_name_query", R.string.str_playlist_name_query)
            binding.edtPlaylistDes.hint =
                RemoteStringHelper.getString(this, "str_hnt_playlist_description", R.string.str_hnt_playlist_description)
            binding.createPlaylistDescriptionText.text =
                RemoteStringHelper.getString(this, "str_createplaylist_des", R.string.str_createplaylist_des)
            binding.txtCreatePlaylist.text = RemoteStringHelper.getString(this, "str_create", R.string.str_create)
            binding.tvPrivacySettings.text =
                RemoteStringHelper.getString(this, "privacy_settings", R.string.privacy_settings)
            binding.edtPlaylistName.hint = RemoteStringHelper.getString(this, "playlist_name", R.string.playlist_name)
            showKeyboard(binding.edtPlaylistName)


            binding.txtPublic.text = RemoteStringHelper.getString(this, "str_public", R.string.str_public)
            binding.txtPrivate.text = RemoteStringHelper.getString(this, "str_private", R.string.str_private)
            binding.txtFriends.text = RemoteStringHelper.getString(this, "str_friends", R.string.str_friends)
            // Public starts selected to agree with the initial privacySettings value.
            binding.txtPublic.isSelected = true
            // Each of the three toggles sets privacySettings and updates all three selected
            // states, so exactly one option shows as selected.
            binding.txtPublic.setOnClickListener {
                try {
                    privacySettings = "EVERYONE"
                    binding.txtPublic.isSelected = true
                    binding.txtPrivate.isSelected = false
                    binding.txtFriends.isSelected = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.txtPrivate.setOnClickListener {
                try {
                    privacySettings = "ME"
                    binding.txtPublic.isSelected = false
                    binding.txtPrivate.isSelected = true
                    binding.txtFriends.isSelected = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.txtFriends.setOnClickListener {
                try {
                    privacySettings = "FRIENDS"
                    binding.txtPublic.isSelected = false
                    binding.txtPrivate.isSelected = false
                    binding.txtFriends.isSelected = true

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.txtCreatePlaylist.setOnClickListener {
                try {
                    // Trimming rejects whitespace-only names such as "   ", but the untrimmed text
                    // is what gets sent to createPlayListName.
                    if (binding.edtPlaylistName.text.trim().isEmpty()) {
                        toast(
                            this, RemoteStringHelper.getString(
                                this,
                                "playlist_name_cannot_be_empty",
                                R.string.playlist_name_cannot_be_empty
                            )
                        )
                    } else {
                        createPlayListName(
                            binding.edtPlaylistName.text.toString(),
                            binding.edtPlaylistDes.text.toString()
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                // These extras are read after the listeners are set. That order is fine because
                // they are only used once a network reply arrives.
                AddSongToPlayListTask = intent.getBooleanExtra("AddSongToPlayListTask", false)
                MusicId_AddToPlayList = intent.getStringExtra("MusicId_AddToPlayList")
                MusicType_AddToPlayList = intent.getStringExtra("MusicType_AddToPlayList")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.imgBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Adds the song held in MusicId_AddToPlayList and MusicType_AddToPlayList to the playlist
     * whose id the create call returned. Only a success value of "Y" leads to further action; a
     * failed request just hides the progress HUD.
     */
    fun addToExistingPlayList(PlaylistId: String) {
        try {
            L.m(
                "res", "Add to newly Created playList " + MusicId_AddToPlayList
            )
            if (this.isNetworkAvailable() && MusicId_AddToPlayList != null && MusicType_AddToPlayList != null) {
                // The HUD stays visible until one of the callbacks hides it.
                ProgressHUD.show(this)
                val apiService = GetRetrofit.api()
                // The call is made only when GetRetrofit.api() returns a service; the reply
                // arrives asynchronously on the enqueue callbacks.
                apiService?.AddExistingPlaylistAPI(
                    prefs.userToken, PlaylistId, MusicId_AddToPlayList!!, MusicType_AddToPlayList!!
                )?.enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>, response: Response<Models.CommonModel>
                    ) {
                        ProgressHUD.hide()
                        response.body()?.let {
                            when (it.response.success) {
                                "Y" -> {
                                    val preferences: SharedPreferences = getSharedPreferences(
                                        "PlayListPref", MODE_PRIVATE
                                    )
                                    // Clearing "PlayListPref" removes the "startedAt" marker, so a
                                    // later playlist created from another screen goes to
                                    // PlaylistDetailActivity instead of this add-song path.
                                    preferences.edit().clear().apply()

                                    Toast.makeText(
                                        this@CreatePlaylistActivity,
                                        RemoteStringHelper.getString(
                                            this@CreatePlaylistActivity,
                                            "Selected_Music_has_been_added_to_the_playlist_successfully",
                                            R.string.Selected_Music_has_been_added_to_the_playlist_successfully
                                        ),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    val i = Intent(
                                        this@CreatePlaylistActivity,
                                        SongDetailsActivity::class.java
                                    )
                                    i.putExtra("MusicId", MusicId_AddToPlayList)
                                    // NEW_TASK together with CLEAR_TOP clears any activities above
                                    // an existing SongDetailsActivity. finish() then removes this
                                    // screen as well.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(i)
                                    finish()

                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
            } else {
                toastFailed(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the new playlist with the current privacySettings and the user token. The HUD is shown
     * before the request and hidden in both callbacks.
     */
    fun createPlayListName(playlistName: String, description: String) {
        try {
            if (this.isNetworkAvailable()) {
                ProgressHUD.show(this)
                val apiService = GetRetrofit.api()
                apiService?.AddPlaylistAPI(
                    prefs.userToken, privacySettings, playlistName, description
                )?.enqueue(object : Callback<Models.AddPlaylistModel> {
                    override fun onResponse(
                        call: Call<Models.AddPlaylistModel>, response: Response<Models.AddPlaylistModel>
                    ) {
                        ProgressHUD.hide()
                        // A non-2xx HTTP status does nothing beyond the HUD already being hidden.
                        // Only a successful response with a body is examined.
                        if (!response.raw().isSuccessful) {
                        } else {
                            response.body()?.let {
                                when (it.response.success) {
                                    "Y" -> {
                                        val preferences: SharedPreferences =
                                            getSharedPreferences(
                                                "PlayListPref", MODE_PRIVATE
                                            )
                                        // The "" default means "not started from a song detail",
                                        // which leads to the else branch.
                                        val startedAtValue = preferences.getString("startedAt", "")


                                        // Opened from a song's detail screen: add that song to the new playlist
                                        if (startedAtValue.equals("fromSongDetail", true) == true) {
                                            // The HUD was hidden above and is shown again by
                                            // addToExistingPlayList for the second request.
                                            addToExistingPlayList(it.response.playlistId)
                                        } else {
                                            val i = Intent(
                                                this@CreatePlaylistActivity,
                                                PlaylistDetailActivity::class.java
                                            )
                                            i.putExtra("PlaylistId", it.response.playlistId)
                                            // Marks the playlist as newly created for
                                            // PlaylistDetailActivity, along with the color and
                                            // background carried over from this screen's intent.
                                            i.putExtra("NewPlayList", "Y")
                                            i.putExtra("ColorCode", createPlaylistColorCode)
                                            i.putExtra(
                                                "BackgroundImage",
                                                createPlaylistBackground
                                            )
                                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            startActivity(i)
                                            finish()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A network failure only hides the HUD, and the user sees no message.
                    override fun onFailure(call: Call<Models.AddPlaylistModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
            } else {
                toastFailed(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
