/*
 * Binds a list of string maps into friend rows, where a map whose "Type" is "ADD_FRIEND" becomes
 * an add button and every other map shows a name, an image and a remove icon. Tapping the add row
 * reports to the callback with two empty strings; tapping remove deletes the map from the items
 * list shared with the caller and notifies the RecyclerView.
 */
package com.milerex.tracker.android.surprise.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class FriendsListAdapter(val items: ArrayList<Map<String, String>>, private val context: Context, private val callback: ICallBack) :
    RecyclerView.Adapter<MyHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        try {
            val mDataModel = items[position]

            // Calling equals on the nullable map value returns false when "Type" is absent, so
            // such entries are bound as ordinary friend rows.
            if(mDataModel["Type"].equals("ADD_FRIEND"))
            {
                L.print(":// type of shortcut "+mDataModel["Type"])

                holder.imgPofilePic.setImageResource(R.drawable.ic_add_icon_vec)
                holder.txtFriendName?.text = context.getString(R.string.str_Add)
                holder.imgRemoveFriend.gone()


                holder.llFriendsRowLayer.setOnClickListener{
                    callback.itemClick("","")
                }
            }
            else{
                L.print(":// no shortcut tittle "+mDataModel["Name"])
                holder.txtFriendName?.text = mDataModel["Name"]
                holder.imgRemoveFriend.visible()
                // Clears any add-row click listener left on a recycled view, so friend rows do not
                // trigger the add callback.
                holder.llFriendsRowLayer.setOnClickListener(null)
                try {
                    holder.imgPofilePic.load(mDataModel["Image"]) {
                        placeholder(R.drawable.image_placeholder)
                        error(R.drawable.image_placeholder)
                    }
                }catch (ex : Exception){
                    ex.printStackTrace()
                }

                holder.imgRemoveFriend.setOnClickListener{
                    L.print(":// items size before " + items.size)
                    // Mutates the items list passed in by the caller, then notifies the removal
                    // and rebinds the following rows so their positions and listeners refresh.
                    items.removeAt(position)
                    L.print(":// items size middle " + items.size)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, itemCount)
                    L.print(":// items size after " + items.size)
                }
            }
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        return MyHolder(LayoutInflater.from(context).inflate(R.layout.layout_surprise_frinends_row_item, parent, false))
    }
}
