/*
 * Renders a tree-planting details screen as a RecyclerView list whose row kind is picked by each
 * item's section string: quote, footer, streak, tree grid, or a blank fallback row.
 * getItemViewType maps the section to a type code, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder back and fills it from the item. setData supplies
 * both the list and the Activity used for colors, highlighted text and the nested grid. Until
 * setData is called the list is empty, so nothing binds. Tree rows host a nested grid adapter fed
 * with the item's days.
 */
package com.milerex.tracker.android.treeplanting.adapter

import android.app.Activity
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milerex.tracker.android.R
import com.milerex.tracker.android.treeplanting.model.TreePlantingDetailsModel
import com.milerex.tracker.android.utils.highLightWithMultiFont
import com.milerex.tracker.android.utils.load

class TreePlantingBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only in setData and read during binding for gradient colors, highlighted text and
     * the grid layout manager.
     */
    private lateinit var activity: Activity
    /**
     * Type codes returned by getItemViewType. Any other section falls back to the adapter's
     * default type 0, which matches none of these codes.
     */
    private val QUOTE = 1
    private val FOOTER = 2
    private val STREAK = 3
    private val TREE = 4
    /**
     * Holds the caller's list reference as given. Changes made to it later reach the screen only
     * after a notify call.
     */
    private var contentList: MutableList<TreePlantingDetailsModel.ResponseModel.Detail> = ArrayList()

    /**
     * Replaces the view's text with the title painted in a three-color gradient. The gradient runs
     * from (0,0) to (measured text width, twice the text size), with the colors evenly spaced and
     * CLAMP repeating the edge colors beyond it. For example, a title measuring 200px at 40px text
     * size gets a gradient from (0,0) to (200,80).
     */
    private fun titleSpanGradientColor(mText: AppCompatTextView, title: String) {
        try {
            val builder = SpannableString(title)
            val textWidth = mText.paint.measureText(builder.toString())
            val gradient = LinearGradient(
                0f, 0f,
                textWidth,
                2 * mText.textSize,
                intArrayOf(activity.getColor(R.color.clr_referal_gradiednt_1), activity.getColor(R.color.clr_referal_gradiednt_2), activity.getColor(R.color.clr_referal_gradiednt_3)),
                null, Shader.TileMode.CLAMP
            )
            // Paints the spanned text with the gradient shader
            val span = object : CharacterStyle(), UpdateAppearance {
                override fun updateDrawState(tp: TextPaint) {
                    tp.shader = gradient
                }
            }
            // Covers the whole string. EXCLUSIVE_EXCLUSIVE keeps the span from growing over text
            // inserted at either edge.
            builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mText.text = builder
        } catch (e: Exception) {
            // Any failure is only logged. The text is assigned last, so it stays as it was before
            // the call.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Matches the section case-sensitively. Unrecognized sections get the default type and show as
     * a blank text row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (contentList[position].section) {
            "QUOTE" -> {
                QUOTE
            }
            "FOOTER" -> {
                FOOTER
            }
            "STREAK" -> {
                STREAK
            }
            "TREE" -> {
                TREE
            }
            else -> {
                super.getItemViewType(position)
            }
        }

    }

    /**
     * Re-derives the type from the item and casts the holder to the class onCreateViewHolder built
     * for that type. Any exception thrown while binding is printed, and the row keeps whatever was
     * set before the failure.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = contentList[position]
        try {

            when (getItemViewType(position)) {
                QUOTE -> {
                    holder as QuotesViewHolder
                    holder.imgQuotes.load(item.icon)
                    holder.txtFullQuotes.text = item.quote
                    holder.txtAuthor.text = item.author
                }
                FOOTER -> {
                    holder as FooterViewHolder
                    holder.imgLogo.load(item.icon)
                    holder.txtContent.text = highLightWithMultiFont(item.footerText, item.highlightFooterText, activity)
                }
                STREAK -> {
                    holder as StreakViewHolder
                    holder.txtStreakHeader.text = item.headerTitle
                    holder.imgStreak.load(item.icon)
                    holder.txtTreesPlanted.text = item.description
                    holder.txtTreesPlantedDes.text = highLightWithMultiFont(item.subDescription, item.highlightSubDescription, activity)
                    holder.txtStreakDays.text = highLightWithMultiFont(item.title, item.highlightTitle, activity)

                }
                TREE -> {
                    holder as TreeViewHolder
                    // The plain title goes in first, then titleSpanGradientColor swaps in the
                    // gradient version. If the gradient step fails, the plain title remains.
                    holder.txtTitle.text = item.title
                    holder.txtDescription.text = item.description
                    titleSpanGradientColor(holder.txtTitle, item.title)
                    // Builds a new five-column vertical grid adapter on every bind and fills it
                    // with this item's days.
                    val adapter = TreePlantingTreeAdapter()
                    holder.recyclerViewPlants.setHasFixedSize(true)
                    holder.recyclerViewPlants.layoutManager = GridLayoutManager(activity, 5, RecyclerView.VERTICAL, false)
                    holder.recyclerViewPlants.adapter = adapter
                    adapter.setData(activity, item.days)
                }
                else -> {
                    // Fallback rows only check the cast. Nothing is bound into the text layout.
                    holder as TextViewHolder
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates each layout without attaching it, since RecyclerView attaches rows itself. Unknown
     * codes get the article text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            QUOTE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tree_quotes, parent, false)
                QuotesViewHolder(view)
            }
            FOOTER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tree_footer, parent, false)
                FooterViewHolder(view)
            }
            STREAK -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tree_streak, parent, false)
                StreakViewHolder(view)
            }
            TREE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tree_data, parent, false)
                TreeViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_article_detail_text, parent, false)
                TextViewHolder(view)

            }
        }

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Stops any animation on a row once it leaves the window, so the animation does not keep
        // running after the row scrolls off.
        holder.itemView.clearAnimation()
    }

    /**
     * Must run before any row can bind, because activity has no value until this call. Redraws all
     * rows afterwards.
     */
    fun setData(activity: Activity, list: MutableList<TreePlantingDetailsModel.ResponseModel.Detail>) {
        this.activity = activity
        this.contentList = list
        notifyDataSetChanged()
    }

    class QuotesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgQuotes = itemView.findViewById<AppCompatImageView>(R.id.imgQuotes)
        val txtFullQuotes = itemView.findViewById<AppCompatTextView>(R.id.txtFullQuotes)
        val txtAuthor = itemView.findViewById<AppCompatTextView>(R.id.txtAuthor)

    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgLogo = itemView.findViewById<AppCompatImageView>(R.id.imgLogo)
        val txtContent = itemView.findViewById<AppCompatTextView>(R.id.txtContent)

    }

    class StreakViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtStreakHeader = itemView.findViewById<AppCompatTextView>(R.id.txtStreakHeader)
        val imgStreak = itemView.findViewById<AppCompatImageView>(R.id.imgStreak)
        val txtStreakDays = itemView.findViewById<AppCompatTextView>(R.id.txtStreakDays)
        val txtTreesPlanted = itemView.findViewById<AppCompatTextView>(R.id.txtTreesPlanted)
        val txtTreesPlantedDes = itemView.findViewById<AppCompatTextView>(R.id.txtTreesPlantedDes)
        private val recylerViewStreak = itemView.findViewById<RecyclerView>(R.id.recylerViewStreak)

    }

    class TreeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTitle = itemView.findViewById<AppCompatTextView>(R.id.txt_title)
        val txtDescription = itemView.findViewById<AppCompatTextView>(R.id.txt_description)
        val recyclerViewPlants = itemView.findViewById<RecyclerView>(R.id.recyclerViewPlants)

    }

    /**
     * Holder for the fallback row; it exposes no views.
     */
    class TextViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
