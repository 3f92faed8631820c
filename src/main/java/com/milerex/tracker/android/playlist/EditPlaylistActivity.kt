/*
 * Lets the user rename a saved playlist, reorder or remove its entries, and post the result back
 * to the server. onCreate reads the required playlist id and an optional background colour from
 * the intent, wires the Save and Cancel labels, and calls fetchPlaylistDetails. That Retrofit
 * callback fills the name field, assigns the shared items list and only then builds MyAdapter,
 * whose constructor reads items. Save turns the adapter's dataSet into a JSON array and sends it
 * through dataregResponse on the IO dispatcher. A reply with success "Y" raises the refresh flags
 * of two other screens and closes this one.
 */
package com.milerex.tracker.android.playlist

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.ActivityEditPlaylistBinding
import com.milerex.tracker.android.utils.GetRetrofit
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.PlaylistDetailsModel
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.getPrefs
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.print
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.toast
import androidx.activity.enableEdgeToEdge
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditPlaylistActivity : BaseActivity() {
    private val file: File = File(
        "${Environment.getExternalStorageDirectory()}${File.separator}share.png")
    var map: HashMap<String, String>? = null

    /**
     * Back is handed straight to the base class's default handling, with no unsaved-changes
     * prompt.
     */
    override fun onBackPressedCompat() {
        performDefaultBack()
    }

    private lateinit var binding: ActivityEditPlaylistBinding
    var Name: String? = null
    private var MusicImage: String? = null

    private var TotalDuration: String? = null
    /**
     * Filled from the details response before MyAdapter is built; being lateinit, reading it
     * before that load finishes throws UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<PlaylistDetailsModel.Response.User.PresetJson>
    private var fromExplorePlayList: Boolean = false
    /**
     * Also read by dataregResponse to fill the PlaylistId form field.
     */
    lateinit var PlaylistId: String
    /**
     * Holds hex digits without the leading '#', which is added when the colour is parsed.
     */
    private var colorCode = ""
    /**
     * Created only inside the details callback, so updatePlaylist checks isInitialized before
     * using it.
     */
    private lateinit var myAdapter: MyAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        try {
            // A failure to set the fullscreen flag is printed and ignored so the rest of setup
            // still runs.
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } catch (e: Exception) {
            print(e)
        }
        try {
            setContentView(R.layout.activity_edit_playlist)
            binding = ActivityEditPlaylistBinding.inflate(layoutInflater)
            val view = binding.root
            setContentView(view)

            ViewCompat.setOnApplyWindowInsetsListener(binding.parentLayout) { insetView, insets ->
                // Pad the top of the layout by the inset height
                val topInsets = insets.getInsets(519)
                insetView.setPadding(0, topInsets.top, 0, 0)
                insets
            }

            // Each label is looked up by key through RemoteStringHelper, with the bundled string
            // resource passed alongside.
            binding.txtSave.text = RemoteStringHelper.getString(this, "str_save", R.string.str_save)
            binding.txtTitle.text = RemoteStringHelper.getString(this, "edit_playlist", R.string.edit_playlist)
            binding.txtCancel.text = RemoteStringHelper.getString(this, "str_Cancel", R.string.str_Cancel)
            binding.edtPlaylistName.hint = RemoteStringHelper.getString(this, "playlist_name", R.string.playlist_name)

            // Only an empty field is rejected with an inline error; a name of just spaces, such as
            // "  ", is not empty and is sent as is.
            binding.txtSave.setOnClickListener {
                var playlistName: String = binding.edtPlaylistName.text.toString()
                if (playlistName.isNotEmpty()) {
                    updatePlaylist(binding.edtPlaylistName.text.toString())
                } else {
                    binding.edtPlaylistName.error = "Name should not be empty..!"
                }
            }
            binding.txtCancel.setOnClickListener { finish() }

            // The !! throws when the extra is missing, and the outer catch then skips the colour,
            // animation and data fetch.
            PlaylistId = intent.getStringExtra("PlaylistId")!!
            try {
                // For ColorCode "1A2B3C" the string "#1A2B3C" is parsed, with a fixed fallback
                // colour; any exception here also falls back to that colour.
                if (intent.hasExtra("ColorCode")) {
                    colorCode = intent.getStringExtra("ColorCode")!!
                    binding.nestedScrollPlaylist.setBackgroundColor(
                        safeParseColor("#$colorCode", Color.parseColor("#46288A"))
                    )
                } else {
                    L.print(":// no value for color code")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                binding.nestedScrollPlaylist.setBackgroundColor(Color.parseColor("#46288A"))
            }

            // The layout animation is set before the data arrives, so the rows animate in when the
            // adapter is attached.
            val animation: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
                this, R.anim.layout_animation
            )
            binding.lstDragListView.layoutAnimation = animation
            fetchPlaylistDetails()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updatePlaylist(playlistName: String) {
        // Runs in lifecycleScope, so the coroutine and its pending result are cancelled if the
        // activity is destroyed mid-request.
        lifecycleScope.launch {
            var jSONArray = JSONArray()
            // Without an adapter the details never loaded, so Save does nothing and no progress
            // HUD is shown.
            if (!::myAdapter.isInitialized) return@launch
            if (!myAdapter.dataSet.isEmpty()) {
                try {
                    // Each entry becomes an object with the keys Type, value, Duration and Image,
                    // in the order of the adapter's dataSet.
                    for (element in myAdapter.dataSet) {
                        val jSONObject = JSONObject()
                        jSONObject.put("Type", element.type)
                        jSONObject.put("value", element.value)
                        jSONObject.put("Duration", element.duration)
                        jSONObject.put("Image", element.image)
                        jSONArray.put(jSONObject)
                    }
                } catch (e: Exception) {
                }
            }
            ProgressHUD.show(this@EditPlaylistActivity)
            // The blocking POST runs on the IO dispatcher while the HUD stays on the main thread.
            val result = withContext(Dispatchers.IO) {
                dataregResponse(
                    this@EditPlaylistActivity,
                    playlistName,
                    jSONArray
                )
            }
            L.m("res", "3")
            L.m("res", "res create new Playlist :  $result")
            try {
                // The HUD is hidden first, so it also goes away when the reply is null or not
                // valid JSON.
                ProgressHUD.hide()
                // Success needs response.success equal to "Y"; anything else leaves the screen
                // open for another try.
                if (result != null && JSONObject(result).getJSONObject("response").getString("success") == "Y") {
                    // These flags tell the detail and list screens to reload when they are shown
                    // again.
                    PlaylistDetailActivity.isNeedRefresh=true
                    MyPlayListActivity.isNeedRefresh=true
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    fun fetchPlaylistDetails() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val api = GetRetrofit.api()!!
            // Retrofit on Android delivers these callbacks on the main thread, so the views can be
            // touched directly.
            api.getMyPlaylistDetails(getPrefs().userToken, PlaylistId).enqueue(object : Callback<PlaylistDetailsModel> {
                override fun onResponse(
                    call: Call<PlaylistDetailsModel>,
                    response: Response<PlaylistDetailsModel>
                ) {
                    try {
                        ProgressHUD.hide()
                        // A non-success HTTP reply has a null body, so the !! throws and the catch
                        // hides the HUD.
                        val up = response.body()!!

                        // Each pass overwrites the name, items and adapter, so with several users
                        // the last one wins; with none, no adapter is built and the lateinit
                        // access below throws into the catch.
                        for (user in up.response.users) {
                            binding.edtPlaylistName.setText(user.name)
                            binding.lstDragListView.layoutManager = LinearLayoutManager(this@EditPlaylistActivity)
                            binding.lstDragListView.setOrientation(
                                DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
                            )
                            // Must be assigned before MyAdapter() is constructed, since the
                            // adapter's constructor takes items.
                            items=user.presetJson




                            user.presetJson.size

                            System.out.javaClass
                            myAdapter = MyAdapter()
                            binding.lstDragListView.adapter = myAdapter

                        }
                        myAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        print(e)
                        ProgressHUD.hide()
                    }
                }

                // Network or parsing failures only show the no-connection toast; the form stays
                // empty.
                override fun onFailure(call: Call<PlaylistDetailsModel>, t: Throwable) {
                    ProgressHUD.hide()
                    toast(this@EditPlaylistActivity, RemoteStringHelper.getString(this@EditPlaylistActivity, "noconnection", R.string.noconnection))
                }

            })

        } else {
            // Offline, no request is made and the list stays empty, so Save later returns early.
            toast(this, RemoteStringHelper.getString(this, "noconnection", R.string.noconnection))
        }
    }

    /**
     * An inner class, so it can read the activity's items for its initial data and for the delete
     * bounds check.
     */
    inner class MyAdapter : DragDropSwipeAdapter<PlaylistDetailsModel.Response.User.PresetJson, MyAdapter.ViewHolder>(items) {

        override fun getViewHolder(itemView: View): ViewHolder {
            TODO("Not yet implemented")
        }

        override fun onBindViewHolder(item: PlaylistDetailsModel.Response.User.PresetJson, viewHolder: ViewHolder, position: Int) {
            // Bell rows show their value as the title with no author; other rows use the first
            // music detail, and a null or empty list leaves both texts blank.
            if (item.type.equals("Bell", ignoreCase = true)) {
                viewHolder.name.text = item.value ?: ""
                viewHolder.txtAuthorName.text = ""
            } else {
                val musicDetailsList: MutableList<PlaylistDetailsModel.Response.User.PresetJson.MusicDetail>? = item.musicDetails
                val albumInfo: PlaylistDetailsModel.Response.User.PresetJson.MusicDetail? = musicDetailsList?.firstOrNull()
                viewHolder.name.text = albumInfo?.name ?: ""
                viewHolder.txtAuthorName.text = albumInfo?.author ?: ""
            }
            viewHolder.imgdelete.setOnClickListener {
                // The position is read at click time rather than taken from the bound position,
                // because rows may have been dragged since binding.
                val position = viewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION && position >= 0 && position < items.size) {
                    removeItem(position)
                }
            }
        }

        /**
         * Dragging starts only from the handle image, so taps on the rest of the row don't begin a
         * move.
         */
        override fun getViewToTouchToStartDraggingItem(
            item: PlaylistDetailsModel.Response.User.PresetJson,
            viewHolder: ViewHolder,
            position: Int
        ): View {
            // The drag handle starts dragging the row
            return viewHolder.drag
        }

        /**
         * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_edit_playlist_row_item, parent, false)
            return ViewHolder(itemView)
        }

        /**
         * Looks up the row's views once so binding does not repeat findViewById.
         */
        inner class ViewHolder(itemView: View) : DragDropSwipeAdapter.ViewHolder(itemView) {
            val imgdelete: ImageView = itemView.findViewById(R.id.imgdelete)
            private val delete: ImageView = itemView.findViewById(R.id.deleteImage)
            val drag: ImageView = itemView.findViewById(R.id.dragImage)
            val name: TextView = itemView.findViewById(R.id.name)
            val txtAuthorName: TextView = itemView.findViewById(R.id.txtAuthorName)
            private val parent_row: RelativeLayout = itemView.findViewById(R.id.parentRow)
        }
    }

    companion object {
        private var isNeedRefresh = false
    }

}

/** Saves the edited playlist (name and song order); returns the raw reply, or null on failure. */
private fun dataregResponse(activity: EditPlaylistActivity, name: String, jsonArray: JSONArray): String? {
    // UserId carries the stored user token, and JsonInput is the array serialized to text, such as
    // "[{"Type":"Bell",...}]".
    return try {
        val params = HashMap<String, String>()
        params["UserId"] = com.milerex.tracker.android.utils.prefs.userToken
        params["PlaylistId"] = activity.PlaylistId
        params["Name"] = name
        params["JsonInput"] = jsonArray.toString()
        com.milerex.tracker.android.utils.PostHelper().performPostCall(
            "https://api.example/v3/public/playlist/addplaylist", params, activity.applicationContext
        )
    } catch (e: Exception) {
        // Any exception while building or sending the request is turned into null, which
        // updatePlaylist treats as a failed save.
        null
    }
}
