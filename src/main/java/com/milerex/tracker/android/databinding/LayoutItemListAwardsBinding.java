/*
 * Binds one awards list row: a LinearLayoutCompat root holding a badge image and three badge text
 * views. inflate builds the row from layout_item_list_awards and hands it to bind. bind can also
 * be called on an already inflated view, and it returns a binding only after all four children are
 * found. Callers then fill the row through the public final fields.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutItemListAwardsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imgBadge;

  public final AppCompatTextView tvBadgeDesc;

  public final AppCompatTextView tvBadgeTitle;

  public final AppCompatTextView tvBadgeUnlocked;

  /**
   * Only bind calls this, so every field is non-null by the time a binding exists.
   */
  private LayoutItemListAwardsBinding(LinearLayoutCompat rootView,
      AppCompatImageView imgBadge, AppCompatTextView tvBadgeDesc,
      AppCompatTextView tvBadgeTitle, AppCompatTextView tvBadgeUnlocked) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.tvBadgeDesc = tvBadgeDesc;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvBadgeUnlocked = tvBadgeUnlocked;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutItemListAwardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters during inflation; the view is attached by addView only
   * when attachToParent is true, which then requires a non-null parent.
   */
  public static LayoutItemListAwardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_list_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemListAwardsBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // imgBadge is looked up first, so a row missing both it and any text view reports imgBadge.
      id = R.id.imgBadge;
      AppCompatImageView imgBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.tvBadgeDesc;
      AppCompatTextView tvBadgeDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDesc == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle;
      AppCompatTextView tvBadgeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tvBadgeUnlocked;
      AppCompatTextView tvBadgeUnlocked = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeUnlocked == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; the cast is done only after all four lookups
      // succeed.
      return new LayoutItemListAwardsBinding((LinearLayoutCompat) rootView, imgBadge, tvBadgeDesc,
          tvBadgeTitle, tvBadgeUnlocked);
    }
    // id is the value set just before the failing lookup, for example R.id.tvBadgeUnlocked when
    // only that view is absent, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
