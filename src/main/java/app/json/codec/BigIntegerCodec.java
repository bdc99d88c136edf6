/*
 * Reads and writes BigInteger values through the shared INSTANCE: number tokens are parsed from
 * the lexer's digit text, and other values are converted by i7.o_2.f. Writing quotes values beyond
 * 2^53 - 1 in magnitude when browser compatibility is on.
 */
package app.json.codec;

import java.lang.reflect.Type;
import java.math.BigInteger;

public final class BigIntegerCodec implements f0_2, d7.s_2 {

    public static final BigInteger MIN_SAFE_BIG_INTEGER = BigInteger.valueOf(-(1L << 53) + 1);

    public static final BigInteger MAX_SAFE_BIG_INTEGER = BigInteger.valueOf((1L << 53) - 1);

    public final static BigIntegerCodec INSTANCE = new BigIntegerCodec();

    @Override
    public final Object b(c7.b_2 parser, Type fieldType, Object fieldName) {

        c7.g_2 lexer = parser.b0;

        // an integer literal is read directly from the lexer
        if (lexer.W == 2) {

            String number = lexer.o0();

            lexer.l0(16);

            // The lexer has already advanced before this check, so text over 65535 characters is
            // consumed, reported to z6.a_2.b and read as null.
            if (number.length() > 65535) {

                z6.a_2.b("decimal overflow");

                return null;
            }

            return new BigInteger(number);
        }

        Object obj = parser.c0(null);

        return obj == null ? null : i7.o_2.f(obj);
    }

    @Override
    public final int a() {
        return 2;
    }

    @Override
    public final void c(x_2 serializer, Object object, Object fieldName, Type fieldType, int features) {

        n0_2 out = serializer.j;

        if (object == null) {

            out.j0(o0_2.WriteNullNumberAsZero);

            return;
        }

        BigInteger val = (BigInteger) object;

        String str = val.toString();

        // values outside the range a browser can represent exactly are written as strings
        if (str.length() >= 16 && o0_2.a(features, out.Z, o0_2.BrowserCompatible)
                && (val.compareTo(MIN_SAFE_BIG_INTEGER) < 0 || val.compareTo(MAX_SAFE_BIG_INTEGER) > 0)) {

            // Only texts of 16 or more characters are compared, since anything shorter lies within
            // 9007199254740991 in magnitude.
            out.k0(str);

            return;
        }

        out.write(str);
    }
}
