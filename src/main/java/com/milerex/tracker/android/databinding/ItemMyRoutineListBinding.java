/*
 * Binds the item_my_routine_list layout to six child views: a rounded album image, a delete icon,
 * two layouts and two text views. inflate builds the view tree and passes its root to bind, which
 * resolves the children in declaration order, casts the root to LinearLayout and builds an
 * immutable holder. Lookup stops at the first child that cannot be found and throws a
 * NullPointerException naming its id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemMyRoutineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library, so the layout must declare
   * that class for the cast in bind to succeed.
   */
  @NonNull
  public final RoundedImageView albumBanner;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout normalC;

  @NonNull
  public final TextView txtAuthorName;

  @NonNull
  public final TextView txtMeditationName;

  private ItemMyRoutineListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView albumBanner, @NonNull AppCompatImageView imgDelete,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout normalC,
      @NonNull TextView txtAuthorName, @NonNull TextView txtMeditationName) {
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.imgDelete = imgDelete;
    this.llContent = llContent;
    this.normalC = normalC;
    this.txtAuthorName = txtAuthorName;
    this.txtMeditationName = txtMeditationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRoutineListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Several ids here use underscores (album_banner, normal_c) while the fields are camel case.
      // bind ties each id constant to its field explicitly.
      id = R.id.album_banner;
      RoundedImageView albumBanner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llContent;
      // llContent and normalC are child layouts found by id, unlike the root. getRoot() returns
      // the outer LinearLayout, not llContent.
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.normal_c;
      RelativeLayout normalC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      id = R.id.txtAuthorName;
      TextView txtAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAuthorName == null) {
        break missingId;
      }

      id = R.id.txtMeditationName;
      TextView txtMeditationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeditationName == null) {
        break missingId;
      }

      // Six sequential checks mean the reported id is the first missing one in this order. If
      // normalC and txtAuthorName are both missing, normal_c is named.
      return new ItemMyRoutineListBinding((LinearLayout) rootView, albumBanner, imgDelete, llContent,
          normalC, txtAuthorName, txtMeditationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMyRoutineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always goes through bind, so a layout missing any of the six children fails there
    // too, after the root may already have been added to parent.
    View root = inflater.inflate(R.layout.item_my_routine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
