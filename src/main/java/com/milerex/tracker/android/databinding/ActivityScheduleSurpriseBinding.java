/*
 * Binds the activity_schedule_surprise layout: inflate builds the tree and bind resolves each
 * required child by ID into final fields. bind checks views in a fixed order and throws
 * NullPointerException naming the first ID it cannot find. The root RelativeLayout is stored both
 * as rootView and as parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScheduleSurpriseBinding implements ViewBinding {


    /**
     * Returned by getRoot; it is the same object as parentLayout.
     */
    private final RelativeLayout rootView;

    
    /**
     * Found by ID under the root in bind; non-null on any instance bind returns.
     */
    public final LinearLayout letsGetStartedC;
    public final LinearLayout llCancel;
    public final RelativeLayout parentLayout;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public final TextView tvYesMeditate;

    /**
     * Only bind calls this constructor; the root arrives twice, as relativeLayout and
     * relativeLayout2.
     */
    private ActivityScheduleSurpriseBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, ProgressBar progressBar, RecyclerView recyclerView2, TextView textView) {
        this.rootView = relativeLayout;
        this.letsGetStartedC = linearLayout;
        this.llCancel = linearLayout2;
        this.parentLayout = relativeLayout2;
        this.progress = progressBar;
        this.recyclerView = recyclerView2;
        this.tvYesMeditate = textView;
    }

    public static ActivityScheduleSurpriseBinding inflate (LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityScheduleSurpriseBinding inflate (LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout root, not the parent, is returned; with z true the
        // root is added by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_schedule_surprise, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityScheduleSurpriseBinding bind (View view) {
        // i is set to each ID before it is searched for, so the final error names the first
        // missing view; later lookups are skipped once one fails.
        int i = R.id.lets_get_started_c;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lets_get_started_c);
        if (linearLayout != null) {
            i = R.id.llCancel;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llCancel);
            if (linearLayout2 != null) {
                // Cast, not looked up, so i stays at R.id.llCancel here; a root of another type
                // throws ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                if (progressBar != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView2 != null) {
                        i = R.id.tv_yes_meditate;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_yes_meditate);
                        if (textView != null) {
                            // Reached only after all five lookups succeed.
                            return new ActivityScheduleSurpriseBinding(relativeLayout, linearLayout, linearLayout2, relativeLayout, progressBar, recyclerView2, textView);
                        }
                    }
                }
            }
        }
        // The resource name (package:type/entry) of the ID in i is appended to the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
