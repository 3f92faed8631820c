/*
 * Binds the mudras row layout, a RelativeLayout root holding a RoundedImageView cover, a lock
 * image, a cover layer and two text views. bind looks up five children by id but takes rlTopLayer
 * to be the root view itself. As a result, rlTopLayer and getRoot() return the same object.
 * Inflation always goes through bind, and any absent child stops binding with an exception naming
 * its id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class LayoutMudrasRowItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RoundedImageView imgChallengeCover;

    public final ImageView imgLock;

    public final RelativeLayout rlCoverLayer;

    /**
     * Same object as the root view; no separate child lookup is made for it.
     */
    public final RelativeLayout rlTopLayer;

    public final TextView txtAliasName;

    public final TextView txtMudraName;

    private LayoutMudrasRowItemBinding(RelativeLayout rootView, RoundedImageView imgChallengeCover,
                                       ImageView imgLock, RelativeLayout rlCoverLayer, RelativeLayout rlTopLayer,
                                       TextView txtAliasName, TextView txtMudraName) {
        this.rootView = rootView;
        this.imgChallengeCover = imgChallengeCover;
        this.imgLock = imgLock;
        this.rlCoverLayer = rlCoverLayer;
        this.rlTopLayer = rlTopLayer;
        this.txtAliasName = txtAliasName;
        this.txtMudraName = txtMudraName;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMudrasRowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMudrasRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated unattached so the returned view is the item root itself. It is added to parent
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_mudras_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMudrasRowItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgChallengeCover;
            RoundedImageView imgChallengeCover = ViewBindings.findChildViewById(rootView, id);
            if (imgChallengeCover == null) {
                break missingId;
            }

            id = R.id.imgLock;
            ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
            if (imgLock == null) {
                break missingId;
            }

            id = R.id.rlCoverLayer;
            RelativeLayout rlCoverLayer = ViewBindings.findChildViewById(rootView, id);
            if (rlCoverLayer == null) {
                break missingId;
            }

            // No lookup or id check here: the root is cast directly, so a root that is not a
            // RelativeLayout fails with ClassCastException. id still holds R.id.rlCoverLayer,
            // which has no effect because nothing breaks out at this step.
            RelativeLayout rlTopLayer = (RelativeLayout) rootView;

            id = R.id.txtAliasName;
            TextView txtAliasName = ViewBindings.findChildViewById(rootView, id);
            if (txtAliasName == null) {
                break missingId;
            }

            id = R.id.txtMudraName;
            TextView txtMudraName = ViewBindings.findChildViewById(rootView, id);
            if (txtMudraName == null) {
                break missingId;
            }

            return new LayoutMudrasRowItemBinding((RelativeLayout) rootView, imgChallengeCover, 
                    imgLock, rlCoverLayer, rlTopLayer, txtAliasName, txtMudraName);
        }
        // Only reached after a break, with id set to the last id assigned. For example, a missing
        // txtAliasName gives a message naming txtAliasName, not rlTopLayer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
