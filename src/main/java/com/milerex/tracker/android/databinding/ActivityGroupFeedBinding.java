/*
 * Ties the activity_group_feed layout to typed references for its top-bar icons, carousel list,
 * feed and bottom sections, join section, load-more row and group labels. It also holds a nested
 * binding for the included check-in session layout. inflate builds the tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and returns a complete instance, or
 * throws naming the first missing id. The included layout is found as a plain view and then bound
 * through LayoutCheckinSessionBinding, so includeSession exposes that layout's own references
 * rather than one view.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind calls the private constructor, and only after every lookup succeeds, so no field of an
 * instance is null.
 */
public final class ActivityGroupFeedBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RecyclerView carouselRecyclerView;
    public final AppCompatImageView imgAdminWidget;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgGroupDot;
    public final AppCompatImageView imgGroupSurprise;
    public final AppCompatImageView imgReward;
    /**
     * Holds a binding built from the view found under R.id.includeSession, not the view itself.
     */
    public final LayoutCheckinSessionBinding includeSession;
    public final RelativeLayout layTop;
    public final LinearLayoutCompat llBottomSection;
    public final LinearLayoutCompat llContainer;
    public final LinearLayoutCompat llFeedSection;
    /**
     * The root view under a second name; no child lookup backs it.
     */
    public final RelativeLayout parentLayout;
    public final RelativeLayout rlJoinSection;
    public final RelativeLayout rlLoadMore;
    public final TextView tvLoadMore;
    public final AppCompatTextView txtGroupName;
    public final AppCompatTextView txtJoinGroupDes;

    private ActivityGroupFeedBinding(RelativeLayout rootView, RecyclerView carouselRecyclerView,
            AppCompatImageView imgAdminWidget, AppCompatImageView imgBack, AppCompatImageView imgGroupDot,
            AppCompatImageView imgGroupSurprise, AppCompatImageView imgReward,
            LayoutCheckinSessionBinding includeSession, RelativeLayout layTop, LinearLayoutCompat llBottomSection,
            LinearLayoutCompat llContainer, LinearLayoutCompat llFeedSection, RelativeLayout parentLayout,
            RelativeLayout rlJoinSection, RelativeLayout rlLoadMore, TextView tvLoadMore,
            AppCompatTextView txtGroupName, AppCompatTextView txtJoinGroupDes) {
        this.rootView = rootView;
        this.carouselRecyclerView = carouselRecyclerView;
        this.imgAdminWidget = imgAdminWidget;
        this.imgBack = imgBack;
        this.imgGroupDot = imgGroupDot;
        this.imgGroupSurprise = imgGroupSurprise;
        this.imgReward = imgReward;
        this.includeSession = includeSession;
        this.layTop = layTop;
        this.llBottomSection = llBottomSection;
        this.llContainer = llContainer;
        this.llFeedSection = llFeedSection;
        this.parentLayout = parentLayout;
        this.rlJoinSection = rlJoinSection;
        this.rlLoadMore = rlLoadMore;
        this.tvLoadMore = tvLoadMore;
        this.txtGroupName = txtGroupName;
        this.txtJoinGroupDes = txtJoinGroupDes;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment, so no container supplies the root's layout parameters, as for
     * an activity's content view.
     */
    public static ActivityGroupFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it. A given
     * parent is also handed to inflate to shape the root's layout parameters.
     */
    public static ActivityGroupFeedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the new root instead of parent, which is what bind must
        // receive.
        View root = inflater.inflate(R.layout.activity_group_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first null, so only one missing id is ever
     * reported. rootView must be a RelativeLayout for the parentLayout and constructor casts.
     */
    public static ActivityGroupFeedBinding bind(View rootView) {
        // Updated before each lookup so the exception can name the view that was not found.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.id.carouselRecyclerView;
            RecyclerView carouselRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.carouselRecyclerView);
            if (carouselRecyclerView == null) {
                break missingId;
            }

            id = R.id.imgAdminWidget;
            AppCompatImageView imgAdminWidget = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgAdminWidget);
            if (imgAdminWidget == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgGroupDot;
            AppCompatImageView imgGroupDot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgGroupDot);
            if (imgGroupDot == null) {
                break missingId;
            }

            id = R.id.imgGroupSurprise;
            AppCompatImageView imgGroupSurprise = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgGroupSurprise);
            if (imgGroupSurprise == null) {
                break missingId;
            }

            id = R.id.imgReward;
            AppCompatImageView imgReward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgReward);
            if (imgReward == null) {
                break missingId;
            }

            id = R.id.includeSession;
            // Typed as a plain View because this step only confirms the included layout is
            // present; its children are typed by the nested binding.
            View includeSession = ViewBindings.findChildViewById(rootView, R.id.includeSession);
            if (includeSession == null) {
                break missingId;
            }
            // The nested bind runs in sequence, so if it throws, this method stops before lay_top
            // and the later views are looked up.
            LayoutCheckinSessionBinding binding_includeSession = LayoutCheckinSessionBinding.bind(includeSession);

            id = R.id.lay_top;
            RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_top);
            if (layTop == null) {
                break missingId;
            }

            id = R.id.llBottomSection;
            LinearLayoutCompat llBottomSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llBottomSection);
            if (llBottomSection == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayoutCompat llContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llContainer);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.llFeedSection;
            LinearLayoutCompat llFeedSection = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llFeedSection);
            if (llFeedSection == null) {
                break missingId;
            }

            // The cast runs only after the first eleven lookups succeed, so a missing earlier
            // child is reported before a wrongly typed root would be.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.rlJoinSection;
            RelativeLayout rlJoinSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlJoinSection);
            if (rlJoinSection == null) {
                break missingId;
            }

            id = R.id.rlLoadMore;
            RelativeLayout rlLoadMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlLoadMore);
            if (rlLoadMore == null) {
                break missingId;
            }

            id = R.id.tvLoadMore;
            TextView tvLoadMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLoadMore);
            if (tvLoadMore == null) {
                break missingId;
            }

            id = R.id.txtGroupName;
            AppCompatTextView txtGroupName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtGroupName);
            if (txtGroupName == null) {
                break missingId;
            }

            id = R.id.txtJoinGroupDes;
            AppCompatTextView txtJoinGroupDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtJoinGroupDes);
            if (txtJoinGroupDes == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed. The nested binding, not the raw
            // included view, is passed on, and the second root cast makes rootView and
            // parentLayout the same object.
            return new ActivityGroupFeedBinding((RelativeLayout) rootView, carouselRecyclerView,
                    imgAdminWidget, imgBack, imgGroupDot, imgGroupSurprise, imgReward,
                    binding_includeSession, layTop, llBottomSection, llContainer, llFeedSection,
                    parentLayout, rlJoinSection, rlLoadMore, tvLoadMore, txtGroupName, txtJoinGroupDes);
        }
        // Only a break reaches this line. For example, a missing txtJoinGroupDes gives "Missing
        // required view with ID: <package>:id/txtJoinGroupDes".
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
