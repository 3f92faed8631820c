/*
 * Click action for one social link row. Running it passes the captured callback and link, callback
 * first, to the static social link handler and returns what that handler returns.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsSocialLink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LiteSettingsSocialLinkAction implements Function0 {
    public final Function1 onClick;
    public final LiteSettingsSocialLink link;

    public LiteSettingsSocialLinkAction(Function1 function1, LiteSettingsSocialLink liteSettingsSocialLink) {
        this.onClick = function1;
        this.link = liteSettingsSocialLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteSettingsScreenKt.invokeSocialLinkClick(this.onClick, this.link);
    }
}
