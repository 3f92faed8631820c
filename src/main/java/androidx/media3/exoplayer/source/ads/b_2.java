/*
 * Runnable that performs one of four actions on B, chosen by p. Modes 0 to 2 hand B to a static
 * method of AdsMediaSource, UserMetadata or ManualLocationClickListener. Any other p reflows an
 * AdOverlay. It moves every overflowed child back into the visible group and measures the visible
 * children against the container's inner width. It then either starts the show animation when they
 * fit, or reveals the overflow view and shifts leading children into the overflow group until the
 * rest fits.
 */
package androidx.media3.exoplayer.source.ads;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.ArrayList;

import location.ManualLocationClickListener;
import overlay.AdOverlay;

public final class b_2 implements Runnable {
    public final int p;
    public final Object B;

    public b_2(Object obj, int i) {
        this.p = i;
        this.B = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // i serves only as the index of the final copy loop in the overlay case.
        int i = 0;
        switch (this.p) {
            case 0:
                AdsMediaSource.d((AdsMediaSource) this.B);
                return;
            case 1:
                UserMetadata.a((UserMetadata) this.B);
                return;
            case 2:
                ManualLocationClickListener.dispatchPending((ManualLocationClickListener) this.B);
                return;
            default:
                AdOverlay adOverlay = (AdOverlay) this.B;
                ValueAnimator valueAnimator = adOverlay.showAnimator;
                View view = adOverlay.overflowView;
                View view2 = adOverlay.containerView;
                ViewGroup viewGroup = adOverlay.overflowGroup;
                ViewGroup viewGroup2 = adOverlay.visibleGroup;
                // Both groups are needed to move children between them; if either is null the
                // reflow is skipped entirely.
                if (viewGroup2 == null || viewGroup == null) {
                    return;
                }
                // Available width is the container width minus its horizontal padding, e.g. 400 -
                // 16 - 16 = 368.
                int paddingRight = (view2.getWidth() - view2.getPaddingLeft()) - view2.getPaddingRight();
                // Move all overflowed children (every child but the last) back to the start of the visible group.
                while (viewGroup.getChildCount() > 1) {
                    // Taking index count - 2 each time leaves the overflow group's last child in
                    // place. Inserting each taken view at position 0 restores the views in their
                    // original order: from [A, B, X], B goes in first, then A ahead of it.
                    View childAt = viewGroup.getChildAt(viewGroup.getChildCount() - 2);
                    viewGroup.removeViewAt(viewGroup.getChildCount() - 2);
                    viewGroup2.addView(childAt, 0);
                }
                if (view != null) {
                    // 8 is View.GONE, so the overflow view takes no space while the plain total is
                    // measured.
                    view.setVisibility(8);
                }
                // The total starts with the leading view and adds every visible child except the
                // last, e.g. leading 40 plus children 100 and 120 gives 260.
                int totalWidth = AdOverlay.measureWidth(adOverlay.leadingView);
                int childCount = viewGroup2.getChildCount() - 1;
                for (int i2 = 0; i2 < childCount; i2++) {
                    totalWidth += AdOverlay.measureWidth(viewGroup2.getChildAt(i2));
                }
                // When everything fits, the show animation starts only if animatedView exists, is
                // VISIBLE (0) and its animator is not already started. The hide animator is
                // cancelled first so the two never run together.
                if (totalWidth <= paddingRight) {
                    View view3 = adOverlay.animatedView;
                    if (view3 == null || view3.getVisibility() != 0 || valueAnimator.isStarted()) {
                        return;
                    }
                    adOverlay.hideAnimator.cancel();
                    valueAnimator.start();
                    return;
                }
                // Too wide: show the overflow view and move leading children into the overflow group until the rest fits.
                ViewGroup viewGroup3 = adOverlay.visibleGroup;
                if (view != null) {
                    // 0 is View.VISIBLE; the overflow view's own width is added because it now
                    // takes part of the same space.
                    view.setVisibility(0);
                    totalWidth += AdOverlay.measureWidth(view);
                }
                ArrayList arrayList = new ArrayList();
                int childCount2 = viewGroup3.getChildCount() - 1;
                // Leading children are taken one by one until the total drops to the limit, and
                // the last child is never taken. With total 500, limit 368 and children 100 and
                // 120, the total becomes 400 and then 280, so both move.
                for (int i3 = 0; i3 < childCount2; i3++) {
                    View childAt2 = viewGroup3.getChildAt(i3);
                    totalWidth -= AdOverlay.measureWidth(childAt2);
                    arrayList.add(childAt2);
                    if (totalWidth <= paddingRight) {
                        break;
                    }
                }
                // If no child was taken there is nothing to move.
                if (arrayList.isEmpty()) {
                    return;
                }
                viewGroup3.removeViews(0, arrayList.size());
                while (i < arrayList.size()) {
                    // Inserting at count - 1 keeps the overflow group's last child at the end,
                    // with the moved views before it in their original order.
                    viewGroup.addView((View) arrayList.get(i), viewGroup.getChildCount() - 1);
                    i++;
                }
                return;
        }
    }
}
