package app.chat2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;
import android.widget.EdgeEffect;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.fasterxml.jackson.databind.util.ClassUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.presets.ExchangeColorPresets;
import app.presets.ExchangeColors;
import s7.g1_2;
import z0.v0_2;

public abstract class AppUtils2 {
    public static y1.e_2 _arrowDownwardIcon = null;
    public static y1.e_2 _iconCacheY = null;
    public static y1.e_2 _iconCacheZ = null;
    public static y1.e_2 _verifiedIcon = null;

    public AppUtils2() {
    }

    public AppUtils2(int i) {
    }

    /** Icons.AutoMirrored.Filled.ArrowBack, as R8 placed its getter here (the KYC form's back icon). */
    public static final y1.e_2 backIcon() {
        return rq.f_2.i();
    }

    public static final y1.e_2 getVerifiedIcon() {
        y1.e_2 imageVector = AppUtils2._verifiedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        y1.d_2 builder = new y1.d_2("Filled.Verified", false);
        int defaultTint = y1.a0_2.a;
        s1.l0_2 brush = new s1.l0_2(s1.q_2.b);
        jg.i_2 headers = pm.f_2.p(23.0f, 12.0f, -2.44f, -2.79f);
        headers.j(0.34f, -3.69f);
        headers.j(-3.61f, -0.82f);
        headers.i(15.4f, 1.5f);
        headers.i(12.0f, 2.96f);
        headers.i(8.6f, 1.5f);
        headers.i(6.71f, 4.69f);
        headers.i(3.1f, 5.5f);
        headers.i(3.44f, 9.2f);
        headers.i(1.0f, 12.0f);
        headers.j(2.44f, 2.79f);
        headers.j(-0.34f, 3.7f);
        headers.j(3.61f, 0.82f);
        headers.i(8.6f, 22.5f);
        headers.j(3.4f, -1.47f);
        headers.j(3.4f, 1.46f);
        headers.j(1.89f, -3.19f);
        headers.j(3.61f, -0.82f);
        pm.f_2.v(headers, -0.34f, -3.69f, 23.0f, 12.0f);
        headers.k(10.09f, 16.72f);
        headers.j(-3.8f, -3.81f);
        headers.j(1.48f, -1.48f);
        headers.j(2.32f, 2.33f);
        headers.j(5.85f, -5.87f);
        pm.f_2.v(headers, 1.48f, 1.48f, 10.09f, 16.72f);

        y1.d_2.a(builder, headers.a, 0, brush);
        AppUtils2._verifiedIcon = builder.b();
        return AppUtils2._verifiedIcon;
    }

    public static final long packFloats(float f, float f2) {
        long f2I = (long)Float.floatToRawIntBits(f2);
        return ((long)Float.floatToRawIntBits(f)) << 32 | (f2I & 0xffffffffL);
    }

    public static String unsupportedDateTimeMessage(c8.i_2 valueType) {
        String str;
        String str2;
        Class<?> cls = valueType.d0;
        String name = cls.getName();
        if (name.startsWith("java.time.")) {
            if (name.indexOf(46, 10) >= 0) {
                return null;
            }
            str = "Java 8 date/time";
            str2 = "com.fasterxml.jackson.datatype:jackson-datatype-jsr310";
        } else {
            if (!name.startsWith("org.joda.time.")) {
                return null;
            }
            str = "Joda date/time";
            str2 = "com.fasterxml.jackson.datatype:jackson-datatype-joda";
        }
        return str + " type " + ClassUtil.getTypeDescription(valueType.real) + " not supported by default: add Module \"" + str2 + "\" to enable handling";
    }

    public static final void resetState(y.k_2 stateHolder) {
        stateHolder.a.setValue(y.h_2.a);
    }

    /** Runs [target], a function of no arguments (app.conversation.UnitCallback's every call); any other target does nothing. */
    public static final void trigger(Object target) {
        if (target instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) target).invoke();
    }

    public static k4.s_2 createEmojiFontProvider(Context context) {
        // 创建一个配置对象
        va.e_2 config = (Build.VERSION.SDK_INT >= 28) ? new k4.c_2(12) : new va.e_2(12);

        PackageManager packageManager = context.getPackageManager();
        Checks.checkNotNull(packageManager, "Package manager required to locate emoji font provider");

        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        ProviderInfo providerInfo = null;
        for (ResolveInfo resolveInfo : packageManager.queryIntentContentProviders(intent, 0)) {
            ProviderInfo pInfo = resolveInfo.providerInfo;
            if (pInfo == null) continue;

            ApplicationInfo appInfo = pInfo.applicationInfo;
            if (appInfo != null && (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                providerInfo = pInfo;
                break;
            }
        }

        w3.c_2 fontRequest = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;

                Signature[] signatures = config.g(packageManager, packageName);

                List<byte[]> signatureByteArrays = new ArrayList<>();
                for (Signature signature : signatures) {
                    signatureByteArrays.add(signature.toByteArray());
                }

                List<List<byte[]>> query = Collections.singletonList(signatureByteArrays);
                fontRequest = new w3.c_2(authority, packageName, "emojicompat-emoji-font", query, null, null);
            } catch (PackageManager.NameNotFoundException exception) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", exception);
            }
        }

        return (fontRequest != null) ? new k4.s_2(new k4.r_2(context, fontRequest)) : null;
    }

    public static byte[] encodeVarint(int u16) {
        if (u16 < 0 || u16 >= 65536) {
            io.g_2.p(a5.d0_2.h("compact-u16 越界: ", u16));
            return null;
        }
        ArrayList<Object> bytes = new ArrayList<>(3);
        for (; ; ) {
            int b = u16 & 0x7F;
            u16 = u16 >>> 7;
            if (u16 == 0) {
                bytes.add((byte) b);
                break;
            }
            bytes.add((byte) (b | 0x80));
        }
        return xj.p_2.C0(bytes);
    }

    public static final HashSet flattenToSet(Iterable iterable) {
        HashSet result = new HashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Iterable values = (Iterable) ((hm.o_2) it.next()).e();
            if (values == null) {
                return null;
            }
            xj.p_2.M(values, result);
        }
        return result;
    }

    public static final y1.e_2 getArrowDownwardIcon() {
        y1.e_2 imageVector = AppUtils2._arrowDownwardIcon;
        if (imageVector != null) {
            return imageVector;
        }
        y1.d_2 builder = new y1.d_2("Filled.ArrowDownward", false);
        int defaultTint = y1.a0_2.a;
        s1.l0_2 brush = new s1.l0_2(s1.q_2.b);
        jg.i_2 headers = pm.f_2.p(20.0f, 12.0f, -1.41f, -1.41f);
        headers.i(13.0f, 16.17f);
        headers.o(4.0f);
        headers.h(-2.0f);
        headers.p(12.17f);
        headers.j(-5.58f, -5.59f);
        headers.i(4.0f, 12.0f);
        headers.j(8.0f, 8.0f);
        headers.j(8.0f, -8.0f);
        headers.d();

        y1.d_2.a(builder, headers.a, 0, brush);
        AppUtils2._arrowDownwardIcon = builder.b();
        return AppUtils2._arrowDownwardIcon;
    }

    public static Object defaultValueFor(c8.i_2 type) {
        Class<?> cls = type.d0;
        Class<?> primitive = ClassUtil.primitiveType(cls);
        if (primitive != null) {
            if (primitive == Integer.TYPE) return 0;
            if (primitive == Long.TYPE) return 0L;
            if (primitive == Boolean.TYPE) return Boolean.FALSE;
            if (primitive == Double.TYPE) return 0.0;
            if (primitive == Float.TYPE) return 0.0f;
            if (primitive == Byte.TYPE) return (byte) 0;
            if (primitive == Short.TYPE) return (short) 0;
            if (primitive == Character.TYPE) return '\u0000';
            com.google.firebase.messaging.r_2.u(androidx.datastore.preferences.protobuf.q0_2.h(primitive, new StringBuilder("Class "), " is not a primitive type"));
            return null;
        }
        if (type.c0() || type.z()) {
            return s7.z_2.NON_EMPTY;
        }
        if (cls != String.class) {
            if (type.g0(Date.class)) {
                return new Date(0L);
            }
            if (type.g0(Calendar.class)) {
                Calendar calendar = new GregorianCalendar();
                calendar.setTimeInMillis(0L);
                return calendar;
            }
            return null;
        }
        return "";
    }

    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return d4.c_2.b(edgeEffect);
        }
        return 0.0f;
    }

    public static ExchangeColors getExchangeColors(androidx.compose.runtime.Composer composer) {
        return (ExchangeColors) composer.l(ExchangeColorPresets.ExchangeColorsLocal);
    }

    public static final boolean hasUrlSpan(u2.g_2 annotatedText) {
        int length = annotatedText.Y.length();
        List spans = annotatedText.W;
        if (spans != null) {
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                u2.e_2 annotatedRange = (u2.e_2) spans.get(i);
                if (annotatedRange.a instanceof u2.n_2 && u2.i_2.b(0, length, annotatedRange.b, annotatedRange.c)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean isInAllowedSet(cl.c0_2 descriptor) {
        if (am.e_2.l(descriptor)) {
            xl.b_2 classId = em.e_2.f(descriptor);
            return xj.p_2.R(wk.d_2.a, classId != null ? classId.f() : null);
        }
        return false;
    }

    public static final long lerpPackedFloats(long j, float f, long j2) {
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (j2 >> 32));
        float lerp = wn.g_2.w(intBitsToFloat2, intBitsToFloat3, f);
        float intBitsToFloat4 = Float.intBitsToFloat((int) (4294967295L & j));
        float intBitsToFloat5 = Float.intBitsToFloat((int) (j2 & 4294967295L));
        float lerp2 = wn.g_2.w(intBitsToFloat4, intBitsToFloat5, f);
        return packFloats(lerp, lerp2);
    }

    public static float pullEdgeEffect(EdgeEffect edgeEffect, float f, float f2) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return d4.c_2.c(edgeEffect, f, f2);
        }
        d4.b_2.a(edgeEffect, f, f2);
        return f;
    }

    public static final g.j_2 rememberActivityResultRegistry(e7.b0_2 navActionSpecs, kk.l_2 function1, z0.n_2 composer, int flags) {
        final String str;
        z0.b_2.p(navActionSpecs, composer);
        final v0_2 updateScope = z0.b_2.p(function1, composer);
        String str2 = (String) g1_2.s(new Object[0], null, g.c_2.Z, composer, 3072, 6);
        i.h_2 registryOwner = (i.h_2) composer.l(g.h_2.a);
        if (registryOwner == null) {
            composer.Y(1006590171);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // Unwrap the context until an activity result registry owner is found
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (context instanceof i.h_2) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    context = null;
                    break;
                }
            }
            registryOwner = (i.h_2) context;
        } else {
            composer.Y(1006589303);
        }
        composer.q(false);
        if (registryOwner != null) {
            final f.j_2 activityResultRegistry = registryOwner.a();
            Object rememberedValue = composer.M();
            z0.r0 emptyMarker = z0.k_2.a;
            if (rememberedValue == emptyMarker) {
                rememberedValue = new g.a_2();
                composer.j0(rememberedValue);
            }
            g.a_2 launcher = (g.a_2) rememberedValue;
            Object rememberedValue2 = composer.M();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new g.j_2(launcher);
                composer.j0(rememberedValue2);
            }
            final g.j_2 launcherEventHandler = (g.j_2) rememberedValue2;
            boolean p = composer.j(launcher) | composer.j(activityResultRegistry) | composer.h(str2) | composer.j(navActionSpecs) | composer.h(updateScope);
            Object rememberedValue3 = composer.M();
            if (p || rememberedValue3 == emptyMarker) {
                str = str2;
                rememberedValue3 = new a5.t_2(launcher, activityResultRegistry, str2, navActionSpecs, updateScope, 1);
                composer.j0(rememberedValue3);
            } else {
                str = str2;
            }
            kk.l_2 function12 = (kk.l_2) rememberedValue3;
            boolean p2 = composer.h(activityResultRegistry) | composer.h(str) | composer.h(navActionSpecs);
            Object rememberedValue4 = composer.M();
            if (p2 || rememberedValue4 == emptyMarker) {
                rememberedValue4 = new z0.c0_2(function12);
                composer.j0(rememberedValue4);
            }
            final z0.c0_2 effectHandle = (z0.c0_2) rememberedValue4;
            return launcherEventHandler;
        }
        io.g_2.f("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }
}
