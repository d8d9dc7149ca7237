package lj;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** Stands for kotlin.jvm.internal.Intrinsics (obfuscated name, merged by the shrinker with other library statics): each member hands on to the library member its comment names. */
public final class c0_2 {
    private c0_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void t(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName); }

    /** Intrinsics.areEqual. */
    public static boolean f(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void s(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void w0(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /** Intrinsics.checkNotNull. */
    public static void q(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    /** Intrinsics.checkNotNull. */
    public static void q(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }

    /** ResultKt.throwOnFailure. */
    public static void u0(Object result) { ResultKt.throwOnFailure(result); }

    /** CollectionsKt.throwIndexOverflow. */
    public static void t0() { CollectionsKt.throwIndexOverflow(); }

    /** ResultKt.createFailure. */
    public static Object D(Throwable exception) { return ResultKt.createFailure(exception); }

    /** CollectionsKt.listOf. */
    @SafeVarargs
    public static <T> List<T> X(T... elements) { return CollectionsKt.listOf(elements); }

    /** CollectionsKt.listOf. */
    @SafeVarargs
    public static <T> List<T> g(T... elements) { return CollectionsKt.listOf(elements); }

    /** CoroutineScopeKt.CoroutineScope. */
    public static kotlinx.coroutines.CoroutineScope a(kotlin.coroutines.CoroutineContext context) { return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context); }

    /** CoroutineContext.Element.DefaultImpls.get. */
    public static <E extends kotlin.coroutines.CoroutineContext.Element> E N(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key<E> key) { return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key); }

    /** CoroutineContext.Element.DefaultImpls.minusKey. */
    public static kotlin.coroutines.CoroutineContext a0(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key<?> key) { return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key); }

    /** SerialDescriptorsKt.buildSerialDescriptor. */
    public static en.i_2 k(String serialName, kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1<? super kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, kotlin.Unit> builder) { return new en.i_2(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder)); }

    /** HttpMessagePropertiesKt.contentType. */
    public static void A(io.ktor.http.HttpMessageBuilder message, io.ktor.http.ContentType type) { io.ktor.http.HttpMessagePropertiesKt.contentType(message, type); }
}
