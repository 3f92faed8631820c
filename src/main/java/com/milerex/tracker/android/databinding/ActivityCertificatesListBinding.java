/*
 * Wraps the certificates-list layout for an activity: either overload of inflate builds the view
 * tree and hands it to bind, which casts the root to a ConstraintLayout and stores it as both
 * getRoot's value and the public main field.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.milerex.tracker.android.R;

@SuppressWarnings("NullableProblems")
public final class ActivityCertificatesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public static ActivityCertificatesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from the XML root are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment happens below, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_certificates_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityCertificatesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @NonNull
  public static ActivityCertificatesListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root doubles as the main view, so a root of any other type throws
    // ClassCastException.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityCertificatesListBinding(main, main);
  }
}
