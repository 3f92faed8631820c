/*
 * Gives the redeem screen typed references to the views of R.layout.activity_redeem. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up twelve children by
 * id and takes the root itself as main, then passes them all to the private constructor. Each
 * reference is kept in a final field, so a binding only ever points at the one tree it was made
 * from. A layout lacking any of those ids makes bind throw rather than return a partly filled
 * binding.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRedeemBinding implements ViewBinding {
  /**
   * The same object as main; it is kept separately so getRoot can return it typed as
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgBack;

  public final ImageView imgGiftRedeem;

  public final ConstraintLayout layRedeem;

  public final ConstraintLayout layTop;

  public final ConstraintLayout main;

  public final ProgressBar progressBar;

  public final AppCompatButton redeemBtn;

  public final EditText redeemEditText;

  public final RecyclerView redeemRecyclerView;

  public final TextView redemptionTitle;

  public final TextView tvRedeem;

  public final TextView tvRedeemDesc;

  public final TextView tvRedeemTitle;

  /**
   * Private, so instances come only from bind, where every looked-up argument has already passed
   * its null check.
   */
  private ActivityRedeemBinding(ConstraintLayout rootView, ImageView imgBack,
      ImageView imgGiftRedeem, ConstraintLayout layRedeem,
      ConstraintLayout layTop, ConstraintLayout main,
      ProgressBar progressBar, AppCompatButton redeemBtn,
      EditText redeemEditText, RecyclerView redeemRecyclerView,
      TextView redemptionTitle, TextView tvRedeem,
      TextView tvRedeemDesc, TextView tvRedeemTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgGiftRedeem = imgGiftRedeem;
    this.layRedeem = layRedeem;
    this.layTop = layTop;
    this.main = main;
    this.progressBar = progressBar;
    this.redeemBtn = redeemBtn;
    this.redeemEditText = redeemEditText;
    this.redeemRecyclerView = redeemRecyclerView;
    this.redemptionTitle = redemptionTitle;
    this.tvRedeem = tvRedeem;
    this.tvRedeemDesc = tvRedeemDesc;
    this.tvRedeemTitle = tvRedeemTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRedeemBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityRedeemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, with attaching done by addView below. The parent is still
    // passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRedeemBinding bind(View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgBack;
      // A view that has this id but another class fails at this cast with ClassCastException, not
      // with the missing-view exception below.
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGiftRedeem;
      ImageView imgGiftRedeem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGiftRedeem == null) {
        break missingId;
      }

      id = R.id.layRedeem;
      ConstraintLayout layRedeem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layRedeem == null) {
        break missingId;
      }

      // The resource id is lay_top although the field is layTop. The id must match the layout
      // file, not the field name.
      id = R.id.lay_top;
      ConstraintLayout layTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so there is no null check and main can never
      // be the cause of the throw.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redeemBtn;
      AppCompatButton redeemBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.redeemEditText;
      EditText redeemEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (redeemEditText == null) {
        break missingId;
      }

      id = R.id.redeemRecyclerView;
      RecyclerView redeemRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (redeemRecyclerView == null) {
        break missingId;
      }

      id = R.id.redemptionTitle;
      TextView redemptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redemptionTitle == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvRedeemDesc;
      TextView tvRedeemDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemDesc == null) {
        break missingId;
      }

      id = R.id.tvRedeemTitle;
      TextView tvRedeemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemTitle == null) {
        break missingId;
      }

      return new ActivityRedeemBinding((ConstraintLayout) rootView, imgBack, imgGiftRedeem,
          layRedeem, layTop, main, progressBar, redeemBtn, redeemEditText, redeemRecyclerView,
          redemptionTitle, tvRedeem, tvRedeemDesc, tvRedeemTitle);
    }
    // Each step sets id just before searching, so id still names the failed lookup. If imgBack is
    // found but imgGiftRedeem is not, id was last set to R.id.imgGiftRedeem, and that name is
    // reported even when later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
