/*
 * Shows a list of group chats, one row per detail entry, with name, short message, display time
 * and either the group image or a placeholder with the name's first letter. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder, which also sets up two click targets. Both
 * clicks send the same map of Type, GroupId and GroupName to the shared IClickListener, so the
 * receiver tells them apart by Type alone.
 */
package com.milerex.tracker.android.group.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.base.IClickListener
import com.milerex.tracker.android.group.model.ChatsUserListModel
import com.milerex.tracker.android.utils.CircularImageView
import coil.dispose
import coil.load

class ChatsListAdapter(private var researchList:ArrayList<ChatsUserListModel.Response.Detail>,private var listener: IClickListener): RecyclerView.Adapter<ChatsListAdapter.ViewHolder>() {

    private var context:Context?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chats_user_list,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model= researchList[position]
        holder.txtName.text=model.groupName
        holder.txtLastSeen.text=model.shortMessage
        holder.txtTime.text=model.displayTimeTxt
            try {
                // The initial is cleared first because a recycled row may still show the letter of
                // an earlier group that had no image.
                holder.txtInitial.text = ""
                if (!model.groupImage.isNullOrEmpty()) {
                    holder.imgLetterBg.load(model.groupImage) {
                        placeholder(R.drawable.image_placeholder)
                        error(R.drawable.image_placeholder)
                    }
                } else {
                    // Disposing cancels any Coil request still pending for this recycled view, so
                    // a late image from an earlier row cannot replace the placeholder.
                    holder.imgLetterBg.dispose()
                    holder.imgLetterBg.setImageResource(R.drawable.profile_placeholder)
                    // An empty groupName makes this index throw; the catch below prints the trace
                    // and the row keeps the placeholder with no letter.
                    val first = model.groupName[0]
                    holder.txtInitial.text = first.toString()
                }
            }
            catch (ex:Exception){
                ex.printStackTrace()
            }

        // A click on the whole row reports Type Feed, and the details icon below reports Type
        // Detail with the same id and name.
        holder.rlFreindsRowItem.setOnClickListener {
            val map=HashMap<String,String>()
            map["Type"]="Feed"
            map["GroupId"]=model.groupId
            map["GroupName"]=model.groupName
            listener.itemClick(map)
        }
        holder.imgDetails.setOnClickListener {
            val map=HashMap<String,String>()
            map["Type"]="Detail"
            map["GroupId"]=model.groupId
            map["GroupName"]=model.groupName
            listener.itemClick(map)
        }
    }

    override fun getItemCount(): Int {
        return researchList.size
    }

    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v) {
        val txtName: AppCompatTextView = v.findViewById(R.id.txtName)
        val txtLastSeen: AppCompatTextView = v.findViewById(R.id.txtLastSeen)
        val txtInitial: AppCompatTextView = v.findViewById(R.id.txtInitial)
        val txtTime: AppCompatTextView = v.findViewById(R.id.txtTime)
        val imgLetterBg: CircularImageView = v.findViewById(R.id.imgLetterBg)
        val imgDetails: AppCompatImageView = v.findViewById(R.id.imgDetails)
        val rlFreindsRowItem: RelativeLayout = v.findViewById(R.id.rlFreindsRowItem)
    }

}
