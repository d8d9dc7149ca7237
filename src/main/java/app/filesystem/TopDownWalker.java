/*
 * Per-directory cursor for FileTreeIterator's top-down order. The first advance returns the
 * directory, the second lists it, and later calls hand out entries by childIndex until null. The
 * iterator pushes a new walker for each returned subdirectory, so that subtree is walked before
 * the next sibling.
 */
package app.filesystem;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/** Returns a directory first and its children after it. */
public final class TopDownWalker extends FileTreeNode {
    public boolean visitedRoot;
    public File[] children;
    public int childIndex;
    public final FileTreeIterator walker;

    public TopDownWalker(FileTreeIterator fileTreeWalk, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.walker = fileTreeWalk;
    }

    @Override
    public final File advance() {
        if (!this.visitedRoot) {
            this.walker.walkerConfig.getClass();
            this.visitedRoot = true;
            return this.root;
        }
        File[] fileArr = this.children;
        if (fileArr != null) {
            int i = this.childIndex;
            Intrinsics.checkNotNull(fileArr);
            if (i >= fileArr.length) {
                this.walker.walkerConfig.getClass();
                return null;
            }
        }
        // Listing waits until the root has been reported; a failed listing (null) or an empty
        // directory ends the node at once.
        if (this.children == null) {
            File[] listFiles = this.root.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                this.walker.walkerConfig.getClass();
            }
            File[] fileArr2 = this.children;
            if (fileArr2 == null) {
                this.walker.walkerConfig.getClass();
                return null;
            } else if (fileArr2 != null) {
                Intrinsics.checkNotNull(fileArr2);
                if (fileArr2.length == 0) {
                    this.walker.walkerConfig.getClass();
                    return null;
                }
            }
        }
        File[] fileArr3 = this.children;
        Intrinsics.checkNotNull(fileArr3);
        File[] fileArr4 = fileArr3;
        // Example: a directory with children [a, b] yields itself, a, b, then null; an empty one
        // yields itself and then null.
        int i2 = this.childIndex;
        this.childIndex = i2 + 1;
        return fileArr4[i2];
    }
}
