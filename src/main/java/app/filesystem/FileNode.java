/*
 * Holds a node's non-null root; FileTreeIterator pops a node once its advance returns null.
 */
package app.filesystem;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileNode {
    public final File root;

    public FileNode(File file) {
        Intrinsics.checkNotNullParameter(file, "root");
        this.root = file;
    }

    public abstract File advance();
}
