package app.mapping;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Value transforms picked by kind: 9 writes a map entry as key=value (RSA request parameters),
 * 10 and 11 write a byte as two lowercase hex digits (key digests).
 */
public final class ValueMapper implements Function1<Object, Object> {
    private final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 9: {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                return entry.getKey() + "=" + entry.getValue();
            }
            case 10:
            case 11:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalArgumentException("ValueMapper kind " + kind);
        }
    }
}
