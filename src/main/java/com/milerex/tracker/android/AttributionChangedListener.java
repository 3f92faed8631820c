/*
 * Adjust attribution listener that hands each AdjustAttribution it receives, with the App captured
 * at construction, to a static App handler and keeps no other state.
 */
package com.milerex.tracker.android;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

public final class AttributionChangedListener implements OnAttributionChangedListener {
    public final App app;

    public AttributionChangedListener(App app) {
        this.app = app;
    }

    @Override // com.adjust.sdk.OnAttributionChangedListener
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        App.onAdjustAttributionChanged(this.app, adjustAttribution);
    }
}
