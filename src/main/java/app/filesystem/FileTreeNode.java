package app.filesystem;

import java.io.File;

import lj.c0_2;

/**
 * Base for the directory walkers; root is the directory they list.
 */
public abstract class FileTreeNode extends FileNode {
    public FileTreeNode(File file) {
        super(file);
        c0_2.t(file, "rootDir");
    }
}
