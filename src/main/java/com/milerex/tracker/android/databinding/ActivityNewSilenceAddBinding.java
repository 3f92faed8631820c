/*
 * Binds the views of the activity_new_silence_add layout, whose root is a RelativeLayout, to typed
 * final fields. The inflate overloads inflate that layout and pass its root to bind. bind resolves
 * each required descendant by id in a fixed order and builds the binding only if none is missing;
 * otherwise it throws, naming the first missing id. parentLayout and the value returned by getRoot
 * are the same root view.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewSilenceAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText edtDuration;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * This field is set in bind by casting the root view itself, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final TextView txtSave;

  private ActivityNewSilenceAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull EditText edtDuration, @NonNull TextView headerTitle, @NonNull ImageView imgBack,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.desc = desc;
    this.edtDuration = edtDuration;
    this.headerTitle = headerTitle;
    this.imgBack = imgBack;
    this.parentLayout = parentLayout;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSilenceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSilenceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false so that the returned view is the
    // layout root. The parent only supplies layout params, and if attachToParent is true with a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_new_silence_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSilenceAddBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id still set to that view's id, so the
    // throw reports the first missing view in lookup order. For example, if desc is present but
    // edt_duration is absent, the report names edt_duration.
    missingId: {
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edt_duration;
      EditText edtDuration = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDuration == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps imgBack's value; a root of another type throws
      // ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      return new ActivityNewSilenceAddBinding((RelativeLayout) rootView, desc, edtDuration,
          headerTitle, imgBack, parentLayout, rlHeadingLayer, txtSave);
    }
    // This line is reached only by a break. getResourceName converts the numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
