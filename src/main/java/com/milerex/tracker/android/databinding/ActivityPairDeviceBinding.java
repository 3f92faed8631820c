/*
 * Inflates or wraps the pair-device layout and exposes its root and five child views as typed
 * final fields, so callers reach them without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, which finds each required child by ID and creates the holder only
 * when all five are present; otherwise it throws an exception naming the first missing ID.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class ActivityPairDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAero;

  @NonNull
  public final RecyclerView recyclerPairDevices;

  @NonNull
  public final RelativeLayout rlBlueTooth;

  @NonNull
  public final TextView txtBluetoothName;

  @NonNull
  public final TextView txtConnected;

  /**
   * Private, so bind is the only way to get an instance, and every field is already checked
   * non-null.
   */
  private ActivityPairDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAero,
      @NonNull RecyclerView recyclerPairDevices, @NonNull RelativeLayout rlBlueTooth,
      @NonNull TextView txtBluetoothName, @NonNull TextView txtConnected) {
    this.rootView = rootView;
    this.imgAero = imgAero;
    this.recyclerPairDevices = recyclerPairDevices;
    this.rlBlueTooth = rlBlueTooth;
    this.txtBluetoothName = txtBluetoothName;
    this.txtConnected = txtConnected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any root-element attributes that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPairDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand; when attachToParent is true, parent
    // must be non-null despite the annotation, or addView throws.
    View root = inflater.inflate(R.layout.activity_pair_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPairDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the failing ID, so only the first
    // missing view is reported; if imgAero exists but recyclerPairDevices does not, id is
    // R.id.recyclerPairDevices.
    missingId: {
      id = R.id.imgAero;
      ImageView imgAero = ViewBindings.findChildViewById(rootView, id);
      if (imgAero == null) {
        break missingId;
      }

      id = R.id.recyclerPairDevices;
      RecyclerView recyclerPairDevices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPairDevices == null) {
        break missingId;
      }

      id = R.id.rlBlueTooth;
      RelativeLayout rlBlueTooth = ViewBindings.findChildViewById(rootView, id);
      if (rlBlueTooth == null) {
        break missingId;
      }

      id = R.id.txtBluetoothName;
      TextView txtBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetoothName == null) {
        break missingId;
      }

      id = R.id.txtConnected;
      TextView txtConnected = ViewBindings.findChildViewById(rootView, id);
      if (txtConnected == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityPairDeviceBinding((LinearLayout) rootView, imgAero, recyclerPairDevices,
          rlBlueTooth, txtBluetoothName, txtConnected);
    }
    // Turns the numeric ID into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
