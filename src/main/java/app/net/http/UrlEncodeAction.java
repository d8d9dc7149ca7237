/*
 * Encodes one byte per invoke call into a shared StringBuilder. A space becomes '+' or "%20"
 * depending on spaceAsPlus, bytes in the allowed sets are copied as characters, and all others go
 * through HeaderEncoder.percentEncode. The strict flag decides whether the OPTIONAL_CHARS set also
 * passes through unencoded.
 */
package app.net.http;

import kotlin.jvm.internal.Lambda;

import functions.SuspendFunction1;

import kotlin.Unit;

public final class UrlEncodeAction extends Lambda<Object> implements SuspendFunction1 {
    public final boolean spaceAsPlus;
    public final StringBuilder builder;
    public final boolean strict;

    public UrlEncodeAction(boolean spaceAsPlus, StringBuilder stringBuilder, boolean strict) {
        super(1);
        this.spaceAsPlus = spaceAsPlus;
        this.builder = stringBuilder;
        this.strict = strict;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number; only its low byte is kept, so 0x141 is handled as 0x41.
        byte byteValue = ((Number) value).byteValue();
        StringBuilder stringBuilder = builder;
        if (byteValue == 32) {
            if (spaceAsPlus) {
                stringBuilder.append('+');
            } else {
                stringBuilder.append("%20");
            }
        } else if (HeaderEncoder.SAFE_CHARS.contains(byteValue) || !strict && HeaderEncoder.OPTIONAL_CHARS.contains(byteValue)) {
            stringBuilder.append((char) byteValue);
        } else {
            stringBuilder.append(HeaderEncoder.percentEncode(byteValue));
        }
        // Returns Unit because the only output is what was appended to the builder.
        return Unit.INSTANCE;
    }
}
