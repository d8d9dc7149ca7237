package components;

/** dagger.hilt.internal.GeneratedComponentManager under this name. */
public interface GeneratedComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
