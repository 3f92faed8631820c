/*
 * Binds the layout_challengedetails_row_item layout: a RelativeLayout row with a status icon, an
 * icon container, day-count, song-name and song-duration texts, and a line view. Callers get an
 * instance from one of the inflate overloads, which build the tree, or from bind on an existing
 * tree. bind checks six child ids in field order and stops at the first one missing. It then
 * throws with that view's resource name, so a partly matching layout never yields a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milerex.tracker.android.R;

public final class LayoutChallengedetailsRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStatusIcon;

  @NonNull
  public final LinearLayout llIconLayer;

  @NonNull
  public final TextView txtDayCount;

  @NonNull
  public final TextView txtSongDuration;

  @NonNull
  public final TextView txtSongName;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup and no type check
   * applies to it.
   */
  @NonNull
  public final View viewLine;

  private LayoutChallengedetailsRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgStatusIcon, @NonNull LinearLayout llIconLayer,
      @NonNull TextView txtDayCount, @NonNull TextView txtSongDuration,
      @NonNull TextView txtSongName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgStatusIcon = imgStatusIcon;
    this.llIconLayer = llIconLayer;
    this.txtDayCount = txtDayCount;
    this.txtSongDuration = txtSongDuration;
    this.txtSongName = txtSongName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengedetailsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing a null parent with attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengedetailsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false here, the view is added at most once, by addView below, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.layout_challengedetails_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengedetailsRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both imgStatusIcon and
      // txtSongName are missing, the message names imgStatusIcon.
      id = R.id.imgStatusIcon;
      ImageView imgStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusIcon == null) {
        break missingId;
      }

      id = R.id.llIconLayer;
      LinearLayout llIconLayer = ViewBindings.findChildViewById(rootView, id);
      if (llIconLayer == null) {
        break missingId;
      }

      id = R.id.txtDayCount;
      TextView txtDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDayCount == null) {
        break missingId;
      }

      id = R.id.txtSongDuration;
      TextView txtSongDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtSongDuration == null) {
        break missingId;
      }

      id = R.id.txtSongName;
      TextView txtSongName = ViewBindings.findChildViewById(rootView, id);
      if (txtSongName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast requires a RelativeLayout root and
      // otherwise throws ClassCastException.
      return new LayoutChallengedetailsRowItemBinding((RelativeLayout) rootView, imgStatusIcon,
          llIconLayer, txtDayCount, txtSongDuration, txtSongName, viewLine);
    }
    // A break leaves id set to the failed lookup, and this line resolves it to a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
