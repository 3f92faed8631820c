/*
 * Binds the alert_select_theme layout to typed fields: a radio group, dark and light theme radio
 * buttons, a relative layout and three text labels. inflate inflates the layout and calls bind.
 * bind looks up seven ids in a fixed order, stops at the first absent one and throws with its
 * resource name. The two radio buttons are bound as their own fields besides privacyRadioGroup, so
 * callers can reach each one directly. The root passed to bind must be a LinearLayout.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class AlertSelectThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup privacyRadioGroup;

  @NonNull
  public final RadioButton radioDarkTheme;

  @NonNull
  public final RadioButton radioLightTheme;

  @NonNull
  public final RelativeLayout rlThemeLayer;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTheme;

  private AlertSelectThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup privacyRadioGroup, @NonNull RadioButton radioDarkTheme,
      @NonNull RadioButton radioLightTheme, @NonNull RelativeLayout rlThemeLayer,
      @NonNull TextView txtCancel, @NonNull TextView txtShare, @NonNull TextView txtTheme) {
    this.rootView = rootView;
    this.privacyRadioGroup = privacyRadioGroup;
    this.radioDarkTheme = radioDarkTheme;
    this.radioLightTheme = radioLightTheme;
    this.rlThemeLayer = rlThemeLayer;
    this.txtCancel = txtCancel;
    this.txtShare = txtShare;
    this.txtTheme = txtTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSelectThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSelectThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but not attaching lets layout params come from parent while the returned view
    // stays the layout's root.
    View root = inflater.inflate(R.layout.alert_select_theme, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflating, so bind always receives the layout root; parent
      // must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSelectThemeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.privacyRadioGroup;
      // Each lookup searches rootView's descendants. A view with the right id but another type
      // fails the implicit cast to RadioGroup instead of yielding null.
      RadioGroup privacyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (privacyRadioGroup == null) {
        break missingId;
      }

      id = R.id.radioDarkTheme;
      RadioButton radioDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkTheme == null) {
        break missingId;
      }

      id = R.id.radioLightTheme;
      RadioButton radioLightTheme = ViewBindings.findChildViewById(rootView, id);
      if (radioLightTheme == null) {
        break missingId;
      }

      id = R.id.rlThemeLayer;
      RelativeLayout rlThemeLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlThemeLayer == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      TextView txtTheme = ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed, so every field of the new binding is
      // non-null, as its annotation states.
      return new AlertSelectThemeBinding((LinearLayout) rootView, privacyRadioGroup, radioDarkTheme,
          radioLightTheme, rlThemeLayer, txtCancel, txtShare, txtTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
