/*
 * Binds the item_circle_direct layout to typed fields: a Material ShapeableImageView, a nested
 * RelativeLayout and three TextViews, all under a RelativeLayout root. inflate builds the tree
 * from the layout resource and passes its root to bind. bind resolves each child by id in a fixed
 * order and constructs the binding only when all five exist. On the first lookup that returns
 * null, it throws with that view's resource name instead of returning a partly filled binding.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

/**
 * Each field is final and set once by the private constructor, which only bind calls. An item's
 * views are then reached through fields without further lookups.
 */
public final class ItemCircleDirectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final RelativeLayout layPending;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvName;

  private ItemCircleDirectBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgProfile, @NonNull RelativeLayout layPending,
      @NonNull TextView tvAccept, @NonNull TextView tvDeny, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layPending = layPending;
    this.tvAccept = tvAccept;
    this.tvDeny = tvDeny;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take parent's layout params yet return the item
    // root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_circle_direct, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleDirectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.imgProfile;
      // The cast relies on the layout declaring imgProfile as a ShapeableImageView. Any other type
      // throws ClassCastException here.
      ShapeableImageView imgProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layPending;
      // Lookups run in field order and exit at the first null. If both layPending and tvDeny were
      // absent, only layPending would be named in the exception.
      RelativeLayout layPending = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layPending == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDeny;
      TextView tvDeny = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after every lookup succeeded. Casting rootView requires the item root to be a
      // RelativeLayout.
      return new ItemCircleDirectBinding((RelativeLayout) rootView, imgProfile, layPending,
          tvAccept, tvDeny, tvName);
    }
    // id still holds the failed lookup's id, for example R.id.tvAccept when only that view is
    // missing. Its resource name therefore goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
