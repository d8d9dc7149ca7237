/*
 * Extends g_2 with a single contains check that takes any Object.
 */
package app.collections;

import al.g_2;

public interface SearchableCollection extends g_2 {
    boolean contains(Object obj);
}
