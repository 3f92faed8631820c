/*
 * Supplies one shared d3_2<SavedStateOwner>. It prefers the value from a static getter on Compose
 * UI's AndroidCompositionLocals class, looked up reflectively, and falls back to f5_2 when that
 * getter is deprecated or cannot be used.
 */
package app.savedstate

import androidx.compose.runtime.d3_2
import androidx.compose.runtime.f5_2
import com.milerex.tracker.android.signup.ui.screens.MultiSourceProviderLambda
import savedstate.SavedStateOwner

object LocalSavedStateRegistryOwnerHolder {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val localSavedStateRegistryOwner: d3_2<SavedStateOwner> =
        try {
            val ktClass =
                SavedStateOwner::class.java.classLoader!!.loadClass(
                    "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt",
                )
            val getter = ktClass.getMethod("getLocalSavedStateRegistryOwner")
            if (getter.annotations.any { it is Deprecated }) {
                // A deprecated getter is not used; fall back to the default below
                null
            } else {
                // The getter is static, so it is invoked with a null receiver. A result of another
                // type becomes null through as? and also selects the fallback.
                getter.invoke(null) as? d3_2<SavedStateOwner>
            }
        } catch (e: Throwable) {
            null
        } ?: f5_2(MultiSourceProviderLambda(4))
}
