/*
 * Holds typed references to a pair of SeekBars with matching TextViews under a RelativeLayout
 * root, and exposes that root a second time as rlVolumeControl. bind checks four child IDs in
 * order and throws on the first absent one. Otherwise it builds the instance through the private
 * constructor.
 */
package com.milerex.tracker.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InclueVolumeControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar pbAmbienteBar;

  @NonNull
  public final SeekBar pbVocalBar;

  /**
   * Set from the root itself in bind, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlVolumeControl;

  @NonNull
  public final TextView txtAmbient;

  @NonNull
  public final TextView txtVocal;

  private InclueVolumeControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar pbAmbienteBar, @NonNull SeekBar pbVocalBar,
      @NonNull RelativeLayout rlVolumeControl, @NonNull TextView txtAmbient,
      @NonNull TextView txtVocal) {
    this.rootView = rootView;
    this.pbAmbienteBar = pbAmbienteBar;
    this.pbVocalBar = pbVocalBar;
    this.rlVolumeControl = rlVolumeControl;
    this.txtAmbient = txtAmbient;
    this.txtVocal = txtVocal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclueVolumeControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbAmbienteBar;
      SeekBar pbAmbienteBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbAmbienteBar == null) {
        break missingId;
      }

      id = R.id.pbVocalBar;
      SeekBar pbVocalBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (pbVocalBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException after both SeekBars were found.
      RelativeLayout rlVolumeControl = (RelativeLayout) rootView;

      id = R.id.txtAmbient;
      TextView txtAmbient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmbient == null) {
        break missingId;
      }

      id = R.id.txtVocal;
      TextView txtVocal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVocal == null) {
        break missingId;
      }

      return new InclueVolumeControllerBinding((RelativeLayout) rootView, pbAmbienteBar,
          pbVocalBar, rlVolumeControl, txtAmbient, txtVocal);
    }
    // id holds whichever lookup returned null; for a missing txtVocal, the message ends with a
    // name of the form package:id/txtVocal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
