/*
 * Wraps the layout_daily_kriya_checkin layout, a RelativeLayout root with a LinearLayoutCompat and
 * three AppCompatTextViews. inflate creates the tree and passes it to bind, which looks up four
 * children by id in order and throws with the first missing id's resource name. One field,
 * rlDailyKriyaCheckIn, is not looked up: it is the root itself, so that field and getRoot return
 * the same object.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class LayoutDailyKriyaCheckinBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayoutCompat llDailyKriyaTitleLayer;

  /**
   * The same object as rootView. bind sets it by casting the root rather than by searching the
   * children.
   */
  public final RelativeLayout rlDailyKriyaCheckIn;

  public final AppCompatTextView txtDailyKriyaCheckInButton;

  public final AppCompatTextView txtDailyKriyaDes;

  public final AppCompatTextView txtDailyKriyaTitle;

  private LayoutDailyKriyaCheckinBinding(RelativeLayout rootView,
      LinearLayoutCompat llDailyKriyaTitleLayer, RelativeLayout rlDailyKriyaCheckIn,
      AppCompatTextView txtDailyKriyaCheckInButton, AppCompatTextView txtDailyKriyaDes,
      AppCompatTextView txtDailyKriyaTitle) {
    this.rootView = rootView;
    this.llDailyKriyaTitleLayer = llDailyKriyaTitleLayer;
    this.rlDailyKriyaCheckIn = rlDailyKriyaCheckIn;
    this.txtDailyKriyaCheckInButton = txtDailyKriyaCheckInButton;
    this.txtDailyKriyaDes = txtDailyKriyaDes;
    this.txtDailyKriyaTitle = txtDailyKriyaTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutDailyKriyaCheckinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDailyKriyaCheckinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_daily_kriya_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDailyKriyaCheckinBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is not changed for the root step, so any failure still reports the last child id
    // assigned. For example, a missing txt_daily_kriya_des yields that name, and the title view is
    // never searched.
    missingId: {
      id = R.id.llDailyKriyaTitleLayer;
      LinearLayoutCompat llDailyKriyaTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llDailyKriyaTitleLayer == null) {
        break missingId;
      }

      // The root is taken directly because ViewBindings.findChildViewById searches only beneath
      // the given view and would not return rootView itself. This step fails only by a cast error
      // if the root is not a RelativeLayout.
      RelativeLayout rlDailyKriyaCheckIn = (RelativeLayout) rootView;

      id = R.id.txt_daily_kriya_check_in_button;
      AppCompatTextView txtDailyKriyaCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyKriyaCheckInButton == null) {
        break missingId;
      }

      id = R.id.txt_daily_kriya_des;
      AppCompatTextView txtDailyKriyaDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyKriyaDes == null) {
        break missingId;
      }

      id = R.id.txt_daily_kriya_title;
      AppCompatTextView txtDailyKriyaTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyKriyaTitle == null) {
        break missingId;
      }

      return new LayoutDailyKriyaCheckinBinding((RelativeLayout) rootView, llDailyKriyaTitleLayer,
          rlDailyKriyaCheckIn, txtDailyKriyaCheckInButton, txtDailyKriyaDes, txtDailyKriyaTitle);
    }
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
