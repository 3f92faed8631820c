/*
 * Sends a code 1 request carrying only metadata and marks its task as done at once with a null
 * result.
 */
package cast.messages;

import android.os.Parcel;

import androidx.compose.animation.core.e0_2;

import castcore.CastDeviceClient;
import castcore.CastLogger;
import castcore.DeviceControllerProxy;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.internal.cast.d1_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusRequestCall implements r_2 {
    /**
     * One shared instance is enough because the call holds no fields.
     */
    public static final StatusRequestCall INSTANCE = new StatusRequestCall();

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        CastLogger logger = SearchEditorActionListener.LOGGER;
        // No connection state is checked here, unlike the calls that go through a
        // SearchEditorActionListener owner.
        DeviceControllerProxy controller = (DeviceControllerProxy) ((CastDeviceClient) clientObject).getService();
        ApiMetadata metadata = e0_2.h();
        Parcel parcel = controller.P2();
        d1_2.b(parcel, metadata);
        controller.S2(1, parcel);
        taskCompletionSource.setResult(null);
    }
}
