/*
 * Configures tabs for a TabLayoutMediator. The mediator calls this once per tab position, and each
 * call hands the tab and its position, with the captured fragment, to PlaceDetailsFragment.zzp.
 */
package com.google.android.libraries.places.widget;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

final class zzad implements TabLayoutMediator.TabConfigurationStrategy {
    private final PlaceDetailsFragment zza;

    public zzad(PlaceDetailsFragment placeDetailsFragment) {
        this.zza = placeDetailsFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        PlaceDetailsFragment.zzp(this.zza, tab, position);
    }
}
