/*
 * Static helpers that build strings by appending values to a prefix or to a caller's
 * StringBuilder, plus a linear rescale and a float hash step. The append variants that return a
 * String still leave the builder holding the appended text, so callers can keep appending to it.
 * appendAndGetContent instead hands back the request body of the response's call.
 */
package app.util;

import androidx.fragment.app.Fragment;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.content.OutgoingContent;

public abstract class SharedHelpers {

    public static float mapRange(float value, float localMin, float localMax, float globalMin) {
        // Subtracts localMin, multiplies by localMax and adds globalMin; for example value 5,
        // localMin 2, localMax 3 and globalMin 1 give (5-2)*3+1 = 10.
        return (value - localMin) * localMax + globalMin;
    }

    public static int hashFloat(float value, int baseHash, int multiplier) {
        // Uses the float's raw bit pattern, so 0.0f and -0.0f hash differently; the int arithmetic
        // wraps on overflow.
        return (Float.floatToIntBits(value) + baseHash) * multiplier;
    }

    public static String concatWithInts(String prefix, int a, String separator, int b) {
        return new StringBuilder(prefix).append(a).append(separator).append(b).toString();
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String appendFloatChar(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongChar(StringBuilder sb, long value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder buildString(String prefix, int a, String separator, int b, String suffix) {
        return new StringBuilder(prefix).append(a).append(separator).append(b).append(suffix);
    }

    /**
     * Appends the status, the request's URL and the labels around it (a failed call's report), and
     * gives the request's body for the caller to append.
     */
    public static OutgoingContent appendAndGetContent(StringBuilder sb, int offset, String separator, HttpResponse response, String suffix) {
        sb.append(offset);
        sb.append(separator);
        sb.append(response.getCall().getRequest().getUrl());
        sb.append(suffix);
        return response.getCall().getRequest().getContent();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(Object first, Object second) {
        // String.valueOf makes a null first print as "null", and string concatenation does the
        // same for second.
        return String.valueOf(first) + second;
    }

}
