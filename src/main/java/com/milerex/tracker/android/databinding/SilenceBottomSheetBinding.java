package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import u6.a_2;
import u6.b_2;

/**
 * Holds the views of R.layout.silence_bottom_sheet. Each field is resolved once in bind and never
 * reassigned. getRoot returns the layout root, which must be a LinearLayoutCompat.
 */
public final class SilenceBottomSheetBinding implements a_2 {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgClsoe;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final AppCompatTextView txtAddChime;

    @NonNull
    public final AppCompatTextView txtMIns;

    @NonNull
    public final AppCompatTextView txtRoutine;

    @NonNull
    public final AppCompatTextView txtRoutineName;

    private SilenceBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
             @NonNull AppCompatImageView imgClsoe, @NonNull SeekBar seekBar,
             @NonNull AppCompatTextView txtAddChime, @NonNull AppCompatTextView txtMIns,
             @NonNull AppCompatTextView txtRoutine, @NonNull AppCompatTextView txtRoutineName) {
        this.rootView = rootView;
        this.imgClsoe = imgClsoe;
        this.seekBar = seekBar;
        this.txtAddChime = txtAddChime;
        this.txtMIns = txtMIns;
        this.txtRoutine = txtRoutine;
        this.txtRoutineName = txtRoutineName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SilenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root rather than parent, while parent
        // still supplies layout params. If attachToParent is true and parent is null, this throws
        // at addView.
        View root = inflater.inflate(R.layout.silence_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SilenceBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first view
        // that came back null. Views found before it are discarded.
        missingId: {
            id = R.id.imgClsoe;
            AppCompatImageView imgClsoe = (AppCompatImageView) b_2.a(R.id.imgClsoe, rootView);
            if (imgClsoe == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = (SeekBar) b_2.a(R.id.seekBar, rootView);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.txtAddChime;
            AppCompatTextView txtAddChime = (AppCompatTextView) b_2.a(R.id.txtAddChime, rootView);
            if (txtAddChime == null) {
                break missingId;
            }

            id = R.id.txtMIns;
            AppCompatTextView txtMIns = (AppCompatTextView) b_2.a(R.id.txtMIns, rootView);
            if (txtMIns == null) {
                break missingId;
            }

            id = R.id.txtRoutine;
            AppCompatTextView txtRoutine = (AppCompatTextView) b_2.a(R.id.txtRoutine, rootView);
            if (txtRoutine == null) {
                break missingId;
            }

            id = R.id.txtRoutineName;
            AppCompatTextView txtRoutineName = (AppCompatTextView) b_2.a(R.id.txtRoutineName, rootView);
            if (txtRoutineName == null) {
                break missingId;
            }

            // If the layout root is not a LinearLayoutCompat, this cast throws ClassCastException
            // after all six lookups have succeeded.
            return new SilenceBottomSheetBinding((LinearLayoutCompat) rootView, imgClsoe, seekBar,
                    txtAddChime, txtMIns, txtRoutine, txtRoutineName);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
