/*
 * Bundles three separate entry points. The static helper creates an interaction m_2 and stores it
 * in the composer with Q; k0_2 calls it when its cached slot is empty. The window-insets listener
 * delegates to CircleAddCollectionActivity.applyWindowInsets. The failure listener passes the
 * exception to FirebaseCrashlytics.a.
 */
package androidx.compose.foundation;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.milerex.tracker.android.circle.board.CircleAddCollectionActivity;

public final class n0_2 implements OnFailureListener, OnApplyWindowInsetsListener {
    public static androidx.compose.foundation.interaction.m_2 a(Composer composer) {
        androidx.compose.foundation.interaction.m_2 interactionSource = new androidx.compose.foundation.interaction.m_2();
        // Storing the source with Q lets later composer.w() reads in k0_2 find it, so the same
        // instance is reused instead of rebuilt.
        composer.Q(interactionSource);
        return interactionSource;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return CircleAddCollectionActivity.applyWindowInsets(view, windowInsetsCompat);
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseCrashlytics.a(e);
    }
}
