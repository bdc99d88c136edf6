/*
 * Gathers unrelated static helpers: a pager layout routine, a photo-picker options builder, array
 * splicing for pairs and single slots, SQL argument binding, an image-loader client factory, two
 * lazily built vector icons, bit helpers, a binary modular inverse over int-word arrays, a shadow
 * modifier and two response rewriters. The pager routine derives change flags for its arguments
 * and uses them to decide which cached objects to rebuild before one layout call. The only shared
 * state is the static icon fields. The only helper here that calls another is modInverse, which
 * repeatedly calls modInverseStep on working copies of its inputs.
 */
package app.chat2;

import android.content.Context;
import android.os.Build;
import android.provider.MediaStore;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;

import d0.u0_2;

import conversation.d1_2;

import app.lambda.r1_2;

import kotlinx.coroutines.CoroutineScope;

import scroll.drag.b1_2;

import z0.e2_2;
import z0.k1_2;
import z0.v0_2;

public abstract class AppHelpers {
    public static y1.e_2 iconCache;
    public static y1.e_2 vectorCache;
    /**
     * Null until getPersonIcon first runs; after that, the call returns this vector instead of
     * rebuilding it.
     */
    public static y1.e_2 personIcon;
    /**
     * Filled the same way by the first getVolumeUpIcon call.
     */
    public static y1.e_2 volumeUpIcon;

    /**
     * Puts high in the upper 32 bits and leaves the lower 32 bits zero, because the low operand is
     * the constant 0; high = 1 gives 4294967296, and a negative high is sign-extended first, so -1
     * gives 0xFFFFFFFF00000000.
     */
    public static final long packToLong(int high) {
        int unused = b2.a_2.n;
        return ((long) high << 32) | (0 & 4294967295L);
    }

    /**
     * Lays out vertical pages by deriving change flags for every argument, building or reusing a
     * page renderer, listener, coroutine scope and session object, and handing them with a
     * composed modifier chain to h0.c0_2.a. The last two ints are the callers' change masks, with
     * a three-bit slot per argument.
     */
    public static final void layoutPagerContent(l1.r_2 modifier, g0.w_2 pagerParams, g0.c_2 pagerColors, u0_2 componentType, z.n0_2 scrollConfig, boolean scrollEnabled, x.f_2 itemSpacing, d0.i_2 pageContentLambda, d0.g_2 pageScope, kk.l_2 content, z0.n_2 composer, int changed, int changedHigh) {
        composer.a0(708740370);
        // A slot is filled only where the caller left its bits zero: it gets the higher value when
        // composer.h returns true and the lower one otherwise, so 4 or 2 for modifier and 32 or 16
        // for pagerParams one slot up.
        int dirty = (changed & 6) == 0 ? (composer.h(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.h(pagerParams) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.h(pagerColors) : composer.j(pagerColors)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(componentType) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // Slots four and five are fed the constants false and true, so their inputs never
            // vary.
            dirty |= composer.i(false) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.i(true) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.h(scrollConfig) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.i(scrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.h(itemSpacing) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.h(pageContentLambda) ? 536870912 : 268435456;
        }
        // pageScope and content fill a second mask with the same slot layout.
        int dirtyHigh = (changedHigh & 6) == 0 ? changedHigh | (composer.h(pageScope) ? 4 : 2) : changedHigh;
        if ((changedHigh & 48) == 0) {
            dirtyHigh |= composer.j(content) ? 32 : 16;
        }
        // The body runs only when composer.P returns true; otherwise composer.S is the only step
        // before the scope handling below.
        if (composer.P(dirty & 1, (306783379 & dirty) != 306783378 || (dirtyHigh & 19) != 18)) {
            composer.U();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.S();
            }
            composer.r();
            int stateShift = dirty >> 3;
            int stateBits = stateShift & 14;
            int providerBits = stateBits | dirtyHigh & 112;
            v0_2 contentState = z0.b_2.p(content, composer);
            // Worked case: pagerParams marked 32 in dirty gives stateBits 4, and (4 & 6) == 4 sets
            // providerChanged; marked 16 it gives 2, where 2 ^ 6 = 4 is not above 4 and 2 & 6 is
            // not 4, so the flag stays 0.
            int providerChanged = (providerBits & 14 ^ 6) > 4 && composer.h(pagerParams) || (providerBits & 6) == 4 ? 1 : 0;
            Object cachedProvider = composer.M();
            z0.r0 emptyMarker = z0.k_2.a;
            // A new provider is built only when the flags ask for it or composer.M returned the
            // z0.k_2.a marker; otherwise the object M returned is used as is.
            if (providerChanged != 0 || cachedProvider == emptyMarker) {
                Class<e2_2> stateClass = e2_2.class;
                z0.r0 policy = z0.r0.a0;
                z0.b0_2 latestContent = z0.b_2.i(new f0.j_2(contentState, 1), policy);
                z0.b0_2 providerState = z0.b_2.i(new b5.k_2(3, latestContent, pagerParams), policy);
                cachedProvider = new f0.i_2(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.j0(cachedProvider);
            }
            qk.p_2 pageRenderer = (qk.p_2) cachedProvider;
            int listenerBits = stateBits | dirty >> 9 & 112;
            int listenerChanged = ((listenerBits & 14 ^ 6) > 4 && composer.h(pagerParams) || (listenerBits & 6) == 4 ? 1 : 0)
                    | ((listenerBits & 112 ^ 48) > 32 && composer.i(false) || (listenerBits & 48) == 32 ? 1 : 0);
            Object cachedListener = composer.M();
            if (listenerChanged != 0 || cachedListener == emptyMarker) {
                cachedListener = new g0.z_2(pagerParams);
                composer.j0(cachedListener);
            }
            g0.z_2 pagerListener = (g0.z_2) cachedListener;
            Object cachedScope = composer.M();
            // The coroutine scope does not depend on any argument, so it is created only when no
            // cached object is present.
            if (cachedScope == emptyMarker) {
                cachedScope = z0.g0_2.h(composer);
                composer.j0(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            s1.u_2 navigationState = (s1.u_2) composer.l(r1_2.g);
            // When the r1_2.v value is false, d1_2.a is passed as the default page selection; when
            // it is true, null is passed.
            h0.e0_2 defaultPageSelection = !((Boolean) composer.l(r1_2.v)).booleanValue() ? d1_2.a : null;
            // sessionBits merges both masks into one layout: dirty's low slots stay in place,
            // pageScope's bits from dirtyHigh move up 18 bits, and pageContentLambda's bits move
            // down 6.
            int sessionBits = dirty & 524272 | dirtyHigh << 18 & 3670016 | dirty >> 6 & 29360128;
            boolean stateChanged = (sessionBits & 112 ^ 48) > 32 && composer.h(pagerParams) || (sessionBits & 48) == 32;
            boolean inputsChanged = ((sessionBits & 896 ^ 384) > 256 && composer.h(pagerColors) || (sessionBits & 384) == 256) | stateChanged
                    | ((sessionBits & 7168 ^ 3072) > 2048 && composer.h(componentType) || (sessionBits & 3072) == 2048)
                    | ((57344 & sessionBits ^ 24576) > 16384 && composer.i(false) || (sessionBits & 24576) == 16384)
                    | ((458752 & sessionBits ^ 196608) > 131072 && composer.i(true) || (sessionBits & 196608) == 131072)
                    | ((sessionBits & 3670016 ^ 1572864) > 1048576 && composer.h(pageScope) || (sessionBits & 1572864) == 1048576);
            // navigationState has no bit in either mask, so it is always checked with composer.h.
            boolean sessionChanged = ((sessionBits & 29360128 ^ 12582912) > 8388608 && composer.h(pageContentLambda) || (sessionBits & 12582912) == 8388608) | inputsChanged
                    | composer.h(navigationState);
            Object cachedSession = composer.M();
            Object session;
            // A stored session is reused when nothing it depends on changed; otherwise a new g0.m
            // is built from all nine inputs and stored with composer.j0.
            if (!sessionChanged && cachedSession != emptyMarker) {
                session = cachedSession;
            } else {
                session = new g0.m(pagerParams, componentType, pageRenderer, pagerColors, pageContentLambda, pageScope, coroutineScope, navigationState, defaultPageSelection);
                composer.j0(session);
            }
            kk.p_2 function2 = (kk.p_2) session;
            b1_2 orientation = b1_2.Vertical;
            l1.r_2 anchorModifier;
            // Only the scroll-enabled branch builds the g0.d_2 anchor from pagerParams; each
            // branch is bracketed by composer.Y with its own key and composer.q(false).
            if (scrollEnabled) {
                composer.Y(-1614890700);
                int anchorChanged = (stateBits ^ 6) > 4 && composer.h(pagerParams) || (stateShift & 6) == 4 ? 1 : 0;
                Object cachedAnchor = composer.M();
                if (anchorChanged != 0 || cachedAnchor == emptyMarker) {
                    cachedAnchor = new g0.d_2(pagerParams);
                    composer.j0(cachedAnchor);
                }
                anchorModifier = androidx.compose.foundation.lazy.layout.a_2.a((g0.d_2) cachedAnchor, pagerParams.n, orientation);
                composer.q(false);
            } else {
                composer.Y(-1614595456);
                composer.q(false);
                anchorModifier = l1.o_2.a;
            }
            // Modifier order: the caller's modifier, then pagerParams.k and l, then the a_2.b
            // wrapper with renderer and listener, then the anchor, then pagerParams.m.i, all
            // wrapped by a_2.l with the scroll settings and spacing.
            h0.c0_2.a(pageRenderer, androidx.compose.foundation.a_2.l(androidx.compose.foundation.lazy.layout.a_2.b(modifier.i(pagerParams.k).i(pagerParams.l), pageRenderer, pagerListener, orientation, scrollEnabled).i(anchorModifier).i(pagerParams.m.i), pagerParams, orientation, scrollEnabled, scrollConfig, pagerParams.f, false, itemSpacing, null), pagerParams.o, function2, composer, 0);
        } else {
            composer.S();
        }
        // Whether or not the body ran, a non-null scope gets a g0.e_2 holding every argument and
        // both raw change masks in its d field.
        k1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new g0.e_2(modifier, pagerParams, pagerColors, componentType, scrollConfig, scrollEnabled, itemSpacing, pageContentLambda, pageScope, content, changed, changedHigh);
        }
    }

    public static i.j_2 buildPickerOptions(j.f_2 resultSelector) {
        int sdkInt = Build.VERSION.SDK_INT;
        // maxItems is MediaStore.getPickImagesMaxLimit() on API 33 and up, or on API 30 to 32 when
        // a4.f_2.b() is at least 2; on every other device it is Integer.MAX_VALUE.
        int maxItems = sdkInt >= 33 || (sdkInt >= 30 && a4.f_2.b() >= 2) ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
        if (sdkInt >= 33 || (sdkInt >= 30 && a4.f_2.b() >= 2)) {
            MediaStore.getPickImagesMaxLimit();
        }
        i.j_2 pickerOptions = new i.j_2();
        pickerOptions.a = j.c_2.a;
        if (sdkInt >= 33 || (sdkInt >= 30 && a4.f_2.b() >= 2)) {
            MediaStore.getPickImagesMaxLimit();
        }
        // The caller's selector replaces the j.c_2.a default set above; the returned options carry
        // it, maxItems and j.b_2.a.
        pickerOptions.a = resultSelector;
        pickerOptions.b = maxItems;
        pickerOptions.c = j.b_2.a;
        return pickerOptions;
    }

    /**
     * Returns a new array two slots longer; first and second are written at index and index+1
     * after the xj.o_2 calls fill in the rest, so those two values override anything copied into
     * those positions.
     */
    public static final Object[] insertPair(int index, Object first, Object second, Object[] source) {
        Object[] result = new Object[source.length + 2];
        xj.o_2.v(0, index, 6, source, result);
        xj.o_2.r(index + 2, index, source.length, source, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    public static final Object[] removePair(int index, Object[] source) {
        // source must hold at least two elements, because a shorter one makes the new size
        // negative and throws NegativeArraySizeException.
        Object[] result = new Object[source.length - 2];
        xj.o_2.v(0, index, 6, source, result);
        xj.o_2.r(index, index + 2, source.length, source, result);
        return result;
    }

    public static final Object[] removeOne(int index, Object[] source) {
        // Works like removePair for a single slot; an empty source throws
        // NegativeArraySizeException.
        Object[] result = new Object[source.length - 1];
        xj.o_2.v(0, index, 6, source, result);
        xj.o_2.r(index, index + 1, source.length, source, result);
        return result;
    }

    /**
     * Binds args in order by runtime type; a null array binds nothing, and an unsupported type
     * throws IllegalArgumentException after every earlier argument has already been bound.
     */
    public static void bindArgs(k5.f_2 sharedSQLiteStatement, Object[] args) {
        if (args != null) {
            // Bind positions are 1-based
            int position = 0;
            for (Object arg : args) {
                position++;
                if (arg == null) {
                    sharedSQLiteStatement.P(position);
                } else if (arg instanceof byte[]) {
                    sharedSQLiteStatement.G(position, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // Float and Double both go through c, and every integral type goes through C.
                    sharedSQLiteStatement.c(position, ((Number) arg).floatValue());
                } else if (arg instanceof Double) {
                    sharedSQLiteStatement.c(position, ((Number) arg).doubleValue());
                } else if (arg instanceof Long) {
                    sharedSQLiteStatement.C(position, ((Number) arg).longValue());
                } else if (arg instanceof Integer) {
                    sharedSQLiteStatement.C(position, ((Number) arg).intValue());
                } else if (arg instanceof Short) {
                    sharedSQLiteStatement.C(position, ((Number) arg).shortValue());
                } else if (arg instanceof Byte) {
                    sharedSQLiteStatement.C(position, ((Number) arg).byteValue());
                } else if (arg instanceof String) {
                    sharedSQLiteStatement.a(position, (String) arg);
                } else {
                    if (!(arg instanceof Boolean)) {
                        throw new IllegalArgumentException("Cannot bind " + arg + " at index " + position + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                    }
                    // A Boolean is bound through C as the integer 1 or 0.
                    sharedSQLiteStatement.C(position, ((Boolean) arg).booleanValue() ? 1L : 0L);
                }
            }
        }
    }

    public static final y2.f_2 createClient(Context context) {
        // The client gets a va.e_2 built with 29 and a memory-cache strategy whose adjustment
        // comes from y2.m.a.a(context) on API 31 and up, and is 0 below that.
        va.e_2 config = new va.e_2(29);
        context.getApplicationContext();
        int weightAdjustment = Build.VERSION.SDK_INT >= 31 ? y2.m.a.a(context) : 0;
        y2.a_2 memoryCacheStrategy = new y2.a_2(weightAdjustment);
        return new y2.f_2(config, memoryCacheStrategy);
    }

    public static final Object getValueOrNull(r2.j_2 mapStore, r2.s_2 mapKey) {
        Object value = mapStore.W.g(mapKey);
        if (value == null) {
            return null;
        }
        return value;
    }

    /**
     * Builds the vector only when personIcon is null, then returns the stored one on every later
     * call.
     */
    public static final y1.e_2 getPersonIcon() {
        y1.e_2 imageVector = personIcon;
        if (imageVector != null) {
            return imageVector;
        }
        y1.d_2 imageVectorBuilder = new y1.d_2("Filled.Person", false);
        int fillType = y1.a0_2.a;
        s1.l0_2 painterVectorApplier = new s1.l0_2(s1.q_2.b);
        jg.i_2 pathBuilder = pm.f_2.o(12.0f, 12.0f);
        pathBuilder.f(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder.m(-1.79f, -4.0f, -4.0f, -4.0f);
        pathBuilder.m(-4.0f, 1.79f, -4.0f, 4.0f);
        pathBuilder.m(1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder.d();
        pathBuilder.k(12.0f, 14.0f);
        pathBuilder.f(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
        pathBuilder.p(2.0f);
        pathBuilder.h(16.0f);
        pathBuilder.p(-2.0f);
        pathBuilder.f(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
        pathBuilder.d();
        y1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, painterVectorApplier);
        y1.e_2 builtVector = imageVectorBuilder.b();
        // The vector is stored before it is returned so that later calls take the early return
        // above.
        personIcon = builtVector;
        return builtVector;
    }

    /**
     * Uses the same lazy pattern as getPersonIcon, backed by volumeUpIcon.
     */
    public static final y1.e_2 getVolumeUpIcon() {
        y1.e_2 imageVector = AppHelpers.volumeUpIcon;
        if (imageVector != null) {
            return imageVector;
        }
        y1.d_2 imageVectorBuilder = new y1.d_2("Filled.VolumeUp", false);
        int fillType = y1.a0_2.a;
        s1.l0_2 painterVectorApplier = new s1.l0_2(s1.q_2.b);
        jg.i_2 pathBuilder = new jg.i_2(2);
        pathBuilder.k(3.0f, 9.0f);
        pathBuilder.p(6.0f);
        pathBuilder.h(4.0f);
        pathBuilder.j(5.0f, 5.0f);
        pathBuilder.i(12.0f, 4.0f);
        pm.f_2.z(pathBuilder, 7.0f, 9.0f, 3.0f, 9.0f);
        pathBuilder.k(16.5f, 12.0f);
        pathBuilder.f(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
        pathBuilder.p(8.05f);
        pathBuilder.f(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
        pathBuilder.d();
        pathBuilder.k(14.0f, 3.23f);
        pathBuilder.p(2.06f);
        pathBuilder.f(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
        pathBuilder.m(-2.11f, 5.85f, -5.0f, 6.71f);
        pathBuilder.p(2.06f);
        pathBuilder.f(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
        pathBuilder.m(-2.99f, -7.86f, -7.0f, -8.77f);
        pathBuilder.d();
        y1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, painterVectorApplier);
        y1.e_2 builtVector = imageVectorBuilder.b();
        AppHelpers.volumeUpIcon = builtVector;
        return builtVector;
    }

    /**
     * Takes the five bits starting at shift: value 100 (binary 1100100) with shift 2 gives 25, and
     * any sign bits shifted in by >> are masked off.
     */
    public static final int extractFiveBits(int value, int shift) {
        return value >> shift & 31;
    }

    // Strips trailing zero bits from value and halves accumulator to match, modulo the modulus.
    public static int modInverseStep(int len, int carry, int[] modulus, int[] value, int[] accumulator) {
        // Works in two phases: first value is shifted right until its lowest bit is 1, with the
        // total shift counted, and then accumulator goes through that many one-bit steps. value
        // must have a nonzero word among its first len words, or the word loop never stops.
        int shiftTotal = 0;
        int length = modulus.length;
        int firstWord;
        while (true) {
            // Whole zero words are removed first: each pass moves words 1..len-1 down one place,
            // puts 0 in the top word and adds 32, so for value {0, 8} this leaves {8, 0}.
            firstWord = value[0];
            if (firstWord != 0) {
                break;
            }
            int previous = 0;
            for (int index = len - 1; index >= 0; index--) {
                int current = value[index];
                value[index] = previous;
                previous = current;
            }
            shiftTotal += 32;
        }
        int word = firstWord;
        int zeros = 0;
        // Single bits come next: 8 has three trailing zeros, so zeros = 3 and shiftTotal ends at
        // 35 in that example.
        while ((word & 1) == 0) {
            word >>>= 1;
            zeros++;
        }
        if (zeros > 0) {
            int previous = 0;
            int index = len - 1;
            while (index >= 0) {
                int current = value[index];
                // Java masks int shift counts to five bits, so << -zeros acts as << (32 - zeros)
                // and moves the next word's low bits into this word's top.
                value[index] = (previous << (-zeros)) | (current >>> zeros);
                index--;
                previous = current;
            }
            shiftTotal += zeros;
        }
        for (int step = 0; step < shiftTotal; step++) {
            // An odd accumulator first goes through a w9.a_2 call on modulus (g when carry is
            // negative, O otherwise), and that call's return is added to carry.
            if ((accumulator[0] & 1) != 0) {
                carry += carry < 0 ? w9.a_2.g(length, modulus, accumulator) : w9.a_2.O(length, modulus, accumulator);
            }
            // As the array shifts right by one bit, carry's lowest bit enters the top word.
            int previous = carry;
            for (int index = length - 1; index >= 0; index--) {
                int current = accumulator[index];
                accumulator[index] = (previous << 31) | (current >>> 1);
                previous = current;
            }
        }
        return carry;
    }

    // Binary extended Euclidean inversion of x modulo n, written into result.
    public static void modInverse(int[] n, int[] x, int[] result) {
        // Works on two value/accumulator pairs, u = (x, 1) and v = (n, 0), until w9.a_2.E accepts
        // one value. The result is that pair's accumulator, passed through w9.a_2.c with n when
        // its carry is negative. If w9.a_2.F accepts x, control goes straight to the final call
        // with the message that x cannot be 0.
        int length = n.length;
        if (!w9.a_2.F(length, x)) {
            // When E accepts x, x is already the answer and is copied unchanged.
            if (w9.a_2.E(length, x)) {
                System.arraycopy(x, 0, result, 0, length);
                return;
            }
            int[] uValue = new int[length];
            System.arraycopy(x, 0, uValue, 0, length);
            int[] uAccum = new int[length];
            uAccum[0] = 1;
            int lowBit = 1 & uValue[0];
            int uCarry = 0;
            // An even x has its trailing zeros stripped before the loop; an odd x leaves uCarry at
            // 0.
            if (lowBit == 0) {
                uCarry = modInverseStep(length, 0, n, uValue, uAccum);
            }
            if (w9.a_2.E(length, uValue)) {
                if (uCarry >= 0) {
                    System.arraycopy(uAccum, 0, result, 0, n.length);
                    return;
                } else {
                    w9.a_2.c(n.length, uAccum, n, result);
                    return;
                }
            }
            int[] vValue = new int[length];
            System.arraycopy(n, 0, vValue, 0, length);
            int[] vAccum = new int[length];
            int activeLength = length;
            int vCarry = 0;
            while (true) {
                int last = activeLength - 1;
                // When both top words are zero, the active length shrinks by one so later steps
                // touch fewer words; the accumulators still use the full length.
                if (uValue[last] == 0 && vValue[last] == 0) {
                    activeLength--;
                } else if (w9.a_2.z(activeLength, uValue, vValue)) {
                    w9.a_2.O(activeLength, vValue, uValue);
                    uCarry = modInverseStep(activeLength, w9.a_2.O(length, vAccum, uAccum) + (uCarry - vCarry), n, uValue, uAccum);
                    if (w9.a_2.E(activeLength, uValue)) {
                        if (uCarry >= 0) {
                            System.arraycopy(uAccum, 0, result, 0, n.length);
                            return;
                        } else {
                            w9.a_2.c(n.length, uAccum, n, result);
                            return;
                        }
                    }
                } else {
                    w9.a_2.O(activeLength, uValue, vValue);
                    vCarry = modInverseStep(activeLength, w9.a_2.O(length, uAccum, vAccum) + (vCarry - uCarry), n, vValue, vAccum);
                    if (w9.a_2.E(activeLength, vValue)) {
                        if (vCarry >= 0) {
                            System.arraycopy(vAccum, 0, result, 0, n.length);
                            return;
                        } else {
                            w9.a_2.c(n.length, vAccum, n, result);
                            return;
                        }
                    }
                }
            }
        }
        com.google.firebase.messaging.r_2.u("'x' cannot be 0");
    }

    /**
     * clip is true only when bit 4 of mask is set and elevation is above 0. With elevation 0 or
     * below, the modifier comes back unchanged; otherwise a ShadowGraphicsLayerElement is
     * appended, with s1.v_2.a as both colours.
     */
    public static l1.r_2 shadow(l1.r_2 modifier, float elevation, l0.d_2 alignment2D, int mask) {
        boolean clip;
        if ((mask & 4) != 0) {
            clip = Float.compare(elevation, 0) > 0;
        } else {
            clip = false;
        }
        long color = s1.v_2.a;
        if (Float.compare(elevation, 0) <= 0 && !clip) {
            return modifier;
        }
        return modifier.i(new ShadowGraphicsLayerElement(elevation, alignment2D, clip, color, color));
    }

    /**
     * Rebuilds response from the builder that response.h() returns, with its body replaced by an
     * mn.a_2 made from the old body's t() and h() values.
     */
    public static final kn.l0_2 withAuth(kn.l0_2 response) {
        kn.k0_2 requestBuilderStep = response.h();
        kn.o0_2 body = response.d0;
        requestBuilderStep.g = new mn.a_2(body.t(), body.h());
        return requestBuilderStep.a();
    }

    /** The same for the cache interceptor's response model: the response without its body's bytes. */
    public static final app.net.HttpResponse withAuth(app.net.HttpResponse response) {
        app.net.RequestBuilderStep requestBuilderStep = response.newBuilder();
        requestBuilderStep.body = app.net.ResponseBody.EMPTY;
        return requestBuilderStep.build();
    }
}
