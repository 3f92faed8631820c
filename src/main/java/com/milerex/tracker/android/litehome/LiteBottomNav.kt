/*
 * Renders a two-tab bottom bar for meditation and profile. LiteBottomNav derives each tab's icon,
 * label, label colour and sizing from selectedTab and passes them to NavTab. Each label is looked
 * up through RemoteStringHelper with a key and a string resource. NavTab stacks an icon box, a 9dp
 * gap and the label in one clickable column. When NavTab is given a brush, it fills the icon's
 * shape with that gradient instead of drawing the icon as-is. Selection state is kept by the
 * caller, and clicks only go out through the two callbacks.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

/**
 * Built from the bundled inter_medium font and used for the tab labels.
 */
private val LiteNavInterMedium = FontFamily(Font(R.font.inter_medium))

/**
 * Runs from opaque white at the top to the second colour at the bottom. It only fills the profile
 * icon when that tab is selected.
 */
private val NavSelectedFill = Brush.verticalGradient(
    listOf(Color(0xFFFFFFFF), Color(0xFFFFC148)),
)

// Doubles the alpha channel so semi-transparent icon pixels become opaque before tinting.
private val OpaqueAlpha = ColorFilter.colorMatrix(
    ColorMatrix(
        floatArrayOf(
            1f, 0f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f, 0f,
            0f, 0f, 0f, 2f, 0f,
        ),
    ),
)

/**
 * The meditation tab shows its selection by swapping drawables. The profile tab always uses the
 * same drawable and is instead filled with the gradient when selected. Both labels dim to white at
 * 50% alpha when their tab is not selected.
 */
@Composable
fun LiteBottomNav(
    selectedTab: LiteTab,
    onMeditationTabClick: () -> Unit,
    onProfileTabClick: () -> Unit,
) {
    // Read during composition because RemoteStringHelper.getString takes a Context.
    val context = LocalContext.current
    // Each tab has weight(1f), so the two tabs split the width left after the 33dp side padding
    // equally. navigationBarsPadding keeps the bar clear of the system navigation bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("lite_home_footer")
            .navigationBarsPadding()
            .padding(horizontal = 33.dp, vertical = 12.dp),
    ) {
        // The icon is 20dp tall inside a 30dp box, leaving 5dp above and below. The meditation tab
        // never passes a brush.
        NavTab(
            icon = painterResource(
                if (selectedTab == LiteTab.MEDITATION) R.drawable.ic_lite_nav_meditation
                else R.drawable.ic_lite_nav_meditation_inactive,
            ),
            label = RemoteStringHelper.getString(context, "str_meditation", R.string.str_meditation),
            color = if (selectedTab == LiteTab.MEDITATION) Color.White else Color.White.copy(alpha = 0.5f),
            iconSize = 20.dp,
            onClick = onMeditationTabClick,
            modifier = Modifier.weight(1f),
            iconTopPadding = 30.dp,
        )
        // iconTopPadding defaults to iconSize, so the box is 30dp, the same as the icon. The 23dp
        // value makes the icon 23 by 30 dp.
        NavTab(
            icon = painterResource(R.drawable.ic_bliss_profile),
            label = RemoteStringHelper.getString(context, "str_profile", R.string.str_profile),
            color = if (selectedTab == LiteTab.PROFILE) Color.White else Color.White.copy(alpha = 0.5f),
            iconSize = 30.dp,
            onClick = onProfileTabClick,
            modifier = Modifier.weight(1f),
            iconStartPadding = 23.dp,
            iconBackground = if (selectedTab == LiteTab.PROFILE) NavSelectedFill else null,
        )
    }
}

/**
 * Lays out one tab. The icon's size comes from iconStartPadding and iconSize, and the box height
 * comes from iconTopPadding.
 */
@Composable
private fun NavTab(
    icon: Painter,
    label: String,
    color: Color,
    iconSize: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconStartPadding: Dp? = null,
    iconTopPadding: Dp = iconSize,
    iconBackground: Brush? = null,
) {
    // The caller's modifier, such as the weight, comes first. The click then covers the icon, the
    // gap and the label alike.
    Column(
        modifier = modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // iconStartPadding, when set, is the icon width; iconTopPadding is the height of the icon box.
        val iconModifier = if (iconStartPadding != null) Modifier.size(width = iconStartPadding, height = iconSize)
        else Modifier.height(iconSize)
        // Both tabs end up with a 30dp box, so their labels sit on the same line.
        Box(
            modifier = Modifier.height(iconTopPadding),
            contentAlignment = Alignment.Center,
        ) {
            // The label doubles as the accessibility description. With a brush, OpaqueAlpha first
            // raises the icon's alpha: a pixel at 0.4 becomes 0.8, and anything at 0.5 or more
            // becomes fully opaque. This stops the gradient showing faintly through soft pixels.
            Image(
                painter = icon,
                contentDescription = label,
                modifier = if (iconBackground != null) {
                    // Offscreen layer so the brush is clipped to the icon's pixels via SrcIn.
                    iconModifier
                        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                        .drawWithContent {
                            // The icon must be drawn into the layer first, so that SrcIn has the
                            // icon's alpha to keep.
                            drawContent()
                            // SrcIn keeps the gradient only where the icon drew, which replaces
                            // the icon's own colours. Without the offscreen layer, it would blend
                            // with whatever lies behind the bar.
                            drawRect(brush = iconBackground, blendMode = BlendMode.SrcIn)
                        }
                } else {
                    iconModifier
                },
                colorFilter = if (iconBackground != null) OpaqueAlpha else null,
            )
        }
        // A fixed gap between the icon box and the label on both tabs.
        Spacer(modifier = Modifier.height(9.dp))
        Text(
            text = label,
            fontFamily = LiteNavInterMedium,
            fontSize = 15.sp,
            color = color,
        )
    }
}
