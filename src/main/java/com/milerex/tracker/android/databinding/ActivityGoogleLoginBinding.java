/*
 * Binds the activity_google_login layout to typed references for its logout button and user detail
 * text. Both inflate methods end in bind, which looks up each child by ID and throws naming the
 * first missing one, so a returned binding has every field set.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGoogleLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  /**
   * Not looked up by ID: it is the root cast to LinearLayoutCompat, so it aliases rootView.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final AppCompatTextView txtUserDetail;

  private ActivityGoogleLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogout, @NonNull LinearLayoutCompat parentLayout,
      @NonNull AppCompatTextView txtUserDetail) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.parentLayout = parentLayout;
    this.txtUserDetail = txtUserDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView so that bind receives
    // the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.btn_logout; a root that is not a LinearLayoutCompat
      // throws ClassCastException at this cast.
      LinearLayoutCompat parentLayout = (LinearLayoutCompat) rootView;

      id = R.id.txt_user_detail;
      AppCompatTextView txtUserDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUserDetail == null) {
        break missingId;
      }

      return new ActivityGoogleLoginBinding((LinearLayoutCompat) rootView, btnLogout, parentLayout,
          txtUserDetail);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
