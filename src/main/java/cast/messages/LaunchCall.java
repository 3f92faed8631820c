/*
 * Carries one launch request for a session. accept writes the session id, launch options and
 * metadata into the parcel from P2 and passes it to S2 with code 13. The task source is not
 * completed here. It is parked in the owner's applicationSource under applicationLock, a slot that
 * SessionCall also fills, so at most one of their requests waits there at a time.
 */
package cast.messages;

import android.os.Parcel;

import androidx.compose.animation.core.e0_2;

import castcore.CastDeviceClient;
import castcore.DeviceControllerProxy;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.internal.cast.d1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import gmsbase.Checks;

public final class LaunchCall implements r_2 {
    public final SearchEditorActionListener client;
    public final String sessionId;
    public final LaunchOptions launchOptions;

    public LaunchCall(SearchEditorActionListener client, String sessionId, LaunchOptions launchOptions) {
        this.client = client;
        this.sessionId = sessionId;
        this.launchOptions = launchOptions;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        CastDeviceClient castClient = (CastDeviceClient) clientObject;
        SearchEditorActionListener owner = this.client;
        // The check runs before the service is fetched, so nothing is written when the owner's
        // connectionState is not 3.
        Checks.checkState(owner.connectionState == 3, "Not connected to device");
        DeviceControllerProxy controller = (DeviceControllerProxy) castClient.getService();
        ApiMetadata metadata = e0_2.h();
        Parcel parcel = controller.P2();
        // The write order fixes the parcel layout: session id first, then options, then metadata.
        parcel.writeString(this.sessionId);
        d1_2.b(parcel, this.launchOptions);
        d1_2.b(parcel, metadata);
        controller.S2(13, parcel);
        synchronized (owner.applicationLock) {
            // A request still waiting is failed before the new one takes its place.
            if (owner.applicationSource != null) {
                owner.failApplicationSource(2477);
            }
            owner.applicationSource = taskCompletionSource;
        }
    }
}
