package app.filesystem;

import java.io.File;

import lj.c0_2;

/**
 * One level of a walk; advance returns the next file, or null when exhausted.
 */
public abstract class FileNode {
    public final File root;

    public FileNode(File file) {
        c0_2.t(file, "root");
        this.root = file;
    }

    public abstract File advance();
}
