package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import u6.ViewBinding;
import u6.ViewBindings;

/**
 * Typed references to the views of R.layout.activity_see_all, assigned once in the constructor.
 */
public final class ActivitySeeAllBinding implements ViewBinding {


    private final LinearLayout rootView;

    
    public final ImageView back;
    /**
     * bottomSheet is the root LinearLayout itself, not a child found by lookup.
     */
    public final LinearLayout bottomSheet;
    public final ImageView imgRightArrow;
    public final RelativeLayout layTop;
    public final LinearLayout llUnlockSurprise;
    public final RecyclerView seeAllRecyclerView;
    public final TextView tvsurprises;
    public final TextView unlockedSurprisesText;

    /**
     * bind passes the root twice, once as rootView and once as bottomSheet, so both fields point
     * at one view.
     */
    private ActivitySeeAllBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ImageView imageView2, RelativeLayout relativeLayout, LinearLayout linearLayout3, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.back = imageView;
        this.bottomSheet = linearLayout2;
        this.imgRightArrow = imageView2;
        this.layTop = relativeLayout;
        this.llUnlockSurprise = linearLayout3;
        this.seeAllRecyclerView = recyclerView;
        this.tvsurprises = textView;
        this.unlockedSurprisesText = textView2;
    }

    public static ActivitySeeAllBinding inflate (LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot false followed by addView keeps the returned view as the layout root that bind
     * needs. If z is true, viewGroup must not be null.
     */
    public static ActivitySeeAllBinding inflate (LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_see_all, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySeeAllBinding bind (View view) {
        // i is updated before each lookup, so the thrown message names the first view not found.
        int i = R.ViewIds.back;
        ImageView imageView = (ImageView) ViewBindings.a(R.ViewIds.back, view);
        if (imageView != null) {
            // The root is cast right after the first lookup and i is left unchanged. A root of
            // another type throws ClassCastException, which skips the missing-view message.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.ViewIds.imgRightArrow;
            ImageView imageView2 = (ImageView) ViewBindings.a(R.ViewIds.imgRightArrow, view);
            if (imageView2 != null) {
                i = R.ViewIds.lay_top;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.a(R.ViewIds.lay_top, view);
                if (relativeLayout != null) {
                    i = R.ViewIds.llUnlockSurprise;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.a(R.ViewIds.llUnlockSurprise, view);
                    if (linearLayout2 != null) {
                        i = R.ViewIds.seeAllRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.a(R.ViewIds.seeAllRecyclerView, view);
                        if (recyclerView != null) {
                            i = R.ViewIds.tvsurprises;
                            TextView textView = (TextView) ViewBindings.a(R.ViewIds.tvsurprises, view);
                            if (textView != null) {
                                i = R.ViewIds.unlockedSurprisesText;
                                TextView textView2 = (TextView) ViewBindings.a(R.ViewIds.unlockedSurprisesText, view);
                                if (textView2 != null) {
                                    return new ActivitySeeAllBinding(linearLayout, imageView, linearLayout, imageView2, relativeLayout, linearLayout2, recyclerView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Later lookups are not attempted.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
