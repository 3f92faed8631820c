/*
 * Holds typed references to the views of layout_dashboard_journey_row_item, whose root is a
 * RelativeLayout. It has fifteen public fields: fourteen are looked up by id, and llSuggestLayer
 * is the root itself. Either inflate method or a direct call to bind produces an instance. bind
 * checks the fourteen ids in a fixed order, and the first one not found ends the method with a
 * NullPointerException that names it.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

public final class LayoutDashboardJourneyRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ShapeableImageView imgSuggest;

  @NonNull
  public final LinearLayoutCompat llStreak;

  /**
   * Not looked up by id: bind stores the cast root view here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llSuggestLayer;

  @NonNull
  public final RecyclerView recylerViewStreak;

  @NonNull
  public final LinearLayoutCompat rlStreak;

  @NonNull
  public final LinearLayout treeLay;

  @NonNull
  public final AppCompatButton treeStartBtn;

  @NonNull
  public final TextView treeSubDesc;

  @NonNull
  public final TextView treeTitle;

  /**
   * Typed as a plain View, so any kind of view carrying the txtBottomView id satisfies the lookup.
   */
  @NonNull
  public final View txtBottomView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtNotJoinText;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind supplies the arguments only after every lookup has returned a non-null view.
   */
  private LayoutDashboardJourneyRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView closeBtn,
      @NonNull ShapeableImageView imgSuggest, @NonNull LinearLayoutCompat llStreak,
      @NonNull RelativeLayout llSuggestLayer, @NonNull RecyclerView recylerViewStreak,
      @NonNull LinearLayoutCompat rlStreak, @NonNull LinearLayout treeLay,
      @NonNull AppCompatButton treeStartBtn, @NonNull TextView treeSubDesc,
      @NonNull TextView treeTitle, @NonNull View txtBottomView, @NonNull TextView txtDescription,
      @NonNull TextView txtNotJoinText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.closeBtn = closeBtn;
    this.imgSuggest = imgSuggest;
    this.llStreak = llStreak;
    this.llSuggestLayer = llSuggestLayer;
    this.recylerViewStreak = recylerViewStreak;
    this.rlStreak = rlStreak;
    this.treeLay = treeLay;
    this.treeStartBtn = treeStartBtn;
    this.treeSubDesc = treeSubDesc;
    this.treeTitle = treeTitle;
    this.txtBottomView = txtBottomView;
    this.txtDescription = txtDescription;
    this.txtNotJoinText = txtNotJoinText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardJourneyRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets parent only to build layout params and never attaches the view. The
   * explicit addView runs only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static LayoutDashboardJourneyRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_journey_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all fourteen ids. A missing id is reported by
   * a NullPointerException, and a root of the wrong type by a ClassCastException.
   */
  @NonNull
  public static LayoutDashboardJourneyRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imgSuggest;
      ShapeableImageView imgSuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggest == null) {
        break missingId;
      }

      // The resource id is ll_streak, while the field is llStreak; a missing view is reported
      // under the resource name, ll_streak.
      id = R.id.ll_streak;
      LinearLayoutCompat llStreak = ViewBindings.findChildViewById(rootView, id);
      if (llStreak == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, after llStreak is found. A root that is not
      // a RelativeLayout fails here only if btnContinue, closeBtn, imgSuggest and llStreak were
      // all found first.
      RelativeLayout llSuggestLayer = (RelativeLayout) rootView;

      id = R.id.recylerViewStreak;
      RecyclerView recylerViewStreak = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewStreak == null) {
        break missingId;
      }

      // Also looked up by a snake_case id, rl_streak, even though it is stored in rlStreak.
      id = R.id.rl_streak;
      LinearLayoutCompat rlStreak = ViewBindings.findChildViewById(rootView, id);
      if (rlStreak == null) {
        break missingId;
      }

      id = R.id.treeLay;
      LinearLayout treeLay = ViewBindings.findChildViewById(rootView, id);
      if (treeLay == null) {
        break missingId;
      }

      id = R.id.treeStartBtn;
      AppCompatButton treeStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (treeStartBtn == null) {
        break missingId;
      }

      id = R.id.treeSubDesc;
      TextView treeSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (treeSubDesc == null) {
        break missingId;
      }

      id = R.id.treeTitle;
      TextView treeTitle = ViewBindings.findChildViewById(rootView, id);
      if (treeTitle == null) {
        break missingId;
      }

      // Because the declared type is View, no narrower type is expected for this id.
      id = R.id.txtBottomView;
      View txtBottomView = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtNotJoinText;
      TextView txtNotJoinText = ViewBindings.findChildViewById(rootView, id);
      if (txtNotJoinText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutDashboardJourneyRowItemBinding((RelativeLayout) rootView, btnContinue,
          closeBtn, imgSuggest, llStreak, llSuggestLayer, recylerViewStreak, rlStreak, treeLay,
          treeStartBtn, treeSubDesc, treeTitle, txtBottomView, txtDescription, txtNotJoinText,
          txtTitle);
    }
    // For example, if every view up to treeLay is found but treeStartBtn is not, id still holds
    // R.id.treeStartBtn, and the message ends in :id/treeStartBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
