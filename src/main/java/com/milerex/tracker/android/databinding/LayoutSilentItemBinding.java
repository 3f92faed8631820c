/*
 * Binds an item layout rooted at a LinearLayout and exposes four child views found by id. Either
 * inflate overload defers to bind, which looks up the children in a fixed order. If one is absent,
 * bind throws a NullPointerException naming the first missing one, so a returned object has every
 * field set.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class LayoutSilentItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgAddMusic;

  /**
   * A RoundedImageView from an imported library; bind's cast throws ClassCastException if the view
   * under this id is another class.
   */
  public final RoundedImageView imgMusicIcon;

  public final RelativeLayout normalC;

  public final TextView txtMusicName;

  private LayoutSilentItemBinding(LinearLayout rootView, ImageView imgAddMusic,
      RoundedImageView imgMusicIcon, RelativeLayout normalC,
      TextView txtMusicName) {
    this.rootView = rootView;
    this.imgAddMusic = imgAddMusic;
    this.imgMusicIcon = imgMusicIcon;
    this.normalC = normalC;
    this.txtMusicName = txtMusicName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSilentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSilentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_silent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSilentItemBinding bind(View rootView) {
    int id;
    // Any null lookup breaks to the throw. For example, if only txtMusicName is missing, three
    // lookups succeed and id holds R.id.txtMusicName for the message.
    missingId: {
      id = R.id.imgAddMusic;
      ImageView imgAddMusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddMusic == null) {
        break missingId;
      }

      id = R.id.imgMusicIcon;
      RoundedImageView imgMusicIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMusicIcon == null) {
        break missingId;
      }

      id = R.id.normalC;
      RelativeLayout normalC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      id = R.id.txtMusicName;
      TextView txtMusicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMusicName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast is made only after all four lookups succeed.
      return new LayoutSilentItemBinding((LinearLayout) rootView, imgAddMusic, imgMusicIcon,
          normalC, txtMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
