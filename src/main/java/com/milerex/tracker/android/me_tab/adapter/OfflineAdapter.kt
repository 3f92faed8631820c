/*
 * Shows up to six downloaded songs, read from the response.reminders list of a
 * DownloadedSongModel. A tap opens the Mudras detail screen when the item's type is Mudras and the
 * song detail screen otherwise. When online, any user goes straight there. When offline, only a
 * purchaser does, after the song's fields are copied into prefs, while everyone else gets the
 * subscription screen.
 */
package com.milerex.tracker.android.me_tab.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.convertToSeconds
import com.milerex.tracker.android.utils.getDeviceTimeStamp
import com.milerex.tracker.android.utils.isNetworkAvailable
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.resetSessionValues

class OfflineAdapter(private val cModel:Models.DownloadedSongModel,private val context: Context, private val callback: ICallBack):
    RecyclerView.Adapter<OfflineViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineViewHolder {
        return OfflineViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_myplaylist_row_item,parent, false))
    }
    override fun onBindViewHolder(holder: OfflineViewHolder, position: Int) {
        try {
            // Rows index response.reminders directly, so the position must stay below
            // getItemCount; an out-of-range index is caught and printed.
            val model = cModel.response.reminders[position]
            holder.txtPlaylistTitle?.text = model.name
            holder.txtDuration?.text = model.duration
            holder.llPlaylistRow.setOnClickListener { onItemClick(model,it) }
            holder.imgPlaylistIcon.load(model.image)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
  private fun onItemClick(model:Models.DownloadedSongModel.responseModel.RemindersModel,view:View){
      L.print(":// itemclick called")
      try{
          // Connectivity is checked first, so the purchase flag matters only when there is no
          // network.
          if (isNetworkAvailable(context))
          {
              // The type match is exact and case-sensitive: Mudras goes to the mudra screen, while
              // any other value, including mudras, goes to the song screen.
              if (model.type=="Mudras"){
                  resetSessionValues()
                  val intent =
                      Intent(context, MudrasDetailActivity::class.java)
                  intent.putExtra("MusicId", model.id)
                  intent.putExtra("ISFROM_MEDITATE", true)
                  context.startActivity(intent)

              }else{
                  resetSessionValues()
                  val intent =
                      Intent(context, SongDetailsActivity::class.java)
                  intent.putExtra("MusicId", model.id)
                  intent.putExtra("ISFROM_MEDITATE", true)
                  context.startActivity(intent)
              }
          }
          else
          {
              // Session values are reset before the purchase check, so an offline non-purchaser
              // also has them reset even though no song starts.
              resetSessionValues()
              if (prefs.purchaseFlag)
              {
                  // All these prefs writes finish before the activity starts; the intent carries
                  // only the id and a few flags, not these fields.
                  prefs.sessionStartTime = getDeviceTimeStamp()
                  prefs.songId = model.id
                  prefs.songDurationInSeconds = convertToSeconds(model.duration)
                  prefs.offlineDuration = model.duration
                  prefs.offlineDurationTxt = model.durationTxt
                  prefs.songName =model.name
                  prefs.songUrl = model.url
                  prefs.songLoopFlag = model.loopFlag
                  prefs.songPrice = model.price
                  prefs.songDurationExceptionFlag = model.durationExceptionFlag
                  prefs.songCategory = model.type
                  prefs.songImageUrl = model.image
                  // Set true only on this offline purchaser path.
                  prefs.songDownloadedBolFlag = true
                  L.print(":// offline loopflag "+model.loopFlag)
                  if (model.type=="Mudras"){
                      val intent =
                          Intent(context, MudrasDetailActivity::class.java)
                      intent.putExtra("MusicId", prefs.songId)
                      intent.putExtra("ISFROM_MEDITATE", true)
                      context.startActivity(intent)
                  }
                  else{
                      val intent =
                          Intent(context, SongDetailsActivity::class.java)
                      intent.putExtra("MusicId", model.id)
                      // Only the offline song path passes lockFlag and from_class; the mudra path
                      // and both online paths do not.
                      intent.putExtra("lockFlag", model.newSongAddedFlag)
                      intent.putExtra("ISFROM_MEDITATE", true)
                      intent.putExtra("from_class","offline_screen")
                      context.startActivity(intent)
                  }
              }
              else{
                  val intent = Intent(context, SubscriptionActivity::class.java)
                  context.startActivity(intent)
              }
          }
      }catch (e: java.lang.Exception){
          e.printStackTrace()
      }
  }

    override fun getItemCount():Int {
        // Same six-row cap as the playlist list: eight downloads show six rows, and four show
        // four.
        if (cModel.response.reminders.size>6){
            return 6
        }
        return cModel.response.reminders.size
    }
}
