/*
 * Inflates the widget_item layout and keeps typed references to its root LinearLayout, one
 * TextView and one ImageView. Both inflate overloads end in bind, and callers holding an already
 * inflated view can call bind directly. bind looks up each required child and throws if one is
 * missing, so a returned binding always has every field set.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class WidgetItemBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout object as rootView, because bind passes the root view into both
     * constructor slots.
     */
    @NonNull
    public final LinearLayout itemShortcut;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView widgetItem;
    @NonNull
    public final ImageView widgetItem1;

    private WidgetItemBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.itemShortcut = linearLayout2;
        this.widgetItem = textView;
        this.widgetItem1 = imageView;
    }

    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is given to the inflater only so it can build layout params, with attaching
        // turned off. The explicit addView below attaches the view only when z is true, and in
        // that case viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.widget_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WidgetItemBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-view message.
        LinearLayout linearLayout = (LinearLayout) view;
        // id of the view being looked up, reported if it is missing
        int i = 2131431946;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.widget_item);
        if (textView != null) {
            i = 2131431947;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.widget_item_1);
            if (imageView != null) {
                return new WidgetItemBinding(linearLayout, linearLayout, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
