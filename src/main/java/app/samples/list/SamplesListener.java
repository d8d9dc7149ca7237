package app.samples.list;

/**
 * The host of the in-stock list (SamplesActivity): the adapter hands it to each row, whose clicks
 * cast it back to the activity. It declares no methods.
 */
public interface SamplesListener {
}
