/*
 * Renders a share card off screen. It inflates layout_tree_share_frame, fills its background,
 * icon, tick, title and description views and shows or hides each one, and sizes them as fractions
 * of a fixed output width. It then measures, lays out and draws the view into a new bitmap. Any
 * exception during inflation, casting or drawing is printed, and the result becomes null.
 */
package com.milerex.tracker.android.litehome.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.milerex.tracker.android.R

internal object TreeShareImageComposer {
    private const val OUTPUT_WIDTH_PX = 1080
    /**
     * Output height is the width times this: 1080 * 1.2 = 1296 px.
     */
    private const val OUTPUT_ASPECT = 1.2f

    /**
     * Every fraction below is of the output width, not the height; for example, the icon is 0.42 *
     * 1080 = 453.6, truncated to 453 px.
     */
    private const val ICON_SIZE_FRACTION = 0.42f
    private const val ICON_BOTTOM_GAP_FRACTION = 0.06f
    private const val TICK_SIZE_FRACTION = 0.14f
    private const val TITLE_TEXT_FRACTION = 0.062f
    private const val TITLE_LINE_SPACING = 1.15f
    private const val TITLE_BOTTOM_GAP_FRACTION = 0.03f
    private const val DESC_TEXT_FRACTION = 0.045f
    private const val DESC_LINE_SPACING = 1.2f
    private const val SIDE_PADDING_FRACTION = 0.10f

    fun compose(
        context: Context,
        title: String,
        description: String,
        background: Bitmap?,
        icon: Bitmap?,
        tick: Bitmap?,
    ): Bitmap? {
        val width = OUTPUT_WIDTH_PX
        val height = (width * OUTPUT_ASPECT).toInt()
        return runCatching {
            // Inflated with no parent, so the root's own layout params are dropped and the exact
            // measure specs below alone set its size.
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_tree_share_frame, null, false)
            val bgView = view.findViewById<AppCompatImageView>(R.id.imgTreeShareBg)
            val iconFrame = view.findViewById<View>(R.id.layTreeShareIconFrame)
            val iconView = view.findViewById<AppCompatImageView>(R.id.imgTreeShareIcon)
            val tickView = view.findViewById<AppCompatImageView>(R.id.imgTreeShareTick)
            val titleView = view.findViewById<AppCompatTextView>(R.id.tvTreeShareTitle)
            val descView = view.findViewById<AppCompatTextView>(R.id.tvTreeShareDesc)

            // A missing bitmap sets its view to GONE, so that view takes no space in the layout.
            bgView.visibility = if (background != null) View.VISIBLE else View.GONE
            if (background != null) bgView.setImageBitmap(background)

            iconFrame.visibility = if (icon != null) View.VISIBLE else View.GONE
            if (icon != null) iconView.setImageBitmap(icon)
            // The size is applied even when the icon is hidden.
            val iconSizePx = (width * ICON_SIZE_FRACTION).toInt()
            iconView.layoutParams =
                (iconView.layoutParams as ViewGroup.LayoutParams).apply {
                    this.width = iconSizePx
                    this.height = iconSizePx
                }

            tickView.visibility = if (tick != null) View.VISIBLE else View.GONE
            if (tick != null) tickView.setImageBitmap(tick)
            // 0.14 * 1080 = 151.2, truncated to 151 px.
            val tickSizePx = (width * TICK_SIZE_FRACTION).toInt()
            tickView.layoutParams =
                (tickView.layoutParams as ViewGroup.LayoutParams).apply {
                    this.width = tickSizePx
                    this.height = tickSizePx
                }

            titleView.text = title
            titleView.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
            // Text size is given in raw pixels, not sp, so device font scale does not change the
            // card: 0.062 * 1080 = 66.96 px.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * TITLE_TEXT_FRACTION)
            titleView.setLineSpacing(0f, TITLE_LINE_SPACING)
            val titleLp =
                titleView.layoutParams as LinearLayoutCompat.LayoutParams
            // The cast requires the title's parent to be a LinearLayoutCompat; otherwise the
            // ClassCastException is caught below and null is returned. The gap here is 0.06 * 1080
            // = 64 px, and the side margins are 108 px.
            titleLp.topMargin = (width * ICON_BOTTOM_GAP_FRACTION).toInt()
            val sidePx = (width * SIDE_PADDING_FRACTION).toInt()
            titleLp.marginStart = sidePx
            titleLp.marginEnd = sidePx
            titleView.layoutParams = titleLp

            descView.text = description
            descView.visibility = if (description.isNotBlank()) View.VISIBLE else View.GONE
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, width * DESC_TEXT_FRACTION)
            descView.setLineSpacing(0f, DESC_LINE_SPACING)
            val descLp = descView.layoutParams as LinearLayoutCompat.LayoutParams
            descLp.topMargin = (width * TITLE_BOTTOM_GAP_FRACTION).toInt()
            descLp.marginStart = sidePx
            descLp.marginEnd = sidePx
            descView.layoutParams = descLp

            // Manual measure and layout are needed because the view is never attached to a window;
            // without them every view keeps zero size and nothing is drawn.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
            )
            view.layout(0, 0, width, height)

            // ARGB_8888 keeps an alpha channel, so areas that nothing paints stay transparent.
            val target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(target)
            view.draw(canvas)
            target
        }.onFailure { it.printStackTrace() }.getOrNull()
    }
}
