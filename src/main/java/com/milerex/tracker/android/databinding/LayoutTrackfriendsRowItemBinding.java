/*
 * Holds typed references to the views of one friend row, whose root is a LinearLayout: a
 * RelativeLayout image holder, a profile border image, a profile picture, text views and a
 * divider. The inflate overloads load the row layout and pass its root to bind. bind looks up
 * eight children by id and builds the instance through the private constructor. llSelectFriend is
 * never looked up but is set to the root, so it and getRoot() are the same object.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutTrackfriendsRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout imgHolder;

  @NonNull
  public final AppCompatImageView imgProfileBorder;

  @NonNull
  public final ShapeableImageView imgProfilePic;

  @NonNull
  public final LinearLayout llSelectFriend;

  @NonNull
  public final AppCompatTextView prfTxt;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtMeditaionDescription;

  @NonNull
  public final TextView txtName;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup, while
   * the other fields throw ClassCastException if their view has a different type.
   */
  @NonNull
  public final View viewDivider;

  private LayoutTrackfriendsRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imgHolder, @NonNull AppCompatImageView imgProfileBorder,
      @NonNull ShapeableImageView imgProfilePic, @NonNull LinearLayout llSelectFriend,
      @NonNull AppCompatTextView prfTxt, @NonNull TextView txtDateTime,
      @NonNull TextView txtMeditaionDescription, @NonNull TextView txtName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.imgProfileBorder = imgProfileBorder;
    this.imgProfilePic = imgProfilePic;
    this.llSelectFriend = llSelectFriend;
    this.prfTxt = prfTxt;
    this.txtDateTime = txtDateTime;
    this.txtMeditaionDescription = txtMeditaionDescription;
    this.txtName = txtName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackfriendsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackfriendsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so a non-null parent supplies layout params;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_trackfriends_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackfriendsRowItemBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and each sets id first; if imgProfilePic and txtName were both
    // absent, imgProfilePic, the third lookup, is reported instead of txtName, the seventh.
    missingId: {
      id = R.id.imgHolder;
      RelativeLayout imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.imgProfileBorder;
      AppCompatImageView imgProfileBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBorder == null) {
        break missingId;
      }

      id = R.id.imgProfilePic;
      ShapeableImageView imgProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePic == null) {
        break missingId;
      }

      // Cast between the imgProfilePic and prfTxt lookups, so a root that is not a LinearLayout
      // throws ClassCastException before the last five children are searched.
      LinearLayout llSelectFriend = (LinearLayout) rootView;

      id = R.id.prfTxt;
      AppCompatTextView prfTxt = ViewBindings.findChildViewById(rootView, id);
      if (prfTxt == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtMeditaionDescription;
      TextView txtMeditaionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditaionDescription == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again for the private field, giving the same object as llSelectFriend.
      return new LayoutTrackfriendsRowItemBinding((LinearLayout) rootView, imgHolder,
          imgProfileBorder, imgProfilePic, llSelectFriend, prfTxt, txtDateTime,
          txtMeditaionDescription, txtName, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id left by the failed lookup becomes a package:id/entry name in the NullPointerException
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
