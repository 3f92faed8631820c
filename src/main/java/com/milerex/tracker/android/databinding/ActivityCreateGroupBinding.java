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

import u6.a_2;
import u6.b_2;

/**
 * Holds the views of activity_create_group. Only bind creates instances, so every public field is
 * set and non-null once one exists.
 */
public final class ActivityCreateGroupBinding implements a_2 {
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
    // With no parent, the root's layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which bind
    // needs. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, break out and report its ID.
    int id;
    missingId: {
      id = R.ViewIds.divider;
      View divider = b_2.a(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.edtDes;
      EditText edtDes = b_2.a(id, rootView);
      if (edtDes == null) {
        break missingId;
      }

      id = R.ViewIds.edtGroupName;
      EditText edtGroupName = b_2.a(id, rootView);
      if (edtGroupName == null) {
        break missingId;
      }

      id = R.ViewIds.imgBack;
      AppCompatImageView imgBack = b_2.a(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.ViewIds.lay_search;
      RelativeLayout laySearch = b_2.a(id, rootView);
      if (laySearch == null) {
        break missingId;
      }

      id = R.ViewIds.lay_top;
      RelativeLayout layTop = b_2.a(id, rootView);
      if (layTop == null) {
        break missingId;
      }

      // parentLayout is the root itself, so it needs no lookup or null check. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.ViewIds.txtCount;
      AppCompatTextView txtCount = b_2.a(id, rootView);
      if (txtCount == null) {
        break missingId;
      }

      id = R.ViewIds.txtCreate;
      AppCompatTextView txtCreate = b_2.a(id, rootView);
      if (txtCreate == null) {
        break missingId;
      }

      id = R.ViewIds.txtHeading;
      AppCompatTextView txtHeading = b_2.a(id, rootView);
      if (txtHeading == null) {
        break missingId;
      }

      return new ActivityCreateGroupBinding((RelativeLayout) rootView, divider, edtDes, edtGroupName,
          imgBack, laySearch, layTop, parentLayout, txtCount, txtCreate, txtHeading);
    }
    // id still holds the lookup that broke out, so the message names the first missing view in the
    // order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
