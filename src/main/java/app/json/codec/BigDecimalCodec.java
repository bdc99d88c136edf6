/*
 * Reads and writes BigDecimal values for the JSON parser and serializer through the shared
 * INSTANCE. Reading takes number tokens straight from the lexer and converts any other parsed
 * value. Writing picks plain or standard notation, quotes large integers when browser
 * compatibility is on, and may append a trailing dot when class names are written.
 */
package app.json.codec;

import java.lang.reflect.Type;
import java.math.BigDecimal;

public final class BigDecimalCodec implements f0_2, d7.s_2 {

    /**
     * The bounds are minus and plus 2^53 - 1 (9007199254740991), the largest integers a double
     * holds exactly; each has 16 digits.
     */
    public static final BigDecimal MIN_SAFE_DECIMAL = BigDecimal.valueOf(-(1L << 53) + 1);

    public static final BigDecimal MAX_SAFE_DECIMAL = BigDecimal.valueOf((1L << 53) - 1);

    public final static BigDecimalCodec INSTANCE = new BigDecimalCodec();

    @Override
    public final Object b(c7.b_2 parser, Type fieldType, Object fieldName) {

        try {

            c7.g_2 lexer = parser.b0;

            int token = lexer.W;

            // numeric literals are read directly from the lexer
            if (token == 2) {

                // Token codes 2 and 3 take the same path: the lexer converts its current number,
                // then advances with l0(16) before the value is returned.
                BigDecimal val = lexer.U();

                lexer.l0(16);

                return val;

            } else if (token == 3) {

                BigDecimal val = lexer.U();

                lexer.l0(16);

                return val;
            }

            Object obj = parser.c0(null);

            return obj == null ? null : i7.o_2.e(obj);

        } catch (Exception e) {

            // Any exception, including one from the conversion, goes to z6.a_2.d with the field
            // name in the message; if that returns, the field reads as null.
            z6.a_2.d(t.d0_2.s(fieldName, "parseDecimal error, field : "), e);

            return null;
        }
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

        BigDecimal val = (BigDecimal) object;

        int scale = val.scale();

        String outText;

        // Plain notation needs the feature and a scale in -100..99, so 1E+3 (scale -3) prints as
        // 1000 while scale 100 keeps toString form.
        if (o0_2.a(features, out.Z, o0_2.WriteBigDecimalAsPlain) &&
                scale >= -100 &&
                scale < 100) {

            outText = val.toPlainString();

        } else {

            outText = val.toString();
        }

        // integers outside the range a browser can represent exactly are written as strings
        if (scale == 0 && outText.length() >= 16 && o0_2.a(features, out.Z, o0_2.BrowserCompatible)
                && (val.compareTo(MIN_SAFE_DECIMAL) < 0 || val.compareTo(MAX_SAFE_DECIMAL) > 0)) {

            // Sixteen characters is the shortest integer text that can pass the bounds, so shorter
            // values skip the comparisons.
            out.k0(outText);

            return;
        }

        out.write(outText);

        if (out.U(o0_2.WriteClassName)) {

            // With class names on and a field not declared as BigDecimal, a scale-0 value gets a
            // trailing dot, so 5 becomes the text 5 followed by a dot.
            if (fieldType != BigDecimal.class && val.scale() == 0) {

                out.write('.');
            }
        }
    }
}
