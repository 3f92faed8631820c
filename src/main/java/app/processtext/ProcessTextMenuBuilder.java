/*
 * Appends an entry for each PROCESS_TEXT handler found for the context to the menu state's item
 * list, labelled with the handler's loaded label. Nothing is added unless the selection is not
 * collapsed, the text is not empty and at least one handler is found. Each entry gets an IndexKey
 * equal to its position in the handler list and its own action bound to that handler.
 */
package app.processtext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.collection.p0_2;

import contextmenu.MenuState;

import menu.IndexKey;
import menu.MenuComponent;
import menu.MenuItemData;
import menu.MenuSeparator;

import java.util.List;

import text.TextRange;

public final class ProcessTextMenuBuilder {
    public static final void addProcessTextItems(
        MenuState menuState,
        Context context,
        boolean readOnly,
        String text,
        long selection
    ) {
        // With a collapsed selection or empty text there is nothing to send, so neither entries
        // nor separators are added.
        if (!TextRange.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            // The handler list is fetched again on every call rather than kept between calls.
            List actions = (List) ProcessTextActions.factory.invoke(context);
            if (!actions.isEmpty()) {
                p0_2<MenuComponent> items = menuState.items;
                MenuSeparator separator = MenuSeparator.INSTANCE;
                // The handlers are framed by separators
                items.g(separator);
                int size = actions.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo info = (ResolveInfo) actions.get(i);
                    IndexKey key = new IndexKey(i);
                    String label = info.loadLabel(packageManager).toString();
                    ProcessTextItemAction action = new ProcessTextItemAction(
                        context,
                        info,
                        readOnly,
                        text,
                        selection
                    );
                    items.g(new MenuItemData(label, action, 0, key));
                }
                // Closing separator; with two handlers the list gains separator, entry, entry,
                // separator.
                items.g(separator);
            }
        }
    }
}
