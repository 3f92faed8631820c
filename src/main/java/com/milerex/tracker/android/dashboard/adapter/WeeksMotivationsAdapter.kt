/*
 * Binds a list of string maps to motivation rows and turns a row tap into navigation. Each bind
 * shows the duration text and image, and it dims rows whose IsLocked is Y and shows their lock
 * icon. Each bind also installs a click listener. Taps pass an adapter-wide 800 ms debounce and
 * fire the row's own event. A locked row's Id then goes to the optional callback, and an unlocked
 * row opens a screen chosen by Type, with song details as the default.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.App
import com.milerex.tracker.android.R
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.loadWithCornersNoCache
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

class WeeksMotivationsAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
    private val onLockedItemClick: ((String) -> Unit)? = null
) :
    RecyclerView.Adapter<MyMotivationHolder>() {

    // Used to prevent duplicate clicks on the items.
    private var lastClickTime = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyMotivationHolder {
        return MyMotivationHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_motivation_row_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyMotivationHolder, pos: Int) {
        val obj = items[pos]
        // Text and image failures are caught and logged, so the lock state and click listener are
        // still set.
        try {
            holder.txtContentType?.text = obj["DurationTxt"]
            val bgImg = obj["Image"]
            holder.imgMotivationImage.loadWithCornersNoCache(
                bgImg,
                30
            )
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        // Case-insensitive, so y or Y locks the row; a missing key reads as empty and leaves it
        // unlocked.
        val isLocked = obj["IsLocked"].orEmpty().equals("Y", true)
        holder.img_lock.visibility = if (isLocked) View.VISIBLE else View.GONE
        holder.llMotivationLayer.alpha = if (isLocked) 0.9f else 1f

        // Reassigned on every bind, so a recycled holder's listener captures only the current
        // row's map and lock state.
        holder.llMotivationLayer.setOnClickListener {
            val currTime = System.currentTimeMillis()
            // The time in milliseconds compute the difference between the time elapsed
            // from the previous click to the current click.
            val timeElapsedSinceLastClick = currTime - lastClickTime
            // One lastClickTime serves every row, so a tap within 800 ms of the last accepted one
            // is dropped: after a tap accepted at 1000, a tap at 1500 is ignored and leaves 1000,
            // and a tap at 1900 passes.
            if (timeElapsedSinceLastClick >= 800L) {
                // Sets the current click time as the last click time.
                lastClickTime = currTime

                // Event
                val eventName = obj["EventName"].orEmpty()
                // Fires for locked and unlocked rows alike.
                if (eventName.isNotBlank()) {
                    cioEvent(eventName, false)
                }

                if (isLocked) {
                    // Locked rows never navigate; the callback gets the Id, or an empty string
                    // when it is missing.
                    onLockedItemClick?.invoke(obj["Id"].orEmpty())
                } else {
                    // toString turns a missing Type into the text null, which matches no branch
                    // and falls to song details.
                    if (obj["Type"].toString().equals("PLAYLISTS", true)) {
                        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK
                        // to launch an activity; Title and Image also pass through toString, so
                        // missing values arrive as the text null.
                        val i = Intent(App.Companion.APP_CONTEXT, PlaylistDetailActivity::class.java)
                        i.putExtra("PlaylistId", obj["Id"].toString())
                        i.putExtra("Name", obj["Title"].toString())
                        i.putExtra("navigate_to", "show_home")
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        i.putExtra("MusicImage", obj["Image"].toString())
                        App.Companion.APP_CONTEXT.startActivity(i)
                    } else if ((obj["Type"] ?: "").equals("Mudras", true)) {

                        cioEvent("dashboard_today_collection_mudra", false)

                        Intent(context, MudrasDetailActivity::class.java).apply {
                            putExtra("MusicId", obj["Id"])
                            putExtra("ISFROM_MEDITATE", true)
                            context.startActivity(this)
                        }
                    } else if ((obj["Type"] ?: "").equals("Wisdom", true)) {

                        cioEvent("dashboard_today_collection_wisdom", false)

                        Intent(context, NewWisdomDetailActivity::class.java).apply {
                            putExtra("song_id", obj["Id"])
                            context.startActivity(this)
                        }
                    } else if ((obj["Type"] ?: "").equals("Web", true)) {

                        cioEvent("dashboard_today_collection_web", false)

                        val link = obj["LinkUrl"]
                        // The blank check also skips whitespace-only links; a skipped link opens
                        // nothing but still logs both events.
                        if (!link.isNullOrEmpty() && !link.isBlank()) {
                            try {
                                val launchBrowser = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(link)
                                )
                                context.startActivity(launchBrowser)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Any Type not matched above lands here, launched from the application
                        // context with the new-task flag.
                        val i = Intent(App.Companion.APP_CONTEXT, SongDetailsActivity::class.java)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        i.putExtra("MusicId", obj["Id"])
                        i.putExtra("ISFROM_MEDITATE", true)
                        App.Companion.APP_CONTEXT.startActivity(i)
                    }

                    // Logged after every unlocked branch, so mudra, wisdom and web taps record
                    // their own event and this one.
                    cioEvent(
                        "dashboard_today_collection_musicdetail",
                        false
                    )
                }
            }


        }
    }

    override fun getItemCount(): Int = items.size
}
