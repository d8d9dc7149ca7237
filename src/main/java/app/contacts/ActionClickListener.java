/*
 * Handles a click by calling one of four optional callbacks stored on a ContactProfileAdapter,
 * chosen by the action number fixed at construction. Action 0 calls a callback that takes no
 * arguments. Actions 1 and 2, and every other value, pass the adapter's contact to its edit,
 * delete or select callback. A callback that is still null makes the click do nothing.
 */
package app.contacts;

import android.view.View;

import jm.a_2;
import jm.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 means item, 1 edit and 2 delete; any other number, such as 3, falls to the default branch
     * and the select callback.
     */
    public final int action;
    public final ContactProfileAdapter screen;

    public ActionClickListener(ContactProfileAdapter adapter, int i) {
        this.action = i;
        this.screen = adapter;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        ContactProfileAdapter screen = this.screen;
        switch (i) {
            case 0:
                // Throws if the adapter is null; each branch repeats the same check before reading
                // a callback.
                Intrinsics.checkNotNullParameter(screen, "this$0");
                kotlin.jvm.functions.Function0 headerCallback = screen.onItemClickListener;
                if (headerCallback != null) {
                    headerCallback.invoke();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                kotlin.jvm.functions.Function1 editCallback = screen.onEditClickListener;
                if (editCallback != null) {
                    editCallback.invoke(screen.contact);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                kotlin.jvm.functions.Function1 deleteCallback = screen.onDeleteClickListener;
                if (deleteCallback != null) {
                    deleteCallback.invoke(screen.contact);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(screen, "this$0");
                kotlin.jvm.functions.Function1 shareCallback = screen.onSelectClickListener;
                if (shareCallback != null) {
                    shareCallback.invoke(screen.contact);
                    return;
                }
                return;
        }
    }
}
