package com.google.android.material.datepicker;

/**
 * R8's StringBuilder outlines, merged under a library package's shrunk name: x appends a value and a
 * suffix and builds the string, t and v concatenate, s builds a message around a class.
 */
public final class f_2 {
    private f_2() {}

    public static String x(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String t(String prefix, Object value) { return prefix + value; }

    public static String v(Object first, String middle, Object last) { return first + middle + last; }

    public static String s(Class type, StringBuilder sb, String suffix) {
        sb.append(type.getName());
        sb.append(suffix);
        return sb.toString();
    }

    /** Ktor request steps: see KtorRequests. */
    public static io.ktor.client.request.HttpRequestBuilder q(String url) { return KtorRequests.q(url); }

    public static io.ktor.client.statement.HttpStatement r(io.ktor.client.request.HttpRequestBuilder builder, io.ktor.http.HttpMethod method,
            io.ktor.client.request.HttpRequestBuilder request, io.ktor.client.HttpClient client) { return KtorRequests.r(request, method, client); }

    public static io.ktor.client.call.HttpClientCall y(StringBuilder log, String bodyText, String label, io.ktor.client.statement.HttpResponse response) {
        return KtorRequests.y(log, bodyText, label, response);
    }

    public static void C(java.lang.reflect.Type javaType, kotlin.reflect.KClass kClass, kotlin.reflect.KType kType, io.ktor.client.request.HttpRequestBuilder builder) {
        KtorRequests.C(javaType, kClass, kType, builder);
    }
}
