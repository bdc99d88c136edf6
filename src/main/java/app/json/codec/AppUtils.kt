/*
 * Holds an abstract base whose subclasses supply node, edge and value comparison hooks and a
 * character test that countMatchingChars uses, plus a companion of static helpers. The helpers
 * cover trace checks, two vector icons that are built once and cached, singleton and factory
 * registration into a container, index-range checks, slices of text around a selection, an expiry
 * test and a share intent for group invites. The most involved path is computeTransactionHash: it
 * decodes a key, has encodeSubstrateExtrinsic assemble a length-prefixed byte layout with
 * compact-encoded numbers, and hashes the result with Blake2b-256. The reflective trace handles
 * and the icon caches are companion state shared by every caller.
 */
package app.json.codec

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Trace
import android.os.UserManager
import android.util.Log
import androidx.datastore.preferences.protobuf.q0_2
import app.chat.model.GroupInfo
import com.google.firebase.messaging.r_2
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.utils.Time
import com.valtatix.sign.engine.model.tvf.PolkadotSignTransaction
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.ByteBuffer
import java.util.ArrayList
import org.bouncycastle.crypto.digests.Blake2bDigest

abstract class AppUtils() {
    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one.
     */
    constructor(marker: Int) : this()

    abstract fun linkNodes(first: c6.h_2, second: c6.h_2)

    abstract fun onThreadBound(node: c6.h_2, thread: Thread)

    abstract fun isSameEdge(first: c6.i_2, second: c6.d_2, third: c6.d_2): Boolean

    abstract fun isSameValue(first: c6.i_2, second: Any?, third: Any?): Boolean

    abstract fun isSameNode(first: c6.i_2, second: c6.h_2, third: c6.h_2): Boolean

    abstract fun createDecoder(first: c8.g_2, second: t8.d_2, third: j8.q_2): c8.k_2

    abstract fun wrapResult(element: c8.i_2): c8.i_2

    /**
     * Tells whether [char] is counted by [countMatchingChars].
     */
    abstract fun isWordChar(char: Char): Boolean

    /**
     * Counts the characters of [value] accepted by [isWordChar].
     */
    fun countMatchingChars(value: String): Int {
        // An empty string skips the loop and returns 0; each accepted character adds one, so "a-b"
        // gives 2 when only letters are accepted.
        var total = 0
        for (index in 0 until value.length) {
            if (this.isWordChar(value[index])) total++
        }
        return total
    }

    companion object {
        /**
         * Filled on the first getHubIcon call and returned as the same object on every later call.
         */
        var hubIconCache: y1.e_2? = null
        /**
         * Filled on the first getShareIcon call and reused afterwards in the same way.
         */
        var shareIconCache: y1.e_2? = null
        var cachedIconA: y1.e_2? = null
        var cachedIconB: y1.e_2? = null
        fun isTraceEnabled(): Boolean {
            // On API 29 and later the check goes to o5.a_2.a() and never touches the reflective
            // fields below.
            if (Build.VERSION.SDK_INT >= 29) {
                return o5.a_2.a()
            }
            try {
                // traceTagApp is assigned before isTagEnabledMethod, so a non-null method always
                // comes with its tag already loaded. The lookup therefore runs only until it first
                // succeeds.
                if (AppUtils.isTagEnabledMethod == null) {
                    AppUtils.traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    AppUtils.isTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                return AppUtils.isTagEnabledMethod!!.invoke(
                    null,
                    AppUtils.traceTagApp
                ) as Boolean
            } catch (exception: Exception) {
                // A RuntimeException thrown inside isTagEnabled is rethrown unchanged, and any
                // other cause goes to qb.k_2.l. A failed lookup is only logged at verbose level,
                // and unless an exception escapes, the result is false.
                if (exception is InvocationTargetException) {
                    val cause = exception.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    qb.k_2.l(cause)
                } else {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", exception)
                }
            }
            return false
        }

        fun beginTraceSection(content: String) {
            var section = content
            // Trace.beginSection rejects names longer than 127 characters, so longer names are
            // cut. For example, a 200-character name keeps its first 127 characters.
            if (section.length > 0x7f) section = section.substring(0, 0x7f)
            Trace.beginSection(section)
        }

        /**
         * Little-endian bytes of [value], without a sign byte; empty for zero or less.
         */
        fun toLittleEndianBytes(value: BigInteger): ByteArray {
            val output = ArrayList<Byte>()
            var remaining = value
            // Takes the low 8 bits and then shifts right by 8 until nothing is left. For example,
            // 0x0102 gives [0x02, 0x01]. The loop never runs for zero or negative values, so they
            // give an empty array.
            while (remaining > BigInteger.ZERO) {
                val chunk = remaining.and(BigInteger.valueOf(0xffL)).toByte()
                output.add(chunk)
                remaining = remaining.shiftRight(8)
            }
            return output.toByteArray()
        }

        @JvmStatic
        fun getHubIcon(): y1.e_2 {
            val cached = AppUtils.hubIconCache
            // Later calls skip the path building and return the cached icon.
            if (cached != null) return cached
            val ib = y1.d_2("Outlined.Hub", false)
            val iconColor = s1.l0_2(s1.q_2.b)
            // The calls from here to the last pb.d() are fixed coordinates for the path handed to
            // y1.d_2.a below. Only the drawn shape depends on them.
            val pb = pm.f_2.o(21.0f, 6.5f)
            pb.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            pb.f(0.0f, 0.07f, 0.0f, 0.14f, 0.01f, 0.21f)
            pb.j(-2.03f, 0.68f)
            pb.f(-0.64f, -1.21f, -1.82f, -2.09f, -3.22f, -2.32f)
            pb.o(5.91f)
            pb.e(14.04f, 5.57f, 15.0f, 4.4f, 15.0f, 3.0f)
            pb.f(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            pb.l(9.0f, 1.34f, 9.0f, 3.0f)
            pb.f(0.0f, 1.4f, 0.96f, 2.57f, 2.25f, 2.91f)
            pb.p(2.16f)
            pb.f(-1.4f, 0.23f, -2.58f, 1.11f, -3.22f, 2.32f)
            pb.i(5.99f, 9.71f)
            pb.e(6.0f, 9.64f, 6.0f, 9.57f, 6.0f, 9.5f)
            pb.f(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
            pb.m(-3.0f, 1.34f, -3.0f, 3.0f)
            pb.m(1.34f, 3.0f, 3.0f, 3.0f)
            pb.f(1.06f, 0.0f, 1.98f, -0.55f, 2.52f, -1.37f)
            pb.j(2.03f, 0.68f)
            pb.f(-0.2f, 1.29f, 0.17f, 2.66f, 1.09f, 3.69f)
            pb.j(-1.41f, 1.77f)
            pb.e(6.85f, 17.09f, 6.44f, 17.0f, 6.0f, 17.0f)
            pb.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            pb.m(1.34f, 3.0f, 3.0f, 3.0f)
            pb.m(3.0f, -1.34f, 3.0f, -3.0f)
            pb.f(0.0f, -0.68f, -0.22f, -1.3f, -0.6f, -1.8f)
            pb.j(1.41f, -1.77f)
            pb.f(1.36f, 0.76f, 3.02f, 0.75f, 4.37f, 0.0f)
            pb.j(1.41f, 1.77f)
            pb.e(15.22f, 18.7f, 15.0f, 19.32f, 15.0f, 20.0f)
            pb.f(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
            pb.m(3.0f, -1.34f, 3.0f, -3.0f)
            pb.m(-1.34f, -3.0f, -3.0f, -3.0f)
            pb.f(-0.44f, 0.0f, -0.85f, 0.09f, -1.23f, 0.26f)
            pb.j(-1.41f, -1.77f)
            pb.f(0.93f, -1.04f, 1.29f, -2.4f, 1.09f, -3.69f)
            pb.j(2.03f, -0.68f)
            pb.f(0.53f, 0.82f, 1.46f, 1.37f, 2.52f, 1.37f)
            pb.f(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            pb.l(22.66f, 6.5f, 21.0f, 6.5f)
            pb.d()
            pb.k(3.0f, 10.5f)
            pb.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            pb.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            pb.m(1.0f, 0.45f, 1.0f, 1.0f)
            pb.e(4.0f, 10.05f, 3.55f, 10.5f, 3.0f, 10.5f)
            pb.d()
            pb.k(6.0f, 21.0f)
            pb.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            pb.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            pb.m(1.0f, 0.45f, 1.0f, 1.0f)
            pb.e(7.0f, 20.55f, 6.55f, 21.0f, 6.0f, 21.0f)
            pb.d()
            pb.k(11.0f, 3.0f)
            pb.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            pb.m(1.0f, 0.45f, 1.0f, 1.0f)
            pb.f(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            pb.l(11.0f, 3.55f, 11.0f, 3.0f)
            pb.d()
            pb.k(12.0f, 15.0f)
            pb.f(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f)
            pb.f(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
            pb.m(2.5f, 1.12f, 2.5f, 2.5f)
            pb.e(14.5f, 13.88f, 13.38f, 15.0f, 12.0f, 15.0f)
            pb.d()
            pb.k(18.0f, 19.0f)
            pb.f(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            pb.f(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
            pb.m(-1.0f, -0.45f, -1.0f, -1.0f)
            pb.e(17.0f, 19.45f, 17.45f, 19.0f, 18.0f, 19.0f)
            pb.d()
            pb.k(21.0f, 10.5f)
            pb.f(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            pb.f(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
            pb.m(1.0f, 0.45f, 1.0f, 1.0f)
            pb.e(22.0f, 10.05f, 21.55f, 10.5f, 21.0f, 10.5f)
            pb.d()
            y1.d_2.a(ib, pb.a, 0, iconColor)
            // The built icon is stored before it is returned, so the next call returns at the
            // cache check.
            return ib.b().also { AppUtils.hubIconCache = it }
        }

        fun buildNamespacedKey(scope: cl.c0_2, key: String): String {
            // The prefix comes from fm.b_2.b when yk.d_2.g finds a class id for the scope's name,
            // and from d8.n_2.g otherwise. Prefix "a.b" with key "k" gives "a.b.k".
            val fqName = em.e_2.g(scope).i()
            val classId = yk.d_2.g(fqName)
            val prefix: String = if (classId != null) {
                fm.b_2.b(classId).e()
            } else {
                d8.n_2.g(scope, ql.e_2.d)
            }
            return "$prefix.$key"
        }

        fun getShareIcon(): y1.e_2 {
            val cached = AppUtils.shareIconCache
            // Same lazy caching as getHubIcon, using shareIconCache.
            if (cached != null) return cached
            val ib = y1.d_2("Filled.Share", false)
            val iconColor = s1.l0_2(s1.q_2.b)
            val pi = pm.f_2.o(18.0f, 16.08f)
            pi.f(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            pi.i(8.91f, 12.7f)
            pi.f(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            pi.m(-0.04f, -0.47f, -0.09f, -0.7f)
            pi.j(7.05f, -4.11f)
            pi.f(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            pi.f(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            pi.m(-1.34f, -3.0f, -3.0f, -3.0f)
            pi.m(-3.0f, 1.34f, -3.0f, 3.0f)
            pi.f(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            pi.i(8.04f, 9.81f)
            pi.e(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            pi.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            pi.m(1.34f, 3.0f, 3.0f, 3.0f)
            pi.f(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            pi.j(7.12f, 4.16f)
            pi.f(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            pi.f(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            pi.f(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
            pi.m(-1.31f, -2.92f, -2.92f, -2.92f)
            pi.d()
            y1.d_2.a(ib, pi.a, 0, iconColor)
            return ib.b().also { AppUtils.shareIconCache = it }
        }

        fun findRegisteredComponent(ideComponent: n.a_2): il.o_2 {
            // An entry in the il.p_2.d map takes precedence, and zk.m.f is consulted only when the
            // lookup yields null.
            val registered = il.p_2.d[ideComponent] as il.o_2?
            if (registered != null) {
                return registered
            }
            return zk.m.f(ideComponent)
        }

        fun registerNamedSingleton(container: jp.a_2, instance: String, identifier: qk.d_2) {
            // The key joins the instance name and pp.a_2.a(identifier) with an underscore. For
            // example, instance "main" gives "main_" followed by that string. The same pair
            // therefore always maps to the same key.
            val key = instance + "_" + pp.a_2.a(identifier)
            val tkey = lp.a_2(key)
            q0_2.p(
                fp.a_2(
                    mp.a_2.c,
                    wj.k_2::class,
                    tkey,
                    ar.a_2(11, instance, identifier),
                    fp.b_2.Singleton
                ),
                container
            )
        }

        fun registerFactory(container: jp.a_2, factory: Class<*>, type: kk.l_2) {
            // The registration key is the wrapper's toString(), so two wrappers with equal string
            // forms get the same key.
            val wrapper = gg.a_2(factory, type)
            q0_2.p(
                fp.a_2(
                    mp.a_2.c,
                    gg.a_2::class,
                    lp.a_2(wrapper.toString()),
                    be.d_2(10, wrapper),
                    fp.b_2.Singleton
                ),
                container
            )
        }

        fun registerKeyedSingleton(container: jp.a_2, identifier: qk.d_2) {
            // The "key_" prefix keeps these keys in a different form from the instance-named keys
            // above, unless an instance is literally named "key".
            val key = lp.a_2("key_" + pp.a_2.a(identifier))
            q0_2.p(
                fp.a_2(
                    mp.a_2.c,
                    qk.d_2::class,
                    key,
                    be.d_2(9, identifier),
                    fp.b_2.Singleton
                ),
                container
            )
        }

        fun encodeSubstrateExtrinsic(
            publicKey: ByteArray,
            signatureMethodString: String,
            payload: PolkadotSignTransaction.TransactionPayload
        ): ByteArray? {
            // Despite their names, signatureBytes comes from payload.a and keyBytes from
            // signatureMethodString. Both go through hp.c_2.w, and their placement in the output
            // follows these names as they stand.
            val signatureBytes: ByteArray = hp.c_2.w(payload.a)
            val keyBytes: ByteArray = hp.c_2.w(signatureMethodString)
            // payload.l must parse as a decimal integer or parseInt throws. OR-ing 0x80 sets the
            // top bit of the version byte written before the data. For example, 4 becomes 0x84.
            val isMultiAddress: Int = Integer.parseInt(payload.l.toString()) or 0x80
            val nonceHex = payload.k ?: ""
            // An empty result from jg.n_2.m gives 0x01. A first code of 0x2a gives 0x00, 0x3c
            // gives 0x02 and anything else gives 0x01. If the call throws, a "0x"-prefixed
            // nonceHex gives 0x02 and any other value gives 0x01.
            val addressBytes: Int = try {
                val base58Address = jg.n_2.m(nonceHex.toByteArray(Charsets.UTF_8))
                if (base58Address.length == 0) 0x01
                else {
                    val dd = base58Address[0].code and 0xff
                    if (dd == 0x2a) 0x00
                    else if (dd == 0x3c) 0x02
                    else 0x01
                }
            } catch (e: Exception) {
                if (nonceHex.startsWith("0x")) 0x02 else 0x01
            }
            val malleabilityHex = payload.f ?: ""
            val malleabilityString = when {
                malleabilityHex.startsWith("0x") -> malleabilityHex.removePrefix("0x")
                else -> malleabilityHex
            }
            val malleabilityBytes = when {
                // A missing, empty or "00" value becomes a single zero byte instead of being
                // decoded.
                malleabilityString.length == 0 || malleabilityString == "00" -> byteArrayOf(0)
                else -> hp.c_2.w(malleabilityString)
            }
            val signatureHex = payload.g.toString().let {
                when {
                    it.startsWith("0x") -> it.removePrefix("0x")
                    else -> it
                }
            }
            // The value is parsed as base 16 and cut to one byte, so "0x01" gives 1 and "0x1ff"
            // keeps only 0xff. Non-hex text throws NumberFormatException.
            val signatureBytesWithHeader = byteArrayOf(signatureHex.toInt(16).toByte())
            val balanceStr = payload.h ?: "0"
            val balanceStrToClean = balanceStr.let {
                when {
                    it.startsWith("0x") -> it.removePrefix("0x")
                    else -> it
                }
            }
            // A null field defaults to "0", but an empty string after the prefix is removed makes
            // the BigInteger constructor throw.
            val value = BigInteger(balanceStrToClean, 16)
            // Compact encoding: single, two, four byte or big-integer mode
            val encodedNumber = when {
                // Worked cases: 5 becomes the single byte 0x14 (5 shifted left by 2). 100 becomes
                // 401 = 0x191, written as 0x91, 0x01.
                value < BigInteger.valueOf(64L) -> byteArrayOf((value.toInt() shl 2).toByte())
                value < BigInteger.valueOf(16384L) -> {
                    val adjg = value.toInt() shl 2 or 1
                    byteArrayOf(
                        (adjg and 0xFF).toByte(),
                        (adjg shr 8 and 0xFF).toByte()
                    )
                }
                // Values of 2^30 and above need at least 4 bytes, so payloadSize - 4 is never
                // negative. For example, 2^32 has 5 bytes, which gives the header (1 shl 2) or 3 =
                // 7. The 67-byte limit keeps that header within a single byte.
                value >= BigInteger.valueOf(1073741824L) -> {
                    val encoded = AppUtils.toLittleEndianBytes(value)
                    val payloadSize = encoded.size
                    if (payloadSize > 67) {
                        r_2.u("Compact encoding supports max 2^536-1")
                        return null
                    }
                    byteArrayOf((payloadSize - 4 shl 2 or 3).toByte(), *encoded)
                }
                else -> {
                    val adjg2 = value.toInt() shl 2 or 2
                    byteArrayOf(
                        (adjg2 and 0xFF).toByte(),
                        (adjg2 shr 8 and 0xFF).toByte(),
                        (adjg2 shr 16 and 0xFF).toByte(),
                        (adjg2 shr 24 and 0xFF).toByte()
                    )
                }
            }
            // When the bytes start with 05 03 and the third byte is non-zero, a zero byte is
            // inserted after the first two. For example, [05,03,07,09] becomes [05,03,00,07,09].
            val finalSignatureBytes = if (signatureBytes.size >= 3 &&
                signatureBytes[0] == 5.toByte() &&
                signatureBytes[1] == 3.toByte() &&
                signatureBytes[2] != 0.toByte()) {
                val bb = ByteBuffer.allocate(signatureBytes.size + 1)
                bb.put(signatureBytes[0])
                bb.put(signatureBytes[1])
                bb.put(0.toByte())
                bb.put(signatureBytes.sliceArray(2 until signatureBytes.size))
                bb.array()
            } else signatureBytes
            // Every part must fit in 1024 bytes, or put throws BufferOverflowException. The slice
            // at the end keeps only the bytes actually written.
            val finalBuffer = ByteBuffer.allocate(1024)
            // The write order here sets the byte layout: a zero byte, publicKey, the address byte,
            // keyBytes, the malleability bytes, the one-byte header, the compact number, another
            // zero byte and finally the signature bytes.
            finalBuffer.put(0.toByte())
            finalBuffer.put(publicKey)
            finalBuffer.put(addressBytes.toByte())
            finalBuffer.put(keyBytes)
            finalBuffer.put(malleabilityBytes)
            finalBuffer.put(signatureBytesWithHeader)
            finalBuffer.put(encodedNumber)
            finalBuffer.put(0.toByte())
            finalBuffer.put(finalSignatureBytes)
            val dataBytes = finalBuffer.array()
            val data = dataBytes.sliceArray(0 until finalBuffer.position())
            // Compact-encoded length prefix, counting the version byte
            val encodedValue = BigInteger.valueOf((data.size + 1).toString().toLong())
            val encodedDataLength = when {
                encodedValue < BigInteger.valueOf(64L) -> byteArrayOf(
                    (encodedValue.toInt() shl 2).toByte()
                )
                encodedValue < BigInteger.valueOf(16384L) -> byteArrayOf(
                    (encodedValue.toInt() shl 2 or 1 and 0xFF).toByte(),
                    (encodedValue.toInt() shr 6 and 0xFF).toByte()
                )
                encodedValue >= BigInteger.valueOf(1073741824L) -> {
                    val encoded = AppUtils.toLittleEndianBytes(encodedValue)
                    val payloadSize = encoded.size
                    if (payloadSize > 67) {
                        r_2.u("Compact encoding supports max 2^536-1")
                        return null
                    }
                    byteArrayOf((payloadSize - 4 shl 2 or 3).toByte(), *encoded)
                }
                else -> {
                    val adjg3 = encodedValue.toInt() shl 2 or 2
                    byteArrayOf(
                        (adjg3 and 0xFF).toByte(),
                        (adjg3 shr 8 and 0xFF).toByte(),
                        (adjg3 shr 16 and 0xFF).toByte(),
                        (adjg3 shr 24 and 0xFF).toByte()
                    )
                }
            }
            // The buffer is sized exactly to the parts, so the output is the length prefix, then
            // the version byte, then data.
            val result = ByteBuffer.allocate(encodedDataLength.size + 1 + data.size)
            result.put(encodedDataLength)
            result.put(isMultiAddress.toByte())
            result.put(data)
            val resultBytes = result.array()
            return resultBytes.sliceArray(0 until result.position())
        }

        /**
         * Blake2b-256 hash of the encoded transaction; "error" if hashing fails,
         * null if the address or the encoding fails.
         */
        fun computeTransactionHash(
            signResponse: PolkadotSignTransaction.SignatureResponse,
            extraInfo: PolkadotSignTransaction.RequestParams
        ): String? {
            val transactionPayload = extraInfo.b
            var transactionHash: String? = null
            try {
                // extraInfo.a is used first, then payload.k, then an empty string. Decoded keys
                // shorter than 33 bytes throw, and the outer catch turns that into null.
                val requestPubKeyHex = extraInfo.a ?: transactionPayload.k ?: ""
                val requestPubKeyBytes = zh.b_2.a(requestPubKeyHex)
                if (requestPubKeyBytes.size < 33) {
                    throw IllegalArgumentException("Too short to contain a public key")
                }
                val encoded = AppUtils.encodeSubstrateExtrinsic(
                    requestPubKeyBytes.sliceArray(1..32),
                    signResponse.b,
                    transactionPayload
                )
                try {
                    // The arguments are no key, a 32-byte digest, no salt and no personalisation,
                    // which gives Blake2b-256.
                    val blake = Blake2bDigest(null, 32, null, null)
                    blake.reset()
                    // A null result from encodeSubstrateExtrinsic makes encoded!! throw here, so
                    // the return value is "error". An exception thrown during encoding reaches the
                    // outer catch instead and leaves null.
                    blake.update(encoded!!, 0, encoded.size)
                    val hash = ByteArray(blake.getDigestSize())
                    blake.doFinal(hash, 0)
                    transactionHash = hp.c_2.e(hash)
                } catch (e: Exception) {
                    transactionHash = "error"
                }
            } catch (e: Exception) {
            }
            return transactionHash
        }

        fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) {
            // A range is valid only when 0 <= startIndex <= endIndex <= size. For (2, 5, 4) only
            // the bounds report is made, because of the return. For (3, 2, 4) only the order
            // report goes to r_2.u.
            if (startIndex < 0 || endIndex > size) {
                r_2.e(size, "startIndex: $startIndex, endIndex: $endIndex, size: ")
                return
            }
            if (startIndex > endIndex) r_2.u("startIndex: $startIndex > endIndex: $endIndex")
        }

        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // Same rules as checkStartEndIndex, with from/to wording in the messages.
            if (fromIndex < 0 || toIndex > size) {
                r_2.e(size, "fromIndex: $fromIndex, toIndex: $toIndex, size: ")
                return
            }
            if (fromIndex > toIndex) r_2.u("fromIndex: $fromIndex > toIndex: $toIndex")
        }

        fun getSelectionText(state: z2.y_2): u2.g_2 {
            val selection = state.b
            // The slice runs from u2.k0_2.e(selection) to u2.k0_2.d(selection) of the text in
            // state.a.
            return state.a
                .subSequence(
                    u2.k0_2.e(selection),
                    u2.k0_2.d(selection)
                )
        }

        fun isValidExpiry(expiry: Expiry): Boolean {
            // The comparison is strict, so an expiry equal to the current second already counts as
            // invalid.
            return expiry.seconds > Time.getCurrentTimeInSeconds()
        }

        fun getTextBefore(state: z2.y_2, maxChars: Int): u2.g_2 {
            val selection = state.b
            // The start is clamped at 0. For example, a selection position of 3 with maxChars 10
            // gives the slice [0, 3).
            val begin: Int = maxOf(0, u2.k0_2.e(selection) - maxChars)
            return state.a
                .subSequence(begin, u2.k0_2.e(selection))
        }

        fun isUserUnlocked2(context: Context): Boolean {
            // The service is asserted non-null. UserManager.isUserUnlocked exists only from API
            // 24.
            return context.getSystemService(UserManager::class.java)!!.isUserUnlocked
        }

        fun getTextAfter(state: z2.y_2, maxChars: Int): u2.g_2 {
            val selection = state.b
            // The end is clamped to the text length. For example, position 8 with maxChars 10 on
            // 12 characters gives [8, 12).
            val end = minOf(
                u2.k0_2.d(selection) + maxChars,
                state.a.Y.length
            )
            return state.a
                .subSequence(u2.k0_2.d(selection), end)
        }

        /**
         * This cache is filled lazily by isTraceEnabled below API 29.
         */
        var isTagEnabledMethod: Method? = null
        var traceTagApp: Long = 0
        @JvmStatic
        fun shareGroupInvite(context: Context, group: GroupInfo) {
            val inviteId = group.groupID
            val inviteUrl = "exampleapp://group/$inviteId"
            val groupName = group.groupName
            val shareText = StringBuilder()
            shareText.append("Join my Smile group \"$groupName\" on Example App!\n")
            // The member limit is the fixed number 10000, not a field of the group.
            shareText.append("Members: ${group.memberCount}/${10000}\n")
            val desc = group.introduction
            // The description line is added only when the introduction is non-empty. The invite
            // URL always follows a blank line.
            if (desc.length > 0) {
                shareText.append("$desc\n")
            }
            shareText.append("\n$inviteUrl")
            val shareSubject = "Join $groupName"
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString())
            val chooser = Intent.createChooser(shareIntent, shareSubject)
            // Without FLAG_ACTIVITY_NEW_TASK, startActivity fails when context is not an Activity,
            // so the flag lets any context start the chooser.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }
    }
}
