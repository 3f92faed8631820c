/*
 * Captures the user name, edit callback and $$changed so LiteProfileScreenKt.profileHeaderContent
 * can be called again with them and the caller's Composer and Integer.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiteProfileHeaderContent implements Function2 {
    public final int $$changed;
    public final Function0 $onEdit;
    public final String $userName;

    public LiteProfileHeaderContent(String str, Function0 function0, int i) {
        // Stored as passed and handed on unchanged, so any null or empty check falls to
        // profileHeaderContent, not to this class.
        this.$userName = str;
        this.$onEdit = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteProfileScreenKt.profileHeaderContent(this.$userName, this.$onEdit, this.$$changed, (Composer) obj, (Integer) obj2);
    }
}
