/*
 * Shows the About page as a RecyclerView list with several row types. For each entry, its type
 * string picks a view type. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder from the entry at the same position. Text entries are parsed
 * as HTML, styled through updateFont and have listed phrases coloured. Image, video and YouTube
 * entries show a picture with an optional play badge. Taps on buttons and images go through the
 * companion handlers, which open an in-app web view, a YouTube player, a deep link or an external
 * viewer. Share entries fill a nested three-column grid. lastPosition is kept across binds to
 * choose each row's entry animation.
 */
package com.milerex.tracker.android.about.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.CreatePreSignedUrl
import com.milerex.tracker.android.R
import com.milerex.tracker.android.about.model.AboutGurudevModel
import com.milerex.tracker.android.group.ui.activity.YoutubePlayerActivity
import com.milerex.tracker.android.utils.SattvaWebView
import com.milerex.tracker.android.utils.canOpenUrl
import com.milerex.tracker.android.utils.cioEvent
import com.milerex.tracker.android.utils.load

import java.net.URL
import java.util.ArrayList
import java.util.regex.Pattern

import androidx.core.content.res.ResourcesCompat

/**
 * The activity is used for fonts, animations, starting intents and the nested share grid. The
 * entry list is read by position in getItemCount, getItemViewType and onBindViewHolder.
 */
class AboutAdapter(
    private val activity: Activity,
    private var aboutDetailModel: ArrayList<AboutGurudevModel.Response.DetailModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position of the most recently bound row. It starts at -1, so the first bind at position 0
     * counts as moving down the list.
     */
    private var lastPosition = -1

    companion object {
        /**
         * Click handler for image rows. It picks one target in this order. YouTube entries, as
         * judged by isYoutube, open YoutubePlayerActivity with the URL, a fixed PROMOTION source
         * and the event name. urlType deep_link goes to canOpenUrl. urlType web opens
         * SattvaWebView only when the URL is non-empty. Any other type with a non-blank URL is
         * sent as ACTION_VIEW. A blank URL in that last case does nothing. All urlType comparisons
         * ignore case.
         */
        private fun handleItemClick(
            model: AboutGurudevModel.Response.DetailModel,
            adapter: AboutAdapter,
            view: View
        ) {
            // Logging comes before any branch, so the event is recorded even when nothing ends up
            // being opened.
            cioEvent(model.eventName)
            if (adapter.isYoutube(model)) {
                val mIntent = Intent(adapter.activity, YoutubePlayerActivity::class.java)
                mIntent.putExtra("Url", model.url)
                    .putExtra("from", "PROMOTION")
                    .putExtra("EventName", model.eventName)
                    adapter.activity.startActivity(mIntent)
                // Returning here keeps a YouTube entry out of the urlType branches below. For
                // example, urlType web with a youtu.be URL still opens the YouTube player, not the
                // web view.
                return
            }
            if (model.urlType.equals("deep_link", true)) {
                adapter.activity.canOpenUrl(model.url)
            } else {
                if(model.urlType.equals("web", true)) {
                    if (model.url.isNotEmpty()) {
                        val i = Intent(adapter.activity, SattvaWebView::class.java)
                        i.putExtra("weburl", model.url)
                        adapter.activity.startActivity(i)
                    }

                }else if (model.url.isNotBlank()) {
                    // ACTION_VIEW lets the system pick an app for the URI. If none is installed,
                    // the exception is caught and printed, so the tap has no visible effect.
                    try {
                        adapter.activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(model.url)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }else{
                    return
                }
            }
        }

        /**
         * Click handler for button rows. It logs the event and always opens the URL in
         * SattvaWebView. Unlike handleItemClick, it does no urlType or YouTube routing and no
         * empty-URL check.
         */
        private fun openWebItem(
            model: AboutGurudevModel.Response.DetailModel,
            adapter: AboutAdapter,
            view: View
        ) {
            cioEvent(model.eventName)
            val i = Intent(adapter.activity, SattvaWebView::class.java)
            i.putExtra("weburl", model.url)
            adapter.activity.startActivity(i)

        }
    }

    private fun isVideo(model: AboutGurudevModel.Response.DetailModel): Boolean {
        return isYoutube(model) || model.type.equals("VIDEO", true) || model.urlType.equals(
            "video",
            true
        )
    }

    /**
     * True when urlType or type says youtube (case ignored) or the URL contains youtube.com/ or
     * youtu.be/, also case-insensitively. Used both for the play badge and to route image taps to
     * the YouTube player.
     */
    private fun isYoutube(model: AboutGurudevModel.Response.DetailModel): Boolean {
        return model.urlType.equals("youtube", true) || model.type.equals(
            "YOUTUBE",
            true
        ) || model.url.contains("youtube.com/", true) || model.url.contains("youtu.be/", true)
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. They must differ from each other and from 0, the base-class default that
     * both methods render as plain text.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14
    private val LAYOUT_TYPE_TEXT = 15
    private val LAYOUT_TYPE_SHARE = 16

    /**
     * Holder for TEXT entries. Unlike TextViewHolder, its caption also gets font styling and
     * highlight spans in onBindViewHolder.
     */
    class AboutTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }


    /**
     * Each share holder owns one ShareGridAdapter, created empty and refilled with setData on
     * every bind. A recycled holder therefore reuses its grid instead of building a new one.
     */
    class ShareViewHolder(itemView: View, activity: Activity) :
        RecyclerView.ViewHolder(itemView) {

        val shareGridAdapter: ShareGridAdapter =
            ShareGridAdapter(activity, arrayListOf())
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

        init {
            recyclerView.setHasFixedSize(true)
            // Three columns laid out vertically. setHasFixedSize tells RecyclerView that changes
            // to the items do not alter the grid's own size.
            recyclerView.layoutManager = GridLayoutManager(activity, 3, RecyclerView.VERTICAL, false)
            recyclerView.adapter = shareGridAdapter
        }
    }

    /**
     * Holder for IMAGE, VIDEO and YOUTUBE entries. playBadge is shown only for entries that
     * isVideo accepts.
     */
    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val innerImage: ImageView = itemView.findViewById(R.id.innerImage)
        val playBadge: TextView = itemView.findViewById(R.id.playBadge)
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val innerButton: AppCompatButton = itemView.findViewById(R.id.inner_button)
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val innerDot: TextView = itemView.findViewById(R.id.innerDot)
        val innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val innerIndex: TextView = itemView.findViewById(R.id.innerIndex)
        val innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    /**
     * Matches one HTML tag from < to >. It skips over double- or single-quoted attribute values,
     * so a > inside quotes does not end the match; for example, <a title="1>0"> is a single match.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Applies typeface, text size and line spacing for a named style. Alignment is applied only
     * for center or left (case ignored); null, empty or any other value leaves the gravity as it
     * is. Style names match exactly and case-sensitively, so an unknown or differently cased name
     * falls to the else branch, which matches Caption. Sizes are in sp, the unit
     * TextView.setTextSize(float) uses. setLineSpacing takes extra spacing in pixels first and a
     * multiplier second.
     */
    private fun updateFont(
        textView: TextView,
        style: String,
        alignment: String? = ""
    ) {
        if (alignment.isNullOrEmpty().not()) {
            if (alignment.equals("center", true)) {
                textView.gravity = Gravity.CENTER
            } else if (alignment.equals("left", true)) {
                textView.gravity = Gravity.LEFT
            }
        }

        when (style) {

            "Caption" -> {
//                caption 16 - 1.4 - inter regul
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f // font size
                textView.setLineSpacing(1.4f, 1f)
            }

            "Subtitle1" -> {
//                subtitle1 22 - 1.4 - semibold
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 22f // font size
                textView.setLineSpacing(1.4f, 1f)
            }

            "Subtitle2" -> {
//                subtitle2 20 - 1.4 - semibold
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20f // font size
                textView.setLineSpacing(1.4f, 1f)
            }

            "Headline" -> {
//                headline 18 - 1.1 - semibold
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18f // font size
                textView.setLineSpacing(1.1f, 1f)
            }

            "title3" -> {
                // title3 sets no line spacing, so the view keeps whatever spacing it already had.
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 19f // font size
            }

            "Body" -> {
//                body 16 - 1.4 - regular
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f // font size
                textView.setLineSpacing(1.4f, 1f)
            }

            "Body1" -> {
//                body1 18 - 1.4 - semibold
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18f // font size
                textView.setLineSpacing(1.4f, 1f)
            }

            "Body2" -> {
//                body2 16 - 1.4 - semibold
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16f // font size
                textView.setLineSpacing(1.4f, 1f)
            }

            "Overline" -> {
//                overline 18 - 1.4 - medium
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 18f // font size
                textView.setLineSpacing(1.4f, 1f)
            }

            "Headline1" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 26f // font size
                textView.setLineSpacing(1f, 1f)
            }

            "Headline2" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 24f // font size
                textView.setLineSpacing(1f, 1f)
            }

            "Headline3" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_medium)
                textView.textSize = 22f // font size
                textView.setLineSpacing(1.1f, 1f)
            }

            "Headline4" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 20f // font size
                textView.setLineSpacing(1.1f, 1f)
            }

            "Headline5" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 18f // font size
                textView.setLineSpacing(1.2f, 1f)
            }

            "Headline6" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_semibold)
                textView.textSize = 16f // font size
                textView.setLineSpacing(1.2f, 1f)
            }

            "Button" -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f // font size
                textView.setLineSpacing(1.4f, 1f)
            }

            else -> {
                textView.typeface = ResourcesCompat.getFont(activity, R.font.inter_regular)
                textView.textSize = 16f // font size
                textView.setLineSpacing(1.4f, 1f)
            }
        }

    }

    override fun getItemCount(): Int {
        return aboutDetailModel.size
    }

    /**
     * Maps the entry's type string to a view type by exact, case-sensitive match; VIDEO and
     * YOUTUBE share the image layout. Any other string, including lowercase forms such as text,
     * gets the base-class default 0. The other two methods render type 0 as plain text.
     */
    override fun getItemViewType(position: Int): Int {
        val model = aboutDetailModel[position]
        when (model.type) {
            "TEXT" -> return LAYOUT_TYPE_TEXT
            "IMAGE" -> return LAYOUT_TYPE_IMAGE
            "VIDEO" -> return LAYOUT_TYPE_IMAGE
            "YOUTUBE" -> return LAYOUT_TYPE_IMAGE
            "BUTTON" -> return LAYOUT_TYPE_BUTTON
            "SHARE" -> return LAYOUT_TYPE_SHARE
        }
        return super.getItemViewType(position)
    }

    /**
     * Stops a running entry animation when the row leaves the window. Otherwise a recycled view
     * could carry an unfinished animation into its next bind.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.clearAnimation()
    }

    /**
     * Animates the row, records its position, then fills the holder for its view type. Each
     * branch's cast depends on onCreateViewHolder having created the matching holder class for the
     * same type id. Changing either mapping alone causes a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The animation direction follows scrolling. Binding 5 after 4 slides up from the bottom;
        // binding 3 after 10 slides down from the top.
        val animation: Animation = AnimationUtils.loadAnimation(
            activity,
            if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
        )
        holder.itemView.startAnimation(animation)
        lastPosition = position
        val type = getItemViewType(position = position)


        if (type == LAYOUT_TYPE_TEXT) {
            val newHolder = holder as AboutTextViewHolder
            val newModel = aboutDetailModel[position]
            // An empty value hides the caption and a non-empty one shows it again. This matters
            // because a recycled holder may have been hidden by an earlier bind.
            if (newModel.value.isNotEmpty()) {
                newHolder.innerCaption.visibility = View.VISIBLE
                newHolder.innerCaption.text = Html.fromHtml(newModel.value, Html.FROM_HTML_MODE_COMPACT)
                // Only the style name is passed, so alignment keeps its empty default and
                // updateFont leaves gravity untouched.
                updateFont(newHolder.innerCaption, newModel.value_font_family)
                try {
                    // The spans are built on the Html-parsed text, and the result replaces the
                    // text set above. If anything here throws, the Html-parsed text stays.
                    val wordToSpan = SpannableString(Html.fromHtml(newModel.value, Html.FROM_HTML_MODE_COMPACT))
                    for (i in 0 until newModel.highlightText.size) {
                        val key = newModel.highlightText[i]
                        // Only the first occurrence of each phrase is coloured, matched
                        // case-sensitively against the parsed plain text rather than the raw HTML.
                        // For example, in "Walk 5 km daily" the key "5 km" spans 5 to 9. Phrases
                        // that are not found are skipped.
                        val indexStart = wordToSpan.toString().indexOf(key)
                        if (indexStart >= 0) {
                            val indexEnd = indexStart + key.length
                            val color = Color.parseColor("#4D1AD2")
                            wordToSpan.setSpan(ForegroundColorSpan(color), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    newHolder.innerCaption.text = wordToSpan
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else
                newHolder.innerCaption.visibility = View.GONE


        } else if (type == LAYOUT_TYPE_BUTTON) {
            val newHolder = holder as  ButtonViewHolder
            val newModel = aboutDetailModel[position]
            if (newModel.value.isNotEmpty()) {
                newHolder.innerButton.visibility = View.VISIBLE
                newHolder.innerButton.text = Html.fromHtml(newModel.value, Html.FROM_HTML_MODE_COMPACT)
                // Button taps go through openWebItem, so they always open the in-app web view
                // whatever the urlType.
                newHolder.innerButton.setOnClickListener { openWebItem(newModel, this, it) }
            } else
                newHolder.innerButton.visibility = View.GONE
        } else if (type == LAYOUT_TYPE_IMAGE) {
            val newHolder = holder as ImageTypeViewHolder
            val newModel = aboutDetailModel[position]
            if (newModel.image.isNotEmpty()) {
                newHolder.innerImage.visibility = View.VISIBLE
                // Image URLs containing this host are rebuilt: URL.file (path plus query) is
                // passed to CreatePreSignedUrl.gets3Imageurl, and its result is loaded instead.
                // Any other URL is loaded as given.
                val url = if (newModel.image.contains("s3-us-west-2.amazonaws.com")) {
                    CreatePreSignedUrl.gets3Imageurl(URL(newModel.image).file)
                } else newModel.image
                load(newHolder.innerImage, url)
                newHolder.playBadge.visibility = if (isVideo(newModel)) View.VISIBLE else View.GONE
                // The click listener covers the whole row and is set only when the entry has an
                // image.
                newHolder.itemView.setOnClickListener { handleItemClick(newModel, this, it) }
            } else {
                newHolder.innerImage.visibility = View.GONE
                newHolder.playBadge.visibility = View.GONE
            }
        } else if (type == LAYOUT_TYPE_LIST) {
            val newHolder = holder as ListViewHolder
            val newModel = aboutDetailModel[position]
            if (newModel.value.isNotEmpty()) {
                newHolder.innerCaption.visibility = View.VISIBLE
                newHolder.innerCaption.text = Html.fromHtml(newModel.value, Html.FROM_HTML_MODE_COMPACT)
            } else
                newHolder.innerCaption.visibility = View.GONE

        } else if (type == LAYOUT_TYPE_LIST_NUMBERS) {
            val newHolder = holder as ListNumberViewHolder
            val newModel = aboutDetailModel[position]
            if (newModel.value.isNotEmpty()) {
                newHolder.innerCaption.visibility = View.VISIBLE
                newHolder.innerCaption.text = Html.fromHtml(newModel.value, Html.FROM_HTML_MODE_COMPACT)
            }else{
                newHolder.innerIndex.visibility = View.GONE
                newHolder.innerCaption.visibility = View.GONE
            }

        } else if (type == LAYOUT_TYPE_SHARE) {
            val newHolder = holder as  ShareViewHolder
            val newModel = aboutDetailModel[position]

            // The nested grid shows this entry's innerItems. The share row has no empty check and
            // no visibility change.
            newHolder.shareGridAdapter.setData(newModel.innerItems)

        } else{
            // Reached for view type 0, meaning any type string that getItemViewType does not
            // recognise. These captions get HTML parsing but no font styling or highlights.
            val newHolder = holder as TextViewHolder
            val newModel = aboutDetailModel[position]
            if (newModel.value.isNotEmpty()) {
                newHolder.innerCaption.visibility = View.VISIBLE
                newHolder.innerCaption.text = Html.fromHtml(newModel.value, Html.FROM_HTML_MODE_COMPACT)
            }else
                newHolder.innerCaption.visibility = View.GONE
        }

    }

    /**
     * Inflates the layout for each view type with attachToRoot false, since RecyclerView attaches
     * rows itself. The else branch covers type 0 and any unmatched id with the plain article text
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == LAYOUT_TYPE_TEXT) {
            val itemAboutRowView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_about_text,
                    parent, false)
            return AboutTextViewHolder(itemAboutRowView)
        } else if (viewType == LAYOUT_TYPE_IMAGE) {
            val itemAboutImageRowView =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_about_image,
                    parent, false
                )
            return ImageTypeViewHolder(itemAboutImageRowView)

        } else if (viewType == LAYOUT_TYPE_LIST) {
            val itemAboutImageRowView =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_article_detail_list_text,
                    parent, false
                )
            return ListViewHolder(itemAboutImageRowView)

        } else if (viewType == LAYOUT_TYPE_LIST_NUMBERS) {
            val itemAboutImageRowView =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_article_detail_list_text_number,
                    parent, false
                )
            return ListNumberViewHolder(itemAboutImageRowView)

        } else if (viewType == LAYOUT_TYPE_BUTTON) {
            val itemAboutImageRowView =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_about_button,
                    parent, false
                )
            return ButtonViewHolder(itemAboutImageRowView)

        } else if (viewType == LAYOUT_TYPE_SHARE) {
            val itemAboutImageRowView =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_about_share,
                    parent, false
                )
            // The share holder also gets the activity, which its grid's layout manager and adapter
            // need.
            return ShareViewHolder(itemAboutImageRowView, activity)

        } else {
            val itemAboutImageRowView =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_article_detail_text,
                    parent, false
                )
            return TextViewHolder(itemAboutImageRowView)
        }
    }

}
