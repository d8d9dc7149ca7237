/*
 * Node for a walk whose start is a plain file: advance returns the root once and then null, which
 * makes FileTreeIterator pop it and finish.
 */
package app.filesystem;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SingleFileNode extends FileNode {
    public boolean visited;

    public SingleFileNode(File file) {
        super(file);
        Intrinsics.checkNotNullParameter(file, "rootFile");
    }

    @Override
    public final File advance() {
        if (this.visited) {
            return null;
        }
        this.visited = true;
        return this.root;
    }
}
