/*
 * Draws two translucent circles at the view center and animates each one's scale between full size
 * and zero. Each animator writes its current value into its own slot of scaleFloats and requests a
 * redraw, and draw reads both slots on the next pass.
 */
package com.wang.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.milerex.tracker.android.dashboard.WindowInsetsListener;
import com.wang.avi.Indicator;

import java.util.ArrayList;

/**
 * Two balls bounce out of sync with each other.
 */
public class BallDoubleBounceIndicator extends Indicator {
    public static final float SCALE = 1.0f;

    /**
     * One scale factor per circle, indexed 0 and 1. Both start at full size until the animators
     * update them.
     */
    private float[] scaleFloats = new float[]{SCALE, SCALE};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // For a 100 by 80 view the radius is 80 / 2.5 = 32.
        float radius = Math.min(getWidth(), getHeight()) / 2.5f;
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;

        Paint paint1 = new Paint(paint);
        // On the 0 to 255 alpha scale, 153 is 60 percent opacity. Where both circles overlap, the
        // covered area is drawn twice and looks darker.
        paint1.setAlpha(153);

        for (int i = 0; i < 2; i++) {
            canvas.save();
            canvas.translate(x, y);
            // Scaling after translate shrinks the circle about the view center. save and restore
            // keep each circle's transform from affecting the next one.
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, radius, paint1);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // The second circle's animator starts 1000 later than the first, half of the 2000 value
        // passed as the animation length, so the two circles move out of step.
        int[] delays = new int[]{0, 1000};
        for (int i = 0; i < 2; i++) {
            final int index = i;
            ValueAnimator scaleAnim = WindowInsetsListener
                    .createRepeatingAnimator(2000,
                            new float[]{SCALE, SCALE * 0, SCALE},
                            ValueAnimator.INFINITE);
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // index is a final copy of i, so each listener updates only its own circle's
                    // slot.
                    scaleFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            animators.add(scaleAnim);
        }
        return animators;
    }

}
