package com.vellalix.news;

import android.view.View;
import android.view.ViewGroup;

/** What the news tests share beyond ShellFlow: counting the shown views of an id (a grid's cells, a gallery's photos). */
final class NewsFlow {
    private NewsFlow() {
    }

    /** How many shown views under the root have the id. */
    static int count(View root, int id) {
        int n = root.getId() == id && root.isShown() ? 1 : 0;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                n += count(group.getChildAt(i), id);
            }
        }
        return n;
    }
}
