/*
 * Enum with one constant, INSTANCE.
 */
package net.renvanix;

public enum Singleton {
    INSTANCE;
}
