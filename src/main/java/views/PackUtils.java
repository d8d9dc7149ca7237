package views;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import kotlin.sequences.Sequence;

/** androidx.core.view.ViewGroupKt under this name: children = ViewGroup.children. */
public final class PackUtils {
    private PackUtils() {}

    public static Sequence<View> children(ViewGroup group) { return ViewGroupKt.getChildren(group); }
}
