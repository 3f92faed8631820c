/*
 * Exposes the eight child views of the mudras custom duration layout under a LinearLayout root.
 * Among them are a close image, several text views, a dropdown image, a selection RelativeLayout
 * and a RecyclerView. The inflate overloads create the view tree and pass it to bind, which walks
 * the ids from close to txtDuration and stops at the first absent one. A returned binding
 * therefore has all eight fields set. A layout lacking any of them yields a NullPointerException
 * naming that id rather than a partly filled object.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutMudrasCustomDurationBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * In this class each field name matches its layout id one for one; for example, close comes
     * from R.id.close.
     */
    public final ImageView close;

    public final TextView durationAdd;

    public final TextView durationForName;

    public final ImageView imgDropdown;

    public final RelativeLayout laySelect;

    public final TextView mudraTitle;

    public final RecyclerView recyclerSelect;

    public final TextView txtDuration;

    /**
     * Private: bind is the only caller and passes views it has already checked for null.
     */
    private LayoutMudrasCustomDurationBinding(LinearLayout rootView, ImageView close,
                                              TextView durationAdd, TextView durationForName, ImageView imgDropdown,
                                              RelativeLayout laySelect, TextView mudraTitle, RecyclerView recyclerSelect,
                                              TextView txtDuration) {
        this.rootView = rootView;
        this.close = close;
        this.durationAdd = durationAdd;
        this.durationForName = durationForName;
        this.imgDropdown = imgDropdown;
        this.laySelect = laySelect;
        this.mudraTitle = mudraTitle;
        this.recyclerSelect = recyclerSelect;
        this.txtDuration = txtDuration;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMudrasCustomDurationBinding inflate(LayoutInflater inflater) {
        // With no parent the root stays detached, and callers add it to a hierarchy themselves.
        return inflate(inflater, null, false);
    }

    public static LayoutMudrasCustomDurationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToParent is not handed to the inflater. Attaching is done separately below, so
        // bind always receives the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.layout_mudras_custom_duration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMudrasCustomDurationBinding bind(View rootView) {
        int id;
        // Eight sequential lookups share the single id variable, and a failed lookup jumps
        // straight to the error code holding that id. For example, if imgDropdown is absent,
        // close, durationAdd and durationForName have been found. laySelect onward are never
        // searched, and the message names imgDropdown.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.durationAdd;
            TextView durationAdd = ViewBindings.findChildViewById(rootView, id);
            if (durationAdd == null) {
                break missingId;
            }

            id = R.id.durationForName;
            TextView durationForName = ViewBindings.findChildViewById(rootView, id);
            if (durationForName == null) {
                break missingId;
            }

            id = R.id.imgDropdown;
            ImageView imgDropdown = ViewBindings.findChildViewById(rootView, id);
            if (imgDropdown == null) {
                break missingId;
            }

            id = R.id.laySelect;
            RelativeLayout laySelect = ViewBindings.findChildViewById(rootView, id);
            if (laySelect == null) {
                break missingId;
            }

            id = R.id.mudraTitle;
            TextView mudraTitle = ViewBindings.findChildViewById(rootView, id);
            if (mudraTitle == null) {
                break missingId;
            }

            id = R.id.recyclerSelect;
            RecyclerView recyclerSelect = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSelect == null) {
                break missingId;
            }

            id = R.id.txtDuration;
            TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            return new LayoutMudrasCustomDurationBinding((LinearLayout) rootView, close, durationAdd,
                    durationForName, imgDropdown, laySelect, mudraTitle, recyclerSelect, txtDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
