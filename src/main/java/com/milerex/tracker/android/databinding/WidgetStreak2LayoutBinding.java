/*
 * Inflates the widget_streak2_layout layout and binds twenty-six of its descendants: seven day
 * images, a data LinearLayout, a login Button, seven date and seven day TextViews, the streak
 * count and title, and a widget image. Either inflate overload ends in bind. bind looks up each
 * child in a fixed sequence and builds the binding only after all twenty-six are found. The first
 * absent id ends the sequence with a NullPointerException naming it, and the RelativeLayout root
 * is kept privately and handed back by getRoot.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class WidgetStreak2LayoutBinding implements ViewBinding {
    /**
     * imgDay1 through imgDay7 receive the views with ids img_day1 through img_day7, in that order;
     * these are the first seven lookups in bind.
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
    /**
     * layData and loginButton are looked up right after the day images, as the eighth and ninth
     * children.
     */
    @NonNull
    public final LinearLayout layData;
    @NonNull
    public final Button loginButton;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * tvDate1 through tvDate7 are bound from tv_date1 through tv_date7, which are lookups ten to
     * sixteen.
     */
    @NonNull
    public final TextView tvDate1;
    @NonNull
    public final TextView tvDate2;
    @NonNull
    public final TextView tvDate3;
    @NonNull
    public final TextView tvDate4;
    @NonNull
    public final TextView tvDate5;
    @NonNull
    public final TextView tvDate6;
    @NonNull
    public final TextView tvDate7;
    /**
     * tvDay1 through tvDay7 come from tv_day1 through tv_day7, which are lookups seventeen to
     * twenty-three. They are a separate set of views from the tvDate fields, even though both are
     * numbered one to seven.
     */
    @NonNull
    public final TextView tvDay1;
    @NonNull
    public final TextView tvDay2;
    @NonNull
    public final TextView tvDay3;
    @NonNull
    public final TextView tvDay4;
    @NonNull
    public final TextView tvDay5;
    @NonNull
    public final TextView tvDay6;
    @NonNull
    public final TextView tvDay7;
    /**
     * tvStreakCount and tvStreakTitle are bound from tv_streakCount and tv_streakTitle as lookups
     * twenty-four and twenty-five. Only the references are stored here, and no text is set.
     */
    @NonNull
    public final TextView tvStreakCount;
    @NonNull
    public final TextView tvStreakTitle;
    /**
     * widgetImage is the last lookup in bind, so a layout missing only this view still runs all
     * twenty-five earlier lookups before the exception.
     */
    @NonNull
    public final ImageView widgetImage;

    /**
     * Parameters mirror the call in bind: the root, seven ImageViews, the LinearLayout, the
     * Button, sixteen TextViews, then one more ImageView. The TextViews map by position, so
     * textView8 becomes tvDay1 and textView15 becomes tvStreakCount. Any reordering of parameters
     * or assignments would compile but swap views between fields.
     */
    private WidgetStreak2LayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull ImageView imageView8) {
        // rootView is stored but kept private, so outside code reaches the root only through
        // getRoot.
        this.rootView = relativeLayout;
        this.imgDay1 = imageView;
        this.imgDay2 = imageView2;
        this.imgDay3 = imageView3;
        this.imgDay4 = imageView4;
        this.imgDay5 = imageView5;
        this.imgDay6 = imageView6;
        this.imgDay7 = imageView7;
        this.layData = linearLayout;
        this.loginButton = button;
        this.tvDate1 = textView;
        this.tvDate2 = textView2;
        this.tvDate3 = textView3;
        this.tvDate4 = textView4;
        this.tvDate5 = textView5;
        this.tvDate6 = textView6;
        this.tvDate7 = textView7;
        // The numbering continues from the date views: textView8 through textView14 go to tvDay1
        // through tvDay7, which leaves textView15 and textView16 for the two streak fields.
        this.tvDay1 = textView8;
        this.tvDay2 = textView9;
        this.tvDay3 = textView10;
        this.tvDay4 = textView11;
        this.tvDay5 = textView12;
        this.tvDay6 = textView13;
        this.tvDay7 = textView14;
        this.tvStreakCount = textView15;
        this.tvStreakTitle = textView16;
        this.widgetImage = imageView8;
    }

    @NonNull
    public static WidgetStreak2LayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching. The inflater therefore has no parent to build
        // layout params from, and the caller must add the returned root somewhere itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WidgetStreak2LayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is handed to the inflater only for layout params, with attaching turned off.
        // The explicit addView below attaches the view when z is true, and then a null viewGroup
        // would throw.
        View inflate = layoutInflater.inflate(R.layout.widget_streak2_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs whether or not the view was attached. So when z is true and a child is
        // missing, the exception comes after the view has already been added to viewGroup.
        return bind(inflate);
    }

    /**
     * Accepts an already inflated view, so callers holding a widget_streak2_layout root can bind
     * it without inflating again. The view must be a RelativeLayout with every listed id somewhere
     * below it.
     */
    @NonNull
    public static WidgetStreak2LayoutBinding bind(@NonNull View view) {
        // id of the view being looked up, reported if it is missing
        int i = 2131428552;
        // Each lookup sits inside the success branch of the one before, so the lookups stop at the
        // first null. Example: if tv_date5 is missing, bind finds the seven images, the layout,
        // the button and tv_date1 to tv_date4. It then sets i for the fifth date view, gets null
        // and falls through to the throw.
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
                                    i = 2131428954;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_data);
                                    if (linearLayout != null) {
                                        i = 2131429365;
                                        // The Button cast means the view under loginButton must be
                                        // a Button or a subclass. Any other widget type throws
                                        // ClassCastException here rather than the missing-view
                                        // exception.
                                        Button button = (Button) ViewBindings.findChildViewById(view, R.id.loginButton);
                                        if (button != null) {
                                            i = 2131430836;
                                            // The date views are checked in ascending order, so
                                            // whichever one is absent first is the one named in
                                            // the message.
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date1);
                                            if (textView != null) {
                                                i = 2131430837;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date2);
                                                if (textView2 != null) {
                                                    i = 2131430838;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date3);
                                                    if (textView3 != null) {
                                                        i = 2131430839;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date4);
                                                        if (textView4 != null) {
                                                            i = 2131430840;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date5);
                                                            if (textView5 != null) {
                                                                i = 2131430841;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date6);
                                                                if (textView6 != null) {
                                                                    i = 2131430842;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date7);
                                                                    if (textView7 != null) {
                                                                        i = 2131430846;
                                                                        // From here the TextView locals continue the
                                                                        // numbering from the date views, so textView8 holds
                                                                        // tv_day1. This numbering must stay in step with the
                                                                        // constructor's parameter order.
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day1);
                                                                        if (textView8 != null) {
                                                                            i = 2131430847;
                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day2);
                                                                            if (textView9 != null) {
                                                                                i = 2131430848;
                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day3);
                                                                                if (textView10 != null) {
                                                                                    i = 2131430849;
                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day4);
                                                                                    if (textView11 != null) {
                                                                                        i = 2131430850;
                                                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day5);
                                                                                        if (textView12 != null) {
                                                                                            i = 2131430851;
                                                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day6);
                                                                                            if (textView13 != null) {
                                                                                                i = 2131430852;
                                                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day7);
                                                                                                if (textView14 != null) {
                                                                                                    i = 2131431039;
                                                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_streakCount);
                                                                                                    if (textView15 != null) {
                                                                                                        i = 2131431041;
                                                                                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_streakTitle);
                                                                                                        if (textView16 != null) {
                                                                                                            i = 2131431945;
                                                                                                            // This is the last of the twenty-six lookups, and a
                                                                                                            // null here is reported with the id set just above.
                                                                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.widget_image);
                                                                                                            if (imageView8 != null) {
                                                                                                                // The root is cast to RelativeLayout only after all
                                                                                                                // children are found. The argument list must follow
                                                                                                                // the constructor's order exactly, because most
                                                                                                                // arguments share a type with their neighbours.
                                                                                                                return new WidgetStreak2LayoutBinding((RelativeLayout) view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, linearLayout, button, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, imageView8);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup, since the success path returns above, so i holds
        // the id that was last tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the very view that bind received as its root, stored by reference at
        // construction.
        return this.rootView;
    }
}
