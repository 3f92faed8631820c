/*
 * Binds the item_cautions layout, a LinearLayout with an icon ImageView and a TextView, to two
 * public fields. inflate creates the view tree, and bind checks both children, throwing a
 * NullPointerException that names the first one absent.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCautionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cautionIcon;

  @NonNull
  public final TextView cautionText;

  private ItemCautionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cautionIcon,
      @NonNull TextView cautionText) {
    this.rootView = rootView;
    this.cautionIcon = cautionIcon;
    this.cautionText = cautionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCautionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Search order is cautionIcon then cautionText. The labelled block lets one shared throw serve
    // both checks.
    missingId: {
      id = R.id.cautionIcon;
      ImageView cautionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cautionIcon == null) {
        break missingId;
      }

      id = R.id.cautionText;
      TextView cautionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cautionText == null) {
        break missingId;
      }

      return new ItemCautionsBinding((LinearLayout) rootView, cautionIcon, cautionText);
    }
    // getResourceName turns id into its resource name, and the message is built from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCautionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; adding to it is left to the attachToParent check.
    View root = inflater.inflate(R.layout.item_cautions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
