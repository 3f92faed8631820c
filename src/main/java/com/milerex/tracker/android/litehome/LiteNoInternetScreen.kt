/*
 * Renders a full-screen offline state: a cropped background image under a column holding a drawn
 * gradient ring, a title, a message, a retry button and an optional advanced link.
 * LiteNoInternetScreen lays out the column, and OfflineRing draws the ring on a Canvas; both read
 * the file's private colour, size and font constants. Spacer weights split leftover height between
 * sections. Every visible string is fetched through RemoteStringHelper, with a string resource
 * passed beside each key. Callers supply the retry and optional advanced callbacks, and the screen
 * holds no state of its own.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.milerex.tracker.android.R
import com.milerex.tracker.android.signup.ui.components.SignupActionButton
import com.milerex.tracker.android.utils.RemoteStringHelper
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun LiteNoInternetScreen(
    isEnabled: Boolean,
    onRetry: () -> Unit,
    onAdvanced: (() -> Unit)? = null
) {
    // The context is read once per composition and handed to every RemoteStringHelper lookup
    // below.
    val ctx = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("lite_no_internet_root")
    ) {
        // Drawn first, so it sits beneath the Column. Crop scales it to cover the whole box and
        // trims any overflow rather than letterboxing.
        Image(
            painter = painterResource(R.drawable.bliss_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .testTag("lite_no_internet_background"),
            contentScale = ContentScale.Crop
        )
        // The status and navigation bar insets keep the ring and button clear of the system bars,
        // while the background still runs edge to edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weights 2.12, 0.89, 0.34 and 0.72 sum to 4.07, so the height left after
            // fixed-size children is split in proportion: about 52% above the ring, 22% between
            // ring and title, 8% between title and message, and 18% above the button.
            Spacer(modifier = Modifier.weight(2.12f))
            OfflineRing()
            Spacer(modifier = Modifier.weight(0.89f))

            Text(
                text = RemoteStringHelper.getString(ctx, "str_lite_no_internet_title", R.string.str_lite_no_internet_title),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 60.dp).testTag("lite_no_internet_title"),
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = LoraRegular,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 35.sp
            )

            Spacer(modifier = Modifier.weight(0.34f))

            Text(
                text = RemoteStringHelper.getString(ctx, "str_lite_no_internet_message", R.string.str_lite_no_internet_message),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp).testTag("lite_no_internet_message"),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = InterRegularFamily,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

            Spacer(modifier = Modifier.weight(0.72f))

            // The side padding comes from PageMargin, which is 26dp.
            SignupActionButton(
                label = RemoteStringHelper.getString(ctx, "retry", R.string.retry),
                onClick = onRetry,
                modifier = Modifier.padding(horizontal = PageMargin.dp).testTag("lite_no_internet_retry"),
                enabled = !isEnabled
            )

            // The link and its 8dp gap appear only when a callback is given, so callers without an
            // advanced mode get just the retry button.
            if (onAdvanced != null) {
                Spacer(modifier = Modifier.size(8.dp))
                // clickable is applied before padding, so the 24dp by 14dp padding around the text
                // is part of the tap area.
                Text(
                    text = RemoteStringHelper.getString(ctx, "str_advanced_mode", R.string.str_advanced_mode),
                    modifier = Modifier
                        .clickable(onClick = onAdvanced)
                        .padding(horizontal = 24.dp, vertical = 14.dp)
                        .testTag("lite_no_internet_advanced"),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = InterRegularFamily,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            }
            // A fixed bottom gap, applied inside the navigation bar inset.
            Spacer(modifier = Modifier.size(28.dp))
        }
    }
}

@Composable
private fun OfflineRing() {
    // The canvas is 190dp square (RingSize 115 plus 75), while the ring is 115dp across, which
    // leaves room for the outer glow.
    Canvas(
        modifier = Modifier
            .size(RingBoxSize.dp)
            .testTag("lite_no_internet_ring")
    ) {
        val strokePx = RingStroke.dp.toPx()
        val radiusPx = RingSize.dp.toPx() / 2f
        // A stroke is centred on its path, so pulling the radius in by half the stroke keeps the
        // outer edge at 57.5dp: 57.5 − 4.5 = 53dp.
        val ringRadiusPx = radiusPx - (strokePx / 2f)
        val centerX = size.width / 2f
        val centerY = size.height / 2f
        val center = Offset(centerX, centerY)
        // In the 190dp box this is 95dp, and the gradient stops scale by it. The glow stays
        // transparent to about 49dp, peaks near 59dp just outside the ring's 57.5dp outer edge,
        // fades by 70dp and reaches zero at 95dp.
        val gradientRadiusPx = size.minDimension / 2f

        drawCircle(
            brush = Brush.radialGradient(
                colorStops = arrayOf(
                    0f to Color.Transparent,
                    0.52f to Color.Transparent,
                    0.62f to RingViolet.copy(alpha = 0.30f),
                    0.74f to RingViolet.copy(alpha = 0.12f),
                    1f to Color.Transparent
                ),
                center = center,
                radius = gradientRadiusPx
            ),
            radius = gradientRadiusPx,
            center = center
        )
        // The gradient runs from the top-right corner of the ring's bounding square to the
        // bottom-left corner, because canvas y grows downward.
        drawCircle(
            brush = Brush.linearGradient(
                colors = listOf(RingPeach, RingViolet),
                start = Offset(center.x + radiusPx, center.y - radiusPx),
                end = Offset(center.x - radiusPx, center.y + radiusPx)
            ),
            radius = ringRadiusPx,
            center = center,
            style = Stroke(width = strokePx)
        )

        // Glowing highlight dot sitting on the ring at -56 degrees
        val angle = Math.toRadians(-56.0)
        // Because y points down, the negative angle puts the dot above and to the right of centre.
        // cos ≈ 0.559 and sin ≈ −0.829 on the 53dp ring radius give an offset of about (29.6,
        // −43.9)dp.
        val dotCenter = Offset(
            x = center.x + (cos(angle) * ringRadiusPx).toFloat(),
            y = center.y + (sin(angle) * ringRadiusPx).toFloat()
        )
        // 9dp × 1.15 ≈ 10.35dp. That is more than the 4.5dp half-stroke, so the dot spills past
        // both edges of the ring.
        val dotRadiusPx = strokePx * 1.15f
        // Alpha falls from 0.95 at the centre to 0 at the rim, which gives the dot a soft edge
        // without a separate blur.
        drawCircle(
            brush = Brush.radialGradient(
                colorStops = arrayOf(
                    0f to HighlightPeach.copy(alpha = 0.95f),
                    0.55f to HighlightPeach.copy(alpha = 0.70f),
                    1f to HighlightPeach.copy(alpha = 0.00f)
                ),
                center = dotCenter,
                radius = dotRadiusPx
            ),
            radius = dotRadiusPx,
            center = dotCenter
        )
    }
}

private val RingPeach = Color(0xFFFFA8A3)
private val RingViolet = Color(0xFF9A4AFB)
private val HighlightPeach = Color(0xFFFFC79B)
/**
 * These sizes are plain numbers in dp, converted with .dp where they are used.
 */
private const val RingSize = 115f
/**
 * Evaluated at compile time to 190.
 */
private const val RingBoxSize = RingSize + 75f
private const val RingStroke = 9f
private const val PageMargin = 26f

/**
 * Both font families are built once at file load and reused by every composition.
 */
private val LoraRegular = FontFamily(Font(R.font.lora_regular, FontWeight.Normal))
private val InterRegularFamily = FontFamily(Font(R.font.inter_regular))
