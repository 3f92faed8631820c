/*
 * Binds the search_songs layout, whose root is a RelativeLayout, to typed fields for its header,
 * search field, list, images and text views. inflate produces the tree and calls bind. bind
 * resolves each ID in a fixed order and then either returns a binding or throws a
 * NullPointerException naming the first missing ID. The root is stored both privately as rootView
 * and publicly as parentLayout, so both name the same object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSongsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Must be an EditText or a subclass in the layout, otherwise the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout headerC;

  /**
   * Not found by ID: bind sets it to the root view, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView searchSubtitle;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final LinearLayout textC;

  /**
   * Private, so bind is the only caller and every argument has passed a null check before it
   * arrives.
   */
  private SearchSongsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull EditText edtSearch, @NonNull LinearLayout headerC,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchImage, @NonNull TextView searchSubtitle,
      @NonNull TextView searchTitle, @NonNull LinearLayout textC) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edtSearch = edtSearch;
    this.headerC = headerC;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.searchImage = searchImage;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
    this.textC = textC;
  }

  /**
   * Returns the root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, so bind
    // always sees the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.search_songs, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSongsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was absent.
    int id;
    // Breaking out of this block reports the first required view that is missing.
    missingId: {
      // Lookups stop at the first miss. If cancel and text_c were both absent, only cancel would
      // be reported.
      id = R.id.cancel;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.edt_search;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }
      id = R.id.header_c;
      LinearLayout headerC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerC == null) {
        break missingId;
      }
      // The root is reused here with no lookup. If the root is not a RelativeLayout, this cast
      // throws ClassCastException before recyclerView or any later ID is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.search_image;
      ImageView searchImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }
      id = R.id.search_subtitle;
      TextView searchSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchSubtitle == null) {
        break missingId;
      }
      id = R.id.search_title;
      TextView searchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }
      id = R.id.text_c;
      LinearLayout textC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast repeats the one made for
      // parentLayout.
      return new SearchSongsBinding((RelativeLayout) rootView, cancel, edtSearch, headerC,
          parentLayout, recyclerView, searchImage, searchSubtitle, searchTitle, textC);
    }
    // getResourceName gives the full "<package>:id/<entry>" form of the missing ID, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
