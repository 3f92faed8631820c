/*
 * Binds the item_group_media layout: a rounded image and a tick image inside a LinearLayoutCompat
 * root. Either inflate overload creates the view tree and hands its root to bind. bind looks up
 * both children by id before building the holder and throws with the resource name of the first
 * one it cannot find. llTopLayer is the root cast to its own type, not a separate child, so it is
 * the same object that getRoot() returns.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemGroupMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView imgCirlce;

  @NonNull
  public final AppCompatImageView imgTick;

  @NonNull
  public final LinearLayoutCompat llTopLayer;

  private ItemGroupMediaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imgCirlce, @NonNull AppCompatImageView imgTick,
      @NonNull LinearLayoutCompat llTopLayer) {
    this.rootView = rootView;
    this.imgCirlce = imgCirlce;
    this.imgTick = imgTick;
    this.llTopLayer = llTopLayer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root keeps only the params declared in the layout and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attachment is always false here. Adding
    // by hand afterwards keeps the return value of inflate the layout root.
    View root = inflater.inflate(R.layout.item_group_media, parent, false);
    // Asking to attach with a null parent fails with NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupMediaBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgCirlce;
      // Lookups run in field order, imgCirlce then imgTick, and the first null one ends the block
      // with its id still in id.
      RoundedImageView imgCirlce = ViewBindings.findChildViewById(rootView, id);
      if (imgCirlce == null) {
        break missingId;
      }

      id = R.id.imgTick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // No lookup is needed because the root is the top layer. A root of any other type fails here
      // with ClassCastException.
      LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

      return new ItemGroupMediaBinding((LinearLayoutCompat) rootView, imgCirlce, imgTick,
          llTopLayer);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the exception
    // names the view in readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
