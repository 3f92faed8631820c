/*
 * Issues a request with code 12 for a session id and always reports success at once. The request
 * is only built when a Patterns2.Subscriber was supplied. The task source gets a null result
 * whether or not anything was written.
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

public final class ParcelStringCall implements r_2 {
    public final SearchEditorActionListener client;
    public final Patterns2.Subscriber request;
    public final String sessionId;

    public ParcelStringCall(SearchEditorActionListener client, Patterns2.Subscriber requestListener, String sessionId) {
        this.client = client;
        this.request = requestListener;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        CastDeviceClient castClient = (CastDeviceClient) clientObject;
        // Unlike the other calls, this check rejects only connectionState 1, so every other state
        // passes.
        Checks.checkState(this.client.connectionState != 1, "Not active connection");
        Patterns2.Subscriber requestListener = this.request;
        // The subscriber is only tested for null. With none, no parcel is built and S2 is not
        // called.
        if (requestListener != null) {
            DeviceControllerProxy controller = (DeviceControllerProxy) castClient.getService();
            ApiMetadata metadata = e0_2.h();
            Parcel parcel = controller.P2();
            parcel.writeString(this.sessionId);
            d1_2.b(parcel, metadata);
            controller.S2(12, parcel);
        }
        taskCompletionSource.setResult(null);
    }
}
