// Stand-in for DragDropSwipeRecyclerView's adapter (com.ernestoyaquello.dragdropswiperecyclerview,
// not served by Maven Central). Only the members the app calls: it keeps its own copy of the items,
// binds them, removes an item, and lets the row's drag handle reorder them.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DragDropSwipeAdapter<T, U extends DragDropSwipeAdapter.ViewHolder>
        extends RecyclerView.Adapter<U> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private final List<T> mutableDataSet;
    ItemTouchHelper touchHelper;

    public DragDropSwipeAdapter(List<T> dataSet) {
        mutableDataSet = new ArrayList<>(dataSet);
    }

    public List<T> getDataSet() {
        return mutableDataSet;
    }

    protected abstract U getViewHolder(View itemView);

    protected abstract void onBindViewHolder(T item, U viewHolder, int position);

    protected abstract View getViewToTouchToStartDraggingItem(T item, U viewHolder, int position);

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull U holder, int position) {
        T item = mutableDataSet.get(position);
        onBindViewHolder(item, holder, position);
        View handle = getViewToTouchToStartDraggingItem(item, holder, position);
        if (handle != null) {
            handle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null) {
                    touchHelper.startDrag(holder);
                }
                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        return mutableDataSet.size();
    }

    public void removeItem(int position) {
        mutableDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void moveItem(int from, int to) {
        Collections.swap(mutableDataSet, from, to);
        notifyItemMoved(from, to);
    }
}
