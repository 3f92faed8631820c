/*
 * Renders dashboard journey rows from a JSONArray, each row with a title, an image, a description,
 * an action button and a nested horizontal streak list. When the adapter is built, it scans the
 * array once and keeps the indices of objects that have at least one non-empty display field, and
 * adapter positions map through that list to the raw array. Binding reads every field through a
 * helper that treats missing keys, JSON null and the literal text "null" as empty. Row taps log an
 * event and open one of two journey screens chosen by JoinFlag. Close taps fetch a user token off
 * the main thread and pass it to the view model to remove the item.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.UserTokenHelper
import com.milerex.tracker.android.dashboard.vm.RemoveDashBoardJourneyViewModel
import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity
import com.milerex.tracker.android.journey.ui.JourneyLandingActivity
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.setSoftTouchButtonEffect
import com.milerex.tracker.android.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class DashboardJourneyAdapter(private val items: JSONArray, val removeDashBoardJourneyViewModel: RemoveDashBoardJourneyViewModel, private val context: Context) :
    RecyclerView.Adapter<DashboardJourneyAdapter.ViewHolder>() {

    // Only items with at least one displayable field are shown
    private val visibleIndices: List<Int> = buildList {
        // The filter runs only once, at construction, so later changes to items are not reflected
        // and getItemCount stays fixed. Non-object entries are skipped. For example, [{Title:"A"},
        // "x", {Title:"null"}] keeps only index 0.
        for (index in 0 until items.length()) {
            val item = items.optJSONObject(index) ?: continue
            val hasData = listOf("Title", "SubDesc", "ButtonText", "Image").any { key ->
                text(item, key).isNotEmpty()
            }
            if (hasData) add(index)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recylerViewStreak = view.findViewById<RecyclerView>(R.id.recylerViewStreak)
        val btnContinue = view.findViewById<Button>(R.id.btnContinue)
        val imgSuggest = view.findViewById<ShapeableImageView>(R.id.imgSuggest)
        val txtDescription = view.findViewById<TextView>(R.id.txtDescription)
        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        val txtNotJoinText = view.findViewById<TextView>(R.id.txtNotJoinText)
        val closeBtn = view.findViewById<ImageView>(R.id.closeBtn)

        init {
            // The nested list gets its layout manager once per holder, so rebinding only swaps its
            // adapter.
            recylerViewStreak.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            recylerViewStreak.itemAnimator = DefaultItemAnimator()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_dashboard_journey_row_item,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            // Positions index visibleIndices rather than items; with visibleIndices [0, 2],
            // position 1 binds items[2].
            val item = items.optJSONObject(visibleIndices[position]) ?: return
            val title = text(item, "Title")
            holder.txtTitle.text = title
            if (title.isEmpty()) holder.txtTitle.gone() else holder.txtTitle.visible()
            val buttonText = text(item, "ButtonText")
            // An empty ButtonText falls back to the remote string, with the bundled resource as
            // its default.
            holder.btnContinue.text = buttonText.ifEmpty {
                RemoteStringHelper.getString(context, "str_join_now", R.string.str_join_now)
            }
            // Listeners are set again on every bind so that a recycled holder acts on the item it
            // now shows.
            holder.itemView.setOnClickListener { view -> onRowClick(item, this, view) }
            // The close button is shown only when CloseButtonFlag is "Y" in any case; any other
            // value, or a missing one, hides it.
            if (text(item, "CloseButtonFlag").equals("Y", ignoreCase = true)) {
                holder.closeBtn.visible()
            } else {
                holder.closeBtn.gone()
            }
            holder.closeBtn.setSoftTouchButtonEffect()
            holder.closeBtn.setOnClickListener { view -> onCloseClick(holder, this, item, view) }
            val description = text(item, "SubDesc")
            // Joined rows show the description above the streak list, while other rows move the
            // same text into txtNotJoinText and hide the streak list.
            if (text(item, "JoinFlag").equals("Y", ignoreCase = true)) {
                holder.txtDescription.text = description
                if (description.isEmpty()) holder.txtDescription.gone() else holder.txtDescription.visible()
                holder.txtNotJoinText.gone()
                holder.recylerViewStreak.visible()
            } else {
                holder.txtDescription.gone()
                holder.txtNotJoinText.text = description
                if (description.isEmpty()) holder.txtNotJoinText.gone() else holder.txtNotJoinText.visible()
                holder.recylerViewStreak.gone()
            }
            holder.imgSuggest.load(text(item, "Image"))
            val maxCount = text(item, "TotalDays").toIntOrNull()
            val currentDay = text(item, "CurrentDay").toIntOrNull()
            // If either count is missing or not a whole number, the streak adapter is cleared.
            if (maxCount != null && currentDay != null) {
                // An existing streak adapter is kept when both counts match, which avoids
                // rebuilding it on a plain rebind; a holder showing 10/3 that is bound to a 10/4
                // row gets a new adapter.
                val current = holder.recylerViewStreak.adapter as? JourneyStreakAdapter
                if (current == null || current.maxCount != maxCount || current.currentDay != currentDay) {
                    holder.recylerViewStreak.adapter = JourneyStreakAdapter(maxCount, currentDay, context)
                }
            } else {
                holder.recylerViewStreak.adapter = null
            }
        } catch (e: Exception) {
            // A failure is logged and leaves the row with whatever views were set before the
            // exception.
            Log.e("DashboardJourneyAdapter", "bind failed at position $position", e)
        }
    }

    private fun text(item: JSONObject, key: String): String {
        // isNull is true both for an absent key and for JSON null, and text that trims to "null"
        // is also treated as empty, so " null " yields "".
        if (item.isNull(key)) return ""
        val value = item.optString(key).trim()
        return if (value.equals("null", ignoreCase = true)) "" else value
    }

    override fun getItemCount(): Int = visibleIndices.size

    companion object {

        private fun onRowClick(item: JSONObject, adapter: DashboardJourneyAdapter, view: View) {
            try {
                // The event is sent before the MusicId check, so a row with a blank id still logs
                // its event but opens nothing. The flag here is read raw with optString rather
                // than through text().
                if (item.has("EventName")) cioEvent("dashboard_${item.getString("EventName")}", false)
                val id = item.optString("MusicId")
                if (id.isBlank()) return
                if (item.optString("JoinFlag").equals("Y", ignoreCase = true)) {
                    adapter.context.startActivity(
                        Intent(adapter.context, JourneyDetailsActivity::class.java).putExtra("id", id)
                    )
                } else {
                    adapter.context.startActivity(
                        Intent(adapter.context, JourneyLandingActivity::class.java).putExtra("id", id)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun onCloseClick(holder: ViewHolder, adapter: DashboardJourneyAdapter, item: JSONObject, view: View) {
            try {
                // The view-tree owner is preferred, with the context as a fallback when it is a
                // LifecycleOwner; if neither exists, the tap does nothing.
                val owner = holder.itemView.findViewTreeLifecycleOwner()
                    ?: holder.itemView.context as? LifecycleOwner
                if (owner != null) {
                    owner.lifecycleScope.launch {
                        // The token is fetched on the IO dispatcher, and the removal call then
                        // runs back in lifecycleScope, which is cancelled when the owner is
                        // destroyed. This adapter's own list is not changed here.
                        val token = withContext(Dispatchers.IO) {
                            UserTokenHelper.fetchUserToken()
                        }
                        adapter.removeDashBoardJourneyViewModel
                            .removeJourneyDashBoardItem(token, item.optString("MusicId"))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
