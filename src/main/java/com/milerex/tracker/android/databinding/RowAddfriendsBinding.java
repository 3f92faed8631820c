/*
 * Gives typed access to the views of a friend row: a RelativeLayout root, an image holder, a
 * CircularImageView, and four text views. inflate builds R.layout.row_addfriends, optionally adds
 * it to a parent, and then calls bind. bind checks six ids one after another and either constructs
 * the binding or throws with the name of the first missing id.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class RowAddfriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgHolder;

  @NonNull
  public final CircularImageView imgIcon;

  @NonNull
  public final TextView prfTxt;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Takes all seven views at once, and only bind calls it. So a binding never holds a null field.
   */
  private RowAddfriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgHolder, @NonNull CircularImageView imgIcon,
      @NonNull TextView prfTxt, @NonNull TextView tvAdd, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHolder = imgHolder;
    this.imgIcon = imgIcon;
    this.prfTxt = prfTxt;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below keeps the view from being attached twice. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.row_addfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddfriendsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that a break out of the block leaves the missing view's id
    // ready for the message.
    int id;
    missingId: {
      id = R.id.imgHolder;
      RelativeLayout imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // The lookup is generic, so if the view with this id is not a CircularImageView, the
      // assignment throws ClassCastException rather than returning null.
      CircularImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.prf_Txt;
      TextView prfTxt = ViewBindings.findChildViewById(rootView, id);
      if (prfTxt == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new RowAddfriendsBinding((RelativeLayout) rootView, imgHolder, imgIcon, prfTxt, tvAdd,
          tvDesc, tvName);
    }
    // The exception is a NullPointerException carrying the resource name, for example
    // "com.milerex.tracker.android:id/tv_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
