/*
 * Shows one list of explore section items as image or text cards, grid icons, banners, or a
 * fallback text row. The layout is chosen once for the whole list from the section type strings,
 * not from each item. onCreateViewHolder inflates the chosen layout and saves the parent's context
 * in the shared context field. onBindViewHolder fills the views and attaches a click listener that
 * hands the bound item, wrapped in a Ref, to a handler in the companion object. Each handler casts
 * the item, may send a cioEvent with the item's event name, and starts a screen through the saved
 * context, picked by the item's own type string.
 */
package com.milerex.tracker.android.explore.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.billing.ui.SubscriptionActivity
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationSearchActivity
import com.milerex.tracker.android.explore.activity.ExploreDetailActivity
import com.milerex.tracker.android.explore.model.ExploreDetailModel
import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity
import com.milerex.tracker.android.journey.ui.JourneyLandingActivity
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.prefs
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity

import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

/**
 * sectionType and sectionSubType decide the view type of every row. sectionsListModel supplies one
 * item per row, in list order.
 */
class RecyclerExploreInnerDetailAdapter(
    private var sectionType:String,
    private var sectionSubType:String,
    private var sectionsListModel:ArrayList<ExploreDetailModel.Response.ItemsModel.SectionModel>,
    private var gridType:String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, so it is only usable once a holder has been created. Reading it
     * earlier throws UninitializedPropertyAccessException. The click handlers start every activity
     * through this field.
     */
    lateinit var context: Context
    /**
     * These view type ids only need to differ from each other and from the default 0 from
     * super.getItemViewType, which selects the fallback text row.
     */
    private val LAYOUT_TYPE_IMAGE: Int = 11
    private val LAYOUT_TYPE_GRID: Int = 12
    private val LAYOUT_TYPE_BANNER: Int = 13
    /**
     * Matches one HTML tag. Quoted attribute values in single or double quotes may contain '>'
     * without ending the match. The pattern is compiled once for each adapter instance.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern = Pattern.compile(HTML_PATTERN)

    override fun getItemCount(): Int {
        return sectionsListModel.size
    }

    /**
     * Only the two section strings are read, so every position returns the same type. A non-empty
     * sectionSubType wins: subtype "BANNER" with type "IMAGE" gives LAYOUT_TYPE_BANNER, while
     * subtype "" with type "ICON" gives LAYOUT_TYPE_GRID. The match is case-sensitive, so "banner"
     * falls through to the default and gets a TextViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val type = sectionSubType.ifEmpty { sectionType }
        return when (type) {
            "BANNER" -> LAYOUT_TYPE_BANNER
            "ICON", "BUTTON" -> LAYOUT_TYPE_GRID
            "IMAGE" -> LAYOUT_TYPE_IMAGE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The cast in each branch relies on onCreateViewHolder having built the holder class for the
     * same view type. Both methods read the same type, so they stay paired as long as the two when
     * blocks stay in step.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = sectionsListModel[position]
        // A fresh Ref is made on every bind. The listener set below therefore reads the item now
        // at this position and replaces the listener a recycled holder kept from its previous
        // item.
        val ref = Ref.ObjectRef<Any>().apply { element = model }
        when (getItemViewType(position)) {
            LAYOUT_TYPE_IMAGE -> {
                val holder = holder as ImageTypeViewHolder

                // The case-insensitive "TEXT" check picks the text panel. Both branches set both
                // panels' visibility because holders are reused; setting only one would leave a
                // recycled row showing its previous item's panel.
                if(model.type.equals("TEXT", true)){
                    holder.layText.visible()
                    holder.layImage.gone()
                    holder.tvTextTitle.text = model.title
                    holder.tvTextDesc.text = model.subTitle
                }else{
                    holder.layText.gone()
                    holder.layImage.visible()
                    holder.imgView.load(model.image)
                    holder.tvTitle.text = model.title
                    holder.tvDesc.text = model.subTitle
                }


                // Image-layout clicks go to handleDeepLinkClick, which ignores TEXT items, so text
                // cards do nothing when tapped.
                holder.itemView.setOnClickListener { handleDeepLinkClick(ref, this, it) }
            }

            LAYOUT_TYPE_GRID -> {
                val holder = holder as GridViewHolder

                // A null or empty image hides the icon. The else branch has to make it visible
                // again for a holder recycled from an item without an image.
                if(model.image.isNullOrEmpty()){
                    holder.imgView.gone()
                }else{
                    holder.imgView.visible()
                    holder.imgView.load(model.image)
                }

                holder.tvTitle.text = model.title


                // Grid items open another explore detail screen, keyed by this item's id, title
                // and type, rather than routing by type.
                holder.itemView.setOnClickListener { openExploreDetail(ref, this, it) }
            }

            LAYOUT_TYPE_BANNER -> {
                val holder = holder as BannerViewHolder

                holder.imgView.load(model.image)
                holder.tvTitle.text = model.title
                holder.tvDesc.text = model.subTitle

                // An empty buttonText hides the button. The text is still assigned, so a hidden
                // button holds the empty string.
                if(model.buttonText.isNotEmpty())
                    holder.tvButton.visible()
                else
                    holder.tvButton.gone()
                holder.tvButton.text = model.buttonText

                // Banner clicks go to handleItemClick, which routes by type and checks the
                // purchase flag for playlists.
                holder.itemView.setOnClickListener { handleItemClick(ref, this, it) }
            }

            else -> {
                // The fallback row only casts the holder and fills no views.
                val holder = holder as TextViewHolder
            }
        }
    }

    /**
     * Stores the parent's context before inflating. Each inflate passes attachToRoot false because
     * RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        when (viewType) {
            LAYOUT_TYPE_IMAGE -> {
                return ImageTypeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_explore_image,
                        parent,
                        false
                    )
                )
            }
            LAYOUT_TYPE_GRID -> {
                return GridViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_grid_icon,
                        parent,
                        false)
                )
            }
            LAYOUT_TYPE_BANNER -> {
                return BannerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_explore_banner,
                        parent,
                        false
                    )
                )
            }
            else -> {
                return TextViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_article_detail_text,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Holder for the fallback layout. The innerCaption lookup needs that id in
     * item_article_detail_text, or building the holder fails.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val innerCaption : TextView = itemView.findViewById(R.id.innerCaption)
    }

    /**
     * clearAnimation cancels any animation set on the row's view, so a detached row does not carry
     * a running animation into its next bind.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        holder.itemView.clearAnimation()
    }

    /**
     * Holds both panels of item_explore_image. onBindViewHolder shows exactly one of them per
     * item. Every id here must exist in that layout, or the non-null property fails when the
     * holder is built.
     */
    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: ShapeableImageView = itemView.findViewById(R.id.imgView)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        val tvTextTitle: AppCompatTextView = itemView.findViewById(R.id.tvTextTitle)
        val tvTextDesc: AppCompatTextView = itemView.findViewById(R.id.tvTextDesc)
        val layText: LinearLayoutCompat = itemView.findViewById(R.id.layText)
        val layImage: LinearLayoutCompat = itemView.findViewById(R.id.layImage)
    }

    /**
     * Views of item_grid_icon. The icon may be hidden per item when there is no image.
     */
    class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: AppCompatImageView = itemView.findViewById(R.id.imgView)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
    }

    /**
     * Views of item_explore_banner. tvButton is shown only when the item has button text.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: ShapeableImageView = itemView.findViewById(R.id.imgView)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        val tvButton: AppCompatTextView = itemView.findViewById(R.id.tvButton)
    }

    /**
     * The handlers take the adapter as a parameter to reach its context. Each casts ref.element to
     * SectionModel, which always holds because onBindViewHolder only stores SectionModel items in
     * the Ref.
     */
    companion object {
        /**
         * Compares types case-insensitively in branch order, and an unmatched type does nothing.
         * Only the Journey branch logs events, and it logs two: the fixed "explore_detail_journey"
         * before navigating and the item's eventName after startActivity. GUIDEDMUSIC, MUSIC and
         * CHANTS all open SongDetailsActivity with the same extras.
         */
        private fun handleItemClick(ref: Ref.ObjectRef<Any>, adapter: RecyclerExploreInnerDetailAdapter, v: View?) {
            if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("Journey", true)) {
                cioEvent("explore_detail_journey", false)

                // joinFlag "Y" or "y" opens the joined-journey details screen. Any other value,
                // including empty, opens the landing screen. Both screens get the same "id" extra.
                if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).joinFlag.equals("Y", true)) {
                    val intent = Intent(adapter.context, JourneyDetailsActivity::class.java)
                    intent.putExtra("id", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                    adapter.context.startActivity(intent)
                } else {
                    val intent = Intent(adapter.context, JourneyLandingActivity::class.java)
                    intent.putExtra("id", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                    adapter.context.startActivity(intent)
                }

                cioEvent((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).eventName, false)
            } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("GUIDEDMUSIC", true)) {
                val i = Intent(adapter.context, SongDetailsActivity::class.java)
                i.putExtra("MusicId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                i.putExtra("ISFROM_MEDITATE", true)
                adapter.context.startActivity(i)
            } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("PLAYLIST", true)) {
                // Without the purchase flag the subscription screen opens, carrying no item data.
                if (prefs.purchaseFlag) {
                    val i = Intent(adapter.context, PlaylistDetailActivity::class.java)
                    // The id is sent as a String through toString(), so a null id arrives as the
                    // text "null" rather than a missing extra.
                    i.putExtra("PlaylistId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id.toString())
                    i.putExtra("Name", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).title)
                    i.putExtra("navigate_to", "show_home")
                    i.putExtra("MusicImage", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).image)
                    adapter.context.startActivity(i)
                } else {
                    val i = Intent(adapter.context, SubscriptionActivity::class.java)
                    adapter.context.startActivity(i)
                }
            } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("MUSIC", true)) {
                val i = Intent(adapter.context, SongDetailsActivity::class.java)
                i.putExtra("MusicId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                i.putExtra("ISFROM_MEDITATE", true)
                adapter.context.startActivity(i)
            } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("CHANTS", true)) {
                val i = Intent(adapter.context, SongDetailsActivity::class.java)
                i.putExtra("MusicId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                i.putExtra("ISFROM_MEDITATE", true)
                adapter.context.startActivity(i)
            } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("COLLECTIONS", true)) {
                val intent = Intent(adapter.context, CollectionDetailsActivity::class.java)
                intent.putExtra("PlaylistId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                adapter.context.startActivity(intent)
            }
        }

        /**
         * TEXT items return at once with no event. For every other type the event is sent before
         * the id check, so an item with a null or empty id is logged but opens nothing.
         */
        private fun handleDeepLinkClick(ref: Ref.ObjectRef<Any>, adapter: RecyclerExploreInnerDetailAdapter, v: View?) {
            if (!(ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("TEXT", true)) {
                cioEvent((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).eventName, false)

                // All three conditions reduce to a non-null, non-empty id. Because of the
                // short-circuit order, the !! calls only run after the null check has passed.
                if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id != null && (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id!!.isNotEmpty() && (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id!!.length > 0) {
                    // Branch order and case rules decide the target. "Collection", "GuidedMusic",
                    // "Wisdom" and "Mudras" must match case exactly. The rest ignore case. Exact
                    // "Mudras" and other casings such as "MUDRAS" (the later branch) both send the
                    // id as "MusicId". An unmatched type opens nothing.
                    if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("Collection")) {
                        val intent = Intent(adapter.context, CollectionDetailsActivity::class.java)
                        intent.putExtra("PlaylistId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                        adapter.context.startActivity(intent)
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("PLAYLIST", true) ||
                        (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("PLAYLISTS", true)) {
                        val intent = Intent(adapter.context, PlaylistDetailActivity::class.java)
                        intent.putExtra("PlaylistId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                        adapter.context.startActivity(intent)
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("GuidedMusic")) {
                        adapter.context.startActivity(
                            Intent(adapter.context, SongDetailsActivity::class.java)
                                .putExtra("MusicId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                                .putExtra("ISFROM_MEDITATE", true)
                        )
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("Wisdom")) {
                        adapter.context.startActivity(
                            Intent(adapter.context, NewWisdomDetailActivity::class.java)
                                .putExtra("song_id", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                                .putExtra("ISFROM_MEDITATE", true)
                        )
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("Mudras")) {
                        adapter.context.startActivity(
                            Intent(adapter.context, MudrasDetailActivity::class.java)
                                .putExtra("MusicId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                                .putExtra("ISFROM_MEDITATE", true)
                        )
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("Music", true)) {
                        val i = Intent(adapter.context, SongDetailsActivity::class.java)
                        i.putExtra("MusicId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                        i.putExtra("ISFROM_MEDITATE", true)
                        adapter.context.startActivity(i)
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("CHANTS", true)) {
                        val i = Intent(adapter.context, SongDetailsActivity::class.java)
                        i.putExtra("MusicId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                        i.putExtra("ISFROM_MEDITATE", true)
                        adapter.context.startActivity(i)
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("MUDRAS", true)) {
                        val i = Intent(adapter.context, MudrasDetailActivity::class.java)
                        i.putExtra("MusicId", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                        i.putExtra("ISFROM_MEDITATE", true)
                        adapter.context.startActivity(i)
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("Category", true)) {
                        val i = Intent(adapter.context, NewGuidedMeditationSearchActivity::class.java)
                        i.putExtra("Type", "Music")
                        i.putExtra("CategoryTitle", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).title)
                        adapter.context.startActivity(i)
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("Breathwork", true)) {
                        val i = Intent(adapter.context, BreathWorkActivity::class.java)
                        i.putExtra("Id", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                        i.putExtra("TypeBreathwork", "Breathwork")
                        i.putExtra("Source", "DeepLink")
                        adapter.context.startActivity(i)
                    } else if ((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type.equals("BreathworkVideo", true)) {
                        val i = Intent(adapter.context, HeartBreathActivity::class.java)
                        i.putExtra("Id", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
                        i.putExtra("Source", "DeepLink")
                        i.putExtra("TypeBreathworkVideo", "BreathworkVideo")
                        adapter.context.startActivity(i)
                    }
                }
            }
        }

        /**
         * Always logs the item's eventName and opens the explore detail screen, with no type or id
         * check. The item's id travels under the "Section" key, and a null id or type is passed as
         * a null extra.
         */
        private fun openExploreDetail(ref: Ref.ObjectRef<Any>, adapter: RecyclerExploreInnerDetailAdapter, v: View?) {
            cioEvent((ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).eventName, false)

            val intent = Intent(adapter.context, ExploreDetailActivity::class.java)
            intent.putExtra("Section", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).id)
            intent.putExtra("Title", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).title)
            intent.putExtra("Type", (ref.element as ExploreDetailModel.Response.ItemsModel.SectionModel).type)
            adapter.context.startActivity(intent)
        }
    }
}
