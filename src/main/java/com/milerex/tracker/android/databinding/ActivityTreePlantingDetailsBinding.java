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

import u6.a_2;
import u6.b_2;

/**
 * Typed view references for R.layout.activity_tree_planting_details. Built only through bind,
 * which either fills every field or throws.
 */
public final class ActivityTreePlantingDetailsBinding implements a_2 {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final RelativeLayout layTop;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreePlantingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view by
    // hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tree_planting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreePlantingDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.imgBack;
      ImageView imgBack = (ImageView) b_2.a(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.ViewIds.imgBackground;
      AppCompatImageView imgBackground = (AppCompatImageView) b_2.a(id, rootView);
      if (imgBackground == null) {
        break missingId;
      }

      // The id constant is lay_top while the field is layTop. Renaming the id in the layout means
      // changing this constant, not the field.
      id = R.ViewIds.lay_top;
      RelativeLayout layTop = (RelativeLayout) b_2.a(id, rootView);
      if (layTop == null) {
        break missingId;
      }

      // main is the root itself, the same object getRoot returns, so it needs no lookup and cannot
      // be reported missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.ViewIds.middleView;
      // Kept as a plain View with no cast, so any view type under this id is accepted.
      View middleView = b_2.a(id, rootView);
      if (middleView == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerViewDetails;
      RecyclerView recyclerViewDetails = (RecyclerView) b_2.a(id, rootView);
      if (recyclerViewDetails == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = (TextView) b_2.a(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new ActivityTreePlantingDetailsBinding((RelativeLayout) rootView, imgBack,
          imgBackground, layTop, main, middleView, recyclerViewDetails, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
