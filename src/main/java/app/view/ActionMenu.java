/*
 * Collects the sub-action buttons of a menu, with one controller created per menu.
 * addSubActionItem wraps each button in a SubActionItem that records the given width and height
 * and the button's alpha at the moment of the call. The end coordinates start at 0, and items stay
 * in insertion order.
 */
package app.view;

import android.content.Context;

import com.se.screen.recoder.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMenu {

    public final ArrayList subActionItems;
    public final ActionMenuController controller;
    public final boolean enabled;

    public ActionMenu(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        subActionItems = new ArrayList();
        context.getResources().getDimensionPixelSize(R.dimen.action_menu_radius);
        controller = new ActionMenuController();

        enabled = true;
    }

    public final void addSubActionItem(SubActionButton subActionView, int width, int height) {
        SubActionItem item = new SubActionItem();
        item.view = subActionView;
        item.width = width;
        item.height = height;
        item.alpha = subActionView.getAlpha();

        item.endX = 0;
        item.endY = 0;

        subActionItems.add(item);
    }
}
