/*
 * Binds the circle edit-detail screen by inflating R.layout.activity_circle_edit_detail and
 * collecting typed references to its named views into one immutable holder. Both inflate overloads
 * end in bind, and bind is the only path to the private constructor, so every public field is set
 * and non-null once an instance exists. bind looks the views up one at a time in a fixed order. It
 * stops at the first id that is not found and throws with that id's resource name, so a partly
 * bound object is never returned. The root must be a RelativeLayout, which is exposed both through
 * getRoot and as the field main.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so callers can take the root view for setContentView or a parent, then
 * reach the child views through the public final fields without further lookups.
 */
public final class ActivityCircleEditDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind assigns the same object to main, so
   * the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView circleGoalTxt;

  @NonNull
  public final TextView circleNameTxt;

  @NonNull
  public final EditText edtCircleName;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgEdtGoal;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final RelativeLayout layCircleGoal;

  @NonNull
  public final CardView layCircleMusic;

  @NonNull
  public final LinearLayout layDeleteCircle;

  @NonNull
  public final RelativeLayout layGoalEmpty;

  @NonNull
  public final LinearLayoutCompat layInvites;

  /**
   * Not found by id: bind takes it from the root itself, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerInvites;

  @NonNull
  public final TextView setGoalText;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvDeleteCircle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEmptyDes;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvInviteApproval;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final TextView tvSetGoal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityCircleEditDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView circleGoalTxt, @NonNull TextView circleNameTxt,
      @NonNull EditText edtCircleName, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView imgCircle, @NonNull ImageView imgEdit,
      @NonNull AppCompatImageView imgEdtGoal, @NonNull ShapeableImageView imgProfile,
      @NonNull RelativeLayout layCircleGoal, @NonNull CardView layCircleMusic,
      @NonNull LinearLayout layDeleteCircle, @NonNull RelativeLayout layGoalEmpty,
      @NonNull LinearLayoutCompat layInvites, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerInvites, @NonNull TextView setGoalText,
      @NonNull LinearLayout textContainer, @NonNull TextView tvDeleteCircle,
      @NonNull TextView tvDuration, @NonNull TextView tvEmptyDes, @NonNull TextView tvEmptyTitle,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvInviteApproval,
      @NonNull AppCompatTextView tvSave, @NonNull TextView tvSetGoal, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleGoalTxt = circleGoalTxt;
    this.circleNameTxt = circleNameTxt;
    this.edtCircleName = edtCircleName;
    this.imgBack = imgBack;
    this.imgCircle = imgCircle;
    this.imgEdit = imgEdit;
    this.imgEdtGoal = imgEdtGoal;
    this.imgProfile = imgProfile;
    this.layCircleGoal = layCircleGoal;
    this.layCircleMusic = layCircleMusic;
    this.layDeleteCircle = layDeleteCircle;
    this.layGoalEmpty = layGoalEmpty;
    this.layInvites = layInvites;
    this.main = main;
    this.recyclerInvites = recyclerInvites;
    this.setGoalText = setGoalText;
    this.textContainer = textContainer;
    this.tvDeleteCircle = tvDeleteCircle;
    this.tvDuration = tvDuration;
    this.tvEmptyDes = tvEmptyDes;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvHeader = tvHeader;
    this.tvInviteApproval = tvInviteApproval;
    this.tvSave = tvSave;
    this.tvSetGoal = tvSetGoal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircleEditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root gets no layout params from
    // a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircleEditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it, but
    // attach is always false here; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_circle_edit_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCircleEditDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block, skips the return and reaches the throw below. id then still
    // holds the id of the first view not found. For example, if imgBack is absent, id is
    // R.id.imgBack and none of the later lookups run.
    missingId: {
      id = R.id.circleGoalTxt;
      // The cast is unchecked until it runs: a view with this id but of another class throws
      // ClassCastException, not the NullPointerException below.
      TextView circleGoalTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleGoalTxt == null) {
        break missingId;
      }

      id = R.id.circleNameTxt;
      TextView circleNameTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (circleNameTxt == null) {
        break missingId;
      }

      id = R.id.edtCircleName;
      EditText edtCircleName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCircleName == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      ImageView imgCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgEdtGoal;
      AppCompatImageView imgEdtGoal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEdtGoal == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layCircleGoal;
      RelativeLayout layCircleGoal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCircleGoal == null) {
        break missingId;
      }

      id = R.id.layCircleMusic;
      CardView layCircleMusic = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layCircleMusic == null) {
        break missingId;
      }

      id = R.id.layDeleteCircle;
      LinearLayout layDeleteCircle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layDeleteCircle == null) {
        break missingId;
      }

      id = R.id.layGoalEmpty;
      RelativeLayout layGoalEmpty = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layGoalEmpty == null) {
        break missingId;
      }

      id = R.id.layInvites;
      LinearLayoutCompat layInvites = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layInvites == null) {
        break missingId;
      }

      // No id is recorded because the root is used as is. If the layout root is not a
      // RelativeLayout this cast throws ClassCastException. id keeps R.id.layInvites until the
      // next lookup overwrites it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerInvites;
      RecyclerView recyclerInvites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvites == null) {
        break missingId;
      }

      id = R.id.setGoalText;
      TextView setGoalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setGoalText == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvDeleteCircle;
      TextView tvDeleteCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCircle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEmptyDes;
      TextView tvEmptyDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInviteApproval;
      AppCompatTextView tvInviteApproval = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInviteApproval == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSetGoal;
      TextView tvSetGoal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetGoal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets the constructor's
      // parameters be treated as non-null.
      return new ActivityCircleEditDetailBinding((RelativeLayout) rootView, circleGoalTxt,
          circleNameTxt, edtCircleName, imgBack, imgCircle, imgEdit, imgEdtGoal, imgProfile,
          layCircleGoal, layCircleMusic, layDeleteCircle, layGoalEmpty, layInvites, main,
          recyclerInvites, setGoalText, textContainer, tvDeleteCircle, tvDuration, tvEmptyDes,
          tvEmptyTitle, tvHeader, tvInviteApproval, tvSave, tvSetGoal, tvTitle);
    }
    // The name comes in the full "package:id/name" form, e.g.
    // "com.milerex.tracker.android:id/tvSave" if tvSave were the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
