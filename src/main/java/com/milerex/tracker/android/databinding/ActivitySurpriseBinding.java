/*
 * Gives typed access to the thirteen child views of the activity_surprise layout, including two
 * RecyclerViews, through an instance whose root is a RelativeLayout. Both inflate overloads end in
 * bind. bind finds each view under the root in a fixed order, and the first one missing stops the
 * lookups and raises a NullPointerException that names its ID. When every view is present, the
 * private constructor stores them, and the root also serves as parentLayout.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySurpriseBinding implements ViewBinding {
  /**
   * The view getRoot returns. It is the same object bind stores in parentLayout, so changes made
   * through either field affect one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomHolder;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final RelativeLayout layTop;

  @NonNull
  public final LinearLayout llUnlockSurprise;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewFriends;

  @NonNull
  public final RecyclerView recyclerViewSurprise;

  @NonNull
  public final TextView tvSurprise;

  @NonNull
  public final TextView txtLeaveSurprise;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView unlockedSurprisesText;

  private ActivitySurpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomHolder, @NonNull ImageView imgBack, @NonNull ImageView imgRightArrow,
      @NonNull RelativeLayout layTop, @NonNull LinearLayout llUnlockSurprise,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerViewFriends,
      @NonNull RecyclerView recyclerViewSurprise, @NonNull TextView tvSurprise,
      @NonNull TextView txtLeaveSurprise, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull TextView unlockedSurprisesText) {
    this.rootView = rootView;
    this.bottomHolder = bottomHolder;
    this.imgBack = imgBack;
    this.imgRightArrow = imgRightArrow;
    this.layTop = layTop;
    this.llUnlockSurprise = llUnlockSurprise;
    this.parentLayout = parentLayout;
    this.recyclerViewFriends = recyclerViewFriends;
    this.recyclerViewSurprise = recyclerViewSurprise;
    this.tvSurprise = tvSurprise;
    this.txtLeaveSurprise = txtLeaveSurprise;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.unlockedSurprisesText = unlockedSurprisesText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller must attach the result,
    // for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching, so attaching happens at most once, in the
    // branch below, before bind runs.
    View root = inflater.inflate(R.layout.activity_surprise, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurpriseBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order of the fields, and a break skips all later ones. For example, if
    // bottom_holder, imgBack and imgRightArrow are found but lay_top is absent, id still holds
    // R.id.lay_top and only that ID is reported, even if later views are missing too.
    missingId: {
      id = R.id.bottom_holder;
      FrameLayout bottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolder == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.llUnlockSurprise;
      LinearLayout llUnlockSurprise = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockSurprise == null) {
        break missingId;
      }

      // No search here, because parentLayout is rootView cast to RelativeLayout; id is not updated
      // for it, since this step cannot fail with a missing view.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerViewFriends;
      RecyclerView recyclerViewFriends = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFriends == null) {
        break missingId;
      }

      id = R.id.recyclerViewSurprise;
      RecyclerView recyclerViewSurprise = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSurprise == null) {
        break missingId;
      }

      id = R.id.tv_surprise;
      TextView tvSurprise = ViewBindings.findChildViewById(rootView, id);
      if (tvSurprise == null) {
        break missingId;
      }

      id = R.id.txtLeaveSurprise;
      TextView txtLeaveSurprise = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveSurprise == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.unlockedSurprisesText;
      TextView unlockedSurprisesText = ViewBindings.findChildViewById(rootView, id);
      if (unlockedSurprisesText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The root is cast again for
      // the rootView field and is the same object as parentLayout.
      return new ActivitySurpriseBinding((RelativeLayout) rootView, bottomHolder, imgBack,
          imgRightArrow, layTop, llUnlockSurprise, parentLayout, recyclerViewFriends,
          recyclerViewSurprise, tvSurprise, txtLeaveSurprise, txtSubTitle, txtTitle,
          unlockedSurprisesText);
    }
    // Runs only after a break, with id naming the failed lookup; getResourceName turns that number
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
