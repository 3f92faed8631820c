/*
 * Binds the item_question_answer layout: a question text view and a RecyclerView for answers, both
 * inside a LinearLayout root. inflate builds the tree and passes it to bind, which looks up the
 * two children in order. A missing one causes a NullPointerException that carries its resource
 * name.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class ItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this list and sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerAnswers;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private ItemQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerAnswers, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.recyclerAnswers = recyclerAnswers;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ItemQuestionAnswerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path reports exactly the view that
    // returned null.
    int id;
    missingId: {
      id = R.id.recycler_answers;
      RecyclerView recyclerAnswers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswers == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemQuestionAnswerBinding((LinearLayout) rootView, recyclerAnswers, tvQuestion);
    }
    // Since recycler_answers is searched first, it is the one named if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
