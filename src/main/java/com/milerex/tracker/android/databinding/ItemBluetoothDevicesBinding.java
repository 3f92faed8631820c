/*
 * Binds the item_bluetooth_devices layout, whose root is a LinearLayoutCompat exposed both by
 * getRoot and as the layItem field, plus one text view for the device name. bind needs only one id
 * lookup, and inflate builds the tree and delegates to it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class ItemBluetoothDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView deviceName;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayoutCompat layItem;

  private ItemBluetoothDevicesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView deviceName, @NonNull LinearLayoutCompat layItem) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.layItem = layItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bluetooth_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDevicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // device_name is the only id checked, so it is the only name the exception below can report.
      id = R.id.device_name;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      // No lookup is done because layItem is the root itself. A root of another type fails on this
      // cast, not through the missing-id path.
      LinearLayoutCompat layItem = (LinearLayoutCompat) rootView;

      return new ItemBluetoothDevicesBinding((LinearLayoutCompat) rootView, deviceName, layItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
