/*
 * Renders the profile screen's mixed list of stats cards and streak cards in a RecyclerView.
 * getItemViewType maps each ProfileUiItem subtype to a view-type constant, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder and calls its bind. Stats
 * cards shrink the text after the first space to 12sp. Streak cards tint their card background
 * with a stroke and gradient built from an API hex color, and pass taps to onStreakClick. Icons
 * load through Coil's load extension.
 */
package com.milerex.tracker.android.profile_friends

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.milerex.tracker.android.databinding.ItemProfileStatCardBinding
import com.milerex.tracker.android.databinding.ItemProfileStreakCardBinding

/**
 * The list is read by position and never changed here. The click callback defaults to a no-op, so
 * leaving it out makes streak cards ignore taps.
 */
class ProfileMixedAdapter(
    private val items: List<ProfileUiItem>,
    private val onStreakClick: (ProfileUiItem.Streak) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_STATS = 1
        private const val TYPE_STREAK = 2
    }

    override fun getItemCount() = items.size

    // The when covers every case of the sealed class, so a new ProfileUiItem subtype will not
    // compile here until it gets a view type.
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is ProfileUiItem.Stats -> TYPE_STATS
            is ProfileUiItem.Streak -> TYPE_STREAK
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_STATS -> StatsVH(ItemProfileStatCardBinding.inflate(inflater, parent, false))
            else -> StreakVH(ItemProfileStreakCardBinding.inflate(inflater, parent, false), onStreakClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType and onCreateViewHolder pairing each subtype with its
        // holder. A mismatch would throw ClassCastException.
        when (val item = items[position]) {
            is ProfileUiItem.Stats -> (holder as StatsVH).bind(item)
            is ProfileUiItem.Streak -> (holder as StreakVH).bind(item)
        }
    }

    class StatsVH(
        private val binding: ItemProfileStatCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileUiItem.Stats) {
            binding.tvTotalMinutesLabel.text = item.title
            binding.tvTotalMinutesValue.text = buildHighlightedText(item.value, item.valueHighlight)

            val iconUrl = item.icon
            // A blank URL hides the image with GONE, which collapses its space instead of leaving
            // an empty slot.
            if (iconUrl.isNotBlank()) {
                binding.icTotalMinutes.visibility = View.VISIBLE
                binding.icTotalMinutes.load(iconUrl)
            } else {
                binding.icTotalMinutes.visibility = View.GONE
            }
        }

        /**
         * Splits on the first space only and sets a 12sp absolute size on everything after it. For
         * example, "120 mins" gives start 4 and end 8, so "mins" shrinks while "120" keeps the
         * layout's size. Values without a space are returned unstyled.
         */
        private fun buildHighlightedText(fullValue: String, highlights: List<String>): CharSequence {
            if (fullValue.isBlank()) return fullValue
            val spannable = SpannableString(fullValue)

            val parts = fullValue.split(" ", limit = 2)
            if (parts.size == 2) {
                val numberPart = parts[1]
                val startIndex = fullValue.indexOf(numberPart)
                val endIndex = startIndex + numberPart.length
                // Converting from sp through displayMetrics makes the span follow the user's font
                // scale.
                val sizeInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f,
                    binding.root.context.resources.displayMetrics
                ).toInt()

                spannable.setSpan(AbsoluteSizeSpan(sizeInPx), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return spannable
        }
    }

    class StreakVH(
        private val binding: ItemProfileStreakCardBinding,
        private val onStreakClick: (ProfileUiItem.Streak) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProfileUiItem.Streak) {
            binding.tvStreakLabel.text = item.title
            binding.tvStreakValue.text = item.value

            // The icon is shown only for the DAILYKRIYA type, compared ignoring case. With a blank
            // icon the view stays visible, but no image is requested.
            if (item.type.equals("DAILYKRIYA", ignoreCase = true)) {
                binding.icStreak.visibility = View.VISIBLE
                if (item.icon.isNotBlank()) {
                    binding.icStreak.load(item.icon)
                }
            } else {
                binding.icStreak.visibility = View.GONE
            }

            applyBorderColor(item.borderColor)

            // Set on every bind, replacing the earlier listener, so a recycled view reports the
            // item it now shows.
            binding.root.setOnClickListener {
                onStreakClick(item)
            }
        }

        private fun applyBorderColor(borderHex: String) {

            // Returns without touching the drawable when the color is blank or unparsable, or when
            // the background is not a GradientDrawable.
            if (borderHex.isBlank()) return
            val accent = parseApiHex(borderHex) ?: return
            // mutate() gives this card its own drawable state, so the stroke and colors don't
            // reach other views that share the same resource.
            val bg = binding.cardDailyKriya.background?.mutate() as? GradientDrawable ?: return
            val strokeWidth = dpToPx(1.5f)
            bg.setStroke(strokeWidth, accent)
            // The gradient starts at the bottom-right at alpha 204 (80% of 255) and is fully
            // transparent from the middle to the top-left.
            bg.colors = intArrayOf(
                withAlpha(accent, 204), // strong
                withAlpha(accent, 0),
                withAlpha(accent, 0)
            )
            bg.gradientType = GradientDrawable.LINEAR_GRADIENT
            bg.orientation = GradientDrawable.Orientation.BR_TL // BR→TL
            binding.cardDailyKriya.background = bg
        }

        /**
         * "#1A2B3C" becomes "#FF1A2B3C", which is fully opaque. Eight digits pass through with
         * alpha first. Other lengths and parse errors give null.
         */
        private fun parseApiHex(hex: String): Int? = try {
            val clean = hex.trim().removePrefix("#")
            val fullHex = when (clean.length) {
                6 -> "#FF$clean"
                8 -> "#$clean"
                else -> return null
            }
            Color.parseColor(fullHex)
        } catch (_: Exception) {
            null
        }

        private fun dpToPx(dp: Float): Int {
            val d = binding.root.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel: 1.5dp at density 3 is 4.5,
            // then 5.0 after adding, giving 5.
            return (dp * d + 0.5f).toInt()
        }

        private fun withAlpha(color: Int, alpha: Int): Int {
            // Keeps the RGB bits and replaces the top byte, so 0xFF1A2B3C with alpha 204 becomes
            // 0xCC1A2B3C.
            return (alpha shl 24) or (color and 0x00FFFFFF)
        }
    }




}
