/*
 * Sizes strings for the yttrium_wcpay UniFFI boundary and totals those sizes for a nine-field
 * ItemHolder before requesting a native RustBuffer of that size. The tag fixed at construction
 * picks the sizing rule. Tag 0, CONVERTER_A, accepts null; other tags call length() and so need a
 * non-null string. lower fixes the order of the fields and which converter sizes each one, then
 * reports the computed size in the exception it throws.
 */
package ffi;

import app.work.WorkHelper;

import java.lang.ref.Cleaner;

import support.SharedState;

import uniffi.yttrium_wcpay.RustBuffer$ByValue;
import uniffi.yttrium_wcpay.UniffiLib;
import uniffi.yttrium_wcpay.UniffiRustCallStatus;

public final class FfiConverter {
    public final int tag; // explicit discriminator

    public FfiConverter(int tag) {
        this.tag = tag;
        switch (tag) {
            case 4: {
                SharedState getFactory = SharedState.INSTANCE;
                break;
            }
            default:
                Cleaner.create();
        }
    }

    /**
     * Sets only the tag, with no side effect; the three shared converters are built this way.
     */
    public FfiConverter(int tag, boolean marker) {
        this.tag = tag;
    }

    /**
     * lower sizes the second, seventh, eighth and ninth fields with A, where null is allowed, and
     * the other five fields with B.
     */
    public static final FfiConverter CONVERTER_A = new FfiConverter(0, false);
    public static final FfiConverter CONVERTER_B = new FfiConverter(1, false);
    public static final FfiConverter CONVERTER_C = new FfiConverter(2, false);

    public long allocationSize(String value) {
        switch (tag) {
            case 0: {
                if (value == null) {
                    // A null string takes a single byte.
                    return 1L;
                } else {
                    return WorkHelper.multiplyAddLongs(value.length(), 3L, 4L, 1L);
                }
            }
            default:
                // Example: a 5-char string gives 5*3+4 = 19.
                return value.length() * 3L + 4L;
        }
    }

    public RustBuffer$ByValue lower(Object value2) {
        ItemHolder value = (ItemHolder) value2;

        int none = RustBuffer$ByValue.w;

        // Example: a first value of "ab" sized by B adds 2*3+4 = 10, and a null second sized by A
        // adds 1, for 11 so far.
        long allocationSize0 = CONVERTER_B.allocationSize(value.first);
        long allocationSize1 = allocationSize0 + CONVERTER_A.allocationSize(value.second);
        long allocationSize2 = allocationSize1 + CONVERTER_B.allocationSize(value.third);
        long allocationSize3 = allocationSize2 + CONVERTER_B.allocationSize(value.fourth);
        long allocationSize4 = allocationSize3 + CONVERTER_B.allocationSize(value.fifth);
        long allocationSize5 = allocationSize4 + CONVERTER_B.allocationSize(value.sixth);
        long allocationSize6 = allocationSize5 + CONVERTER_A.allocationSize(value.seventh);
        long allocationSize7 = allocationSize6 + CONVERTER_A.allocationSize(value.eighth);
        long size = allocationSize7 + CONVERTER_A.allocationSize(value.ninth);

        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer$ByValue buffer = UniffiLib.a.ffi_yttrium_rustbuffer_alloc(size, status);
        int initialHandle = HandleState.INITIAL_HANDLE;

        // The allocated buffer is never filled; lowering always ends here.
        throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + wj.u_2.a(size) + ")");
    }

}
