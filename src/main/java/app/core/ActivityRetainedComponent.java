package app.core;

/**
 * Abstract type with no members of its own; only its interfaces define it.
 */
public abstract class ActivityRetainedComponent implements hj.f_2, jj.GeneratedComponent {
}
