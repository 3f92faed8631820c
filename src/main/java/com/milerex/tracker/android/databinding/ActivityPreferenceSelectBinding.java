/*
 * Binds the activity_preference_select layout. Both inflate methods create the view tree and pass
 * it to bind, which looks up each listed id beneath the root and builds the binding from the
 * results. The root must be a RelativeLayout; it is stored both as the private root and as
 * parentLayout. A missing id stops bind at the first failure with a NullPointerException naming
 * that id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPreferenceSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Typed as AppCompatTextView, so bind's cast needs that class or a subclass under this id; a
   * plain TextView there throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvStateMind;

  @NonNull
  public final TextView tvsomst;

  private ActivityPreferenceSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView im2,
      @NonNull RelativeLayout parentLayout, @NonNull AppCompatTextView tvNotNow,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvStateMind, @NonNull TextView tvsomst) {
    this.rootView = rootView;
    this.im2 = im2;
    this.parentLayout = parentLayout;
    this.tvNotNow = tvNotNow;
    this.tvSave = tvSave;
    this.tvStateMind = tvStateMind;
    this.tvsomst = tvsomst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind always receives the layout root. The root is added to
   * parent by hand when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityPreferenceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preference_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in the order of the field declarations. The first null leaves id at that view's
    // id and breaks to the error path, so the constructor only ever receives non-null views.
    missingId: {
      id = R.id.im_2;
      ImageView im2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      // parentLayout is the root cast directly, because the child lookup never returns the root
      // itself.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tvNotNow;
      AppCompatTextView tvNotNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_state_mind;
      TextView tvStateMind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateMind == null) {
        break missingId;
      }

      id = R.id.tvsomst;
      TextView tvsomst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvsomst == null) {
        break missingId;
      }

      return new ActivityPreferenceSelectBinding((RelativeLayout) rootView, im2, parentLayout,
          tvNotNow, tvSave, tvStateMind, tvsomst);
    }
    // getResourceName gives the id in package:type/entry form; for example, a missing tvSave
    // yields a message ending in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
