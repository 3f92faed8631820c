/*
 * Carries every input of one reminder sheet (nine strings, a list, three callbacks and three ints)
 * so the sheet can be drawn later by a two-argument call. Each invoke passes all of them
 * unchanged, in field order, to reminderSheet, followed by the Composer and Integer it receives,
 * and returns the result. Nothing is computed or checked here, so a null field reaches
 * reminderSheet as null.
 */
package com.milerex.tracker.android.dialog;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReminderSheetComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String buttonText;
    public final String hint;
    public final String label;
    public final String helperText;
    public final String errorText;
    public final String placeholder;
    public final List items;
    public final Function2 content;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final int sizeX;
    public final int sizeY;
    public final int mask;

    public ReminderSheetComposable(String title, String subtitle, String description, String buttonText, String hint, String label, String helperText, String errorText, String placeholder, List items, Function2 content, Function0 onDismiss, Function1 onSelect, int sizeX, int sizeY, int mask) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.buttonText = buttonText;
        this.hint = hint;
        this.label = label;
        this.helperText = helperText;
        this.errorText = errorText;
        this.placeholder = placeholder;
        this.items = items;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first call argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. A null second argument passes through its cast as null.
        return ReminderBottomSheetFragmentKt.reminderSheet(title, subtitle, description, buttonText, hint, label, helperText, errorText, placeholder, items, content, onDismiss, onSelect, sizeX, sizeY, mask, (Composer) o, (Integer) o2);
    }
}
