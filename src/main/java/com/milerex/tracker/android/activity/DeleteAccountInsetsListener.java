package com.milerex.tracker.android.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;

// Serves both as a window insets callback and as a deque constructor for gson.
public final class DeleteAccountInsetsListener implements OnApplyWindowInsetsListener, ObjectConstructor {

    /**
     * Each call returns a new empty ArrayDeque, so no two constructed collections are the same
     * instance.
     */
    @Override // com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
    public Object construct() {
        return new ArrayDeque();
    }

    /**
     * Returns whatever DeleteAccountActivity.applyInsetsPadding yields, so how the insets are
     * consumed is decided there.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return DeleteAccountActivity.applyInsetsPadding(view, windowInsetsCompat);
    }
}
