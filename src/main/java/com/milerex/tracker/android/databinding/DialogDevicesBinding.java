/*
 * Binds the dialog_devices layout, a LinearLayoutCompat root with a close image, a current-device
 * icon and label, and a container for Bluetooth device entries. inflate inflates the layout and
 * passes its root to bind. bind resolves the five children in order and builds the binding, or
 * throws naming the first missing id. The fields are set once in the private constructor and never
 * change.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class DialogDevicesBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgCurrentDevice;

  /**
   * A plain LinearLayout, not the compat variant used for the root.
   */
  public final LinearLayout layoutBluetoothDevices;

  public final AppCompatTextView tvCurrentDevice;

  public final AppCompatTextView tvLabelCurrent;

  private DialogDevicesBinding(LinearLayoutCompat rootView,
      AppCompatImageView imgClose, AppCompatImageView imgCurrentDevice,
      LinearLayout layoutBluetoothDevices, AppCompatTextView tvCurrentDevice,
      AppCompatTextView tvLabelCurrent) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCurrentDevice = imgCurrentDevice;
    this.layoutBluetoothDevices = layoutBluetoothDevices;
    this.tvCurrentDevice = tvCurrentDevice;
    this.tvLabelCurrent = tvLabelCurrent;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogDevicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDevicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent contributes only layout params; attaching is then done
    // explicitly by addView.
    View root = inflater.inflate(R.layout.dialog_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDevicesBinding bind(View rootView) {
    int id;
    missingId: {
      // The layout ids here mix snake case, as in img_close and img_current_device, with camel
      // case. Each id maps to a camel-case field made of the same words.
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_current_device;
      AppCompatImageView imgCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentDevice == null) {
        break missingId;
      }

      id = R.id.layoutBluetoothDevices;
      LinearLayout layoutBluetoothDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutBluetoothDevices == null) {
        break missingId;
      }

      id = R.id.tvCurrentDevice;
      AppCompatTextView tvCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDevice == null) {
        break missingId;
      }

      id = R.id.tvLabelCurrent;
      AppCompatTextView tvLabelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCurrent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. A root of another type throws
      // ClassCastException even when every child was found.
      return new DialogDevicesBinding((LinearLayoutCompat) rootView, imgClose, imgCurrentDevice,
          layoutBluetoothDevices, tvCurrentDevice, tvLabelCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
