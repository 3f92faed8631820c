/*
 * Binds the days-confirmation layout, whose LinearLayoutCompat root holds three numbered sets of
 * views, each with an image, a LinearLayoutCompat, a day text and a minutes text. The inflate
 * overloads inflate the layout resource and pass the root to bind. bind searches for all twelve
 * children in a fixed order, grouped by kind rather than by set, and constructs the binding only
 * when every one was found. A missing child ends the search at once and produces a
 * NullPointerException naming that id, so the fields of a returned binding are never null.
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

/**
 * Exposes the twelve children as public final fields; only the root is private and reached through
 * getRoot().
 */
public final class LayoutDaysConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final LinearLayoutCompat lay1;

  @NonNull
  public final LinearLayoutCompat lay2;

  @NonNull
  public final LinearLayoutCompat lay3;

  @NonNull
  public final AppCompatTextView tvDay1;

  @NonNull
  public final AppCompatTextView tvDay2;

  @NonNull
  public final AppCompatTextView tvDay3;

  @NonNull
  public final AppCompatTextView tvMins1;

  @NonNull
  public final AppCompatTextView tvMins2;

  @NonNull
  public final AppCompatTextView tvMins3;

  private LayoutDaysConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView img1, @NonNull AppCompatImageView img2,
      @NonNull AppCompatImageView img3, @NonNull LinearLayoutCompat lay1,
      @NonNull LinearLayoutCompat lay2, @NonNull LinearLayoutCompat lay3,
      @NonNull AppCompatTextView tvDay1, @NonNull AppCompatTextView tvDay2,
      @NonNull AppCompatTextView tvDay3, @NonNull AppCompatTextView tvMins1,
      @NonNull AppCompatTextView tvMins2, @NonNull AppCompatTextView tvMins3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvMins1 = tvMins1;
    this.tvMins2 = tvMins2;
    this.tvMins3 = tvMins3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDaysConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDaysConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters for the root. Attaching happens
    // separately below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_days_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDaysConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run img1 to img3, then lay1 to lay3, then tvDay1 to tvDay3, then tvMins1 to
      // tvMins3. This order decides which id is reported when several are absent: with img2 and
      // tvDay1 both missing, only img2 is named.
      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayoutCompat lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayoutCompat lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayoutCompat lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.tvDay1;
      AppCompatTextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      AppCompatTextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      AppCompatTextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvMins1;
      AppCompatTextView tvMins1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMins1 == null) {
        break missingId;
      }

      id = R.id.tvMins2;
      AppCompatTextView tvMins2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMins2 == null) {
        break missingId;
      }

      id = R.id.tvMins3;
      AppCompatTextView tvMins3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMins3 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayoutCompat.
      return new LayoutDaysConfirmationBinding((LinearLayoutCompat) rootView, img1, img2, img3,
          lay1, lay2, lay3, tvDay1, tvDay2, tvDay3, tvMins1, tvMins2, tvMins3);
    }
    // Example: if only tvMins3 is missing, eleven lookups succeed, id is R.id.tvMins3 at the
    // break, and getResourceName turns it into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
