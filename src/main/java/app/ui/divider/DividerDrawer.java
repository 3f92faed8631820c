/*
 * Paints or measures the strip of the parent that the child leaves uncovered on one side, from the
 * child's layout bounds and the parent's measured size, with the origin at 0,0. drawSide and
 * getSideRect handle the same DividerSide cases with the same bounds, so a painted strip matches
 * the Rect returned for that side. VERTICAL and HORIZONTAL pick their side from where the child
 * sits.
 */
package app.ui.divider;

import sides.DividerSide;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/** Computes and paints the part of the parent that lies outside the child on a given side. */
public final class DividerDrawer {
    public final View parent;
    public final View child;
    /**
     * Shared by every getSideRect call, so each call overwrites the Rect returned by the previous
     * one; callers that keep it must copy it.
     */
    public final Rect rect;

    public DividerDrawer(View parent, View child) {
        this.parent = parent;
        this.child = child;
        this.rect = new Rect();
    }

    /**
     * A null side makes the enum switch throw NullPointerException, and a value without a case
     * draws nothing.
     */
    public void drawSide(Canvas canvas, DividerSide side, Paint paint) {
        switch (side) {
            case BOTTOM:
                this.drawBottom(canvas, paint);
                break;
            case HORIZONTAL:
                this.drawHorizontal(canvas, paint);
                break;
            case LEFT:
                this.drawLeft(canvas, paint);
                break;
            case RIGHT:
                this.drawRight(canvas, paint);
                break;
            case TOP:
                this.drawTop(canvas, paint);
                break;
            case VERTICAL:
                this.drawVertical(canvas, paint);
                break;
        }
    }

    public final void drawLeft(Canvas canvas, Paint paint) {
        // Spans x from 0 to the child's left edge over the full parent height. For example, left
        // 16 in a parent 200 tall gives (0,0,16,200), and left 0 gives an empty area.
        canvas.drawRect(0.0f, 0.0f, (float) this.child.getLeft(), (float) this.parent.getMeasuredHeight(), paint);
    }

    public final void drawRight(Canvas canvas, Paint paint) {
        canvas.drawRect((float) this.child.getRight(), 0.0f, (float) this.parent.getMeasuredWidth(), (float) this.parent.getMeasuredHeight(), paint);
    }

    public final void drawTop(Canvas canvas, Paint paint) {
        canvas.drawRect(0.0f, 0.0f, (float) this.parent.getMeasuredWidth(), (float) this.child.getTop(), paint);
    }

    public final void drawBottom(Canvas canvas, Paint paint) {
        canvas.drawRect(0.0f, (float) this.child.getBottom(), (float) this.parent.getMeasuredWidth(), (float) this.parent.getMeasuredHeight(), paint);
    }

    /**
     * Draws the top gap when the child is pushed down (top > 0) and the bottom gap otherwise. For
     * example, top 0, bottom 80 and parent height 100 paints y 80 to 100. Only one strip is ever
     * drawn.
     */
    public final void drawVertical(Canvas canvas, Paint paint) {
        if (this.child.getTop() > 0) {
            this.drawTop(canvas, paint);
        } else {
            this.drawBottom(canvas, paint);
        }
    }

    /**
     * Same choice on the other axis: the left gap when the child's left edge is above 0, otherwise
     * the strip from the child's right edge to the parent width.
     */
    public final void drawHorizontal(Canvas canvas, Paint paint) {
        if (this.child.getLeft() > 0) {
            this.drawLeft(canvas, paint);
        } else {
            this.drawRight(canvas, paint);
        }
    }

    /**
     * Writes the same bounds the matching draw method would paint into the shared rect, and leaves
     * the previous bounds in place if no case matches.
     */
    public Rect getSideRect(DividerSide side) {
        switch (side) {
            case BOTTOM:
                this.rect.set(0, this.child.getBottom(), this.parent.getMeasuredWidth(), this.parent.getMeasuredHeight());
                break;
            case HORIZONTAL:
                if (this.child.getLeft() > 0) {
                    this.rect.set(0, 0, this.child.getLeft(), this.parent.getMeasuredHeight());
                } else {
                    this.rect.set(this.child.getRight(), 0, this.parent.getMeasuredWidth(), this.parent.getMeasuredHeight());
                }
                break;
            case LEFT:
                this.rect.set(0, 0, this.child.getLeft(), this.parent.getMeasuredHeight());
                break;
            case RIGHT:
                this.rect.set(this.child.getRight(), 0, this.parent.getMeasuredWidth(), this.parent.getMeasuredHeight());
                break;
            case TOP:
                this.rect.set(0, 0, this.parent.getMeasuredWidth(), this.child.getTop());
                break;
            case VERTICAL:
                if (this.child.getTop() > 0) {
                    this.rect.set(0, 0, this.parent.getMeasuredWidth(), this.child.getTop());
                } else {
                    this.rect.set(0, this.child.getBottom(), this.parent.getMeasuredWidth(), this.parent.getMeasuredHeight());
                }
                break;
        }
        return this.rect;
    }
}
