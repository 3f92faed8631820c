/*
 * Binds the landing page layout, a RelativeLayout root with an image, four text views and three
 * LinearLayoutCompat containers, to typed fields. Either inflate overload builds the view tree and
 * passes the root to bind. bind looks up eight children by ID in a fixed order, then either builds
 * the binding with all of them or throws a NullPointerException naming the first absent one. bind
 * can also wrap a view tree inflated elsewhere, as long as its root is a RelativeLayout.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayoutCompat layHeight;

  @NonNull
  public final AppCompatTextView tvButton;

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

  private LayoutLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgView, @NonNull LinearLayoutCompat layHeight,
      @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSubText, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat viewNext, @NonNull LinearLayoutCompat viewPrev) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.layHeight = layHeight;
    this.tvButton = tvButton;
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
  public static LayoutLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The add below runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried; after a break it identifies the missing view for the message.
    int id;
    // Lookups follow field order and stop at the first failure. If viewNext and viewPrev were both
    // absent, the break at viewNext fires first and the error names viewNext.
    missingId: {
      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layHeight;
      LinearLayoutCompat layHeight = ViewBindings.findChildViewById(rootView, id);
      if (layHeight == null) {
        break missingId;
      }

      id = R.id.tvButton;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNext;
      LinearLayoutCompat viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      LinearLayoutCompat viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      return new LayoutLandingBinding((RelativeLayout) rootView, imgView, layHeight, tvButton,
          tvDesc, tvSubText, tvTitle, viewNext, viewPrev);
    }
    // Converts the numeric id into its full resource name so the exception text says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
