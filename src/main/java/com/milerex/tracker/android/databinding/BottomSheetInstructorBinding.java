/*
 * Binds the bottom_sheet_instructor layout: a heading area with close, cancel, reset and title
 * controls, a text field and a list. inflate produces the tree and hands it to bind. bind resolves
 * each child by id, in a fixed order, and either builds the binding or throws naming the first id
 * it could not find. The root itself is exposed twice, once through getRoot and once as the main
 * field.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each field is assigned once in the private constructor, so a binding stays tied to the tree it
 * was built from.
 */
public final class BottomSheetInstructorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * Not found by id: bind assigns the root view to it, making it identical to what getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RecyclerView recylerView;

    @NonNull
    public final RelativeLayout rlHeadingLayer;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtPageTitle;

    @NonNull
    public final TextView txtReset;

    @NonNull
    public final EditText txtTeachrName;

    /**
     * Kept as a plain View, so bind applies no cast and any widget type at this id is accepted.
     */
    @NonNull
    public final View viewHeadLine;

    /**
     * Only bind invokes this, and only after all lookups succeeded, so no argument is null.
     */
    private BottomSheetInstructorBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgClose, @NonNull RelativeLayout main,
            @NonNull RecyclerView recylerView, @NonNull RelativeLayout rlHeadingLayer,
            @NonNull TextView txtCancel, @NonNull TextView txtPageTitle, @NonNull TextView txtReset,
            @NonNull EditText txtTeachrName, @NonNull View viewHeadLine) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.main = main;
        this.recylerView = recylerView;
        this.rlHeadingLayer = rlHeadingLayer;
        this.txtCancel = txtCancel;
        this.txtPageTitle = txtPageTitle;
        this.txtReset = txtReset;
        this.txtTeachrName = txtTeachrName;
        this.viewHeadLine = viewHeadLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetInstructorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters; attaching is done
        // manually below, which keeps the returned view the layout root.
        View root = inflater.inflate(R.layout.bottom_sheet_instructor, parent, false);
        // Passing true with a null parent would fail at addView, so the two arguments must agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root passed in must be a RelativeLayout, and each found child must match its cast type;
     * a wrong type throws ClassCastException before the missing-view check can apply.
     */
    @NonNull
    public static BottomSheetInstructorBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        // Each lookup first records its id, so breaking out leaves id pointing at the failed
        // search. If txtReset alone is absent, the block exits with id equal to R.id.txtReset, and
        // the message names it.
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
            if (imgClose == null) {
                break missingId;
            }

            // Derived from the root, so this step neither searches nor updates id.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.recylerView;
            RecyclerView recylerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recylerView);
            if (recylerView == null) {
                break missingId;
            }

            id = R.id.rlHeadingLayer;
            RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlHeadingLayer);
            if (rlHeadingLayer == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            TextView txtCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCancel);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtPageTitle;
            TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPageTitle);
            if (txtPageTitle == null) {
                break missingId;
            }

            id = R.id.txtReset;
            TextView txtReset = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtReset);
            if (txtReset == null) {
                break missingId;
            }

            id = R.id.txtTeachrName;
            EditText txtTeachrName = (EditText) ViewBindings.findChildViewById(rootView, R.id.txtTeachrName);
            if (txtTeachrName == null) {
                break missingId;
            }

            id = R.id.viewHeadLine;
            // Returned uncast, since the field is declared as View.
            View viewHeadLine = ViewBindings.findChildViewById(rootView, R.id.viewHeadLine);
            if (viewHeadLine == null) {
                break missingId;
            }

            // Reached only when every check above found its view.
            return new BottomSheetInstructorBinding((RelativeLayout) rootView, imgClose, main,
                    recylerView, rlHeadingLayer, txtCancel, txtPageTitle, txtReset, txtTeachrName,
                    viewHeadLine);
        }
        // Reached only through a break; the stored id is turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
