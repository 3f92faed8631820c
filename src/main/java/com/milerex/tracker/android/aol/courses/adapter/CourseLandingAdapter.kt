/*
 * Turns a list of course landing sections from the server into one scrolling page, where each
 * section's sectionType string picks both a row layout and how that row is filled. getItemViewType
 * maps the string to an integer id. onCreateViewHolder inflates the layout for that id and also
 * stores the parent's context in `context`. onBindViewHolder switches on the same id again, casts
 * the holder to the class created for it and either fills views directly or plugs a nested
 * RecyclerView with its own adapter. Taps on image, video and button rows go to one of three click
 * helpers, which open a YouTube player screen, a deep link or a web URL depending on the item's
 * type field.
 */
package com.milerex.tracker.android.aol.courses.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.google.android.material.imageview.ShapeableImageView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.aol.courses.model.CourseLandingModel
import com.milerex.tracker.android.group.ui.activity.YoutubePlayerActivity
import com.milerex.tracker.android.utils.CustomTypefaceSpan
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.load
import com.milerex.tracker.android.utils.loadWithCornersCache
import com.milerex.tracker.android.utils.safeParseColor
import com.milerex.tracker.android.utils.setSoftClickEffect
import com.milerex.tracker.android.utils.visible

import java.util.ArrayList
import java.util.regex.Pattern

import androidx.core.content.res.ResourcesCompat

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Renders every entry of `items` as one row and re-reads the list on each count, type and bind
 * call, so any change to the list has to be followed by the usual RecyclerView notify call before
 * it shows. `activity` is used to build the nested layout managers and to start other screens from
 * click handlers.
 */
class CourseLandingAdapter(private val activity: Activity, private val items: ArrayList<CourseLandingModel.Response.ItemsModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder from the parent view. onBindViewHolder (for the bold-font
     * highlight) and the link click helpers read it. RecyclerView creates a holder before it binds
     * one, so the field is set by the time binding runs; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindViewHolder. Each must
     * be distinct and must not be 0, because 0 is the default type that unknown sections fall back
     * to.
     */
    private val LAYOUT_TYPE_HEADER = 11
    private val LAYOUT_TYPE_IMAGE_LIST = 12
    private val LAYOUT_TYPE_TEXT = 13
    private val LAYOUT_HORIZONTAL_LINE = 25
    private val LAYOUT_TYPE_COLOR_BOX = 14
    private val LAYOUT_TYPE_COLOR_GRID = 24
    private val LAYOUT_TYPE_IMAGE_SECTION = 15
    private val LAYOUT_TYPE_TESTIMONIOLS = 16
    private val LAYOUT_TYPE_QUOTES = 17
    private val LAYOUT_TYPE_GRID = 18
    private val LAYOUT_TYPE_TEXT_BUTTON = 27
    private val LAYOUT_TYPE_VIDEO = 19
    private val LAYOUT_TYPE_FAQ = 20
    private val LAYOUT_TYPE_TEXT_IMAGE = 21
    private val LAYOUT_TYPE_IMAGE_OVER_TEXT = 22
    private val LAYOUT_TYPE_IMAGE_SLIDER = 23
    private val LAYOUT_TYPE_GURUDEV_BANNER = 26

    /**
     * Regex for one HTML tag: a '<', then any mix of double-quoted strings, single-quoted strings
     * or characters other than quotes and '>', then a closing '>'. It is compiled once into
     * `pattern` below.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern = Pattern.compile(HTML_PATTERN)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Exact, case-sensitive match on sectionType. Any other value goes to the base-class default
     * of 0, which onCreateViewHolder turns into a TextViewHolder and onBindViewHolder leaves
     * empty.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].sectionType) {
            "HEADER" -> LAYOUT_TYPE_HEADER
            "IMAGE_LIST" -> LAYOUT_TYPE_IMAGE_LIST
            "TEXT" -> LAYOUT_TYPE_TEXT
            "COLOR_BOX" -> LAYOUT_TYPE_COLOR_BOX
            "COLOR_BOX_GRID" -> LAYOUT_TYPE_COLOR_GRID
            "IMAGE_SECTION" -> LAYOUT_TYPE_IMAGE_SECTION
            "TESTIMONIALS" -> LAYOUT_TYPE_TESTIMONIOLS
            "QUOTES" -> LAYOUT_TYPE_QUOTES
            "GRID_SECTION" -> LAYOUT_TYPE_GRID
            "TEXT_BUTTON" -> LAYOUT_TYPE_TEXT_BUTTON
            "VIDEO_SECTION" -> LAYOUT_TYPE_VIDEO
            "GURUDEV_BANNER" -> LAYOUT_TYPE_GURUDEV_BANNER
            "FAQ" -> LAYOUT_TYPE_FAQ
            "TEXTIMAGE" -> LAYOUT_TYPE_TEXT_IMAGE
            "IMAGEOVERTEXT" -> LAYOUT_TYPE_IMAGE_OVER_TEXT
            "IMAGE_SLIDER" -> LAYOUT_TYPE_IMAGE_SLIDER
            "HORIZONTAL_LINE" -> LAYOUT_HORIZONTAL_LINE
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Looks the view type up again for the same position, so the cast in each branch matches the
     * holder class that onCreateViewHolder built for that type. A wrong pairing would throw
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewType = getItemViewType(position)
        lateinit var spannable: SpannableString
        when (viewType) {
            LAYOUT_TYPE_HEADER -> {
                // Loads the section's image, then colours parts of the first content entry's
                // title. Example: title "Learn to breathe" with highlight text "breathe" and color
                // "FF0000" gives start 9 and end 16, so "breathe" is drawn in #FF0000. Because
                // indexOf is used, only the first occurrence is coloured. A highlight that is not
                // found gives -1 and is skipped.
                with(holder as HeaderTypeViewHolder) {
                    this.imgHeader.load(item.imagePath)
                    if (item.sectionContent.size > 0) {
                        this.tvTitle.text = item.sectionContent[0].title
                        spannable = SpannableString(item.sectionContent[0].title)
                        for (i in 0 until item.sectionContent[0].titleHighlight.size) {
                            val start = item.sectionContent[0].title.indexOf(item.sectionContent[0].titleHighlight[i].text)
                            val end = start + item.sectionContent[0].titleHighlight[i].text.length
                            if (start >= 0) spannable.setSpan(
                                    ForegroundColorSpan(Color.parseColor("#${item.sectionContent[0].titleHighlight[i].color}")),
                                    start,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        this.tvTitle.text = spannable

                    }
                }
            }
            LAYOUT_TYPE_IMAGE_LIST -> {
                // The title view is hidden when the section has no title, and its text is still
                // assigned either way.
                with(holder as ImageListTypeViewHolder) {
                    this.recyclerView.setHasFixedSize(true)
                    if (item.title.isNotEmpty())
                        this.imageListTitle.visible()
                    else
                        this.imageListTitle.gone()
                    this.imageListTitle.text = item.title
                    // Each bind gives the nested list a fresh layout manager and adapter built
                    // from this section's content, so a recycled holder shows the new section
                    // rather than the old one.
                    this.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    this.recyclerView.adapter = CourseImageListAdapter(item.sectionContent)
                }
            }
            LAYOUT_TYPE_TEXT -> {
                with(holder as TextTypeViewHolder) {
                    this.recyclerView.setHasFixedSize(true)
                    this.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    // Same holder class and layout as TEXT_IMAGE below; only the nested adapter
                    // differs.
                    this.recyclerView.adapter = CourseTextListAdpter(item.sectionContent)
                }
            }
            LAYOUT_HORIZONTAL_LINE -> {
                with(holder as HorizontalLineViewHolder) {
                    this.recyclerView.setHasFixedSize(true)
                    this.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    this.recyclerView.adapter = CourseHorizontalLineAdapter(item.sectionContent)
                }
            }
            LAYOUT_TYPE_TEXT_IMAGE -> {
                with(holder as TextTypeViewHolder) {
                    this.recyclerView.setHasFixedSize(true)
                    this.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    // Shares TextTypeViewHolder and layout_course_text with the TEXT type, but
                    // fills the nested list with CourseTextImgeAdapter.
                    this.recyclerView.adapter = CourseTextImgeAdapter(item.sectionContent)
                }
            }
            LAYOUT_TYPE_IMAGE_SLIDER -> {
                with(holder as ImageSliderTypeViewHolder) {
                    this.recyclerView.setHasFixedSize(true)
                    this.titleForSliderImage.text = item.title ?: ""
                    // The slider scrolls horizontally, one entry of sectionContent per slide.
                    this.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    this.recyclerView.adapter = CoursesSlideAdapter(item.sectionContent)
                }
            }
            LAYOUT_TYPE_IMAGE_OVER_TEXT -> {
                // Reads only the first content entry: its title, description and image fill the
                // top, and its box supplies the highlighted description text.
                with(holder as CourseOverlayViewHolder) {
                    val data = item.sectionContent[0]
                    tvTitle.text = data.title
                    tvDesc.text = data.description
                    val box = data.box
                    tvBoxDesc.text = box.description
                    // safeParseColor is given a fallback of black for the text colour and
                    // transparent for the background.
                    tvBoxDesc.setTextColor("#${box.textColor}".safeParseColor(Color.BLACK))
                    imgBox.load(data.imagePath)
                    tvBoxDesc.setBackgroundColor("#${box.bgColor}".safeParseColor(Color.TRANSPARENT))
                    val spannable = SpannableString(box.description)
                    // Each highlight marks the first place its text appears in the box
                    // description. If the highlight has a colour, that span is coloured. If its
                    // colour is empty, the span is set in the inter_semibold font instead.
                    // Highlights whose text is not found are skipped by the continue.
                    for (j in 0 until box.descriptionHighlight.size) {
                        val start =
                            box.description.indexOf(box.descriptionHighlight[j].text)
                        val end = start + box.descriptionHighlight[j].text.length
                        if (start < 0) continue
                        if (box.descriptionHighlight[j].color.isNotEmpty())
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#${box.descriptionHighlight[j].color}")),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        else {
                            // The font is looked up per highlight through the adapter-wide
                            // context. The span is added only if the lookup returns a typeface.
                            val typeface = ResourcesCompat.getFont(context, R.font.inter_semibold)

                            if (typeface != null) {
                                spannable.setSpan(CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    tvBoxDesc.text = spannable
                }
            }
            LAYOUT_TYPE_COLOR_BOX -> {
                // COLOR_BOX and COLOR_GRID share CommonRecylerViewHolder and
                // layout_course_recycler. They differ only in layout manager and adapter: one
                // column here, two in the grid below.
                with(holder as CommonRecylerViewHolder) {
                    this.recyclerView.setHasFixedSize(true)
                    this.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    this.recyclerView.adapter = CourseColorBoxAdapter(item.sectionContent)
                }
            }
            LAYOUT_TYPE_COLOR_GRID -> {
                with(holder as CommonRecylerViewHolder) {
                    this.recyclerView.setHasFixedSize(true)
                    this.recyclerView.layoutManager = GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
                    this.recyclerView.adapter = CourseColorBoxGridAdapter(item.sectionContent)
                }
            }

            LAYOUT_TYPE_IMAGE_SECTION -> {
                with(holder as ImageSectonViewHolder) {
                    this.tvTitle.text = item.title
                    imgSection.load(item.imagePath)
                    // The whole row is clickable. What the tap does depends on item.type; see
                    // onItemLinkClick.
                    itemView.setOnClickListener { onItemLinkClick(item, view = it) }
                }
            }
            LAYOUT_TYPE_TEXT_BUTTON -> {
                with(holder as TextButtonViewHolder) {
                    // With no content entry, the return exits onBindViewHolder entirely before any
                    // view of this row is written.
                    val data = item.sectionContent.firstOrNull() ?: return
                    tvTitle.text = data.title
                    btnAction.text = data.buttonText

                    // Falls back to the fixed hex colour when buttonColor does not parse, for
                    // example when it is empty or not valid hex, so the button always gets a tint.
                    val buttonColor = try {
                        Color.parseColor("#" + data.buttonColor)
                    } catch (e: Exception) {
                        Color.parseColor("#7A52FF")
                    }
                    btnAction.backgroundTintList = ColorStateList.valueOf(buttonColor)

                    btnAction.setSoftClickEffect()

                    // Button taps use the content entry's own link and linkType, not the
                    // section's.
                    btnAction.setOnClickListener { onSectionContentNodeClick(data, it) }
                }
            }

            LAYOUT_TYPE_VIDEO -> {
                with(holder as VideoViewHolder) {
                    this.tvTitle.text = item.title
                    this.tvDesc.text = item.description
                    // A null description fails the `== true` check as well, so both null and empty
                    // descriptions hide the view.
                    if (item.description?.isNotEmpty() == true)
                        tvDesc.visible()
                    else
                        tvDesc.gone()
                    this.imgVideo.loadWithCornersCache(item.imagePath, 4)
                    // Uses onItemVideoLinkClick, which opens videoLink rather than link.
                    itemView.setOnClickListener { onItemVideoLinkClick(item, view = it) }
                }
            }
            LAYOUT_TYPE_TESTIMONIOLS -> {
                // The testimonial adapter, layout manager, snap helper and indicator are set up
                // once in the holder's init. Binding only swaps the list and then jumps back to
                // the first card, so a recycled holder does not open mid-way through another
                // section.
                with(holder as TestimoniolViewHolder) {
                    this.tvTitle.text = item.title
                    this.testimoniolsAdapter.submitList(item.sectionContent)
                    this.recyclerView.scrollToPosition(0)
                    // The page indicator is hidden when there are fewer than two testimonials,
                    // since there is nothing to page between.
                    if (item.sectionContent.size < 2)
                        this.circularIndicator.gone()
                    else
                        this.circularIndicator.visible()
                }

            }
            LAYOUT_TYPE_GRID -> {
                with(holder as GridViewHolder) {
                    this.tvTitle.text = item.title
                    // Two-column grid, rebuilt with a new adapter on every bind.
                    this.recyclerView.layoutManager = GridLayoutManager(activity, 2, LinearLayoutManager.VERTICAL, false)
                    this.recyclerView.adapter = CourseGridAdapter(item.sectionContent)
                }
            }
            LAYOUT_TYPE_FAQ -> {
                with(holder as FaqViewHolder) {
                    this.tvTitle.text = item.title
                    this.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                    this.recyclerView.adapter = CourseFaqAdapter(item.sectionContent)
                }
            }
            LAYOUT_TYPE_QUOTES -> {
                with(holder as QuotesViewHolder) {
                    // The title view is collapsed when the title is empty so it leaves no blank
                    // gap; the description and image are always set.
                    if (item.title.isNotEmpty()) {
                        this.tvTitle.text = item.title
                        this.tvTitle.visible()
                    } else {
                        this.tvTitle.gone()
                    }
                    this.tvDesc.text = item.description
                    this.imgQuotes.load(item.imagePath)
                }
            }
            LAYOUT_TYPE_GURUDEV_BANNER -> {
                with(holder as GurudevBannerViewHolder) {
                    // Only the first content entry is shown. When there is none, an error is
                    // logged and onBindViewHolder returns without touching the views.
                    val data = item.sectionContent.firstOrNull()
                    if (data == null) {
                        android.util.Log.e("CourseLandingAdapter", "GURUDEV_BANNER section content is empty")
                    }
                    data ?: return
                    val spannable = SpannableString(data.title)
                    // Same first-occurrence highlighting as the header row, but a colour that
                    // fails to parse falls back to black instead of throwing.
                    for (highlight in data.titleHighlight) {
                        val start = data.title.indexOf(highlight.text)
                        if (start >= 0) {
                            val end = start + highlight.text.length
                            val color = try {
                                android.graphics.Color.parseColor("#${highlight.color}")
                            } catch (e: Exception) {
                                android.graphics.Color.BLACK
                            }
                            spannable.setSpan(
                                ForegroundColorSpan(color),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    tvTitle.text = spannable
                    tvDesc.text = data.description
                    // The image is loaded only when imagePath is non-null and non-empty.
                    data.imagePath?.let {
                        if (it.isNotEmpty()) {
                            ivBanner.load(data.imagePath!!)
                        }
                    }
                }
            }
            else -> {
                // Unknown section types land here. Nothing is bound, so the row shows the default
                // state of item_article_detail_text.
                with(holder as TextViewHolder) {
                }
            }
        }
    }

    /**
     * Stores the parent context for later use in binding and click handlers. The `when` must have
     * a branch for every id that getItemViewType can return, because anything unmatched, including
     * type 0, falls through to the plain text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        return when (viewType) {
            LAYOUT_TYPE_HEADER -> HeaderTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_header, parent, false))
            LAYOUT_TYPE_IMAGE_LIST -> ImageListTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_image_list, parent, false))
            LAYOUT_TYPE_TEXT -> TextTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_text, parent, false))
            LAYOUT_HORIZONTAL_LINE -> HorizontalLineViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_horizontal_line, parent, false))
            // Both colour-box types inflate the same layout. The layout manager that decides list
            // or grid is chosen at bind time.
            LAYOUT_TYPE_COLOR_BOX -> CommonRecylerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_recycler, parent, false))
            LAYOUT_TYPE_COLOR_GRID -> CommonRecylerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_recycler, parent, false))
            LAYOUT_TYPE_IMAGE_SECTION -> ImageSectonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_image_section, parent, false))
            LAYOUT_TYPE_TESTIMONIOLS -> TestimoniolViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_testimoniols, parent, false))
            LAYOUT_TYPE_QUOTES -> QuotesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_quotes_section, parent, false))
            LAYOUT_TYPE_GRID -> GridViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_grid_section, parent, false))
            LAYOUT_TYPE_TEXT_BUTTON -> TextButtonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_text_button, parent, false))
            LAYOUT_TYPE_VIDEO -> VideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_video, parent, false))
            LAYOUT_TYPE_GURUDEV_BANNER -> GurudevBannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_gurudev_banner, parent, false))
            LAYOUT_TYPE_FAQ -> FaqViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_faq, parent, false))
            // TEXT_IMAGE reuses the TEXT layout and holder.
            LAYOUT_TYPE_TEXT_IMAGE -> TextTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_text, parent, false))
            LAYOUT_TYPE_IMAGE_SLIDER -> ImageSliderTypeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_image_slider, parent, false))
            LAYOUT_TYPE_IMAGE_OVER_TEXT -> CourseOverlayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_course_overlay_text, parent, false))

            else -> TextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_article_detail_text, parent, false))

        }
    }

    /**
     * Handles a tap on an image section. For "youtube" it starts YoutubePlayerActivity with the
     * link in the "Url" extra, "PROMOTION" as "from", and the item's event name. For "deep_link"
     * it hands the link to canOpenUrl. For "web" it opens the link with ACTION_VIEW, does nothing
     * when the link is null or blank, and when no app can handle the URL it prints the exception
     * instead of crashing. Any other type does nothing.
     */
    private fun onItemLinkClick(item: CourseLandingModel.Response.ItemsModel, view: View) {
        if (item.type.equals("youtube")) {
            activity.startActivity(Intent(context, YoutubePlayerActivity::class.java).putExtra("Url", item.link).putExtra("from", "PROMOTION").putExtra("EventName", item.eventName))
        } else if (item.type.equals("deep_link")) {
            activity.canOpenUrl(item.link)
        } else if (item.type.equals("web")) {
            try {
                if (!item.link.isNullOrBlank())
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)))
                else
                    return
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Same branching as onItemLinkClick, but every branch uses item.videoLink instead of
     * item.link.
     */
    private fun onItemVideoLinkClick(item: CourseLandingModel.Response.ItemsModel, view: View) {
        if (item.type.equals("youtube")) {
            activity.startActivity(Intent(context, YoutubePlayerActivity::class.java).putExtra("Url", item.videoLink).putExtra("from", "PROMOTION").putExtra("EventName", item.eventName))
        } else if (item.type.equals("deep_link")) {
            activity.canOpenUrl(item.videoLink)
        } else if (item.type.equals("web")) {
            try {
                if (!item.videoLink.isNullOrBlank())
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.videoLink)))
                else
                    return
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Handles a tap on a content entry's button, branching on linkType. Unlike the two helpers
     * above there is no "youtube" case. A deep link is passed on only when non-empty. A web link
     * is opened with ACTION_VIEW when it is not null or blank, and ActivityNotFoundException is
     * caught and printed. Any other linkType does nothing.
     */
    private fun onSectionContentNodeClick(item: CourseLandingModel.Response.ItemsModel.SectionContentNodel, view: View) {
        when (item.linkType) {
            
            "deep_link" -> {
                if (item.link.isNotEmpty())
                    activity.canOpenUrl(item.link)
            }
            "web" -> {
                try {
                    val link = item.link
                    if (!link.isNullOrBlank())
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    else return
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cancels any view animation still attached to the row once it leaves the window, so it
        // does not carry over when the holder is reused.
        holder.itemView.clearAnimation()
    }

    /**
     * Holder for the fallback type 0. It looks up innerCaption, but nothing in this adapter binds
     * it.
     */
    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    /**
     * Like every holder below, it looks its views up once at construction. If the inflated layout
     * lacks one of these ids, assigning null to the non-null property throws at creation time.
     */
    class HeaderTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgHeader : AppCompatImageView = itemView.findViewById(R.id.imgHeader)
        val tvTitle : AppCompatTextView = itemView.findViewById(R.id.tvTitle)

    }

    class ImageListTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView : RecyclerView = itemView.findViewById(R.id.recyclerView)
        val imageListTitle : TextView = itemView.findViewById(R.id.imageListTitle)

    }

    /**
     * Holder for IMAGE_OVER_TEXT: a title and description over a box whose text and background
     * colours come from the data.
     */
    class CourseOverlayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle : AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc : AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        val tvBoxDesc = itemView.findViewById<AppCompatTextView>(R.id.tvBoxDesc)
        val imgBox : AppCompatImageView = itemView.findViewById(R.id.imgBox)

    }

    /**
     * Used by both TEXT and TEXT_IMAGE, and expects the id recycler_view, whereas most other
     * holders here look up recyclerView.
     */
    class TextTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView : RecyclerView = itemView.findViewById(R.id.recycler_view)

    }

    class HorizontalLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView : RecyclerView = itemView.findViewById(R.id.recyclerView)

    }

    /**
     * Used by both COLOR_BOX and COLOR_GRID. It holds only the nested list, whose layout manager
     * and adapter are set during binding.
     */
    class CommonRecylerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView : RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    class ImageSectonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle : AppCompatTextView = itemView.findViewById(R.id.tvImageSectionTitle)
        val imgSection : AppCompatImageView = itemView.findViewById(R.id.imgSectionImageView)
    }

    /**
     * Holds one CourseTestimoniolsAdapter for its whole life. The init block fixes a horizontal
     * layout, attaches a PagerSnapHelper so swipes settle on one card at a time, and links the
     * page indicator to the list. Binding then only calls submitList on this adapter.
     */
    class TestimoniolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle : AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val recyclerView : RecyclerView = itemView.findViewById(R.id.recycler_view)
        val circularIndicator : ScrollingPagerIndicator = itemView.findViewById(R.id.indicator)

        val testimoniolsAdapter = CourseTestimoniolsAdapter()

        init {
            recyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = testimoniolsAdapter
            PagerSnapHelper().attachToRecyclerView(recyclerView)
            circularIndicator.attachToRecyclerView(recyclerView)
        }
    }

    class QuotesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle : AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc : AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        val imgQuotes : ShapeableImageView = itemView.findViewById(R.id.imgQuotes)

    }

    /**
     * Holder for GURUDEV_BANNER: a highlighted title, a description and an image that is loaded
     * only when a path is present.
     */
    class GurudevBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: AppCompatTextView = itemView.findViewById(R.id.tvDesc)
        val ivBanner: ShapeableImageView = itemView.findViewById(R.id.ivBanner)
    }

    /**
     * Holder for TEXT_BUTTON. The button's tint and click target are set per bind from the first
     * content entry.
     */
    class TextButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val btnAction: androidx.appcompat.widget.AppCompatButton = itemView.findViewById(R.id.btn_action)
    }

    /**
     * Holder for GRID_SECTION: a title above a nested list that binding turns into a two-column
     * grid.
     */
    class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    /**
     * Holder for VIDEO_SECTION. The whole row is clickable; the description view is shown or
     * hidden per bind.
     */
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle : AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val tvDesc : AppCompatTextView = itemView.findViewById(R.id.tv_desc)
        val imgVideo : ShapeableImageView = itemView.findViewById(R.id.imgVideo)

    }

    /**
     * Holder for FAQ: a title above a vertical nested list filled by CourseFaqAdapter.
     */
    class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle : AppCompatTextView = itemView.findViewById(R.id.tv_title)
        val recyclerView : RecyclerView = itemView.findViewById(R.id.recyclerView)

    }

    /**
     * Holder for IMAGE_SLIDER: an optional title above a horizontally scrolling list of slides.
     */
    class ImageSliderTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleForSliderImage: AppCompatTextView = itemView.findViewById(R.id.titleForSliderImage)
        val recyclerView : RecyclerView = itemView.findViewById(R.id.recyclerView)
    }
}
