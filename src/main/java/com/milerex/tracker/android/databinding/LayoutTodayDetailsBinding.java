/*
 * Binds a layout whose LinearLayout root has twenty required descendants: fifteen TextViews, two
 * ImageViews, two LinearLayouts and one LinearLayoutCompat. inflate creates the tree and passes
 * the root to bind. bind looks up each of the twenty by id in field order and stops at the first
 * absent one with a NullPointerException that names it. The private constructor only stores
 * references, so a binding exists only once every lookup has succeeded. No public field is the
 * root itself; getRoot() is the only handle on it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutTodayDetailsBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot(). It is distinct from
   * llTodayDetailsLayer, which is found below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfoIcon;

  @NonNull
  public final ImageView imgShortcut;

  @NonNull
  public final LinearLayout llAddIocn;

  /**
   * The only field typed LinearLayoutCompat. The view with this id must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llTodayDetailsEmpty;

  @NonNull
  public final LinearLayout llTodayDetailsLayer;

  @NonNull
  public final TextView tvEnableLocSunrise;

  @NonNull
  public final TextView txtEnableLocation;

  /**
   * Spelled with a capital S, while txtMoonsetTime uses a lowercase s. Each matches its own id in
   * bind, so callers must use the names exactly as they stand.
   */
  @NonNull
  public final TextView txtMoonSetTitle;

  @NonNull
  public final TextView txtMoonriseTime;

  @NonNull
  public final TextView txtMoonriseTitle;

  @NonNull
  public final TextView txtMoonsetTime;

  @NonNull
  public final TextView txtNextFullMoonDate;

  @NonNull
  public final TextView txtNextFullMoonTitle;

  @NonNull
  public final TextView txtNextNoMoonDate;

  @NonNull
  public final TextView txtNextNoMoonTitle;

  @NonNull
  public final TextView txtSunriseTime;

  @NonNull
  public final TextView txtSunriseTitle;

  @NonNull
  public final TextView txtSunsetTime;

  @NonNull
  public final TextView txtSunsetTitle;

  @NonNull
  public final TextView txtTodayDetails;

  /**
   * Only assigns fields. Because it is private, instances come solely from bind, which passes
   * arguments in this exact parameter order.
   */
  private LayoutTodayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfoIcon, @NonNull ImageView imgShortcut,
      @NonNull LinearLayout llAddIocn, @NonNull LinearLayoutCompat llTodayDetailsEmpty,
      @NonNull LinearLayout llTodayDetailsLayer, @NonNull TextView tvEnableLocSunrise,
      @NonNull TextView txtEnableLocation, @NonNull TextView txtMoonSetTitle,
      @NonNull TextView txtMoonriseTime, @NonNull TextView txtMoonriseTitle,
      @NonNull TextView txtMoonsetTime, @NonNull TextView txtNextFullMoonDate,
      @NonNull TextView txtNextFullMoonTitle, @NonNull TextView txtNextNoMoonDate,
      @NonNull TextView txtNextNoMoonTitle, @NonNull TextView txtSunriseTime,
      @NonNull TextView txtSunriseTitle, @NonNull TextView txtSunsetTime,
      @NonNull TextView txtSunsetTitle, @NonNull TextView txtTodayDetails) {
    this.rootView = rootView;
    this.imgInfoIcon = imgInfoIcon;
    this.imgShortcut = imgShortcut;
    this.llAddIocn = llAddIocn;
    this.llTodayDetailsEmpty = llTodayDetailsEmpty;
    this.llTodayDetailsLayer = llTodayDetailsLayer;
    this.tvEnableLocSunrise = tvEnableLocSunrise;
    this.txtEnableLocation = txtEnableLocation;
    this.txtMoonSetTitle = txtMoonSetTitle;
    this.txtMoonriseTime = txtMoonriseTime;
    this.txtMoonriseTitle = txtMoonriseTitle;
    this.txtMoonsetTime = txtMoonsetTime;
    this.txtNextFullMoonDate = txtNextFullMoonDate;
    this.txtNextFullMoonTitle = txtNextFullMoonTitle;
    this.txtNextNoMoonDate = txtNextNoMoonDate;
    this.txtNextNoMoonTitle = txtNextNoMoonTitle;
    this.txtSunriseTime = txtSunriseTime;
    this.txtSunriseTitle = txtSunriseTitle;
    this.txtSunsetTime = txtSunsetTime;
    this.txtSunsetTitle = txtSunsetTitle;
    this.txtTodayDetails = txtTodayDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root to parent only when asked. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_today_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in field order, and the first null breaks out with id still naming it.
    // For example, if txtMoonriseTime is absent, the first eight views are found and id is
    // R.id.txtMoonriseTime when the break runs. The remaining eleven are never searched, and the
    // message names that id.
    missingId: {
      id = R.id.imgInfoIcon;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id can never satisfy a lookup here.
      ImageView imgInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgInfoIcon == null) {
        break missingId;
      }

      id = R.id.imgShortcut;
      ImageView imgShortcut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShortcut == null) {
        break missingId;
      }

      id = R.id.llAddIocn;
      LinearLayout llAddIocn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddIocn == null) {
        break missingId;
      }

      id = R.id.llTodayDetailsEmpty;
      LinearLayoutCompat llTodayDetailsEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llTodayDetailsEmpty == null) {
        break missingId;
      }

      id = R.id.llTodayDetailsLayer;
      // Found as a descendant, so this is a separate view from the LinearLayout root even though
      // both have the same class.
      LinearLayout llTodayDetailsLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTodayDetailsLayer == null) {
        break missingId;
      }

      id = R.id.tvEnableLocSunrise;
      // The only text field with the tv prefix. It is bound to R.id.tvEnableLocSunrise and is
      // separate from txtEnableLocation below.
      TextView tvEnableLocSunrise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableLocSunrise == null) {
        break missingId;
      }

      id = R.id.txtEnableLocation;
      TextView txtEnableLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnableLocation == null) {
        break missingId;
      }

      id = R.id.txtMoonSetTitle;
      TextView txtMoonSetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMoonSetTitle == null) {
        break missingId;
      }

      id = R.id.txtMoonriseTime;
      TextView txtMoonriseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMoonriseTime == null) {
        break missingId;
      }

      id = R.id.txtMoonriseTitle;
      TextView txtMoonriseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMoonriseTitle == null) {
        break missingId;
      }

      id = R.id.txtMoonsetTime;
      TextView txtMoonsetTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMoonsetTime == null) {
        break missingId;
      }

      id = R.id.txtNextFullMoonDate;
      TextView txtNextFullMoonDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNextFullMoonDate == null) {
        break missingId;
      }

      id = R.id.txtNextFullMoonTitle;
      TextView txtNextFullMoonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNextFullMoonTitle == null) {
        break missingId;
      }

      id = R.id.txtNextNoMoonDate;
      TextView txtNextNoMoonDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNextNoMoonDate == null) {
        break missingId;
      }

      id = R.id.txtNextNoMoonTitle;
      TextView txtNextNoMoonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNextNoMoonTitle == null) {
        break missingId;
      }

      id = R.id.txtSunriseTime;
      TextView txtSunriseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSunriseTime == null) {
        break missingId;
      }

      id = R.id.txtSunriseTitle;
      TextView txtSunriseTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSunriseTitle == null) {
        break missingId;
      }

      id = R.id.txtSunsetTime;
      TextView txtSunsetTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSunsetTime == null) {
        break missingId;
      }

      id = R.id.txtSunsetTitle;
      TextView txtSunsetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSunsetTitle == null) {
        break missingId;
      }

      id = R.id.txtTodayDetails;
      TextView txtTodayDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTodayDetails == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters. Fifteen TextView arguments appear in
      // sequence, so a misplaced one still compiles and binds the wrong view to a field.
      return new LayoutTodayDetailsBinding((LinearLayout) rootView, imgInfoIcon, imgShortcut,
          llAddIocn, llTodayDetailsEmpty, llTodayDetailsLayer, tvEnableLocSunrise, txtEnableLocation,
          txtMoonSetTitle, txtMoonriseTime, txtMoonriseTitle, txtMoonsetTime, txtNextFullMoonDate,
          txtNextFullMoonTitle, txtNextNoMoonDate, txtNextNoMoonTitle, txtSunriseTime,
          txtSunriseTitle, txtSunsetTime, txtSunsetTitle, txtTodayDetails);
    }
    // The message carries the full package:type/entry name; in the example above, the entry is
    // txtMoonriseTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
