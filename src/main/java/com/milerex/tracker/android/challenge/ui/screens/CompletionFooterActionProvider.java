/*
 * Captures a CompletionFooterItem and two callbacks, share and done. On invoke it passes them to
 * CompletionScreenKt$CompletionContent$2$1$5.footerAction, which receives both callbacks together
 * with the item and returns a result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.data.api.CompletionFooterItem;

import kotlin.jvm.functions.Function0;

public final class CompletionFooterActionProvider implements Function0 {
    public final CompletionFooterItem footerItem;
    public final Function0 onShare;
    public final Function0 onDone;



    public CompletionFooterActionProvider(CompletionFooterItem footerItem, Function0 onShare, Function0 onDone) {
        this.footerItem = footerItem;
        this.onShare = onShare;
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CompletionScreenKt$CompletionContent$2$1$5.footerAction(this.footerItem, this.onShare, this.onDone);
    }
}
