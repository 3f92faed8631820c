/*
 * Calls EdgeEffect APIs inside try blocks and falls back when they throw. Creation falls back to
 * the one-argument constructor, and a failed distance query returns 0.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.widget.EdgeEffect;

public final class m_2 {
    public static EdgeEffect a(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            // Any Throwable from the two-argument constructor leads to the one-argument form.
            return new EdgeEffect(context);
        }
    }

    public static float b(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            // A failed query reports a distance of 0.
            return 0.0F;
        }
    }

    public static float c(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            // The fallback still applies the pull through onPull but reports 0 consumed, because
            // onPull returns nothing.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }
}
