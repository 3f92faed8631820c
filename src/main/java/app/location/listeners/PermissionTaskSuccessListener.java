package app.location.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.milerex.tracker.android.aol.courses.location.AolLocationPermissionActivity;

import kotlin.jvm.functions.Function1;

/** Success listener that hands the result and its callback to the activity. */
public final class PermissionTaskSuccessListener implements OnSuccessListener {
    public final Function1 callback;
    public PermissionTaskSuccessListener(Function1 callback) { this.callback = callback; }
    @Override
    public final void onSuccess(Object obj) {
        // The wrapped callback is stored but not called here; the activity's static helper decides
        // how the result reaches it.
        AolLocationPermissionActivity.invokeLocationCallback(callback, obj);
    }
}
