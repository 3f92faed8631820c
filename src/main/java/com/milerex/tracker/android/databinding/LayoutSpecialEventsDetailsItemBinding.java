/*
 * Binds an item layout rooted at a RelativeLayout. Both inflate overloads defer to bind, which
 * finds three required children by id and reuses the root itself as rlTopLayer. A missing child
 * makes bind throw a NullPointerException naming it, instead of returning an object with null
 * fields.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class LayoutSpecialEventsDetailsItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgCover;

  /**
   * The same object as rootView; this field and getRoot refer to one view.
   */
  public final RelativeLayout rlTopLayer;

  public final TextView txtSubTitle;

  public final TextView txtTitle;

  private LayoutSpecialEventsDetailsItemBinding(RelativeLayout rootView,
      ImageView imgCover, RelativeLayout rlTopLayer, TextView txtSubTitle,
      TextView txtTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.rlTopLayer = rlTopLayer;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutSpecialEventsDetailsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSpecialEventsDetailsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added to parent before
    // bind runs, so a missing id throws after the view is already in parent.
    View root = inflater.inflate(R.layout.layout_special_events_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSpecialEventsDetailsItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // rlTopLayer is the root, not a descendant, so it is taken by cast with no lookup or null
      // check. This cast runs after imgCover is found, so a root that is not a RelativeLayout
      // throws ClassCastException before txtSubTitle is searched.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutSpecialEventsDetailsItemBinding((RelativeLayout) rootView, imgCover,
          rlTopLayer, txtSubTitle, txtTitle);
    }
    // id still holds the failed lookup, for example R.id.txtTitle when only that view is absent,
    // and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
