/*
 * Sends one message string on a namespace and ties its reply to a numeric request id. accept takes
 * the next id from the owner's counter and stores the task source under it in pendingRequests. It
 * then writes the namespace, message, id and metadata and passes the parcel to S2 with code 9. On
 * success the source stays pending in the map; only a RemoteException completes it here.
 */
package cast.messages;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.compose.animation.core.e0_2;

import castcore.CastDeviceClient;
import castcore.DeviceControllerProxy;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.internal.cast.d1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import gmsbase.Checks;

public final class MessageSendCall implements r_2 {
    public final SearchEditorActionListener client;
    public final String namespace;
    public final String message;

    public MessageSendCall(SearchEditorActionListener client, String namespace, String message) {
        this.client = client;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        CastDeviceClient castClient = (CastDeviceClient) clientObject;
        SearchEditorActionListener owner = this.client;
        // The id is taken before the state check, so a call rejected there still uses up an id;
        // for example, with the counter at 4 this request gets 5.
        long requestId = owner.requestIdCounter.incrementAndGet();
        Checks.checkState(owner.connectionState == 3, "Not connected to device");
        try {
            // Keeps the RemoteException handler below valid for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            // The entry is registered before anything is written, so it already exists when S2 is
            // called.
            owner.pendingRequests.put(Long.valueOf(requestId), taskCompletionSource);
            Context context = castClient.context;
            ApiMetadata metadata = e0_2.h();
            DeviceControllerProxy controller = (DeviceControllerProxy) castClient.getService();
            Parcel parcel = controller.P2();
            parcel.writeString(this.namespace);
            parcel.writeString(this.message);
            parcel.writeLong(requestId);
            d1_2.b(parcel, metadata);
            controller.S2(9, parcel);
        } catch (RemoteException e) {
            // Removing the entry before failing the source keeps the map from holding a task that
            // has already failed.
            owner.pendingRequests.remove(Long.valueOf(requestId));
            taskCompletionSource.setException(e);
        }
    }
}
