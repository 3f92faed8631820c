/*
 * Binds the group achievements alert layout to typed fields, with a FrameLayout root holding two
 * images and six text views. Callers either inflate the layout, which then passes its root to
 * bind, or call bind on a view they inflated themselves. bind runs the lookups in a fixed order
 * and throws on the first absent view, so a returned instance never has an unset field. The share
 * icon is held as AppCompatImageView rather than ImageView, the one type difference from the
 * trophies icon field.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.milerex.tracker.android.R;

public final class AlertGroupAchievementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed AppCompatImageView, so the view under this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView imgShareIcon;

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

  private AlertGroupAchievementsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgShareIcon, @NonNull ImageView imgTrophiesIcon,
      @NonNull TextView txtDate, @NonNull TextView txtDes, @NonNull TextView txtMessage,
      @NonNull TextView txtName, @NonNull TextView txtShare, @NonNull TextView txtTrophy) {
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
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static AlertGroupAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertGroupAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachToParent set to true needs a non-null
    // parent because addView is called on it next.
    View root = inflater.inflate(R.layout.alert_group_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertGroupAchievementsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.imgShareIcon;
      // The generic result is cast on assignment, so a view here that is not an AppCompatImageView
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView imgShareIcon = ViewBindings.findChildViewById(rootView, id);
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

      // rootView is cast only after all eight views are found, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new AlertGroupAchievementsBinding((FrameLayout) rootView, imgShareIcon,
          imgTrophiesIcon, txtDate, txtDes, txtMessage, txtName, txtShare, txtTrophy);
    }
    // id still holds the last id tried, so if txtShare is missing, the message names txtShare and
    // txtTrophy is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
