/*
 * Gives typed references to the views of the activity_live_video_session layout. Both inflate
 * overloads build the tree and pass it to bind. bind looks up ten child IDs in order and throws
 * with the name of the first missing one. Here main is a child LinearLayoutCompat found by ID,
 * while the RelativeLayout root is exposed through both getRoot and parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveVideoSessionBinding implements ViewBinding {
  /**
   * Same object as parentLayout, because bind passes the cast root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnJoinNow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ShapeableImageView imgEventBg;

  /**
   * Unlike the root, this is a child found under the ID main, so it is a different view from the
   * one getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Not looked up by ID: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView txtDateOfEvent;

  @NonNull
  public final AppCompatTextView txtDesOfEvent;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final AppCompatTextView txtTimeOfEvent;

  @NonNull
  public final AppCompatTextView txtTitleOfEvent;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private ActivityLiveVideoSessionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnJoinNow, @NonNull ImageView imgClose, @NonNull ShapeableImageView imgEventBg,
      @NonNull LinearLayoutCompat main, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull AppCompatTextView txtDateOfEvent,
      @NonNull AppCompatTextView txtDesOfEvent, @NonNull TextView txtPageTitle,
      @NonNull AppCompatTextView txtTimeOfEvent, @NonNull AppCompatTextView txtTitleOfEvent) {
    this.rootView = rootView;
    this.btnJoinNow = btnJoinNow;
    this.imgClose = imgClose;
    this.imgEventBg = imgEventBg;
    this.main = main;
    this.parentLayout = parentLayout;
    this.rlHeadingLayer = rlHeadingLayer;
    this.txtDateOfEvent = txtDateOfEvent;
    this.txtDesOfEvent = txtDesOfEvent;
    this.txtPageTitle = txtPageTitle;
    this.txtTimeOfEvent = txtTimeOfEvent;
    this.txtTitleOfEvent = txtTitleOfEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ActivityLiveVideoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityLiveVideoSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a non-null parent still
    // supplies its layout parameters, and adding happens after.
    View root = inflater.inflate(R.layout.activity_live_video_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported by name.
    int id;
    // Every null lookup breaks out here with id naming that view; the return inside is reached
    // only when all ten lookups succeed.
    missingId: {
      id = R.id.btnJoinNow;
      Button btnJoinNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinNow == null) {
        break missingId;
      }

      // Looked up under the ID img_close.
      id = R.id.img_close;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgEventBg;
      ShapeableImageView imgEventBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEventBg == null) {
        break missingId;
      }

      // Looks up main by ID as a child, unlike the root step that follows.
      id = R.id.main;
      LinearLayoutCompat main = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Root cast with no ID check; a root that is not a RelativeLayout throws ClassCastException,
      // and id keeps R.id.main, which is never reported.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.txtDateOfEvent;
      AppCompatTextView txtDateOfEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfEvent == null) {
        break missingId;
      }

      id = R.id.txtDesOfEvent;
      AppCompatTextView txtDesOfEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesOfEvent == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtTimeOfEvent;
      AppCompatTextView txtTimeOfEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOfEvent == null) {
        break missingId;
      }

      id = R.id.txtTitleOfEvent;
      AppCompatTextView txtTitleOfEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOfEvent == null) {
        break missingId;
      }

      // rootView and parentLayout receive the same cast root.
      return new ActivityLiveVideoSessionBinding((RelativeLayout) rootView, btnJoinNow, imgClose,
          imgEventBg, main, parentLayout, rlHeadingLayer, txtDateOfEvent, txtDesOfEvent,
          txtPageTitle, txtTimeOfEvent, txtTitleOfEvent);
    }
    // Turns the ID held at the break into its full resource name. For example, a missing
    // txtPageTitle makes the message name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
