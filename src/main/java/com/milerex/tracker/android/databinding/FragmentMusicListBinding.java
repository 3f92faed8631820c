/*
 * Binds the fragment_music_list layout, a SwipeRefreshLayout root holding search, date,
 * empty-state and two list views, to typed fields. The inflate overloads build the tree and defer
 * to bind, which looks up each child by id in a fixed order inside a labeled block. The first
 * lookup that returns null breaks out with id still holding that view's id, and the code after the
 * block turns it into an exception naming the resource. The binding is created only when every
 * lookup succeeds.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milerex.tracker.android.R;

public final class FragmentMusicListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ico;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final RelativeLayout laySearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewGuided;

  @NonNull
  public final TextView searchs;

  /**
   * Refers to the same object as rootView, exposed under the layout's own name for the refresh
   * control.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEmpty;

  private FragmentMusicListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ico,
      @NonNull LinearLayout layContainer, @NonNull RelativeLayout laySearch,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewGuided, @NonNull TextView searchs,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView txtDateTime,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.ico = ico;
    this.layContainer = layContainer;
    this.laySearch = laySearch;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.recyclerviewGuided = recyclerviewGuided;
    this.searchs = searchs;
    this.swipeRefresh = swipeRefresh;
    this.txtDateTime = txtDateTime;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned rather than the parent; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup assigns id before searching, so a break always leaves id pointing at the view
    // that failed.
    missingId: {
      id = R.id.ico;
      ImageView ico = ViewBindings.findChildViewById(rootView, id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.layContainer;
      LinearLayout layContainer = ViewBindings.findChildViewById(rootView, id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.laySearch;
      RelativeLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerviewGuided;
      RecyclerView recyclerviewGuided = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGuided == null) {
        break missingId;
      }

      id = R.id.searchs;
      TextView searchs = ViewBindings.findChildViewById(rootView, id);
      if (searchs == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this view can never be reported as
      // missing; the cast throws ClassCastException for any other root type.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Constructed only after all nine child lookups have returned non-null views.
      return new FragmentMusicListBinding((SwipeRefreshLayout) rootView, ico, layContainer,
          laySearch, nestedScrollView, recyclerview, recyclerviewGuided, searchs, swipeRefresh,
          txtDateTime, txtEmpty);
    }
    // For example, if ico and layContainer are found but laySearch is not, id is R.id.laySearch
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
