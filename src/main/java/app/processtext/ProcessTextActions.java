package app.processtext;

import androidx.compose.foundation.text.v1_2;

public final class ProcessTextActions {
    /**
     * Returns the PROCESS_TEXT handlers available for a context.
     */
    public static final v1_2 factory = new v1_2(1);

    /**
     * Has no fields, so every menu item shares this one instance.
     */
    public static final ProcessTextActionLauncher launcher = new ProcessTextActionLauncher();
}
