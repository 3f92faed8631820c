/*
 * Binds the item_explore_image layout, whose LinearLayoutCompat root contains two inner
 * LinearLayoutCompat groups, a shapeable image and four AppCompatTextView texts. The two title and
 * description pairs, tvTitle/tvDesc and tvTextTitle/tvTextDesc, are distinct views with distinct
 * ids. Every inflate path goes through bind, which looks up the seven children in declaration
 * order. bind stops at the first missing one and otherwise returns a holder with final fields.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class ItemExploreImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgView;

  /**
   * layImage and layText share the root's class, but they are separate children found by their own
   * ids; neither one is the root.
   */
  @NonNull
  public final LinearLayoutCompat layImage;

  @NonNull
  public final LinearLayoutCompat layText;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTextDesc;

  @NonNull
  public final AppCompatTextView tvTextTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemExploreImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgView, @NonNull LinearLayoutCompat layImage,
      @NonNull LinearLayoutCompat layText, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTextDesc, @NonNull AppCompatTextView tvTextTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.layImage = layImage;
    this.layText = layText;
    this.tvDesc = tvDesc;
    this.tvTextDesc = tvTextDesc;
    this.tvTextTitle = tvTextTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is detached, so it is not laid out until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // rather than the parent. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_explore_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Seven lookups share one id variable. For example, if only tvTextTitle is absent, the first
    // five pass, id becomes R.id.tvTextTitle, the break fires, and tvTitle is never checked.
    missingId: {
      id = R.id.imgView;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layImage;
      LinearLayoutCompat layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.layText;
      LinearLayoutCompat layText = ViewBindings.findChildViewById(rootView, id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTextDesc;
      AppCompatTextView tvTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDesc == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      AppCompatTextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after every child is found. A root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new ItemExploreImageBinding((LinearLayoutCompat) rootView, imgView, layImage, layText,
          tvDesc, tvTextDesc, tvTextTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
