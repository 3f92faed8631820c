/*
 * Binds the new_choose_ending_bell layout: inflate creates the tree, and bind resolves the back
 * image, the ebelllist ListView and the title text by id, failing on the first one it cannot find.
 * The root LinearLayout serves as both getRoot() and parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewChooseEndingBellBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView back;

  public final ListView ebelllist;

  public final LinearLayout parentLayout;

  public final TextView titleEndingBell;

  private NewChooseEndingBellBinding(LinearLayout rootView, ImageView back,
      ListView ebelllist, LinearLayout parentLayout,
      TextView titleEndingBell) {
    this.rootView = rootView;
    this.back = back;
    this.ebelllist = ebelllist;
    this.parentLayout = parentLayout;
    this.titleEndingBell = titleEndingBell;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NewChooseEndingBellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NewChooseEndingBellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here and is done by addView below, so bind gets the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.new_choose_ending_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewChooseEndingBellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ebelllist;
      ListView ebelllist = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (ebelllist == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by an id lookup; a root of another type throws
      // ClassCastException here.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.titleEndingBell;
      TextView titleEndingBell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleEndingBell == null) {
        break missingId;
      }

      return new NewChooseEndingBellBinding((LinearLayout) rootView, back, ebelllist, parentLayout,
          titleEndingBell);
    }
    // Reached only by a break, with id still holding the failed lookup, for example
    // R.id.titleEndingBell when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
