/*
 * Wraps the meditation_custom_tab layout, whose root is a single TextView, so the binding exposes
 * only that root and does no child lookups.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class MeditationCustomTabBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MeditationCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeditationCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meditation_custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeditationCustomTabBinding bind(@NonNull View view) {
        // Rejects a null view with a NullPointerException whose message is rootView; a non-null
        // view that is not a TextView fails the cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new MeditationCustomTabBinding((TextView) view);
    }

    private MeditationCustomTabBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }
}
