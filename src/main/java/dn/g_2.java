package dn;

/** Stands for kotlinx.serialization.Serializable. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface g_2 {
    Class<?> with() default Object.class;
}
