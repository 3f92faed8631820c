/*
 * Binds the layout_checkedin_group_streak layout, a LinearLayoutCompat root holding a streak
 * image, a progress bar and a days label. The two inflate overloads build the view tree and end in
 * bind. bind finds each of the three children by id and returns them with the root, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutCheckedinGroupStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as AppCompatImageView, so the view with this id in the layout must be that class or a
   * subclass, or the lookup's cast fails.
   */
  @NonNull
  public final AppCompatImageView imgStreak;

  /**
   * Returned as found; nothing here sets its progress, range or visibility, so the layout's values
   * apply until the caller changes them.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtDays;

  private LayoutCheckedinGroupStreakBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgStreak, @NonNull ProgressBar progressBar,
      @NonNull TextView txtDays) {
    this.rootView = rootView;
    this.imgStreak = imgStreak;
    this.progressBar = progressBar;
    this.txtDays = txtDays;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckedinGroupStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckedinGroupStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_checkedin_group_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckedinGroupStreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgStreak;
      AppCompatImageView imgStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgStreak == null) {
        break missingId;
      }

      // Each lookup overwrites id before the null check, so a break always carries the id of the
      // view that was just missed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; a plain LinearLayout or any other type throws
      // ClassCastException here.
      return new LayoutCheckedinGroupStreakBinding((LinearLayoutCompat) rootView, imgStreak,
          progressBar, txtDays);
    }
    // Reached only through a break, after at least one lookup returned null; the resource name
    // makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
