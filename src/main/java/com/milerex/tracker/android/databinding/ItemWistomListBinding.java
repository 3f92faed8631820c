/*
 * Binds the item_wistom_list layout, whose root is a RelativeLayout, to typed fields for its image
 * container, image, bottom LinearLayout and four TextViews. inflate creates the tree from the
 * layout resource and passes the root to bind. bind searches for each child by id in a fixed order
 * and throws NullPointerException naming the first one it cannot find. Otherwise it builds the
 * binding through the private constructor. The root is cast rather than searched, so a root of
 * another class fails with ClassCastException.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemWistomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayoutCompat from AppCompat; its field name crdImg comes from the id crd_img.
   */
  @NonNull
  public final LinearLayoutCompat crdImg;

  /**
   * ShapeableImageView from Material Components, so the shape styling set in the layout applies to
   * it.
   */
  @NonNull
  public final ShapeableImageView imageMantra;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvduration;

  @NonNull
  public final TextView tvplay;

  /**
   * Called only from bind, after all seven lookups succeed.
   */
  private ItemWistomListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat crdImg, @NonNull ShapeableImageView imageMantra,
      @NonNull LinearLayout layBottom, @NonNull TextView tvTitle, @NonNull TextView tvView,
      @NonNull TextView tvduration, @NonNull TextView tvplay) {
    this.rootView = rootView;
    this.crdImg = crdImg;
    this.imageMantra = imageMantra;
    this.layBottom = layBottom;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
    this.tvduration = tvduration;
    this.tvplay = tvplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static ItemWistomListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWistomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is done below so the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.item_wistom_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWistomListBinding bind(@NonNull View rootView) {
    // Records each lookup's id so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.crd_img;
      // A view with this id but another class throws ClassCastException at this assignment.
      LinearLayoutCompat crdImg = ViewBindings.findChildViewById(rootView, id);
      if (crdImg == null) {
        break missingId;
      }

      id = R.id.imageMantra;
      ShapeableImageView imageMantra = ViewBindings.findChildViewById(rootView, id);
      if (imageMantra == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      // The field tvTitle maps to the id tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tvduration;
      TextView tvduration = ViewBindings.findChildViewById(rootView, id);
      if (tvduration == null) {
        break missingId;
      }

      id = R.id.tvplay;
      TextView tvplay = ViewBindings.findChildViewById(rootView, id);
      if (tvplay == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ItemWistomListBinding((RelativeLayout) rootView, crdImg, imageMantra, layBottom,
          tvTitle, tvView, tvduration, tvplay);
    }
    // For example, if tvduration is absent, id is R.id.tvduration and its full name, in the form
    // package:type/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
