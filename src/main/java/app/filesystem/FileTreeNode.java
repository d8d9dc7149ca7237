/*
 * Directory-level FileNode base that only repeats the non-null check on its root.
 */
package app.filesystem;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class FileTreeNode extends FileNode {
    public FileTreeNode(File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
    }
}
