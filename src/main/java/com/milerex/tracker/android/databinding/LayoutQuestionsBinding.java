/*
 * Binds the questions layout: a text view and a RecyclerView inside a LinearLayoutCompat root,
 * which is also exposed as main. bind casts the root first, then finds the two children in order
 * and creates the binding. Either inflate overload inflates the layout resource and then funnels
 * into bind.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

public final class LayoutQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Alias of rootView; bind stores the same cast root in both fields.
   */
  @NonNull
  public final LinearLayoutCompat main;

  /**
   * Found by the resource ID recylerView, spelled the same way as this field.
   */
  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final AppCompatTextView txtQuestion;

  private LayoutQuestionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat main, @NonNull RecyclerView recylerView,
      @NonNull AppCompatTextView txtQuestion) {
    this.rootView = rootView;
    this.main = main;
    this.recylerView = recylerView;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.layout_questions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any child
      // lookup.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      // A view with this ID must be an AppCompatTextView or a subclass, or this assignment throws
      // ClassCastException.
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      return new LayoutQuestionsBinding((LinearLayoutCompat) rootView, main, recylerView,
          txtQuestion);
    }
    // Reports the last ID tried; with txtQuestion absent, that is the txtQuestion resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
