/*
 * Binds layout_phone_devices, a LinearLayoutCompat root with two AppCompat image views and two
 * AppCompat text views. inflate inflates the layout and passes its root to bind, which looks up
 * the four children by id in field order and returns them wrapped with the root. The first child
 * not found makes bind throw.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutPhoneDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgCurrentDevice;

  @NonNull
  public final AppCompatTextView tvLabelCurrent;

  @NonNull
  public final AppCompatTextView txtOk;

  /**
   * Private; bind is the only caller, after every lookup has returned a view.
   */
  private LayoutPhoneDevicesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgCurrentDevice,
      @NonNull AppCompatTextView tvLabelCurrent, @NonNull AppCompatTextView txtOk) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCurrentDevice = imgCurrentDevice;
    this.tvLabelCurrent = tvLabelCurrent;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static LayoutPhoneDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater because attached inflation returns the parent, not the new root
   * that bind needs. addView attaches afterwards, and a null parent with attachToParent true fails
   * there.
   */
  @NonNull
  public static LayoutPhoneDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_phone_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneDevicesBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // If txtOk is absent, the three earlier lookups pass, id is R.id.txtOk at the break, and the
    // exception message carries that resource's name.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCurrentDevice;
      AppCompatImageView imgCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentDevice == null) {
        break missingId;
      }

      id = R.id.tvLabelCurrent;
      AppCompatTextView tvLabelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCurrent == null) {
        break missingId;
      }

      id = R.id.txtOk;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat at the top of the layout.
      return new LayoutPhoneDevicesBinding((LinearLayoutCompat) rootView, imgClose,
          imgCurrentDevice, tvLabelCurrent, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
