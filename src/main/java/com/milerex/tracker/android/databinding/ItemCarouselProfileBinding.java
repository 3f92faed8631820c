/*
 * Wraps the item_carousel_profile layout and exposes its CircularImageView child and the
 * LinearLayoutCompat root. inflate builds the tree, and bind looks up the one child that is found
 * by id. If that child is absent, bind throws with its resource name. llTopLayer and getRoot()
 * refer to the same view.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class ItemCarouselProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircularImageView imgCirlce;

  @NonNull
  public final LinearLayoutCompat llTopLayer;

  private ItemCarouselProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularImageView imgCirlce, @NonNull LinearLayoutCompat llTopLayer) {
    this.rootView = rootView;
    this.imgCirlce = imgCirlce;
    this.llTopLayer = llTopLayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the returned view is the row itself. It is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_carousel_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // imgCirlce is the only child looked up by id, so it is the only id this binding can ever
      // report as missing.
      id = R.id.imgCirlce;
      CircularImageView imgCirlce = ViewBindings.findChildViewById(rootView, id);
      if (imgCirlce == null) {
        break missingId;
      }

      // The root is reused as llTopLayer instead of being searched for, so it needs no null check.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      return new ItemCarouselProfileBinding((LinearLayoutCompat) rootView, imgCirlce, llTopLayer);
    }
    // Reached only when imgCirlce is absent. The message carries the resource name rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
