/*
 * Inflates the widget_streak1_layout layout and binds its children to public fields. The root is a
 * RelativeLayout, and the children are seven day ImageViews followed by a count TextView and a
 * title TextView. Either inflate overload leads into bind, which performs nine child lookups in
 * order and builds the binding only when all nine return a view. A missing child stops the chain
 * and produces a NullPointerException carrying the resource name of the id that failed.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class WidgetStreak1LayoutBinding implements ViewBinding {
    /**
     * imgDay1 through imgDay7 are filled from img_day1 through img_day7 in matching order, so the
     * number in each field and its id agree one to one.
     */
    @NonNull
    public final ImageView imgDay1;
    @NonNull
    public final ImageView imgDay2;
    @NonNull
    public final ImageView imgDay3;
    @NonNull
    public final ImageView imgDay4;
    @NonNull
    public final ImageView imgDay5;
    @NonNull
    public final ImageView imgDay6;
    @NonNull
    public final ImageView imgDay7;
    @NonNull
    public final TextView tvStreakCount;
    @NonNull
    public final TextView tvStreakTitle;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Takes the root first and then the nine children in the order bind finds them. The compiler
     * treats the seven ImageView parameters as interchangeable by position, so reordering either
     * list would silently swap which day image each field holds.
     */
    private WidgetStreak1LayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.imgDay1 = imageView;
        this.imgDay2 = imageView2;
        this.imgDay3 = imageView3;
        this.imgDay4 = imageView4;
        this.imgDay5 = imageView5;
        this.imgDay6 = imageView6;
        this.imgDay7 = imageView7;
        this.tvStreakCount = textView;
        this.tvStreakTitle = textView2;
    }

    @NonNull
    public static WidgetStreak1LayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetStreak1LayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z false, the returned root is left detached and the caller decides where it goes.
        // With z true, addView appends it as the last child of viewGroup, which then must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.widget_streak1_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WidgetStreak1LayoutBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int i = 2131428552;
        // Each lookup is guarded by the previous one succeeding, so at most one lookup fails per
        // call. For example, if img_day4 is missing, the first three images are found and i is
        // updated for the fourth. The lookups for days five to seven and for both TextViews never
        // run.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_day1);
        if (imageView != null) {
            i = 2131428553;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_day2);
            if (imageView2 != null) {
                i = 2131428554;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_day3);
                if (imageView3 != null) {
                    i = 2131428555;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_day4);
                    if (imageView4 != null) {
                        i = 2131428556;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_day5);
                        if (imageView5 != null) {
                            i = 2131428557;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_day6);
                            if (imageView6 != null) {
                                i = 2131428558;
                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_day7);
                                if (imageView7 != null) {
                                    i = 2131431039;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_streakCount);
                                    if (textView != null) {
                                        i = 2131431041;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_streakTitle);
                                        if (textView2 != null) {
                                            // The root is cast to RelativeLayout only at this
                                            // point, so a different root type throws
                                            // ClassCastException after all nine lookups succeed.
                                            return new WidgetStreak1LayoutBinding((RelativeLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. At that point i holds the id of that
        // lookup, and getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
