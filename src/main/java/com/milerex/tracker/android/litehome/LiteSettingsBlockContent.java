/*
 * Holds every input of renderLiteSettingsScreen so the settings screen can be recomposed through a
 * plain two-argument callback that takes a Composer and a boxed int. The fields are filled once in
 * the constructor and handed back in declaration order.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteSettingsBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda for renderLiteSettingsScreen
public final class LiteSettingsBlockContent implements Function2 {
    public final LiteSettingsBlock block;
    public final boolean enabled;
    public final boolean showDivider;
    public final Function0 onOpen;
    public final Function0 onClose;
    /**
     * onAction and onEdit take two arguments, so they are typed Function2, unlike the other
     * callbacks.
     */
    public final Function2 onAction;
    public final Function0 onShare;
    public final Function1 onSelect;
    public final Function2 onEdit;
    public final Function1 onDelete;
    public final Function1 onMove;
    public final Function0 onRefresh;
    /**
     * Both ints travel unchanged and sit after the callbacks, before the Composer and the int
     * supplied by invoke.
     */
    public final int changed;
    public final int changed2;

    public LiteSettingsBlockContent(LiteSettingsBlock block, boolean enabled, boolean showDivider, Function0 onOpen, Function0 onClose, Function2 onAction, Function0 onShare, Function1 onSelect, Function2 onEdit, Function1 onDelete, Function1 onMove, Function0 onRefresh, int changed, int changed2) {
        this.block = block;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onAction = onAction;
        this.onShare = onShare;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onMove = onMove;
        this.onRefresh = onRefresh;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The order here must match renderLiteSettingsScreen; several neighbours share a type,
        // such as the two booleans and the Function0 callbacks, so a swap still compiles.
        return LiteSettingsScreenKt.renderLiteSettingsScreen(this.block, this.enabled, this.showDivider, this.onOpen, this.onClose, this.onAction, this.onShare, this.onSelect, this.onEdit, this.onDelete, this.onMove, this.onRefresh, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
    }
}
