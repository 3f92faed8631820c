/*
 * Binds item_serach_and_add, whose RelativeLayout root contains a card, three images, and
 * duration, title and header texts. The root is also exposed as layMain. Inflation runs through
 * bind, which resolves the seven child IDs in order, assigns layMain from the root and throws for
 * the first child it cannot find.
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
import androidx.cardview.widget.CardView;

import com.milerex.tracker.android.R;

/**
 * A view binding key class for item_serach_and_add.xml layout file.
 */
public final class ItemSerachAndAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView crdImg;

  @NonNull
  public final ImageView imageMantra;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgLock;

  /**
   * Refers to the same object as rootView; it comes from the root, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtHeaderType;

  private ItemSerachAndAddBinding(@NonNull RelativeLayout rootView, @NonNull CardView crdImg,
      @NonNull ImageView imageMantra, @NonNull ImageView imgAdd, @NonNull ImageView imgLock,
      @NonNull RelativeLayout layMain, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull TextView txtHeaderType) {
    this.rootView = rootView;
    this.crdImg = crdImg;
    this.imageMantra = imageMantra;
    this.imgAdd = imgAdd;
    this.imgLock = imgLock;
    this.layMain = layMain;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.txtHeaderType = txtHeaderType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerachAndAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerachAndAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because of false; a non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_serach_and_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerachAndAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.crdImg;
      CardView crdImg = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (crdImg == null) {
        break missingId;
      }

      // Several resource IDs use underscores while their fields are camelCase (image_mantra
      // becomes imageMantra, img_add becomes imgAdd, img_lock becomes imgLock, txt_header_type
      // becomes txtHeaderType). The error message shows the underscore name as it appears in the
      // layout.
      id = R.id.image_mantra;
      ImageView imageMantra = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMantra == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // Assigned from the root between the imgLock and tvDuration lookups; it needs no check, so
      // id still holds R.id.img_lock at this point.
      RelativeLayout layMain = (RelativeLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_header_type;
      TextView txtHeaderType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderType == null) {
        break missingId;
      }

      // rootView and layMain are the same RelativeLayout, and both casts fail with
      // ClassCastException for any other root type.
      return new ItemSerachAndAddBinding((RelativeLayout) rootView, crdImg, imageMantra, imgAdd,
          imgLock, layMain, tvDuration, tvTitle, txtHeaderType);
    }
    // For example, a layout that lacks tvTitle but has every earlier view leaves id at
    // R.id.tvTitle, and the thrown message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
