package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.ui.graphics.Color

/** Colour tokens for the Upcoming-Events surface. */
object BlissEventColors {
    /** Alpha applied to disabled content. */
    const val disabledAlpha: Float = 0.38f

    private val Screen: Color = Color(0xFF150E2E)
    val Screen2: Color = Color(0xFF1B1236)

    // Page background gradient stops.
    val PageTop: Color = Color(0xFF3E0193)
    val PageBottom: Color = Color(0xFF0A0612)

    private val HeroCore: Color = Color(0xFF8B5CF6)
    private val HeroMid: Color = Color(0xFF5B21B6)
    private val HeroEdge: Color = Color(0xFF2A1259)

    /**
     * White at 0x29 alpha (about 16%). The glow below drops to 0x0D (about 5%).
     */
    private val HeroRing: Color = Color(0x29FFFFFF)
    private val HeroRingGlow: Color = Color(0x0DFFFFFF)

    private val HeroInk: Color = Color(0xC7FFFFFF)

    val Ink: Color = Color(0xFFEDE7FA)
    val Ink2: Color = Color(0xFF9C93BE)
    val Ink3: Color = Color(0xFF6E6690)
    val InkSubtle: Color = Color(0xFF5B5170)

    // Translucent fills and lines.
    val Fill: Color = Color(0x09FFFFFF)
    val Line: Color = Color(0x1FC4B2FF)
    /**
     * Same tint as Line, but 0x38 alpha (about 22%) against 0x1F (about 12%). Ghost buttons use
     * this stronger one for their border.
     */
    val Line2: Color = Color(0x38C4B2FF)

    val Ok: Color = Color(0xFF6EE7B7)
    val Amber: Color = Color(0xFFF0A868)
    val Live: Color = Color(0xFFFF5A72)
    val Gold: Color = Color(0xFFFFD9A8)
    val ErrorInk: Color = Color(0xFFFF8A9C)

    val Violet: Color = Color(0xFFA78BFA)

    // Halo gradient stops.
    val HaloViolet: Color = Color(0xFF7C3AED)
    /**
     * The middle halo stop. It is also the Ghost spinner colour and the Linkish label colour, so
     * changing it restyles those buttons too.
     */
    val HaloOrchid: Color = Color(0xFFC084FC)
    val HaloPeach: Color = Color(0xFFFDBA74)

    private val LoraAccent: Color = Color(0xFFC9B8F2)
    /**
     * Holds the same value as LoraAccent, but the two are separate fields. Changing one leaves the
     * other as it is.
     */
    private val SerifAccent: Color = Color(0xFFC9B8F2)

    val ChipPriceInk: Color = Color(0xFFD9C9FF)

    val CircleFill: Color = Color(0x12FFFFFF)
    private val IconFill: Color = Color(0x0FFFFFFF)

    val PassCardFill: Color = Color(0x0FC084FC)
    val PassCardBorder: Color = Color(0x4DC084FC)

    val TagHeldBorder: Color = Color(0x736EE7B7)
    val TagHeldFill: Color = Color(0x1F6EE7B7)

    /**
     * The "bright" variant has a weaker border than TagHeldBorder (0x4D against 0x73) but a
     * stronger fill (0x42 against 0x1F).
     */
    val TagHeldBorderBright: Color = Color(0x4D6EE7B7)
    val TagHeldFillBright: Color = Color(0x426EE7B7)

    val TagVioletFill: Color = Color(0x2D7C3AED)
    val TagVioletBorder: Color = Color(0x66A78BFA)

    private val TagInk: Color = Color(0xFFCDB8FB)

    val WarnFill: Color = Color(0x17F0A868)
    val WarnBorder: Color = Color(0x59F0A868)

    val TagLiveBorder: Color = Color(0x80FF5A72)

    val TagLiveFill: Color = Color(0x2EFF5A72)

    /**
     * Amber with the same alphas as TagHeld (0x73 border, 0x1F fill), so the two tags read at
     * equal strength.
     */
    val TagBlockBorder: Color = Color(0x73F0A868)
    val TagBlockFill: Color = Color(0x1FF0A868)

    // Feature card tint gradient.
    val FeatureBorder: Color = Color(0x6BA78BFA)
    val FeatureFillStart: Color = Color(0x3D7C3AED)
    val FeatureFillEnd: Color = Color(0x12C084FC)

    val StickyScrim: Color = Color(0xFF311365)

    val HaloTextShadow: Color = Color(0x56461A0A)
}
