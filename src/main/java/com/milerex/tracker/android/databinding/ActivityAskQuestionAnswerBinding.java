/*
 * Binds the question-and-answer screen's layout to typed, non-null view fields. A caller gets an
 * instance either from one of the two inflate overloads, which inflate the layout resource and
 * then call bind, or from bind on a view tree it already holds. bind looks up each required child
 * by id in a fixed order and casts it to the field's widget class. It calls the private
 * constructor only when every lookup succeeds, and the first missing id ends the search with a
 * NullPointerException naming that id. The root must be a NestedScrollView, and nestedScrollParent
 * holds that same root object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityAskQuestionAnswerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as nestedScrollParent.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtQuestion;

  @NonNull
  public final ImageView icImgSend;

  @NonNull
  public final ImageView icImgSendBlur;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final NestedScrollView kayboardScrollView;

  @NonNull
  public final LinearLayoutCompat layBottom;

  @NonNull
  public final LinearLayout laySQAnswers;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Not looked up by id: bind sets it by casting the root, so this field and getRoot() return one
   * and the same view.
   */
  @NonNull
  public final NestedScrollView nestedScrollParent;

  @NonNull
  public final RelativeLayout question;

  @NonNull
  public final RecyclerView recyclerAnswers;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final RecyclerView recyclerSQAnswers;

  @NonNull
  public final RecyclerView recyclerSampleQuestions;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final RelativeLayout sendIconLay;

  @NonNull
  public final TextView tvSQATitle;

  /**
   * Private, so instances exist only through bind, which passes each argument after its lookup
   * came back non-null; that is what lets callers read every public field without a null check.
   */
  private ActivityAskQuestionAnswerBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtQuestion, @NonNull ImageView icImgSend, @NonNull ImageView icImgSendBlur,
      @NonNull ImageView imgBack, @NonNull NestedScrollView kayboardScrollView,
      @NonNull LinearLayoutCompat layBottom, @NonNull LinearLayout laySQAnswers,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollParent,
      @NonNull RelativeLayout question, @NonNull RecyclerView recyclerAnswers,
      @NonNull RecyclerView recyclerCategory, @NonNull RecyclerView recyclerSQAnswers,
      @NonNull RecyclerView recyclerSampleQuestions, @NonNull NestedScrollView scrollContent,
      @NonNull RelativeLayout sendIconLay, @NonNull TextView tvSQATitle) {
    this.rootView = rootView;
    this.edtQuestion = edtQuestion;
    this.icImgSend = icImgSend;
    this.icImgSendBlur = icImgSendBlur;
    this.imgBack = imgBack;
    this.kayboardScrollView = kayboardScrollView;
    this.layBottom = layBottom;
    this.laySQAnswers = laySQAnswers;
    this.main = main;
    this.nestedScrollParent = nestedScrollParent;
    this.question = question;
    this.recyclerAnswers = recyclerAnswers;
    this.recyclerCategory = recyclerCategory;
    this.recyclerSQAnswers = recyclerSQAnswers;
    this.recyclerSampleQuestions = recyclerSampleQuestions;
    this.scrollContent = scrollContent;
    this.sendIconLay = sendIconLay;
    this.tvSQATitle = tvSQATitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to derive layout parameters for the
    // root, and nothing is attached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only to shape the root's layout parameters, and attachment is kept
    // off here. Attaching inside the inflater would return the parent instead of the layout root,
    // and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_ask_question_answer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an expected id but of another widget class fails its cast with
   * ClassCastException rather than reaching the NullPointerException below, and rootView itself
   * must be a NestedScrollView.
   */
  @NonNull
  public static ActivityAskQuestionAnswerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent the error names the earliest:
      // if both edtQuestion and tvSQATitle are missing, the search stops here and the message
      // names edtQuestion.
      id = R.id.edtQuestion;
      EditText edtQuestion = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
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

      id = R.id.kayboardScrollView;
      NestedScrollView kayboardScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (kayboardScrollView == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayoutCompat layBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.laySQAnswers;
      LinearLayout laySQAnswers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySQAnswers == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so this step never ends the search early; it fails only if
      // rootView is not a NestedScrollView.
      NestedScrollView nestedScrollParent = (NestedScrollView) rootView;

      id = R.id.question;
      RelativeLayout question = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.recyclerAnswers;
      RecyclerView recyclerAnswers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswers == null) {
        break missingId;
      }

      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.recyclerSQAnswers;
      RecyclerView recyclerSQAnswers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSQAnswers == null) {
        break missingId;
      }

      id = R.id.recyclerSampleQuestions;
      RecyclerView recyclerSampleQuestions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSampleQuestions == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.sendIconLay;
      RelativeLayout sendIconLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendIconLay == null) {
        break missingId;
      }

      id = R.id.tvSQATitle;
      TextView tvSQATitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSQATitle == null) {
        break missingId;
      }

      // Reached only after all sixteen id lookups returned views; the root is passed twice, as
      // rootView and as nestedScrollParent.
      return new ActivityAskQuestionAnswerBinding((NestedScrollView) rootView, edtQuestion,
          icImgSend, icImgSendBlur, imgBack, kayboardScrollView, layBottom, laySQAnswers, main,
          nestedScrollParent, question, recyclerAnswers, recyclerCategory, recyclerSQAnswers,
          recyclerSampleQuestions, scrollContent, sendIconLay, tvSQATitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // so the message identifies the view by the name used in the layout instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
