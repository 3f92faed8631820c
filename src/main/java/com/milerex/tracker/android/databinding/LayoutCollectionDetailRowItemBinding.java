/*
 * Maps the layout_collection_detail_row_item layout to typed fields: a LinearLayout root plus two
 * images and two text views. bind resolves each child by id and throws a NullPointerException
 * naming the first id it cannot find. inflate creates the row and passes it to bind.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class LayoutCollectionDetailRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRightIcon;

  @NonNull
  public final RoundedImageView imgSongIcon;

  /**
   * The root view itself, not a child; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayout llRowToplayer;

  @NonNull
  public final TextView txtSongDes;

  @NonNull
  public final TextView txtSongName;

  private LayoutCollectionDetailRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRightIcon, @NonNull RoundedImageView imgSongIcon,
      @NonNull LinearLayout llRowToplayer, @NonNull TextView txtSongDes,
      @NonNull TextView txtSongName) {
    this.rootView = rootView;
    this.imgRightIcon = imgRightIcon;
    this.imgSongIcon = imgSongIcon;
    this.llRowToplayer = llRowToplayer;
    this.txtSongDes = txtSongDes;
    this.txtSongName = txtSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectionDetailRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the row to parent when asked, so bind always receives the
   * row's own root rather than the parent; parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static LayoutCollectionDetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_collection_detail_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectionDetailRowItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // A break from any step skips the return and reaches the error path with id set to that step's
    // id.
    missingId: {
      id = R.id.imgRightIcon;
      ImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.imgSongIcon;
      RoundedImageView imgSongIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSongIcon == null) {
        break missingId;
      }

      // Casting the root here means a root that is not a LinearLayout throws ClassCastException
      // after the two image lookups but before the text lookups.
      LinearLayout llRowToplayer = (LinearLayout) rootView;

      id = R.id.txtSongDes;
      TextView txtSongDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSongDes == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      // rootView and llRowToplayer are the same object, passed twice.
      return new LayoutCollectionDetailRowItemBinding((LinearLayout) rootView, imgRightIcon,
          imgSongIcon, llRowToplayer, txtSongDes, txtSongName);
    }
    // id is the last one assigned before the break; for example, it is R.id.txtSongName when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
