/*
 * Shows mudras in a RecyclerView, where each item is a map of string fields. Binding fills the
 * name and alias, sets the lock icon, loads the cover with Coil and wires a click. The click opens
 * MudrasDetailActivity with that item's Id.
 */
package com.milerex.tracker.android.mudras.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.milerex.tracker.android.R
import com.milerex.tracker.android.communicator.ICallBack
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible

class MudrasListAdapter(
    private val items: ArrayList<HashMap<String, String?>>
    , private val context: Context
    , private val callback: ICallBack
) : RecyclerView.Adapter<ViewHolder>() {
    private var selectedPosition = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.layout_mudras_row_item, parent, false
            )
        )
    }

    /**
     * Any error while binding is printed and leaves the remaining views of the row as they were.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val appInfo = items[position]
            L.print(":// name of mudra "+appInfo.get("Name"));
            holder.txtMudraName?.text = appInfo.get("Name")
            holder.txtAliasName?.text = appInfo.get("AliasName")
            // The lock shows only for unpurchased users on items whose NewSongAddedFlag equals "Y"
            // ignoring case, and a missing flag hides it. Each branch sets the visibility, so a
            // recycled row never keeps a previous row's lock.
            if (prefs.purchaseFlag){
                gone(holder.img_lock)
            }else{
                if(!prefs.purchaseFlag && appInfo["NewSongAddedFlag"].equals("Y",true)){
                    visible(holder.img_lock)
                }else{
                    gone(holder.img_lock)
                }
            }

            // The listener captures this position's map, so a click opens the item bound here.
            holder.rlTopLayer?.setOnClickListener { view -> onRowClick(this, appInfo, view) }

            holder.imgChallengeCover.let {
                val imageUrl = appInfo.get("Image")

                // The request is enqueued and loads into the cover view asynchronously, whatever
                // kind of source the Image value is.
                val imageLoader = Coil.imageLoader(it.context)
                val request = ImageRequest.Builder(it.context)
                    .data(imageUrl) // Image source (can be URL, drawable resource, file, etc.)
                    .target(it) // Specify target ImageView
                    .build()
                imageLoader.enqueue(request)
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    companion object {
        private fun onRowClick(
            adapter: MudrasListAdapter,
            appInfo: HashMap<String, String?>,
            view: View
        ) {
            try {
                val intent = Intent(adapter.context,MudrasDetailActivity::class.java);
                // The detail screen receives the item's Id as MusicId along with ISFROM_MEDITATE
                // set to true.
                intent.putExtra("MusicId",appInfo["Id"])
                intent.putExtra("ISFROM_MEDITATE",true)
                adapter.context.startActivity(intent)

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The count always matches the backing list, which the adapter reads but never changes.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
