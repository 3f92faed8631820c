/*
 * Gives typed access to the views of the activity_notes_submit layout: a note EditText, a
 * RecyclerView, a ScrollView, several text views and their containers. inflate builds the tree
 * from the layout resource, and bind looks up each child by ID. The private constructor then
 * stores the results in final fields. A returned binding never holds a null view, because any
 * absent view stops bind with an exception that names it.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotesSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btBt;

  @NonNull
  public final TextView cancelSession;

  @NonNull
  public final EditText edtNoteInput;

  @NonNull
  public final LinearLayout llStateOfMindLayer;

  /**
   * Holds the root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerViewStateOfMind;

  @NonNull
  public final ScrollView scrolView;

  @NonNull
  public final TextView submitNotes;

  @NonNull
  public final AppCompatTextView tvQuotes;

  @NonNull
  public final TextView tvStateOFMind;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so bind accepts any view class under this ID, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewAboveHeartRate;

  /**
   * Reached only from bind after every lookup has succeeded; it only copies references.
   */
  private ActivityNotesSubmitBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btBt,
      @NonNull TextView cancelSession, @NonNull EditText edtNoteInput,
      @NonNull LinearLayout llStateOfMindLayer, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView recyclerViewStateOfMind, @NonNull ScrollView scrolView,
      @NonNull TextView submitNotes, @NonNull AppCompatTextView tvQuotes,
      @NonNull TextView tvStateOFMind, @NonNull TextView txtTitle, @NonNull View viewAboveHeartRate) {
    this.rootView = rootView;
    this.btBt = btBt;
    this.cancelSession = cancelSession;
    this.edtNoteInput = edtNoteInput;
    this.llStateOfMindLayer = llStateOfMindLayer;
    this.parentLayout = parentLayout;
    this.recyclerViewStateOfMind = recyclerViewStateOfMind;
    this.scrolView = scrolView;
    this.submitNotes = submitNotes;
    this.tvQuotes = tvQuotes;
    this.tvStateOFMind = tvStateOFMind;
    this.txtTitle = txtTitle;
    this.viewAboveHeartRate = viewAboveHeartRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * view is left unattached.
   */
  @NonNull
  public static ActivityNotesSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the same root whether or not the caller asked
    // for attachment; adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.activity_notes_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesSubmitBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw below can report the ID that was being searched for
    // when the chain stopped.
    int id;
    // Each null result breaks to the code after this block; the return inside is reached only when
    // every lookup has found its view.
    missingId: {
      id = R.id.bt_bt;
      LinearLayout btBt = ViewBindings.findChildViewById(rootView, R.id.bt_bt);
      if (btBt == null) {
        break missingId;
      }

      id = R.id.cancel_session;
      TextView cancelSession = ViewBindings.findChildViewById(rootView, R.id.cancel_session);
      if (cancelSession == null) {
        break missingId;
      }

      id = R.id.edtNoteInput;
      EditText edtNoteInput = ViewBindings.findChildViewById(rootView, R.id.edtNoteInput);
      if (edtNoteInput == null) {
        break missingId;
      }

      id = R.id.llStateOfMindLayer;
      LinearLayout llStateOfMindLayer = ViewBindings.findChildViewById(rootView, R.id.llStateOfMindLayer);
      if (llStateOfMindLayer == null) {
        break missingId;
      }

      // The root itself is not looked up. This cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerViewStateOfMind;
      // Like every lookup here, this searches only among the descendants of rootView, so a view
      // with this ID elsewhere in the window is not found.
      RecyclerView recyclerViewStateOfMind = ViewBindings.findChildViewById(rootView,
          R.id.recyclerViewStateOfMind);
      if (recyclerViewStateOfMind == null) {
        break missingId;
      }

      id = R.id.scrol_view;
      ScrollView scrolView = ViewBindings.findChildViewById(rootView, R.id.scrol_view);
      if (scrolView == null) {
        break missingId;
      }

      id = R.id.submit_notes;
      TextView submitNotes = ViewBindings.findChildViewById(rootView, R.id.submit_notes);
      if (submitNotes == null) {
        break missingId;
      }

      id = R.id.tv_quotes;
      AppCompatTextView tvQuotes = ViewBindings.findChildViewById(rootView, R.id.tv_quotes);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvStateOFMind;
      TextView tvStateOFMind = ViewBindings.findChildViewById(rootView, R.id.tvStateOFMind);
      if (tvStateOFMind == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewAboveHeartRate;
      View viewAboveHeartRate = ViewBindings.findChildViewById(rootView, R.id.viewAboveHeartRate);
      if (viewAboveHeartRate == null) {
        break missingId;
      }

      return new ActivityNotesSubmitBinding((RelativeLayout) rootView, btBt, cancelSession,
          edtNoteInput, llStateOfMindLayer, parentLayout, recyclerViewStateOfMind, scrolView,
          submitNotes, tvQuotes, tvStateOFMind, txtTitle, viewAboveHeartRate);
    }
    // Resolves the numeric ID to its resource name. If submit_notes were absent, for example, the
    // message would end in id/submit_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
