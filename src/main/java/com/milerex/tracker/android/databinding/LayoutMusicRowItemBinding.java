/*
 * Gives typed access to a music row layout whose LinearLayout root holds an icon, an inner
 * LinearLayout and a name text view. bind resolves the three child ids in turn and uses the root
 * itself as llTopLayer, so that field and getRoot() refer to one view. A missing child ends
 * binding with an exception naming it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class LayoutMusicRowItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgMusicIcon;

    public final LinearLayout llShortcutLayer;

    /**
     * Not a child view: bind assigns the root view here.
     */
    public final LinearLayout llTopLayer;

    public final TextView txtMusicName;

    private LayoutMusicRowItemBinding(LinearLayout rootView, ImageView imgMusicIcon,
                                      LinearLayout llShortcutLayer, LinearLayout llTopLayer, TextView txtMusicName) {
        this.rootView = rootView;
        this.imgMusicIcon = imgMusicIcon;
        this.llShortcutLayer = llShortcutLayer;
        this.llTopLayer = llTopLayer;
        this.txtMusicName = txtMusicName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMusicRowItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMusicRowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is told not to attach so that it returns the row's own root, which bind
        // requires. Attaching happens afterwards, on request.
        View root = inflater.inflate(R.layout.layout_music_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMusicRowItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgMusicIcon;
            ImageView imgMusicIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgMusicIcon == null) {
                break missingId;
            }

            id = R.id.llShortcutLayer;
            LinearLayout llShortcutLayer = ViewBindings.findChildViewById(rootView, id);
            if (llShortcutLayer == null) {
                break missingId;
            }

            // Taken from rootView without an id check, so it cannot trigger the missing-view
            // error. A root of another type throws ClassCastException here instead.
            LinearLayout llTopLayer = (LinearLayout) rootView;

            id = R.id.txtMusicName;
            TextView txtMusicName = ViewBindings.findChildViewById(rootView, id);
            if (txtMusicName == null) {
                break missingId;
            }

            return new LayoutMusicRowItemBinding((LinearLayout) rootView, imgMusicIcon, llShortcutLayer,
                    llTopLayer, txtMusicName);
        }
        // id holds the value from the lookup that failed. For example, a missing txtMusicName
        // reports txtMusicName, since the llTopLayer step never changes id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
