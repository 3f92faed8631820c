/*
 * Collects typed references to the views of the activity_sattva_options layout so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by ID, stops at the first one that is absent, and
 * otherwise hands every reference to the private constructor. All fields are final and set once,
 * so one instance describes exactly one inflated tree.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySattvaOptionsBinding implements ViewBinding {


    /**
     * Root of the bound tree, returned by getRoot; bind stores the same object in parentLayout as
     * well.
     */
    private final RelativeLayout rootView;

    
    /**
     * Each of these is found by ID below the root, so none is null on an instance that bind
     * returned, because any absent view stops binding first.
     */
    public final FrameLayout frameContainer;
    public final NestedScrollView layScroll;
    public final RelativeLayout lltBottom;
    /**
     * Not looked up by ID: bind casts the root view itself and passes it here and as rootView.
     */
    public final RelativeLayout parentLayout;
    public final ProgressBar progress;
    public final AppCompatTextView tvContinue;
    public final AppCompatTextView tvSkip;


    /**
     * Only bind calls this constructor. Local names shift between the two methods: bind's
     * relativeLayout (the bottom bar) arrives here as relativeLayout2, and its root arrives as
     * both relativeLayout and relativeLayout3.
     */
    private ActivitySattvaOptionsBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, NestedScrollView nestedScrollView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ProgressBar progressBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = relativeLayout;
        this.frameContainer = frameLayout;
        this.layScroll = nestedScrollView;
        this.lltBottom = relativeLayout2;
        this.parentLayout = relativeLayout3;
        this.progress = progressBar;
        this.tvContinue = appCompatTextView;
        this.tvSkip = appCompatTextView2;
    }

    public static ActivitySattvaOptionsBinding inflate (LayoutInflater layoutInflater) {
        // Builds a detached tree with no parent, so nothing is attached and the caller places
        // getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySattvaOptionsBinding inflate (LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent, and a non-null viewGroup still supplies the root's layout parameters.
        View inflate = layoutInflater.inflate(R.layout.activity_sattva_options, viewGroup, false);
        // Attaching is done by hand only when z is true, and then viewGroup must be non-null or
        // addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySattvaOptionsBinding bind (View view) {
        // i always holds the ID being searched for, so a null result falls through to the throw
        // with that ID. For example, if frameContainer is found but lay_scroll is not, i is
        // R.id.lay_scroll at the throw.
        int i = R.id.frameContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameContainer);
        if (frameLayout != null) {
            i = R.id.lay_scroll;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.lay_scroll);
            if (nestedScrollView != null) {
                i = R.id.llt_bottom;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.llt_bottom);
                if (relativeLayout != null) {
                    // The root is cast rather than searched for, and i is not changed for it; a
                    // root of another type throws ClassCastException instead of the missing-view
                    // error.
                    RelativeLayout relativeLayout2 = (RelativeLayout) view;
                    i = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                    if (progressBar != null) {
                        i = R.id.tvContinue;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvContinue);
                        if (appCompatTextView != null) {
                            i = R.id.tvSkip;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSkip);
                            if (appCompatTextView2 != null) {
                                // Reached only when all six lookups succeed; the root is passed
                                // twice, as rootView and as parentLayout.
                                return new ActivitySattvaOptionsBinding(relativeLayout2, frameLayout, nestedScrollView, relativeLayout, relativeLayout2, progressBar, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into a name of the form package:type/entry, so the
        // message names the absent view rather than a bare number.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
