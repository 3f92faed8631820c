/*
 * Holds direct references to the views of the item_myroutine_reorder_list layout, whose root is a
 * SwipeItemLayout, so callers can reach them without repeated id lookups. Instances come only from
 * bind, which looks up nine child views in a fixed order and throws on the first one that is
 * absent. inflate builds the view tree from the layout and then hands it to bind. Once built,
 * every field holds a non-null view and never changes, and getRoot returns the same object as
 * swipeLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.aitsuki.swipe.SwipeItemLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyroutineReorderListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the root view for both this field and
   * swipeLayout, so the two are the same instance.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final RoundedImageView albumBanner;

  @NonNull
  public final RelativeLayout bannerC;

  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final TextView bannerName;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgReOrder;

  @NonNull
  public final RelativeLayout normalC;

  /**
   * Refers to the root layout itself, not to a child; bind fills it with a cast of rootView
   * instead of a lookup.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMeditationName;

  /**
   * Private so that an instance exists only after bind has found every view; the constructor just
   * stores its arguments.
   */
  private ItemMyroutineReorderListBinding(@NonNull SwipeItemLayout rootView,
      @NonNull RoundedImageView albumBanner, @NonNull RelativeLayout bannerC,
      @NonNull RoundedImageView bannerImage, @NonNull TextView bannerName,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgReOrder,
      @NonNull RelativeLayout normalC, @NonNull SwipeItemLayout swipeLayout,
      @NonNull TextView txtDuration, @NonNull TextView txtMeditationName) {
    this.rootView = rootView;
    this.albumBanner = albumBanner;
    this.bannerC = bannerC;
    this.bannerImage = bannerImage;
    this.bannerName = bannerName;
    this.imgDelete = imgDelete;
    this.imgReOrder = imgReOrder;
    this.normalC = normalC;
    this.swipeLayout = swipeLayout;
    this.txtDuration = txtDuration;
    this.txtMeditationName = txtMeditationName;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a binding over an already inflated view tree. The root must be a SwipeItemLayout, and
   * each found view must have the type its field declares, or a ClassCastException is thrown. A
   * missing child gives a NullPointerException instead.
   */
  @NonNull
  public static ItemMyroutineReorderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this labelled block to the throw below, with id still set to
    // that view's id; the return inside is reached only when all lookups succeed. For example, if
    // imgDelete and txtDuration are both absent, only imgDelete is reported, because it is checked
    // first.
    missingId: {
      id = R.id.album_banner;
      RoundedImageView albumBanner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumBanner == null) {
        break missingId;
      }

      id = R.id.banner_c;
      RelativeLayout bannerC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerC == null) {
        break missingId;
      }

      id = R.id.banner_image;
      RoundedImageView bannerImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_name;
      TextView bannerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerName == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgReOrder;
      AppCompatImageView imgReOrder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgReOrder == null) {
        break missingId;
      }

      id = R.id.normal_c;
      RelativeLayout normalC = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalC == null) {
        break missingId;
      }

      // The root itself needs no lookup or null check, but this cast runs before the last two
      // lookups, so a root of the wrong type throws here even if txtDuration is missing.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.txtDuration;
      TextView txtDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMeditationName;
      TextView txtMeditationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMeditationName == null) {
        break missingId;
      }

      return new ItemMyroutineReorderListBinding((SwipeItemLayout) rootView, albumBanner,
          bannerC, bannerImage, bannerName, imgDelete, imgReOrder, normalC, swipeLayout,
          txtDuration, txtMeditationName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMyroutineReorderListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attaching is not passed to the inflater, because with true it would return parent rather
    // than the new layout root, and bind needs that root; the inflater still uses parent to build
    // layout params.
    View root = inflater.inflate(R.layout.item_myroutine_reorder_list, parent, false);
    // The view is added before bind runs, so if binding throws, parent already holds the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
