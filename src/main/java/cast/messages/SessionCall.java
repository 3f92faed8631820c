/*
 * Sends a session id with a data string under code 14 and waits for the outcome through the
 * owner's applicationSource. The parcel holds the session id, the data, a literal int 0 and the
 * metadata, in that order.
 */
package cast.messages;

import android.os.Parcel;

import androidx.compose.animation.core.e0_2;

import castcore.CastDeviceClient;
import castcore.DeviceControllerProxy;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.internal.cast.d1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import gmsbase.Checks;

public final class SessionCall implements r_2 {
    public final SearchEditorActionListener client;
    public final String sessionId;
    public final String data;

    public SessionCall(SearchEditorActionListener client, String sessionId, String data) {
        this.client = client;
        this.sessionId = sessionId;
        this.data = data;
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
        parcel.writeString(this.data);
        int marker = d1_2.a;
        // The 0 fills a fixed slot between the data string and the metadata; leaving it out would
        // shift where the metadata sits in the parcel.
        parcel.writeInt(0);
        d1_2.b(parcel, metadata);
        controller.S2(14, parcel);
        // This shares applicationSource and its lock with LaunchCall, so a new session call fails
        // a pending launch with 2477, just as a second launch would.
        synchronized (owner.applicationLock) {
            if (owner.applicationSource != null) {
                owner.failApplicationSource(2477);
            }
            owner.applicationSource = taskCompletionSource;
        }
    }
}
