/*
 * Position provider that wraps AnchorPositionProvider a and remembers its last result. On a match
 * it skips the delegate call. The anchorBounds argument is never compared; it is only forwarded
 * when the delegate runs.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.ui.unit.LayoutDirection;

import popup.AnchorPositionProvider;
import units.AnchorBounds;
import units.PositionValue;
import units.SizeValue;

public final class m0_2 implements androidx.compose.ui.window.h0_2 {
    /**
     * Fields b, c and d hold the anchor size, direction and content size of the last delegated
     * call, and e holds the position it returned. All four start null, so the first call always
     * delegates.
     */
    public SizeValue b;
    public LayoutDirection c;
    public SizeValue d;
    public PositionValue e;
    public final AnchorPositionProvider a;

    public m0_2(AnchorPositionProvider provider) {
        this.a = provider;
    }

    @Override // androidx.compose.ui.window.h0_2
    public final long calculatePosition_llwVHH4(AnchorBounds anchorBounds, long anchorLayoutSize, LayoutDirection layoutDirection, long popupContentSize) {
        // Reuse the last position while anchor size, direction and content size are unchanged.
        PositionValue cachedPosition = this.e;
        if (cachedPosition != null) {
            SizeValue cachedAnchorSize = this.b;
            if ((cachedAnchorSize == null ? false : SizeValue.sameValue(cachedAnchorSize.packedValue, anchorLayoutSize)) && this.c == layoutDirection) {
                SizeValue cachedContentSize = this.d;
                if (cachedContentSize != null ? SizeValue.sameValue(cachedContentSize.packedValue, popupContentSize) : false) {
                    return cachedPosition.packedValue;
                }
            }
        }
        // On a miss, the code calls the delegate and overwrites all four cached values, so only
        // the most recent inputs are remembered.
        long position = this.a.calculatePosition_llwVHH4(anchorBounds, anchorLayoutSize, layoutDirection, popupContentSize);
        this.b = new SizeValue(anchorLayoutSize);
        this.c = layoutDirection;
        this.d = new SizeValue(popupContentSize);
        this.e = new PositionValue(position);
        return position;
    }
}
