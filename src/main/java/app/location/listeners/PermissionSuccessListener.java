package app.location.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;

import kotlin.jvm.functions.Function1;

/** Success listener that hands the result and its callback to the activity. */
public final class PermissionSuccessListener implements OnSuccessListener {
    public final Function1 callback;
    public PermissionSuccessListener(Function1 callback) { this.callback = callback; }
    @Override
    public final void onSuccess(Object obj) {
        // Same shape as PermissionTaskSuccessListener but routes through invokeSettingsCallback,
        // so swapping the two changes which handler runs.
        AolLocationPermissionActivity.invokeSettingsCallback(callback, obj);
    }
}
