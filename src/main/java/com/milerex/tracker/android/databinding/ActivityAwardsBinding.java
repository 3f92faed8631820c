/*
 * Binds the activity_awards layout to typed, non-null views. The inflate overloads inflate that
 * layout and hand its root to bind. bind resolves six child ids in order and casts each one. It
 * constructs the binding only when all are present, and otherwise throws a NullPointerException
 * that names the first missing id. The root must be a RelativeLayout, and main refers to that same
 * root.
 */
package com.milerex.tracker.android.databinding;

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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAwardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView awardsRecyclerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Same object as the root: bind casts rootView into it instead of searching by id.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView titleBarNameTxt;

  @NonNull
  public final TextView txtAchievementsDes;

  /**
   * Only bind calls this, after every lookup succeeded, so each public field is non-null.
   */
  private ActivityAwardsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView awardsRecyclerView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layTop, @NonNull RelativeLayout main,
      @NonNull LinearLayout progressBarContainer, @NonNull TextView titleBarNameTxt,
      @NonNull TextView txtAchievementsDes) {
    this.rootView = rootView;
    this.awardsRecyclerView = awardsRecyclerView;
    this.imgBack = imgBack;
    this.layTop = layTop;
    this.main = main;
    this.progressBarContainer = progressBarContainer;
    this.titleBarNameTxt = titleBarNameTxt;
    this.txtAchievementsDes = txtAchievementsDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so root is the layout's own
    // root view, which bind requires; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.awardsRecyclerView;
      RecyclerView awardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (awardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The resource id is lay_top while the field is layTop; the id is the name that appears in
      // the error if this view is absent.
      id = R.id.lay_top;
      RelativeLayout layTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // Cast, not looked up, so it cannot end the search; it fails only if the root is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.titleBarNameTxt;
      TextView titleBarNameTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBarNameTxt == null) {
        break missingId;
      }

      id = R.id.txtAchievementsDes;
      TextView txtAchievementsDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAchievementsDes == null) {
        break missingId;
      }

      return new ActivityAwardsBinding((RelativeLayout) rootView, awardsRecyclerView, imgBack,
          layTop, main, progressBarContainer, titleBarNameTxt, txtAchievementsDes);
    }
    // getResourceName gives the full name of the last id tried, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
