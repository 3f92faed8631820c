package com.milerex.tracker.android.explore

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h_2

/**
 * Адаптер из одного элемента — шапки [headerView]. В [attach] он объединяется с контентом
 * в один [androidx.recyclerview.widget.h_2] с единым [GridLayoutManager]: позиция `0` —
 * header спанит всю ширину, дальше — грид контента.
 */
class ExploreListHeaderAdapter(private val headerView: View) : RecyclerView.h_2<RecyclerView.g0_2>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.g0_2 {
        (headerView.parent as? ViewGroup)?.removeView(headerView)
        // There is only one header view instance, so its holder is kept out of recycling.
        return object : RecyclerView.g0_2(headerView) {}.apply { setIsRecyclable(false) }
    }

    override fun onBindViewHolder(holder: RecyclerView.g0_2, position: Int) = Unit

    companion object {
        /**
         * Позиция 0 — [header] на всю ширину, остальные — [content] по одной ячейке грида.
         * Пагинация: [onReachedEnd] срабатывает на [RecyclerView.v_2.onScrolled] при прокрутке вниз,
         * когда последний элемент списка виден.
         */
        fun attach(
            list: RecyclerView,
            grid: GridLayoutManager,
            header: View,
            content: RecyclerView.h_2<*>,
            onReachedEnd: () -> Unit,
        ) {
            grid.spanSizeLookup = object : GridLayoutManager.c() {
                // Position 0 is the header only because the header adapter comes first below. With
                // spanCount 3, the header fills a row and content sits three per row.
                override fun getSpanSize(position: Int): Int =
                    if (position == 0) grid.spanCount else 1
            }
            list.setHasFixedSize(true)
            list.layoutManager = grid
            list.adapter = h_2(
                ExploreListHeaderAdapter(header),
                content,
            )
            list.addOnScrollListener(object : RecyclerView.v_2() {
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
