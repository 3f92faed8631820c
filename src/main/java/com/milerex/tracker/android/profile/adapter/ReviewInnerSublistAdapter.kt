/*
 * Shows one story card at a time in a RecyclerView that always reports exactly one item. The
 * card's layout (quote, announcement, live event or an empty placeholder) is picked from the
 * `innerType` of the item last passed to setData. setData also stores the click listener and the
 * current set index, then forces a full rebind. Binding wires the left and right arrows to ask the
 * listener for the neighbouring set, and wires each card's own actions: sharing a screenshot,
 * opening a link, or launching an event screen. The adapter's `context` is captured in
 * onCreateViewHolder and used later by binding and click handlers.
 */
package com.milerex.tracker.android.profile.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.milerex.tracker.android.R
import com.milerex.tracker.android.profile.listener.StoryClickListener
import com.milerex.tracker.android.profile.model.StoryBoardModel
import com.milerex.tracker.android.utils.RemoteStringHelper
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.launchZoom
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.visible
import java.util.regex.Pattern

class ReviewInnerSublistAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * The single item shown; starts as an empty model until setData replaces it.
     */
    private var storyItem = StoryBoardModel.Response.ItemModel()
    /**
     * Set from the parent in onCreateViewHolder, which RecyclerView always calls before binding,
     * so the announcement and live event code can read it.
     */
    lateinit var context: Context
   /**
    * The three layout ids are distinct from the 0 that the default getItemViewType returns, so an
    * unknown `innerType` falls through to the placeholder layout.
    */
   private val LAYOUT_TYPE_ANNOUNCEMENT = 12
   private val LAYOUT_TYPE_QUOTES = 13
   private val LAYOUT_TYPE_LIVE_EVENT = 14
    /**
     * Index passed in by setData; the arrow handlers send this value plus or minus one to the
     * listener.
     */
    private var currentSet = 0
    /**
     * Null until setData runs. Several click handlers use `!!`, so a tap before setData would
     * throw.
     */
    private var listener: StoryClickListener?=null
         private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
         private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Looks up the live event card's views once, when the holder is created. All three card
     * holders read their arrows from the same `txtleftArrow1` and `txtRightArrow1` ids.
     */
    class LiveEventViewHolder(itemView: View) : ViewHolder(itemView) {
        val tvLeft: AppCompatTextView = itemView.findViewById(R.id.txtleftArrow1)
        val tvRight: AppCompatTextView = itemView.findViewById(R.id.txtRightArrow1)
        val liveMeditationDate: AppCompatTextView = itemView.findViewById(R.id.liveMeditationDate)
        val liveMeditationTitle: AppCompatTextView = itemView.findViewById(R.id.liveMeditationTitle)
        val liveMeditationDesc: AppCompatTextView = itemView.findViewById(R.id.liveMeditationDesc)
        val liveMeditationTime: AppCompatTextView = itemView.findViewById(R.id.liveMeditationTime)
        val imgMeditate: AppCompatImageView = itemView.findViewById(R.id.imgMeditate)
        val btnJoin: AppCompatTextView = itemView.findViewById(R.id.btnJoin)
        val btnJoinLay: RelativeLayout = itemView.findViewById(R.id.btnJoinLay)
        val viweLay: RelativeLayout = itemView.findViewById(R.id.ViweLay)
    }

    /**
     * Holds the quote card views. Besides the visible texts, it holds separate small and Instagram
     * frames (`rlShareSmall`, `rlShareInsta`) that carry their own copies of the quote and author
     * text for screenshotting.
     */
    class QuotesViewHolder(itemView: View) : ViewHolder(itemView) {
        val tvLeft: AppCompatTextView = itemView.findViewById(R.id.txtleftArrow1)
        val tvRight: AppCompatTextView = itemView.findViewById(R.id.txtRightArrow1)
        val tvQuotes: AppCompatTextView = itemView.findViewById(R.id.tvQuotes)
        val tvAuthor: AppCompatTextView = itemView.findViewById(R.id.tvAuthor)
        val tvQuotesSmall: AppCompatTextView = itemView.findViewById(R.id.tvQuotesSmall)
        val tvAuthorSmall: AppCompatTextView = itemView.findViewById(R.id.tvAuthorSmall)
        val imgBackground: AppCompatImageView = itemView.findViewById(R.id.imgBg)
        val imgSmall: AppCompatImageView = itemView.findViewById(R.id.imgSmall)
        val imgInsta: AppCompatImageView = itemView.findViewById(R.id.imgInsta)
        val rlShareSmall: FrameLayout = itemView.findViewById(R.id.rlShareSmall)
        val rlShareInsta: FrameLayout = itemView.findViewById(R.id.rlShareInsta)
        private val layBackground: RelativeLayout = itemView.findViewById(R.id.layBackground)
        private val flStoriesLayer: FrameLayout = itemView.findViewById(R.id.flStoriesLayer)
        val layShare: LinearLayoutCompat = itemView.findViewById(R.id.layShare)
        val tvShare: AppCompatTextView = itemView.findViewById(R.id.share)
        val layMain: RelativeLayout = itemView.findViewById(R.id.layMain)

        /**
         * Alternative text blocks; binding shows exactly one of `layType1` and `layType2`
         * depending on `textPosition`.
         */
        val layType2: LinearLayout = itemView.findViewById(R.id.layType2)
        val layType1: LinearLayout = itemView.findViewById(R.id.layType1)

        val layCenter: LinearLayoutCompat = itemView.findViewById(R.id.layCenter)
        val layAlignBottom: LinearLayoutCompat = itemView.findViewById(R.id.layAlignBottom)
        val tvQuotes2: AppCompatTextView = itemView.findViewById(R.id.tvQuotes2)
        val tvAuthor2: AppCompatTextView = itemView.findViewById(R.id.tvAuthor2)

        val tvQuotesInsta: AppCompatTextView = itemView.findViewById(R.id.tvQuotesInsta)
        val tvAuthorInsta: AppCompatTextView = itemView.findViewById(R.id.tvAuthorInsta)

        val tvQuotesInsta2: AppCompatTextView = itemView.findViewById(R.id.tvQuotesInsta2)
        val tvAuthorInsta2: AppCompatTextView = itemView.findViewById(R.id.tvAuthorInsta2)

    }
    /**
     * Announcement card views. Its share row is hidden during binding.
     */
    class AnnouncementViewHolder(itemView: View) : ViewHolder(itemView) {
        val tvLeft: AppCompatTextView = itemView.findViewById(R.id.txtleftArrow1)
        val tvRight: AppCompatTextView = itemView.findViewById(R.id.txtRightArrow1)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvSubtitle: AppCompatTextView = itemView.findViewById(R.id.tvSubTitle)
        val tvSubText: AppCompatTextView = itemView.findViewById(R.id.tvSubText)
        val tvButton: AppCompatTextView = itemView.findViewById(R.id.tvButton)
        val imgBackground: AppCompatImageView = itemView.findViewById(R.id.imgBg)
        val layShare: LinearLayoutCompat = itemView.findViewById(R.id.layShare)
        val tvShare: AppCompatTextView = itemView.findViewById(R.id.share)
    }

    /**
     * Holder for the placeholder layout; nothing is bound into it.
     */
    class TextViewHolder(itemView: View) : ViewHolder(itemView)
    override fun getItemCount(): Int {
      /**
       * Always one card, even before setData, so the first bind can run on the default empty
       * model.
       */
      return 1
    }

    override fun getItemViewType(position: Int): Int {
        // Maps the item's type string to a layout id. Any other string, or null, gives the default
        // type 0, which onCreateViewHolder turns into the placeholder.
        return when (storyItem.innerType) {
            "ANNOUNCEMENT" -> {
                LAYOUT_TYPE_ANNOUNCEMENT
            }
            "QUOTES" -> {
                LAYOUT_TYPE_QUOTES
            }
            "LIVE_EVENTS" -> {
                LAYOUT_TYPE_LIVE_EVENT
            }
            else -> super.getItemViewType(position)

        }
    }
    /**
     * Captures two views as bitmaps through the legacy drawing cache. It returns them as a pair,
     * main view first.
     */
    fun getScreenShotWithStories(view: View, stories: View): Pair<Bitmap, Bitmap>? {
        try {
            // The cache is enabled only long enough to copy it into a new Bitmap, then turned off
            // again for each view in turn.
            view.isDrawingCacheEnabled = true
            val bitmap: Bitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false

            stories.isDrawingCacheEnabled = true
            val storiesBitmap: Bitmap = Bitmap.createBitmap(stories.drawingCache)
            stories.isDrawingCacheEnabled = false

            return Pair(bitmap, storiesBitmap)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            return null
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every branch reads from the one stored item; `position` only matters for choosing the
        // view type.
        val item = storyItem
        val viewType = getItemViewType(position)
     if (viewType == LAYOUT_TYPE_QUOTES) {
         // The whole quote binding sits in one try. A failing cast or call prints the error and
         // leaves the remaining views unbound.
         try {
            holder as QuotesViewHolder
             holder.tvShare.text = RemoteStringHelper.getString(
                 holder.itemView.context,
                 "str_share",
                 R.string.str_share
             )
             holder.tvRight.setOnClickListener {
                 // No upper bound is applied here. The listener receives `currentSet + 1` whatever
                 // the set, while the left arrow below does nothing at set 0.
                 listener!!.clickItem(currentSet+1)
             }
             holder.tvLeft.setOnClickListener {
                 if (currentSet != 0) {
                     listener!!.clickItem(currentSet-1)
                 }
             }
             //share click
             holder.layShare.setOnClickListener{
                 // The main layout is hidden while the two share frames are captured, then shown
                 // again, within the same click.
                 holder.layMain.gone()
                 val screenShot = getScreenShotWithStories(holder.rlShareInsta,holder.rlShareSmall)
                 holder.layMain.visible()
                 screenShot?.let {
                     // Sends the Instagram frame bitmap first and the small frame bitmap second.
                     // Missing share subject or text becomes an empty string, and the fixed tag
                     // identifies the quote share source.
                     listener?.shareClick(it.first,item.shareSubject?:"",item.shareText?:"","dashboard_profileimage_quotes",it.second)

                 }

             }
             // The same title and subtitle are written into all five quote and author pairs, so
             // the visible card and both share frames carry identical text.
             holder.tvQuotes.text = item.title
             holder.tvAuthor.text = item.subTitle
             holder.tvQuotes2.text = item.title
             holder.tvAuthor2.text = item.subTitle
             holder.tvQuotesSmall.text=item.title
             holder.tvAuthorSmall.text=item.subTitle
             holder.tvQuotesInsta.text=item.title
             holder.tvAuthorInsta.text=item.subTitle
             holder.tvQuotesInsta2.text=item.title
             holder.tvAuthorInsta2.text=item.subTitle
             holder.imgSmall.load(item.shareImage)
             holder.imgInsta.load(item.instagramShareImage)
             holder.rlShareSmall.visible()
             holder.imgBackground.load(item.image)
             // `textPosition` "CENTER" shows `layType2` and `layCenter`. Any other value,
             // including null, shows `layType1` and `layAlignBottom`.
             if (item.textPosition == "CENTER") {
                 holder.layType1.gone()
                 holder.layType2.visible()

             } else {
                 holder.layType1.visible()
                 holder.layType2.gone()

             }
             if (item.textPosition == "CENTER") {
                 holder.layAlignBottom.gone()
                 holder.layCenter.visibility = View.VISIBLE
             } else {
                 holder.layAlignBottom.visibility = View.VISIBLE
                 holder.layCenter.gone()
             }
             // Only the main, second and Instagram text pairs follow `textAlignment`. The
             // small-frame pair keeps its layout's alignment.
             if (item.textAlignment == "CENTER") {
                 holder.tvQuotes.textAlignment = View.TEXT_ALIGNMENT_CENTER
                 holder.tvAuthor.textAlignment = View.TEXT_ALIGNMENT_CENTER
                 holder.tvQuotes2.textAlignment = View.TEXT_ALIGNMENT_CENTER
                 holder.tvAuthor2.textAlignment = View.TEXT_ALIGNMENT_CENTER


             } else {
                 holder.tvQuotes.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                 holder.tvAuthor.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                 holder.tvQuotes2.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                 holder.tvAuthor2.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
             }
             if (item.textAlignment == "CENTER") {
                 holder.tvQuotesInsta.textAlignment = View.TEXT_ALIGNMENT_CENTER
                 holder.tvAuthorInsta.textAlignment = View.TEXT_ALIGNMENT_CENTER
                 holder.tvQuotesInsta2.textAlignment = View.TEXT_ALIGNMENT_CENTER
                 holder.tvAuthorInsta2.textAlignment = View.TEXT_ALIGNMENT_CENTER

             } else {
                 holder.tvQuotesInsta.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                 holder.tvAuthorInsta.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                 holder.tvQuotesInsta2.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                 holder.tvAuthorInsta2.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
             }

         }catch (ex:Exception){
             ex.printStackTrace()

         }
        } else if (viewType == LAYOUT_TYPE_ANNOUNCEMENT) {

             // Unlike the other two card types, this branch is not wrapped in a try. A failing
             // cast here propagates.
             holder as AnnouncementViewHolder
             holder.tvShare.text = RemoteStringHelper.getString(
                 holder.itemView.context,
                 "str_share",
                 R.string.str_share
             )
             holder.tvRight.setOnClickListener {
                 listener!!.clickItem(currentSet+1)
             }
             holder.tvLeft.setOnClickListener {
                 if (currentSet != 0) {
                     listener!!.clickItem(currentSet-1)
                 }
             }
             holder.imgBackground.load(item.image)
             holder.tvTitle.text = item.title
             holder.tvSubtitle.text = item.subTitle
             holder.tvSubText.text = item.subText
             // `mutate()` gives this button its own drawable state, so the tint does not spread to
             // other views using the same drawable resource.
             val drawable =
                 context.getDrawable(R.drawable.white_bg_corner_10)?.mutate()
             // The hex colour is built by prefixing "#", for example "FF8800" becomes "#FF8800". A
             // null value becomes "#null" through string concatenation, and Color.DKGRAY is passed
             // as the fallback.
             drawable?.setTint(
                 safeParseColor(
                     "#"+item.buttonColor,
                     Color.DKGRAY
                 )
             )

             holder.tvButton.background = drawable
             holder.tvButton.text = item.buttonText
             holder.tvButton.setOnClickListener {
                 // The analytics event is sent on every tap, before the link type is checked.
                 cioEvent("dashboard_profileimage_announcement_knowmore", false)

                 // A "deep_link" requires `context` to be an Activity, because the `!!` throws
                 // otherwise.
                 if (item.linkType == "deep_link") {
                     (context as? Activity)!!.canOpenUrl(item.link)
                 } else if (item.linkType == "web") {
                     // A "web" link opens the in-app web view screen, with the URL passed under
                     // the "weburl" extra.
                     val intent = Intent(context, SattvaWebView::class.java)
                     intent.putExtra("weburl", item.link)
                     context.startActivity(intent)
                 }
                 else {
                     // Any other link type opens the URL with ACTION_VIEW, only when it is
                     // non-blank. If no app can handle it, the ActivityNotFoundException is caught
                     // and printed.
                     val link = item.link?:""
                     if(link.isNotBlank()) {
                         try {
                             context.startActivity(
                                 Intent(
                                     Intent.ACTION_VIEW,
                                     Uri.parse(link)
                                 )
                             )
                         } catch (e: ActivityNotFoundException) {
                             e.printStackTrace()
                         }
                     }
                 }
             }

             // The share row is hidden for announcements. Its handler, if the row is shown, asks
             // the listener to share the announcement.
             holder.layShare.gone()
             holder.layShare.setOnClickListener{
                 listener!!.shareAnnouncement()
             }

        } else if (viewType == LAYOUT_TYPE_LIVE_EVENT) {
            try {
                holder as LiveEventViewHolder
                holder.imgMeditate.load(item.image)
                // Both containers are made visible on every bind, so a reused holder always shows
                // the event details and the join button.
                holder.viweLay.visible()
                holder.btnJoinLay.visible()
                holder.liveMeditationDate.text = item.date
                holder.liveMeditationTitle.text = item.title
                holder.liveMeditationDesc.text = item.subTitle
                holder.liveMeditationTime.text = item.subText
                holder.btnJoin.text = item.buttonText
                holder.tvRight.setOnClickListener {
                    listener!!.clickItem(currentSet+1)
                }
                holder.tvLeft.setOnClickListener {
                    if (currentSet != 0) {
                        listener!!.clickItem(currentSet-1)
                    }
                }

                // Joining passes the item's event id under "eventID" to launchZoom, along with the
                // class name of the screen to start.
                holder.btnJoin.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("eventID", item.eventId)
                    launchZoom(
                        context,
                        "com.sattva.zoom.ui.ZoomLandingActivity",
                        bundle
                    )
                }


            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            // Placeholder cards only check the holder type; nothing is bound.
            holder as TextViewHolder
        }

    }

    /**
     * If ViewHolder is detached from window then clearAnimation
     * */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clears the item view's animation when it leaves the window.
        holder.itemView.clearAnimation()
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Stores the parent's context for later use by binding and click handlers, and inflates
        // each layout without attaching it, as RecyclerView requires.
        context = parent.context
        return when(viewType){
            LAYOUT_TYPE_QUOTES->QuotesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_quotes_story,parent,false))
            LAYOUT_TYPE_ANNOUNCEMENT->AnnouncementViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_announcement_story,parent,false))
            LAYOUT_TYPE_LIVE_EVENT->LiveEventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_live_event,parent,false))

            else->TextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_session_empty,parent,false))
        }
    }

    /**
     * Replaces the item, listener and set index together, then rebinds the single card. Calling it
     * again with a new set index is how the arrows' requests take effect.
     */
    fun setData(
        updatedItems: StoryBoardModel.Response.ItemModel,
        listener:StoryClickListener,
        currentSet: Int
    ) {
        storyItem = updatedItems
        this.listener = listener
        this.currentSet = currentSet
        notifyDataSetChanged()

    }


}
