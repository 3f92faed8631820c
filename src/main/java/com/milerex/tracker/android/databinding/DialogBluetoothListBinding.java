/*
 * Binds the dialog_bluetooth_list layout, a LinearLayoutCompat root holding one RecyclerView for
 * the device list. inflate delegates to bind, which requires that one child.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class DialogBluetoothListBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final RecyclerView recyclerDevices;

  private DialogBluetoothListBinding(LinearLayoutCompat rootView,
      RecyclerView recyclerDevices) {
    this.rootView = rootView;
    this.recyclerDevices = recyclerDevices;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DialogBluetoothListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBluetoothListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bluetooth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBluetoothListBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the only required child. If recycler_devices is absent, bind skips to the throw
      // below with this id.
      id = R.id.recycler_devices;
      RecyclerView recyclerDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDevices == null) {
        break missingId;
      }

      return new DialogBluetoothListBinding((LinearLayoutCompat) rootView, recyclerDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
