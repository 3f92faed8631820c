/*
 * Builds error content as a Function3 over K.w_2, the Composer and a changed-flags Int. It emits
 * one outer node holding a "⚠️" symbol, the fixed heading "Unable to load details", the supplied
 * message, and a box holding "Retry". The box's onClick is a lambda cached in the composer that
 * calls onRetry. message and onRetry are the only inputs, and the heading and button label never
 * depend on them. The vertical gaps between the pieces come from D1_2.a calls with A1_2.i of 12, 6
 * and 20.
 */
package com.milerex.tracker.android.challenge.ui.screens

import K.A1_2
import K.D1_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.P2_2

import com.milerex.tracker.android.challenge.ui.theme.SattvaColors
import com.milerex.tracker.android.challenge.ui.theme.SattvaType

import l0.t6_2

import v1.H1_2

internal class RegisteredErrorLambda(
    private val message: String,
    private val onRetry: () -> Unit
) : Function3<K.w_2, Composer, Int, Unit> {
    override fun invoke(scope: K.w_2, composer: Composer, changed: Int) {
        // With changed = 16 and composer.b() true, only composer.g() runs; changed = 0 or 17 masks
        // to 0 or 17 and always rebuilds the content.
        if ((changed and 17) == 16 && composer.b()) {
            composer.g()
        } else {
            if (androidx.compose.runtime.s_2.k()) {
                androidx.compose.runtime.s_2.o(235109311, changed, -1, "com.milerex.tracker.android.challenge.ui.screens.RegisteredError.<anonymous> (RegisteredScreen.kt:642)")
            }
            val message = this.message
            val onClick = this.onRetry
            val modifierCompanion = I0.m_2.a_5
            val columnModifier = A1_2.h(K.i1_2.n(modifierCompanion, J1.f_2.i(32f)), 0.0f, 1, null)
            val alignment = I0.c.a
            val align = alignment.g()

            val measurePolicy = K.E_2.a(K.i_2.a.k(), align, composer, 48)
            val compositeKeyHash = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
            val compositionLocalMap = composer.C()
            val materializedModifier = I0.j_2.e(composer, columnModifier)
            val nodeCompanion = k1.g_2.D6
            val factory = nodeCompanion.b()
            if (composer.N() == null) {
                androidx.compose.runtime.m_2.d()
            }
            // This composer.G() is closed by the final composer.E(). The Retry box opens its own
            // G/E pair inside it, so the two E() calls at the end must stay in this order.
            composer.G()
            if (composer.L()) {
                composer.y(factory)
            } else {
                composer.f()
            }
            val updater = P2_2.c(composer)
            P2_2.i(updater, measurePolicy, nodeCompanion.d())
            P2_2.i(updater, compositionLocalMap, nodeCompanion.f())
            P2_2.i(updater, compositeKeyHash, nodeCompanion.c())
            P2_2.g(updater, nodeCompanion.a())
            P2_2.i(updater, materializedModifier, nodeCompanion.e())

            t6_2.o("⚠️", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SattvaType.inter(32), composer, 6, 0, 131070)
            // spacing (12f) is shared by the gap after the symbol and by both R.i_2.d shapes of
            // the Retry box, so changing it changes all three.
            val spacing = 12f
            D1_2.a(A1_2.i(modifierCompanion, J1.f_2.i(spacing)), composer, 6)
            val fontWeights = z1.L_2.B
            val titleStyle: H1_2 = SattvaType.inter(16, fontWeights.h())
            t6_2.o("Unable to load details", null, Q0.w0_2.b.l(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 131066)
            D1_2.a(A1_2.i(modifierCompanion, J1.f_2.i(6f)), composer, 6)
            // message is passed through unchanged; it is the only piece using
            // SattvaColors.TextTertiary and the H1.j_2.h argument.
            t6_2.o(message, null, SattvaColors.TextTertiary, null, 0L, null, null, null, 0L, null, H1.j_2.h(H1.j_2.b.a()), 0L, 0, false, 0, 0, null, SattvaType.inter(12), composer, 384, 0, 130042)
            D1_2.a(A1_2.i(modifierCompanion, J1.f_2.i(20f)), composer, 6)
            // D.j_2.d and D.p_2.h receive the same R.i_2.d(12f) shape, and SattvaColors.Gold
            // through Q0.w0_2.r with 0.12 and 0.3, so the two calls must change together to stay
            // matched.
            val buttonModifier = D.p_2.h(
                D.j_2.d(N0.h_2.a(modifierCompanion, R.i_2.d(J1.f_2.i(spacing))), Q0.w0_2.r(SattvaColors.Gold, 0.12f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null),
                J1.f_2.i(1f),
                Q0.w0_2.r(SattvaColors.Gold, 0.3f, 0.0f, 0.0f, 0.0f, 14, null),
                R.i_2.d(J1.f_2.i(spacing))
            )
            composer.J(-1390198189)
            // retryClick is rebuilt and stored with composer.R only when composer.I reports a
            // different onClick, or when composer.v() held Composer.a.a(); otherwise the stored
            // lambda is reused, and by that check it still holds the current onRetry.
            val lambdaChanged = composer.I(onClick)
            var cachedLambda: Any? = composer.v()
            if (lambdaChanged || cachedLambda === Composer.a.a()) {
                cachedLambda = { invokeRetry(onClick) }
                composer.R(cachedLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val retryClick = cachedLambda as () -> Unit
            composer.j()
            // K.i1_2.o with 28f and 10f is applied after D.H_2.q, so it comes later in the chain
            // than both the click handler and the Gold shape calls.
            val clickableModifier = K.i1_2.o(D.H_2.q(buttonModifier, false, null, null, null, retryClick, 15, null), J1.f_2.i(28f), J1.f_2.i(10f))
            val boxMeasurePolicy = K.r_2.i(alignment.o(), false)
            val boxKeyHash = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
            val boxLocalMap = composer.C()
            val boxMaterialized = I0.j_2.e(composer, clickableModifier)
            val boxFactory = nodeCompanion.b()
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
            P2_2.i(boxUpdater, boxMeasurePolicy, nodeCompanion.d())
            P2_2.i(boxUpdater, boxLocalMap, nodeCompanion.f())
            P2_2.i(boxUpdater, boxKeyHash, nodeCompanion.c())
            P2_2.g(boxUpdater, nodeCompanion.a())
            P2_2.i(boxUpdater, boxMaterialized, nodeCompanion.e())

            val retryStyle: H1_2 = SattvaType.inter(13, fontWeights.h())
            // "Retry" is given SattvaColors.Gold, the same color the box's two Q0.w0_2.r calls
            // start from.
            t6_2.o("Retry", null, SattvaColors.Gold, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, retryStyle, composer, 390, 0, 131066)
            composer.E()

            composer.E()
            if (androidx.compose.runtime.s_2.k()) {
                androidx.compose.runtime.s_2.n()
            }
        }
    }

    companion object {
        /**
         * invokeRetry adds no state check of its own, so every call of retryClick reaches onRetry.
         */
        private fun invokeRetry(onRetry: () -> Unit) {
            onRetry()
        }
    }
}
