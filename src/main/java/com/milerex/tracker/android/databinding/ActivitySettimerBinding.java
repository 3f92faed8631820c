/*
 * Binds the activity_settimer layout to typed view references. inflate turns the layout resource
 * into a view tree, bind walks that tree looking up each required child by ID, and the private
 * constructor stores the found views in final public fields. Callers go through inflate or bind,
 * never the constructor, and then read the fields or getRoot. Lookups run in a fixed order and
 * stop at the first absent ID, which is reported by resource name in a NullPointerException, so an
 * instance exists only when every required view was found.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettimerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; parentLayout below holds this same object, since bind casts the
   * root for both instead of searching for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSessionBackground;

  /**
   * Declared as a TextView, so the view under this ID must be a TextView or subclass, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imgStartSession;

  @NonNull
  public final LinearLayout llChooseMusicLayer;

  @NonNull
  public final LinearLayout llEndingBellYer;

  @NonNull
  public final LinearLayout llSetTimerLayer;

  @NonNull
  public final LinearLayout llStateOfMindLayer;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewChooseBell;

  @NonNull
  public final RecyclerView recyclerViewChooseMusic;

  @NonNull
  public final RecyclerView recyclerViewSelectTime;

  @NonNull
  public final RecyclerView recyclerViewStateOfMind;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final RelativeLayout rlSessionStartLayer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvChooseBgMusic;

  @NonNull
  public final TextView tvChooseEndingBell;

  @NonNull
  public final AppCompatTextView tvQuotes;

  @NonNull
  public final TextView tvStateOfMind;

  @NonNull
  public final TextView txtAddCustomTime;

  @NonNull
  public final TextView txtSetTimerTitle;

  /**
   * Held as a plain View, so bind accepts any view type under this ID without a cast; the same
   * holds for viewStateOfMindLine.
   */
  @NonNull
  public final View viewStateOfMind;

  @NonNull
  public final View viewStateOfMindLine;

  /**
   * Only bind calls this, after each argument has passed its null check, so every field is
   * non-null once an instance exists.
   */
  private ActivitySettimerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgSessionBackground, @NonNull TextView imgStartSession,
      @NonNull LinearLayout llChooseMusicLayer, @NonNull LinearLayout llEndingBellYer,
      @NonNull LinearLayout llSetTimerLayer, @NonNull LinearLayout llStateOfMindLayer,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerViewChooseBell,
      @NonNull RecyclerView recyclerViewChooseMusic, @NonNull RecyclerView recyclerViewSelectTime,
      @NonNull RecyclerView recyclerViewStateOfMind, @NonNull RelativeLayout rlHeadingLayer,
      @NonNull RelativeLayout rlSessionStartLayer, @NonNull ScrollView scrollView,
      @NonNull TextView tvChooseBgMusic, @NonNull TextView tvChooseEndingBell,
      @NonNull AppCompatTextView tvQuotes, @NonNull TextView tvStateOfMind,
      @NonNull TextView txtAddCustomTime, @NonNull TextView txtSetTimerTitle,
      @NonNull View viewStateOfMind, @NonNull View viewStateOfMindLine) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSessionBackground = imgSessionBackground;
    this.imgStartSession = imgStartSession;
    this.llChooseMusicLayer = llChooseMusicLayer;
    this.llEndingBellYer = llEndingBellYer;
    this.llSetTimerLayer = llSetTimerLayer;
    this.llStateOfMindLayer = llStateOfMindLayer;
    this.parentLayout = parentLayout;
    this.recyclerViewChooseBell = recyclerViewChooseBell;
    this.recyclerViewChooseMusic = recyclerViewChooseMusic;
    this.recyclerViewSelectTime = recyclerViewSelectTime;
    this.recyclerViewStateOfMind = recyclerViewStateOfMind;
    this.rlHeadingLayer = rlHeadingLayer;
    this.rlSessionStartLayer = rlSessionStartLayer;
    this.scrollView = scrollView;
    this.tvChooseBgMusic = tvChooseBgMusic;
    this.tvChooseEndingBell = tvChooseEndingBell;
    this.tvQuotes = tvQuotes;
    this.tvStateOfMind = tvStateOfMind;
    this.txtAddCustomTime = txtAddCustomTime;
    this.txtSetTimerTitle = txtSetTimerTitle;
    this.viewStateOfMind = viewStateOfMind;
    this.viewStateOfMindLine = viewStateOfMindLine;
  }

  /**
   * Returns the root passed to the constructor, which is the same view that inflate adds to the
   * parent when asked to attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so there is no container to turn the root's layout_
   * attributes into layout params.
   */
  @NonNull
  public static ActivitySettimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySettimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view, so root is the layout's own top view and not the parent,
    // which bind relies on.
    View root = inflater.inflate(R.layout.activity_settimer, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if an ID is missing the exception is thrown after the
      // view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree; a child found under an ID but of the wrong class fails its
   * cast with ClassCastException, and a root that is not a RelativeLayout fails at the
   * parentLayout cast.
   */
  @NonNull
  public static ActivitySettimerBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup returns null and the block is left, id still
    // names the view that was missing.
    int id;
    // Each break leaves this labeled block and skips the return, landing at the error path below;
    // control cannot fall off the end of the block because it ends in return.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSessionBackground;
      ImageView imgSessionBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSessionBackground == null) {
        break missingId;
      }

      id = R.id.imgStartSession;
      TextView imgStartSession = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgStartSession == null) {
        break missingId;
      }

      id = R.id.llChooseMusicLayer;
      LinearLayout llChooseMusicLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChooseMusicLayer == null) {
        break missingId;
      }

      id = R.id.llEndingBellYer;
      LinearLayout llEndingBellYer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEndingBellYer == null) {
        break missingId;
      }

      id = R.id.llSetTimerLayer;
      LinearLayout llSetTimerLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSetTimerLayer == null) {
        break missingId;
      }

      id = R.id.llStateOfMindLayer;
      LinearLayout llStateOfMindLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStateOfMindLayer == null) {
        break missingId;
      }

      // Not searched for: the root itself serves as parentLayout, so it is cast rather than looked
      // up among the children.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerViewChooseBell;
      RecyclerView recyclerViewChooseBell = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChooseBell == null) {
        break missingId;
      }

      id = R.id.recyclerViewChooseMusic;
      RecyclerView recyclerViewChooseMusic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChooseMusic == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectTime;
      RecyclerView recyclerViewSelectTime = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectTime == null) {
        break missingId;
      }

      id = R.id.recyclerViewStateOfMind;
      RecyclerView recyclerViewStateOfMind = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewStateOfMind == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.rlSessionStartLayer;
      RelativeLayout rlSessionStartLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSessionStartLayer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_choose_bg_music;
      TextView tvChooseBgMusic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBgMusic == null) {
        break missingId;
      }

      id = R.id.tv_choose_ending_bell;
      TextView tvChooseEndingBell = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChooseEndingBell == null) {
        break missingId;
      }

      id = R.id.tv_quotes;
      // Requires the AppCompat subclass, not just a TextView; a plain TextView under tv_quotes
      // fails this cast.
      AppCompatTextView tvQuotes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tv_state_of_mind;
      TextView tvStateOfMind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateOfMind == null) {
        break missingId;
      }

      id = R.id.txtAddCustomTime;
      TextView txtAddCustomTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddCustomTime == null) {
        break missingId;
      }

      id = R.id.txtSetTimerTitle;
      TextView txtSetTimerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSetTimerTitle == null) {
        break missingId;
      }

      id = R.id.viewStateOfMind;
      View viewStateOfMind = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOfMind == null) {
        break missingId;
      }

      id = R.id.viewStateOfMindLine;
      View viewStateOfMindLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStateOfMindLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, once as rootView and
      // once as parentLayout.
      return new ActivitySettimerBinding((RelativeLayout) rootView, imgBack, imgSessionBackground,
          imgStartSession, llChooseMusicLayer, llEndingBellYer, llSetTimerLayer,
          llStateOfMindLayer, parentLayout, recyclerViewChooseBell, recyclerViewChooseMusic,
          recyclerViewSelectTime, recyclerViewStateOfMind, rlHeadingLayer, rlSessionStartLayer,
          scrollView, tvChooseBgMusic, tvChooseEndingBell, tvQuotes, tvStateOfMind,
          txtAddCustomTime, txtSetTimerTitle, viewStateOfMind, viewStateOfMindLine);
    }
    // Example: if imgBack is found but imgSessionBackground is not, id holds
    // R.id.imgSessionBackground, and getResourceName yields its package:id/imgSessionBackground
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it fires only when the inflated tree
    // lacks one of the IDs listed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
