/*
 * Shows the items of one explore section in a RecyclerView and turns taps on them into navigation.
 * The section sub-type picks a single row layout for every item: image cards, grid or icon tiles,
 * banners, or a fallback text row. onCreateViewHolder stores the parent's context, and
 * onBindViewHolder and the click handlers read it later, so binding depends on creation running
 * first. Image cards send taps to onSectionClickWithEntitlement, which can check an entitlement
 * through RevenueCatPaywallUtils and open the subscription screen. Grid tiles use onSectionClick,
 * which opens detail screens directly and falls back to a deep link or ExploreDetailActivity.
 */
package com.milerex.tracker.android.explore.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.BreathWorkActivity
import com.milerex.tracker.android.breathwork.heartbreath.HeartBreathActivity
import com.milerex.tracker.android.collection.CollectionDetailsActivity
import com.milerex.tracker.android.explore.NewGuidedMeditationSearchActivity
import com.milerex.tracker.android.explore.activity.ExploreDetailActivity
import com.milerex.tracker.android.explore.model.ExploreListModel
import com.milerex.tracker.android.mudras.MudrasDetailActivity
import com.milerex.tracker.android.playlist.PlaylistDetailActivity
import com.milerex.tracker.android.revenuecat.RevenueCatPaywallUtils
import com.milerex.tracker.android.revenuecat.RevenueCatSubscriptionActivity
import com.milerex.tracker.android.session.SongDetailsActivity
import com.milerex.tracker.android.utils.canOpenUrlExplore
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.gotoActivity
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.visible
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * sectionSubType chooses the row layout and gridType the image size. sectionType is held but not
 * read in this class. activity is used only to open the subscription screen, and every other
 * screen is started from context.
 */
class RecyclerExploreInnerListAdapter(
    private var activity: Activity,
    private var sectionType: String,
    private var sectionSubType: String,
    private var sectionsListModel: ArrayList<ExploreListModel.Response.ItemsModel.SectionModel>,
    private var gridType: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder. Reading it before the first view holder is created throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    lateinit var context: Context

    /**
     * View type for image cards, bound with onSectionClickWithEntitlement.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    /**
     * View type shared by the "ICON" and "BUTTON" sub-types, bound with onSectionClick.
     */
    private val LAYOUT_TYPE_GRID = 12
    /**
     * View type for banner rows.
     */
    private val LAYOUT_TYPE_BANNER = 13
    /**
     * Matches one HTML-like tag: a '<', then any run of double-quoted strings, single-quoted
     * strings or characters other than a quote or '>', then a closing '>'.
     */
    private val HTML_PATTERN = ("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
    /**
     * Compiled once per adapter in init, so a regex is not rebuilt for each row.
     */
    private val pattern: Pattern

    init {
        pattern = Pattern.compile(HTML_PATTERN)
    }


    /**
     * Tap handler for image cards. Only some content types are gated by an entitlement check. A
     * type that matches no branch, such as "collection" in lower case, logs the event and opens
     * nothing.
     */
    private fun onSectionClickWithEntitlement(
        section: ExploreListModel.Response.ItemsModel.SectionModel, adapter: RecyclerExploreInnerListAdapter,
        view: View
    ) {
        // Runs before the id check, so items without an id still log their event.
        cioEvent(section.eventName, false)
        // A tap on an item whose id is null or empty opens no screen.
        if (!section.id.isNullOrEmpty() && section.id.length > 0) {
            // Exact, case-sensitive match. "Collection" is the only casing that reaches this
            // branch, and no later branch catches other casings.
            if (section.type.equals("Collection")) {
                // Sends a second event under the lower-cased name, only when eventName is
                // non-empty. For example, "AbC" also sends "abc".
                if ((section.eventName.length > 0)) {
                    cioEvent(section.eventName.lowercase())
                }

                // The collection screen receives the id under the same "PlaylistId" key that the
                // playlist screen uses.
                val intent = Intent(adapter.context, CollectionDetailsActivity::class.java)
                intent.putExtra("PlaylistId", section.id)
                adapter.context.startActivity(intent)
            } else if (section.type.equals("PLAYLIST", ignoreCase = true) || section.type.equals(
                    "PLAYLISTS",
                    ignoreCase = true
                )
            ) {
                // Matches "playlist" or "playlists" in any letter case.
                val intent = Intent(adapter.context, PlaylistDetailActivity::class.java)
                intent.putExtra("PlaylistId", section.id)
                adapter.context.startActivity(intent)
            } else if (section.type.equals("GuidedMusic", ignoreCase = true)) {
                println("Entitlement ID: ${section.entitlementId}")

                // The paywall check runs only when both entitlementId and offeringId are
                // non-empty. Otherwise the item opens directly, in the else branch below.
                if (!section.entitlementId.isNullOrEmpty() && !section.offeringId.isNullOrEmpty())
                    // The first lambda receives the entitlement result as a boolean. The error
                    // lambda only prints, so a failed check opens no screen.
                    RevenueCatPaywallUtils.getInstance().hasEntitlement(section.entitlementId, {
                        hasEntitlement ->
                        if (hasEntitlement) {
                            // Inside the entitled path, this event is sent in addition to the one
                            // sent at the top of the method.
                            cioEvent(section.eventName, false)
                            val intent = Intent(adapter.context, SongDetailsActivity::class.java)
                            intent.putExtra("MusicId", section.id)
                            intent.putExtra("ISFROM_MEDITATE", true)
                            adapter.context.startActivity(intent)
                        } else {
                            // Without the entitlement, the paywall event name is logged instead of
                            // the content event.
                            cioEvent(section.paywallEventName, false)
                            // Goes through the constructor's activity rather than context. The map
                            // entries become the subscription screen's inputs.
                            adapter.activity.gotoActivity(
                                RevenueCatSubscriptionActivity::class,
                                mapOf(
                                    "offeringId" to section.offeringId,
                                    "entitlementId" to section.offeringId
                                )
                            )
                        }
                    }, { error ->
                        println("Entitlement check error: ${error.message}")
                    })
                else {
                    // Go directly to detail page
                    cioEvent(section.eventName, false)
                    // Same target and extras as the entitled path, with no check.
                    val intent = Intent(adapter.context, SongDetailsActivity::class.java)
                    intent.putExtra("MusicId", section.id)
                    intent.putExtra("ISFROM_MEDITATE", true)
                    adapter.context.startActivity(intent)
                }
            } else {
                // The wisdom screen reads the id under "song_id", while the song and mudra screens
                // read "MusicId". A key must match what the receiving screen reads.
                if (section.type.equals("Wisdom")) {
                    adapter.context.startActivity(
                        Intent(adapter.context, NewWisdomDetailActivity::class.java)
                            .putExtra("song_id", section.id)
                            .putExtra("ISFROM_MEDITATE", true)
                    )
                } else if (section.type.equals("Mudras")) {
                    // Reached only by the exact casing "Mudras". Other casings go to the
                    // case-insensitive branch further down.
                    adapter.context.startActivity(
                        Intent(adapter.context, MudrasDetailActivity::class.java)
                            .putExtra("MusicId", section.id)
                            .putExtra("ISFROM_MEDITATE", true)
                    )
                } else if (section.type.equals("Music", ignoreCase = true)) {
                    // "Music" and "CHANTS" both open SongDetailsActivity with identical extras.
                    val intent = Intent(adapter.context, SongDetailsActivity::class.java)
                    intent.putExtra("MusicId", section.id)
                    intent.putExtra("ISFROM_MEDITATE", true)
                    adapter.context.startActivity(intent)
                } else if (section.type.equals("CHANTS", ignoreCase = true)) {
                    val intent = Intent(adapter.context, SongDetailsActivity::class.java)
                    intent.putExtra("MusicId", section.id)
                    intent.putExtra("ISFROM_MEDITATE", true)
                    adapter.context.startActivity(intent)
                } else if (section.type.equals("MUDRAS", ignoreCase = true)) {
                    // Only reached by case variants of "mudras" other than exact "Mudras", which
                    // is caught above. Both pass the id under "MusicId".
                    val intent = Intent(adapter.context, MudrasDetailActivity::class.java)
                    intent.putExtra("MusicId", section.id)
                    intent.putExtra("ISFROM_MEDITATE", true)
                    adapter.context.startActivity(intent)
                } else if (section.type.equals("Category", ignoreCase = true)) {
                    // For a category, the item's title is passed as the filter and the id is not
                    // sent. "Type" is always "Music".
                    val intent =
                        Intent(adapter.context, NewGuidedMeditationSearchActivity::class.java)
                    intent.putExtra("Type", "Music")
                    intent.putExtra("CategoryTitle", section.title)
                    adapter.context.startActivity(intent)
                } else if (section.type.equals("Breathwork", ignoreCase = true)) {
                    // Printed to standard output, not to the Android log.
                    println("Section ID: ${section.id}")

                    // Same gate as for GuidedMusic. Without both ids the breathwork screen opens
                    // directly.
                    if (!section.entitlementId.isNullOrEmpty() && !section.offeringId.isNullOrEmpty())
                        // On a check error the tap only prints and opens nothing.
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(section.entitlementId, {
                            hasEntitlement ->
                            if (hasEntitlement) {
                                // "Source" is set to "DeepLink" even though the screen is opened
                                // from an in-app tap.
                                val intent = Intent(adapter.context, BreathWorkActivity::class.java)
                                intent.putExtra("Id", section.id)
                                intent.putExtra("Source", "DeepLink")
                                intent.putExtra("TypeBreathwork", "Breathwork")
                                adapter.context.startActivity(intent)
                            } else {
                                // No paywall event is logged on this path, unlike the GuidedMusic
                                // branch.
                                adapter.activity.gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to section.offeringId,
                                        "entitlementId" to section.offeringId
                                    )
                                )
                            }
                        }, { error ->
                            println("Breathwork entitlement check error: ${error.message}")
                        })
                    else {
                        // Go directly to detail page
                        val intent = Intent(adapter.context, BreathWorkActivity::class.java)
                        // Ungated path. The extras are identical to the entitled path.
                        intent.putExtra("Id", section.id)
                        intent.putExtra("Source", "DeepLink")
                        intent.putExtra("TypeBreathwork", "Breathwork")
                        adapter.context.startActivity(intent)
                    }
                } else if (section.type.equals("BreathworkVideo", ignoreCase = true)) {
                    // Same flow as Breathwork, but it targets HeartBreathActivity and flags the
                    // screen with "TypeBreathworkVideo".
                    println("Section ID: ${section.id}")

                    // Skips the entitlement check unless both entitlementId and offeringId are
                    // non-empty.
                    if (!section.entitlementId.isNullOrEmpty() && !section.offeringId.isNullOrEmpty())
                        RevenueCatPaywallUtils.getInstance().hasEntitlement(section.entitlementId, {
                            hasEntitlement ->
                            if (hasEntitlement) {
                                // On HeartBreathActivity the type flag uses its own key,
                                // "TypeBreathworkVideo".
                                val intent = Intent(adapter.context, HeartBreathActivity::class.java)
                                intent.putExtra("Id", section.id)
                                intent.putExtra("Source", "DeepLink")
                                intent.putExtra("TypeBreathworkVideo", "BreathworkVideo")
                                adapter.context.startActivity(intent)
                            } else {
                                adapter.activity.gotoActivity(
                                    RevenueCatSubscriptionActivity::class,
                                    mapOf(
                                        "offeringId" to section.offeringId,
                                        "entitlementId" to section.offeringId
                                    )
                                )
                            }
                        }, { error ->
                            println("BreathworkVideo entitlement check error: ${error.message}")
                        })
                    else {
                        // Go directly to detail page
                        val intent = Intent(adapter.context, HeartBreathActivity::class.java)
                        // Ungated path with the same extras as the entitled one.
                        intent.putExtra("Id", section.id)
                        intent.putExtra("Source", "DeepLink")
                        intent.putExtra("TypeBreathworkVideo", "BreathworkVideo")
                        adapter.context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Tap handler for grid tiles. It has no entitlement checks and no id check. Types it does not
     * match fall through to a deep link or the generic detail screen.
     */
    private fun onSectionClick(
        section: ExploreListModel.Response.ItemsModel.SectionModel, adapter: RecyclerExploreInnerListAdapter,
        view: View
    ) {
        // The event is always logged first, whatever the type.
        cioEvent(section.eventName, false)
        // Case-sensitive match, as in the entitlement variant.
        if (section.type.equals("Collection")) {
            val intent = Intent(adapter.context, CollectionDetailsActivity::class.java)
            intent.putExtra("PlaylistId", section.id)
            adapter.context.startActivity(intent)
        } else if (section.type.equals("PLAYLIST", ignoreCase = true) ||
            section.type.equals(
                "PLAYLISTS",
                ignoreCase = true
            )
        ) {
            val intent = Intent(adapter.context, PlaylistDetailActivity::class.java)
            intent.putExtra("PlaylistId", section.id)
            adapter.context.startActivity(intent)
        } else if (section.type.equals("GuidedMusic")) {
            // Here "GuidedMusic" must match exactly, while the entitlement variant ignores case.
            // For example, "guidedmusic" falls through to the deep-link check or
            // ExploreDetailActivity.
            adapter.context.startActivity(
                Intent(adapter.context, SongDetailsActivity::class.java)
                    .putExtra("MusicId", section.id)
                    .putExtra("ISFROM_MEDITATE", true)
            )
        } else {
            // Branches from here repeat the entitlement variant's routing, but with no gate.
            if (section.type.equals("Wisdom")) {
                adapter.context.startActivity(
                    Intent(adapter.context, NewWisdomDetailActivity::class.java)
                        .putExtra("song_id", section.id)
                        .putExtra("ISFROM_MEDITATE", true)
                )
            } else if (section.type.equals("Mudras")) {
                adapter.context.startActivity(
                    Intent(adapter.context, MudrasDetailActivity::class.java)
                        .putExtra("MusicId", section.id)
                        .putExtra("ISFROM_MEDITATE", true)
                )
            } else if (section.type.equals("Music", ignoreCase = true)) {
                val intent = Intent(adapter.context, SongDetailsActivity::class.java)
                intent.putExtra("MusicId", section.id)
                intent.putExtra("ISFROM_MEDITATE", true)
                adapter.context.startActivity(intent)
            } else if (section.type.equals("CHANTS", ignoreCase = true)) {
                val intent = Intent(adapter.context, SongDetailsActivity::class.java)
                intent.putExtra("MusicId", section.id)
                intent.putExtra("ISFROM_MEDITATE", true)
                adapter.context.startActivity(intent)
            } else if (section.type.equals("MUDRAS", ignoreCase = true)) {
                // Reached only by case variants other than exact "Mudras", which goes to the
                // branch above, also with "MusicId".
                val intent = Intent(adapter.context, MudrasDetailActivity::class.java)
                intent.putExtra("MusicId", section.id)
                intent.putExtra("ISFROM_MEDITATE", true)
                adapter.context.startActivity(intent)
            } else if (section.type.equals("Category", ignoreCase = true)) {
                val intent = Intent(adapter.context, NewGuidedMeditationSearchActivity::class.java)
                intent.putExtra("Type", "Music")
                intent.putExtra("CategoryTitle", section.title)
                adapter.context.startActivity(intent)
            } else if (section.type.equals("Breathwork", ignoreCase = true)) {
                // Breathwork always opens directly here, even if the item has entitlementId and
                // offeringId.
                println("Section ID: ${section.id}")

                // Go directly to detail page
                val intent = Intent(adapter.context, BreathWorkActivity::class.java)
                // The extras match those of the entitlement variant, so both entry points look the
                // same to BreathWorkActivity.
                intent.putExtra("Id", section.id)
                intent.putExtra("Source", "DeepLink")
                intent.putExtra("TypeBreathwork", "Breathwork")
                adapter.context.startActivity(intent)
            } else if (section.type.equals("BreathworkVideo", ignoreCase = true)) {
                println("Section ID: ${section.id}")

                // Go directly to detail page
                val intent = Intent(adapter.context, HeartBreathActivity::class.java)
                intent.putExtra("Id", section.id)
                intent.putExtra("Source", "DeepLink")
                intent.putExtra("TypeBreathworkVideo", "BreathworkVideo")
                adapter.context.startActivity(intent)
            } else if ("deep_link".equals(section.linkType, ignoreCase = true)) {
                // This check comes after every type check, so the type wins. For example, type
                // "Music" with linkType "deep_link" opens the song screen. If no Activity is found
                // in the context chain, nothing opens.
                val activity: Activity? = adapter.context.findActivity()
                if (activity != null) {
                    // Opening section.link is left to canOpenUrlExplore.
                    canOpenUrlExplore(activity, section.link)
                }
            } else {
                // Final fallback. Any type not matched above that is not a deep link opens the
                // generic detail screen, keyed by "Section" with the title.
                val intent = Intent(adapter.context, ExploreDetailActivity::class.java)
                intent.putExtra("Section", section.id)
                intent.putExtra("Title", section.title)
                adapter.context.startActivity(intent)
            }
        }
    }

    private fun onEmptyClick(view: View) {
    }

    // Walks the ContextWrapper chain up to the hosting Activity, if any.
    fun Context.findActivity(): Activity? {
        // Starts at the receiver and unwraps one ContextWrapper layer per loop pass.
        var ctx = this
        // The loop ends once the chain reaches a base context that is not a ContextWrapper.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                return ctx
            }
            // Steps down one layer. Checking for Activity before stepping returns the outermost
            // Activity in the chain.
            ctx = ctx.baseContext
        }
        // Reached only when no layer is an Activity.
        return null
    }

    /**
     * One row per section item. An empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return sectionsListModel.size
    }

    /**
     * The result depends only on sectionSubType, so every position in this adapter gets the same
     * view type.
     */
    override fun getItemViewType(position: Int): Int {
        // Used when the sub-type matches nothing. It is 0, which onCreateViewHolder maps to
        // TextViewHolder.
        var viewType = super.getItemViewType(position)

        // Case-sensitive matches. "icon" in lower case gets the default type and the text row.
        if (sectionSubType.equals("ICON")) {
            viewType = LAYOUT_TYPE_GRID
        } else if (sectionSubType.equals("IMAGE")) {
            viewType = LAYOUT_TYPE_IMAGE
        } else if (sectionSubType.equals("BANNER")) {
            viewType = LAYOUT_TYPE_BANNER
        } else if (sectionSubType.equals("BUTTON")) {
            viewType = LAYOUT_TYPE_GRID
        }
        return viewType
    }

    /**
     * Sets content and a click listener on every bind, which replaces the listener left by any
     * earlier item the recycled view showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sectionsListModel[position]
        // Recomputed here instead of read from the holder. This is consistent only because the
        // type never changes between positions.
        val viewType: Int = getItemViewType(position)

        // Each branch casts the holder to the class that onCreateViewHolder made for the same view
        // type. A mismatch would throw ClassCastException.
        if (viewType == LAYOUT_TYPE_IMAGE) {
            val viewHolder: ImageTypeViewHolder = holder as ImageTypeViewHolder

            load(viewHolder.imgView, section.image)

            viewHolder.tvTitle.text = section.title
            viewHolder.tvDesc.text = section.subTitle

            // The params are changed in place and then set back below, so the new size takes
            // effect.
            val params = viewHolder.imgView.layoutParams

            // "RECTANGLE" matches in any letter case and gives a 160×100 dp image. Any other
            // gridType gives a 100×100 dp square.
            if (gridType.equals("RECTANGLE", true)) {
                params.width = 160.toDp(context)
                params.height = 100.toDp(context)
            } else {
                params.width = 100.toDp(context)
                params.height = 100.toDp(context)
            }

            // Assigning the params and calling requestLayout makes the resized image lay out again
            // on recycled views.
            viewHolder.imgView.layoutParams = params
            viewHolder.imgView.requestLayout()

            // The lambda captures this bind's section, so a tap opens the item at the moment of
            // binding.
            viewHolder.itemView.setOnClickListener { v ->
                onSectionClickWithEntitlement(section, this@RecyclerExploreInnerListAdapter, v)
            }
        } else if (viewType == LAYOUT_TYPE_GRID) {
            // Grid tiles show an image only when one is present.
            val viewHolder: GridViewHolder = holder as GridViewHolder

            // Both branches set visibility because views are recycled. Without the visible() call,
            // a tile reused after an item with no image would stay hidden.
            if (!section.image.isNullOrEmpty()) {
                visible(viewHolder.imgView)
                load(viewHolder.imgView, section.image)
            } else {
                gone(viewHolder.imgView)
            }

            // Grid tiles show only the title. subTitle is not bound here.
            viewHolder.tvTitle.text = section.title

            // Grid taps skip the entitlement checks and may follow deep links.
            viewHolder.itemView.setOnClickListener { v ->
                onSectionClick(section, this@RecyclerExploreInnerListAdapter, v)
            }
        } else if (viewType == LAYOUT_TYPE_BANNER) {
            // Banners show image, title and subtitle. tvButton is looked up but not bound.
            val viewHolder: BannerViewHolder = holder as BannerViewHolder

            load(viewHolder.imgView, section.image)

            viewHolder.tvTitle.text = section.title
            viewHolder.tvDesc.text = section.subTitle

            // Banner taps call onEmptyClick.
            viewHolder.itemView.setOnClickListener { v -> onEmptyClick(v) }
        } else {
            // Reached for view type 0. The fallback row gets no content or listener.
            val viewHolder: TextViewHolder = holder as TextViewHolder
        }
    }

    /**
     * Inflates the layout for the type, attached to the parent's layout params but not added to
     * it, since attachToRoot is false.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored on each call. Every holder comes from the same parent, so this is the value that
        // toDp and the click handlers read.
        context = parent.context

        // The view-type constants here must stay aligned with the casts in onBindViewHolder.
        if (viewType == LAYOUT_TYPE_IMAGE) {
            return ImageTypeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_explore_image, parent, false)
            )
        } else if (viewType == LAYOUT_TYPE_GRID) {
            return GridViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_grid_icon, parent, false)
            )
        } else if (viewType == LAYOUT_TYPE_BANNER) {
            return BannerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_explore_banner, parent, false)
            )
        }

        // Any other view type, including the 0 default, gets the article text row.
        return TextViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_article_detail_text, parent, false)
        )
    }

    /**
     * Called when a row scrolls off screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any animation still attached to the row, so it is not carried into the row's next
        // use.
        holder.itemView.clearAnimation()
    }

    /**
     * Converts a dp count to pixels with the display density and truncates the result. For
     * example, at density 2.0, 160 gives 320 and 100 gives 200. At density 1.5, 100 gives 150.
     */
    fun Int.toDp(context: Context): Int {
        // With COMPLEX_UNIT_DIP, the value is multiplied by displayMetrics.density.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Fallback row holder. It looks up innerCaption but exposes nothing to the adapter.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    /**
     * Holds the image card views that onBindViewHolder fills and resizes.
     */
    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: ShapeableImageView = itemView.findViewById(R.id.imgView)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
    }

    /**
     * The image here is a plain AppCompatImageView, unlike the shapeable one in the image and
     * banner rows.
     */
    class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: AppCompatImageView = itemView.findViewById(R.id.imgView)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
    }

    /**
     * The findViewById lookups run once per inflated view, which spares repeated lookups on each
     * bind.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgView: ShapeableImageView = itemView.findViewById(R.id.imgView)
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        private val tvButton: AppCompatTextView = itemView.findViewById(R.id.tvButton)
    }
}
