/*
 * Ties the activity_group_details layout to typed references for its back and exit icons, group
 * image and initial, share-link row, add-member row, member list and text labels. The inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order. It then either returns an instance with every field set or throws, naming the
 * first id it could not find. The instance keeps no state beyond these references, so callers read
 * the public fields and use getRoot as the screen's content.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and only bind calls it, after checking every lookup, so each field of
 * an existing instance is non-null.
 */
public final class ActivityGroupDetailsBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgExit;
    public final CircularImageView imgGroupIcon;
    public final CircularImageView imgLetterBg;
    public final ImageView imgLink;
    public final RelativeLayout layTop;
    public final LinearLayoutCompat llGroupImage;
    public final LinearLayoutCompat llShareLink;
    /**
     * This is the root view itself, not a child, so no id lookup backs it and it is the same
     * object getRoot returns.
     */
    public final LinearLayoutCompat parentLayout;
    public final RelativeLayout profileHolder;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlAddMember;
    public final TextView txtAddMember;
    public final TextView txtEdit;
    public final TextView txtGroupDes;
    public final TextView txtInitial;
    public final TextView txtMembers;
    public final TextView txtName;
    public final TextView txtShare;

    /**
     * Only stores references that bind has already resolved and checked; it does no lookups of its
     * own.
     */
    private ActivityGroupDetailsBinding(LinearLayoutCompat rootView, AppCompatImageView imgBack,
            AppCompatImageView imgExit, CircularImageView imgGroupIcon, CircularImageView imgLetterBg,
            ImageView imgLink, RelativeLayout layTop, LinearLayoutCompat llGroupImage, LinearLayoutCompat llShareLink,
            LinearLayoutCompat parentLayout, RelativeLayout profileHolder, RecyclerView recyclerView,
            RelativeLayout rlAddMember, TextView txtAddMember, TextView txtEdit, TextView txtGroupDes,
            TextView txtInitial, TextView txtMembers, TextView txtName, TextView txtShare) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgExit = imgExit;
        this.imgGroupIcon = imgGroupIcon;
        this.imgLetterBg = imgLetterBg;
        this.imgLink = imgLink;
        this.layTop = layTop;
        this.llGroupImage = llGroupImage;
        this.llShareLink = llShareLink;
        this.parentLayout = parentLayout;
        this.profileHolder = profileHolder;
        this.recyclerView = recyclerView;
        this.rlAddMember = rlAddMember;
        this.txtAddMember = txtAddMember;
        this.txtEdit = txtEdit;
        this.txtGroupDes = txtGroupDes;
        this.txtInitial = txtInitial;
        this.txtMembers = txtMembers;
        this.txtName = txtName;
        this.txtShare = txtShare;
    }

    /**
     * Narrowed to LinearLayoutCompat so callers get the root's real type without casting.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * With no parent there is no container to supply layout parameters for the root, which suits a
     * view used as an activity's whole content.
     */
    public static ActivityGroupDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it. A
     * non-null parent is still passed to inflate so it can shape the root's layout parameters.
     */
    public static ActivityGroupDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than parent, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.activity_group_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing child throws even though the root is
        // already attached to parent.
        return bind(root);
    }

    /**
     * Checks children in field order and stops at the first null lookup, so later ids are never
     * examined. For example, if both imgExit and txtName are absent, the exception names only
     * imgExit. rootView must be a LinearLayoutCompat, or the casts for parentLayout and the
     * constructor fail with ClassCastException.
     */
    public static ActivityGroupDetailsBinding bind(View rootView) {
        // Always set just before each lookup, so after a break it holds the id of the view that
        // was missing.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgExit;
            AppCompatImageView imgExit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgExit);
            if (imgExit == null) {
                break missingId;
            }

            id = R.id.imgGroupIcon;
            CircularImageView imgGroupIcon = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.imgGroupIcon);
            if (imgGroupIcon == null) {
                break missingId;
            }

            id = R.id.imgLetterBg;
            CircularImageView imgLetterBg = (CircularImageView) ViewBindings.findChildViewById(rootView, R.id.imgLetterBg);
            if (imgLetterBg == null) {
                break missingId;
            }

            id = R.id.imgLink;
            ImageView imgLink = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgLink);
            if (imgLink == null) {
                break missingId;
            }

            id = R.id.lay_top;
            RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lay_top);
            if (layTop == null) {
                break missingId;
            }

            id = R.id.llGroupImage;
            LinearLayoutCompat llGroupImage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llGroupImage);
            if (llGroupImage == null) {
                break missingId;
            }

            id = R.id.llShareLink;
            LinearLayoutCompat llShareLink = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.llShareLink);
            if (llShareLink == null) {
                break missingId;
            }

            // The cast runs only after the first eight lookups succeed. A wrongly typed root with
            // an earlier missing child therefore reports the missing id, not a ClassCastException.
            LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

            id = R.id.profile_holder;
            RelativeLayout profileHolder = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.profile_holder);
            if (profileHolder == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlAddMember;
            RelativeLayout rlAddMember = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAddMember);
            if (rlAddMember == null) {
                break missingId;
            }

            id = R.id.txtAddMember;
            TextView txtAddMember = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAddMember);
            if (txtAddMember == null) {
                break missingId;
            }

            id = R.id.txtEdit;
            TextView txtEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtEdit);
            if (txtEdit == null) {
                break missingId;
            }

            id = R.id.txtGroupDes;
            TextView txtGroupDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtGroupDes);
            if (txtGroupDes == null) {
                break missingId;
            }

            id = R.id.txtInitial;
            TextView txtInitial = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtInitial);
            if (txtInitial == null) {
                break missingId;
            }

            id = R.id.txtMembers;
            TextView txtMembers = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtMembers);
            if (txtMembers == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtName);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtShare;
            TextView txtShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtShare);
            if (txtShare == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The root is cast again for the
            // private field, so rootView and parentLayout are the same object.
            return new ActivityGroupDetailsBinding((LinearLayoutCompat) rootView, imgBack, imgExit,
                    imgGroupIcon, imgLetterBg, imgLink, layTop, llGroupImage, llShareLink,
                    parentLayout, profileHolder, recyclerView, rlAddMember, txtAddMember, txtEdit,
                    txtGroupDes, txtInitial, txtMembers, txtName, txtShare);
        }
        // Only a break reaches this line. getResourceName turns the numeric id into its full name,
        // so a missing txtShare gives a message like "Missing required view with ID:
        // <package>:id/txtShare".
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
