package app.samples;

/**
 * The host of the share screen (SamplesActivity), which the screen casts back to the activity when
 * an option is picked. It declares no methods.
 */
public interface SampleActionListener {
}
