/*
 * Binds a list-item layout whose root is a LinearLayout and exposes its checkbox and text view as
 * final fields. inflate builds the view tree from the layout resource and passes the root to bind.
 * bind finds each required child by id and either builds the binding or throws an exception naming
 * the first id it could not find.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCircleBoardCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final TextView txtMusicName;

  private ItemCircleBoardCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbSelect, @NonNull TextView txtMusicName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.txtMusicName = txtMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBoardCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block to the error code below it. id holds the
    // last id tried, so that is the id the message reports.
    missingId:
    {
      id = R.id.cbSelect;
      MaterialCheckBox cbSelect = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.txtMusicName;
      TextView txtMusicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMusicName == null) {
        break missingId;
      }

      return new ItemCircleBoardCollectionBinding((LinearLayout) rootView, cbSelect, txtMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleBoardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach turned off returns the item root rather than the parent, and bind
    // casts that root to LinearLayout. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_circle_board_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
