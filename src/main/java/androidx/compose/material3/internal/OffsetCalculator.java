/*
 * Computes one integer menu offset from anchor bounds, window size and menu height.
 */
package androidx.compose.material3.internal;

public interface OffsetCalculator {
    int calculateOffset(z1.m_2 anchorBounds, long windowSize, int menuHeight);
}
