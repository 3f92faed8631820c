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

import u6.ViewBinding;
import u6.ViewBindings;

/**
 * Holds typed references to the views of R.layout.activity_sattva_options. Every field is final
 * and set once in the constructor, so a binding never changes after bind returns.
 */
public final class ActivitySattvaOptionsBinding implements ViewBinding {


    private final RelativeLayout rootView;

    
    public final FrameLayout frameContainer;
    public final NestedScrollView layScroll;
    public final RelativeLayout lltBottom;
    public final RelativeLayout parentLayout;
    public final ProgressBar progress;
    public final AppCompatTextView tvContinue;
    public final AppCompatTextView tvSkip;


    /**
     * parentLayout and rootView receive the same RelativeLayout, because bind passes that one
     * object twice.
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
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false and added by hand afterwards, so bind always
     * gets the layout's own root rather than the parent. viewGroup must be non-null when z is
     * true.
     */
    public static ActivitySattvaOptionsBinding inflate (LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_sattva_options, viewGroup, false);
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
        // i is set to each id before its lookup, so the exception below names the first view that
        // was missing.
        int i = R.ViewIds.frameContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.a(R.ViewIds.frameContainer, view);
        if (frameLayout != null) {
            i = R.ViewIds.lay_scroll;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.a(R.ViewIds.lay_scroll, view);
            if (nestedScrollView != null) {
                i = R.ViewIds.llt_bottom;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.a(R.ViewIds.llt_bottom, view);
                if (relativeLayout != null) {
                    // The root is cast rather than looked up. This does not change i, so a root of
                    // another type throws ClassCastException instead of the missing-view error.
                    RelativeLayout relativeLayout2 = (RelativeLayout) view;
                    i = R.ViewIds.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.a(R.ViewIds.progress, view);
                    if (progressBar != null) {
                        i = R.ViewIds.tvContinue;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.a(R.ViewIds.tvContinue, view);
                        if (appCompatTextView != null) {
                            i = R.ViewIds.tvSkip;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.a(R.ViewIds.tvSkip, view);
                            if (appCompatTextView2 != null) {
                                return new ActivitySattvaOptionsBinding(relativeLayout2, frameLayout, nestedScrollView, relativeLayout, relativeLayout2, progressBar, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Lookups after that one are never attempted.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
