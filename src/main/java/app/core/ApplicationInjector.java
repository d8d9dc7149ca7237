package app.core;

/**
 * The application's entry point into the singleton component (Hilt's generated injector of
 * VellalixApplication); BaseApplication casts the component to it before injecting its fields.
 */
public interface ApplicationInjector {
}
