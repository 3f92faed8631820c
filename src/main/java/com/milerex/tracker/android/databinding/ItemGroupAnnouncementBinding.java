/*
 * Wraps an inflated announcement row and exposes its required child views as final fields. Both
 * inflate overloads inflate R.layout.item_group_announcement and pass the root to bind. bind looks
 * up each child by ID in a fixed order and builds the instance, or throws on the first view it
 * cannot find. Nothing is reassigned after construction, so the fields stay fixed once bind
 * returns.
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

import androidx.appcompat.widget.AppCompatImageView;

import com.milerex.tracker.android.R;

public final class ItemGroupAnnouncementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imgSuggest;

  /**
   * Holds the same object as rootView, because bind puts the root layout here instead of looking
   * up a child.
   */
  public final LinearLayout llAnnouncement;

  public final LinearLayout llShortcutLayer;

  public final ImageView supriseView;

  public final TextView txtDes;

  public final TextView txtTitle;

  private ItemGroupAnnouncementBinding(LinearLayout rootView, AppCompatImageView imgSuggest,
      LinearLayout llAnnouncement, LinearLayout llShortcutLayer, ImageView supriseView,
      TextView txtDes, TextView txtTitle) {
    this.rootView = rootView;
    this.imgSuggest = imgSuggest;
    this.llAnnouncement = llAnnouncement;
    this.llShortcutLayer = llShortcutLayer;
    this.supriseView = supriseView;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is never attached
   * to one.
   */
  public static ItemGroupAnnouncementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true the inflater would
    // return the parent rather than the new root. The parent is still passed so its layout params
    // apply. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_group_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupAnnouncementBinding bind(View rootView) {
    int id;
    // Each step stores the ID before it searches, so after any break, id holds the first missing
    // view in lookup order.
    missingId: {
      id = R.id.imgSuggest;
      // ViewBindings.findChildViewById searches the descendants of rootView and skips rootView
      // itself. That is why the root is cast directly below instead of being looked up.
      AppCompatImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest == null) {
        break missingId;
      }

      // The root layout itself is the announcement container.
      LinearLayout llAnnouncement = (LinearLayout) rootView;

      id = R.id.llShortcutLayer;
      LinearLayout llShortcutLayer = ViewBindings.findChildViewById(rootView, id);
      if (llShortcutLayer == null) {
        break missingId;
      }

      id = R.id.supriseView;
      ImageView supriseView = ViewBindings.findChildViewById(rootView, id);
      if (supriseView == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGroupAnnouncementBinding((LinearLayout) rootView, imgSuggest, llAnnouncement,
          llShortcutLayer, supriseView, txtDes, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its qualified name,
    // so a missing txtDes yields a message ending in ":id/txtDes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
