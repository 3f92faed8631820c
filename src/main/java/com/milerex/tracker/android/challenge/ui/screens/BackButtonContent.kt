/*
 * Renders a 36 dp rounded square back control that finishes the given activity when tapped, or
 * falls back to the view model. Its look, accessibility details, test tag and tap handling are
 * built as one modifier chain, each step wrapping the one before, and the chain is applied to a
 * Box that centres a single text glyph.
 */
package com.milerex.tracker.android.challenge.ui.screens

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milerex.tracker.android.challenge.ui.AppViewModel
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

@Composable
internal fun BackButtonContent(activity: Activity?, vm: AppViewModel) {
    val backShape = RoundedCornerShape(14.dp)
    // Clipping comes before the background and the click handler, so both the fill and the touch
    // ripple stay inside the 14 dp corners.
    val backBg = Modifier.size(36.dp).clip(backShape)
    val backFilled = backBg.background(SattvaColors.Glass)
    // The label and button role give accessibility services a spoken name and purpose instead of
    // the raw glyph.
    val backTouchable = backFilled.semantics {
        contentDescription = "Back"
        role = Role.Button
    }
    // UI tests find this control by the tag btn_back.
    val backTagged = backTouchable.testTag("btn_back")
    val backClickable = backTagged.clickable {
        // Close the hosting activity, or let the view model close it when there is none.
        if (activity != null) activity.finish() else vm.closeActivity()
    }
    Box(modifier = backClickable, contentAlignment = Alignment.Center) {
        Text(
            text = "\u2039",
            color = Color.White,
            style = SattvaType.inter(18, FontWeight.SemiBold),
        )
    }
}
