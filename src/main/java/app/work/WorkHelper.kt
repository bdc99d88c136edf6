/*
 * Stateless static helpers that turn integer codes into fixed names for network requirements and
 * work states, and sort states into blocked or finished ones. The rest each run a short fixed
 * sequence of arithmetic, string appends, map puts or path steps on the objects passed in, in
 * argument order, so that a caller needs only one call. No helper keeps state between calls.
 */
package app.work

import app.chat.render.NumericValue
import app.strings.StringCollector
import app.util.Headers
import app.values.IntValues
import com.veltefen.idocr.device.ChartDecoder
import com.veltefen.idocr.device.ChartEntry
import com.veltefen.idocr.device.FallbackProposalLogger
import com.veltefen.idocr.device.RequestEntry
import com.veltefen.idocr.device.VectorValue
import java.security.Key
import java.security.spec.KeySpec
import java.util.HashMap
import kotlin.jvm.internal.c0_2
import kotlin.jvm.internal.p_2
import qk.i_2

object WorkHelper {

    @JvmStatic
    fun networkTypeName(value: Int): String {
        // Unknown codes return the four-letter text "null", not a null reference, so 0 or 7 give
        // "null".
        return when (value) {
            2 -> "CONNECTED"
            1 -> "NOT_REQUIRED"
            4 -> "NOT_ROAMING"
            5 -> "METERED"
            3 -> "UNMETERED"
            6 -> "TEMPORARILY_UNMETERED"
            else -> "null"
        }
    }

    @JvmStatic
    fun stateName(value: Int): String {
        // As with network types, any code outside 1–6 yields the text "null".
        return when (value) {
            1 -> "ENQUEUED"
            2 -> "RUNNING"
            4 -> "FAILED"
            3 -> "SUCCEEDED"
            6 -> "CANCELLED"
            5 -> "BLOCKED"
            else -> "null"
        }
    }

    @JvmStatic
    fun isBlockedOrCancelled(state: Int): Boolean {
        // Only 5 and 6 (BLOCKED and CANCELLED in stateName) give true, while 1–4 and 7–9 give
        // false. Any other value, such as 0, throws NullPointerException instead of returning.
        return when (state) {
            1, 2,
            3, 4 -> false
            5, 6 -> true
            7, 8, 9 -> false
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun isFinishedState(state: Int): Boolean {
        // Finished means SUCCEEDED (3), FAILED (4) or CANCELLED (6). BLOCKED (5) is not finished,
        // although isBlockedOrCancelled reports it as true.
        return state == 6 ||
            state == 4 ||
            state == 3
    }

    @JvmStatic
    fun combineWithDecoder(
        first: Int,
        second: Int,
        decoder: ChartDecoder,
        third: Int,
        fourth: Int
    ): Int {
        // The first two values are summed before the transform, and fourth is added after it. For
        // example, (1, 2, d, 5, 10) gives d.transform(3, 5) + 10.
        return decoder.transform(first + second, third) + fourth
    }

    @JvmStatic
    fun combineWithCipherF(
        first: Int,
        second: Int,
        third: Int,
        decoder: ChartDecoder,
        fourth: Int,
        fifth: Int
    ): Int {
        // The three leading values are summed first, so (1, 2, 3, d, 4, 5) gives d.transform(6, 4)
        // + 5.
        return decoder.transform(first + second + third, fourth) + fifth
    }

    @JvmStatic
    fun combineWithCipherE(
        first: Int,
        second: Int,
        third: Int,
        entry: ChartEntry,
        fourth: Int,
        fifth: Int
    ): Int {
        return entry.transform(first + second + third, fourth) + fifth
    }

    @JvmStatic
    fun hashListScaled(list: List<*>, offset: Int, factor: Int): Int {
        // Uses Int arithmetic, so large hashes wrap silently. A hash of 7 with offset 3 and factor
        // 2 gives 20.
        return factor * (list.hashCode() + offset)
    }

    @JvmStatic
    fun combineLongs(left: Long, right: Long, base: Long, offset: Long): Long {
        // For example, 10 + 5 − 3 + 1 = 13. Long overflow wraps without an error.
        return left + right - base + offset
    }

    @JvmStatic
    fun combineFiveLongs(
        left: Long,
        right: Long,
        base: Long,
        subtract: Long,
        offset: Long
    ): Long {
        return left + right + base - subtract + offset
    }

    @JvmStatic
    fun parseString(value: String): FallbackProposalLogger {
        return FallbackProposalLogger(value).normalize()
    }

    @JvmStatic
    fun combineVectors(
        first: VectorValue,
        second: VectorValue,
        third: VectorValue
    ): VectorValue {
        // The additions start from first.copy() rather than from first itself.
        return first.copy().add(second).add(third)
    }

    @JvmStatic
    fun appendExceptionMessage(exception: Exception, builder: StringBuilder): String {
        // The returned string includes whatever the builder already held, and the builder stays
        // modified afterwards.
        builder.append(exception.toString())
        return builder.toString()
    }

    @JvmStatic
    fun buildKeySpecString(
        receiver: String,
        keySpec: KeySpec,
        suffix: String
    ): String {
        return StringBuilder(receiver)
            .append(keySpec)
            .append(suffix)
            .toString()
    }

    @JvmStatic
    fun appendKeyClass(key: Key, builder: StringBuilder, suffix: String): String {
        // Appending a Class uses its toString, which gives text like "class Name", not the key's
        // contents.
        val value = key.javaClass
        return builder.append(value)
            .append(suffix)
            .toString()
    }

    @JvmStatic
    fun appendSpecClass(keySpec: KeySpec, builder: StringBuilder, suffix: String): String {
        val value = keySpec.javaClass
        return builder.append(value)
            .append(suffix)
            .toString()
    }

    @JvmStatic
    fun createMovePath(x: Float, y: Float): Headers {
        return Headers(2).apply { moveTo(x, y) }
    }

    @JvmStatic
    fun createCurvePath(startX: Float, startY: Float, endX: Float, endY: Float): Headers {
        val headers = Headers(2)
        headers.moveTo(startX, startY)
        // Starts the path at the start point, then adds a quadTo taking only the end point.
        headers.quadTo(endX, endY)
        return headers
    }

    @JvmStatic
    fun multiplyChain(value: NumericValue, factor: NumericValue, addend: NumericValue): NumericValue {
        // The result depends on value only through value.zero(), to which factor and then addend
        // are added.
        return value.zero().add(factor).add(addend)
    }

    @JvmStatic
    fun createLazyReference(
        receiverClass: Class<*>,
        name: String,
        signature: String,
        options: Int,
        factory: c0_2
    ): i_2 {
        val reference = p_2(receiverClass, name, signature, options)
        // Packs the four descriptive arguments into one p_2 and returns whatever factory.e gives
        // for it.
        return factory.e(reference)
    }

    @JvmStatic
    fun putRequestEntry(code: Int, url: String, target: HashMap<String, Any>, key: String) {
        val entry = RequestEntry(code, url)
        // Overwrites any existing entry under the same key.
        target.put(key, entry)
    }

    @JvmStatic
    fun putTwoBoxedInts(
        firstValue: Int,
        target: HashMap<String, Any>,
        firstKey: String,
        secondValue: Int,
        secondKey: String
    ) {
        // Each int is boxed before insertion. If both keys are equal, the second value replaces
        // the first.
        val first = IntValues.box(firstValue)
        target.put(firstKey, first)
        val second = IntValues.box(secondValue)
        target.put(secondKey, second)
    }

    @JvmStatic
    fun appendFourStrings(
        builder: FallbackProposalLogger,
        first: String,
        second: String,
        third: String,
        fourth: String
    ) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    @JvmStatic
    fun drawQuadPath(
        drawer: Headers,
        controlX: Float,
        controlY: Float,
        endX: Float,
        endY: Float
    ) {
        // The line segment is added before the quad segment, and the path is closed last, so this
        // order shapes the outline.
        drawer.lineTo(controlX, controlY)
        drawer.quadTo(endX, endY)
        drawer.close()
    }

    @JvmStatic
    fun addFourStrings(
        collector: StringCollector,
        first: String,
        second: String,
        third: String,
        fourth: String
    ) {
        collector.add(first)
        collector.add(second)
        collector.add(third)
        collector.add(fourth)
    }

    @JvmStatic
    fun multiplyAddLongs(
        multiplicand: Long,
        multiplier: Long,
        base: Long,
        offset: Long
    ): Long {
        // For example, base 100 with 3 × 4 and offset 1 gives 113. Long overflow wraps silently.
        return base + multiplicand * multiplier + offset
    }

    @JvmStatic
    fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Headers {
        val headers = Headers(2)
        headers.moveTo(startX, startY)
        // Builds a single straight segment from the start point to the end point.
        headers.lineTo(endX, endY)
        return headers
    }

    @JvmStatic
    fun appendLinePath(
        drawer: Headers,
        firstX: Float,
        firstY: Float,
        secondX: Float,
        secondY: Float
    ) {
        // Adds two quadTo segments and then closes the path. No lineTo is issued here.
        drawer.quadTo(firstX, firstY)
        drawer.quadTo(secondX, secondY)
        drawer.close()
    }
}
