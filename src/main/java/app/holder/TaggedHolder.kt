/*
 * Holds one payload in value, and the integer type records which kind of object was stored there.
 * Most methods cast value to the one kind they expect, so calling a method on an instance built
 * for another kind throws ClassCastException. The notification readers all go through getString on
 * a copied Bundle, and the integer, boolean, JSON and localization readers build on it, logging
 * and returning null on bad input. Other methods are one-line interface callbacks: counting down a
 * latch, completing a pending call, forwarding wallet events to a view model, converting a JSON
 * body, looking up annotations, tracking pointer changes and correcting codewords in place.
 */
package app.holder

import android.content.res.Resources
import android.graphics.Color
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.work.impl.WorkDatabase_Impl
import com.valtatix.walletkit.client.WalletKit
import d2.t_2
import app.im.t0
import util.cache.w0_2
import hg.v_2
import walletmodel.VerifyRequest as y_2
import j2.h0_2
import j2.y1_2
import j8.f0_2
import j8.g0_2
import app.lambda.w_2
import kn.m0_2
import kn.o0_2
import kn.z_2
import org.json.JSONArray
import org.json.JSONException
import app.drawable.y0_2
import s1.a0_2
import s1.j0_2
import app.wallet3.u_2
import app.walletconnect.ui.ErrorResult
import app.walletconnect.ui.WalletConnectViewModel
import scroll.drag.i1_2
import zk.c0_2
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.MissingFormatArgumentException
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Matcher

/**
 * Shared holder whose [value] is interpreted according to [type]; each group of methods
 * only works for the kind of value stored by the matching constructor.
 */
open class TaggedHolder : a0.b_2, xi.c_2, et.h_2, et.m, ga.g_2, ga.f_2, ga.d_2, ab.s_2, w0_2,
                    WalletKit.WalletDelegate, u8.b_2, f0_2, jm.f_2, j0_2, mm.n_2 {

    /**
     * Kind code for value, set by every constructor (e.g. 7 for a Bundle copy, 13 for a latch, 19
     * for an annotation map); within this class only the type constructor and toString branch on
     * it.
     */
    @JvmField
    var type: Int = 0

    /**
     * Single payload, cast without checks by each method, so its runtime class must match what the
     * constructor for type stored; it stays null after the (type, flag) constructor.
     */
    @JvmField
    var value: Any? = null

    /**
     * Type 23: the task runner, the four timeouts, the ping interval, both flags and routes go
     * into kn.m, and value receives the pn.s_2 built from the idle limit, keep-alive duration,
     * unit and those settings.
     */
    constructor(
        maxIdleConnections: Int = 5,
        keepAliveDuration: Long = 5L,
        timeUnit: TimeUnit = TimeUnit.MINUTES,
        taskRunner: on.d_2 = on.d_2.l,
        readTimeout: Int = 10000,
        writeTimeout: Int = 10000,
        connectTimeout: Int = 10000,
        socketTimeout: Int = 10000,
        pingInterval: Int = 10000,
        retryOnFailure: Boolean = true,
        fastFallback: Boolean = true,
        routes: y0_2 = y0_2(5)
    ) {
        type = 23
        val connectionSettings = kn.m(
            taskRunner,
            readTimeout,
            writeTimeout,
            connectTimeout,
            socketTimeout,
            pingInterval,
            retryOnFailure,
            fastFallback,
            routes
        )
        value = pn.s_2(taskRunner, maxIdleConnections, keepAliveDuration, timeUnit, pn.e_2.a, connectionSettings)
    }

    /**
     * Only type is stored; value stays null, so only the null-tolerant paths work: a returns null,
     * size returns 0, and toString for type 19 prints "[null]".
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Type 0 keeps the work database itself as value.
     */
    constructor(db: WorkDatabase_Impl) {
        type = 0
        value = db
        DatabaseAdapter(db, 3)
    }

    constructor(matcher: Matcher) {
        type = 2
        value = matcher
    }

    /**
     * Type 12 stores only the adapter; b later reads response bodies through it.
     */
    constructor(gson: uc.d_2, adapter: uc.k_2) {
        type = 12
        value = adapter
    }

    /**
     * General form: the caller must pair type with a matching value, as mergeAnnotations does with
     * 19 and a HashMap keyed by annotation class.
     */
    constructor(type: Int, value: Any?) {
        this.type = type
        this.value = value
    }

    /**
     * Stores a copy, so later changes to the caller's Bundle do not change what the notification
     * getters read.
     */
    constructor(data: Bundle) {
        type = 7
        value = Bundle(data)
    }

    constructor(view: TextView) {
        type = 27
        value = m4.g_2(view)
    }

    /**
     * Delegates with on.d_2.l as task runner; all timeouts default to 10000, both flags to true
     * and routes to y0_2(5).
     */
    constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit) :
        this(maxIdleConnections, keepAliveDuration, timeUnit, on.d_2.l)

    constructor(type: Int) {
        // Type 13 gets a latch of count 1, so the first of d, g or onSuccess releases waiters; 14
        // a concurrent map with initial capacity 16; 18 the set used by add, remove and toString;
        // 25 the Vector for addElement; any other code gets the t.p_2 that produce uses as its
        // per-pointer store.
        this.type = type
        when (type) {
            13 -> value = CountDownLatch(1)
            14 -> value = ConcurrentHashMap<Any, Any>(16)
            18 -> value = y1_2(j2.f_2.b)
            25 -> value = Vector<Any?>()
            else -> value = t.p_2(null)
        }
    }

    companion object {
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // The literal comes first, so a missing key (null) yields false; the second lookup
            // turns "gcm.n.e" into "gcm.notification.e", the same remapping getString uses.
            return "1" == bundle.getString("gcm.n.e")
                || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /** Merges two annotation holders; annotations of [primary] win over those of [secondary]. */
        @JvmStatic
        fun mergeAnnotations(primary: TaggedHolder?, secondary: TaggedHolder?): TaggedHolder? {
            // If primary's map is null or empty, secondary is returned as is; if secondary is null
            // or empty, primary is returned unchanged, and only when both have entries is a new
            // type 19 holder built.
            var result = primary
            if (result != null) {
                val primaryMap = result.value as HashMap<*, *>?
                if (primaryMap != null && !primaryMap.isEmpty()) {
                    if (secondary != null) {
                        val secondaryMap = secondary.value as HashMap<*, *>?
                        if (secondaryMap != null && !secondaryMap.isEmpty()) {
                            // Keys are the annotation classes of the values, not the maps'
                            // original keys, which is the form that a looks up.
                            val merged = HashMap<Class<*>, Annotation>()
                            // Secondary is copied first and primary second, so primary overwrites
                            // any shared class: primary {A:a1} and secondary {A:a2, B:b} give
                            // {A:a1, B:b}.
                            for (annotation in (secondary.value as HashMap<*, Annotation>).values) {
                                merged[annotation.annotationClass.java] = annotation
                            }
                            for (annotation in (result.value as HashMap<*, Annotation>).values) {
                                merged[annotation.annotationClass.java] = annotation
                            }
                            result = TaggedHolder(19, merged)
                        }
                    }
                    return result
                }
            }
            return secondary
        }

        @JvmStatic
        fun userFriendlyKey(key: String): String {
            // Drops the six-character short prefix for log text only: "gcm.n.title" becomes
            // "title", other keys pass through.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }

    fun getVibrateTimings(): LongArray? {
        val rawVibrateTimings = getJSONArray("gcm.n.vibrate_timings") ?: return null
        try {
            // Arrays with zero or one entry are rejected by throwing into the shared catch, so
            // they get the same warning and null result as malformed content.
            if (rawVibrateTimings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val len = rawVibrateTimings.length()
            val vibrateTimings = LongArray(len)
            for (i in 0 until len) {
                // optLong yields 0 for entries that cannot be read as numbers, so ["100","x"]
                // gives [100, 0] rather than an error.
                vibrateTimings[i] = rawVibrateTimings.optLong(i)
            }
            return vibrateTimings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + rawVibrateTimings + ". Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                "NotificationParams",
                "User defined vibrateTimings is invalid: " + rawVibrateTimings + ". Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /** Copy of the data bundle that keeps only the analytics keys and "from". */
    fun analyticsParams(): Bundle {
        val toRead = value as Bundle
        // Removal happens on the copy while iterating the original's key set, which leaves the
        // stored bundle intact and avoids changing the set being iterated; {google.c.a.e, from,
        // gcm.n.title} keeps the first two.
        val filteredBundle = Bundle(toRead)
        for (key in toRead.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredBundle.remove(key)
            }
        }
        return filteredBundle
    }

    /**
     * Builds the changes for the pointers of [event] against the previously stored pointer
     * data, then updates that data for pointers that are still down.
     */
    fun produce(event: DispatchHolder, positionCalculator: w_2): a5.f_2 {
        // The stored map keeps, per pointer id, the time, position and down state from the last
        // event in which that pointer was down.
        val previousPointerData = value as t.p_2
        val pointers = event.state as List<*>
        val changes = t.p_2(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val pointer = pointers[i] as t_2
            val id = pointer.a
            val previous = previousPointerData.b(id) as d2.s_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // For an id with no stored entry, the previous time and position are copied from the
            // pointer itself and previousDown is false, so a new pointer reports no movement.
            if (previous == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                previousTime = previous.a
                previousDown = previous.c
                // A stored position is passed through positionCalculator.F before use, while the
                // current position is taken straight from the pointer.
                previousPosition = positionCalculator.F(previous.b)
            }
            changes.d(
                pointer.a, d2.r_2(
                    pointer.a,
                    pointer.b,
                    pointer.d,
                    pointer.e,
                    pointer.f,
                    previousTime,
                    previousPosition,
                    previousDown,
                    pointer.g,
                    pointer.i,
                    pointer.j,
                    pointer.k
                )
            )
            val down = pointer.e
            // Pointers still down are saved for the next call; released ones are erased, so a
            // later press with the same id starts again from the no-history case.
            if (down) {
                previousPointerData.d(id, d2.s_2(pointer.b, pointer.c, down))
            } else {
                previousPointerData.e(id)
            }
        }
        return a5.f_2(changes, event)
    }

    fun remove(node: h0_2): Boolean {
        // When node.G() is false the message goes to g2.a_2.b first; removal from the stored set
        // follows whenever that call returns.
        if (!node.G()) {
            g2.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        return (value as y1_2).remove(node)
    }

    override fun a(c: Class<*>): Annotation? {
        // Null map or no entry for c both give null; keys are classes, matching the merged maps
        // that mergeAnnotations builds.
        val map = value as HashMap<*, *>? ?: return null
        return map[c] as Annotation?
    }

    override fun apply(o: Any?): Any? {
        // The single argument is wrapped in a one-element array before being passed to apply on
        // field Z.
        return (value as cj.d_2).Z.apply(arrayOf<Any?>(o))
    }

    override fun b(o: Any?): Any? {
        val body = o as o0_2
        var reader = body.W
        // The reader is cached on body.W, so a body read twice reuses it; the charset comes from
        // the content type, falling back to ym.a_2.a when there is none or it names none.
        if (reader == null) {
            val source = body.U()
            val contentType = body.t()
            var charset: Charset? = null
            if (contentType != null) {
                charset = z_2.a(contentType)
            }
            if (charset == null) {
                charset = ym.a_2.a
            }
            reader = m0_2(source, charset)
            body.W = reader
        }
        val jsonReader = cd.b_2(reader)
        // Y is cleared on the reader before the stored adapter reads the one value.
        jsonReader.Y = false
        val result: Any?
        try {
            result = (value as uc.k_2).a(jsonReader)
            // Any q0 result other than 10 after the read raises the "not fully consumed" error, so
            // trailing content fails the whole conversion.
            if (jsonReader.q0() != 10) {
                throw uc.g_2("JSON document was not fully consumed.", 13)
            }
        } finally {
            // The body is closed whether the read succeeds, the adapter throws or the
            // trailing-content check throws.
            body.close()
        }
        return result
    }

    override fun c(scope: i1_2, offset: Float, velocity: Float, onProgress: kk.l_2, continuation: a0.g_2): Any? {
        // Starts from 0.0f with the given velocity via w.d_2.b and the stored value; the
        // suspension marker is passed back unchanged so the caller suspends, otherwise the result
        // is cast.
        val result = a0.l_2.a(scope, offset, w.d_2.b(0.0f, velocity, 28), value as u_2, onProgress, continuation)
        if (result === ck.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return result as a0.a_2
    }

    /**
     * d, g and onSuccess all count down the type 13 latch, so success and failure release waiters
     * the same way; further calls once it reaches zero have no effect.
     */
    override fun d() {
        (value as CountDownLatch).countDown()
    }

    override fun e(size: Long, layoutDirection: g3.m, density: g3.c_2): s1.f0_2 {
        return a0_2(value as s1.g_2)
    }

    /**
     * f completes the pending et.j_2 with the response, and m completes it exceptionally with the
     * failure.
     */
    override fun f(call: et.e_2, response: t0) {
        (value as et.j_2).complete(response)
    }

    override fun g(exception: Exception) {
        (value as CountDownLatch).countDown()
    }

    override fun get(): String {
        // Reads field i of the stored object as hb.b_2 and returns its service name.
        return ((value as hb.a_2).i as hb.b_2).serviceName()
    }

    override fun h(request: j8.g_2): Any? {
        return (value as g0_2).a0.n0(request)
    }

    fun add(node: h0_2) {
        if (!node.G()) {
            g2.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (value as y1_2).add(node)
    }

    fun addElement(element: ls.b_2) {
        (value as Vector<Any?>).addElement(element)
    }

    /**
     * Reed-Solomon decoding of [received] with [twoS] error-correction codewords; corrects
     * [received] in place and returns the number of corrected errors.
     */
    @Throws(jd.c_2::class)
    fun decode(twoS: Int, received: IntArray): Int {
        // poly is received with leading zeros stripped, e.g. [0,0,5,3] becomes [5,3] and all zeros
        // become [0]; received keeps its full length because corrections are placed counting back
        // from its end.
        var poly = received
        val galoisField = value as jd.a_2
        if (received.size != 0) {
            val length = received.size
            if (length > 1 && received[0] == 0) {
                var firstNonZero = 1
                while (firstNonZero < length && received[firstNonZero] == 0) {
                    firstNonZero++
                }
                if (firstNonZero == length) {
                    poly = intArrayOf(0)
                } else {
                    val trimmedLength = length - firstNonZero
                    poly = IntArray(trimmedLength)
                    System.arraycopy(received, firstNonZero, poly, 0, trimmedLength)
                }
            }
            // One value per i from 0 to twoS-1, stored in reverse so index 0 holds the one for i =
            // twoS-1; the point is read from galoisField.a at offset g+i.
            val syndromeCoefficients = IntArray(twoS)
            var noError = true
            for (i in 0 until twoS) {
                val exponent = galoisField.g + i
                val point = galoisField.a[exponent]
                var evaluation: Int
                // At point 0 only the last coefficient counts; at point 1 every term becomes its
                // coefficient, so the sum is the xor of all of them ([5,3] gives 6); otherwise
                // Horner's scheme folds left to right.
                if (point == 0) {
                    evaluation = poly[poly.size - 1]
                } else if (point == 1) {
                    val polySize = poly.size
                    evaluation = 0
                    for (j in 0 until polySize) {
                        val coefficient = poly[j]
                        val defaultField = jd.a_2.h
                        evaluation = evaluation xor coefficient
                    }
                } else {
                    evaluation = poly[0]
                    val polySize = poly.size
                    for (j in 1 until polySize) {
                        evaluation = galoisField.c(point, evaluation) xor poly[j]
                    }
                }
                syndromeCoefficients[twoS - 1 - i] = evaluation
                if (evaluation != 0) {
                    noError = false
                }
            }
            // All values zero means nothing to fix: received is left untouched and 0 is returned.
            if (noError) {
                return 0
            }
            var remainder = jd.b_2(galoisField, syndromeCoefficients)
            var rLast = galoisField.a(twoS, 1)
            val zero = galoisField.c
            // After this swap rLast has the smaller d(), so it serves as the divisor in the first
            // round.
            if (rLast.d() >= remainder.d()) {
                val swap = rLast
                rLast = remainder
                remainder = swap
            }
            var tPoly = galoisField.d
            var tLastPoly = zero
            // The loop stops once twice rLast.d() falls below twoS; with twoS 4 it stops when
            // rLast.d() is 1 or less.
            while (rLast.d() * 2 >= twoS) {
                if (rLast.e()) {
                    throw jd.c_2("r_{i-1} was zero")
                }
                val leadingInverse = galoisField.b(rLast.c(rLast.d()))
                var quotient = zero
                // Long division: each pass subtracts a copy of rLast scaled by the
                // leading-coefficient ratio and shifted by degreeDiff, and adds the same term to
                // quotient.
                while (remainder.d() >= rLast.d() && !remainder.e()) {
                    val degreeDiff = remainder.d() - rLast.d()
                    val scale = galoisField.c(remainder.c(remainder.d()), leadingInverse)
                    quotient = quotient.a(galoisField.a(degreeDiff, scale))
                    remainder = remainder.a(rLast.h(degreeDiff, scale))
                }
                val nextT = quotient.g(tPoly).a(tLastPoly)
                // If the division did not lower remainder.d() below rLast.d(), the failure is
                // reported through a5.o_2.o and 0 is returned with received unchanged.
                if (remainder.d() >= rLast.d()) {
                    a5.o_2.o("Division algorithm failed to reduce polynomial? r: ", remainder, ", rLast: ", rLast)
                    return 0
                }
                // Rotation: rLast becomes the next dividend, the fresh remainder becomes the next
                // divisor, and the t pair shifts by one.
                val swap = remainder
                remainder = rLast
                rLast = swap
                tLastPoly = tPoly
                tPoly = nextT
            }
            val sigmaTildeAtZero = tPoly.c(0)
            // Both results are scaled by the inverse of tPoly's constant term, which is undefined
            // when that term is 0, hence the throw.
            if (sigmaTildeAtZero == 0) {
                throw jd.c_2("sigmaTilde(0) was zero")
            }
            val inverse = galoisField.b(sigmaTildeAtZero)
            val polys = arrayOf(tPoly.f(inverse), rLast.f(inverse))
            val sigma = polys[0]
            val omega = polys[1]
            val numErrors = sigma.d()
            val errorLocations: IntArray
            // With one error its location is read directly as sigma.c(1); otherwise every
            // candidate from 1 up to galoisField.e is tried and the search stops once numErrors
            // roots have been found.
            if (numErrors == 1) {
                errorLocations = intArrayOf(sigma.c(1))
            } else {
                errorLocations = IntArray(numErrors)
                var found = 0
                var candidate = 1
                while (candidate < galoisField.e && found < numErrors) {
                    if (sigma.b(candidate) == 0) {
                        errorLocations[found] = galoisField.b(candidate)
                        found++
                    }
                    candidate++
                }
                // Fewer roots than sigma.d() means the locations cannot be trusted, so decoding
                // fails rather than applying partial fixes.
                if (found != numErrors) {
                    throw jd.c_2("Error locator degree does not match number of roots")
                }
            }
            val locationCount = errorLocations.size
            val errorMagnitudes = IntArray(locationCount)
            for (i in 0 until locationCount) {
                val locationInverse = galoisField.b(errorLocations[i])
                var denominator = 1
                for (j in 0 until locationCount) {
                    if (i != j) {
                        val term = galoisField.c(errorLocations[j], locationInverse)
                        // The conditional flips bit 0 of term (6 becomes 7, 7 becomes 6) before it
                        // is multiplied into the product over all other locations.
                        denominator = galoisField.c(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                    }
                }
                // Magnitude is omega at the inverse location divided by that product; when
                // galoisField.g is nonzero it is also multiplied by the inverse location.
                val magnitude = galoisField.c(omega.b(locationInverse), galoisField.b(denominator))
                errorMagnitudes[i] = magnitude
                if (galoisField.g != 0) {
                    errorMagnitudes[i] = galoisField.c(magnitude, locationInverse)
                }
            }
            var index = 0
            while (index < errorLocations.size) {
                val lastIndex = received.size - 1
                val location = errorLocations[index]
                if (location != 0) {
                    // Position counts back from the end of the unstripped received using the
                    // galoisField.b table: size 10 and a table value of 3 give index 6; a negative
                    // index throws.
                    val position = lastIndex - galoisField.b[location]
                    if (position < 0) {
                        throw jd.c_2("Bad error location")
                    }
                    received[position] = received[position] xor errorMagnitudes[index]
                    index++
                    continue
                }
                // A zero location calls io.g_2.u and returns 0; corrections already applied at
                // earlier indices remain in received.
                io.g_2.u()
                return 0
            }
            // Returns how many positions were corrected in place.
            return errorLocations.size
        }
        // Empty input skips decoding: io.g_2.u is called and 0 is returned.
        io.g_2.u()
        return 0
    }

    fun writeByte(b: Byte) {
        (value as Parcel).writeByte(b)
    }

    override fun lock() {
        (value as ReentrantLock).lock()
    }

    override fun m(call: et.e_2, throwable: Throwable) {
        (value as et.j_2).completeExceptionally(throwable)
    }

    fun writeFloat(f: Float) {
        (value as Parcel).writeFloat(f)
    }

    override fun o(classId: xl.b_2): jm.e_2? {
        // Collects into a list the package fragments for classId.g(), then returns the first
        // non-null result from the km.d_2 fragments; other fragment kinds are skipped and no match
        // gives null.
        val packageFragmentProvider = value as c0_2
        val packageName = classId.g()
        val fragments = ArrayList<zk.a0_2>()
        packageFragmentProvider.b(packageName, fragments)
        for (fragment in fragments) {
            if (fragment is km.d_2) {
                val data = fragment.f0.o(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    /**
     * Connection state changes are deliberately not forwarded to the view model.
     */
    override fun onConnectionStateChange(state: hg.b_2) {
    }

    override fun onError(error: hg.c_2) {
        val viewModel = value as WalletConnectViewModel
        val throwable = error.throwable
        Log.e("WalletConnect", "WC delegate error: " + throwable.message, throwable)
        // Emitted without suspending; a null message falls back to "WC error" so the event always
        // carries text.
        viewModel._events.tryEmit(ErrorResult(throwable.message ?: "WC error"))
    }

    override fun onProposalExpired(proposal: hg.d_2) {
        val viewModel = value as WalletConnectViewModel
        val current = viewModel._proposal.value
        // Clears the pending proposal only when it is the one that expired.
        if (current?.pairingTopic == proposal.pairingTopic) {
            viewModel._proposal.value = null
        }
    }

    override fun onRequestExpired(request: hg.e_2) {
        val viewModel = value as WalletConnectViewModel
        val current = viewModel._signingRequest.value
        // Clears the pending request only when it is the one that expired.
        if (current != null && current.request.id == request.id) {
            viewModel._signingRequest.value = null
        }
    }

    /**
     * Deletion, extension, settle and update responses all just reload the session list from the
     * view model.
     */
    override fun onSessionDelete(sessionDelete: hg.r_2) {
        (value as WalletConnectViewModel).refreshSessions()
    }

    override fun onSessionExtend(session: hg.o_2) {
        (value as WalletConnectViewModel).refreshSessions()
    }

    override fun onSessionProposal(proposal: hg.s_2, verifyContext: y_2) {
        val viewModel = value as WalletConnectViewModel
        // verifyContext is set before the proposal, so anything reacting to the new proposal
        // already sees its matching context; onSessionRequest keeps the same order.
        viewModel.verifyContext.value = verifyContext
        viewModel._proposal.value = proposal
    }

    override fun onSessionRequest(request: hg.u_2, verifyContext: y_2) {
        val viewModel = value as WalletConnectViewModel
        viewModel.verifyContext.value = verifyContext
        viewModel._signingRequest.value = request
    }

    override fun onSessionSettleResponse(response: hg.w_2) {
        (value as WalletConnectViewModel).refreshSessions()
    }

    override fun onSessionUpdateResponse(response: v_2) {
        (value as WalletConnectViewModel).refreshSessions()
    }

    override fun onSuccess(o: Any?) {
        (value as CountDownLatch).countDown()
    }

    /** Writes a unit code (0 unspecified, 1 first unit, 2 second unit) and, if specified, the value. */
    fun writeTextUnit(textUnit: Long) {
        // The byte is 0 when unitType equals 0L, 1 or 2 when it equals one of the two constants,
        // and stays 0 for any other value.
        val unitType = g3.o_2.b(textUnit)
        val unspecified = g3.p_2.a(unitType, 0L)
        var code = 0
        if (!unspecified) {
            if (g3.p_2.a(unitType, 4294967296L)) {
                code = 1
            } else if (g3.p_2.a(unitType, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        // The float follows whenever the unit type is not 0L, so a reader must apply the same test
        // to know whether a float comes next.
        if (!g3.p_2.a(g3.o_2.b(textUnit), 0L)) {
            writeFloat(g3.o_2.c(textUnit))
        }
    }

    fun findKotlinClass(classId: xl.b_2, metadataVersion: wl.f_2): p.k_2? {
        // Nested names become binary names, e.g. package a.b with Outer.Inner gives
        // "a.b.Outer$Inner"; the package prefix is skipped when classId.g().d() is true.
        var className = classId.h().b().replace('.', '$')
        if (!classId.g().d()) {
            className = "${classId.g()}.$className"
        }
        val classLoader = value as ClassLoader
        var result: p.k_2? = null
        var loadedClass: Class<*>? = null
        try {
            // initialize=false loads the class without running its static initializers.
            loadedClass = Class.forName(className, false, classLoader)
        } catch (e: ClassNotFoundException) {
            // not loadable: no class is returned
        }
        // Null is returned both when the class cannot be found and when a.a_2.h gives nothing for
        // it.
        if (loadedClass != null) {
            val binaryClass = a.a_2.h(loadedClass)
            if (binaryClass != null) {
                result = p.k_2(binaryClass)
            }
        }
        return result
    }

    fun getBoolean(key: String): Boolean {
        val payload = getString(key)
        // True for "1" or for "true" in any letter case; a missing key gives false.
        return "1" == payload || java.lang.Boolean.parseBoolean(payload)
    }

    fun getInteger(key: String): Int? {
        val intString = getString(key)
        // Absent or empty values give null without a warning; "12" gives 12, while "1.5" logs a
        // warning and gives null.
        if (!TextUtils.isEmpty(intString)) {
            try {
                return Integer.parseInt(intString)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + userFriendlyKey(key) + "(" + intString + ") into an int"
                )
                return null
            }
        }
        return null
    }

    override fun size(): Int {
        // A holder with no map counts as empty.
        val map = value as HashMap<*, *>? ?: return 0
        return map.size
    }

    fun getJSONArray(key: String): JSONArray? {
        val jsonArrayString = getString(key)
        // Absent or empty gives null silently; malformed JSON logs a warning and gives null, so
        // callers cannot tell the two cases apart.
        if (!TextUtils.isEmpty(jsonArrayString)) {
            try {
                return JSONArray(jsonArrayString)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + userFriendlyKey(key) + ": " + jsonArrayString + ", falling back to default"
                )
                return null
            }
        }
        return null
    }

    override fun toString(): String {
        when (type) {
            16 -> {
                val from = (value as hb.i1_2?).toString()
                // 19 is the length of the fixed text: 17 characters of "stopping({from = " plus 2
                // of "})".
                val capacity = from.length + 19
                return StringBuilder(capacity).append("stopping({from = ").append(from).append("})").toString()
            }
            18 -> return (value as y1_2).toString()
            19 -> {
                val map = value as HashMap<*, *>?
                return if (map == null) "[null]" else map.toString()
            }
            else -> return super.toString()
        }
    }

    fun getLightSettings(): IntArray? {
        val rawLightSettings = getJSONArray("gcm.n.light_settings") ?: return null
        val lightSettings = IntArray(3)
        try {
            // Exactly three entries are required: a color string followed by two numbers, each
            // read with optInt, which gives 0 for a non-numeric entry.
            if (rawLightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            // parseColor throws IllegalArgumentException for an unknown color string, which the
            // second catch logs; ["#FF0000",100,200] gives [0xFFFF0000,100,200].
            val parsedColor = Color.parseColor(rawLightSettings.optString(0))
            if (parsedColor == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettings[0] = parsedColor
            lightSettings[1] = rawLightSettings.optInt(1)
            lightSettings[2] = rawLightSettings.optInt(2)
            return lightSettings
        } catch (e: JSONException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + rawLightSettings + ". Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                "NotificationParams",
                "LightSettings is invalid: " + rawLightSettings + ". " + e.message + ". Skipping setting LightSettings"
            )
        }
        return null
    }

    override fun unlock() {
        (value as ReentrantLock).unlock()
    }

    fun getLocalizationArgs(key: String): Array<out Any?>? {
        // Reads "<key>_loc_args", which getString can still remap to the long prefix; each entry
        // is converted to its string form.
        val rawArgs = getJSONArray(key + "_loc_args") ?: return null
        val length = rawArgs.length()
        val args = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            args[i] = rawArgs.optString(i)
        }
        return args
    }

    fun getLocalizationResourceKey(key: String): String? {
        return getString(key + "_loc_key")
    }

    fun getEventTime(): Long? {
        val longString = getString("gcm.n.event_time")
        // Same parsing as getInteger, but for a Long read from the fixed event-time key.
        if (!TextUtils.isEmpty(longString)) {
            try {
                return java.lang.Long.parseLong(longString)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + userFriendlyKey("gcm.n.event_time") + "(" + longString + ") into a long"
                )
                return null
            }
        }
        return null
    }

    /** Returns the plain value for [key], or else the string resource named by its localization key. */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val localizedString = getString(key)
        if (!TextUtils.isEmpty(localizedString)) {
            return localizedString
        }
        val locKey = getLocalizationResourceKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        // The localization key is resolved as a string resource name in packageName; an id of 0
        // means no such resource.
        val resourceId = resources.getIdentifier(locKey, "string", packageName)
        if (resourceId == 0) {
            Log.w(
                "NotificationParams",
                userFriendlyKey(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
            )
            return null
        }
        // With no argument array the resource is returned as is; otherwise it is formatted, and
        // too few arguments for its placeholders yields null rather than partly formatted text.
        val args = getLocalizationArgs(key) ?: return resources.getString(resourceId)
        try {
            return resources.getString(resourceId, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(
                    args
                ) + " Default value will be used.", e
            )
            return null
        }
    }

    /** Reads [key], falling back to the "gcm.notification." form of a missing "gcm.n." key. */
    fun getString(key: String): String? {
        var lookupKey = key
        val bundle: BaseBundle = value as Bundle
        // The fallback applies only when the key is missing and has the short prefix; if the long
        // form is also missing, the original key is read and null results.
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val alternateKey: String
            if (!lookupKey.startsWith("gcm.n.")) {
                alternateKey = lookupKey
            } else {
                alternateKey = lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                lookupKey = alternateKey
            }
        }
        return bundle.getString(lookupKey)
    }
}
