/*
 * Colour tokens for the upcoming-events screens, written as ARGB literals whose leading hex byte
 * is alpha, so many entries are translucent overlays. Other theme code reads them directly. The
 * page and halo brushes build their gradients from pageTop, pageBottom and the three halo stops.
 * The button styles use ink, line2, haloOrchid and disabledAlpha. Private values can be read only
 * inside this object.
 */
package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.ui.graphics.Color

/** Colour tokens for the Upcoming-Events surface. */
object BlissEventColors {
    /** Alpha applied to disabled content. */
    const val disabledAlpha: Float = 0.38f

    private val Screen: Color = Color(0xFF150E2E)
    val screen2: Color = Color(0xFF1B1236)

    // Page background gradient stops.
    val pageTop: Color = Color(0xFF3E0193)
    /**
     * pageTop and pageBottom are the 0 and 1 stops of pageBrush, a top-to-bottom gradient, so
     * changing either retints that brush.
     */
    val pageBottom: Color = Color(0xFF0A0612)

    private val HeroCore: Color = Color(0xFF8B5CF6)
    private val HeroMid: Color = Color(0xFF5B21B6)
    private val HeroEdge: Color = Color(0xFF2A1259)

    private val HeroRing: Color = Color(0x29FFFFFF)
    private val HeroRingGlow: Color = Color(0x0DFFFFFF)

    private val HeroInk: Color = Color(0xC7FFFFFF)

    val ink: Color = Color(0xFFEDE7FA)
    val ink2: Color = Color(0xFF9C93BE)
    val ink3: Color = Color(0xFF6E6690)
    val inkSubtle: Color = Color(0xFF5B5170)

    // Translucent fills and lines.
    val fill: Color = Color(0x09FFFFFF)
    val line: Color = Color(0x1FC4B2FF)
    val line2: Color = Color(0x38C4B2FF)

    val ok: Color = Color(0xFF6EE7B7)
    val amber: Color = Color(0xFFF0A868)
    val live: Color = Color(0xFFFF5A72)
    val gold: Color = Color(0xFFFFD9A8)
    val errorInk: Color = Color(0xFFFF8A9C)

    val violet: Color = Color(0xFFA78BFA)

    // Halo gradient stops.
    val haloViolet: Color = Color(0xFF7C3AED)
    /**
     * haloViolet, haloOrchid and haloPeach sit at 0, 0.5 and 1 in haloBrush, each copied with the
     * same alpha. HaloBrushMuted passes 0.38, which matches disabledAlpha.
     */
    val haloOrchid: Color = Color(0xFFC084FC)
    val haloPeach: Color = Color(0xFFFDBA74)

    private val LoraAccent: Color = Color(0xFFC9B8F2)
    private val SerifAccent: Color = Color(0xFFC9B8F2)

    val chipPriceInk: Color = Color(0xFFD9C9FF)

    val circleFill: Color = Color(0x12FFFFFF)
    private val IconFill: Color = Color(0x0FFFFFFF)

    val passCardFill: Color = Color(0x0FC084FC)
    val passCardBorder: Color = Color(0x4DC084FC)

    /**
     * The held tag's border and fill share one RGB and differ only in the alpha byte, with the
     * border the stronger of the two.
     */
    val tagHeldBorder: Color = Color(0x736EE7B7)
    val tagHeldFill: Color = Color(0x1F6EE7B7)

    val tagHeldBorderBright: Color = Color(0x4D6EE7B7)
    val tagHeldFillBright: Color = Color(0x426EE7B7)

    val tagVioletFill: Color = Color(0x2D7C3AED)
    val tagVioletBorder: Color = Color(0x66A78BFA)

    private val TagInk: Color = Color(0xFFCDB8FB)

    val warnFill: Color = Color(0x17F0A868)
    val warnBorder: Color = Color(0x59F0A868)

    val tagLiveBorder: Color = Color(0x80FF5A72)

    val tagLiveFill: Color = Color(0x2EFF5A72)

    val tagBlockBorder: Color = Color(0x73F0A868)
    val tagBlockFill: Color = Color(0x1FF0A868)

    // Feature card tint gradient.
    val featureBorder: Color = Color(0x6BA78BFA)
    val featureFillStart: Color = Color(0x3D7C3AED)
    val featureFillEnd: Color = Color(0x12C084FC)

    val stickyScrim: Color = Color(0xFF311365)

    val haloTextShadow: Color = Color(0x56461A0A)
}
