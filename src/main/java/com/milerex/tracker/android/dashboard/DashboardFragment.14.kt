package com.milerex.tracker.android.dashboard

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseFragment
import com.milerex.tracker.android.circle.ui.PopupCallback
import com.milerex.tracker.android.dashboard.adapter.DailyYogaZoomLiveAdapter
import com.milerex.tracker.android.dashboard.adapter.TodaySuggestionAdapter
import com.milerex.tracker.android.dashboard.adapter.WeeksMotivationsAdapter
import com.milerex.tracker.android.dashboard.adapter.ZoomLiveAdapter
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.session.SetTimerActivity
import com.milerex.tracker.android.utils.Constants
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models.DownloadedSongModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import java.io.File
import java.util.Locale
import org.json.JSONArray

// Offline playlist and offline song adapters, the view setters and the timer launcher.
// Members used here and declared with the rest of the class:
//   private fun purchaseAlert()
//   fun updateAdapter()
//   val savejsonArray: JSONArray
//   inner class TopChantImageClick : View.OnClickListener
class DashboardFragment : BaseFragment(), ZoomLiveAdapter.OnButtonEventClickListener,
    DailyYogaZoomLiveAdapter.OnButtonEventClickListener, PopupCallback {
    lateinit var WeeksMotivationsAdapter: WeeksMotivationsAdapter

    lateinit var views: View
    lateinit var viewPagerAdapter: TodaySuggestionAdapter
    var localOfflineData: String? = null
    private lateinit var cModel: DownloadedSongModel

    /**
     * Writes the session type to prefs first, then opens SetTimerActivity tagged as coming from
     * "Dash". Any failure while building or starting the intent is only logged.
     */
    fun startSetTimer() {
        try {
            prefs.sessionType = "TimerPlaySession"
            val intent =
                Intent(
                    Intent(
                        activity,
                        SetTimerActivity::class.java
                    )
                )
            intent.putExtra("from_class", "Dash")
            // The new-task flag is set on the intent, and it replaces any flags that were already
            // there.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    var checkInAlertDialog: AlertDialog? = null

    

    /**
     * Grid of downloaded songs taken from cModel, with a delete control on each row.
     */
    inner class OfflineSongsAdapter :
        RecyclerView.Adapter<OfflineSongsAdapter.ViewHolder>() {
        
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val name: TextView? = itemView.findViewById(R.id.name)
            val subtitle: TextView? = itemView.findViewById(R.id.sub_title)
            val imageItem: RoundedImageView? = itemView.findViewById(R.id.album_banner)
            val img_lock: ImageView? = itemView.findViewById(R.id.img_lock)
            val banner_c: RelativeLayout? = itemView.findViewById(R.id.banner_c)
            val normal_c: RelativeLayout? = itemView.findViewById(R.id.normal_c)
            val imgDelete: ImageView? = itemView.findViewById(R.id.imgDelete)
            private val bannerName: TextView? = itemView.findViewById(R.id.banner_name)
            private val bannerImage: ImageView? = itemView.findViewById(R.id.banner_image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_offline_grid_songs, parent, false)
            return ViewHolder(v)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = cModel.response.reminders[position]
            // Rows always use the normal container, and the banner container is always hidden.
            holder.banner_c?.visibility = View.GONE
            holder.normal_c?.visibility = View.VISIBLE

            // The lock icon is only ever hidden here, never shown. It is hidden when the song has
            // no new-song flag or when the user has purchased.
            if (item.newSongAddedFlag == "N") {
                holder.img_lock?.visibility = View.GONE
            } else if (prefs.purchaseFlag) {
                holder.img_lock?.visibility = View.GONE
            }

            holder.name?.text = item.name
            // The subtitle is hidden for Mudras, but its text is still set on the next line.
            if (item.type.equals("Mudras")) {
                holder.subtitle?.visibility = View.GONE
            }
            holder.subtitle?.text = item.duration
            L.print(":// item.ShowNameFlag "+item.showNameFlag)
            // The name is hidden when ShowNameFlag is "N" or the type is Mudras in any letter
            // case. The other Mudras checks compare case-sensitively.
            if (item.showNameFlag.equals("N") || item.type.equals("Mudras", ignoreCase = true)) {
                holder.name?.gone()
            } else {
                holder.name?.visible()
            }
            L.print(":// name of song " + item.name)
            L.print(":// name of song image " + item.image)
            holder.imageItem?.setOnClickListener(TopChantImageClick(item.id, item.newSongAddedFlag, item))

            // For Mudras the image order is mudraImage first, then image, then the placeholder.
            // Other types use only image or the placeholder.
            if (item.type.equals("Mudras")) {
                if (item.mudraImage != "") {
                    try {
                        holder.imageItem?.load(item.mudraImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (item.image == "") {
                    holder.imageItem?.setImageResource(R.drawable.no_image_opbg)
                } else {
                    try {
                        holder.imageItem?.load(item.image)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                if (item.image == "") {
                    holder.imageItem?.setImageResource(R.drawable.no_image_opbg)
                } else {
                    try {
                        holder.imageItem?.load(item.image)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            holder.imgDelete?.setOnClickListener {
                try {
                    // The entry is looked up again by the position captured at bind time, so the
                    // index can only be relied on if the list has not shifted since this row was
                    // last bound.
                    val item = cModel.response.reminders[position]
                    // With a name of "Om" this gives <scoped dir>/Om.mp3, and the video path below
                    // gives <scoped dir>/.MudraSongs/Om.mp4.
                    val songFile =
                        Constants.androidScopedDir.absolutePath + File.separator + item.name + ".mp3"

                    val videoFile = Constants.androidScopedDir.absolutePath + File.separator +
                            ".MudraSongs" + File.separator + item.name + ".mp4"

                    val song = File(songFile)
                    val file1 = File(videoFile)
                    song.absolutePath
                    L.m("song", "Play the song with just name  $songFile")
                    // If either the audio or the video file is present, the user must confirm
                    // before anything is deleted. Otherwise only the stored entry is removed,
                    // without asking.
                    if (song.isFile || file1.isFile) {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder
                            .setMessage(
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "str_del_confirm",
                                    R.string.str_del_confirm
                                )
                            )
                            .setPositiveButton(
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "ok",
                                    R.string.ok
                                ), DialogInterface.OnClickListener() { dialog, d ->
                                    song.delete()
                                    file1.delete()
                                    // The results of both delete calls are ignored, and the list
                                    // is rebuilt whether or not the files actually went away.
                                    updateAdapter()
                                }).setNegativeButton(
                                RemoteStringHelper.getString(
                                    requireContext(),
                                    "str_Cancel",
                                    R.string.str_Cancel
                                ).uppercase(Locale.getDefault())
                            ) { _, _ ->
                                checkInAlertDialog?.dismiss()

                            }.create()
                            .also {
                                // The dialog is kept in checkInAlertDialog so the Cancel handler
                                // can dismiss the same instance.
                                checkInAlertDialog = it
                            }
                        checkInAlertDialog?.show()

                    } else {
                        // Neither file is on disk any more, so only the stored entry is dropped
                        val jsonArray = JSONArray(localOfflineData)
                        // This relies on localOfflineData holding its entries in the same order as
                        // cModel.response.reminders, so that the same index removes the same song.
                        // Any exception here is caught below and only logged.
                        jsonArray.remove(position)
                        localOfflineData = jsonArray.toString()

                        updateAdapter()

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        override fun getItemCount(): Int {
            // cModel is lateinit, so it must be assigned before this adapter is attached.
            // Otherwise reading it throws.
            L.print(":// size of list " + cModel.response.reminders.size)
            return cModel.response.reminders.size
        }

    }


    

    /**
     * Grid of offline playlists read from savejsonArray. Opening one requires the offline
     * entitlement.
     */
    inner class OfflinePlaylistAdapter :
        RecyclerView.Adapter<OfflinePlaylistAdapter.ViewHolder>() {

        
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            private val imgDelete: ImageView? =
                v.findViewById(R.id.imgDelete)
            val img_lock: ImageView? = v.findViewById(R.id.img_lock)
            val name: TextView? = v.findViewById(R.id.name)
            val subtitle: TextView? = itemView.findViewById(R.id.sub_title)
            val imageItem: RoundedImageView? = itemView.findViewById(R.id.album_banner)
            val banner_c: RelativeLayout? = itemView.findViewById(R.id.banner_c)
            val normal_c: RelativeLayout? = itemView.findViewById(R.id.normal_c)
            private val bannerName: TextView? = itemView.findViewById(R.id.banner_name)
            private val bannerImage: ImageView? = itemView.findViewById(R.id.banner_image)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_guided_meditation, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each entry must have PlaylistName, PlaylistImage and PlaylistOwnerId, because
            // getString throws when a key is missing.
            val item = savejsonArray.getJSONObject(position)
            holder.banner_c?.gone()
            holder.normal_c?.visible()
            holder.subtitle?.gone()
            if (prefs.purchaseFlag) {
                holder.img_lock?.visibility = View.GONE
            }
            holder.name?.text = item.getString("PlaylistName")
            holder.subtitle?.gone()
            val imageUrl = item.getString("PlaylistImage")
            if (imageUrl.isNullOrEmpty()) {
                try {
                    holder.imageItem?.setImageResource(R.drawable.no_image_opbg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    holder.imageItem?.load(item.getString("PlaylistImage"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val ownerId = item.getString("PlaylistOwnerId")
            // The playlist name is shown only on playlists owned by the current user.
            if ((ownerId ?: "") == prefs.userToken) {
                holder.name?.visible()
            } else {
                holder.name?.gone()
            }
            holder.imageItem?.setOnClickListener {
                val revenueCatUtils = RevenueCatPaywallUtils.getInstance()
                // The entitlement result arrives in a callback, possibly after the fragment has
                // been detached. A failure is only printed, and no screen opens.
                revenueCatUtils.hasEntitlement(
                    prefs.offlineEntitlementId ?: "",
                    { hasPurchasedEntitlements ->
                        if (isAdded && activity != null) {
                            if (hasPurchasedEntitlements) {
                                val intent = Intent(requireActivity(), PlaylistDetailActivity::class.java)
                                intent.putExtra("PlaylistId", item.getString("PlaylistId"))
                                intent.putExtra("FromOffline", "Y")
                                intent.putExtra("BackgroundImage", item.getString("PlaylistImage"))
                                intent.putExtra("ColorCode", item.getString("ColorCode"))
                                intent.putExtra("PlaylistName", item.getString("PlaylistName"))
                                intent.putExtra(
                                    "PlaylistOwnerId",
                                    item.getString("PlaylistOwnerId") ?: ""
                                )
                                // The whole stored entry is passed as a string along with
                                // FromOffline "Y", so the detail screen gets the playlist data
                                // from here.
                                intent.putExtra("PlaylistDetails", item.toString())
                                startActivity(intent)
                            } else {
                                purchaseAlert()
                            }
                        }
                    },
                    { error -> println(error.message) })
            }
        }

        override fun getItemCount(): Int {
            L.print(":// size of list " + savejsonArray.length())
            return savejsonArray.length()
        }
    }

    companion object {
        val REQUEST_CODE = 0
        lateinit var selectedItem: String
    }

}
