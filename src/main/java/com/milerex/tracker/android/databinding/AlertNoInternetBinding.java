/*
 * Binds the alert_no_internet layout's three text views, txtTitleNoConnection, txtDesConnection
 * and txtOk, to typed fields. The inflate methods inflate the layout and pass its root to bind,
 * which can also be called on a view inflated elsewhere. bind looks the three ids up in a fixed
 * order, leaves the labeled block at the first null and throws with that id's resource name. As a
 * result, the private constructor only ever receives views that were found.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class AlertNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDesConnection;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitleNoConnection;

  private AlertNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDesConnection, @NonNull TextView txtOk,
      @NonNull TextView txtTitleNoConnection) {
    this.rootView = rootView;
    this.txtDesConnection = txtDesConnection;
    this.txtOk = txtOk;
    this.txtTitleNoConnection = txtTitleNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; false keeps the returned
    // view the layout root that bind expects.
    View root = inflater.inflate(R.layout.alert_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNoInternetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.txtDesConnection;
      TextView txtDesConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtDesConnection == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitleNoConnection;
      TextView txtTitleNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNoConnection == null) {
        break missingId;
      }

      return new AlertNoInternetBinding((LinearLayout) rootView, txtDesConnection, txtOk,
          txtTitleNoConnection);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // com.milerex.tracker.android:id/txtOk rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
