/*
 * Gives typed access to the views of the activity_tree_planting_details layout, whose top view is
 * a RelativeLayout. The inflate overloads build the tree and pass its root to bind, which looks up
 * each required child by id in a fixed order. bind throws on the first one absent, so a returned
 * binding has every field filled. main is the root itself, not a looked-up child.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTreePlantingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * The same RelativeLayout instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final View middleView;

  @NonNull
  public final RecyclerView recyclerViewDetails;

  @NonNull
  public final TextView title;

  private ActivityTreePlantingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgBackground,
      @NonNull RelativeLayout layTop, @NonNull RelativeLayout main, @NonNull View middleView,
      @NonNull RecyclerView recyclerViewDetails, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.layTop = layTop;
    this.main = main;
    this.middleView = middleView;
    this.recyclerViewDetails = recyclerViewDetails;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreePlantingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreePlantingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only lends layout params, and the call
    // returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_tree_planting_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreePlantingDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // The layout id is lay_top while the field is layTop; renaming the id in the layout must be
      // matched here.
      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // main comes from casting rootView, so it never sets id and cannot be reported missing; a
      // root of another type throws ClassCastException instead.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.middleView;
      // Kept as a plain View, so no cast is needed and a widget of any type with this id is
      // accepted.
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.recyclerViewDetails;
      RecyclerView recyclerViewDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetails == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTreePlantingDetailsBinding((RelativeLayout) rootView, imgBack,
          imgBackground, layTop, main, middleView, recyclerViewDetails, title);
    }
    // id still names the lookup that returned null, so a missing title reports the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
