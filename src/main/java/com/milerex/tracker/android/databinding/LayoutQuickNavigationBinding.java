/*
 * Binds the quick navigation layout under a LinearLayout root. It exposes twenty-two required
 * child views: two image views, one LinearLayoutCompat, four LinearLayouts, four RelativeLayouts,
 * two RecyclerViews and nine text views. The inflate overloads inflate the layout and delegate to
 * bind. bind looks up the children in the order the fields are declared and stops at the first one
 * missing, reporting its resource name. Otherwise it passes every view to the private constructor.
 * No child field refers to the root; only rootView and getRoot do.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutQuickNavigationBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot; it is not one of the
   * twenty-two looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOfflineIcon;

  @NonNull
  public final ImageView imgRightArrow;

  /**
   * Declared as LinearLayoutCompat while its siblings use LinearLayout. The view with this ID must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llCourses;

  /**
   * Typed as RelativeLayout despite the ll prefix. Changing this view's class in the layout means
   * changing this type too, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGuidedMeditationsLayer;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llOfflineLayer;

  @NonNull
  public final RelativeLayout llQuickStartLayer;

  @NonNull
  public final RelativeLayout llSetTimerLayer;

  @NonNull
  public final RelativeLayout llSoundsLayer;

  @NonNull
  public final LinearLayout llTempLayer;

  /**
   * One of two required RecyclerViews; removing either from the layout, or dropping its ID, makes
   * bind fail.
   */
  @NonNull
  public final RecyclerView recyclerViewTracker;

  @NonNull
  public final RecyclerView rvOffline;

  @NonNull
  public final TextView txtCourse;

  @NonNull
  public final TextView txtGuidedMeditaions;

  @NonNull
  public final TextView txtMeditaions;

  @NonNull
  public final TextView txtMeetup;

  @NonNull
  public final TextView txtMusic;

  @NonNull
  public final TextView txtMyPlaylist;

  @NonNull
  public final TextView txtQuickStart;

  @NonNull
  public final TextView txtSacredSounds;

  @NonNull
  public final TextView txtSetTimer;

  /**
   * Parameters follow the field declaration order; bind is the only caller, so every argument has
   * passed a null check.
   */
  private LayoutQuickNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOfflineIcon, @NonNull ImageView imgRightArrow,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llCourses,
      @NonNull RelativeLayout llGuidedMeditationsLayer, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llOfflineLayer, @NonNull RelativeLayout llQuickStartLayer,
      @NonNull RelativeLayout llSetTimerLayer, @NonNull RelativeLayout llSoundsLayer,
      @NonNull LinearLayout llTempLayer, @NonNull RecyclerView recyclerViewTracker,
      @NonNull RecyclerView rvOffline, @NonNull TextView txtCourse,
      @NonNull TextView txtGuidedMeditaions, @NonNull TextView txtMeditaions,
      @NonNull TextView txtMeetup, @NonNull TextView txtMusic, @NonNull TextView txtMyPlaylist,
      @NonNull TextView txtQuickStart, @NonNull TextView txtSacredSounds,
      @NonNull TextView txtSetTimer) {
    this.rootView = rootView;
    this.imgOfflineIcon = imgOfflineIcon;
    this.imgRightArrow = imgRightArrow;
    this.llContent = llContent;
    this.llCourses = llCourses;
    this.llGuidedMeditationsLayer = llGuidedMeditationsLayer;
    this.llMusic = llMusic;
    this.llOfflineLayer = llOfflineLayer;
    this.llQuickStartLayer = llQuickStartLayer;
    this.llSetTimerLayer = llSetTimerLayer;
    this.llSoundsLayer = llSoundsLayer;
    this.llTempLayer = llTempLayer;
    this.recyclerViewTracker = recyclerViewTracker;
    this.rvOffline = rvOffline;
    this.txtCourse = txtCourse;
    this.txtGuidedMeditaions = txtGuidedMeditaions;
    this.txtMeditaions = txtMeditaions;
    this.txtMeetup = txtMeetup;
    this.txtMusic = txtMusic;
    this.txtMyPlaylist = txtMyPlaylist;
    this.txtQuickStart = txtQuickStart;
    this.txtSacredSounds = txtSacredSounds;
    this.txtSetTimer = txtSetTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent-derived layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent shape the root's layout parameters
    // without adding the view.
    View root = inflater.inflate(R.layout.layout_quick_navigation, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups follow the field declaration order, so when several views are missing, only the
      // first in this sequence is named.
      id = R.id.imgOfflineIcon;
      // The generic lookup casts to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException instead of reaching the null check.
      ImageView imgOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgOfflineIcon == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      // The resource ID is ll_content while the field is llContent, so searching the layout for
      // the field name will not find it.
      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llCourses;
      LinearLayout llCourses = ViewBindings.findChildViewById(rootView, id);
      if (llCourses == null) {
        break missingId;
      }

      id = R.id.llGuidedMeditationsLayer;
      // Must resolve to a RelativeLayout, as must the three other layer lookups typed that way
      // below.
      RelativeLayout llGuidedMeditationsLayer = ViewBindings.findChildViewById(rootView, id);
      if (llGuidedMeditationsLayer == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.llOfflineLayer;
      LinearLayout llOfflineLayer = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineLayer == null) {
        break missingId;
      }

      id = R.id.llQuickStartLayer;
      RelativeLayout llQuickStartLayer = ViewBindings.findChildViewById(rootView, id);
      if (llQuickStartLayer == null) {
        break missingId;
      }

      id = R.id.llSetTimerLayer;
      RelativeLayout llSetTimerLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSetTimerLayer == null) {
        break missingId;
      }

      id = R.id.llSoundsLayer;
      RelativeLayout llSoundsLayer = ViewBindings.findChildViewById(rootView, id);
      if (llSoundsLayer == null) {
        break missingId;
      }

      id = R.id.llTempLayer;
      LinearLayout llTempLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTempLayer == null) {
        break missingId;
      }

      id = R.id.recyclerViewTracker;
      RecyclerView recyclerViewTracker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTracker == null) {
        break missingId;
      }

      id = R.id.rvOffline;
      // Checked separately from recyclerViewTracker; both lists are required.
      RecyclerView rvOffline = ViewBindings.findChildViewById(rootView, id);
      if (rvOffline == null) {
        break missingId;
      }

      id = R.id.txtCourse;
      TextView txtCourse = ViewBindings.findChildViewById(rootView, id);
      if (txtCourse == null) {
        break missingId;
      }

      id = R.id.txtGuidedMeditaions;
      TextView txtGuidedMeditaions = ViewBindings.findChildViewById(rootView, id);
      if (txtGuidedMeditaions == null) {
        break missingId;
      }

      id = R.id.txtMeditaions;
      TextView txtMeditaions = ViewBindings.findChildViewById(rootView, id);
      if (txtMeditaions == null) {
        break missingId;
      }

      id = R.id.txtMeetup;
      TextView txtMeetup = ViewBindings.findChildViewById(rootView, id);
      if (txtMeetup == null) {
        break missingId;
      }

      id = R.id.txtMusic;
      TextView txtMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtMusic == null) {
        break missingId;
      }

      id = R.id.txtMyPlaylist;
      TextView txtMyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPlaylist == null) {
        break missingId;
      }

      id = R.id.txtQuickStart;
      TextView txtQuickStart = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickStart == null) {
        break missingId;
      }

      id = R.id.txtSacredSounds;
      TextView txtSacredSounds = ViewBindings.findChildViewById(rootView, id);
      if (txtSacredSounds == null) {
        break missingId;
      }

      id = R.id.txtSetTimer;
      TextView txtSetTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtSetTimer == null) {
        break missingId;
      }

      // The root is cast only after all twenty-two lookups pass, so a root of the wrong type shows
      // up as ClassCastException at this point.
      return new LayoutQuickNavigationBinding((LinearLayout) rootView, imgOfflineIcon, imgRightArrow,
          llContent, llCourses, llGuidedMeditationsLayer, llMusic, llOfflineLayer,
          llQuickStartLayer, llSetTimerLayer, llSoundsLayer, llTempLayer, recyclerViewTracker,
          rvOffline, txtCourse, txtGuidedMeditaions, txtMeditaions, txtMeetup, txtMusic,
          txtMyPlaylist, txtQuickStart, txtSacredSounds, txtSetTimer);
    }
    // Example: if txtMeetup and txtMusic are both absent, the block exits at txtMeetup. id still
    // holds R.id.txtMeetup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
