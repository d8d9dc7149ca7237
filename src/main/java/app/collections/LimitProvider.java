/*
 * Single-method contract: getLimit returns an l_2, and nothing else is declared.
 */
package app.collections;

import al.l_2;

public interface LimitProvider {
    l_2 getLimit();
}
