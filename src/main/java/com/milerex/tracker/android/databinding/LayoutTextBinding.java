/*
 * Binds a layout made of a RelativeLayout root, three LinearLayoutCompat containers and three
 * AppCompatTextView fields. bind searches for all six by id in the order layHeight, tvDesc,
 * tvSubText, tvTitle, viewNext, viewPrev, then hands them to the private constructor. An instance
 * therefore exists only when every one is present. Each lookup result is cast, so the declared
 * classes must match the classes of the views in the layout.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayoutCompat, which does not extend LinearLayout, so a plain LinearLayout
   * carrying this id would fail the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat layHeight;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat viewNext;

  @NonNull
  public final LinearLayoutCompat viewPrev;

  private LayoutTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layHeight, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSubText, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat viewNext, @NonNull LinearLayoutCompat viewPrev) {
    this.rootView = rootView;
    this.layHeight = layHeight;
    this.tvDesc = tvDesc;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.viewNext = viewNext;
    this.viewPrev = viewPrev;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. The root is attached by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id that failed. For example, if
    // viewNext is missing, the first four views were found, viewPrev is never searched, and the
    // message names viewNext.
    missingId: {
      id = R.id.layHeight;
      LinearLayoutCompat layHeight = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNext;
      LinearLayoutCompat viewNext = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      LinearLayoutCompat viewPrev = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six children are found.
      return new LayoutTextBinding((RelativeLayout) rootView, layHeight, tvDesc, tvSubText,
          tvTitle, viewNext, viewPrev);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
