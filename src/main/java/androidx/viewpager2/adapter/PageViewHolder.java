package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the view for a page.
 * <p> Holds a empty FrameLayout that a page View lives in.
 */
public final class PageViewHolder extends RecyclerView.ViewHolder {
  public PageViewHolder(FrameLayout container) {
    super(container);
  }

  /**
   * @return a PageViewHolder ready to be bound
   */
  public static PageViewHolder create(ViewGroup parent) {
    FrameLayout frameLayout = new FrameLayout(parent.getContext());
    // MATCH_PARENT on both axes makes each page container fill the pager.
    frameLayout.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    // Generated ids are unique in the hierarchy but can differ after recreation.
    frameLayout.setId(View.generateViewId());
    // Hence the container itself saves no state under that id.
    frameLayout.setSaveEnabled(false);
    return new PageViewHolder(frameLayout);
  }

  /**
   * @return the placeholder FrameLayout that holds the page View.
   */
  public FrameLayout getFrameLayout() {
    return (FrameLayout) itemView;
  }
}
