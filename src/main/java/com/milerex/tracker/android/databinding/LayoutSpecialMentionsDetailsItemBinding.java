/*
 * Binds an item layout rooted at a RelativeLayout. Three children are found by id, and the root
 * doubles as rlTopLayer. bind, which both inflate overloads call, throws a NullPointerException
 * naming the first absent child, so a returned object never carries a null field.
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

public final class LayoutSpecialMentionsDetailsItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgCover;

  /**
   * Holds the root RelativeLayout again, the same reference getRoot returns.
   */
  public final RelativeLayout rlTopLayer;

  public final TextView txtSubTitle;

  public final TextView txtTitle;

  private LayoutSpecialMentionsDetailsItemBinding(RelativeLayout rootView,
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

  public static LayoutSpecialMentionsDetailsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSpecialMentionsDetailsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_special_mentions_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSpecialMentionsDetailsItemBinding bind(View rootView) {
    int id;
    // A null from any lookup jumps past the constructor to the throw. For example, if imgCover is
    // found but txtSubTitle is not, id is R.id.txtSubTitle when the block exits.
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step cannot trigger the missing-id
      // path; only a root of another class fails here, with ClassCastException.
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

      return new LayoutSpecialMentionsDetailsItemBinding((RelativeLayout) rootView, imgCover,
          rlTopLayer, txtSubTitle, txtTitle);
    }
    // Reached only after a break, and it converts the saved id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
