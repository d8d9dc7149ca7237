/*
 * Per-directory cursor for FileTreeIterator's bottom-up order. The first advance lists the
 * directory, later calls hand out entries by childIndex, then the directory itself once, then
 * null. The iterator descends into a returned subdirectory by pushing a new walker, so the parent
 * is reported only after that whole subtree is drained.
 */
package app.filesystem;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/** Returns the children of a directory first and the directory itself last. */
public final class BottomUpWalker extends FileTreeNode {
    public File[] children;
    /**
     * Index of the next child to return; it only grows, so each entry is handed out once.
     */
    public int childIndex;
    public boolean childrenListed;
    public boolean visitedRoot;
    public final FileTreeIterator walker;

    public BottomUpWalker(FileTreeIterator fileTreeWalk, File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootDir");
        this.walker = fileTreeWalk;
    }

    @Override
    public final File advance() {
        // Listing happens only once; a null listFiles result (root not a directory, or unreadable)
        // sets childrenListed so later calls do not retry it.
        if (!this.childrenListed && this.children == null) {
            this.walker.walkerConfig.getClass();
            File[] listFiles = this.root.listFiles();
            this.children = listFiles;
            if (listFiles == null) {
                this.walker.walkerConfig.getClass();
                this.childrenListed = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null) {
            int i = this.childIndex;
            Intrinsics.checkNotNull(fileArr);
            if (i < fileArr.length) {
                File[] fileArr2 = this.children;
                Intrinsics.checkNotNull(fileArr2);
                File[] fileArr3 = fileArr2;
                int i2 = this.childIndex;
                this.childIndex = i2 + 1;
                return fileArr3[i2];
            }
        }
        // Example: children [a, b] give a, b, then the root, then null; a failed listing gives
        // only the root and then null.
        if (this.visitedRoot) {
            this.walker.walkerConfig.getClass();
            return null;
        }
        this.visitedRoot = true;
        return this.root;
    }
}
