/*
 * Shows challenges as rows built from string-keyed maps, and sends a tapped row to a subscription,
 * detail or join screen. onBindViewHolder fills in the name, description, cover image and lock
 * icon. For accepted challenges it replaces the description with a progress percentage. Each bind
 * attaches a new RowClickListener that holds that row's map and forwards to onRowClick in the
 * companion object. Both binding and clicking combine prefs.purchaseFlag with the row's
 * "LockFlag", so a purchase changes the lock handling without touching the maps.
 */
package com.milerex.tracker.android.challenge.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.challenge.ChallengeDetailActivity
import com.milerex.tracker.android.challenge.JoinChallengeActivity
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.utils.DebugLog
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import com.squareup.picasso.Picasso

class ChallengeAdapter(
    val items: ArrayList<HashMap<String, String>>,
    val context: Context,
    val callback: ICallBack
) : RecyclerView.Adapter<ChallengeViewHolder>() {
    var selectedPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.challange_layout, parent, false)
        return ChallengeViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ChallengeViewHolder, position: Int) {
        try {
            val item = items[position]
            DebugLog.print(" ${item["ChallengeName"]}")
            holder.txtChallengeName?.setText(item["ChallengeName"])
            holder.txtDescription?.setText(item["Description"])

            // The lock icon shows only when nothing is purchased and "LockFlag" is exactly "Y". A
            // missing key does not compare equal, so the icon stays hidden.
            if (prefs.purchaseFlag) {
                holder.img_lock.gone()
            }else{
                if (!prefs.purchaseFlag && item["LockFlag"].equals("Y")) {
                    holder.img_lock.visible()
                }else{
                    holder.img_lock.gone()
                }
            }

            val acceptFlag = item["AcceptFlag"]

            // For accepted challenges, the description set above is overwritten with progress.
            // Other rows keep the plain description.
            if (acceptFlag == "Y") {
                // The "0" case skips parsing, so it shows 0% whatever "ChallengeCount" holds.
                if(item["CompletedDays"] == "0"){
                    holder.txtDescription.setText("0% "+ RemoteStringHelper.getString(context, "str_completed", R.string.str_completed))
                }else{
                    try {
                        val ChallengeCount = Integer.parseInt(item["ChallengeCount"]!!)
                        val CompletedDays = Integer.parseInt(item["CompletedDays"]!!)
                        // Integer division truncates: 7 completed out of 21 gives 700 / 21 = 33,
                        // shown as "33% " followed by the completed string. A "ChallengeCount" of
                        // "0", a non-numeric value or a missing key throws inside this try, and
                        // the row keeps its plain description.
                        val anInt = CompletedDays.times(100) / ChallengeCount
                        holder.txtDescription.setText(anInt.toString()+"% "+ RemoteStringHelper.getString(context, "str_completed", R.string.str_completed))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // A new listener is set on every bind, so a recycled view opens the map of the row it
            // now shows, not an earlier one.
            holder.rlTopLayer?.setOnClickListener(RowClickListener(item, this))
            Picasso.get().load(item["Image"]).fit().centerInside().into((holder.imgChallengeCover))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Holds the row's map and the adapter, so a click needs no position lookup and goes straight
     * to onRowClick.
     */
    private data class RowClickListener(val item: HashMap<String, String>, val adapter: ChallengeAdapter): View.OnClickListener{
        override fun onClick(v: View?) {
            onRowClick(item, adapter, v)
        }

    }

    companion object {
        /**
         * A locked row ("LockFlag" "Y") with no purchase opens SubscriptionActivity with no
         * extras. Otherwise, "AcceptFlag" "Y" opens ChallengeDetailActivity and any other value
         * opens JoinChallengeActivity. For example, a locked, purchased, not-accepted row opens
         * the join screen.
         */
        fun onRowClick(item: HashMap<String, String>, adapter: ChallengeAdapter, v: View?) {
            try {
                if (item["LockFlag"].equals("Y")) {
                    if (com.milerex.tracker.android.utils.prefs.purchaseFlag) {
                        if (item["AcceptFlag"].equals("Y")) {
                            // The detail screen receives the id under "ChallengeId", while the
                            // join screen receives it under "Id".
                            val intent = Intent(adapter.context, ChallengeDetailActivity::class.java)
                            intent.putExtra("ChallengeId", item["Id"])
                            intent.putExtra("TopColorCode", item["TopColorCode"])
                            intent.putExtra("BottomColorCode", item["BottomColorCode"])
                            adapter.context.startActivity(intent)
                        } else {
                            val intent = Intent(adapter.context, JoinChallengeActivity::class.java)
                            intent.putExtra("Image", item["Image"])
                            intent.putExtra("Title", item["ChallengeName"])
                            intent.putExtra("Description", item["Description"])
                            intent.putExtra("TopColorCode", item["TopColorCode"])
                            intent.putExtra("BottomColorCode", item["BottomColorCode"])
                            intent.putExtra("LockFlag", item["LockFlag"])
                            intent.putExtra("Id", item["Id"])
                            adapter.context.startActivity(intent)
                        }
                    }else{
                        val intent = Intent(adapter.context, SubscriptionActivity::class.java)
                        adapter.context.startActivity(intent)
                    }
                }else{
                    if (item["AcceptFlag"].equals("Y")) {
                        val intent = Intent(adapter.context, ChallengeDetailActivity::class.java)
                        intent.putExtra("ChallengeId", item["Id"])
                        intent.putExtra("TopColorCode", item["TopColorCode"])
                        intent.putExtra("BottomColorCode", item["BottomColorCode"])
                        adapter.context.startActivity(intent)
                    } else {
                        val intent = Intent(adapter.context, JoinChallengeActivity::class.java)
                        intent.putExtra("Image", item["Image"])
                        intent.putExtra("Title", item["ChallengeName"])
                        intent.putExtra("Description", item["Description"])
                        intent.putExtra("TopColorCode", item["TopColorCode"])
                        intent.putExtra("BottomColorCode", item["BottomColorCode"])
                        intent.putExtra("LockFlag", item["LockFlag"])
                        intent.putExtra("Id", item["Id"])
                        adapter.context.startActivity(intent)
                    }
                }
            } catch (ex: Exception) {
                // Any failure while building or starting an intent is printed, and the tap opens
                // nothing.
                ex.printStackTrace()
            }
        }
    }
}
