/*
 * Casts its argument to Boolean and returns MenuListAdapter.onStatusResult's result for it and the
 * stored adapter; a null argument passes the cast.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class MenuToggleFunction implements kotlin.jvm.functions.Function1 {
    public final MenuListAdapter adapter;

    public MenuToggleFunction(MenuListAdapter menuListAdapter) {
        this.adapter = menuListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        return MenuListAdapter.onStatusResult(this.adapter, (Boolean) obj);
    }
}
