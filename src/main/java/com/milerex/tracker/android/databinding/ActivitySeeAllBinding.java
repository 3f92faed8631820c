/*
 * Binds the activity_see_all layout into final typed fields. inflate builds the tree and passes
 * its root to bind, which looks up each required child by ID in a fixed order and throws
 * NullPointerException naming the first ID it cannot find. Only when all lookups succeed does it
 * construct the binding. The root LinearLayout is stored both as rootView and as bottomSheet, so
 * those two fields are one object.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySeeAllBinding implements ViewBinding {


    /**
     * Returned by getRoot; identical to bottomSheet.
     */
    private final LinearLayout rootView;

    
    public final ImageView back;
    /**
     * Not looked up by ID: bind passes the root view here, so operations on bottomSheet act on the
     * whole tree's root.
     */
    public final LinearLayout bottomSheet;
    public final ImageView imgRightArrow;
    public final RelativeLayout layTop;
    public final LinearLayout llUnlockSurprise;
    public final RecyclerView seeAllRecyclerView;
    public final TextView tvsurprises;
    public final TextView unlockedSurprisesText;

    /**
     * Only bind calls this constructor. Names shift between the two methods: bind's root
     * linearLayout arrives as both linearLayout and linearLayout2, and bind's linearLayout2 (the
     * unlock-surprise row) arrives as linearLayout3.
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
     * attachToRoot is false so the layout root, not the parent, is returned; when z is true the
     * root is added by hand, which requires a non-null viewGroup.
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
        // i tracks the ID being searched for. For example, if back and imgRightArrow are found but
        // lay_top is not, i is R.id.lay_top when the throw runs, and no later lookup happens.
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            // The root is cast right after the first lookup and i is not updated for it; a root
            // that is not a LinearLayout throws ClassCastException instead of the missing-view
            // error.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.imgRightArrow;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgRightArrow);
            if (imageView2 != null) {
                i = R.id.lay_top;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lay_top);
                if (relativeLayout != null) {
                    i = R.id.llUnlockSurprise;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llUnlockSurprise);
                    if (linearLayout2 != null) {
                        i = R.id.seeAllRecyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.seeAllRecyclerView);
                        if (recyclerView != null) {
                            i = R.id.tvsurprises;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvsurprises);
                            if (textView != null) {
                                i = R.id.unlockedSurprisesText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.unlockedSurprisesText);
                                if (textView2 != null) {
                                    // Reached only after all seven lookups succeed; the root
                                    // appears twice in the argument list, for rootView and
                                    // bottomSheet.
                                    return new ActivitySeeAllBinding(linearLayout, imageView, linearLayout, imageView2, relativeLayout, linearLayout2, recyclerView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry name of the ID in i, which the message
        // carries in place of the raw integer.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
