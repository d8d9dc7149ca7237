/*
 * Single-method contract: getSource returns a d_2, and nothing else is declared.
 */
package app.collections;

import al.d_2;

public interface SourceProvider {
    d_2 getSource();
}
