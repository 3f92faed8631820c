/*
 * Shows promotion cards, each with a banner image, a description and a button label, and turns a
 * tap on a card into an analytics event followed by navigation. setData supplies the list, the
 * activity, the view model and the event prefix, then rebinds every row. Each bound row gets a
 * listener that passes the adapter and the item to the companion onPromotionClick, which reads
 * baseEventName and activity back from the adapter. The activity is a lateinit field, so setData
 * must run before the first tap.
 */
package com.milerex.tracker.android.circle.board.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.circle.board.model.BoardListModel
import com.milerex.tracker.android.circle.viewmodel.CircleCreateViewModel
import com.milerex.tracker.android.databinding.ItemInnerBoardPromotionBinding
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent

class BoardPromotionAdapter : RecyclerView.Adapter<BoardPromotionAdapter.ViewHolder>() {

    lateinit var context: Context
    private lateinit var activity: Activity
    lateinit var viewModel: CircleCreateViewModel

    /**
     * Replaced as a whole by setData, which keeps the caller's list object rather than copying it.
     */
    private var items: List<BoardListModel.Response.Detail.Item> = ArrayList()
    /**
     * Prefix for every click event name; setData overwrites this default.
     */
    private var baseEventName: String = "circle_details"

    /* ---------------------------------------------------------
       VIEW HOLDER USING VIEW BINDING
    --------------------------------------------------------- */
    inner class ViewHolder(val binding: ItemInnerBoardPromotionBinding) :
        RecyclerView.ViewHolder(binding.root)

    /* ---------------------------------------------------------
       CREATE VIEW HOLDER
    --------------------------------------------------------- */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Overwritten with the parent's context each time a holder is created.
         */
        context = parent.context

        val binding = ItemInnerBoardPromotionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /* ---------------------------------------------------------
       COUNT
    --------------------------------------------------------- */
    override fun getItemCount(): Int = items.size

    /* ---------------------------------------------------------
       BIND VIEW
    --------------------------------------------------------- */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is printed, and the row keeps whatever a recycled holder
        // showed before.
        try {
            val item = items[position]
            val binding = holder.binding


            // Coil loads item.image into the banner asynchronously; the empty block adds no
            // request options.
            binding.imgTopBanner.load(item.image){

            }

            binding.txtDescription.text = item.description
            binding.txtBuyNowButton.text = item.buttonText
           
           // The listener captures this row's item, and each rebind replaces it.
           binding.root.setOnClickListener { v: View->
                onPromotionClick(this, item, v)
           }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* ---------------------------------------------------------
       REFRESH DATA
    --------------------------------------------------------- */
    fun setData(
        activity: Activity,
        tabList: List<BoardListModel.Response.Detail.Item>,
        viewModel: CircleCreateViewModel,
        baseEventName: String
    ) {
        this.activity = activity
        this.items = tabList
        this.viewModel = viewModel
        this.baseEventName = baseEventName

        // Every row is rebound because the whole list may have changed.
        notifyDataSetChanged()
    }

    companion object {
        fun onPromotionClick(
            adapter: BoardPromotionAdapter,
            item: BoardListModel.Response.Detail.Item,
            view: View
        ) {
            try {
                // The event name joins the prefix and the item's event name with an underscore, so
                // "circle_details" and "buy" give "circle_details_buy".
                cioEvent(adapter.baseEventName + "_" + item.eventName, false)

                // linkType is compared without regard to case: "deep_link" goes through
                // canOpenUrl, "web" starts an ACTION_VIEW intent for the parsed link, and any
                // other type only sends the event.
                if (item.linkType.equals("deep_link", true)) {
                    canOpenUrl(adapter.activity, item.link, true)
                } else if (item.linkType.equals("web", true)) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.link))
                    adapter.activity.startActivity(intent)
                }

            } catch (ex: Exception) {
                // Failures are printed and swallowed, including a missing activity to handle the
                // intent or an activity that setData never assigned; by then the event has already
                // been sent.
                ex.printStackTrace()
            }
        }
    }
}
