/*
 * Binds the item_poll_list layout. The root LinearLayoutCompat also serves as llTopLayer, and only
 * the poll-type text view is looked up by ID. bind throws with the resource name if that text view
 * is absent.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class ItemPollListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as the private root, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final TextView txtPollType;

  private ItemPollListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTopLayer, @NonNull TextView txtPollType) {
    this.rootView = rootView;
    this.llTopLayer = llTopLayer;
    this.txtPollType = txtPollType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_poll_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ItemPollListBinding bind(@NonNull View rootView) {
    // The root layout itself is the top layer.
    LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

    // The root cast just above runs before any lookup. A root of the wrong type therefore fails
    // with ClassCastException even when txt_poll_type exists.
    int id;
    missingId: {
      id = R.id.txt_poll_type;
      // This is the only lookup, so a null here is the only way to reach the throw.
      TextView txtPollType = ViewBindings.findChildViewById(rootView, id);
      if (txtPollType == null) {
        break missingId;
      }

      // rootView and llTopLayer are passed the same object, and repeating the cast cannot fail
      // because the earlier one succeeded.
      return new ItemPollListBinding((LinearLayoutCompat) rootView, llTopLayer, txtPollType);
    }
    // Turns the numeric ID back into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
