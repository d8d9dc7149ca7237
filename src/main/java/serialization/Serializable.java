package serialization;

/** Stands for kotlinx.serialization.Serializable. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Serializable {
    Class<?> with() default Object.class;
}
