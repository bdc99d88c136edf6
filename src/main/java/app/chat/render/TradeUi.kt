/*
 * Combines index stepping built on two abstract lookups with a companion of shared static helpers:
 * compare-and-set arithmetic on AtomicLong request counters, a protobuf wire-format reader,
 * view-tree lookups, vector icons cached on first use, and Compose composables for a position
 * card. The wire-format readers share one convention: each takes a start position in a byte array,
 * returns the position just past what it consumed, and leaves the decoded value in a field of the
 * registers object. Callers chain them by passing each returned position into the next call.
 * FundingPanel lays out the card, passes its near-liquidation flag to LiquidityRow, and uses
 * MetricRow for each figure.
 */
package app.chat.render

import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.savedstate.SavedStateRegistryOwner
import app.navigation.IndexNavigator
import app.theme.ThemeColors
import app.trade.FundingState
import app.util.formatAmount
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite
import com.probe.phone.R
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs

/**
 * Subclasses supply only nextIndex and previousIndex; every IndexNavigator override below is built
 * from those two, and -1 is the shared "no index" result throughout.
 */
abstract class TradeUi : IndexNavigator {

    /** Returns the next index for [currentIndex], or -1 if none. */
    abstract fun nextIndex(currentIndex: Int): Int

    /** Returns the previous index for [currentIndex], or -1 if none. */
    abstract fun previousIndex(currentIndex: Int): Int

    /**
     * Like [nextIndex], but returns -1 if the item *after* the next one
     * doesn't exist (i.e., can't go two steps forward).
     */
    override fun getNextChecked(currentIndex: Int): Int {
        // Example: if nextIndex maps 0→1, 1→2 and 2→-1, then getNextChecked(0) is 1 because 1 has
        // a successor. getNextChecked(1) is -1 because 2 has none, so the final step is refused
        // even though index 2 exists.
        val next = nextIndex(currentIndex)
        if (next == -1) return -1
        return if (nextIndex(next) != -1) next else -1
    }

    /**
     * Like [previousIndex], but returns -1 if the item *before* the
     * previous one doesn't exist (i.e., can't go two steps back).
     */
    override fun getPrevChecked(currentIndex: Int): Int {
        // Mirrors getNextChecked. With previousIndex mapping 2→1, 1→0 and 0→-1, getPrevChecked(2)
        // is 1, but getPrevChecked(1) is -1.
        val prev = previousIndex(currentIndex)
        if (prev == -1) return -1
        return if (previousIndex(prev) != -1) prev else -1
    }

    // Unchecked variants — direct delegation.
    override fun getNext(currentIndex: Int): Int = nextIndex(currentIndex)
    override fun getPrevious(currentIndex: Int): Int = previousIndex(currentIndex)

    companion object {

        const val ZERO_INDEX = 0

        // These fields stay null until set. The swapVertIcon and dnsIcon getters rebuild their
        // icon whenever the matching field is null and then store the result, so clearing a field
        // forces a rebuild on the next read.
        @JvmField var iconCache: ImageVector? = null
        @JvmField var otherIconCache: ImageVector? = null
        @JvmField var dnsIconCache: ImageVector? = null
        @JvmField var spareIconCache: ImageVector? = null
        @JvmField var swapVertIconCache: ImageVector? = null
        // MineTab's selected (filled) account icon, built by MineTab on first use.
        @JvmField var filledAccountCircle: y1.e_2? = null

        // Builds a holder whose step is created from [owner], passing the holder twice.
        @JvmStatic fun createHolder(owner: kk.p_2): xm.k_2 {
            val holder = xm.k_2()
            holder.Z = jg.n_2.e(owner, holder, holder)
            return holder
        }


        // Adds deltaLong to the outstanding count in a compare-and-set retry loop and returns the
        // value seen before the add. Example: with the counter at 5 and a delta of 3, the counter
        // becomes 8 and 5 is returned. With the counter at Long.MAX_VALUE - 1 and a delta of 10,
        // the sum wraps negative, so saturatedAdd stores Long.MAX_VALUE.
        @JvmStatic fun addRequested(
            requestedRef: AtomicLong,
            deltaLong: Long,
        ): Long {
            var currentValue: Long
            var nextValue: Long

            do {
                currentValue = requestedRef.get()
                // Long.MAX_VALUE marks an unbounded count. Once it is reached, the count is never
                // changed again, and the marker itself is returned.
                if (currentValue == Long.MAX_VALUE) return Long.MAX_VALUE
                nextValue = saturatedAdd(currentValue, deltaLong)
            } while (!requestedRef.compareAndSet(currentValue, nextValue))

            // The pre-add value is returned, not the new one.
            return currentValue
        }

        // Reads a length-delimited message field at {@code position} into {@code message}. The length is decoded from
        // the position, then the data, which is then forwarded to the schema. Returns the position immediately after
        // the end of the consumed field.
        @Throws(com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException::class)
        @JvmStatic fun readMessageField(
            message: Any,
            schema: com.google.crypto.tink.shaded.protobuf.d1_2<Any>,
            data: ByteArray,
            position: Int,
            limit: Int,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            var position = position
            // Decode the length (one or more bytes).
            var length = data.get(position++).toInt()
            // A negative first byte has its high continuation bit set, so the length is a
            // multi-byte varint. readVarint32Slow continues from the following byte and leaves the
            // full length in registers.b.
            if (length < 0) {
                position = readVarint32Slow(length, data, position, registers)
                length = registers.b
            }

            // The check is against limit - position rather than data.size, which keeps the nested
            // message inside the enclosing range. For example, with position 10 and limit 20,
            // lengths from 0 to 10 are accepted.
            if (length < 0 || length > limit - position) {
                throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.h()
            }

            // Merge the nested message in.
            val nestedPosition = position + length
            schema.g(message, data, position, nestedPosition, registers)
            // The message is left in registers.c, the same slot the other readers use to return
            // objects.
            registers.c = message
            return nestedPosition
        }

        @Throws(com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException::class)
        @JvmStatic fun readBytesField(
            data: ByteArray,
            position: Int,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            // Unlike readMessageField, the length is checked against the whole array (data.size),
            // not against a caller-supplied limit.
            val position = readVarint32(data, position, registers)
            val length = registers.b
            if (length < 0) {
                throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.f()
            } else if (length > data.size - position) {
                throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.h()
            } else if (length == 0) {
                // A zero length consumes no payload bytes, so the position right after the length
                // varint is returned unchanged.
                registers.c = ByteString.Y
                return position
            } else {
                // Example: a length byte of 3 at position 4 gives a payload starting at 5, and 5 +
                // 3 = 8 is returned.
                registers.c = ByteString.e(position, length, data)
                return position + length
            }
        }

        // Reads one value, then keeps reading while the next varint equals tag, which collects
        // consecutive entries of the same field. The tag is only peeked: on a mismatch,
        // nextPosition is discarded, so the returned position still points at the differing tag.
        @JvmStatic fun readRepeatedInt32(
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            list: com.google.crypto.tink.shaded.protobuf.b0_2<*>,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            // The cast throws ClassCastException if list is of any other type.
            val intList = list as com.google.crypto.tink.shaded.protobuf.z_2
            var position = readVarint32(data, position, registers)
            intList.d(registers.b)

            while (position < limit) {
                val nextPosition = readVarint32(data, position, registers)
                if (tag != registers.b) break

                // The position advances past the tag only after it matches, and then the value is
                // read from there.
                position = readVarint32(data, nextPosition, registers)
                intList.d(registers.b)
            }

            return position
        }

        @Throws(com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException::class)
        @JvmStatic fun readValidatedString(
            data: ByteArray,
            position: Int,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            // Length handling matches readStringField, but the bytes are decoded through the
            // shaded Utf8 helper instead of the String constructor.
            val position = readVarint32(data, position, registers)
            val length = registers.b

            if (length < 0) {
                throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.f()
            } else if (length == 0) {
                registers.c = ""
                return position
            } else {
                val returnValue = com.google.crypto.tink.shaded.protobuf.Utf8.a.m(position, length, data)
                registers.c = returnValue
                return position + length
            }
        }

        // Continues a varint whose first byte was already read and was negative. Each following
        // byte contributes its low 7 bits at the next multiple of 7. Example: bytes 0xAC 0x02 give
        // firstByte -84, so x = 44; the next byte is 2, which is non-negative, so the result is 44
        // or (2 shl 7) = 300, and the position moves past that byte.
        @JvmStatic fun readVarint32Slow(
            firstByte: Int,
            data: ByteArray,
            position: Int,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            var x = firstByte and 0x7f
            var position = position
            var y: Int

            y = data.get(position++).toInt()
            // A non-negative byte has its high bit clear, so it is the last byte and can be
            // shifted in whole without masking.
            if (y >= 0) {
                registers.b = x or (y shl 7)
                return position
            }
            // Kotlin infix calls evaluate left to right, so this is (y and 0x7f) shl 7: the
            // continuation bit is dropped before the shift.
            x = x or (y and 0x7f shl 7)

            y = data.get(position++).toInt()
            if (y >= 0) {
                registers.b = x or (y shl 14)
                return position
            }
            x = x or (y and 0x7f shl 14)

            y = data.get(position++).toInt()
            if (y >= 0) {
                registers.b = x or (y shl 21)
                return position
            }
            x = x or (y and 0x7f shl 21)

            y = data.get(position++).toInt()
            // At shift 28, only the low 4 bits of this fifth byte fit in an Int; the higher bits,
            // including any sign extension, are shifted out.
            x = x or (y shl 28)
            // A still-negative fifth byte means more bytes follow. They are skipped up to and
            // including the first one with a clear high bit, and their bits never reach
            // registers.b, so only the low 32 bits of the encoded value survive.
            if (y < 0) {
                // We get into this loop only in the case of overflow.
                while (true) {
                    if (data.get(position++) >= 0) break
                }
            }
            registers.b = x
            return position
        }

        // Fast path for single-byte values 0..127, which avoid readVarint32Slow entirely.
        @JvmStatic fun readVarint32(
            data: ByteArray,
            position: Int,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            var position = position
            val y: Int = data.get(position++).toInt()
            if (y >= 0) {
                registers.b = y
                return position
            } else {
                // Multi-byte varints take the slow path.
                return readVarint32Slow(y, data, position, registers)
            }
        }

        // This is the 64-bit counterpart of readVarint32 and leaves its result in registers.a
        // instead of registers.b. Example: bytes 0x96 0x01 give x = 22 from the first byte, then
        // 22 or (1 shl 7) = 150, and the returned position is two past the start.
        @JvmStatic fun readVarint64(
            data: ByteArray,
            position: Int,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            var position = position
            var x: Long = data.get(position++).toLong()
            if (x >= 0) {
                registers.a = x
                return position
            } else {
                x = x and 0x7f
            }

            // A negative first byte guarantees at least one more byte, so the second byte is read
            // without a check.
            var y: Long = data.get(position++).toLong()
            var shift = 7
            x = x or (y and 0x7f shl shift)
            // Each extra byte is read at position before position is incremented, which has the
            // same effect as position++ in the lines above. The 7-bit shift grows by 7 per byte.
            while (y < 0) {
                y = data.get(position).toLong()
                shift += 7
                x = x or (y and 0x7f shl shift)
                position += 1
            }

            registers.a = x
            return position
        }

        // Little-endian: the byte at position is the least significant. Each byte is masked with
        // 0xFF so its sign extension cannot set higher bits. Example: bytes 01 00 00 80 give
        // 0x80000001, a negative Int. Unlike the varint readers, this returns the value itself,
        // and callers advance the position by 4.
        @JvmStatic fun readFixed32(
            position: Int, data: ByteArray
        ): Int = ((data.get(position).toInt() and 0xFF)
                    or ((data.get(position + 1).toInt() and 0xFF) shl 8)
                    or ((data.get(position + 2).toInt() and 0xFF) shl 16)
                    or ((data.get(position+ 3).toInt() and 0xFF) shl 24))


        // Each byte is widened with toLong before masking and shifting, so shifts up to 56 stay
        // within 64 bits. Callers advance the position by 8.
        @JvmStatic fun readFixed64(
            position: Int, data: ByteArray
        ): Long = ((data.get(position).toLong() and 0xFF)
                    or ((data.get(position + 1).toLong() and 0xFF) shl 8)
                    or ((data.get(position + 2).toLong() and 0xFF) shl 16)
                    or ((data.get(position + 3).toLong() and 0xFF) shl 24)
                    or ((data.get(position + 4).toLong() and 0xFF) shl 32)
                    or ((data.get(position + 5).toLong() and 0xFF) shl 40)
                    or ((data.get(position + 6).toLong() and 0xFF) shl 48)
                    or ((data.get(position + 7).toLong() and 0xFF) shl 56))

        @Throws(com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException::class)
        @JvmStatic fun readStringField(
            data: ByteArray,
            position: Int,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            // The String(bytes, offset, length, charset) constructor throws
            // IndexOutOfBoundsException when position + length runs past data.size, because no
            // separate bound check precedes it here.
            var position = position
            position = readVarint32(data, position, registers)
            val length = registers.b
            if (length < 0) {
                throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.f()
            } else if (length == 0) {
                registers.c = ""
                return position
            } else {
                val str = String(data, position, length, com.google.crypto.tink.shaded.protobuf.c0_2.a)
                registers.c = str
                return position + length
            }
        }

        // Reads a single possibly repeated message field, assuming the tag has already been read.
        @Throws(com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException::class)
        @JvmStatic fun readRepeatedMessage(
            schema: com.google.crypto.tink.shaded.protobuf.d1_2<Any>,
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            list: com.google.crypto.tink.shaded.protobuf.b0_2<Any>,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            // Read and merge the first/only message instance.
            val first: Any = schema.c()
            // Every element is a new object from the schema, filled by readMessageField and passed
            // to schema.a before it is added to list. After the loop, registers.c holds the last
            // element added.
            var position = readMessageField(first, schema, data, position, limit, registers)
            schema.a(first)
            registers.c = first
            list.add(first)

            // Read and merge any subsequent message instances with the same tag, adding them to the same list.
            while (position < limit) {
                // As in readRepeatedInt32, the tag is peeked. If it differs, the loop stops, and
                // the returned position still points at that tag for the caller's own tag loop.
                val nextPosition = readVarint32(data, position, registers)
                if (tag != registers.b) break
                val message: Any = schema.c()
                position = readMessageField(message, schema, data, nextPosition, limit, registers)
                schema.a(message)
                registers.c = message
                list.add(message)
            }
            return position
        }


        @Throws(com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException::class)
        @JvmStatic fun readUnknownField(
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            unknownFields: com.google.crypto.tink.shaded.protobuf.UnknownFieldSetLite,
            registers: com.google.crypto.tink.shaded.protobuf.d_2,
        ): Int {
            // A tag is (field number shl 3) or wire type. Field number 0 is invalid in the
            // protobuf wire format, so it is rejected before dispatch.
            if (tag ushr 3 == 0) {
                throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.b()
            }
            // Dispatches on the low 3 bits: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 start
            // group, 5 fixed 32-bit. Wire type 4 (end group), 6 and 7 fall to the else branch and
            // throw.
            when (tag and 7) {
                0 -> {
                    val position = readVarint64(data, position, registers)
                    unknownFields.d(tag, registers.a)
                    return position
                }

                1 -> {
                    // Fixed-width values have no length prefix and consume exactly 8 bytes.
                    unknownFields.d(tag, readFixed64(position, data))
                    return position + 8
                }

                2 -> {
                    // The payload is bounded by data.size, not by limit. A zero length stores no
                    // payload bytes and returns the position just after the length varint.
                    var position = readVarint32(data, position, registers)
                    val length = registers.b
                    if (length < 0) {
                        throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.f()
                    } else if (length > data.size - position) {
                        throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.h()
                    } else if (length == 0) {
                        unknownFields.d(tag, ByteString.Y)
                    } else {
                        unknownFields.d(tag, ByteString.e(position, length, data))
                    }
                    return position + length
                }

                // Nested fields are read recursively into a fresh set until the matching end-group
                // tag appears, so groups may nest to any depth the stack allows.
                3 -> {
                    val subFields = UnknownFieldSetLite.c()
                    // The end tag has the same field number with wire type 4. For example, tag
                    // 0x1B (field 3, type 3) gives endTag 0x1C.
                    val endTag = (tag ushr 3 shl 3) or 4
                    var nextTag: Int = 0
                    var position = position
                    while (position < limit) {
                        position = readVarint32(data, position, registers)
                        nextTag = registers.b
                        if (nextTag == endTag) {
                            break
                        }
                        position = readUnknownField(nextTag, data, position, limit, subFields, registers)
                    }
                    // Running past limit, or reaching limit without seeing endTag, makes the group
                    // invalid. Because nextTag starts at 0, an empty range also throws.
                    if (position > limit || nextTag != endTag) {
                        throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.g()
                    }
                    // The whole group is stored as a single entry under its start tag.
                    unknownFields.d(tag, subFields)
                    return position
                }

                5 -> {
                    // Fixed 32-bit values consume exactly 4 bytes.
                    unknownFields.d(tag, readFixed32(position, data))
                    return position + 4
                }

                else -> throw com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException.b()
            }
        }

        // Nulls sort first. Identical references, including two nulls, compare as 0; a null a
        // gives -1 and a null b gives 1; anything else uses a's natural ordering.
        @JvmStatic fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return a.compareTo(b)
        }

        // kn.g_2.h is reached only when value is null; a non-null value returns without any
        // effect.
        @JvmStatic fun checkNotNull(value: Any?, message: String) {
            if (value == null) kn.g_2.h(message)
        }

        // Subtracts n produced items from the outstanding count in a compare-and-set loop.
        // Long.MAX_VALUE is never decremented. If more was produced than requested, an
        // IllegalStateException is passed to rq.i0_2.w and the count is clamped to 0. Example:
        // with 5 requested and 7 produced, the message shows -2 and 0 is stored.
        @JvmStatic fun decrementRequested(requestedRef: AtomicLong, n: Long) {
            var requestedValue: Long
            var newValue: Long

            do {
                requestedValue = requestedRef.get()
                if (requestedValue == Long.MAX_VALUE) {
                    return
                }

                newValue = requestedValue - n
                if (newValue < 0) {
                    rq.i0_2.w(IllegalStateException("More produced than requested: $newValue"))
                    newValue = 0
                }
            } while (!requestedRef.compareAndSet(requestedValue, newValue))
        }

        // Walks up from view until it reaches a ViewGroup, returning view itself if it already is
        // one. A parent that is not a View, such as null for a detached view or the non-View
        // parent at the root, ends the walk: a5.o_2.n is called with the message pieces and null
        // is returned.
        @JvmStatic fun findViewGroupAncestor(view: View): ViewGroup? {
            var current: Any = view
            while (current !is ViewGroup) {
                // This cast holds because current starts as view and is only ever replaced by a
                // parent that passed the is View check.
                val parent = (current as View).parent
                if (parent is View) {
                    current = parent
                } else {
                    a5.o_2.n(
                        "Couldn't find a valid parent for ",
                        current,
                        ". " + "Are you overriding LocalView and providing a View that is not attached to the " +
                                "view hierarchy?"
                    )
                    return null
                }
            }
            return current as ViewGroup
        }

        @JvmStatic fun findSavedStateOwner(view: View): SavedStateRegistryOwner? {
            var current = view as android.view.View?
            while (current != null) {
                // Each view's tag under R.id.view_tree_saved_state_registry_owner is checked,
                // nearest view first. A tag of any other type is skipped rather than causing a
                // throw.
                val recovered = current.getTag(R.id.view_tree_saved_state_registry_owner)

                val owner = recovered as? SavedStateRegistryOwner
                if (owner != null) return owner

                // The next step comes from e7.j_2.i. When its result is not a View, the as? cast
                // gives null and the walk ends with null.
                val parent = e7.j_2.i(current)
                current = parent as? android.view.View
            }
            return null
        }

        // Any negative sum becomes Long.MAX_VALUE. Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and
        // returns MAX_VALUE, and saturatedAdd(0, -1) also returns MAX_VALUE, so the result is
        // meaningful only for non-negative counts.
        @JvmStatic fun saturatedAdd(a: Long, b: Long): Long {
            val result = a + b
            if (result < 0) return Long.MAX_VALUE
            return result
        }

        // Only direct children are searched, and the first child of class u0.h_2 is returned.
        // Otherwise a new one is created with db's context and appended as the last child, so
        // repeated calls reuse that child instead of stacking new ones.
        @JvmStatic fun getOrAddComposeView(db: ViewGroup): u0.h_2 {
            for (i in 0 until db.childCount) {
                val child = db.getChildAt(i)

                if (child is u0.h_2) {
                    return child
                }
            }
            val composeView = u0.h_2(db.context)
            db.addView(composeView)
            return composeView
        }

        @Composable fun FundingPanel(state: FundingState) {
            val cardBg = Color.White.copy(alpha = 0.08f)
            val textSec = Color.White.copy(alpha = 0.55f)

            // 是否接近强平
            val inLiqZone = abs(6769.419999999998) / 65189.42 < 0.05

            // Modifier order matters here: clip comes before background so the fill takes the
            // rounded shape, and padding comes last so content is inset inside the 1.dp border.
            // The card fills narrower parents but caps at 320.dp.
            Column(
                Modifier
                    .fillMaxWidth()
                    .widthIn(max = 320.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(ThemeColors.card)
                    .border(1.dp, cardBg, RoundedCornerShape(14.dp))
                    .padding(12.dp)
            ) {
                // 行1: 品种 + 方向
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("BTC-PERP", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(ThemeColors.surface.copy(alpha = 0.16f))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        Text("多 5x",
                            color = ThemeColors.surface,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold)
                    }
                    // The weighted spacer takes all leftover width, which pushes the "cross" label
                    // to the right edge.
                    Spacer(Modifier.weight(1f))
                    Text("cross", color = textSec, fontSize = 10.sp, fontFamily = FontFamily.Monospace)
                }
                // String.format uses the default locale, so 17.95 shows as +$17.95 in most locales
                // but can use a comma separator in others.
                Spacer(Modifier.height(10.dp))
                // 行2: 盈亏数字（大字）
                Text(
                    "+${"$" + String.format("%.2f", 17.95)}",
                    color = ThemeColors.surface,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace
                )
                Text("未实现盈亏 (USDC)", color = textSec, fontSize = 10.sp)
                Spacer(Modifier.height(10.dp))

                // 行3: 数量 / 开仓 / 标记
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each MetricRow gets weight(1f), so the three columns split the row width
                    // equally after the 8.dp gaps. The quantity renders through Double.toString,
                    // giving 0.0153.
                    MetricRow("数量", "${0.0153}", textSec, Color.White, Modifier.weight(1f))
                    MetricRow("开仓", "${String.format("%.2f", 65072.1)}", textSec, Color.White, Modifier.weight(1f))
                    MetricRow("标记", "${String.format("%.2f", 65189.42)}", textSec, Color.White, Modifier.weight(1f))
                }
                Spacer(Modifier.height(8.dp))

                // 行4: 距离强平
                LiquidityRow(inLiqZone)
                Spacer(Modifier.height(6.dp))

                // 脚注: 资金费率24h
                Row {
                    // -0.18 formatted with %.4f reads -0.1800, so the footnote shows funding 24h
                    // -0.1800%.
                    Text("funding 24h ${String.format("%.4f", -0.18)}%",
                        color = textSec, fontSize = 10.sp, fontFamily = FontFamily.Monospace)
                }
            }
        }


        // 强平价 row: the background pulses when near liquidation, otherwise it keeps a fixed alpha.
        @Composable fun LiquidityRow(near: Boolean) {
            // When near is true, alpha runs linearly from 1 to 0.3 over 500 ms and back. Otherwise
            // the initial and target values are both 0.4, so the million-millisecond tween yields
            // a constant 0.4. The transition runs in both states.
            val pulseT = rememberInfiniteTransition("liq")
            val pulseAlpha by pulseT.animateFloat(
                initialValue = if (near) 1f else 0.4f,
                targetValue = if (near) 0.3f else 0.4f,
                animationSpec = if (near) infiniteRepeatable(
                    tween(500, easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                )
                else infiniteRepeatable(
                    tween(1_000_000),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "liqAlpha")

            // The background is ThemeColors.background at pulseAlpha * 0.18. It swings between
            // 0.18 and 0.054 alpha when near and holds at 0.072 otherwise.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .background(ThemeColors.background.copy(alpha = pulseAlpha * 0.18f))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "强平价 ",
                    color = ThemeColors.background,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                )
                Text(
                    formatAmount(arrayOf<Any?>(58420.0), 1, "%,.2f", "$"),
                    color = ThemeColors.background,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace,
                )
                // The warning text and its 6.dp spacer are composed only when near is true, so the
                // row is narrower otherwise.
                if (near) {
                    Spacer(Modifier.width(6.dp))
                    Text(
                        "⚠ 接近",  // "near" warning
                        color = ThemeColors.background,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }

        // Label above a monospace value.
        @Composable fun MetricRow(label: String, value: String, labelColor: Color, valueColor: Color, modifier: Modifier) {
            // The caller's modifier is applied to this Column, which is how FundingPanel's
            // weight(1f) sizes each metric.
            Column(modifier = modifier) {
                Text(label, color = labelColor, fontSize = 10.sp)
                Text(value, color = valueColor, fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.Monospace)
            }
        }

        // Builds the Material path on first read and stores it through also, so later reads return
        // the same instance. The cache check runs on every read. The path has two closed subpaths:
        // a downward arrow on the right with its tip at (15, 21) and an upward arrow on the left
        // with its tip at (9, 3).
        @JvmStatic val swapVertIcon: ImageVector
            get() {
                swapVertIconCache?.let { return it }
                return materialIcon(name = "Filled.SwapVert") {
                    materialPath {
                        moveTo(16f, 17.01f)
                        verticalLineTo(10f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(7.01f)
                        horizontalLineToRelative(-3f)
                        lineTo(15f, 21f)
                        lineToRelative(4f, -3.99f)
                        horizontalLineToRelative(-3f)
                        close()
                        moveTo(9f, 3f)
                        lineTo(5f, 6.99f)
                        horizontalLineToRelative(3f)
                        verticalLineTo(14f)
                        horizontalLineToRelative(2f)
                        verticalLineTo(6.99f)
                        horizontalLineToRelative(3f)
                        lineTo(9f, 3f)
                        close()
                    }
                }.also { swapVertIconCache = it }
            }

        // Follows the same lazy caching pattern, using dnsIconCache. The path draws two rounded
        // rectangles spanning x 3 to 21, at y 13 to 21 and y 3 to 11. Each is followed by a circle
        // of radius 2 centred at (7, 17) or (7, 7), built from one curve and three reflected
        // curves.
        @JvmStatic val dnsIcon: ImageVector
            get() {
                dnsIconCache?.let { return it }
                return materialIcon(name = "Filled.Dns") {
                    materialPath {
                        moveTo(20f, 13f)
                        horizontalLineTo(4f)
                        curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                        verticalLineToRelative(6f)
                        curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                        horizontalLineToRelative(16f)
                        curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                        verticalLineToRelative(-6f)
                        curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                        close()
                        moveTo(7f, 19f)
                        curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                        reflectiveCurveToRelative(0.9f, -2f, 2f, -2f)
                        reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
                        reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f)
                        close()
                        moveTo(20f, 3f)
                        horizontalLineTo(4f)
                        curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                        verticalLineToRelative(6f)
                        curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                        horizontalLineToRelative(16f)
                        curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                        verticalLineTo(4f)
                        curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                        close()
                        moveTo(7f, 9f)
                        curveToRelative(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                        reflectiveCurveToRelative(0.9f, -2f, 2f, -2f)
                        reflectiveCurveToRelative(2f, 0.9f, 2f, 2f)
                        reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f)
                        close()
                    }
                }.also { dnsIconCache = it }
            }

    }
}
