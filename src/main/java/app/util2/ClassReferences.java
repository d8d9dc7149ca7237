package app.util2;

/** kotlin.jvm.internal.Reflection under this name: see app.util2.ReflectionFactory. */
public class ClassReferences extends app.util2.ReflectionFactory {
}
