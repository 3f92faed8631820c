/*
 * Stateless object serving two unrelated interfaces. As a TrackSelector.Factory, it creates a new
 * DefaultTrackSelector for the given context on every call, sharing nothing between calls. As a
 * billing p_2 listener, it forwards the billing result and list unchanged to
 * GetPurchasedItems.forwardLocalSubsResult.
 */
package androidx.media3.exoplayer.source.preload;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.android.billingclient.api.p_2;
import com.milerex.tracker.android.billing.GetPurchasedItems;

import java.util.List;

public final class r_2 implements TrackSelector.Factory, p_2 {
    @Override // com.android.billingclient.api.p_2
    public void a(com.android.billingclient.api.h_2 billingResult, List list) {
        GetPurchasedItems.forwardLocalSubsResult(billingResult, list);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.Factory
    public TrackSelector createTrackSelector(Context context) {
        return new DefaultTrackSelector(context);
    }
}
