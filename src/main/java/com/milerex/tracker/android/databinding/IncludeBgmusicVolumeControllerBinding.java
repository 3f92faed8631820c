/*
 * Holds typed references to a volume control rooted at a RelativeLayout: one SeekBar, three
 * ImageViews and a TextView, plus the root itself exposed a second time as rlVolumeControl. bind
 * checks each child ID in order and throws on the first absent one. Otherwise it hands all the
 * views to the private constructor.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeBgmusicVolumeControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar bgVolumeBar;

  @NonNull
  public final ImageView imgViewVolumeLeft;

  @NonNull
  public final ImageView imgViewVolumeRight;

  @NonNull
  public final ImageView imgViewYoutube;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it, so this field
   * and getRoot return one instance.
   */
  @NonNull
  public final RelativeLayout rlVolumeControl;

  @NonNull
  public final TextView txtAmbient;

  private IncludeBgmusicVolumeControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar bgVolumeBar, @NonNull ImageView imgViewVolumeLeft,
      @NonNull ImageView imgViewVolumeRight, @NonNull ImageView imgViewYoutube,
      @NonNull RelativeLayout rlVolumeControl, @NonNull TextView txtAmbient) {
    this.rootView = rootView;
    this.bgVolumeBar = bgVolumeBar;
    this.imgViewVolumeLeft = imgViewVolumeLeft;
    this.imgViewVolumeRight = imgViewVolumeRight;
    this.imgViewYoutube = imgViewYoutube;
    this.rlVolumeControl = rlVolumeControl;
    this.txtAmbient = txtAmbient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBgmusicVolumeControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgVolumeBar;
      SeekBar bgVolumeBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (bgVolumeBar == null) {
        break missingId;
      }

      id = R.id.img_view_volume_left;
      ImageView imgViewVolumeLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewVolumeLeft == null) {
        break missingId;
      }

      id = R.id.img_view_volume_right;
      ImageView imgViewVolumeRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewVolumeRight == null) {
        break missingId;
      }

      id = R.id.img_view_youtube;
      ImageView imgViewYoutube = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgViewYoutube == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout fails here with
      // ClassCastException before txtAmbient is checked, and no missing-view message is produced.
      RelativeLayout rlVolumeControl = (RelativeLayout) rootView;

      id = R.id.txtAmbient;
      TextView txtAmbient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmbient == null) {
        break missingId;
      }

      return new IncludeBgmusicVolumeControllerBinding((RelativeLayout) rootView, bgVolumeBar,
          imgViewVolumeLeft, imgViewVolumeRight, imgViewYoutube, rlVolumeControl, txtAmbient);
    }
    // Example: if txtAmbient is the only absent view, id was last set to R.id.txtAmbient, and the
    // message ends with its resource name of the form package:id/txtAmbient.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
