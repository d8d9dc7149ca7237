/*
 * Describes a walk from a start file. The only constructor fixes direction to BOTTOM_UP and
 * maxDepth to Integer.MAX_VALUE, and each iterator() call starts a fresh FileTreeIterator.
 */
package app.filesystem;

import java.io.File;
import java.util.Iterator;

public final class FileTreeWalk implements rm.g_2 {
    public final File start;
    public final FileWalkDirection direction;
    public final int maxDepth;

    public FileTreeWalk(File file) {
        FileWalkDirection bottomUp = FileWalkDirection.BOTTOM_UP;
        this.start = file;
        this.direction = bottomUp;
        this.maxDepth = Integer.MAX_VALUE;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
