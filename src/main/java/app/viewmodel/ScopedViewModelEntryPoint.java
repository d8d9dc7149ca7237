/*
 * Adds no members; any implementation also satisfies ViewModelEntryPoint.
 */
package app.viewmodel;

public interface ScopedViewModelEntryPoint extends ViewModelEntryPoint {


    }
