/*
 * Binds the views of the achievements alert layout to typed fields so callers can reach them
 * without their own lookups. An instance comes from inflate, which builds the layout and then
 * hands its root to bind, or from bind alone on a view that is already inflated. bind checks that
 * all eight child views exist before the constructor runs, so every public field of a returned
 * instance is set. Instances hold no other state, and each field is assigned once.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerex.tracker.android.R;

public final class AlertAchievementsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgShareIcon;

  @NonNull
  public final ImageView imgTrophiesIcon;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTrophy;

  private AlertAchievementsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgShareIcon, @NonNull ImageView imgTrophiesIcon, @NonNull TextView txtDate,
      @NonNull TextView txtDes, @NonNull TextView txtMessage, @NonNull TextView txtName,
      @NonNull TextView txtShare, @NonNull TextView txtTrophy) {
    this.rootView = rootView;
    this.imgShareIcon = imgShareIcon;
    this.imgTrophiesIcon = imgTrophiesIcon;
    this.txtDate = txtDate;
    this.txtDes = txtDes;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtShare = txtShare;
    this.txtTrophy = txtTrophy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static AlertAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attaching is
    // done separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAchievementsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that was
      // not found; with imgShareIcon present but txtDate absent, the error names txtDate and the
      // later views are never searched.
      id = R.id.imgShareIcon;
      ImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIcon == null) {
        break missingId;
      }

      id = R.id.imgTrophiesIcon;
      ImageView imgTrophiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTrophiesIcon == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtTrophy;
      TextView txtTrophy = ViewBindings.findChildViewById(rootView, id);
      if (txtTrophy == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed and throws ClassCastException if rootView is
      // not a FrameLayout.
      return new AlertAchievementsBinding((FrameLayout) rootView, imgShareIcon, imgTrophiesIcon,
          txtDate, txtDes, txtMessage, txtName, txtShare, txtTrophy);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with the missing
    // view's id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
