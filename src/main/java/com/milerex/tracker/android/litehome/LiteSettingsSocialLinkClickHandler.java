/*
 * Defers a social link click: it stores the click callback and the LiteSettingsSocialLink, and
 * when run with no arguments hands both to invokeSocialLinkClick, returning its result. The link
 * used is always the one captured at construction.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsSocialLink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// LiteSettingsScreen Lambda
public final class LiteSettingsSocialLinkClickHandler implements Function0 {
    public final Function1 onClick;
    public final LiteSettingsSocialLink link;

    public LiteSettingsSocialLinkClickHandler(Function1 function1, LiteSettingsSocialLink liteSettingsSocialLink) {
        this.onClick = function1;
        this.link = liteSettingsSocialLink;
    }

    @Override
    public final Object invoke() {
        return LiteSettingsScreenKt$LiteSettingsScreen$1$2.invokeSocialLinkClick(this.onClick, this.link);
    }
}
