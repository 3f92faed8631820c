/*
 * Binds the bottom_sheet_ai_summary layout: a header row with an icon and title, plus a summary
 * text. Its single inflate overload creates the tree and passes the root to bind, which looks up
 * each child by id and fails fast on the first one absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Built only by bind, so a caller never sees a partly filled instance.
 */
public final class BottomSheetAiSummaryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout headerRow;

    @NonNull
    public final ImageView ivAiIcon;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTitle;

    private BottomSheetAiSummaryBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout headerRow, @NonNull ImageView ivAiIcon,
            @NonNull TextView tvSummary, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.headerRow = headerRow;
        this.ivAiIcon = ivAiIcon;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * There is only this three-argument form here; callers without a parent pass null and false.
     */
    @NonNull
    public static BottomSheetAiSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the code below, so the inflated root, not the parent, goes
        // to bind.
        View root = inflater.inflate(R.layout.bottom_sheet_ai_summary, parent, false);
        // Setting attachToParent requires a parent, since addView is called on it unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetAiSummaryBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        // id is set before each search, so a break leaves it naming the absent view; if tvSummary
        // is missing, the message names tvSummary.
        missingId: {
            id = R.id.headerRow;
            LinearLayout headerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerRow);
            if (headerRow == null) {
                break missingId;
            }

            id = R.id.ivAiIcon;
            ImageView ivAiIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAiIcon);
            if (ivAiIcon == null) {
                break missingId;
            }

            id = R.id.tvSummary;
            TextView tvSummary = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSummary);
            if (tvSummary == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new BottomSheetAiSummaryBinding((RelativeLayout) rootView, headerRow, ivAiIcon,
                    tvSummary, tvTitle);
        }
        // Only reached by a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
