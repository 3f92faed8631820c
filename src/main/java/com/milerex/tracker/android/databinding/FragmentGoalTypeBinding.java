/*
 * Collects the views of the fragment_goal_type layout, a NestedScrollView holding a card, a
 * button, an image, a RecyclerView, text views and a text container, into one object with a field
 * per view. inflate builds the view tree from the layout and passes it to bind. bind resolves all
 * nine children by id in a fixed order and succeeds only if every one is found. Otherwise it
 * throws with the resource name of the first missing id, so the order of the lookups decides which
 * id gets reported.
 */
package com.milerex.tracker.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentGoalTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardLay;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView itemDuration;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  private FragmentGoalTypeBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardLay,
      @NonNull Button commitButton, @NonNull TextView itemDuration, @NonNull ImageView itemImage,
      @NonNull TextView itemTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView subtitle, @NonNull LinearLayout textContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.commitButton = commitButton;
    this.itemDuration = itemDuration;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break bypasses the constructor call and falls through to the
    // throw, with id holding the last id tried. For example, if both itemImage and title are
    // missing, the lookups stop at itemImage, so only that id is reported.
    missingId: {
      id = R.id.cardLay;
      CardView cardLay = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardLay);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.commitButton;
      Button commitButton = (Button) ViewBindings.findChildViewById(rootView, R.id.commitButton);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.itemDuration;
      // Each result is cast to the field's type, so a view that exists under this id but has
      // another class raises a ClassCastException rather than the missing-view error.
      TextView itemDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemDuration);
      if (itemDuration == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemImage);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemTitle);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.textContainer);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root must itself be a
      // NestedScrollView, since it is cast without a check.
      return new FragmentGoalTypeBinding((NestedScrollView) rootView, cardLay, commitButton,
          itemDuration, itemImage, itemTitle, recyclerView, subtitle, textContainer, title);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/entry name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentGoalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params. When
    // attachToParent is true, addView then puts the root into parent, so a null parent is usable
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_goal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
