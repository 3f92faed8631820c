/*
 * Inflates the widget_layout layout, whose root is a FrameLayout, and exposes seven of its
 * descendants as typed public fields. Both inflate overloads pass through bind. bind checks the
 * children one at a time in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. getRoot hands back the FrameLayout
 * kept in the private rootView field.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class WidgetLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ImageView imgRefresh;
    @NonNull
    public final LinearLayout layRefresh;
    @NonNull
    public final ProgressBar pbWidget;
    @NonNull
    private final FrameLayout rootView;
    /**
     * Declared as a ListView, and bind casts the stack_view child to that type, so the view under
     * that id must be a ListView or a subclass of it.
     */
    @NonNull
    public final ListView stackView;
    @NonNull
    public final TextView tvRefreshtime;
    @NonNull
    public final TextView tvTitle;

    /**
     * The three TextView parameters arrive in one order and are stored as emptyView, tvRefreshtime
     * and tvTitle. Because they share a type, swapping them at the call in bind would still
     * compile but would wire the wrong views.
     */
    private WidgetLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull ListView listView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = frameLayout;
        this.emptyView = textView;
        this.imgRefresh = imageView;
        this.layRefresh = linearLayout;
        this.pbWidget = progressBar;
        this.stackView = listView;
        this.tvRefreshtime = textView2;
        this.tvTitle = textView3;
    }

    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attaching is done by addView rather than by the inflater, so when z is true viewGroup
        // must be non-null. When z is false, a given parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.widget_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WidgetLayoutBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int i = 2131428165;
        // Each lookup sets i first and runs only if the one before it succeeded. For example, if
        // lay_refresh is absent, the chain stops at the third lookup and the exception names that
        // id rather than any earlier one.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.empty_view);
        if (textView != null) {
            i = 2131428828;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_refresh);
            if (imageView != null) {
                i = 2131429062;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_refresh);
                if (linearLayout != null) {
                    i = 2131429791;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb_widget);
                    if (progressBar != null) {
                        i = 2131430415;
                        ListView listView = (ListView) ViewBindings.findChildViewById(view, R.id.stack_view);
                        if (listView != null) {
                            i = 2131431167;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_refreshtime);
                            if (textView2 != null) {
                                i = 2131431076;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                if (textView3 != null) {
                                    // The root is cast only here, after every child was found, so
                                    // a root that is not a FrameLayout throws ClassCastException
                                    // only once all seven lookups have succeeded.
                                    return new WidgetLayoutBinding((FrameLayout) view, textView, imageView, linearLayout, progressBar, listView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
