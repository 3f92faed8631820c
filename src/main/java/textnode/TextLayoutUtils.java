/*
 * Builds layout constraints with LayoutConstraints.Companion.create(0, maxWidth, 0, input max
 * height), choosing maxWidth from the wrap and overflow settings.
 */
package textnode;

import androidx.compose.foundation.text.x3_2;

import kotlin.ranges.RangesKt;

import unit.LayoutConstraints;

public final class TextLayoutUtils {
    public static final long computeMaxWidth(float width, int overflow, long constraints, boolean softWrap) {
        int maxWidth;
        // The bounded max width is used only when softWrap is true or overflow is 2, 4 or 5;
        // otherwise the width is unbounded.
        if ((softWrap || overflow == 2 || overflow == 4 || overflow == 5) && LayoutConstraints.hasBoundedWidth(constraints)) {
            maxWidth = LayoutConstraints.maxWidth(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        if (LayoutConstraints.minWidth(constraints) != maxWidth) {
            // When min and max width differ, the converted width is clamped into that range.
            maxWidth = RangesKt.coerceIn(x3_2.a(width), LayoutConstraints.minWidth(constraints), maxWidth);
        }
        return LayoutConstraints.Companion.create(0, maxWidth, 0, LayoutConstraints.maxHeight(constraints));
    }
}
