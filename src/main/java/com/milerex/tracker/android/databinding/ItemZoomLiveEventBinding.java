/*
 * Binds the item_zoom_live_event layout to typed fields: a reserve Button, an inner
 * RelativeLayout, an ImageView and four TextViews under a RelativeLayout root. inflate creates the
 * tree and hands the root to bind. bind searches each child by id in order and throws
 * NullPointerException naming the first absent one. If all are present, it passes them to the
 * private constructor.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class ItemZoomLiveEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReserve;

  /**
   * A RelativeLayout below the root, found by its own id; it is a different view from the root.
   */
  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final ImageView imgInstructor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this class, after checking each child for null.
   */
  private ItemZoomLiveEventBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReserve,
      @NonNull RelativeLayout cardContainer, @NonNull ImageView imgInstructor,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.cardContainer = cardContainer;
    this.imgInstructor = imgInstructor;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root cast in bind, distinct from cardContainer.
    return rootView;
  }

  @NonNull
  public static ItemZoomLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoomLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_zoom_live_event, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoomLiveEventBinding bind(@NonNull View rootView) {
    // Left at the failed lookup's id when a break leaves the block.
    int id;
    missingId: {
      id = R.id.btnReserve;
      // The Button type is checked by the cast at this assignment; a view of another class throws
      // ClassCastException.
      Button btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.imgInstructor;
      ImageView imgInstructor = ViewBindings.findChildViewById(rootView, id);
      if (imgInstructor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The field tvTitle comes from the id tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemZoomLiveEventBinding((RelativeLayout) rootView, btnReserve, cardContainer,
          imgInstructor, tvDate, tvDescription, tvTime, tvTitle);
    }
    // For example, if tvTime is absent, id is R.id.tvTime, and getResourceName returns its full
    // name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first absent view only; later lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
