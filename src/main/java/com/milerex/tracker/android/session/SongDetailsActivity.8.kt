package com.milerex.tracker.android.session

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.BaseActivity
import com.milerex.tracker.android.databinding.SongDetailNewBinding
import com.milerex.tracker.android.utils.Models.MusicDetailsModel.ResponseModel.RemindersModel.YogiItem
import com.milerex.tracker.android.utils.ProgressHUD
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible

/**
 * Media3 APIs marked unstable need this opt-in to compile without errors.
 */
@UnstableApi
class SongDetailsActivity : BaseActivity(), Player.Listener {
    lateinit var binding: SongDetailNewBinding
    internal var mediaPlayer: ExoPlayer? = null
    var musicID = ""
    var duration = 0
    var from = "SearchFragment"
    var yogiID = ""
    var shareText = "Have fun while meditating with Meditation Tracker Meditation App.\n https://play.google.com/store/apps/details?id=com.milerex.tracker.android"
    var content =
        "Healthy body and healthy mind means for best meditation. And you can use peaceful, straight-forward principles to bring happiness, enjoys the best meditation in your own way. Meditation is a great way to calm down the mind and strengthen the mind.But after all this we are all drup’s of the sea and this drop contains within it in its structure millions of galaxies with hundreds of millions of suns floating around in them as innumerable greater forms of life, not one of which has any better right to live than any other,!? less or more. Brother hood is not an idea or an ideal it is a fact.\n" +
            "\n" +
            "Master Morya"
    private val isLast = false
    private var progressHUD = ProgressHUD
    private var STORAGE_Permission = false
    private var downloadManager: DownloadManager? = null
    private var downloadId: Long = 0
    /**
     * Any intent delivered to this receiver triggers doOnSuccessfulDownload; the intent's extras,
     * including any download id, are not read.
     */
    private val downloadBroadCast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            doOnSuccessfulDownload()
        }
    }

    companion object {
        internal val REQUEST_WRITE_EXTERNAL_STORAGE = 79
    }

    inner class SpecialMentionsListAdapter(private val items: List<YogiItem>) : RecyclerView.Adapter<SpecialMentionsListAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txtDateTime: TextView = v.findViewById(R.id.txtDateTime)
            val txtDetails: TextView = v.findViewById(R.id.txtDetails)
            var imgProfilePic: ImageView = v.findViewById(R.id.imgProfilePic)
            val view: View = v.findViewById(R.id.view)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_special_mentions_item, parent, false)
            val vh = ViewHolder(v)
            return vh
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val data = items[position]
            // Any exception while binding is printed and swallowed, so the rest of this row's bind
            // is skipped and the list keeps going.
            try {
                if (data.profileImage.isBlank()) {
                    // With no profile image, the placeholder alternates by row: even positions (0,
                    // 2, …) get brown and odd positions get green.
                    if (position % 2 == 1) {
                        holder.imgProfilePic.setImageResource(R.drawable.green_profile_round)
                    } else {
                        holder.imgProfilePic.setImageResource(R.drawable.brown_profile_round)
                    }
                    holder.txtDateTime.gone()
                    holder.txtDetails.text = data.text
                } else {
                    holder.imgProfilePic.load(data.profileImage)
                    holder.txtDateTime.gone()
                    holder.txtDetails.text = data.text
                }
                // The divider is hidden below the last item only
                if (position == items.size - 1) {
                    holder.view.gone()
                } else {
                    holder.view.visible()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Shows the preview button and hides pause on the activity binding. Both actions use
     * binding.preview and binding.pause, not the views passed to this listener.
     */
    inner class StopTheSong(private var playButton: ImageView, private var pauseBtn: ImageView) : View.OnClickListener {
        override fun onClick(v: View) {
            ProgressHUD.hide()
            binding.preview.visibility = View.VISIBLE
            binding.pause.visibility = View.GONE
            // Clearing playWhenReady pauses without releasing the player, so playback keeps its
            // position. When the player is null, only the views change.
            mediaPlayer?.playWhenReady = false
        }
    }
}
