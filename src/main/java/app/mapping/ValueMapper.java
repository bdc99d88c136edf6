package app.mapping;

import java.util.Map;

/**
 * Value transforms picked by kind: 9 writes a map entry as key=value (RSA request parameters),
 * 10 and 11 write a byte as two lowercase hex digits (key digests), 27 and 28 give an achievement's
 * progress (1 and 0; they take only null).
 */
public final class ValueMapper implements functions.Function1 {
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
            case 27:
            case 28:
                if (value != null) throw new IllegalArgumentException("ValueMapper kind " + kind);
                return kind == 27 ? 1L : 0L;
            default:
                throw new IllegalArgumentException("ValueMapper kind " + kind);
        }
    }
}
