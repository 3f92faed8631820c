/*
 * Binds the item_group_streak layout: a CircularImageView from the app's utils package, a tick
 * image and a name text under a LinearLayoutCompat root. Either inflate overload builds the view
 * tree and passes its root to bind. bind searches for the three children by id, throws with the
 * resource name of the first missing one, and otherwise builds an immutable holder. llTopLayer is
 * the root itself rather than a searched child, so it equals getRoot().
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemGroupStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The layout must declare this id on a CircularImageView for the field's type to hold.
   */
  @NonNull
  public final CircularImageView imgCirlce;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind constructs this class, and it passes the root as both rootView and llTopLayer.
   */
  private ItemGroupStreakBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularImageView imgCirlce, @NonNull AppCompatImageView imgTick,
      @NonNull LinearLayoutCompat llTopLayer, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCirlce = imgCirlce;
    this.imgTick = imgTick;
    this.llTopLayer = llTopLayer;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupStreakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and keeps only its XML params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. Attachment stays false here so inflate
    // returns the layout root.
    View root = inflater.inflate(R.layout.item_group_streak, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupStreakBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order, imgCirlce, imgTick, then txtName, and the first null one stops
      // binding.
      id = R.id.imgCirlce;
      CircularImageView imgCirlce = ViewBindings.findChildViewById(rootView, id);
      if (imgCirlce == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // No search is needed since the root is the top layer. A root of another type throws
      // ClassCastException here, before txtName is checked.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemGroupStreakBinding((LinearLayoutCompat) rootView, imgCirlce, imgTick,
          llTopLayer, txtName);
    }
    // The reported name comes from id as it stood at the failed lookup: if imgTick is absent, the
    // message names imgTick even when txtName is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
