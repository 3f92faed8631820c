package com.milerex.tracker.android.explore

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter

/**
 * Адаптер из одного элемента — шапки [headerView]. В [attach] он объединяется с контентом
 * в один [androidx.recyclerview.widget.ConcatAdapter] с единым [GridLayoutManager]: позиция `0` —
 * header спанит всю ширину, дальше — грид контента.
 */
class ExploreListHeaderAdapter(private val headerView: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        (headerView.parent as? ViewGroup)?.removeView(headerView)
        // There is only one header view instance, so its holder is kept out of recycling.
        return object : RecyclerView.ViewHolder(headerView) {}.apply { setIsRecyclable(false) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    companion object {
        /**
         * Позиция 0 — [header] на всю ширину, остальные — [content] по одной ячейке грида.
         * Пагинация: [onReachedEnd] срабатывает на [RecyclerView.OnScrollListener.onScrolled] при прокрутке вниз,
         * когда последний элемент списка виден.
         */
        fun attach(
            list: RecyclerView,
            grid: GridLayoutManager,
            header: View,
            content: RecyclerView.Adapter<*>,
            onReachedEnd: () -> Unit,
        ) {
            grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Position 0 is the header only because the header adapter comes first below. With
                // spanCount 3, the header fills a row and content sits three per row.
                override fun getSpanSize(position: Int): Int =
                    if (position == 0) grid.spanCount else 1
            }
            list.setHasFixedSize(true)
            list.layoutManager = grid
            list.adapter = ConcatAdapter(
                ExploreListHeaderAdapter(header),
                content,
            )
            list.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                    // Upward scrolls and dy 0 callbacks are ignored.
                    if (dy <= 0) return
                    val n = rv.adapter?.itemCount ?: return
                    // n includes the header, so with 20 content items this fires once position 20
                    // is visible. It fires on every downward scroll while that item stays visible.
                    if (grid.findLastVisibleItemPosition() >= n - 1) onReachedEnd()
                }
            })
        }
    }
}
