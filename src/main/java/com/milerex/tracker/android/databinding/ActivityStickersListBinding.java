/*
 * Binds the activity_stickers_list layout, whose root is a LinearLayoutCompat, to typed view
 * fields. Both inflate overloads end in bind, which looks children up by ID, throws on the first
 * one absent and otherwise builds a binding whose fields never change. parentLayout is the root
 * itself, so it and getRoot return one object.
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
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStickersListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  /**
   * Holds the root rather than a child; bind fills it from the cast rootView.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final TextView txtStickers;

  private ActivityStickersListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgBack, @NonNull RelativeLayout layTop,
      @NonNull LinearLayoutCompat layoutItems, @NonNull LinearLayoutCompat parentLayout,
      @NonNull TextView txtStickers) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layTop = layTop;
    this.layoutItems = layoutItems;
    this.parentLayout = parentLayout;
    this.txtStickers = txtStickers;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout parameters; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stickers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, as it is cast to that type for parentLayout and the
   * constructor.
   */
  @NonNull
  public static ActivityStickersListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // The ID entry is layout_items, so a missing view here is reported under that name, not
      // layoutItems.
      id = R.id.layout_items;
      LinearLayoutCompat layoutItems =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      // No lookup and no change to id; a root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.txtStickers;
      TextView txtStickers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStickers == null) {
        break missingId;
      }

      return new ActivityStickersListBinding((LinearLayoutCompat) rootView, imgBack, layTop,
          layoutItems, parentLayout, txtStickers);
    }
    // The message names the first absent view in the order imgBack, lay_top, layout_items,
    // txtStickers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
