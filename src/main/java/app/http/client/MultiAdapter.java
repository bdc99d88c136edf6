/*
 * Bundles many unrelated interface implementations into one class, with the behaviour supplied by
 * a delegate object. A constructor picks the delegate and a kind tag. Each method then casts
 * delegate to the one type it works with, such as an ExchangeViewModel, a ContentInfo.Builder, the
 * d0_2 fingerprint dialog object, the capture activity, an i1_2 or a HashMap. Several interface
 * methods are empty or return null whatever the delegate is.
 */
package app.http.client;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.e0_2;

import cl.c0_2;

import com.probe.phone.R;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.conversation.b1_2;
import app.conversation.q0_2;

import org.callavia.phoneos.social.CustomCaptureActivity;

import app.drawable.y0_2;

import q0.i1_2;

import s.b0_2;
import s.d0_2;

import u2.k0_2;

import app.wallet3.a0_2;

import zk.g0_2;

public final class MultiAdapter implements
        ConnectionHost,
        q0.m,
        g0_2,
        ql.k_2,
        mh.a_2,
        e0_2,
        s6.g_2,
        vb.h_2,
        w.q_2,
        wm.a_2,
        z3.d_2 {
    /**
     * Every interface method casts this to its own expected type. Calling a method whose expected
     * type does not match the stored object throws ClassCastException.
     */
    public final Object delegate;
    /**
     * A tag chosen by the constructor. Only toString reads it, and kind 3 is the only value with
     * special output.
     */
    public final int kind;

    /**
     * Generic constructor: kind and delegate are stored as given. The caller must pair them with a
     * delegate that suits the methods it will later call.
     */
    public MultiAdapter(int kind, Object obj) {
        this.kind = kind;
        this.delegate = obj;
    }

    /**
     * Kind 13. The two floats and a fixed third argument of 0.01f build a w.b0_2, which get
     * returns for every index.
     */
    public MultiAdapter(float first, float second) {
        this.kind = 13;
        this.delegate = new w.b0_2(first, second, 0.01f);
    }

    /**
     * Kind 12 takes the shared vd.a_2.e object. Every other kind gets a fresh empty HashMap, which
     * is the form putSanitizedEntries writes into.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12:
                this.delegate = vd.a_2.e;
                return;
            default:
                this.delegate = new HashMap();
                return;
        }
    }

    public MultiAdapter(e7.i_2 cause) {
        this.kind = 9;
        new sj.f_2();
        this.delegate = cause;
    }

    /**
     * Kind 17. On API level 30 and above the delegate is a z3.t_2 whose Y field is also set to the
     * view. On older levels it is a p.k_2 built over the view.
     */
    public MultiAdapter(View view) {
        this.kind = 17;
        if (Build.VERSION.SDK_INT >= 30) {
            z3.t_2 impl = new z3.t_2(view);
            impl.Y = view;
            this.delegate = impl;
            return;
        }
        this.delegate = new p.k_2(view);
    }

    /**
     * Kind 16. The delegate is whatever z3.c_2.c builds from the clip data and source. The methods
     * a, build, r and setExtras cast the delegate to ContentInfo.Builder.
     */
    public MultiAdapter(ClipData clipData, int source) {
        this.kind = 16;
        this.delegate = z3.c_2.c(clipData, source);
    }

    @Override
    public ql.l_2 L(xl.f_2 name) {
        String key = name.b();
        if ("d1".equals(key)) {
            return new rl.b_2(this, 0);
        }
        if ("d2".equals(key)) {
            return new rl.b_2(this, 1);
        }
        return null;
    }

    @Override
    public void Q(xl.f_2 name, cm.f_2 value) {
    }

    @Override
    public Object R(String str) {
        vb.j_2 factory = (vb.j_2) this.delegate;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstFailure = null;
        for (Provider provider : providers) {
            try {
                return factory.d(str, provider);
            } catch (Exception e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        // No preferred provider worked; fall back to the default one.
        return factory.d(str, null);
    }

    @Override
    public void W(xl.f_2 name, Object obj) {
        rl.d_2 header = (rl.d_2) this.delegate;
        String key = name.b();
        if ("k".equals(key)) {
            if (obj instanceof Integer) {
                Integer num = (Integer) obj;
                // An integer with no entry in rl.a_2.Y still sets d0, to UNKNOWN, rather than
                // leaving the old value.
                rl.a_2 kindValue = (rl.a_2) rl.a_2.Y.get(num);
                header.d0 = kindValue == null ? rl.a_2.UNKNOWN : kindValue;
            }
        } else if ("mv".equals(key)) {
            if (obj instanceof int[]) {
                header.W = (int[]) obj;
            }
        } else if ("xs".equals(key)) {
            if (obj instanceof String) {
                String str = (String) obj;
                // Empty strings are skipped, so an earlier non-empty Y is kept.
                if (!str.isEmpty()) {
                    header.Y = str;
                }
            }
        } else if (!"xi".equals(key)) {
            // "pn" is recognised but has no effect.
            "pn".equals(key);
        } else if (obj instanceof Integer) {
            header.Z = (Integer) obj;
        }
    }

    @Override
    public void X(Object newState) {
        Drawable asset;
        int state = (int) newState;
        d0_2 userMessage = (d0_2) this.delegate;
        Handler handler = userMessage.E1;
        androidx.room.p_2 runnable = userMessage.F1;
        handler.removeCallbacks(runnable);
        if (userMessage.J1 != null) {
            // Going from state 0 to 1, 2 to 1 or 1 to 3 shows the fingerprint icon, and 1 to 2
            // shows the error icon. Any other pair, or a null context, leaves asset null, so
            // neither the image nor G1.w changes.
            int previousState = userMessage.G1.w;
            Context context = userMessage.k();
            if (context == null) {
                Log.w("FingerprintFragment", "Unable to get asset. Context is null.");
                asset = null;
            } else if (previousState == 0 && state == 1) {
                asset = context.getDrawable(R.drawable.fingerprint_dialog_fp_icon);
            } else if (previousState == 1 && state == 2) {
                asset = context.getDrawable(R.drawable.fingerprint_dialog_error);
            } else if ((previousState == 2 && state == 1) || (previousState == 1 && state == 3)) {
                asset = context.getDrawable(R.drawable.fingerprint_dialog_fp_icon);
            } else {
                asset = null;
            }
            if (asset != null) {
                userMessage.J1.setImageDrawable(asset);
                // Only the switches between the two icon states are animated.
                if ((previousState != 0 || state != 1)
                        && ((previousState == 1 && state == 2) || (previousState == 2 && state == 1))) {
                    // Only the 1-to-2 and 2-to-1 transitions reach this call. For example, 0 to 1
                    // sets the icon without it.
                    b0_2.a(asset);
                }
                // The stored state advances only when an icon was set. An ignored transition is
                // therefore judged again from the old state on the next call.
                userMessage.G1.w = state;
            }
        }
        TextView textView = userMessage.K1;
        if (textView != null) {
            // Text colour is H1 for state 2 and I1 for every other state, including when no icon
            // changed.
            textView.setTextColor(state == 2 ? userMessage.H1 : userMessage.I1);
        }
        // The earlier post of this runnable was removed at the start, so each call restarts the
        // 2000 ms delay instead of adding another post.
        handler.postDelayed(runnable, 2000L);
    }

    @Override
    public void a(Uri uri) {
        k2.i_2.y((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public z3.g_2 build() {
        return new z3.g_2(new y0_2(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public void c() {
    }

    @Override
    public xj.k_2 d() {
        // The ConnectionHost methods d, e, getAddress, h, o and p forward to an ExchangeViewModel
        // delegate. They read its fields H0 and g0, the result of t0.n(), or its own a, o and p
        // methods.
        return ((ExchangeViewModel) this.delegate).H0;
    }

    @Override
    public RouteSelection e() {
        return ((ExchangeViewModel) this.delegate).a();
    }

    @Override
    public void f(int value) {
    }

    @Override
    public boolean g(long offset, q0.t_2 clipDataItem) {
        i1_2 indexedProvider = (i1_2) this.delegate;
        if (indexedProvider.i() && indexedProvider.k().a.Y.length() != 0) {
            b1_2 itemsFactory = indexedProvider.d;
            if (itemsFactory != null && itemsFactory.d() != null) {
                setResultState(indexedProvider.k(), offset, false, clipDataItem);
                return true;
            }
        }
        return false;
    }

    @Override
    public a0_2 get(int index) {
        // The index is ignored, so the same w.b0_2 delegate is returned for every position.
        return (w.b0_2) this.delegate;
    }

    @Override
    public kn.a_2 getAddress() {
        return ((ExchangeViewModel) this.delegate).g0;
    }

    @Override
    public boolean h() {
        return ((ExchangeViewModel) this.delegate).t0.n();
    }

    /**
     * Forwards the result, bitmap and map, plus an extra value that s5.r_2.v derives from the
     * bitmap.
     */
    @Override
    public void i(s6.a_2 result, Bitmap bitmap, Map map) {
        ((c7.m) this.delegate).r(result, bitmap, map, s5.r_2.v(bitmap));
    }

    @Override
    public void j() {
    }

    @Override
    public void k(xl.f_2 name, xl.b_2 classId, xl.f_2 name2) {
    }

    @Override
    public ql.k_2 l(xl.b_2 classId, xl.f_2 name) {
        return null;
    }

    @Override
    public Iterable m(Object obj) {
        yk.l_2 resolver = (yk.l_2) this.delegate;
        // Maps each type to a resolver result. A type is dropped when its classifier is null, when
        // classifier.a() is not a c0_2, or when the resolver returns null. The list can therefore
        // be shorter than the input, and it is empty for an empty collection.
        Collection types = ((c0_2) obj).l().g();
        ArrayList arrayList = new ArrayList();
        for (nm.v_2 type : (Iterable<nm.v_2>) types) {
            zk.f_2 classifier = type.f0().f();
            ml.i_2 mapped = null;
            if (classifier != null) {
                zk.f_2 original = classifier.a();
                c0_2 descriptor = null;
                if (original instanceof c0_2) {
                    descriptor = (c0_2) original;
                }
                if (descriptor != null) {
                    mapped = resolver.f(descriptor);
                }
            }
            if (mapped != null) {
                arrayList.add(mapped);
            }
        }
        return arrayList;
    }

    @Override
    public boolean n(long offset, q0.t_2 clipDataItem) {
        i1_2 indexedProvider = (i1_2) this.delegate;
        if (indexedProvider.i() && indexedProvider.k().a.Y.length() != 0) {
            b1_2 itemsFactory = indexedProvider.d;
            if (itemsFactory != null && itemsFactory.d() != null) {
                q1.o_2 childHelper = indexedProvider.l;
                if (childHelper != null) {
                    q1.o_2.b(childHelper);
                }
                indexedProvider.o = offset;
                indexedProvider.t = -1;
                indexedProvider.f(true);
                setResultState(indexedProvider.k(), indexedProvider.o, true, clipDataItem);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o(kn.w_2 resultHolder) {
        return ((ExchangeViewModel) this.delegate).o(resultHolder);
    }

    @Override
    public boolean p(Route route) {
        return ((ExchangeViewModel) this.delegate).p(route);
    }

    @Override
    public s6.b_2 q(s6.a_2 result) {
        return null;
    }

    @Override
    public void r(int flags) {
        k2.i_2.x((ContentInfo.Builder) this.delegate, flags);
    }

    @Override
    public void s() {
        // Shows a fixed message as a toast on the capture activity. Duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText((CustomCaptureActivity) this.delegate, "未识别到二维码, 请重试", 0).show();
    }

    @Override
    public void setExtras(Bundle bundle) {
        z3.c_2.e((ContentInfo.Builder) this.delegate, bundle);
    }

    public void setResultState(z2.y_2 groupRoutes, long time, boolean footers, q0.t_2 clipDataItem) {
        // Passes q0_2.Cursor to o when k0_2.b accepts the result of i1_2.a, and q0_2.Selection
        // otherwise. The two false arguments are always fixed.
        i1_2 indexedProvider = (i1_2) this.delegate;
        indexedProvider.o(k0_2.b(i1_2.a(indexedProvider, groupRoutes, time, footers, false, clipDataItem, false)) ? q0_2.Cursor : q0_2.Selection);
    }

    @Override
    public void t(String str) {
        // Finishes the capture activity with result code -1, which is RESULT_OK. The intent
        // carries result_type 1 and the given string as result_data.
        Intent intent = new Intent();
        intent.putExtra("result_type", 1);
        intent.putExtra("result_data", str);
        CustomCaptureActivity captureActivity = (CustomCaptureActivity) this.delegate;
        captureActivity.setResult(-1, intent);
        captureActivity.finish();
    }

    public String toString() {
        // Kind 3 prints the provider, then ": ", then the key set of the map read through rq.k_2.n
        // from its f0 field. For example, a provider printing as P with keys a and b gives "P: [a,
        // b]". All other kinds use Object.toString.
        switch (this.kind) {
            case 3:
                ml.p_2 provider = (ml.p_2) this.delegate;
                Map p = (Map) rq.k_2.n(provider.f0, ml.p_2.A0[0]);
                StringBuilder sb = new StringBuilder();
                sb.append(provider);
                sb.append(": ");
                sb.append(p.keySet());
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void putSanitizedEntries(HashMap hashMap) {
        // Copies each entry into the HashMap delegate, keeping only types it can store. A null
        // value stays null. Boxed Boolean, Byte, Integer, Long, Float, Double, String and their
        // object arrays go in unchanged. Primitive arrays are boxed first, so int[]{1, 2} becomes
        // Integer[]{1, 2}.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            HashMap target = (HashMap) this.delegate;
            if (value == null) {
                target.put(key, (Object) null);
            } else {
                Class<?> cls = value.getClass();
                // Classes are matched exactly, so types such as Short, Character or char[] fall to
                // the invalid-type branch.
                if (cls == Boolean.class || cls == Byte.class || cls == Integer.class || cls == Long.class || cls == Float.class || cls == Double.class || cls == String.class || cls == Boolean[].class || cls == Byte[].class || cls == Integer[].class || cls == Long[].class || cls == Float[].class || cls == Double[].class || cls == String[].class) {
                    target.put(key, value);
                } else if (cls == boolean[].class) {
                    boolean[] values = (boolean[]) value;
                    String tag = r5.e_2.b;
                    Boolean[] boxed = new Boolean[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Boolean.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == byte[].class) {
                    byte[] values = (byte[]) value;
                    String tag = r5.e_2.b;
                    Byte[] boxed = new Byte[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Byte.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == int[].class) {
                    int[] values = (int[]) value;
                    String tag = r5.e_2.b;
                    Integer[] boxed = new Integer[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Integer.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == long[].class) {
                    long[] values = (long[]) value;
                    String tag = r5.e_2.b;
                    Long[] boxed = new Long[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Long.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == float[].class) {
                    float[] values = (float[]) value;
                    String tag = r5.e_2.b;
                    Float[] boxed = new Float[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Float.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else if (cls == double[].class) {
                    double[] values = (double[]) value;
                    String tag = r5.e_2.b;
                    Double[] boxed = new Double[values.length];
                    for (int i = 0; i < values.length; i++) {
                        boxed[i] = Double.valueOf(values[i]);
                    }
                    target.put(key, boxed);
                } else {
                    // On an unsupported type, the key and class go to the r_2.s helper and the
                    // method stops. Entries copied earlier stay in the map and the rest are
                    // skipped; which entries came first depends on HashMap iteration order.
                    com.google.firebase.messaging.r_2.s("Key ", key, " has invalid type ", cls);
                    return;
                }
            }
        }
    }
}
