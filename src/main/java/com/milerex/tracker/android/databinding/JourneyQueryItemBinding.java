/*
 * Binds the journey_query_item layout, whose LinearLayoutCompat root is exposed both through
 * getRoot() and as the llTopLayer field, next to the single txtContent child. The inflate
 * overloads build the tree and hand the root to bind, which has only one real lookup to make
 * because llTopLayer is the root itself.
 */
package com.milerex.tracker.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.milerex.tracker.android.R;

public final class JourneyQueryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llTopLayer;

  @NonNull
  public final AppCompatTextView txtContent;

  /**
   * rootView and llTopLayer are always given the same object by bind, so getRoot() and llTopLayer
   * refer to one view.
   */
  private JourneyQueryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTopLayer, @NonNull AppCompatTextView txtContent) {
    this.rootView = rootView;
    this.llTopLayer = llTopLayer;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyQueryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JourneyQueryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.journey_query_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JourneyQueryItemBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before the missing-child check is reached.
    LinearLayoutCompat llTopLayer = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new JourneyQueryItemBinding((LinearLayoutCompat) rootView, llTopLayer, txtContent);
    }
    // With a single lookup, id can only be R.id.txtContent when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
