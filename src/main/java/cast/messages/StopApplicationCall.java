/*
 * Sends a stop request for a session id under code 5. At most one stop task source is kept
 * pending, in the owner's stopSource and guarded by stopLock.
 */
package cast.messages;

import android.os.Parcel;

import androidx.compose.animation.core.e0_2;

import castcore.CastDeviceClient;
import castcore.DeviceControllerProxy;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.internal.cast.d1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import gmsbase.ApiErrors;
import gmsbase.Checks;

public final class StopApplicationCall implements r_2 {
    public final SearchEditorActionListener client;
    public final String sessionId;

    public StopApplicationCall(SearchEditorActionListener client, String sessionId) {
        this.client = client;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        CastDeviceClient castClient = (CastDeviceClient) clientObject;
        SearchEditorActionListener owner = this.client;
        Checks.checkState(owner.connectionState == 3, "Not connected to device");
        DeviceControllerProxy controller = (DeviceControllerProxy) castClient.getService();
        ApiMetadata metadata = e0_2.h();
        Parcel parcel = controller.P2();
        parcel.writeString(this.sessionId);
        d1_2.b(parcel, metadata);
        controller.S2(5, parcel);
        // The parcel has already gone to S2 by this point, so a second stop made while one is
        // pending is still written out even though its own task fails.
        synchronized (owner.stopLock) {
            if (owner.stopSource == null) {
                owner.stopSource = taskCompletionSource;
                return;
            }
            // Here the earlier source stays and the new one fails with status 2001. LaunchCall
            // does the reverse and fails the waiting source.
            taskCompletionSource.setException(ApiErrors.fromStatus(new Status(2001, null, null, null)));
        }
    }
}
