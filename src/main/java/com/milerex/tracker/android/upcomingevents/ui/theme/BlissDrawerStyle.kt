/*
 * Fixed visual values for a drawer menu: brushes and flat colours under Colors, text styles under
 * Type. Both are read-only singletons, so every reader gets the same instances and nothing needs
 * setting up first. Each text style sets only size, weight and the Inter family, leaving colour
 * unset, so a colour from Colors has to be applied separately.
 */
package com.milerex.tracker.android.upcomingevents.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.signup.ui.components.InterFamily

/** Theme tokens for the page-level drawer menu. */
object BlissDrawerStyle {

    /** Drawer colours: page background, a gradient-ringed icon halo and the active item. */
    object Colors {
        /**
         * A vertical gradient with the three stops spread evenly from top to bottom, ending in
         * plain white.
         */
        val Background: Brush = Brush.verticalGradient(
            listOf(
                Color(0xFFEFE7FB),
                Color(0xFFF7F3FD),
                Color.White
            )
        )
        /**
         * No start or end is given, so the gradient runs across the whole drawn area from its
         * top-left corner to its bottom-right corner.
         */
        val HaloGradient: Brush = Brush.linearGradient(
            listOf(
                Color(0xFF7C3AED),
                Color(0xFFC084FC),
            )
        )
        val TextPrimary   = Color(0xFF2A1A4A)
        val TextActive    = Color(0xFF5B21B6)
        val TextSignOut   = Color(0xFF6B5A8E)
        val IconBorder    = Color(0xFF7C3AED)
        val IconActiveFill = Color(0x1F7C3AED)           // active state only
        val Divider       = Color(0xFFE4D9F7)
    }

    /** Text styles for the drawer surface, all in the Inter family. */
    object Type {
        val brand: TextStyle = TextStyle(
            fontSize   = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = InterFamily,
        )
        val navLabel: TextStyle = TextStyle(
            fontSize   = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
        )
        /**
         * Same size as navLabel and differs only in weight, so switching an item to active makes
         * it bold without changing its font size.
         */
        val navLabelActive: TextStyle = TextStyle(
            fontSize   = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = InterFamily,
        )
        val navIcon: TextStyle = TextStyle(
            fontSize   = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
        )
        val signOut: TextStyle = TextStyle(
            fontSize   = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
        )
        val haloGlyph: TextStyle = TextStyle(
            fontSize   = 11.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = InterFamily,
        )
    }
}
