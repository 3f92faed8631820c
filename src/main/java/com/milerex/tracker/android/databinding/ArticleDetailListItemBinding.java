/*
 * Binds the article_detail_list_item layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which finds the card, the rounded image and the two text views under
 * that root and keeps them alongside it. bind either returns a binding with every field set or
 * throws, so callers never get a partly filled binding. The root must be a LinearLayout, because
 * bind casts it when it builds the binding.
 */
package com.milerex.tracker.android.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milerex.tracker.android.R;

public final class ArticleDetailListItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout instead of
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView imageList;

  @NonNull
  public final TextView txtArticleDuration;

  @NonNull
  public final TextView txtArticleTitle;

  private ArticleDetailListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RoundedImageView imageList, @NonNull TextView txtArticleDuration,
      @NonNull TextView txtArticleTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageList = imageList;
    this.txtArticleDuration = txtArticleDuration;
    this.txtArticleTitle = txtArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the layout's own root rather than the
    // parent. A parent, when given, only supplies layout params, and attaching is done by hand
    // below. With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.article_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailListItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageList;
      RoundedImageView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.txtArticleDuration;
      TextView txtArticleDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleDuration == null) {
        break missingId;
      }

      id = R.id.txtArticleTitle;
      TextView txtArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleTitle == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ArticleDetailListItemBinding((LinearLayout) rootView, cardView, imageList,
          txtArticleDuration, txtArticleTitle);
    }
    // Reached only through break, so id still holds the lookup that failed. For example, a missing
    // image leaves R.id.imageList, which getResourceName turns into a package:type/entry name
    // ending in id/imageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
