/*
 * Wraps the item_answer_text layout, holding its root LinearLayout plus two image views, a
 * RelativeLayout and two text views found under it. inflate inflates the layout without attaching
 * it, attaches it by hand on request, and hands the view to bind. bind checks the five children in
 * a fixed order and builds the binding only when all are present; otherwise it throws with the
 * resource name of the first one missing.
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

import com.milerex.tracker.android.R;

public final class ItemAnswerTextBinding implements ViewBinding {
  /**
   * Private; read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RelativeLayout layFeedBack;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemAnswerTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDown,
      @NonNull ImageView imgUp, @NonNull RelativeLayout layFeedBack, @NonNull TextView tvAnswer,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.layFeedBack = layFeedBack;
    this.tvAnswer = tvAnswer;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_answer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The five lookups stop at the first miss. If imgDown and imgUp are both absent, only
      // imgDown is reported.
      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.layFeedBack;
      RelativeLayout layFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (layFeedBack == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemAnswerTextBinding((LinearLayout) rootView, imgDown, imgUp, layFeedBack,
          tvAnswer, tvFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
