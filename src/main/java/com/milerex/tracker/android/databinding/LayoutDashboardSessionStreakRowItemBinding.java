/*
 * Binds layout_dashboard_session_streak_row_item, whose root is a LinearLayoutCompat, to a
 * highlight image and a day-count text view. Both inflate methods finish in bind, which finds the
 * two children in order. It either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutDashboardSessionStreakRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgHighlight;

  @NonNull
  public final AppCompatTextView txtDays;

  private LayoutDashboardSessionStreakRowItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgHighlight, @NonNull AppCompatTextView txtDays) {
    this.rootView = rootView;
    this.imgHighlight = imgHighlight;
    this.txtDays = txtDays;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutDashboardSessionStreakRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only; the view is attached solely through parent.addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutDashboardSessionStreakRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_session_streak_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat. The cast waits until both lookups succeed, so a root of
   * another type fails with a ClassCastException rather than with a missing-view message.
   */
  @NonNull
  public static LayoutDashboardSessionStreakRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imgHighlight;
      AppCompatImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      id = R.id.txtDays;
      AppCompatTextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      return new LayoutDashboardSessionStreakRowItemBinding((LinearLayoutCompat) rootView,
          imgHighlight, txtDays);
    }
    // With imgHighlight present and txtDays absent, id holds R.id.txtDays, and the message is
    // "Missing required view with ID: <package>:id/txtDays".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
