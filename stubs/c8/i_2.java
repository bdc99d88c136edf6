// Stand-in for Jackson's JavaType under R8's name c8.i_2 (R8 also named Compose helpers c8.*): holds
// the real JavaType; d0 is its raw class, c0() isContainerType, z() isReferenceType, g0(class) hasRawClass. AppUtils.wrapResult
// and AppUtils2's date/time and default-value helpers take it.
package c8;

import com.fasterxml.jackson.databind.JavaType;

public class i_2 {
    public final JavaType real;
    public final Class<?> d0;

    public i_2(JavaType real) {
        this.real = real;
        this.d0 = real.getRawClass();
    }

    public boolean c0() {
        return real.isContainerType();
    }

    public boolean z() {
        return real.isReferenceType();
    }

    public boolean g0(Class<?> rawClass) {
        return real.hasRawClass(rawClass);
    }
}
