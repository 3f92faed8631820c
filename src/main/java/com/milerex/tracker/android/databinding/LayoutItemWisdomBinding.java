/*
 * Binds the wisdom card layout to typed fields: a background container, a layer container and
 * three text views. inflate builds the view tree and calls bind, which resolves the children by ID
 * and stops at the first one it cannot find with a NullPointerException naming that ID.
 * llWisdomLayer is not looked up; bind sets it to the root view itself, so it and getRoot() are
 * the same object.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

public final class LayoutItemWisdomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWisdomBg;

  @NonNull
  public final LinearLayout llWisdomLayer;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtWidomTitle;

  @NonNull
  public final TextView txtWisdomMessage;

  private LayoutItemWisdomBinding(@NonNull LinearLayout rootView,  @NonNull LinearLayout llWisdomBg,
      @NonNull LinearLayout llWisdomLayer,
      @NonNull TextView txtAuthor, @NonNull TextView txtWidomTitle,
      @NonNull TextView txtWisdomMessage) {
    this.rootView = rootView;
    this.llWisdomBg = llWisdomBg;
    this.llWisdomLayer = llWisdomLayer;
    this.txtAuthor = txtAuthor;
    this.txtWidomTitle = txtWidomTitle;
    this.txtWisdomMessage = txtWisdomMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemWisdomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemWisdomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_wisdom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemWisdomBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the throw reports the view that was
    // actually absent.
    int id;
    missingId: {
      id = R.id.llWisdomBg;
      LinearLayout llWisdomBg = ViewBindings.findChildViewById(rootView, id);
      if (llWisdomBg == null) {
        break missingId;
      }
      // Requires the root element to be a LinearLayout; otherwise ClassCastException is thrown
      // here, before any text view is searched for.
      LinearLayout llWisdomLayer = (LinearLayout)rootView;

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      // The lookup uses the ID spelled txtWidomTitle, which must match the layout's ID exactly or
      // this step breaks out.
      id = R.id.txtWidomTitle;
      TextView txtWidomTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWidomTitle == null) {
        break missingId;
      }

      id = R.id.txtWisdomMessage;
      TextView txtWisdomMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtWisdomMessage == null) {
        break missingId;
      }

      return new LayoutItemWisdomBinding((LinearLayout) rootView, llWisdomBg, llWisdomLayer,
          txtAuthor, txtWidomTitle, txtWisdomMessage);
    }
    // Reached only through a break. The message is the fixed prefix followed by the full resource
    // name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
