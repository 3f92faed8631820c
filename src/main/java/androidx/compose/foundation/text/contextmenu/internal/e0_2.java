/*
 * Builds popup menu entries from a list of context menu components. Invoked with a MenuItemsScope,
 * it walks p.items in list order and adds at most one entry per component. A plain item gets its
 * label and, when its icon is nonzero, an icon block; clicking it runs the item's onClick with
 * session G. Text classification components need context B and become either one remote action or
 * the whole classification. Separators are appended as the shared SEPARATOR component, and
 * components of any other kind are ignored.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.ComposableBlock;
import menu.ContextMenuComponent;
import menu.ContextMenuItem;
import menu.ContextMenuItems;
import menu.ContextMenuSeparator;
import menu.ContextMenuSession;
import menu.TextClassificationItem;
import popup.MenuComponents;
import popup.MenuItemsScope;

public final class e0_2 implements Function1 {
    public final ContextMenuItems p;
    public final Context B;
    public final ContextMenuSession G;

    public e0_2(ContextMenuItems menuItems, Context context, ContextMenuSession session) {
        this.p = menuItems;
        this.B = context;
        this.G = session;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        MenuItemsScope scope = (MenuItemsScope) scopeArg;
        List<ContextMenuComponent> components = this.p.items;
        int size = components.size();
        // The index loop keeps the menu entries in the same order as the component list.
        for (int i = 0; i < size; i++) {
            ContextMenuComponent component = components.get(i);
            boolean isItem = component instanceof ContextMenuItem;
            // This is reset for every component, so an icon from an earlier entry never carries
            // over. It stays null when the entry has no icon.
            ComposableBlock prefixIcon = null;
            if (isItem) {
                ContextMenuItem item = (ContextMenuItem) component;
                g0_2 labelComposable = new g0_2(item);
                // An icon value of 0 means the item has no icon, and the entry is added with a
                // null prefix.
                if (item.icon != 0) {
                    k0_2$a itemIconContent = new k0_2$a(item);
                    prefixIcon = new ComposableBlock(-1930700965, itemIconContent, true);
                }
                MenuItemsScope.addItem(scope, labelComposable, prefixIcon, new h0_2(item, this.G), 6);
            } else if (component instanceof TextClassificationItem) {
                TextClassificationItem classificationItem = (TextClassificationItem) component;
                Context context = this.B;
                // When B is null, every classification component is dropped, whether it is an
                // action or a whole classification.
                if (context != null) {
                    int actionIndex = classificationItem.actionIndex;
                    TextClassification textClassification = classificationItem.textClassification;
                    // A negative index stands for the classification itself rather than one of its actions.
                    if (actionIndex >= 0) {
                        // The index must be below the size of getActions(). A larger index throws
                        // from List.get.
                        RemoteAction remoteAction = textClassification.getActions().get(actionIndex);
                        boolean isFirstAction = actionIndex == 0;
                        w0_2 actionLabel = new w0_2(remoteAction, 0);
                        // The first action always shows an icon, and later actions show one only
                        // when shouldShowIcon is true. For example, index 0 with shouldShowIcon
                        // false still gets c1_2, while index 2 with false gets none.
                        if (isFirstAction || remoteAction.shouldShowIcon()) {
                            c1_2 actionIcon = new c1_2(remoteAction);
                            prefixIcon = new ComposableBlock(-1261173016, actionIcon, true);
                        }
                        MenuItemsScope.addItem(scope, actionLabel, prefixIcon, new androidx.compose.foundation.t0_2(remoteAction, 1), 6);
                    } else {
                        u0_2 classificationLabel = new u0_2(textClassification);
                        Drawable icon = textClassification.getIcon();
                        if (icon != null) {
                            b1_2 classificationIcon = new b1_2(icon);
                            prefixIcon = new ComposableBlock(-1123224187, classificationIcon, true);
                        }
                        // A click on the whole classification goes through v0_2 with variant 0,
                        // the context and the classification.
                        MenuItemsScope.addItem(scope, classificationLabel, prefixIcon, new v0_2(0, context, textClassification), 6);
                    }
                }
            } else if (component instanceof ContextMenuSeparator) {
                // Separators are added straight to the scope's component list instead of going
                // through addItem.
                scope.components.add(MenuComponents.SEPARATOR);
            }
        }
        return Unit.INSTANCE;
    }
}
