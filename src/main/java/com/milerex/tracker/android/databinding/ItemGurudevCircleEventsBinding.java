/*
 * Binds the item_gurudev_circle_events layout to one banner image and four text views. inflate
 * creates the view tree and hands its root to bind, which resolves imgTopBanner, txtBuyNowButton,
 * txtDate, txtDescription and txtTitle in that order, then casts the root and builds an immutable
 * holder. A missing child stops bind with a NullPointerException naming that child's id, and none
 * of the later lookups run.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemGurudevCircleEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgTopBanner;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that text view type or a
   * subclass for bind to cast it.
   */
  @NonNull
  public final AppCompatTextView txtBuyNowButton;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemGurudevCircleEventsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgTopBanner, @NonNull AppCompatTextView txtBuyNowButton,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgTopBanner = imgTopBanner;
    this.txtBuyNowButton = txtBuyNowButton;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGurudevCircleEventsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // code, so there is one throw site instead of one per child.
    missingId: {
      id = R.id.imgTopBanner;
      ShapeableImageView imgTopBanner = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTopBanner == null) {
        break missingId;
      }

      id = R.id.txtBuyNowButton;
      AppCompatTextView txtBuyNowButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBuyNowButton == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // With five children checked one after another, the first null in this order decides the
      // message. If txtDate and txtTitle are both missing, txtDate is named.
      return new ItemGurudevCircleEventsBinding((LinearLayoutCompat) rootView, imgTopBanner,
          txtBuyNowButton, txtDate, txtDescription, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGurudevCircleEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so it receives parent's layout params, but it stays
    // detached until the check below.
    View root = inflater.inflate(R.layout.item_gurudev_circle_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
