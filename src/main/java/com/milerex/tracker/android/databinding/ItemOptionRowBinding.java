/*
 * Binds the item_option_row layout, exposing an image view, a text view and two RelativeLayout
 * references over a RelativeLayout root. inflate builds the view and passes it to bind, which
 * looks up imgSelect, layTop and name and builds the instance only if all three exist; layItem is
 * filled with the root itself.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class ItemOptionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Same object as rootView, since bind assigns it by casting the root instead of searching by id.
   */
  @NonNull
  public final RelativeLayout layItem;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final TextView name;

  private ItemOptionRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout layItem, @NonNull RelativeLayout layTop, @NonNull TextView name) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.layItem = layItem;
    this.layTop = layTop;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then attached by addView only when attachToParent is true; that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // This step neither changes id nor can fail, so a break after it still reports the id of the
      // lookup that failed, such as R.id.layTop when layTop is absent.
      RelativeLayout layItem = (RelativeLayout) rootView;

      id = R.id.layTop;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemOptionRowBinding((RelativeLayout) rootView, imgSelect, layItem, layTop, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
