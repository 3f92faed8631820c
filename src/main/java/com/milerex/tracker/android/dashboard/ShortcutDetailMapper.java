/*
 * Kotlin one-argument function with two unrelated branches chosen by kind. Kind 0 casts the target
 * to RecentlyPlayedActivity and the argument to a shortcut Detail for onShortcutDetail. Any other
 * kind casts them to DefaultNfcCardScanner and an NFC Tag for DefaultNfcCardScanner.a.
 */
package com.milerex.tracker.android.dashboard;

import android.nfc.Tag;

import com.milerex.tracker.android.utils.Models;
import com.stripe.android.common.nfcscan.scanner.DefaultNfcCardScanner;

import kotlin.jvm.functions.Function1;

public final class ShortcutDetailMapper implements Function1 {
    public final int kind;
    public final Object target;

    public ShortcutDetailMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target's class must match the branch kind selects, else the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Models.UserShortcutDetails.Response.Detail detail = (Models.UserShortcutDetails.Response.Detail)obj;
                return RecentlyPlayedActivity$loadShortcutData$1$1.onShortcutDetail((RecentlyPlayedActivity)target, detail);
            default:
                Tag tag = (Tag)obj;
                return DefaultNfcCardScanner.a((DefaultNfcCardScanner)target, tag);
        }
    }
}
