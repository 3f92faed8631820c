/*
 * Holds one settings item and passes it, with the Composer and Integer it receives, to
 * confirmDialogText, which takes no changed flags here.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function2;

public final class SettingsItemHeader implements Function2 {
    public final LiteSettingsItem item;

    public SettingsItemHeader(LiteSettingsItem liteSettingsItem) {
        this.item = liteSettingsItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSettingsScreenKt.confirmDialogText(this.item, (Composer) obj, (Integer) obj2);
    }
}
