/*
 * Shows a group's badges in rows whose border and background colors come from each badge's color
 * code, and opens a dialog with the badge's details when a row is tapped. onCreateViewHolder
 * stores the parent's context in a field that onBindViewHolder and showAlert then read, so that
 * context is set before any bind. A tap copies the badge fields into a string map, and showAlert
 * reads them back by key to fill the dialog. Sharing from the dialog casts that context to Home
 * and passes it the trophy image view and the strings built here.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.milerex.tracker.android.R
import com.milerex.tracker.android.dashboard.Home
import com.milerex.tracker.android.group.model.GroupFeedModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.setEmptyRoundCorner
import java.util.HashMap

class GroupBadgeAdapter(private val items: List<GroupFeedModel.TimelineModel.Badge>, private val sessionDuration: String) : RecyclerView.Adapter<BadgeViewHolder>() {
    /**
     * Assigned in onCreateViewHolder; reading it before the first view holder is created throws,
     * because it is lateinit.
     */
    lateinit var context: Context
    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val data = items[position]
        try {
            holder.badge_icon.load(data.image)
           // Every row shows the same session duration. A non-empty value such as "15" becomes
           // "15", a space and the minutes label; otherwise a fallback label is shown.
           val duration =  if(!sessionDuration.isNullOrEmpty())
                "$sessionDuration ${ RemoteStringHelper.getString(context, "str_Mins", R.string.str_Mins) }"
            else RemoteStringHelper.getString(context, "str_badge_duration", R.string.str_badge_duration)
            holder.badge_duration_val.text = duration
            holder.badge_name_tv.text = if(!data.badgeName.isNullOrEmpty()) data.badgeName
            else RemoteStringHelper.getString(context, "str_badge_name", R.string.str_badge_name)

            // A hex alpha prefix is joined to the badge color code, so the code "FF8800" gives
            // "#33FF8800" for the border and "#40FF8800" for the rounded background.
            // Color.TRANSPARENT is passed as the fallback border color.
            holder.border_view.setBackgroundColor(safeParseColor("#33${data.badgeColorCode}", Color.TRANSPARENT))
            holder.badge_parent_relay.background = setEmptyRoundCorner("#40${data.badgeColorCode}", 10)
        } catch (Ex: Exception) {
            Ex.printStackTrace()
        }
        holder.badge_parent_relay.setOnClickListener {
            // These keys are the ones showAlert reads; the "Description" key carries badgeType.
            val hashMap: HashMap<String, String> = HashMap<String, String>()
            hashMap.put("BadgeName",data.badgeName)
            hashMap.put("Message",data.text)
            hashMap.put("Image",data.image)
            hashMap.put("Description",data.badgeType)
            hashMap.put("BadgeShareImage",data.badgeShareImage)
            hashMap.put("EnableFlag",data.enableFlag)
            showAlert(hashMap)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_group_badge, parent, false)
        return BadgeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }



    /**
     * Inflates alert_achievements with no parent, fills it from the map, queues both image loads
     * and shows the layout as a dialog. An exception thrown before show is printed and the dialog
     * is not shown.
     */
    private fun showAlert(details: HashMap<String, String>) {
        try {
            val popUpView: View = LayoutInflater.from(context).inflate(R.layout.alert_achievements, null, false)
            val imgTrophiesIcon: ImageView = popUpView.findViewById(R.id.imgTrophiesIcon)
            val imgShareIcon: ImageView = popUpView.findViewById(R.id.imgShareIcon)
            val txtName: TextView = popUpView.findViewById(R.id.txtName)
            val txtMessage: TextView = popUpView.findViewById(R.id.txtMessage)
            val txtDes: TextView = popUpView.findViewById(R.id.txtDes)
            val txtShare: TextView = popUpView.findViewById(R.id.txtShare)
            txtShare.text=RemoteStringHelper.getString(context,"str_share",R.string.str_share)
            txtName.text = details["BadgeName"]
            txtMessage.text = details["Message"]
            txtDes.text = details["Description"]
            // Only the exact value "N" hides the share label, and INVISIBLE keeps its space in the
            // layout. Any other value, including a missing key, shows it.
            if (details["EnableFlag"] == "N"){
                txtShare.visibility = View.INVISIBLE;}
            else{
                txtShare.visibility = View.VISIBLE;
            }

            // Both image loads are queued asynchronously and show a placeholder while they load. A
            // failure to queue them is printed and does not stop the dialog from showing.
            try {
                Coil.imageLoader(imgTrophiesIcon.context).enqueue(
                    ImageRequest.Builder(imgTrophiesIcon.context)
                        .data(details["Image"])
                        .target(imgTrophiesIcon)
                        .placeholder(R.drawable.wisdom_theme_unselect)
                        .build()
                )
                Coil.imageLoader(imgShareIcon.context).enqueue(
                    ImageRequest.Builder(imgShareIcon.context)
                        .data(details["BadgeShareImage"])
                        .target(imgShareIcon)
                        .placeholder(R.drawable.wisdom_theme_unselect)
                        .build()
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setView(popUpView)
            val dialog: AlertDialog = builder.create()
            dialog.show()
            // The window is read after show, when the dialog has one. The transparent background
            // lets the inflated layout's own shape show through.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent);
            txtShare.setOnClickListener {
                try {
                    val pmsg = RemoteStringHelper.getString(
                        context,
                        "str_share_achieve",
                        R.string.str_share_achieve
                    )
                    // "{BN}" in the share template is replaced with the badge name, and the title
                    // is a prefix string followed directly by the badge name. A missing name, or a
                    // context that is not a Home, throws here; the exception is printed and the
                    // dialog stays open, because dismiss runs only after a successful call.
                    val msg = pmsg.replace("{BN}", details["BadgeName"]!!)
                    (context as Home).shareBadgeContent(imgTrophiesIcon,  RemoteStringHelper.getString(context, "str_badgeshare_ihaveunloacekd", R.string.str_badgeshare_ihaveunloacekd)+details["BadgeName"], msg)
                    dialog.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
