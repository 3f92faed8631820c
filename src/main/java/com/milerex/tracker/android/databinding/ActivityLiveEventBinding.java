/*
 * Gives typed references to the views of the activity_live_event layout, so callers use fields
 * instead of ID lookups. Both inflate overloads build the tree and hand it to bind. bind resolves
 * thirteen child IDs in a fixed order and throws with the resource name of the first one it cannot
 * find. The RelativeLayout root is used both as getRoot and as main.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiveEventBinding implements ViewBinding {
  /**
   * Same object as main, because bind passes the cast root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeGurudevEvents;

  @NonNull
  public final ComposeView composeUpcomingFeed;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout liveEventFooter;

  @NonNull
  public final LinearLayout liveEventHeader;

  /**
   * Not looked up by ID: bind stores the root view itself here.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recylerViewData;

  @NonNull
  public final RecyclerView recylerViewTab;

  @NonNull
  public final RelativeLayout rlHeadingLayer;

  @NonNull
  public final AppCompatTextView tvErrorDesc;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Kept as a plain View with no cast, so any view type with this ID is accepted.
   */
  @NonNull
  public final View viewTabDivider;

  /**
   * Called only from bind, after every lookup has produced a non-null view.
   */
  private ActivityLiveEventBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeGurudevEvents, @NonNull ComposeView composeUpcomingFeed,
      @NonNull ImageView imgBack, @NonNull LinearLayout liveEventFooter,
      @NonNull LinearLayout liveEventHeader, @NonNull RelativeLayout main,
      @NonNull RecyclerView recylerViewData, @NonNull RecyclerView recylerViewTab,
      @NonNull RelativeLayout rlHeadingLayer, @NonNull AppCompatTextView tvErrorDesc,
      @NonNull AppCompatTextView tvErrorTitle, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewTabDivider) {
    this.rootView = rootView;
    this.composeGurudevEvents = composeGurudevEvents;
    this.composeUpcomingFeed = composeUpcomingFeed;
    this.imgBack = imgBack;
    this.liveEventFooter = liveEventFooter;
    this.liveEventHeader = liveEventHeader;
    this.main = main;
    this.recylerViewData = recylerViewData;
    this.recylerViewTab = recylerViewTab;
    this.rlHeadingLayer = rlHeadingLayer;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
    this.viewTabDivider = viewTabDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it is then used for addView.
   */
  @NonNull
  public static ActivityLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_live_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEventBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set to the view that was not found; only a full
    // run reaches the return.
    missingId: {
      id = R.id.composeGurudevEvents;
      ComposeView composeGurudevEvents = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeGurudevEvents == null) {
        break missingId;
      }

      id = R.id.composeUpcomingFeed;
      ComposeView composeUpcomingFeed = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeUpcomingFeed == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.liveEventFooter;
      LinearLayout liveEventFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveEventFooter == null) {
        break missingId;
      }

      id = R.id.liveEventHeader;
      LinearLayout liveEventHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (liveEventHeader == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break; a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recylerViewData;
      RecyclerView recylerViewData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerViewData == null) {
        break missingId;
      }

      id = R.id.recylerViewTab;
      RecyclerView recylerViewTab = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerViewTab == null) {
        break missingId;
      }

      id = R.id.rlHeadingLayer;
      RelativeLayout rlHeadingLayer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeadingLayer == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      // A view with this ID that is not an AppCompatTextView fails at the cast, not with the
      // missing-view message.
      AppCompatTextView tvErrorDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      AppCompatTextView tvErrorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      AppCompatTextView txtDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewTabDivider;
      // There is no cast here, so only a missing view can stop this step.
      View viewTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTabDivider == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and main hold the same object.
      return new ActivityLiveEventBinding((RelativeLayout) rootView, composeGurudevEvents,
          composeUpcomingFeed, imgBack, liveEventFooter, liveEventHeader, main, recylerViewData,
          recylerViewTab, rlHeadingLayer, tvErrorDesc, tvErrorTitle, txtDesc, txtTitle,
          viewTabDivider);
    }
    // Converts the ID saved before the failed lookup into its full resource name for the message.
    // For example, a missing txtDesc leaves id at R.id.txtDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
