/*
 * Lazily yields the files of a FileTreeWalk from a stack of nodes. The constructor seeds one node
 * for the start path. computeNext asks the top node for its next file, pops exhausted nodes and
 * pushes a new node for each subdirectory it enters. hasNext and next both go through computeNext,
 * which caches the result in nextFile. takeNext then resets state so that the following call
 * searches afresh.
 */
package app.filesystem;

import androidx.fragment.app.y_2;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import lm.a_2;

import xl.z_2;

/**
 * Walks a file tree with a stack of nodes, one per directory level.
 */
public final class FileTreeIterator implements Iterator, a_2 {
    public Object nextFile;
    public final FileTreeWalk walkerConfig;
    /**
     * Set to Failed while the stack is being advanced, so if a node throws, later calls fail with
     * IllegalArgumentException instead of resuming a half-done step.
     */
    public z_2 state;
    public final ArrayDeque stack;

    public FileTreeIterator(FileTreeWalk fileTreeWalk) {
        this.walkerConfig = fileTreeWalk;
        this.state = z_2.NotReady;
        ArrayDeque<FileNode> arrayDeque = new ArrayDeque<>();
        this.stack = arrayDeque;
        // A start path that is neither a directory nor a file, such as a missing one, yields
        // nothing.
        if (fileTreeWalk.start.isDirectory()) {
            arrayDeque.push(createNode(fileTreeWalk.start));
        } else if (fileTreeWalk.start.isFile()) {
            arrayDeque.push(new SingleFileNode(fileTreeWalk.start));
        } else {
            this.state = z_2.Done;
        }
    }

    public final FileTreeNode createNode(File file) {
        int ordinal = this.walkerConfig.direction.ordinal();
        if (ordinal == 0) {
            return new TopDownWalker(this, file);
        }
        if (ordinal == 1) {
            return new BottomUpWalker(this, file);
        }

        throw new y_2(11);
    }

    public final boolean computeNext() {
        File file;
        z_2 current = this.state;
        z_2 failed = z_2.Failed;
        if (current == failed) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int ordinal = current.ordinal();
        if (ordinal == 0) {
            return true;
        }
        if (ordinal == 2) {
            return false;
        }
        this.state = failed;
        // Example, bottom-up over A holding file x and directory B with file y, where x is listed
        // before B: the walk yields x, y, B, A, and then the empty stack sets Done.
        while (true) {
            FileNode fileNode = (FileNode) this.stack.peek();
            if (fileNode == null) {
                file = null;
                break;
            }
            file = fileNode.advance();
            if (file == null) {
                this.stack.pop();
            } else if (!Intrinsics.areEqual(file, fileNode.root) && file.isDirectory() && this.stack.size() < this.walkerConfig.maxDepth) {
                this.stack.push(createNode(file));
            } else {
                break;
            }
        }
        if (file != null) {
            this.nextFile = file;
            this.state = z_2.Ready;
        } else {
            this.state = z_2.Done;
        }
        return this.state == z_2.Ready;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return computeNext();
    }

    @Override
    public final Object next() {
        return takeNext();
    }

    public final Object takeNext() {
        if (computeNext()) {
            this.state = z_2.NotReady;
            return this.nextFile;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throwReadOnly();
        throw null;
    }
}
