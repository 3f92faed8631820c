/*
 * Binds the views of the activity_create_group layout to typed public fields, so callers skip
 * their own lookups. Both inflate methods hand the new view tree to bind, and callers can also
 * pass an existing tree to bind directly. bind checks every required child and only then builds
 * the single immutable instance, so a returned binding never holds a null field.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtDes;

  @NonNull
  public final EditText edtGroupName;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final AppCompatTextView txtCreate;

  @NonNull
  public final AppCompatTextView txtHeading;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private ActivityCreateGroupBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull EditText edtDes, @NonNull EditText edtGroupName,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout laySearch,
      @NonNull RelativeLayout layTop, @NonNull RelativeLayout parentLayout,
      @NonNull AppCompatTextView txtCount, @NonNull AppCompatTextView txtCreate,
      @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.divider = divider;
    this.edtDes = edtDes;
    this.edtGroupName = edtGroupName;
    this.imgBack = imgBack;
    this.laySearch = laySearch;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.txtCount = txtCount;
    this.txtCreate = txtCreate;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater still returns the new root rather than the
    // parent, and the addView below does the attaching; with attachToParent true and a null
    // parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its ID.
    int id;
    // id holds the ID of the lookup in progress, so after a break it names the view that was
    // missing; lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtDes;
      EditText edtDes = ViewBindings.findChildViewById(rootView, id);
      if (edtDes == null) {
        break missingId;
      }

      id = R.id.edtGroupName;
      EditText edtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (edtGroupName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_search;
      RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // No lookup or null check here; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.txtCount;
      AppCompatTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtCreate;
      AppCompatTextView txtCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreate == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new ActivityCreateGroupBinding((RelativeLayout) rootView, divider, edtDes, edtGroupName,
          imgBack, laySearch, layTop, parentLayout, txtCount, txtCreate, txtHeading);
    }
    // Turns the numeric ID back into its resource name, so if edtGroupName is absent the message
    // ends with a name of the form package:id/edtGroupName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
