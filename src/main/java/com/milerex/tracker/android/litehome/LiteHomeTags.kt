/*
 * Holds string identifiers for the lite home screen as compile-time constants, so any code that
 * sets or looks up one of them uses the same spelling.
 */
package com.milerex.tracker.android.litehome

object LiteHomeTags {
    /**
     * All fourteen values are distinct and share one prefix, so a lookup by one value never
     * matches another.
     */
    const val LOGO = "lite_home_logo"
    const val HERO = "lite_home_hero"
    const val CTA = "lite_home_cta"
    const val CTA_LABEL = "lite_home_cta_label"
    const val CTA_ARROW = "lite_home_cta_arrow"
    const val DURATION_RING = "lite_home_duration_ring"
    const val DURATION_LABEL = "lite_home_duration_label"
    const val DURATION_WHEEL = "lite_home_duration_wheel"
    const val FOOTER = "lite_home_footer"
    const val CONTENT = "lite_home_content"
    const val TREE_CARD = "lite_home_tree_card"
    const val QUOTE_CARD = "lite_home_quote_card"
    const val QUOTE_EXPAND = "lite_home_quote_expand"
    const val STREAK_CARD = "lite_home_streak_card"
}
