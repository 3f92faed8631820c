/*
 * Android binder interface grouping the callbacks a receiver connection reports: disconnection,
 * device and application status, volume, incoming text and binary messages keyed by namespace, and
 * plain integer codes for errors, stops, send failures, request results and reconnection, plus a
 * long status value.
 */
package cast;

import android.os.IInterface;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzac;

public interface ReceiverCallbacks extends IInterface {
    void onDisconnected();

    void onStatusChanged(zza status);

    void onApplicationConnected(ApplicationMetadata metadata, String sessionId, String launchFlag, boolean appType);

    void onApplicationStatusChanged(String namespace, String message);

    void onVolumeChanged(int min, long max);

    void onDeviceStatus(int muted);

    void onMessageReceived(zzac message);

    void onBinaryMessage(String namespace, byte[] message);

    void onRemoteStatus(long status);

    void onErrorCode(int code);

    void onStopped(int error);

    void onApplicationStopped(int statusCode);

    void onSendFailed(int type);

    void onRequestStatus(int status);

    void onReconnectStatus(int status);
}
