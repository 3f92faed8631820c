/*
 * Binds the views of the me_frag layout to typed, final fields, including a pull-to-refresh list
 * and several RelativeLayout containers. Both inflate overloads funnel into bind, which checks
 * fourteen child ids in a fixed order and throws at the first one that is absent. The root is cast
 * to RelativeLayout only when the binding is built. So a layout missing a required id fails with
 * the missing-view message before any cast of the root is tried.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.milerex.tracker.android.R;

public final class MeFragBinding implements ViewBinding {

    /**
     * The view given to bind, cast to RelativeLayout when the binding is constructed; getRoot
     * returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addSession;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout emptyMe;

    @NonNull
    public final PullToRefreshListView everyOneListView;

    @NonNull
    public final TextView everyOneUserNotificationText;

    @NonNull
    public final TextView manualsession;

    @NonNull
    public final TextView mynotes;

    @NonNull
    public final RelativeLayout nonEmptyMe;

    @NonNull
    public final TextView startSession;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout topHolder;

    /**
     * Despite its tv prefix this is bound as a RelativeLayout, so TextView methods are not
     * available on it without a further lookup of its children.
     */
    @NonNull
    public final RelativeLayout tvLoadMore;

    @NonNull
    public final TextView tvMeAdd;

    @NonNull
    public final TextView txtLoadMore;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup sits inside the success branch of the one before it, so the first null result
     * skips all later lookups and falls through to the throw. A child whose id matches but whose
     * class differs makes that cast throw ClassCastException.
     */
    @NonNull
    public static MeFragBinding bind(@NonNull View view) {
        // i5 is updated before every lookup so that, on failure, it holds the id that was not
        // found.
        int i5 = R.id.addSession;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addSession);
        if (textView != null) {
            i5 = R.id.back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (imageView != null) {
                i5 = R.id.emptyMe;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.emptyMe);
                if (relativeLayout != null) {
                    i5 = R.id.everyOneListView;
                    // Cast to the pull-to-refresh library's list type; a plain ListView under this
                    // id would fail the cast.
                    PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) ViewBindings.findChildViewById(view, R.id.everyOneListView);
                    if (pullToRefreshListView != null) {
                        i5 = R.id.everyOneUserNotificationText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.everyOneUserNotificationText);
                        if (textView2 != null) {
                            i5 = R.id.manualsession;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.manualsession);
                            if (textView3 != null) {
                                i5 = R.id.mynotes;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.mynotes);
                                if (textView4 != null) {
                                    i5 = R.id.nonEmptyMe;
                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.nonEmptyMe);
                                    if (relativeLayout2 != null) {
                                        i5 = R.id.startSession;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.startSession);
                                        if (textView5 != null) {
                                            i5 = R.id.title;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                            if (textView6 != null) {
                                                i5 = R.id.topHolder;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.topHolder);
                                                if (relativeLayout3 != null) {
                                                    i5 = R.id.tvLoadMore;
                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.tvLoadMore);
                                                    if (relativeLayout4 != null) {
                                                        i5 = R.id.tvMeAdd;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tvMeAdd);
                                                        if (textView7 != null) {
                                                            i5 = R.id.txtLoadMore;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.txtLoadMore);
                                                            if (textView8 != null) {
                                                                // The root cast happens only here, after all
                                                                // fourteen children were found, so a missing child
                                                                // is reported before a wrong root type. Argument
                                                                // order must track the constructor's parameter
                                                                // order.
                                                                return new MeFragBinding((RelativeLayout) view, textView, imageView, relativeLayout, pullToRefreshListView, textView2, textView3, textView4, relativeLayout2, textView5, textView6, relativeLayout3, relativeLayout4, textView7, textView8);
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
        // Example: if the first seven ids are found but nonEmptyMe is not, i5 is R.id.nonEmptyMe
        // and the exception message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(i5);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private and unchecked; bind has already guaranteed that every argument is non-null.
     */
    private MeFragBinding(@NonNull RelativeLayout rootView, @NonNull TextView addSession, @NonNull ImageView back, @NonNull RelativeLayout emptyMe, @NonNull PullToRefreshListView everyOneListView, @NonNull TextView everyOneUserNotificationText, @NonNull TextView manualsession, @NonNull TextView mynotes, @NonNull RelativeLayout nonEmptyMe, @NonNull TextView startSession, @NonNull TextView title, @NonNull RelativeLayout topHolder, @NonNull RelativeLayout tvLoadMore, @NonNull TextView tvMeAdd, @NonNull TextView txtLoadMore) {
        this.rootView = rootView;
        this.addSession = addSession;
        this.back = back;
        this.emptyMe = emptyMe;
        this.everyOneListView = everyOneListView;
        this.everyOneUserNotificationText = everyOneUserNotificationText;
        this.manualsession = manualsession;
        this.mynotes = mynotes;
        this.nonEmptyMe = nonEmptyMe;
        this.startSession = startSession;
        this.title = title;
        this.topHolder = topHolder;
        this.tvLoadMore = tvLoadMore;
        this.tvMeAdd = tvMeAdd;
        this.txtLoadMore = txtLoadMore;
    }

    /**
     * Inflates without a parent, so no layout parameters are derived from a container and nothing
     * is attached.
     */
    @NonNull
    public static MeFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; parent only supplies layout parameters here, and
        // attaching is done below only when the caller asks.
        View root = inflater.inflate(R.layout.me_frag, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
