/*
 * Binds the activity_askgurudev_landing layout to typed, non-null view fields. Instances come from
 * the inflate overloads, which inflate that layout and pass its root to bind, or from bind on an
 * existing tree. bind resolves fourteen child ids in field order, casting each to its declared
 * widget class, and constructs the binding only when all are found. The first absent id ends the
 * search with a NullPointerException carrying its resource name. The root must be a
 * NestedScrollView, and no public field aliases it: rootScroll is a separate child found by id.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAskgurudevLandingBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot; rootScroll, though of the same class, comes
   * from a different lookup.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText edtQuestion;

  @NonNull
  public final LinearLayout headlay;

  @NonNull
  public final ImageView icImgSend;

  @NonNull
  public final ImageView icImgSendBlur;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGurudev;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout question;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerSampleQuestions;

  /**
   * Resolved by id among the root's children, not taken from the root, so bind fails if the layout
   * has no child with this id even though the root is itself a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final RelativeLayout sendIconLay;

  @NonNull
  public final TextView title;

  /**
   * Private: only bind calls it, and only after every view argument was found, so no public field
   * is null.
   */
  private ActivityAskgurudevLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView desc, @NonNull EditText edtQuestion, @NonNull LinearLayout headlay,
      @NonNull ImageView icImgSend, @NonNull ImageView icImgSendBlur, @NonNull ImageView imgBack,
      @NonNull ImageView imgGurudev, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout question, @NonNull RecyclerView recyclerCategory,
      @NonNull RecyclerView recyclerSampleQuestions, @NonNull NestedScrollView rootScroll,
      @NonNull RelativeLayout sendIconLay, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.edtQuestion = edtQuestion;
    this.headlay = headlay;
    this.icImgSend = icImgSend;
    this.icImgSendBlur = icImgSendBlur;
    this.imgBack = imgBack;
    this.imgGurudev = imgGurudev;
    this.main = main;
    this.question = question;
    this.recyclerCategory = recyclerCategory;
    this.recyclerSampleQuestions = recyclerSampleQuestions;
    this.rootScroll = rootScroll;
    this.sendIconLay = sendIconLay;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskgurudevLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskgurudevLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off in the inflater so that it returns the layout root, which is what bind
    // casts; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_askgurudev_landing, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view with an expected id but a different widget class fails its cast with
   * ClassCastException, not with the NullPointerException below.
   */
  @NonNull
  public static ActivityAskgurudevLandingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so with desc and title both missing the message names desc,
      // the first one checked.
      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edtQuestion;
      EditText edtQuestion = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
        break missingId;
      }

      id = R.id.headlay;
      LinearLayout headlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlay == null) {
        break missingId;
      }

      id = R.id.ic_imgSend;
      ImageView icImgSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icImgSend == null) {
        break missingId;
      }

      id = R.id.ic_imgSendBlur;
      ImageView icImgSendBlur = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icImgSendBlur == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGurudev;
      ImageView imgGurudev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGurudev == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.question;
      RelativeLayout question = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recyclerSampleQuestions;
      RecyclerView recyclerSampleQuestions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSampleQuestions == null) {
        break missingId;
      }

      id = R.id.rootScroll;
      NestedScrollView rootScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.sendIconLay;
      RelativeLayout sendIconLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendIconLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once all fourteen lookups found views; the root is cast here, so a root that is
      // not a NestedScrollView fails only at this point, after every lookup.
      return new ActivityAskgurudevLandingBinding((NestedScrollView) rootView, desc, edtQuestion,
          headlay, icImgSend, icImgSendBlur, imgBack, imgGurudev, main, question, recyclerCategory,
          recyclerSampleQuestions, rootScroll, sendIconLay, title);
    }
    // Converts the id of the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
