/*
 * Draws a day-by-day progress path of dots, with an optional tree image at its end, and a separate
 * icon-and-text stat tile. TreePlantingPath picks one of two layouts from the day count. Exactly
 * ten days are placed on fixed spots over a path drawing that scales with the width. Any other
 * count is split into rows of four that alternate direction, joined by a spline drawn on a Canvas.
 * Both layouts share TreePathDotView, whose look comes from isCompleted and isToday, and position
 * each element by its centre with centeredAtDp or centeredAtPx.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.milerex.tracker.android.R

/**
 * Number of dots per row in the computed layout; for example, seven days become rows of 4 and 3.
 */
private const val DOTS_PER_ROW = 4

// Size of the path artwork's design canvas.
private const val DesignHeight = 240f
private const val DesignWidth = 320f

// Placement of the path image inside the design canvas.
private const val PathImageHeightFraction = 0.7083333f
/**
 * With the 320 by 240 canvas, the image spans 20 to 300 units across and 35 to 205 units down,
 * because 0.0625 × 320 = 20, 0.875 × 320 = 280, 0.14583 × 240 = 35 and 0.70833 × 240 = 170.
 */
private const val PathImageLeftFraction = 0.0625f
private const val PathImageTopFraction = 0.14583333f
private const val PathImageWidthFraction = 0.875f

/**
 * Background of today's dot and of pending dots; completed dots have no fill.
 */
private val TreeDotFill = Color(0xFF1A0F41)

// Dot centres on the path artwork, as fractions of the design canvas, in path order.
private val TenDotPositions: List<Pair<Float, Float>> = listOf(
    0.841f to 0.842f,
    0.681f to 0.629f,
    0.3875f to 0.6125f,
    0.147f to 0.5667f,
    0.284f to 0.3833f,
    0.575f to 0.3917f,
    0.819f to 0.3875f,
    0.865f to 0.2f,
    0.603f to 0.1542f,
    0.325f to 0.1583f,
)

/**
 * Tree centre in the ten-dot layout only. At 320dp wide one unit is 1dp, so the tree is centred
 * near (50.5dp, 24.5dp).
 */
private val TreePositionFraction: Pair<Float, Float> = 0.1578f to 0.1021f

/**
 * Square area that today's label is centred in, so the label has up to 64dp of width around the
 * dot's x.
 */
private val LabelSlotSize = 64.dp
private val DotSize = 32.dp
/**
 * Vertical step between rows in the computed layout; the canvas is rows × 72dp tall.
 */
private val RowHeight = 72.dp
private val PathStrokeWidth = 4.dp

/**
 * Top colour of the vertical gradient; PathGradientNear is the bottom colour.
 */
private val PathGradientFar = Color(0xFF9A4AFB)
private val PathGradientNear = Color(0xFFFFA8A3)

@Composable
fun TreePlantingPath(
    days: List<TreePathDot>,
    stageDrawableResId: Int? = null,
    stageImageUrl: String? = null,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing. The computed layout relies on this, since it reads
    // rows[rows.lastIndex] when a tree is shown.
    if (days.isEmpty()) return

    // Exactly ten days fit the dots drawn into the path artwork; any other
    // count is laid out on a computed curve.
    if (days.size == TenDotPositions.size) {
        FixedTenDotPath(
            days = days,
            stageDrawableResId = stageDrawableResId,
            stageImageUrl = stageImageUrl,
            modifier = modifier,
        )
    } else {
        ComputedCurvePath(
            days = days,
            stageDrawableResId = stageDrawableResId,
            stageImageUrl = stageImageUrl,
            modifier = modifier,
        )
    }
}

/**
 * Lays the ten days onto the fixed positions, scaled by the available width. days[i] goes to
 * TenDotPositions[i], so the list must hold no more than ten entries; TreePlantingPath passes
 * exactly ten.
 */
@Composable
private fun FixedTenDotPath(
    days: List<TreePathDot>,
    stageDrawableResId: Int?,
    stageImageUrl: String?,
    modifier: Modifier,
) {
    BoxWithConstraints(modifier.fillMaxWidth()) {
        // One design unit in dp, so the artwork keeps its aspect ratio.
        val unit = maxWidth / DesignWidth
        // The height follows the width at 240/320. For example, 360dp wide gives a unit of 1.125dp
        // and a height of 270dp.
        val height = unit * DesignHeight

        Box(Modifier.fillMaxWidth().height(height)) {
            // This is maxWidth rebuilt from the unit, apart from float rounding.
            val width = unit * DesignWidth
            Image(
                painter = painterResource(R.drawable.ic_tree_plant_path),
                contentDescription = null,
                modifier = Modifier
                    .offset(width * PathImageLeftFraction, height * PathImageTopFraction)
                    .size(width * PathImageWidthFraction, height * PathImageHeightFraction),
                contentScale = ContentScale.FillBounds,
            )

            days.forEachIndexed { index, dot ->
                val (fractionX, fractionY) = TenDotPositions[index]
                val center = DpOffset(width * fractionX, height * fractionY)
                TreePathDotView(dot = dot, modifier = Modifier.centeredAtDp(center, DotSize))

                // Only today's dot gets a label; the text of other dots is not shown.
                val label = dot.text.takeIf { dot.isToday() }
                if (label != null) {
                    // The label centre is half the dot height plus 14dp below the dot centre,
                    // which is 30dp. The computed layout uses 16dp, or 32dp in total.
                    Box(
                        modifier = Modifier.centeredAtDp(
                            DpOffset(center.x, DotSize / 2 + 14.dp + center.y),
                            LabelSlotSize,
                        ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = label,
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 11.sp,
                        )
                    }
                }
            }

            // The tree appears when the URL is not blank or a drawable id is given. The URL wins
            // when both are present.
            if (!stageImageUrl.isNullOrBlank() || stageDrawableResId != null) {
                val (fractionX, fractionY) = TreePositionFraction
                val treeCenter = DpOffset(width * fractionX, height * fractionY)
                // The tree is 56dp here but 28dp in the computed layout.
                val treeSize = 56.dp
                Box(Modifier.centeredAtDp(treeCenter, treeSize)) {
                    if (!stageImageUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = stageImageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(treeSize),
                        )
                    } else if (stageDrawableResId != null) {
                        Image(
                            painter = painterResource(stageDrawableResId),
                            contentDescription = null,
                            modifier = Modifier.size(treeSize),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Places any number of days in rows of four that alternate direction, left to right and then right
 * to left. It draws a spline through the dot centres, ending at the tree if one is shown, and
 * overlays the dots and today's label on it. All positions are in px and turned into dp offsets by
 * centeredAtPx.
 */
@Composable
private fun ComputedCurvePath(
    days: List<TreePathDot>,
    stageDrawableResId: Int?,
    stageImageUrl: String?,
    modifier: Modifier,
) {
    // Recomputed only when days changes, compared by list equality.
    val rows = remember(days) { days.chunked(DOTS_PER_ROW) }
    val hasTree = !stageImageUrl.isNullOrBlank() || stageDrawableResId != null
    val density = LocalDensity.current
    val rowHeightPx = with(density) { RowHeight.toPx() }

    BoxWithConstraints(modifier.fillMaxWidth()) {
        // For example, at 400px wide with four slots, slotX gives 50, 150, 250 and 350. In a
        // reversed row index 0 lands at 350.
        val widthPx = with(density) { maxWidth.toPx() }

        // Centre x of a slot in a row; odd rows run right to left.
        fun slotX(index: Int, count: Int, reversed: Boolean): Float =
            ((if (reversed) count - 1 - index else index) + 0.5f) / count * widthPx

        // Holds one centre per day in days order, so dotCenters[index] lines up with days[index]
        // further down.
        val dotCenters = remember(rows, widthPx, rowHeightPx, hasTree) {
            val centers = ArrayList<Offset>()
            rows.forEachIndexed { rowIndex, row ->
                val reversed = rowIndex % 2 == 1
                // This is the row's vertical middle: row 0 sits at 36dp and row 1 at 108dp, both
                // in px.
                val y = rowHeightPx / 2f + rowIndex * rowHeightPx
                // The last row keeps a slot free for the tree when one is shown.
                val slotCount = if (hasTree && rowIndex == rows.lastIndex) row.size + 1 else row.size
                row.indices.forEach { column ->
                    centers.add(Offset(slotX(column, slotCount, reversed), y))
                }
            }
            centers
        }

        // The tree takes one extra slot after the last dot of the last row.
        val treeCenter: Offset? = if (hasTree) {
            // This uses the same slot maths with index lastRow.size of lastRow.size + 1 slots. The
            // tree therefore follows the last dot in that row's direction of travel.
            remember(rows, widthPx, rowHeightPx) {
                val lastRowIndex = rows.lastIndex
                val lastRow = rows[lastRowIndex]
                val reversed = lastRowIndex % 2 == 1
                val y = rowHeightPx / 2f + lastRowIndex * rowHeightPx
                Offset(slotX(lastRow.size, lastRow.size + 1, reversed), y)
            }
        } else {
            null
        }

        // Total height is rows × RowHeight, converted back to dp for layout.
        val heightDp = with(density) { (rows.size * rowHeightPx).toDp() }

        Box(Modifier.fillMaxWidth().height(heightDp)) {
            Canvas(Modifier.fillMaxWidth().height(heightDp)) {
                // Appending the tree makes the curve end at it.
                val points = dotCenters + listOfNotNull(treeCenter)
                // A single day with no tree has nothing to connect, so no line is drawn.
                if (points.size < 2) return@Canvas

                // Catmull-Rom spline through the points, as cubic Béziers.
                val path = Path()
                path.moveTo(points[0].x, points[0].y)
                for (i in 0 until points.size - 1) {
                    // At the first and last segment the missing neighbour is replaced by the
                    // endpoint itself, which shortens the tangent there.
                    val p0 = points.getOrElse(i - 1) { points[i] }
                    val p1 = points[i]
                    val p2 = points[i + 1]
                    val p3 = points.getOrElse(i + 2) { points[i + 1] }
                    // For example, p0 = (0,0), p1 = (100,0) and p2 = (200,60) give control1 = (100
                    // + 200/6, 60/6) ≈ (133.3, 10).
                    val control1 = Offset(
                        p1.x + (p2.x - p0.x) / 6f,
                        p1.y + (p2.y - p0.y) / 6f,
                    )
                    val control2 = Offset(
                        p2.x - (p3.x - p1.x) / 6f,
                        p2.y - (p3.y - p1.y) / 6f,
                    )
                    path.cubicTo(control1.x, control1.y, control2.x, control2.y, p2.x, p2.y)
                }

                // The gradient runs from the top to the bottom of the canvas, so colour depends on
                // y, not on position along the path.
                drawPath(
                    path = path,
                    brush = Brush.verticalGradient(
                        colors = listOf(PathGradientFar, PathGradientNear),
                        startY = 0f,
                        endY = size.height,
                    ),
                    style = Stroke(
                        width = PathStrokeWidth.toPx(),
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                    ),
                )
            }

            // These are declared after the Canvas in the same Box, so they draw on top of the
            // line.
            days.forEachIndexed { index, dot ->
                val center = dotCenters[index]
                TreePathDotView(dot = dot, modifier = Modifier.centeredAtPx(center, DotSize, density))

                val label = dot.text.takeIf { dot.isToday() }
                if (label != null) {
                    // The label sits 32dp below the dot centre, measured in px.
                    val labelY = with(density) { (DotSize / 2 + 16.dp).toPx() } + center.y
                    Box(
                        modifier = Modifier.centeredAtPx(Offset(center.x, labelY), LabelSlotSize, density),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = label,
                            color = Color.White.copy(alpha = 0.7f),
                            fontSize = 11.sp,
                        )
                    }
                }
            }

            if (treeCenter != null) {
                val treeSize = 28.dp
                Box(Modifier.centeredAtPx(treeCenter, treeSize, density)) {
                    if (!stageImageUrl.isNullOrBlank()) {
                        AsyncImage(
                            model = stageImageUrl,
                            contentDescription = null,
                            modifier = Modifier.size(treeSize),
                        )
                    } else if (stageDrawableResId != null) {
                        Image(
                            painter = painterResource(stageDrawableResId),
                            contentDescription = null,
                            modifier = Modifier.size(treeSize),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one day dot in one of three states. Today's dot has a dark fill, a white ring and a small
 * white centre. A completed dot has no fill and shows its icon or a default completed drawing. Any
 * other dot has the dark fill and ring, and shows its icon or else its day text.
 */
@Composable
private fun TreePathDotView(
    dot: TreePathDot,
    modifier: Modifier = Modifier,
) {
    val today = dot.isToday()
    val completed = dot.isCompleted()
    val shape = CircleShape
    // Today and pending share the same decoration and differ only in their content.
    val decoration = when {
        today -> Modifier
            .background(TreeDotFill)
            .border(2.dp, Color.White, shape)
        completed -> Modifier
        else -> Modifier
            .background(TreeDotFill)
            .border(2.dp, Color.White, shape)
    }

    // Clipping first makes the background circular; the border is given the same shape.
    Box(
        modifier = modifier.clip(shape).then(decoration),
        contentAlignment = Alignment.Center,
    ) {
        // The order of the branches matters. today comes first, so an icon on today's dot is never
        // shown.
        when {
            today -> Box(
                Modifier
                    .size(10.dp)
                    .clip(shape)
                    .background(Color.White),
            )
            // A completed dot with an icon falls through to the next branch and shows it at 20dp,
            // with no fill behind it.
            completed && dot.icon.isNullOrBlank() -> Image(
                painter = painterResource(R.drawable.ic_streak_completed_lite),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
            )
            // When no branch above matches, the day text is shown, and nothing is shown when day
            // is null.
            !dot.icon.isNullOrBlank() -> AsyncImage(
                model = dot.icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp).clip(shape),
            )
            else -> dot.day?.let { day ->
                Text(
                    text = day,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * A rounded translucent tile with an optional icon and up to two text lines. An icon URL that is
 * not blank is preferred over iconRes. label and value are each skipped only when null, so an
 * empty string still takes up a line.
 */
@Composable
fun TreeStatTile(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconUrl: String? = null,
    iconSize: Dp = 24.dp,
    label: String?,
    value: String?,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White.copy(alpha = 0.08f))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!iconUrl.isNullOrBlank()) {
            AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
            )
        } else if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
            )
        }
        // The gap is always added, so a tile without an icon still starts 8dp in.
        Spacer(Modifier.width(8.dp))
        Column {
            if (label != null) {
                Text(
                    text = label,
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 12.sp,
                )
            }
            if (value != null) {
                Text(
                    text = value,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

// Places a square of the given size centred on a point given in dp.
private fun Modifier.centeredAtDp(center: DpOffset, size: Dp): Modifier {
    // For example, centre (100dp, 50dp) with size 32dp gives an offset of (84dp, 34dp).
    val half = size / 2
    return this
        .offset(center.x - half, center.y - half)
        .size(size)
}

// Places a square of the given size centred on a point given in px.
private fun Modifier.centeredAtPx(center: Offset, size: Dp, density: Density): Modifier {
    // Half the size is taken away in px, then each coordinate is converted back to dp for offset.
    val halfPx = with(density) { size.toPx() } / 2f
    return this
        .offset(
            x = with(density) { (center.x - halfPx).toDp() },
            y = with(density) { (center.y - halfPx).toDp() },
        )
        .size(size)
}

/**
 * Only the exact status "Y" counts as completed; any other value is treated as not completed.
 */
private fun TreePathDot.isCompleted(): Boolean = status == "Y"

// A not yet completed day that carries a label is today's.
private fun TreePathDot.isToday(): Boolean = !isCompleted() && !text.isNullOrBlank()
