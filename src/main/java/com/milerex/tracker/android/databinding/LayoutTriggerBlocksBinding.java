/*
 * Binds the views of the trigger-blocks layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by id; it stops at the first one that is absent and throws, or else
 * builds one immutable instance holding every view. The root is a LinearLayout, and llTriggers is
 * that same root object, so both refer to one view.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milerex.tracker.android.R;

/**
 * Instances are built only by bind, after every lookup succeeded, so each public field is non-null
 * for the life of the binding.
 */
public final class LayoutTriggerBlocksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageDuration;

  @NonNull
  public final ImageView imgTriggerIcon;

  @NonNull
  public final ImageView imgTriggerLogo;

  @NonNull
  public final LinearLayout llTriggers;

  @NonNull
  public final FrameLayout prevLayout;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvTriggerTitle;

  @NonNull
  public final TextView txtTriggerDuration;

  @NonNull
  public final TextView txtTriggerInnerTitle;

  private LayoutTriggerBlocksBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBackground, @NonNull ImageView imageDuration,
      @NonNull ImageView imgTriggerIcon, @NonNull ImageView imgTriggerLogo,
      @NonNull LinearLayout llTriggers, @NonNull FrameLayout prevLayout, @NonNull TextView tvFooter,
      @NonNull TextView tvSub1, @NonNull TextView tvSub2, @NonNull TextView tvTriggerTitle,
      @NonNull TextView txtTriggerDuration, @NonNull TextView txtTriggerInnerTitle) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.imageDuration = imageDuration;
    this.imgTriggerIcon = imgTriggerIcon;
    this.imgTriggerLogo = imgTriggerLogo;
    this.llTriggers = llTriggers;
    this.prevLayout = prevLayout;
    this.tvFooter = tvFooter;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvTriggerTitle = tvTriggerTitle;
    this.txtTriggerDuration = txtTriggerDuration;
    this.txtTriggerInnerTitle = txtTriggerInnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTriggerBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriggerBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps it from
    // attaching. Attaching is done below by addView instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trigger_blocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriggerBlocksBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was not found. Lookups run in this fixed order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.image_Background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_duration;
      ImageView imageDuration = ViewBindings.findChildViewById(rootView, id);
      if (imageDuration == null) {
        break missingId;
      }

      id = R.id.img_trigger_icon;
      ImageView imgTriggerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTriggerIcon == null) {
        break missingId;
      }

      id = R.id.img_trigger_logo;
      ImageView imgTriggerLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTriggerLogo == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as llTriggers, so this field and getRoot
      // return the same object. The cast throws ClassCastException if the view passed to bind is
      // not a LinearLayout.
      LinearLayout llTriggers = (LinearLayout) rootView;

      id = R.id.prev_layout;
      FrameLayout prevLayout = ViewBindings.findChildViewById(rootView, id);
      if (prevLayout == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_sub1;
      TextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tv_sub2;
      TextView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = R.id.tv_trigger_title;
      TextView tvTriggerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerTitle == null) {
        break missingId;
      }

      id = R.id.txt_trigger_duration;
      TextView txtTriggerDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtTriggerDuration == null) {
        break missingId;
      }

      id = R.id.txt_trigger_inner_title;
      TextView txtTriggerInnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTriggerInnerTitle == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null views.
      return new LayoutTriggerBlocksBinding((LinearLayout) rootView, imageBackground,
          imageDuration, imgTriggerIcon, imgTriggerLogo, llTriggers, prevLayout, tvFooter, tvSub1,
          tvSub2, tvTriggerTitle, txtTriggerDuration, txtTriggerInnerTitle);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the missing view rather than an integer; for example, a missing tv_footer is reported
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
