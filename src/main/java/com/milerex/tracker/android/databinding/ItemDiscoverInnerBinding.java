/*
 * Binds the item_discover_inner layout to typed fields: a LinearLayout root with a
 * RoundedImageView and two texts. inflate and bind follow one path. The layout is inflated and
 * each required child is looked up by id; the first absent one ends the process with a
 * NullPointerException naming its resource.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ItemDiscoverInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * Alias of the root view, so getRoot and llRootLayer return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRootLayer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRead;

  private ItemDiscoverInnerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView image, @NonNull LinearLayout llRootLayer,
      @NonNull TextView tvTitle, @NonNull TextView txtRead) {
    this.rootView = rootView;
    this.image = image;
    this.llRootLayer = llRootLayer;
    this.tvTitle = tvTitle;
    this.txtRead = txtRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned root as the inflated view. attachToParent true calls
    // addView on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_discover_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverInnerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taken from the root by cast without setting id. A root of another type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llRootLayer = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtRead;
      TextView txtRead = ViewBindings.findChildViewById(rootView, id);
      if (txtRead == null) {
        break missingId;
      }

      return new ItemDiscoverInnerBinding((LinearLayout) rootView, image, llRootLayer, tvTitle,
          txtRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
