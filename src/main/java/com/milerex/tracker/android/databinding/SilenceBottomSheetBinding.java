/*
 * Gives typed access to the views of the silence_bottom_sheet layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up the six child views by id and
 * creates a binding only when every one is found; otherwise it throws and names the first id it
 * could not find. The root must be a LinearLayoutCompat. The binding keeps the root and the six
 * children so callers can read them directly with no further lookups.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SilenceBottomSheetBinding implements ViewBinding {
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

    /**
     * Private, so bind is the only way to get an instance, and every field is non-null once
     * construction finishes.
     */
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

    /**
     * Creates the view tree and its binding in one call; when attachToParent is true, parent must
     * be non-null, because addView is called on it.
     */
    @NonNull
    public static SilenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters from the parent
        // without attaching; attaching is then done explicitly so the root is known before bind
        // runs.
        View root = inflater.inflate(R.layout.silence_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SilenceBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so a break leaves id holding the id that failed;
        // lookups run in field order and only the first absent view is reported, e.g. if both
        // seekBar and txtMIns are missing, id ends as R.id.seekBar.
        missingId: {
            id = R.id.imgClsoe;
            // The cast comes before the null check, so a view that exists under this id but is not
            // an AppCompatImageView throws ClassCastException instead of the missing-view error.
            AppCompatImageView imgClsoe = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imgClsoe);
            if (imgClsoe == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.txtAddChime;
            AppCompatTextView txtAddChime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtAddChime);
            if (txtAddChime == null) {
                break missingId;
            }

            id = R.id.txtMIns;
            AppCompatTextView txtMIns = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtMIns);
            if (txtMIns == null) {
                break missingId;
            }

            id = R.id.txtRoutine;
            AppCompatTextView txtRoutine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtRoutine);
            if (txtRoutine == null) {
                break missingId;
            }

            id = R.id.txtRoutineName;
            AppCompatTextView txtRoutineName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txtRoutineName);
            if (txtRoutineName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // LinearLayoutCompat, even when all six children were found.
            return new SilenceBottomSheetBinding((LinearLayoutCompat) rootView, imgClsoe, seekBar,
                    txtAddChime, txtMIns, txtRoutine, txtRoutineName);
        }
        // Reached only through a break; turns the numeric id left in id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
