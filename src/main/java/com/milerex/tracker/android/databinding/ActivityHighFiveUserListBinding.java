/*
 * Wraps the inflated activity_high_five_user_list layout so callers reach its views through typed
 * final fields instead of repeated ID lookups. Both inflate overloads inflate the layout and hand
 * the root to bind, which finds each required child by ID, casts it to its expected type and
 * passes them all to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming that ID instead of returning a partly filled object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHighFiveUserListBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it, and parentLayout holds the very same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Not a separate child: bind casts the root itself into this field, so it is the same instance
   * as rootView.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBadgeName;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtShare;

  /**
   * Private, so bind is the only way to build one; each argument has already been checked non-null
   * there.
   */
  private ActivityHighFiveUserListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgBadge,
      @NonNull RelativeLayout layTop, @NonNull LinearLayoutCompat parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtBadgeName, @NonNull TextView txtDes,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBadge = imgBadge;
    this.layTop = layTop;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.txtBadgeName = txtBadgeName;
    this.txtDes = txtDes;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityHighFiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighFiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the inflater returns the layout root rather
    // than parent; parent is still passed so the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.activity_high_five_user_list, parent, false);
    // Adding by hand keeps the returned view the layout root; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighFiveUserListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried; e.g. if txtDes and txtShare are both absent, txtDes is reported because it is checked
    // first.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBadge;
      AppCompatImageView imgBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // The root is taken as is rather than looked up, since findChildViewById searches only below
      // the root; a root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtBadgeName;
      TextView txtBadgeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBadgeName == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      return new ActivityHighFiveUserListBinding((LinearLayoutCompat) rootView, imgBack, imgBadge,
          layTop, parentLayout, recyclerView, txtBadgeName, txtDes, txtShare);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
