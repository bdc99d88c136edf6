/*
 * Gives each thread its own object, built when first needed and chosen by a kind number fixed at
 * construction. ThreadLocal calls initialValue the first time a thread reads a value it has not
 * set. It keeps the result for that thread even when that result is null, so a failed build is not
 * retried until remove is called. The kinds cover lists, buffers, maps, a main-thread dispatcher,
 * AES ciphers, random sources and a date formatter.
 */
package util.cache;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.lambda.MainDispatcher;

import app.threads.TimeZones;

import app.util.NativeBuffer;

import app.util.ObjectBuffer;

import com.sun.jna.Native;

import coroutines.CoroutineContextImpl;

import crypto.Crypto;

import error.Logger2;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

import modifier.BorderModifierKt;

import threading.Handlers;

public final class ThreadLocalFactory extends ThreadLocal
{
    /**
     * Selects the branch in initialValue. Values 0 to 11 have their own cases, and any other
     * value, negative ones included, gets a SecureRandom.
     */
    public final int kind;

    public ThreadLocalFactory(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object initialValue()
    {
        switch (kind)
        {
            case 0:
                BorderModifierKt.trace(3, "initialArraySize");
                return new ArrayList(3);
            case 1:
                NativeBuffer nativeBuffer = new NativeBuffer(4L);
                // Fills from offset 0 across nativeBuffer.size with zero bytes, so each thread's
                // buffer starts cleared.
                nativeBuffer.setMemory(0L, nativeBuffer.size, (byte)0);
                return nativeBuffer;
            case 2:
                // The lock is this shared instance, so threads building their first map or buffer
                // at the same moment take turns.
                synchronized(this) {
                    return new HashMap();
                }
            case 3:
                synchronized(this) {
                    return new ObjectBuffer();
                }
            case 4:
                // reads the static instance so MainDispatcher's static state is set up first
                Object dispatcher = MainDispatcher.INSTANCE;
                CoroutineContextImpl dispatcher2 = null;
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    // Choreographer.getInstance() throws on a thread without a Looper, so it is
                    // looked up only once the Looper is known.
                    Choreographer mainChoreographer = Choreographer.getInstance();
                    Handler mainThreadHandler = Handlers.createHandler(looper);
                    MainDispatcher mainDispatcher = new MainDispatcher(mainChoreographer, mainThreadHandler);
                    dispatcher2 = mainDispatcher.plus(mainDispatcher.immediate);
                } else {
                    Logger2.log("no Looper on this thread");
                }
                // Stays null when the thread has no Looper, and that null is what the thread keeps
                // for this kind.
                return dispatcher2;
            case 5:
            {
                Cipher cipher;
                try {
                    // Each cipher kind asks the same Crypto engine for one transformation, all
                    // without padding: 5 uses GCM, 6 uses GCM-SIV, 9 and 11 use CTR, and 10 uses
                    // ECB.
                    cipher = (Cipher) Crypto.CIPHER.engine.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    // On a GeneralSecurityException the exception is passed to a_2.m and the
                    // thread's value becomes null, so callers of this kind can receive no cipher.
                    org.bouncycastle.crypto.constraints.a_2.m(e);
                    cipher = null;
                }
                return cipher;
            }
            case 6:
            {
                Cipher cipher;
                try {
                    cipher = (Cipher) Crypto.CIPHER.engine.getInstance("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e) {
                    org.bouncycastle.crypto.constraints.a_2.m(e);
                    cipher = null;
                }
                return cipher;
            }
            case 7:
                // A separate Random per thread keeps threads from contending over one shared seed.
                return new Random();
            case 8:
                // The pattern with Locale.US gives English day and month names and a literal GMT
                // suffix. Turning lenient off makes parsing reject out-of-range fields such as day
                // 32 instead of rolling them over. SimpleDateFormat keeps mutable state, which is
                // why each thread gets its own.
                DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setLenient(false);
                format.setTimeZone(TimeZones.UTC);
                return format;
            case 9:
            {
                Cipher cipher;
                try {
                    cipher = (Cipher) Crypto.CIPHER.engine.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    org.bouncycastle.crypto.constraints.a_2.m(e);
                    cipher = null;
                }
                return cipher;
            }
            case 10:
            {
                Cipher cipher;
                try {
                    cipher = (Cipher) Crypto.CIPHER.engine.getInstance("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e) {
                    org.bouncycastle.crypto.constraints.a_2.m(e);
                    cipher = null;
                }
                return cipher;
            }
            case 11:
            {
                Cipher cipher;
                try {
                    cipher = (Cipher) Crypto.CIPHER.engine.getInstance("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    org.bouncycastle.crypto.constraints.a_2.m(e);
                    cipher = null;
                }
                return cipher;
            }
            default:
                SecureRandom rnd = new SecureRandom();
                // One value is drawn right away, so the first draw happens when the thread's value
                // is built rather than at the caller's first use.
                rnd.nextLong();
                return rnd;
        }
    }
}
