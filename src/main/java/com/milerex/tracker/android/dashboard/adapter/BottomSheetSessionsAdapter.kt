/*
 * Fills bottom-sheet rows with a title and count, and changes the row layout by the static
 * YearFragment.selectedItem mode. STREAK rows restyle the title, so the title's original size,
 * colors and typeface are captured from the first holder created. Every bind restores that styling
 * first, and also hides the streak layer and shows the count. This keeps a recycled holder from
 * carrying streak styling into rows of another kind.
 */
package com.milerex.tracker.android.dashboard.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milerex.tracker.android.R
import com.milerex.tracker.android.statics.YearFragment
import com.milerex.tracker.android.utils.L
import com.milerex.tracker.android.utils.gone
import com.milerex.tracker.android.utils.visible

class BottomSheetSessionsAdapter(
    private val items: ArrayList<HashMap<String, String>>,
    private val context: Context,
) : RecyclerView.Adapter<BottomSheetViewHolder>() {

    /**
     * Stays 0f until onCreateViewHolder captures the real size in pixels.
     */
    private var titleTextSize = 0f
    private var titleTextColors: ColorStateList? = null
    private var titleTypeface: Typeface? = null

    override fun onBindViewHolder(holder: BottomSheetViewHolder, position: Int) {
        val map = items.get(position)
        holder.txtTitle?.text = map["Title"]
        holder.txtCount?.text = map["Count"]
        holder.llStreakLayer.gone()
        holder.txtCount.visible()
        // Pixel units are needed because TextView.textSize returns pixels. For example, 14sp at
        // density 3 is stored as 42px and restored as 42px, not scaled a second time.
        holder.txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        titleTextColors?.let { holder.txtTitle.setTextColor(it) }
        holder.txtTitle.typeface = titleTypeface

        // If the mode matches none of these branches, txtTotalCount keeps whatever visibility the
        // holder last had.
        when {
            YearFragment.selectedItem.equals("SESSION") -> {
                holder.txtTotalCount.gone()
            }

            YearFragment.selectedItem.equals("MINUTES") -> {
                // The total is shown only when TotalTime is present and non-empty.
                if (map.containsKey("TotalTime") && !map["TotalTime"].equals("")) {
                    holder.txtTotalCount?.text = map["TotalTime"]
                    holder.txtTotalCount.visible()
                    L.print(":// totalcount enable")
                } else {
                    L.print(":// totalcount disable")
                    holder.txtTotalCount.gone()
                }
            }

            YearFragment.selectedItem.equals("STREAK") -> {
                holder.txtTotalCount.gone()

                // An empty Count marks a streak row. A missing Count is null, and the nullable
                // equals returns false for it, so such a row keeps the normal layout.
                if (map["Count"].equals("")) {
                    holder.llStreakLayer.visible()
                    holder.txtBestStrk?.text = map["Best"]
                    holder.txtCurntStrk?.text = map["Current"]
                    // This overload is in sp units, unlike the pixel restore at the start of the
                    // bind.
                    holder.txtTitle?.setTextSize(15f)
                    holder.txtTitle?.setTextColor(Color.parseColor("#B3ffffff"))
                    holder.txtTitle?.setTypeface(holder.txtTitle.typeface!!, Typeface.BOLD)

                    holder.txtCount.gone()
                }
            }

            YearFragment.selectedItem.equals("PLACE") -> {
                holder.txtTotalCount.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetViewHolder {
        val holder = BottomSheetViewHolder(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_sessions_row_item, parent, false))
        // Styling is captured only once, from a freshly inflated holder that no bind has touched
        // yet.
        if (titleTextColors == null) {
            titleTextSize = holder.txtTitle.textSize
            titleTextColors = holder.txtTitle.textColors
            titleTypeface = holder.txtTitle.typeface
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
