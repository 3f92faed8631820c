/*
 * Lists surprise conversations, one row per detail. Each row shows the user's name, short message
 * and display time, plus either a profile image or the name's first letter. Tapping a row sends
 * the listener a map with ToUserId and Name keys, so the receiver reads those two entries. The
 * list is only read by position and is never changed here.
 */
package com.milerex.tracker.android.newsurprize.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.newsurprize.model.SurpriseListModel
import com.milerex.tracker.android.utils.CircularImageView
import java.util.ArrayList
import java.util.HashMap

class SurpriseListAdapter(private val researchList: ArrayList<SurpriseListModel.Response.Detail>,
                          private val listener: IClickListener,
                          ) :
    RecyclerView.Adapter<SurpriseListAdapter.ViewHolder>() {

    private lateinit var context: Context
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_surprise_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = researchList[position]
        holder.txtName.text = user.UserName
        holder.txtLastSeen.text = user.ShortMessage
        holder.txtTime.text = user.DisplayTime

         // Any exception while loading the image or choosing the initial is printed and swallowed,
         // so the click listener below is still attached.
         try {
            if(!user.ProfileImage.isNullOrEmpty()){
                holder.imgLetterBg.load(user.ProfileImage)
            }else{
                // The cast selects the String? overload of load, because a bare null would match
                // more than one overload. Loading null keeps a reused row from showing the
                // previous user's photo. For a UserName of "Ben" the initial is "B"; for a null or
                // empty name it is an empty string.
                holder.imgLetterBg.load(null as String?)
                // Without a profile image, show the first letter of the name
                holder.txtInitial.text = if((user.UserName?.length ?: 0) > 0){ user.UserName?.get(0).toString()}else{""}
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        holder.rlFreindsRowItem.setOnClickListener {
            // A fresh map is built on each tap from the detail captured when this row was bound.
            val map = HashMap<String, String>()
            map["ToUserId"] = user.ToUserId
            map["Name"] = user.UserName
            listener.itemClick(map)
        }
    }

    override fun getItemCount(): Int {
        return researchList.size
    }

    inner class ViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        var txtName: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.txtName)!!
        var txtLastSeen: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.txtLastSeen)!!
        var txtInitial = v.findViewById<AppCompatTextView>(R.id.txtInitial)!!
        var txtTime = v.findViewById<AppCompatTextView>(R.id.txtTime)!!
        var imgLetterBg = v.findViewById<CircularImageView>(R.id.imgLetterBg)!!
        var rlFreindsRowItem = v.findViewById<RelativeLayout>(R.id.rlFreindsRowItem)!!

    }
}
