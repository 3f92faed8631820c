/*
 * Gives typed access to the views of the new_row_addfriends layout, whose root is a
 * RelativeLayout. The children include image views, a CircularImageView, text views, a
 * LinearLayout, a RelativeLayout and a divider View. The root is exposed a second time as
 * layFields. inflate builds the tree and bind resolves each child by id. It returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.utils.CircularImageView;

public final class NewRowAddfriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RelativeLayout imgHolder;

  @NonNull
  public final CircularImageView imgIcon;

  @NonNull
  public final LinearLayout layDetails;

  @NonNull
  public final RelativeLayout layFields;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView prfTxt;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind after every lookup succeeded. rootView and layFields receive the same
   * object.
   */
  private NewRowAddfriendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RelativeLayout imgHolder, @NonNull CircularImageView imgIcon,
      @NonNull LinearLayout layDetails, @NonNull RelativeLayout layFields, @NonNull View lineView,
      @NonNull TextView prfTxt, @NonNull ImageView selectedIcon, @NonNull TextView tvAdd,
      @NonNull TextView tvDesc, @NonNull TextView tvDuration, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgHolder = imgHolder;
    this.imgIcon = imgIcon;
    this.layDetails = layDetails;
    this.layFields = layFields;
    this.lineView = lineView;
    this.prfTxt = prfTxt;
    this.selectedIcon = selectedIcon;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRowAddfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRowAddfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root itself; with attaching,
    // inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.new_row_addfriends, parent, false);
    // Requires a non-null parent when the flag is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRowAddfriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports: the first null wins, so a
      // missing imgAdd masks any later gap.
      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgHolder;
      RelativeLayout imgHolder = ViewBindings.findChildViewById(rootView, id);
      if (imgHolder == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      // The generic lookup casts to the app's CircularImageView; a different view class under this
      // id throws ClassCastException rather than breaking out.
      CircularImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layDetails;
      LinearLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      // layFields is the root itself, taken by cast with no lookup or null check; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout layFields = (RelativeLayout) rootView;

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.prfTxt;
      TextView prfTxt = ViewBindings.findChildViewById(rootView, id);
      if (prfTxt == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup returned a view. The same root object goes in as both rootView and layFields.
      return new NewRowAddfriendsBinding((RelativeLayout) rootView, imgAdd, imgHolder, imgIcon,
          layDetails, layFields, lineView, prfTxt, selectedIcon, tvAdd, tvDesc, tvDuration, tvName);
    }
    // id still holds the failing lookup's id, for example R.id.tvDesc, and getResourceName turns
    // it into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
