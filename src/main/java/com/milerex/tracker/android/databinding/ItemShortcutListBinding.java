/*
 * Binds one row of a swipeable shortcut list: the item_shortcut_list layout, whose root is a
 * SwipeItemLayout, is inflated and each required child is found by id and held in a public final
 * field. The inflate overloads lead into bind, which checks the children one at a time in a fixed
 * order. It stops at the first id not found and reports that id through a NullPointerException.
 * Fields are set once in the constructor and never reassigned, so a binding stays tied to the tree
 * it was built from.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.aitsuki.swipe.SwipeItemLayout;
import com.milerex.tracker.android.R;

public final class ItemShortcutListBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts the view it is given to SwipeItemLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final CardView cvShortcutRow;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageList;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RelativeLayout imageWrapper;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgRearrange;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout llShortcutLayer;

  @NonNull
  public final RelativeLayout multiimages;

  @NonNull
  public final RelativeLayout parentRow;

  /**
   * Refers to the same object as rootView, not to a child. bind takes it from the root itself
   * rather than by an id lookup.
   */
  @NonNull
  public final SwipeItemLayout swipeLayout;

  @NonNull
  public final TextView txtShortcutDuration;

  @NonNull
  public final TextView txtShortcutTitle;

  private ItemShortcutListBinding(@NonNull SwipeItemLayout rootView,
      @NonNull CardView cvShortcutRow, @NonNull ImageView imageFour, @NonNull ImageView imageList,
      @NonNull ImageView imageOne, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull RelativeLayout imageWrapper, @NonNull ImageView imgLock,
      @NonNull ImageView imgRearrange, @NonNull ImageView imgRightArrow,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout llShortcutLayer,
      @NonNull RelativeLayout multiimages, @NonNull RelativeLayout parentRow,
      @NonNull SwipeItemLayout swipeLayout, @NonNull TextView txtShortcutDuration,
      @NonNull TextView txtShortcutTitle) {
    this.rootView = rootView;
    this.cvShortcutRow = cvShortcutRow;
    this.imageFour = imageFour;
    this.imageList = imageList;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.imageWrapper = imageWrapper;
    this.imgLock = imgLock;
    this.imgRearrange = imgRearrange;
    this.imgRightArrow = imgRightArrow;
    this.layoutDelete = layoutDelete;
    this.llShortcutLayer = llShortcutLayer;
    this.multiimages = multiimages;
    this.parentRow = parentRow;
    this.swipeLayout = swipeLayout;
    this.txtShortcutDuration = txtShortcutDuration;
    this.txtShortcutTitle = txtShortcutTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortcutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root has no parent until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortcutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the row's root rather than parent. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_shortcut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortcutListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When the labeled block is left by break it still holds the id
    // that was not found, and the message below is built from it.
    int id;
    missingId: {
      id = R.id.cv_shortcut_row;
      // Each lookup searches the descendants of rootView, so the row must contain every one of
      // these ids. The first absent id ends the search and the later ones are not checked. For
      // example, if image_four is missing, cv_shortcut_row passes and id is set to image_four. The
      // exception then names image_four, even if image_list is missing too.
      CardView cvShortcutRow = ViewBindings.findChildViewById(rootView, id);
      if (cvShortcutRow == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_list;
      ImageView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_wrapper;
      RelativeLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_rearrange;
      ImageView imgRearrange = ViewBindings.findChildViewById(rootView, id);
      if (imgRearrange == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.ll_shortcut_layer;
      LinearLayout llShortcutLayer = ViewBindings.findChildViewById(rootView, id);
      if (llShortcutLayer == null) {
        break missingId;
      }

      id = R.id.multiimages;
      RelativeLayout multiimages = ViewBindings.findChildViewById(rootView, id);
      if (multiimages == null) {
        break missingId;
      }

      id = R.id.parent_row;
      RelativeLayout parentRow = ViewBindings.findChildViewById(rootView, id);
      if (parentRow == null) {
        break missingId;
      }

      // No lookup is needed because the swipe layout is the root itself, so this step cannot fail
      // on a missing id.
      SwipeItemLayout swipeLayout = (SwipeItemLayout) rootView;

      id = R.id.txt_shortcut_duration;
      TextView txtShortcutDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtShortcutDuration == null) {
        break missingId;
      }

      id = R.id.txt_shortcut_title;
      TextView txtShortcutTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtShortcutTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as swipeLayout, so both fields point
      // to the same view.
      return new ItemShortcutListBinding((SwipeItemLayout) rootView, cvShortcutRow, imageFour,
          imageList, imageOne, imageThree, imageTwo, imageWrapper, imgLock, imgRearrange,
          imgRightArrow, layoutDelete, llShortcutLayer, multiimages, parentRow, swipeLayout,
          txtShortcutDuration, txtShortcutTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
