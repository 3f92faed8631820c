/*
 * Binds the journey layout, a LinearLayout root holding an image, a RecyclerView and two text
 * views, to public final fields. Both inflate overloads end in bind, which resolves the four ids
 * in declaration order. It returns a binding only when all are present, so callers can use every
 * field without null checks. A missing one raises an exception naming its id.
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

import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutMyjourneyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgChalenge;

    public final RecyclerView recyclerViewMyJourney;

    public final TextView txtJourneyView;

    public final TextView txtMyJourneyTitle;

    /**
     * Private; instances come only from bind, with all four views already checked.
     */
    private LayoutMyjourneyBinding(LinearLayout rootView, ImageView imgChalenge,
                                   RecyclerView recyclerViewMyJourney, TextView txtJourneyView,
                                   TextView txtMyJourneyTitle) {
        this.rootView = rootView;
        this.imgChalenge = imgChalenge;
        this.recyclerViewMyJourney = recyclerViewMyJourney;
        this.txtJourneyView = txtJourneyView;
        this.txtMyJourneyTitle = txtMyJourneyTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMyjourneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMyjourneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root rather than parent, which
        // bind needs. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_myjourney, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMyjourneyBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out of the labelled block with id set to that view's id. For
        // example, with txtJourneyView absent, imgChalenge and recyclerViewMyJourney are found,
        // and txtMyJourneyTitle is not searched. The message then names txtJourneyView.
        missingId: {
            id = R.id.imgChalenge;
            ImageView imgChalenge = ViewBindings.findChildViewById(rootView, id);
            if (imgChalenge == null) {
                break missingId;
            }

            id = R.id.recyclerViewMyJourney;
            RecyclerView recyclerViewMyJourney = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMyJourney == null) {
                break missingId;
            }

            id = R.id.txtJourneyView;
            TextView txtJourneyView = ViewBindings.findChildViewById(rootView, id);
            if (txtJourneyView == null) {
                break missingId;
            }

            id = R.id.txtMyJourneyTitle;
            TextView txtMyJourneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMyJourneyTitle == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root. Any other root type throws ClassCastException,
            // even after all lookups succeed.
            return new LayoutMyjourneyBinding((LinearLayout) rootView, imgChalenge, 
                    recyclerViewMyJourney, txtJourneyView, txtMyJourneyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
