/*
 * Gathers unrelated static helpers: an upward search through layout and modifier nodes,
 * descriptor-to-name mapping, a SHA-256 digest of buffer data, a lazily cached vector icon, a
 * supertype search over outer classes, numeric clamps, Handler creation, text-overflow names,
 * dependency lookup, ExtractedText conversion, view-parent lookup and signature naming. The only
 * shared state is the static icon fields, of which only settingsIcon is filled here, by
 * getSettingsIcon. findJavaName and mapPrimitiveCollectionClass both try mapKotlinCollectionClass
 * first; the other helpers stand alone.
 */
package app.json.codec;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;

import androidx.datastore.preferences.protobuf.q0_2;

import com.probe.phone.R;
import com.valtatix.sign.engine.model.tvf.NearSignTransaction$BufferData;

import j2.a1_2;
import j2.e1_2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import nm.t0;
import nm.v0_2;
import nm.x0_2;

import org.bouncycastle.crypto.digests.SHA256Digest;

import app.chat.model.AppEntryPoint;

import cl.l0_2;

import ql.b0_2;

import s7.u0_2;

public abstract class SettingsActionSpecs implements l0_2, com.valtatix.android.internal.common.model.type.Error {
    public static y1.e_2 cachedIcon;
    public static y1.e_2 lazyIcon;
    /**
     * Null until getSettingsIcon first builds the icon; afterwards that same object is returned.
     */
    public static y1.e_2 settingsIcon;
    public static y1.e_2 storedIcon;

    /**
     * Finds the nearest o2.a_2 node carrying kind bit 0x80000, starting from self.W.b0 and
     * climbing layout nodes, and calls its x0 once with this node's coordinates. It returns the
     * suspension marker if x0 suspends, and wj.z_2.a otherwise, also when the node is unattached
     * or nothing matches.
     */
    public static final Object visitAncestors(j2.l_2 node, kk.a_2 visitSelfFirst, dk.c_2 continuation) {
        l1.q_2 self = (l1.q_2) node;
        boolean attached = self.W.F0;
        if (attached) {
            if (!attached) {
                g2.a_2.b("visitAncestors called on an unattached node");
            }
            l1.q_2 modifierNode = self.W.b0;
            j2.h0_2 layoutNode = j2.f_2.u(node);
            while (true) {
                l1.q_2 found = null;
                search: {
                    if (layoutNode != null) {
                        // A layout node whose X0.e.a0 mask lacks bit 0x80000 is skipped without
                        // scanning; otherwise the scan follows b0 links from the current modifier.
                        if ((layoutNode.X0.e.a0 & 0x80000) != 0) {
                            for (; modifierNode != null; modifierNode = modifierNode.b0) {
                                if ((modifierNode.Z & 0x80000) != 0) {
                                    found = modifierNode;
                                    b1.e_2 pending = null;
                                    // found is the current candidate and pending a stack of
                                    // further ones; the loop ends when j2.f_2.e yields no
                                    // candidate, and the scan moves on to the next b0 link.
                                    while (found != null) {
                                        if (found instanceof o2.a_2) {
                                            break search;
                                        }
                                        // a delegating node hands the search on to its matching delegates
                                        if ((found.Z & 0x80000) != 0 && found instanceof j2.m) {
                                            l1.q_2 delegate = ((j2.m) found).H0;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.c0_3) {
                                                if ((delegate.Z & 0x80000) != 0) {
                                                    // The first matching delegate replaces found; from
                                                    // the second on, found and each later match go onto
                                                    // pending, so three matches put all three on the
                                                    // stack and clear found.
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (pending == null) {
                                                            pending = new b1.e_2(new l1.q_2[16]);
                                                        }
                                                        if (found != null) {
                                                            pending.b(found);
                                                            found = null;
                                                        }
                                                        pending.b(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // Reached for a non-delegating candidate, or a delegate
                                        // list with zero or several matches; the next candidate
                                        // comes from pending.
                                        found = j2.f_2.e(pending);
                                    }
                                }
                            }
                        }
                        // After a layout node is exhausted the scan restarts at its parent's X0.d;
                        // with no parent, modifierNode becomes null and the next pass ends the
                        // loop with found still null.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            a1_2 nodes = layoutNode.X0;
                            if (nodes != null) {
                                modifierNode = nodes.d;
                                continue;
                            }
                        }
                        modifierNode = null;
                        continue;
                    }
                }
                o2.a_2 parent = (o2.a_2) found;
                if (parent == null) {
                    break;
                }
                e1_2 coordinates = j2.f_2.t(node);
                Object result = parent.x0(coordinates, new nm.x_2(1, visitSelfFirst, coordinates), continuation);
                // A suspended x0 passes its marker up so the caller suspends too; otherwise only
                // this first match is visited.
                if (result == ck.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return wj.z_2.a;
    }

    /**
     * Yields a name only for descriptors that wk.h_2.y accepts and mapKotlinCollectionClass maps;
     * every other path ends in null.
     */
    public static final String findJavaName(zk.r_2 descriptor) {
        zk.c_2 mapped;
        if (wk.h_2.y(descriptor)) {
            mapped = mapKotlinCollectionClass(descriptor);
        } else {
            mapped = null;
        }
        if (mapped != null) {
            // The resolved descriptor is handled by kind: a zk.e0_2 is looked up in il.g_2.a by
            // the em.e_2.g key of its il.e_2.b0 counterpart, a cl.q0_2 by its b0_2.c signature in
            // il.g0_2.i.
            zk.c_2 original = em.e_2.i(mapped);
            if (original instanceof zk.e0_2) {
                wk.h_2.y(original);
                zk.c_2 primitive = em.e_2.b(em.e_2.i(original), il.e_2.b0);
                if (primitive != null) {
                    xl.f_2 name = (xl.f_2) ((Map) il.g_2.a).get(em.e_2.g(primitive));
                    if (name != null) {
                        return name.b();
                    }
                }
            } else if (original instanceof cl.q0_2) {
                int ignored = il.d_2.l;
                cl.q0_2 function = (cl.q0_2) original;
                LinkedHashMap names = il.g0_2.i;
                String signature = b0_2.c(function);
                xl.f_2 name;
                // A function without a signature maps to no name rather than a lookup with a null
                // key.
                if (signature == null) {
                    name = null;
                } else {
                    name = (xl.f_2) names.get(signature);
                }
                if (name != null) {
                    return name.b();
                }
            }
        }
        return null;
    }

    /**
     * Maps only when the descriptor's name is in il.g0_2.j or its em.e_2.i counterpart's name is
     * in il.g_2.d; zk.e0_2 and cl.l0_2 then go to il.e_2.d0, cl.q0_2 to il.e_2.e0, and other kinds
     * yield null.
     */
    public static final zk.c_2 mapKotlinCollectionClass(zk.c_2 declarationDescriptor) {
        if (il.g0_2.j.contains(declarationDescriptor.getName()) || il.g_2.d.contains(em.e_2.i(declarationDescriptor).getName())) {
            if (declarationDescriptor instanceof zk.e0_2 || declarationDescriptor instanceof cl.l0_2) {
                return em.e_2.b(declarationDescriptor, il.e_2.d0);
            }
            if (declarationDescriptor instanceof cl.q0_2) {
                return em.e_2.b(declarationDescriptor, il.e_2.e0);
            }
        }
        return null;
    }

    /**
     * The il.g0_2.e set and il.e_2.f0 counterpart are tried only when mapKotlinCollectionClass
     * returns null, so that mapping wins for a descriptor matched by both.
     */
    public static final zk.c_2 mapPrimitiveCollectionClass(zk.c_2 declarationDescriptor) {
        zk.c_2 mapKotlinCollectionClass = mapKotlinCollectionClass(declarationDescriptor);
        if (mapKotlinCollectionClass != null) {
            return mapKotlinCollectionClass;
        }
        int ignored = il.f_2.l;
        xl.f_2 name = declarationDescriptor.getName();
        if (!il.g0_2.e.contains(name)) {
            return null;
        }
        return em.e_2.b(declarationDescriptor, il.e_2.f0);
    }

    /**
     * Flattens buffer field b into bytes and returns its SHA-256 digest as encoded by jg.n_2.m. A
     * List keeps its order, a Map contributes its values after sorting; any other type goes to
     * r_2.u, and null is returned if that returns.
     */
    public static String digestBufferData(NearSignTransaction$BufferData nearSignTransaction$BufferData) {
        Object buffer = nearSignTransaction$BufferData.b;
        boolean isList = buffer instanceof List;
        byte[] bytes;
        if (isList) {
            Iterable iterable = (Iterable) buffer;
            ArrayList list = new ArrayList<>(xj.q_2.G(iterable, 10));
            for (Object o : iterable) {
                // Each element must be a Number, and null counts as not one; the exception names
                // the element's class.
                if (!(o instanceof Number)) {
                    throw new IllegalArgumentException(q0_2.e(o != null ? o.getClass() : null, "Invalid number type: "));
                }
                // Only the low 8 bits of intValue survive the cast: 300 becomes 44 and 255 becomes
                // -1.
                list.add(Byte.valueOf((byte) ((Number) o).intValue()));
            }
            bytes = xj.p_2.C0(list);
        } else {
            if (!(buffer instanceof Map)) {
                com.google.firebase.messaging.r_2.u(q0_2.e(buffer.getClass(), "Unsupported data format: "));
                return null;
            }
            // map entries are put in key order before the values are collected
            Iterable iterable = (Iterable) xj.p_2.z0((Iterable) ((Map) buffer).entrySet(), new aq.i_2(14));
            ArrayList list = new ArrayList<>(xj.q_2.G(iterable, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                Object value = entry.getValue();
                if (!(value instanceof Number)) {
                    throw new IllegalArgumentException(q0_2.e(value != null ? value.getClass() : null,
                            "Invalid number type: "));
                }
                list.add(Byte.valueOf((byte) ((Number) value).intValue()));
            }
            bytes = xj.p_2.C0(list);
        }
        // getDigestSize sizes the output (32 bytes); doFinal writes the hash and resets the
        // digest. An empty buffer hashes zero bytes.
        final SHA256Digest sha256Digest = new SHA256Digest();
        final byte[] array = new byte[sha256Digest.getDigestSize()];
        sha256Digest.update(bytes, 0, bytes.length);
        sha256Digest.doFinal(array, 0);
        return jg.n_2.m(array);
    }

    /**
     * Builds the icon on the first call and stores it in settingsIcon; later calls return the
     * stored object.
     */
    public static final y1.e_2 getSettingsIcon() {
        y1.e_2 cached = SettingsActionSpecs.settingsIcon;
        if (cached != null) {
            return cached;
        }
        y1.d_2 builder = new y1.d_2("Filled.Settings", false);
        int defaultFill = y1.a0_2.a;
        s1.l0_2 fill = new s1.l0_2(s1.q_2.b);
        // The outline starts at (19.14, 12.94); the i call before the first d() returns to that
        // point, and d() closes the subpath.
        jg.i_2 path = pm.f_2.o(19.14f, 12.94f);
        path.f(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
        path.f(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
        path.j(2.03f, -1.58f);
        path.f(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
        path.j(-1.92f, -3.32f);
        path.f(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
        path.j(-2.39f, 0.96f);
        path.f(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
        path.i(14.4f, 2.81f);
        path.f(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
        path.h(-3.84f);
        path.f(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
        path.i(9.25f, 5.35f);
        path.e(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
        path.i(5.24f, 5.33f);
        path.f(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
        path.i(2.74f, 8.87f);
        path.e(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
        path.j(2.03f, 1.58f);
        path.e(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
        path.m(0.02f, 0.64f, 0.07f, 0.94f);
        path.j(-2.03f, 1.58f);
        path.f(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
        path.j(1.92f, 3.32f);
        path.f(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
        path.j(2.39f, -0.96f);
        path.f(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
        path.j(0.36f, 2.54f);
        path.f(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
        path.h(3.84f);
        path.f(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
        path.j(0.36f, -2.54f);
        path.f(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
        path.j(2.39f, 0.96f);
        path.f(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
        path.j(1.92f, -3.32f);
        path.f(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
        path.i(19.14f, 12.94f);
        path.d();
        // A second subpath starts at (12.0, 15.6) and is closed by the final d(); both subpaths
        // are added with the one fill.
        path.k(12.0f, 15.6f);
        path.f(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
        path.m(1.62f, -3.6f, 3.6f, -3.6f);
        path.m(3.6f, 1.62f, 3.6f, 3.6f);
        path.l(13.98f, 15.6f, 12.0f, 15.6f);
        path.d();
        y1.d_2.a(builder, path.a, 0, fill);
        return SettingsActionSpecs.settingsIcon = builder.b();
    }

    /**
     * Searches each outer class of subclass, from am.e_2.j(subclass) outward and skipping ml.i_2
     * entries, for a supertype matching the type of declarationDescriptor's container. The first
     * outer class that reaches it decides the answer as the negation of wk.h_2.y(outer); if none
     * does, the result is false.
     */
    public static final boolean hasCorrespondingSupertype(cl.c0_2 subclass, zk.c_2 declarationDescriptor) {
        zk.i_2 container = declarationDescriptor.f_3();
        nm.v_2 supertype = ((cl.c0_2) container).D();
        for (cl.c0_2 outer = am.e_2.j(subclass); outer != null; outer = am.e_2.j(outer)) {
            if (!(outer instanceof ml.i_2)) {
                nm.a0_2 subtype = outer.D();
                if (subtype != null) {
                    // Each om.n_2 pairs a type with the node it was reached from, so a match can
                    // be walked back to the start.
                    ArrayDeque deque = new ArrayDeque<>();
                    x0_2 result = null;
                    deque.add(new om.n_2(subtype, null));
                    nm.k0_2 supertypeConstructor = supertype.f0();
                    // breadth-first walk over the supertypes until the wanted constructor is reached
                    while (!deque.isEmpty()) {
                        om.n_2 current = (om.n_2) deque.poll();
                        nm.v_2 type = current.a;
                        nm.k0_2 constructor = type.f0();
                        // A null constructor on either side hands a code to om.g_2.a and then
                        // throws NullPointerException via throw null if that returns.
                        if (constructor == null) {
                            om.g_2.a(3);
                            throw null;
                        }
                        if (supertypeConstructor == null) {
                            om.g_2.a(4);
                            throw null;
                        }
                        if (!constructor.equals(supertypeConstructor)) {
                            for (nm.v_2 next : (Collection<nm.v_2>) constructor.g()) {
                                deque.add(new om.n_2(Objects.requireNonNull(next), current));
                            }
                            continue;
                        }
                        boolean nullable = type.g0();
                        // substitute back down the recorded path to the starting type
                        for (om.n_2 step = current.b; step != null; step = step.b) {
                            nm.v_2 stepType = step.a;
                            Iterable arguments = (Iterable) stepType.Q();
                            boolean isCollection = arguments instanceof Collection;
                            nm.d_2 substitutionFactory = nm.l0_2.b;
                            done: {
                                simple: {
                                    // An empty argument list, or one where every argument's a() is
                                    // 1, takes the plain substitution below; any other a() sends
                                    // the step through c8.e_2.A and a6.f_2.b.
                                    if (!isCollection || !((Collection) arguments).isEmpty()) {
                                        Iterator iterator = arguments.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break simple;
                                            }
                                        } while (((nm.n0_2) iterator.next()).a() == 1);
                                        nm.q0_2 substitution = c8.e_2.A(substitutionFactory.f(stepType.f0(), stepType.Q()));
                                        type = (nm.v_2) a6.f_2.b(new t0(substitution).f(1, type)).b;
                                        break done;
                                    }
                                }
                                nm.q0_2 substitution = substitutionFactory.f(stepType.f0(), stepType.Q());
                                type = new t0(substitution).f(1, type);
                            }
                            // The result is nullable if the matched type or any type on the path
                            // is.
                            nullable = nullable || stepType.g0();
                        }
                        nm.k0_2 substitutedConstructor = type.f0();
                        if (substitutedConstructor == null) {
                            om.g_2.a(3);
                            throw null;
                        }
                        if (!substitutedConstructor.equals(supertypeConstructor)) {
                            throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: "
                                    + om.g_2.n(substitutedConstructor) + ", \n\nsupertype: " + om.g_2.n(supertypeConstructor)
                                    + " \n" + substitutedConstructor.equals(supertypeConstructor));
                        }
                        result = v0_2.h(type, nullable);
                        break;
                    }
                    // Only whether a match was found decides the return; the substituted type in
                    // result is not used further.
                    if (result != null) {
                        return !wk.h_2.y(outer);
                    }
                    continue;
                }
                // An outer class with no type reports the null-argument message through a_2.l and
                // returns false without checking further outer classes.
                org.bouncycastle.crypto.constraints.a_2.l("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                        new Object[]{"subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                        "findCorrespondingSupertype"});
                return false;
            }
        }
        return false;
    }

    /**
     * Clamps into min..1073741823 (2^30 - 1): (5, 10) gives 10 and (2000000000, 0) gives
     * 1073741823. A min above that bound goes to r_2.u, and 0 is returned if that returns.
     */
    public static int clampToRange(int value, int min) {
        if (min <= 1073741823) {
            return Math.min(Math.max(value, min), 1073741823);
        }
        com.google.firebase.messaging.r_2.u(n7.b_2.o("min (%s) must be less than or equal to max (%s)", min, 1073741823));
        return 0;
    }

    /**
     * Only the 26 ASCII letters count; an uppercase letter such as 'É' gives false.
     */
    public static boolean isAsciiUpperCase(char c) {
        return 'A' <= c && c <= 'Z';
    }

    /**
     * From API 28 the Handler comes from d4.h_2.b. Earlier versions call the Handler(Looper,
     * Callback, boolean) constructor by reflection with a null callback and true; if it cannot be
     * found, accessed or instantiated, a warning is logged and a plain Handler on the same looper
     * is returned.
     */
    public static Handler createHandler(final Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return d4.h_2.b(looper);
        }
        try {
            return (Handler)Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, true);
        }
        catch (final IllegalAccessException ex) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", (Throwable)ex);
            return new Handler(looper);
        }
        catch (final InstantiationException ex2) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", (Throwable)ex2);
            return new Handler(looper);
        }
        catch (final NoSuchMethodException ex3) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", (Throwable)ex3);
            return new Handler(looper);
        }
        catch (final InvocationTargetException ex4) {
            // An exception thrown inside the constructor is unwrapped: runtime exceptions and
            // errors are rethrown, any other cause goes to qb.k_2.l, and null is returned if that
            // returns.
            final Throwable cause = ex4.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            if (cause instanceof Error) {
                throw (Error)cause;
            }
            qb.k_2.l(cause);
            return null;
        }
    }

    /**
     * Codes 1 to 5 map to Clip, Ellipsis, Visible, StartEllipsis and MiddleEllipsis; any other
     * value, such as 0, gives Invalid.
     */
    public static String textOverflowName(int textOverflow) {
        if (textOverflow == 1) {
            return "Clip";
        }
        if (textOverflow == 2) {
            return "Ellipsis";
        }
        if (textOverflow == 5) {
            return "MiddleEllipsis";
        }
        if (textOverflow == 3) {
            return "Visible";
        }
        if (textOverflow == 4) {
            return "StartEllipsis";
        }
        return "Invalid";
    }

    /**
     * The entry point is looked up on the application context, so any Context of the app reaches
     * the same component; the casts throw ClassCastException on other types.
     */
    public static final app.chat.model.AppDependency getAppComponent(Context context) {
        Context applicationContext = context.getApplicationContext();
        return (app.chat.model.AppDependency) ((app.di3.AppComponent) (AppEntryPoint) u0_2.k(applicationContext, AppEntryPoint.class)).dependencyProvider.get();
    }

    /**
     * Saturates instead of wrapping: 3000000000L gives Integer.MAX_VALUE where a plain cast would
     * give -1294967296.
     */
    public static int toIntClamped(long l) {
        if (l > 2147483647L) {
            return Integer.MAX_VALUE;
        } else if (l < -2147483648L) {
            return Integer.MIN_VALUE;
        } else {
            return (int) l;
        }
    }

    /**
     * Reports the whole text as changed: partialStartOffset -1 marks the text as the full content,
     * and the selection ends are unpacked from the packed long value.b.
     */
    public static final ExtractedText toExtractedText(z2.y_2 value) {

        ExtractedText extractedText = new ExtractedText();

        String text = value.a.Y;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = value.b;
        extractedText.selectionStart = u2.k0_2.e(selection);
        extractedText.selectionEnd = u2.k0_2.d(selection);

        // Flags become 1, ExtractedText.FLAG_SINGLE_LINE, unless ym.k_2.U returns true for the
        // text and '\n'.
        extractedText.flags = ym.k_2.U(value.a.Y, '\n') ? 0 : 1;

        return extractedText;
    }

    /**
     * Prefers the real parent; a view without one falls back to a ViewParent stored under the
     * view_tree_disjoint_parent tag, and a missing or other-typed tag yields null.
     */
    public static final ViewParent findViewTreeParent(View view) {

        ViewParent parent = view.getParent();

        if (parent != null) {
            return parent;
        }

        Object tag = view.getTag(R.id.view_tree_disjoint_parent);

        return tag instanceof ViewParent ? (ViewParent) tag : null;
    }

    /**
     * A wl.e_2 joins name and descriptor directly, e.g. foo and (I)V give foo(I)V; a wl.d_2 puts #
     * between them, e.g. count#I. Any other signature calls tg.b_2.c and returns null if that
     * returns.
     */
    public static ql.o_2 toQualifiedName(rq.i_2 signature) {

        if (signature instanceof wl.e_2) {

            wl.e_2 method = (wl.e_2) signature;

            String name = method.f;

            String desc = method.g;

            // These calls throw NullPointerException for a null name or descriptor before any
            // string is built.
            name.getClass();
            desc.getClass();

            return new ql.o_2(name.concat(desc));

        } else if (signature instanceof wl.d_2) {

            wl.d_2 field = (wl.d_2) signature;

            String name = field.f;

            String desc = field.g;

            name.getClass();
            desc.getClass();

            return new ql.o_2(name + "#" + desc);
        }

        tg.b_2.c();
        return null;
    }

}
