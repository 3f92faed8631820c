/*
 * Immutable wrapper that carries one Android Context reference.
 */
package appcontext;

import android.content.Context;

public final class ContextHolder { 
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context; 
    }
}
