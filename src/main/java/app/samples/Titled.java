/*
 * Gives a screen a display name; HistoryFragment and SamplesInStockFragment return a title read at
 * construction.
 */
package app.samples;

public interface Titled {
    String getName();
}
