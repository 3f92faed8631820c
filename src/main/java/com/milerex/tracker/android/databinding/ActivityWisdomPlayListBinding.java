/*
 * Holds typed references to the views of the activity_wisdom_play_list layout, so callers do not
 * repeat id lookups. A caller either inflates the layout through one of the inflate methods, both
 * of which end in bind, or passes an already inflated tree straight to bind. bind looks up each
 * required child by id in a fixed order and builds the object only when all of them are found.
 * Otherwise it throws, naming the first absent id. The object keeps no state beyond these final
 * references, and getRoot returns the same RelativeLayout that parentLayout holds.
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

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWisdomPlayListBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind passes the same object here and to parentLayout, so both
   * fields point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayout layWisdomHeader;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView videoToolBarTitleId;

  @NonNull
  public final RecyclerView wisdomPlayListRecyclerView;

  private ActivityWisdomPlayListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bannerRecyclerView, @NonNull ImageView imgBack,
      @NonNull ScrollingPagerIndicator indicator, @NonNull RelativeLayout layTop,
      @NonNull LinearLayout layWisdomHeader, @NonNull RelativeLayout parentLayout,
      @NonNull TextView videoToolBarTitleId, @NonNull RecyclerView wisdomPlayListRecyclerView) {
    this.rootView = rootView;
    this.bannerRecyclerView = bannerRecyclerView;
    this.imgBack = imgBack;
    this.indicator = indicator;
    this.layTop = layTop;
    this.layWisdomHeader = layWisdomHeader;
    this.parentLayout = parentLayout;
    this.videoToolBarTitleId = videoToolBarTitleId;
    this.wisdomPlayListRecyclerView = wisdomPlayListRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container and no attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityWisdomPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the view detached. Attaching happens by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wisdom_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomPlayListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks out of this block, skips the return and lands on the throw with id
    // still set to the view that was not found. If imgBack and indicator are both absent, the
    // message names imgBack, the one checked first.
    missingId: {
      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.layWisdomHeader;
      LinearLayout layWisdomHeader = ViewBindings.findChildViewById(rootView, id);
      if (layWisdomHeader == null) {
        break missingId;
      }

      // No lookup here: parentLayout is the root itself, cast to RelativeLayout. A root of another
      // type fails with ClassCastException rather than the missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.videoToolBarTitleId;
      TextView videoToolBarTitleId = ViewBindings.findChildViewById(rootView, id);
      if (videoToolBarTitleId == null) {
        break missingId;
      }

      id = R.id.wisdomPlayListRecyclerView;
      RecyclerView wisdomPlayListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wisdomPlayListRecyclerView == null) {
        break missingId;
      }

      return new ActivityWisdomPlayListBinding((RelativeLayout) rootView, bannerRecyclerView,
          imgBack, indicator, layTop, layWisdomHeader, parentLayout, videoToolBarTitleId,
          wisdomPlayListRecyclerView);
    }
    // getResourceName yields a full name of the form package:id/entry, such as one ending in
    // id/lay_top, which reads better in the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
