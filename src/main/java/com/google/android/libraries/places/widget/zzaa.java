/*
 * Forwards each popup menu item click to the static PlaceDetailsFragment.zzm, passing the fragment
 * captured at construction and the clicked item, and returns that call's boolean as the handled
 * flag.
 */
package com.google.android.libraries.places.widget;

import android.view.MenuItem;
import android.widget.PopupMenu;

final class zzaa implements PopupMenu.OnMenuItemClickListener {
    private final PlaceDetailsFragment zza;

    public zzaa(PlaceDetailsFragment placeDetailsFragment) {
        this.zza = placeDetailsFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return PlaceDetailsFragment.zzm(this.zza, menuItem);
    }
}
