/*
 * Renders one article's content blocks in a RecyclerView, one row per block. getItemViewType maps
 * each block's type string to a layout code, onCreateViewHolder inflates the matching holder for
 * that code, and onBindViewHolder casts the holder back and fills it from the same block's value.
 * The only shared mutable state is lastPosition, which each bind reads and overwrites to pick the
 * slide-in direction, and onViewDetachedFromWindow stops that animation when a row leaves. A block
 * with an empty value stays in the list but hides its row's views.
 */
package com.milerex.tracker.android.article

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.milerex.tracker.android.CreatePreSignedUrl
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.Models
import com.milerex.tracker.android.utils.inflate
import com.milerex.tracker.android.utils.load
import java.net.URL
import java.util.regex.Pattern

/**
 * Every element of articleModel.content is read with an as cast to Content, so any other element
 * type throws ClassCastException during binding or view-type lookup.
 */
class ArticleDetailsAdapter(
    private val activity: Activity,
    private var articleModel: Models.ArticlesDetailsModel.Response.Item,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last bound position so the next bind can tell the scroll direction; starting at -1
     * makes position 0 count as moving down.
     */
    private var lastPosition = -1
    /**
     * The four codes start at 11 so none equals 0, the value super.getItemViewType returns for
     * unknown types, which onCreateViewHolder turns into a plain text row.
     */
    private val LAYOUT_TYPE_IMAGE = 11
    private val LAYOUT_TYPE_BUTTON = 12
    private val LAYOUT_TYPE_LIST = 13
    private val LAYOUT_TYPE_LIST_NUMBERS = 14
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"

    /**
     * find() succeeds on any tag-like substring: "<", then any mix of quoted strings and
     * characters other than quotes and ">", then ">". For "a <b class='x'> c" it returns true; a
     * pattern error is printed and gives false.
     */
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            pattern.matcher(text).find()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    override fun getItemCount(): Int {
        // Empty blocks are counted too; they get a row whose views are hidden.
        return articleModel.content.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = articleModel.content[position] as Models.ArticlesDetailsModel.Response.Item.Content

        when (item.type) {
            "LIST_NUMBERS" -> {
                return LAYOUT_TYPE_LIST_NUMBERS
            }

            "LIST" -> {
                return LAYOUT_TYPE_LIST
            }

            "IMAGE" -> {
                return LAYOUT_TYPE_IMAGE
            }

            "BUTTON" -> {
                return LAYOUT_TYPE_BUTTON
            }
        }
        // TEXT and any unrecognised type land here and are shown as HTML text.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val animation: Animation = AnimationUtils.loadAnimation(
            activity,
            if (position > lastPosition) R.anim.item_animation_from_bottom else R.anim.item_animation_from_top
        )
        // Binding 5 after 4 slides the row in from the bottom; binding 3 after 5 slides it in from
        // the top.
        holder.itemView.startAnimation(animation)
        lastPosition = position
        val viewType = getItemViewType(position)
        if (viewType == LAYOUT_TYPE_IMAGE) {
            // The cast holds because onCreateViewHolder built this holder from the same view type.
            holder as ImageTypeViewHolder
            val currentData =
                articleModel.content[position] as Models.ArticlesDetailsModel.Response.Item.Content
            // Image rows show the block's own value, so each IMAGE block shows its own picture.
            if (currentData.value.isNotEmpty()) {
                // Visibility is set on both branches because recycled holders keep whatever state
                // the previous block left.
                holder.innerImage.visibility = View.VISIBLE
                // Image URLs on this S3 host are reloaded through a pre-signed URL built from the
                // path part. URL(...).file keeps the path and query, e.g. "/bucket/a.jpg".
                if (currentData.value.contains("s3-us-west-2.amazonaws.com")) {
                    // URL(...) throws MalformedURLException if the value contains the host but is
                    // not a well-formed URL.
                    val s3Data = CreatePreSignedUrl.gets3Imageurl(URL(currentData.value).file)
                    holder.innerImage.load(s3Data)
                } else {
                    holder.innerImage.load(currentData.value)
                }
            } else {
                holder.innerImage.visibility = View.GONE
            }
        } else if (viewType == LAYOUT_TYPE_BUTTON) {
            holder as ButtonViewHolder
            val currentData =
                articleModel.content[position] as Models.ArticlesDetailsModel.Response.Item.Content
            // Only visibility is set from the block here; the button's label and click come from
            // its layout.
            if (currentData.value.isNotEmpty()) {
                holder.innerButton.visibility = View.VISIBLE
            } else {
                holder.innerButton.visibility = View.GONE
            }

        } else if (viewType == LAYOUT_TYPE_LIST) {
            holder as ListViewHolder
            val currentData =
                articleModel.content[position] as Models.ArticlesDetailsModel.Response.Item.Content
            if (currentData.value.isNotEmpty()) {
                holder.innerCaption.visibility = View.VISIBLE
                // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks
                // instead of blank lines.
                holder.innerCaption.text = HtmlCompat.fromHtml(currentData.value, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                holder.innerCaption.visibility = View.GONE
            }
        } else if (viewType == LAYOUT_TYPE_LIST_NUMBERS) {
            holder as ListNumberViewHolder
            val currentData =
                articleModel.content[position] as Models.ArticlesDetailsModel.Response.Item.Content
            if (currentData.value.isNotEmpty()) {
                holder.innerIndex.visibility = View.VISIBLE
                // The number counts this row within its run of consecutive LIST_NUMBERS blocks.
                val number = (position downTo 0).takeWhile {
                    (articleModel.content[it] as Models.ArticlesDetailsModel.Response.Item.Content).type == "LIST_NUMBERS"
                }.size
                // With types TEXT, LIST_NUMBERS, LIST_NUMBERS, LIST_NUMBERS, position 3 walks back
                // over 3, 2 and 1, stops at 0 and shows "3."; each bind walks the run again.
                holder.innerIndex.text = "$number."
                holder.innerCaption.visibility = View.VISIBLE
                holder.innerCaption.text = HtmlCompat.fromHtml(currentData.value, HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                // innerIndex is hidden on the empty path and shown again, numbered, on the
                // non-empty path.
                holder.innerIndex.visibility = View.GONE
                holder.innerCaption.visibility = View.GONE
            }
        } else {
            holder as TextViewHolder
            val currentData =
                articleModel.content[position] as Models.ArticlesDetailsModel.Response.Item.Content
            if (currentData.value.isNotEmpty()) {
                holder.innerCaption.visibility = View.VISIBLE
                holder.innerCaption.text = HtmlCompat.fromHtml(currentData.value, HtmlCompat.FROM_HTML_MODE_COMPACT)

            } else {
                holder.innerCaption.visibility = View.GONE
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            LAYOUT_TYPE_IMAGE -> {
                ImageTypeViewHolder(parent.inflate(R.layout.article_content_img_type))
            }

            LAYOUT_TYPE_BUTTON -> {
                ButtonViewHolder(parent.inflate(R.layout.article_content_btn_type))
            }

            LAYOUT_TYPE_LIST -> {
                ListViewHolder(parent.inflate(R.layout.article_content_list_type))
            }

            LAYOUT_TYPE_LIST_NUMBERS -> {
                ListNumberViewHolder(parent.inflate(R.layout.article_content_list_number_type))
            }

            else -> {
                // Also reached for view type 0, so every unknown block type shares the text
                // layout.
                TextViewHolder(parent.inflate(R.layout.article_content_text_type))
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops a slide-in that is still running so the view is not reused mid-animation.
        holder.itemView.clearAnimation()
    }

    class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ImageTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerImage: ImageView = itemView.findViewById(R.id.innerImage)
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerButton: MaterialButton = itemView.findViewById(R.id.innerButton)
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * onBindViewHolder never sets innerDot, so it shows whatever its layout defines.
         */
        var innerDot: TextView = itemView.findViewById(R.id.innerDot)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }

    class ListNumberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var innerIndex: TextView = itemView.findViewById(R.id.innerIndex)
        var innerCaption: TextView = itemView.findViewById(R.id.innerCaption)
    }


}
