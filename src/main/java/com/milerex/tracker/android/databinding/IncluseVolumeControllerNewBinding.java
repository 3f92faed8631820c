/*
 * Holds typed references to a volume control under a RelativeLayout root. The children are three
 * ImageViews, a SeekBar, a TextView and two views of the mediaPlayer package's classes
 * MiniProgressIndicator and NetworkStatusView. bind locates the seven children by ID in order,
 * reuses the root as rlVolumeControl, and throws on the first absent child, so only a full set
 * reaches the private constructor. Every field is final, so each keeps pointing at the view found
 * at bind time.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milerex.tracker.android.R;
import com.milerex.tracker.android.mediaPlayer.MiniProgressIndicator;
import com.milerex.tracker.android.mediaPlayer.NetworkStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncluseVolumeControllerNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewVolumeLeft;

  @NonNull
  public final ImageView imgViewVolumeRight;

  @NonNull
  public final ImageView imgViewYoutube;

  /**
   * The cast in bind requires the layout to place a MiniProgressIndicator, or a subclass of it,
   * under this ID.
   */
  @NonNull
  public final MiniProgressIndicator miniProgressIndicator;

  /**
   * Like miniProgressIndicator, this must be a NetworkStatusView or subclass under its ID, or the
   * cast in bind fails.
   */
  @NonNull
  public final NetworkStatusView networkStatusView;

  @NonNull
  public final SeekBar pbVolumeBar;

  /**
   * The root itself, not a separate child, so it is the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlVolumeControl;

  @NonNull
  public final TextView txtAmbient;

  private IncluseVolumeControllerNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewVolumeLeft, @NonNull ImageView imgViewVolumeRight,
      @NonNull ImageView imgViewYoutube, @NonNull MiniProgressIndicator miniProgressIndicator,
      @NonNull NetworkStatusView networkStatusView, @NonNull SeekBar pbVolumeBar,
      @NonNull RelativeLayout rlVolumeControl, @NonNull TextView txtAmbient) {
    this.rootView = rootView;
    this.imgViewVolumeLeft = imgViewVolumeLeft;
    this.imgViewVolumeRight = imgViewVolumeRight;
    this.imgViewYoutube = imgViewYoutube;
    this.miniProgressIndicator = miniProgressIndicator;
    this.networkStatusView = networkStatusView;
    this.pbVolumeBar = pbVolumeBar;
    this.rlVolumeControl = rlVolumeControl;
    this.txtAmbient = txtAmbient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncluseVolumeControllerNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.miniProgressIndicator;
      // Casts to these custom classes throw ClassCastException if a different view type sits under
      // the ID. That failure is separate from the null check and never becomes the missing-view
      // message.
      MiniProgressIndicator miniProgressIndicator = (MiniProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (miniProgressIndicator == null) {
        break missingId;
      }

      id = R.id.networkStatusView;
      NetworkStatusView networkStatusView = (NetworkStatusView) ViewBindings.findChildViewById(rootView, id);
      if (networkStatusView == null) {
        break missingId;
      }

      id = R.id.pbVolumeBar;
      SeekBar pbVolumeBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbVolumeBar == null) {
        break missingId;
      }

      // The root is cast here rather than found by ID. A non-RelativeLayout root throws
      // ClassCastException before txtAmbient is checked.
      RelativeLayout rlVolumeControl = (RelativeLayout) rootView;

      id = R.id.txtAmbient;
      TextView txtAmbient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmbient == null) {
        break missingId;
      }

      return new IncluseVolumeControllerNewBinding((RelativeLayout) rootView, imgViewVolumeLeft,
          imgViewVolumeRight, imgViewYoutube, miniProgressIndicator, networkStatusView, pbVolumeBar,
          rlVolumeControl, txtAmbient);
    }
    // Example: if pbVolumeBar is the first absent child, id equals R.id.pbVolumeBar and the
    // message ends with a name of the form package:id/pbVolumeBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
