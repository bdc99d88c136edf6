/*
 * Declares an abstract contract for answering questions about methods, constructors, fields and
 * property names, together with a companion of static helpers. The companion's Compose renderers
 * choose a chat bubble from the integer ct and the runtime type of the event. renderMessageItem
 * sends matching pairs to feature cards, shows an AI-IM bubble for one numeric range, and
 * otherwise shows an unsupported-type notice. The other helpers stand alone: hex encoding and
 * decoding, biometric and server error text, lenient %s formatting, reading a count-prefixed int
 * list from a stream, building a run of '#' characters, and a microphone icon built once and
 * cached.
 */
package app.chat.render

import android.content.Context
import android.util.Log
import androidx.compose.ui.graphics.copy
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bridge.ui.BridgeUiUtils
import app.chat.event.BridgePanelEvent
import app.chat.event.ConfirmCardEvent
import app.chat.event.ItemEvent
import app.chat.event.PositionSummaryEvent
import app.trade.FundingState
import app.chat.event.UiEvent
import app.chat.key.ChatStateFactoryKey
import app.support.ChatStateFactory
import app.theme.ThemeColors
import com.google.firebase.messaging.y_2
import com.probe.phone.R
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger

/**
 * kind is fixed at construction, and only the value 2 changes behaviour. With kind 2, toString
 * yields the concrete class's simple name and hashCode hashes that name, so two instances of the
 * same subclass hash alike. Any other kind keeps the Object defaults.
 */
abstract class ReflectiveAccessor(@JvmField val kind: Int) {
    abstract fun modifiersOf(method: Method): Int

    abstract fun findConstructor(type: Class<*>): Constructor<*>

    abstract fun findAccessor(type: Class<*>, field: Field?): Method

    abstract fun getPropertyNames(type: Class<*>): Array<String>

    abstract fun isDefaultMethod(method: Method): Boolean

    abstract fun isKotlinObject(type: Class<*>): Boolean

    override fun toString(): String = when (kind) {
        // An anonymous subclass has no simple name, so the !! throws NullPointerException for it
        // when kind is 2.
        2 -> this::class.simpleName!!
        else -> super.toString()
    }
    override fun hashCode(): Int = when (kind) {
        2 -> toString().hashCode()
        else -> super.hashCode()
    }

    companion object {
        const val defaultFlags: Int = 0
        @JvmField
        var messagingHelper: y_2? = null
        @JvmField
        var fallbackIcon: ImageVector? = null
        @JvmField
        var micIcon: ImageVector? = null
        @JvmField
        var placeholderIcon: ImageVector? = null

        @Composable
        @JvmStatic
        fun renderUnsupportedMessage(ct: Int) {
            // The border and the text derive from one base colour at 10% and 55% alpha, so both
            // follow that colour.
            val baseColor = s1.q_2.c
            val borderColor = baseColor.copy(alpha = 0.1f)
            val textColor = baseColor.copy(alpha = 0.55f)
            Box(
                modifier = Modifier.widthIn(max = 300.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            ) {
                Text(
                    "不支持的消息类型 (ct=$ct) · 请升级 App",
                    color = textColor,
                    fontSize = 11.sp
                )
            }
        }

        @Composable
        @JvmStatic
        fun renderAiImMessage(ct: Int, text: String) {
            val textColor = s1.q_2.c.copy(alpha = 0.55f)
            Column(
                modifier = Modifier.widthIn(max = 300.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(ThemeColors.disabled)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
            ) {
                Text(
                    "AI-IM · CT $ct",
                    color = ThemeColors.primary,
                    fontSize = 9.sp,
                    fontWeight = y2.l_2.b0,
                    fontFamily = y2.u_2.c
                )
                // Blank or whitespace-only text falls back to the fixed placeholder string, so the
                // bubble is never empty.
                Text(
                    text.takeIf { it.isNotBlank() } ?: "AI-IM 内容占位 (mall-android AIImDispatcher 范式接入后真渲染)",
                    color = textColor,
                    fontSize = 13.sp
                )
            }
        }

        @Composable
        @JvmStatic
        fun renderMessageItem(ct: Int, item: UiEvent, text: String) {
            // Each feature card needs both its exact ct and a matching event type. On a type
            // mismatch, ct 219 to 223 is outside 200..218 and falls to the unsupported notice. For
            // example, ct 220 with a PositionSummaryEvent renders the unsupported bubble, while ct
            // 205 renders the AI-IM bubble whatever the item is.
            when {
                ct == 219 && item is PositionSummaryEvent -> NumericValue.PositionSummary(item)
                ct == 220 && item is ItemEvent -> ItemCardUi.ItemCard(item, null)
                ct == 221 && item is FundingState -> TradeUi.FundingPanel(item)
                ct == 222 && item is BridgePanelEvent -> BridgeUiUtils.renderBridgeStatus(item)
                ct == 223 && item is ConfirmCardEvent -> ChatStateFactory.ConfirmCard(item, null)
                ct in 200..218 -> renderAiImMessage(ct, text)
                else -> renderUnsupportedMessage(ct)
            }
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray) = buildString {
            bytes.forEach { b ->
                val value = b.toInt() and 0xFF
                append("0123456789abcdef"[value ushr 4])
                append("0123456789abcdef"[value and 0x0F])
            }
        }

        @JvmStatic
        fun hexToBytes(hex: String): ByteArray? {
            when {
                // An odd-length input returns null after passing a message to r_2.u, before any
                // character is read.
                hex.length % 2 != 0 -> {
                    com.google.firebase.messaging.r_2.u("Expected a string of even length")
                    return null
                }
                else -> {
                    val bytes = ByteArray(hex.length / 2)
                    for (index in bytes.indices) {
                        // Character.digit accepts both letter cases and returns -1 for non-hex
                        // characters, so "aB" decodes while "zz" returns null. The byte is rebuilt
                        // as hi*16+lo: hi 10 and lo 11 give 171, which is stored as the signed
                        // byte -85.
                        val hi = Character.digit(hex[index * 2], 16)
                        val lo = Character.digit(hex[index * 2 + 1], 16)
                        if (hi == -1 || lo == -1) {
                            com.google.firebase.messaging.r_2.u("input is not hexadecimal")
                            return null
                        }
                        bytes[index] = ((hi shl 4) + lo).toByte()
                    }
                    return bytes
                }
            }
        }

        /**
         * A null context short-circuits to the empty string without logging. Codes 7 and 9 share
         * the lockout message. Any unlisted code is logged under the BiometricUtils tag, then the
         * default message is returned.
         */
        @JvmStatic
        fun getBiometricErrorString(context: Context?, errMsgId: Int) = context?.let { ctx ->
            when (errMsgId) {
                1 -> ctx.getString(R.string.fingerprint_error_hw_not_available)
                7, 9 -> ctx.getString(R.string.fingerprint_error_lockout)
                10 -> ctx.getString(R.string.fingerprint_error_user_canceled)
                11 -> ctx.getString(R.string.fingerprint_error_no_fingerprints)
                12 -> ctx.getString(R.string.fingerprint_error_hw_not_present)
                else -> run {
                    Log.e("BiometricUtils", "Unknown error code: $errMsgId")
                    ctx.getString(R.string.default_error_msg)
                }
            }
        } ?: ""

        /**
         * Lowercasing uses Locale.ROOT so the key does not depend on the device locale. An enum
         * named TITLE stays "title" even under a Turkish default locale, which would otherwise
         * produce a dotless i.
         */
        @JvmStatic
        fun toLowerCaseKey(chatStateFactoryKey: Enum<*>) = ChatStateFactoryKey(Objects.requireNonNull(chatStateFactoryKey.toString().lowercase(Locale.ROOT)))

        /**
         * Builds the invoke descriptor of a function class: leading "in" type parameters become value
         * parameters, the last type parameter's type is the return type.
         */
        @JvmStatic
        fun buildValueParameters(functionClass: xk.c_2, isSuspend: Boolean): xk.g_2 {
            val typeParameters = functionClass.h0
            val descriptor = xk.g_2(functionClass, null, 1, isSuspend)
            val receiverParameter = functionClass.i0()
            // Only the leading run of type parameters whose n() returns 2 becomes value
            // parameters. The scan stops at the first one that does not match, and positions 0, 1,
            // ... become the parameter indices.
            val valueParameters = typeParameters
                .takeWhile { it.n() == 2 }
                .withIndex()
                .map { (index, typeParameter) ->
                    val typeName = typeParameter.name.b()
                    // "T" becomes instance, "E" becomes receiver, and any other name is
                    // lowercased, so "P1" becomes p1.
                    val parameterName = when (typeName) {
                        "T" -> "instance"
                        "E" -> "receiver"
                        else -> typeName.lowercase(Locale.ROOT)
                    }
                    cl.v0_2(
                        descriptor, null, index, al.h_2.a, xl.f_2.e(parameterName), typeParameter.D(),
                        false, false, false, null, zk.g0_2.E0
                    )
                }
            // The return type comes from the last type parameter, so an empty h0 makes last()
            // throw NoSuchElementException.
            descriptor.M0(null, receiverParameter, emptyList(), emptyList(), valueParameters, typeParameters.last().D(), 4, zk.m.e)
            descriptor.O0 = true
            return descriptor
        }

        /**
         * code is force-unwrapped, so a null code throws NullPointerException. 9998 and 9999 share
         * one message, and any unlisted value such as 404 yields "Operation failed (404)".
         */
        @JvmStatic
        fun getErrorMessage(code: Int?) = when (code!!) {
            -1 -> "Network error"
            8044 -> "Emulator not supported"
            8046 -> "Wallet bound to another device"
            8043 -> "Device banned"
            8045 -> "Device wallet limit exceeded"
            8042 -> "Account frozen"
            8041 -> "Authentication failed"
            9998, 9999 -> "Session expired"
            500 -> "Server busy"
            else -> "Operation failed ($code)"
        }

        /**
         * Replaces each "%s" in [format] with the next argument; arguments left over are appended in
         * square brackets. Arguments whose toString() throws are replaced by a marker and logged.
         */
        @JvmStatic
        fun lenientFormat(format: String?, vararg args: Any?): String {
            // A null format becomes the text "null" through Kotlin's nullable toString, and
            // formatting proceeds on that.
            val template = format.toString()
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // Each argument is turned into its string in place before formatting. A throwing
            // toString is therefore caught once here, and the appends below only see strings.
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity reserves 16 characters per argument as an estimate; the builder grows
            // past it if needed.
            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var argIndex = 0
            // Placeholders are consumed left to right until either they or the arguments run out.
            // Format "a %s b %s" with arguments 1, 2, 3 gives "a 1 b 2 [3]". With the single
            // argument 1, the second "%s" stays literal, giving "a 1 b %s".
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholderStart + 2
            }
            // Appends the template tail after the last consumed placeholder, including any unused
            // "%s".
            builder.append(template, templateStart, template.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndexSet(input: InputStream): tl.a_2 {
            // The stream must hold a big-endian int count followed by that many ints. A zero or
            // negative count yields an empty array because 1..count is then empty, and a stream
            // that ends early makes readInt throw EOFException.
            val data = DataInputStream(input)
            val count: Int = data.readInt()
            val result = (1..count).map { data.readInt() }.toIntArray()
            return tl.a_2(*result.copyOf(result.size))
        }

        @JvmStatic
        @Throws(ArrayIndexOutOfBoundsException::class)
        fun repeat(count: Int): String {
            // Counts 0 and 1 return directly as "" and "#" after the checkArgument call. Larger
            // counts fill the buffer below.
            if (count <= 1) {
                ChatStateFactory.checkArgument(count, "invalid count: %s", count >= 0)
                return if (count == 0) "" else "#"
            }
            val buffer = CharArray(count.toLong().also { newSize ->
                if (newSize.toInt().toLong() != newSize) {
                    throw ArrayIndexOutOfBoundsException(StringBuilder(51).append("Required array size too large: ").append(newSize).toString())
                }
            }.toInt())
            "#".toCharArray(buffer, 0, 0, 1)
            // Doubles the filled prefix until the buffer is full.
            var copied = 1
            // Each pass copies the filled prefix right after itself, doubling it, while the
            // unfilled space exceeds the prefix; the final arraycopy fills the remainder. For
            // count 5, copied goes 1 to 2 to 4, then one last character is copied to reach 5.
            while (copied < buffer.size - copied) {
                System.arraycopy(buffer, 0, buffer, copied, copied)
                copied = copied shl 1
            }
            System.arraycopy(buffer, 0, buffer, copied, buffer.size - copied)
            return String(buffer)
        }

        @JvmStatic
        val micIconOrCreate: ImageVector
            get() = micIcon ?: materialIcon(name = "Filled.Mic") {
                materialPath {
                    moveTo(12.0f, 14.0f)
                    curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                    lineTo(15.0f, 5.0f)
                    curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                    reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f)
                    verticalLineToRelative(6.0f)
                    curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                    close()
                    moveTo(17.3f, 11.0f)
                    curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f)
                    reflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f)
                    lineTo(5.0f, 11.0f)
                    curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
                    lineTo(11.0f, 21.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(-3.28f)
                    curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f)
                    horizontalLineToRelative(-1.7f)
                    close()
                }
            }.also { image -> micIcon = image }
    }
}
