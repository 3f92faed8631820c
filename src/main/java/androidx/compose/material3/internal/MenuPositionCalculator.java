/*
 * Computes one integer menu position from the anchor bounds, window size, menu width and layout
 * direction.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.unit.LayoutDirection;

public interface MenuPositionCalculator {
    int calculatePosition(z1.m_2 anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection);
}
