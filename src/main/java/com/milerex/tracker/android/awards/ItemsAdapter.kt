/*
 * Shows one section's award items in a horizontal RecyclerView, choosing a certificate or a badge
 * row layout for each item. getItemViewType classifies each item, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder passes the item to that holder's bind. Both holders are
 * inner classes, so they read the adapter's listener and sectionType and call toDp. A tap on
 * either kind of row reports the item and sectionType through the listener. sectionType is fixed
 * for each adapter, so every badge row in one adapter gets the same sizes.
 */
package com.milerex.tracker.android.awards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.breathwork.utils.HighliterText
import com.milerex.tracker.android.databinding.ItemAwardsBadgeBinding
import com.milerex.tracker.android.databinding.ItemAwardsCertificateBinding
import com.milerex.tracker.android.utils.Models.SpecialMentionsModel
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.loadWithCornersCache
import com.milerex.tracker.android.utils.visible

/**
 * items is only read by position and is never changed here. sectionType is the raw section type
 * string, and ItemViewHolder compares it case-sensitively.
 */
class ItemsAdapter(
    private val items: List<SpecialMentionsModel.Response.Section.Item>,
    val listener: OnItemClickListener,
    val sectionType: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_BADGE = 0
        private const val TYPE_CERTIFICATE = 1
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only an exact, case-sensitive type of "Certificate" gives TYPE_CERTIFICATE. Any other value,
     * including null, falls back to TYPE_BADGE.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item.type == "Certificate") TYPE_CERTIFICATE else TYPE_BADGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CERTIFICATE) {
            val binding = ItemAwardsCertificateBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CertificateViewHolder(binding)
        } else {
            val binding = ItemAwardsBadgeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemViewHolder(binding)
        }
    }
    
     /**
      * Converts dp to pixels by scaling with screen density and then truncating. For example, 137
      * dp at density 2.75 gives 376.75, which is stored as 376.
      */
     fun toDp(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * The when matches on the holder's class rather than on viewType. onCreateViewHolder only
     * creates these two classes, so one branch always runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is CertificateViewHolder -> holder.bind(item)
            is ItemViewHolder -> holder.bind(item)
        }
    }

    inner class CertificateViewHolder(private val binding: ItemAwardsCertificateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpecialMentionsModel.Response.Section.Item) {
            binding.certificateIcon.loadWithCornersCache(item.icon)

           binding.certificateName.text = item.certificateName

            // A null description becomes an empty string before it is highlighted with the item's
            // highlightText.
            binding.certificateDescription.text = HighliterText.highlightText(
                item.certificateDescription ?: "",
                item.highlightText

            )

            binding.certificateDate.text = item.certificateDate

            binding.root.setOnClickListener {
                listener.onItemClick(item,sectionType)
                }

            // Names with more than 30 words get a smaller text size
            if (binding.certificateName.text.toString().trim().split("\\s+".toRegex()).size > 30) {
                // Words are counted after trimming and splitting on runs of whitespace, so 31
                // words gives 18 sp and a blank name counts as one word and gives 28 sp. Both
                // branches set a size, so a recycled row never keeps the previous item's size.
                binding.certificateName.textSize =18f
            }else{
                binding.certificateName.textSize =28f

            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemAwardsBadgeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpecialMentionsModel.Response.Section.Item) {
            // If enableFlag is exactly "Y", the text is the formatted unlockTime, or null when
            // unlockTime is blank or formatting throws. Any other flag uses lockedText when it is
            // not blank.
            val date = if (item.enableFlag == "Y") {
                val unlockTime = item.unlockTime
                if (!unlockTime.isNullOrBlank()) {
                    try {
                        DateFormat.formatDate(unlockTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else null
            } else {
                item.lockedText?.takeIf { it.isNotBlank() }
            }
            binding.unlockTime.text = date ?: ""
             // Both branches run on every bind because a recycled row may still carry the previous
             // item's visibility.
             if (date.isNullOrBlank()) binding.unlockTime.gone() else binding.unlockTime.visible()


        val badgeAnimation: Animation =
            AnimationUtils.loadAnimation(binding.root.context, R.anim.fade_in)
            // The fade_in animation restarts on every bind, so a badge fades in again whenever its
            // row is rebound during scrolling.
            binding.imageBadge.startAnimation(badgeAnimation)

            binding.root.setOnClickListener {
                listener.onItemClick(item,sectionType)
            }

            val layoutParams = binding.imageBadge.layoutParams
            
            // SPECIAL_MENTION badges are 137 by 137 dp, and every other section type gets 110 dp
            // wide by 114 dp tall.
            layoutParams.width = if(sectionType == "SPECIAL_MENTION") toDp(137,binding.root.context) else  toDp(110,binding.root.context)
            layoutParams.height = if(sectionType == "SPECIAL_MENTION") toDp(137,binding.root.context) else  toDp(114,binding.root.context)
            binding.imageBadge.layoutParams = layoutParams

            val bottomPadding = if(sectionType == "SPECIAL_MENTION") toDp(15,binding.root.context) else  toDp(8,binding.root.context)

            binding.imageBadge.loadWithCornersCache(item.image)

            val linearLayout = binding.linearHeadContainer
            
            if(sectionType == "SPECIAL_MENTION") toDp(137,binding.root.context) else  toDp(110,binding.root.context)

            // Let the badge name wrap its content
            val layoutParamsX = binding.badgeName.layoutParams
            layoutParamsX.height =  ViewGroup.LayoutParams.WRAP_CONTENT
            binding.badgeName.requestLayout()  // Always call requestLayout()

            // Set padding from dp to px
            linearLayout.setPaddingRelative(
                linearLayout.paddingStart,   // keep start padding
                linearLayout.paddingTop,     // keep top padding
                bottomPadding,     // end padding
                toDp(20,binding.root.context)              // bottom padding
            )
            binding.badgeName.text = item.badgeName

        }
    }


}
