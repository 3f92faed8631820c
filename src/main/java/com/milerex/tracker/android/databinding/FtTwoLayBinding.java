/*
 * Wraps the ft_two_lay layout and exposes only its RelativeLayout root, with no child views. The
 * inflate overloads create the tree, attach it to a parent on request, and hand it to bind, which
 * rejects a null root and casts it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class FtTwoLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FtTwoLayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtTwoLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtTwoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding happens below, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.ft_two_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtTwoLayBinding bind(@NonNull View rootView) {
    // A null root would survive the cast, so it is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new FtTwoLayBinding((RelativeLayout) rootView);
  }
}
