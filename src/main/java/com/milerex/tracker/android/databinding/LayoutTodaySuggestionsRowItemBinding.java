/*
 * Holds typed references to the views of one suggestion row, whose root is a RelativeLayout: image
 * views, text views and a nested LinearLayout. The inflate overloads load the row layout and pass
 * its root to bind. bind looks up nine children by id and builds the instance through the private
 * constructor. One field, llSuggestLayer, is never looked up; it is set to the root itself.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutTodaySuggestionsRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout displayTypeLay;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatImageView imgProfileBorder;

  @NonNull
  public final ShapeableImageView imgSuggest;

  /**
   * Same object as getRoot(): bind assigns the root view here directly, since
   * ViewBindings.findChildViewById searches only below the root and never returns the root itself.
   */
  @NonNull
  public final RelativeLayout llSuggestLayer;

  @NonNull
  public final ImageView meditationIcon;

  @NonNull
  public final TextView meditationUsers;

  @NonNull
  public final TextView txtDisplayType;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtSuggesTitle;

  private LayoutTodaySuggestionsRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout displayTypeLay, @NonNull ShapeableImageView image,
      @NonNull AppCompatImageView imgProfileBorder, @NonNull ShapeableImageView imgSuggest,
      @NonNull RelativeLayout llSuggestLayer, @NonNull ImageView meditationIcon,
      @NonNull TextView meditationUsers, @NonNull TextView txtDisplayType,
      @NonNull TextView txtDuration, @NonNull TextView txtSuggesTitle) {
    this.rootView = rootView;
    this.displayTypeLay = displayTypeLay;
    this.image = image;
    this.imgProfileBorder = imgProfileBorder;
    this.imgSuggest = imgSuggest;
    this.llSuggestLayer = llSuggestLayer;
    this.meditationIcon = meditationIcon;
    this.meditationUsers = meditationUsers;
    this.txtDisplayType = txtDisplayType;
    this.txtDuration = txtDuration;
    this.txtSuggesTitle = txtSuggesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodaySuggestionsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodaySuggestionsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attaching is deferred to addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_today_suggestions_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodaySuggestionsRowItemBinding bind(@NonNull View rootView) {
    // Finds each required child view; the first missing one is reported by its resource name.
    int id;
    // The nine lookups run in field order, each recording its id first; if image and txtDuration
    // were both absent, the break after the image check would report image.
    missingId: {
      id = R.id.displayTypeLay;
      LinearLayout displayTypeLay = ViewBindings.findChildViewById(rootView, id);
      if (displayTypeLay == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgProfileBorder;
      AppCompatImageView imgProfileBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBorder == null) {
        break missingId;
      }

      id = R.id.imgSuggest;
      ShapeableImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest == null) {
        break missingId;
      }

      // The cast sits between the imgSuggest and meditationIcon lookups, so a root that is not a
      // RelativeLayout throws ClassCastException before the last five children are searched.
      RelativeLayout llSuggestLayer = (RelativeLayout) rootView;

      id = R.id.meditationIcon;
      ImageView meditationIcon = ViewBindings.findChildViewById(rootView, id);
      if (meditationIcon == null) {
        break missingId;
      }

      id = R.id.meditationUsers;
      TextView meditationUsers = ViewBindings.findChildViewById(rootView, id);
      if (meditationUsers == null) {
        break missingId;
      }

      id = R.id.txtDisplayType;
      TextView txtDisplayType = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayType == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtSuggesTitle;
      TextView txtSuggesTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggesTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field; both casts yield the same object, so
      // getRoot() and llSuggestLayer are identical.
      return new LayoutTodaySuggestionsRowItemBinding((RelativeLayout) rootView, displayTypeLay,
          image, imgProfileBorder, imgSuggest, llSuggestLayer, meditationIcon, meditationUsers,
          txtDisplayType, txtDuration, txtSuggesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the recorded id into a string of the form package:id/entry, which is
    // appended to the fixed message; callers handling this failure must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
