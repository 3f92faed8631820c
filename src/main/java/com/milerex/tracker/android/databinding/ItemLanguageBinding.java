/*
 * Binds the item_language layout: bind finds img_select, rlytLanguageSetting, tvLanguageSetting
 * and viewLanguageDivider beneath the root, exposes the root itself as layItem, and builds the
 * holder, while inflate creates the layout and delegates to bind. layItem and getRoot() therefore
 * return the same LinearLayout. The first child that cannot be found ends bind with a
 * NullPointerException naming its id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final RelativeLayout rlytLanguageSetting;

  @NonNull
  public final TextView tvLanguageSetting;

  /**
   * Kept as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View viewLanguageDivider;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull LinearLayout layItem, @NonNull RelativeLayout rlytLanguageSetting,
      @NonNull TextView tvLanguageSetting, @NonNull View viewLanguageDivider) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.layItem = layItem;
    this.rlytLanguageSetting = rlytLanguageSetting;
    this.tvLanguageSetting = tvLanguageSetting;
    this.viewLanguageDivider = viewLanguageDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constant is R.id.img_select even though the field is named imgSelect, so renaming
      // the layout id means changing this line.
      id = R.id.img_select;
      ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // layItem is the root view cast to LinearLayout, not a child lookup. Because the cast sits
      // between lookups, a wrong root type fails only after imgSelect was found.
      LinearLayout layItem = (LinearLayout) rootView;

      id = R.id.rlytLanguageSetting;
      RelativeLayout rlytLanguageSetting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlytLanguageSetting == null) {
        break missingId;
      }

      id = R.id.tvLanguageSetting;
      TextView tvLanguageSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageSetting == null) {
        break missingId;
      }

      id = R.id.viewLanguageDivider;
      // The generic result is assigned straight to View, so no cast is needed here.
      View viewLanguageDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguageDivider == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, imgSelect, layItem, rlytLanguageSetting,
          tvLanguageSetting, viewLanguageDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
