/*
 * Builds the content of a checklist block as a Function3 over K.w_2, the Composer and a
 * changed-flags Int. It emits one outer node holding the string "Prepare for Day 1" and one row
 * node per item that has both a key and a label. Each row's done state, click handling and
 * trailing marks come from four inputs. doneMap overrides the item's own done flag, keys in
 * staticKeys get no onClick and no arrow, and keys in updatingKeys get J3_2.q in place of the mark
 * box and a disabled onClick. onItemTap receives the tapped item's key.
 */
package com.milerex.tracker.android.challenge.ui.screens

import K.A1_2
import K.D1_2
import K.u1_2
import K.x1_2
import K.y1_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.P2_2

import com.milerex.tracker.android.challenge.data.api.ChallengeChecklistItem
import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

import l0.J3_2
import l0.t1_2
import l0.t6_2

import v1.H1_2

/**
 * Items are drawn in list order; doneMap, staticKeys and updatingKeys are only looked up by
 * checklistItem.key, so entries for keys not present in items have no effect.
 */
internal class RegPrepListLambda(
    private val items: List<ChallengeChecklistItem>,
    private val doneMap: Map<String, Boolean>,
    private val staticKeys: Set<String>,
    private val updatingKeys: Set<String>,
    private val onItemTap: (String) -> Unit
) : Function3<K.w_2, Composer, Int, Unit> {
    override fun invoke(scope: K.w_2, composer: Composer, changed: Int) {
        // When changed masked with 17 equals 16 and composer.b() is true, only composer.g() runs
        // and nothing is emitted; for example changed = 16 gives 16, while changed = 0 or 17 gives
        // 0 or 17, so the whole block is rebuilt.
        if ((changed and 17) == 16 && composer.b()) {
            composer.g()
        } else {
            if (androidx.compose.runtime.s_2.k()) {
                androidx.compose.runtime.s_2.o(90902234, changed, -1, "com.milerex.tracker.android.challenge.ui.screens.RegPrepList.<anonymous> (RegisteredScreen.kt:505)")
            }
            val modifierCompanion = I0.m_2.a_5
            val paddedModifier = K.i1_2.o(modifierCompanion, J1.f_2.i(16f), J1.f_2.i(14f))
            val list = this.items
            val map = this.doneMap
            val staticSet = this.staticKeys
            val updatingSet = this.updatingKeys
            val onTap = this.onItemTap
            val align = I0.c.a.k()
            val measurePolicy = K.E_2.a(K.i_2.a.k(), align, composer, 0)
            val compositeKeyHash = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
            val compositionLocalMap = composer.C()
            val materializedModifier = I0.j_2.e(composer, paddedModifier)
            val nodeCompanion = k1.g_2.D6
            val factory = nodeCompanion.b()
            if (composer.N() == null) {
                androidx.compose.runtime.m_2.d()
            }
            // Each composer.G() in this method is matched by one later composer.E(): this outer
            // one at the end of the method, the row one after the arrow, and the box one after the
            // mark; keep each pair matched when moving content.
            composer.G()
            if (composer.L()) {
                composer.y(factory)
            } else {
                composer.f()
            }
            val updater = P2_2.c(composer)
            // The five updater calls run in the same order in all three node blocks, with P2_2.g
            // between the composite key hash and the materialized modifier.
            P2_2.i(updater, measurePolicy, nodeCompanion.d())
            P2_2.i(updater, compositionLocalMap, nodeCompanion.f())
            P2_2.i(updater, compositeKeyHash, nodeCompanion.c())
            P2_2.g(updater, nodeCompanion.a())
            P2_2.i(updater, materializedModifier, nodeCompanion.e())
            val titleStyle: H1_2 = SattvaType.inter(17, z1.L_2.B.b())
            val white = Q0.w0_2.b.l()
            // spacing (10f) feeds both the title's last K.i1_2.r value and the A1_2.y gap after
            // each mark, so changing it moves both.
            val spacing = 10f
            t6_2.o("Prepare for Day 1", K.i1_2.r(modifierCompanion, 0.0f, 0.0f, 0.0f, J1.f_2.i(spacing), 7, null), white, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 131064)
            // Every composer.J(key) here is closed by exactly one composer.j(), with a distinct
            // key per branch; this one wraps the whole item loop and is closed after it.
            composer.J(1849218792)
            val it = list.iterator()
            // index counts every item, including those skipped for a null key or label, so it is
            // the position in items, not the position among drawn rows.
            var index = 0
            while (it.hasNext()) {
                val checklistItem = it.next()
                val nextIndex = index + 1
                val key = checklistItem.key
                // Items with a null key or a null label produce no row and no t1_2.h call, but
                // they still advance index.
                if (key != null) {
                    val label = checklistItem.label
                    if (label != null) {
                        // A locally toggled value takes precedence over the server's one
                        val isDone = if (map.containsKey(key)) map[key] == true else checklistItem.done == true
                        // A key can be in both sets: then no onClick is attached because static
                        // wins, J3_2.q still replaces the mark box, and the arrow stays hidden.
                        val isStatic = staticSet.contains(key)
                        val isUpdating = updatingSet.contains(key)
                        val alignment = I0.c.a
                        val align2 = alignment.i()
                        val fillWidthModifier = A1_2.h(modifierCompanion, 0.0f, 1, null)
                        composer.J(1849237716)
                        val clickModifier: I0.m_2
                        // Only non-static items get D.H_2.q with onClick; static items keep the
                        // bare modifierCompanion, so tapping them never reaches onItemTap.
                        if (!isStatic) {
                            // While the key is in updatingKeys, the same onClick is still built
                            // but is passed to D.H_2.q with false.
                            val enabled = !isUpdating
                            composer.J(1846097524)
                            // A new onClick is built and stored with composer.R only when
                            // composer.I reports a different onTap or key, or when composer.v()
                            // returned Composer.a.a(); otherwise the value from composer.v() is
                            // reused, and by that check it captures the current key and onTap.
                            val lambdaChanged = composer.I(onTap) or composer.I(key)
                            var cachedLambda: Any? = composer.v()
                            if (lambdaChanged || cachedLambda === Composer.a.a()) {
                                cachedLambda = { tapItem(key, onTap) }
                                composer.R(cachedLambda)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onClick = cachedLambda as () -> Unit
                            composer.j()
                            clickModifier = D.H_2.q(modifierCompanion, enabled, null, null, null, onClick, 14, null)
                        } else {
                            clickModifier = modifierCompanion
                        }
                        composer.j()
                        val rowModifier = K.i1_2.p(fillWidthModifier.then(clickModifier), 0.0f, J1.f_2.i(9f), 1, null)
                        val rowMeasurePolicy = u1_2.b(K.i_2.a.j(), align2, composer, 48)
                        val rowKeyHash = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
                        val rowLocalMap = composer.C()
                        val rowMaterialized = I0.j_2.e(composer, rowModifier)
                        val rowNodeCompanion = k1.g_2.D6
                        val rowFactory = rowNodeCompanion.b()
                        if (composer.N() == null) {
                            androidx.compose.runtime.m_2.d()
                        }
                        composer.G()
                        if (composer.L()) {
                            composer.y(rowFactory)
                        } else {
                            composer.f()
                        }
                        val rowUpdater = P2_2.c(composer)
                        P2_2.i(rowUpdater, rowMeasurePolicy, rowNodeCompanion.d())
                        P2_2.i(rowUpdater, rowLocalMap, rowNodeCompanion.f())
                        P2_2.i(rowUpdater, rowKeyHash, rowNodeCompanion.c())
                        P2_2.g(rowUpdater, rowNodeCompanion.a())
                        P2_2.i(rowUpdater, rowMaterialized, rowNodeCompanion.e())
                        val rowScope = y1_2.a
                        // J3_2.q and the mark box are both given A1_2.t with 22f, so the first
                        // slot of the row gets the same value in either branch.
                        if (isUpdating) {
                            composer.J(436307157)
                            J3_2.q(A1_2.t(modifierCompanion, J1.f_2.i(22f)), SattvaColors.Mint, J1.f_2.i(2f), 0L, 0, 0.0f, composer, 438, 56)
                            composer.j()
                        } else {
                            composer.J(436612290)
                            // The D.j_2.d call and the D.p_2.h call share the R.i_2.g() shape.
                            // Done items pass SattvaColors.Mint to Q0.w0_2.r with 0.18 and 0.35.
                            // Other items pass the title color with 0.04 and 0.15.
                            val circleModifier = D.p_2.h(
                                D.j_2.d(
                                    N0.h_2.a(A1_2.t(modifierCompanion, J1.f_2.i(22f)), R.i_2.g()),
                                    if (isDone) Q0.w0_2.r(SattvaColors.Mint, 0.18f, 0.0f, 0.0f, 0.0f, 14, null) else Q0.w0_2.r(Q0.w0_2.b.l(), 0.04f, 0.0f, 0.0f, 0.0f, 14, null),
                                    null, 2, null
                                ),
                                J1.f_2.i(1f),
                                if (isDone) Q0.w0_2.r(SattvaColors.Mint, 0.35f, 0.0f, 0.0f, 0.0f, 14, null) else Q0.w0_2.r(Q0.w0_2.b.l(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null),
                                R.i_2.g()
                            )
                            val boxMeasurePolicy = K.r_2.i(alignment.e(), false)
                            val boxKeyHash = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
                            val boxLocalMap = composer.C()
                            val boxMaterialized = I0.j_2.e(composer, circleModifier)
                            // rowNodeCompanion is the same k1.g_2.D6 object as nodeCompanion, so
                            // the box uses the same factory and setters as the outer and row
                            // nodes.
                            val boxFactory = rowNodeCompanion.b()
                            if (composer.N() == null) {
                                androidx.compose.runtime.m_2.d()
                            }
                            composer.G()
                            if (composer.L()) {
                                composer.y(boxFactory)
                            } else {
                                composer.f()
                            }
                            val boxUpdater = P2_2.c(composer)
                            P2_2.i(boxUpdater, boxMeasurePolicy, rowNodeCompanion.d())
                            P2_2.i(boxUpdater, boxLocalMap, rowNodeCompanion.f())
                            P2_2.i(boxUpdater, boxKeyHash, rowNodeCompanion.c())
                            P2_2.g(boxUpdater, rowNodeCompanion.a())
                            P2_2.i(boxUpdater, boxMaterialized, rowNodeCompanion.e())
                            // Done items get "✓" in Mint with SattvaType.inter(13, …), and others
                            // get "○" in the title color with inter(12, …); both use the same
                            // z1.L_2.B.b() argument.
                            val mark = if (isDone) "✓" else "○"
                            val markStyle: H1_2 = if (isDone) SattvaType.inter(13, z1.L_2.B.b()) else SattvaType.inter(12, z1.L_2.B.b())
                            t6_2.o(mark, null, if (isDone) SattvaColors.Mint else Q0.w0_2.b.l(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, markStyle, composer, 0, 0, 131066)
                            composer.E()
                            composer.j()
                        }
                        // This A1_2.y gap follows the first slot in both the updating and normal
                        // branches, so labels line up either way.
                        D1_2.a(A1_2.y(modifierCompanion, J1.f_2.i(spacing)), composer, 6)
                        val labelStyle: H1_2 = SattvaType.inter(15)
                        val colorCompanion = Q0.w0_2.b
                        // The label alone gets x1_2.b on rowScope with 1.0f; the arrow after it is
                        // passed no modifier.
                        t6_2.o(label, x1_2.b(rowScope, modifierCompanion, 1.0f, false, 2, null), colorCompanion.l(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 131064)
                        composer.J(706868902)
                        // The arrow is shown only for rows that can be tapped right now, meaning
                        // they are neither static nor updating.
                        if (!isStatic && !isUpdating) {
                            t6_2.o("→", null, Q0.w0_2.r(SattvaColors.Lavender, 0.5f, 0.0f, 0.0f, 0.0f, 14, null), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SattvaType.inter(12), composer, 390, 0, 131066)
                        }
                        composer.j()
                        composer.E()
                        composer.J(1849314196)
                        // For example, take three items where the last has a null key. lastIndex
                        // is 2, so the rows at index 0 and 1 both get t1_2.h, and nothing is drawn
                        // for index 2.
                        if (index < list.lastIndex) {
                            t1_2.h(null, J1.f_2.i(0.5f), Q0.w0_2.r(colorCompanion.l(), 0.06f, 0.0f, 0.0f, 0.0f, 14, null), composer, 432, 1)
                        }
                        composer.j()
                    }
                }
                index = nextIndex
            }
            // Closes the loop's group first, then composer.E() closes the outer node, matching the
            // order in which they were opened.
            composer.j()
            composer.E()
            if (androidx.compose.runtime.s_2.k()) {
                androidx.compose.runtime.s_2.n()
            }
        }
    }

    companion object {
        /**
         * tapItem is the body of every cached onClick; it forwards only the key string, never the
         * ChallengeChecklistItem itself.
         */
        private fun tapItem(key: String, onTap: (String) -> Unit) {
            onTap(key)
        }
    }
}
