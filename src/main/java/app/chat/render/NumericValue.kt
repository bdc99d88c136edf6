/*
 * Defines an abstract numeric value type whose subclasses supply the arithmetic, while the base
 * class combines those operations in addProduct and multiplyAdd and picks a hex or default
 * rendering in toString from kind. The companion object holds independent helpers: lazily cached
 * vector icons, a Compose position card with fixed sample data, and utilities for collections,
 * package names, annotations, base 36 decoding, component dependency cycles and saved-state
 * bundles. The icon getters share the static nullable icon fields as a cache: the first call
 * builds and stores the vector, and later calls return the stored one. PositionSummary draws its
 * badge through FilledBadge and shortens its id through abbreviate.
 */
package app.chat.render

import android.os.Bundle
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.White
import androidx.compose.ui.graphics.Black
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.classid.PackageName
import app.components.Component
import app.components.ComponentNode
import app.components.DependencyCycleException
import app.components.DependencyKey
import app.core.Errors
import app.core.ValueContract
import app.members.MemberInfo
import app.observers.FeeEstimate
import app.observers.ObserverWrapper
import app.chat.event.PositionSummaryEvent
import app.reflect.AnnotationWrapper
import app.reflect.ReflectClassIds
import app.rules.Rule
import app.theme.ThemeColors
import app.ui.support.DecimalValue
import app.util.ResultList
import java.math.BigInteger
import java.util.Arrays

/**
 * Base for numeric values; [kind] selects how [toString] renders the value.
 */
abstract class NumericValue(@JvmField val kind: Int) : ValueContract {
    /**
     * Delegates to the primary constructor with kind 2; the flag value is not read.
     */
    constructor(flag: Boolean) : this(2)

    companion object {
        const val KIND_NONE: Int = 0

        // Null until getAccountBalanceWalletIcon first runs, then holds the vector it built so
        // later calls skip rebuilding.
        @JvmField
        var accountBalanceWalletIcon: ImageVector? = null

        @JvmField
        var cachedFilledIcon: ImageVector? = null

        // Null until getMicOffIcon first runs, then holds the built vector.
        @JvmField
        var micOffIcon: ImageVector? = null

        // Null until getSwapHorizIcon first runs, then holds the built vector.
        @JvmField
        var swapHorizIcon: ImageVector? = null

        /** Keeps the elements that are neither null nor [FeeEstimate.NONE]. */
        @JvmStatic
        fun filterPresent(spans: ArrayList<Any?>): ResultList<Any?> {
            // Collects matches in input order, so the result keeps the relative order of the kept
            // elements.
            val accumulator = ResultList<Any?>()
            for (element in spans) {
                // Each element is cast to ObserverWrapper before the checks, so an element of any
                // other non-null type throws ClassCastException rather than being skipped.
                val wrapper = element as ObserverWrapper?
                if (wrapper != null && wrapper !== FeeEstimate.NONE) {
                    // Adds the original element, which is the same reference as wrapper;
                    // FeeEstimate.NONE is excluded by identity, not equality.
                    accumulator.add(element)
                }
            }
            return accumulator
        }

        @JvmStatic
        fun getAccountBalanceWalletIcon(): ImageVector {
            // Returns the cached vector when one exists, so the path below is built at most once
            // per stored value.
            accountBalanceWalletIcon?.let { return it }

            // Builds a 24 by 24 dp icon whose path coordinates are in a 24 by 24 viewport, filled
            // with solid black; callers may tint it when drawing.
            val newIcon = ImageVector
                .Builder(
                    name = "Filled.AccountBalanceWallet",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24.0F,
                    viewportHeight = 24.0F
                )
                .apply {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(21.0F, 18.0F)
                        verticalLineToRelative(1.0F)
                        curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F)
                        lineTo(5.0F, 21.0F)
                        curveToRelative(-1.11F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F)
                        lineTo(3.0F, 5.0F)
                        curveToRelative(0.0F, -1.1F, 0.89F, -2.0F, 2.0F, -2.0F)
                        horizontalLineToRelative(14.0F)
                        curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F)
                        verticalLineToRelative(1.0F)
                        horizontalLineToRelative(-9.0F)
                        curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
                        verticalLineToRelative(8.0F)
                        curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F)
                        horizontalLineToRelative(9.0F)
                        close()
                        moveTo(12.0F, 16.0F)
                        horizontalLineToRelative(10.0F)
                        lineTo(22.0F, 8.0F)
                        lineTo(12.0F, 8.0F)
                        verticalLineToRelative(8.0F)
                        close()
                        moveTo(16.0F, 13.5F)
                        curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F)
                        reflectiveCurveToRelative(0.67F, -1.5F, 1.5F, -1.5F)
                        reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F)
                        reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F)
                        close()
                    }
                }
                .build()

            // Cache the result
            return newIcon.also { accountBalanceWalletIcon = it }
        }

        @JvmStatic
        fun getMicOffIcon(): ImageVector {
            // Same cache check as the other icon getters: a stored vector is returned without
            // rebuilding.
            micOffIcon?.let { return it }

            // Builds a 24 by 24 dp icon on a 24 by 24 viewport with one black-filled path made of
            // several closed subpaths.
            val newIcon = ImageVector
                .Builder(
                    name = "Filled.MicOff",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24.0F,
                    viewportHeight = 24.0F
                )
                .apply {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(19.0F, 11.0F)
                        horizontalLineToRelative(-1.7F)
                        curveToRelative(0.0F, 0.74F, -0.16F, 1.43F, -0.43F, 2.05F)
                        lineToRelative(1.23F, 1.23F)
                        curveToRelative(0.56F, -0.98F, 0.9F, -2.09F, 0.9F, -3.28F)
                        close()
                        moveTo(14.98F, 11.17F)
                        curveToRelative(0.0F, -0.06F, 0.02F, -0.11F, 0.02F, -0.17F)
                        lineTo(15.0F, 5.0F)
                        curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F)
                        reflectiveCurveTo(9.0F, 3.34F, 9.0F, 5.0F)
                        verticalLineToRelative(0.18F)
                        lineToRelative(5.98F, 5.99F)
                        close()
                        moveTo(4.27F, 3.0F)
                        lineTo(3.0F, 4.27F)
                        lineToRelative(6.01F, 6.01F)
                        lineTo(9.01F, 11.0F)
                        curveToRelative(0.0F, 1.66F, 1.33F, 3.0F, 2.99F, 3.0F)
                        curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F)
                        lineToRelative(1.66F, 1.66F)
                        curveToRelative(-0.71F, 0.33F, -1.5F, 0.52F, -2.31F, 0.52F)
                        curveToRelative(-2.76F, 0.0F, -5.3F, -2.1F, -5.3F, -5.1F)
                        lineTo(5.0F, 11.0F)
                        curveToRelative(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F)
                        lineTo(11.0F, 21.0F)
                        horizontalLineToRelative(2.0F)
                        verticalLineToRelative(-3.28F)
                        curveToRelative(0.91F, -0.13F, 1.77F, -0.45F, 2.54F, -0.9F)
                        lineTo(19.73F, 21.0F)
                        lineTo(21.0F, 19.73F)
                        lineTo(4.27F, 3.0F)
                        close()
                    }
                }
                .build()

            // Cache the result
            return newIcon.also { micOffIcon = it }
        }

        @JvmStatic
        fun getSwapHorizIcon(): ImageVector {
            // Returns the stored vector when present; otherwise the code below builds and caches
            // it.
            swapHorizIcon?.let { return it }

            // Builds a 24 by 24 dp icon on a 24 by 24 viewport with two closed black-filled
            // subpaths.
            val newIcon = ImageVector
                .Builder(
                    name = "Filled.SwapHoriz",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24.0F,
                    viewportHeight = 24.0F
                )
                .apply {
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(6.99F, 11.0F)
                        lineTo(3.0F, 15.0F)
                        lineToRelative(3.99F, 4.0F)
                        verticalLineToRelative(-3.0F)
                        horizontalLineTo(14.0F)
                        verticalLineToRelative(-2.0F)
                        horizontalLineTo(6.99F)
                        verticalLineToRelative(-3.0F)
                        close()
                        moveTo(21.0F, 9.0F)
                        lineToRelative(-3.99F, -4.0F)
                        verticalLineToRelative(3.0F)
                        horizontalLineTo(10.0F)
                        verticalLineToRelative(2.0F)
                        horizontalLineToRelative(7.01F)
                        verticalLineToRelative(3.0F)
                        lineTo(21.0F, 9.0F)
                        close()
                    }
                }
                .build()

            // Cache the result
            return newIcon.also { swapHorizIcon = it }
        }

        /** Returns the rule's description when [enumEntry] does not satisfy it, else null. */
        @JvmStatic
        fun describeIfNotMatched(
            description: Rule,
            enumEntry: MemberInfo
        ): String? = if (description.isSatisfiedBy(enumEntry)) null else description.description

        /** Sample position card: side badge and symbol, price / size columns, order id and builder fee. */
        @JvmStatic
        @Composable
        fun PositionSummary(
            event: PositionSummaryEvent
        ) {
            // All colours are derived here once per composition; secondary text and the border are
            // the white primary colour at lower alpha.
            val cardBackground = ThemeColors.cardBackground
            val primaryText = Color.White
            // White at 8% alpha, shared by the card border and the divider so both match.
            val borderColor = primaryText.copy(alpha = 0.08f)
            val secondaryText = primaryText.copy(alpha = 0.55f)
            // The same shape object is passed to clip and border so the outline follows the
            // clipped corners.
            val cardShape = RoundedCornerShape(14.dp)

            // clip comes before background so the fill follows the rounded shape. widthIn before
            // fillMaxWidth caps the filled width at 300 dp.
            Column(
                modifier = Modifier
                    .widthIn(max = 300.dp)
                    .fillMaxWidth()
                    .clip(cardShape)
                    .background(cardBackground)
                    .border(1.dp, borderColor, cardShape)
                    .padding(12.dp)
            ) {
                // Header row: side badge, symbol, then a weighted spacer that pushes FilledBadge
                // to the trailing edge.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Badge background is the accent colour at 16% alpha behind accent-coloured
                    // text, the same styling FilledBadge uses.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(ThemeColors.accent.copy(alpha = 0.16f))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        // The label text is fixed; the event parameter does not feed any value on
                        // this card.
                        val positionTypeLabel = "多 LONG" + " · 5x"
                        Text(
                            text = positionTypeLabel,
                            color = ThemeColors.accent,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Text(
                        text = "BTC-PERP",
                        color = secondaryText,
                        fontSize = 11.sp
                    )
                    // weight(1f) lets the spacer take all free width left by the badge and symbol.
                    Spacer(modifier = Modifier.weight(1f))
                    FilledBadge()
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Both columns take weight 1f, so price and size split the row width equally after
                // the 8 dp gap.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "价格",
                            color = secondaryText,
                            fontSize = 10.sp
                        )
                        // The format uses grouping and two decimals, so with a grouping locale
                        // 65189.42 renders as 65,189.42; separators follow the default locale.
                        Text(
                            text = "\$" + "%,.2f".format(65189.42),
                            color = primaryText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.Monospace
                        )
                    }
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "数量",
                            color = secondaryText,
                            fontSize = 10.sp
                        )
                        // Uses Double.toString, so the size shows as 0.0153 with no grouping or
                        // fixed precision.
                        Text(
                            text = 0.0153.toString(),
                            color = primaryText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.Monospace
                        )
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
                // Divider uses the border colour, separating the figures from the id and fee
                // footer.
                HorizontalDivider(color = borderColor)
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The 18 character id is longer than 12, so abbreviate turns it into
                    // 0xc101…d1bb.
                    Text(
                        text = "cloid " + abbreviate("0xc1014a892f44d1bb"),
                        color = secondaryText,
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Formats 0.65 with two decimals, giving builder $0.65 with the default
                    // locale's decimal mark.
                    Text(
                        text = "builder \$" + "%.2f".format(0.65),
                        color = secondaryText,
                        fontSize = 10.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }
        }

        /** 已成交 (filled) badge on a tinted pill. */
        @JvmStatic
        @Composable
        fun FilledBadge() {
            // Same accent text on 16% accent background as the side badge in PositionSummary.
            val textColor = ThemeColors.accent
            val background = textColor.copy(alpha = 0.16f)
            // A 999 dp corner radius exceeds half the badge height, so the ends become fully
            // rounded.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(999.dp))
                    .background(background)
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            ) {
                Text(
                    text = "已成交",
                    color = textColor,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        /** Strings longer than 12 chars keep their first 6 and last 4 chars around an ellipsis. */
        @JvmStatic
        fun abbreviate(
            address: String
        ): String {
            // Strings of 12 characters or fewer, including empty ones, come back unchanged.
            if (address.length <= 12) return address
            // For length 13 or more the result has 11 characters: 6 leading, the ellipsis and 4
            // trailing, e.g. abcdefghijklm becomes abcdef…jklm.
            return address.take(6) + "…" + address.takeLast(4)
        }

        /**
         * Strips [commonRuleId] and the following dot from the front of [pkg].
         * Names outside [commonRuleId] come back unchanged; an equal name becomes [PackageName.ROOT].
         */
        @JvmStatic
        fun relativizePackage(
            pkg: PackageName,
            commonRuleId: PackageName
        ): PackageName {
            // Only a distinct, non-root prefix needs a textual check; equal names and a root
            // prefix are handled by the returns below.
            if (pkg != commonRuleId && !commonRuleId.isRoot()) {
                val fullName = pkg.asString()
                val commonString = commonRuleId.asString()
                // The dot check rejects partial segment matches: with prefix a.b, the name a.bc
                // starts with a.b but has c after it, so it is returned unchanged.
                if (!fullName.startsWith(commonString) || fullName[commonString.length] != '.') return pkg
            }
            // A root prefix has nothing to strip, so every name is returned as is.
            if (commonRuleId.isRoot()) return pkg
            // Drops the prefix and its dot, e.g. a.b.c relative to a.b becomes c.
            return if (pkg == commonRuleId) PackageName.ROOT
            else PackageName(pkg.asString().substring(commonRuleId.asString().length + 1))
        }

        /**
         * Adds [sink] to [source], keeping insertion order; a [LinkedHashSet] source is reused,
         * any other source is copied first.
         */
        @JvmStatic
        fun mergeCollections(
            source: Collection<*>?,
            sink: Collection<*>
        ): Collection<*>? {
            // An empty sink adds nothing, so source is returned as given, even when it is null.
            if (sink.isEmpty()) return source
            // With no source, the sink itself is returned, not a copy, so callers share that
            // collection.
            if (source == null) return sink
            // A LinkedHashSet source is mutated in place, so the caller's set gains the sink's
            // elements; duplicates are dropped by set semantics.
            if (source is LinkedHashSet<*>) {
                @Suppress("UNCHECKED_CAST")
                (source as LinkedHashSet<Any?>).addAll(sink)
                return source
            }
            // Any other source is copied into a new LinkedHashSet first, which keeps source order,
            // appends new sink elements and removes duplicates.
            return LinkedHashSet<Any?>(source).apply { addAll(sink) }
        }

        /**
         * Decodes a base 36 string; every leading '0' character becomes a leading zero byte,
         * since BigInteger drops them.
         */
        @JvmStatic
        fun decodeBase36Source(s: String): ByteArray {
            // Throws NumberFormatException for an empty string or any character outside base 36
            // digits.
            val bigInt = java.math.BigInteger(s, 36)
            // toByteArray is big-endian two's complement and may start with an extra zero sign
            // byte.
            val raw = bigInt.toByteArray()
            // Drops that sign byte so only magnitude bytes remain; for input 0 the array is a
            // single zero byte, so body becomes empty.
            val body = if (raw[0] == 0.toByte()) raw.copyOfRange(1, raw.size) else raw
            var leading = 0
            // Counts leading '0' characters; each adds one zero byte, so 0a gives 00 0A and 0
            // gives a single 00 byte.
            while (leading < s.length && s[leading] == '0') leading++
            val out = ByteArray(leading + body.size)
            // Copies the magnitude after the zero prefix, leaving the prefix bytes at their
            // default of zero.
            System.arraycopy(body, 0, out, leading, body.size)
            return out
        }

        /**
         * Links components through the services they provide and depend on, and throws
         * [DependencyCycleException] when they cannot all be ordered.
         */
        @JvmStatic
        fun detectCycles(components: ArrayList<Component>) {
            // Maps each provided interface plus a flag to the nodes that provide it; one node per
            // component is shared across all its keys.
            val nodesByKey = HashMap<DependencyKey, MutableSet<ComponentNode>>(components.size)
            for (component in components) {
                val node = ComponentNode(component)
                for (provided in component.providedInterfaces) {
                    // Components of type 0 register under flag false and may have a single
                    // provider per key; other types register under true and may share a key.
                    val isValue = component.type == 0
                    val key = DependencyKey(provided, !isValue)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val providers = nodesByKey[key]!!
                    // A second type 0 provider for the same key is reported through Errors.fail
                    // and ends the check without cycle detection.
                    if (providers.isNotEmpty() && isValue) {
                        Errors.fail("Multiple components provide ", provided, ".")
                        return
                    }
                    providers.add(node)
                }
            }

            for (providers in nodesByKey.values) {
                for (node in providers) {
                    for (dependency in node.component.dependencies) {
                        // Only dependencies with injection 0 form edges; cardinality 2 looks up
                        // the shared-provider key, any other value the single-provider key.
                        if (dependency.injection == 0) {
                            // A dependency with no registered provider is skipped, so unmet
                            // dependencies are not reported here.
                            val targets = nodesByKey[DependencyKey(dependency.target, dependency.cardinality == 2)]
                                ?: continue
                            for (target in targets) {
                                node.dependencies.add(target)
                                // Edges are stored both ways so the peeling loop can drop a node
                                // from its dependencies' dependents lists.
                                target.dependents.add(node)
                            }
                        }
                    }
                }
            }

            val allNodes = HashSet<ComponentNode>()
            for (providers in nodesByKey.values) {
                allNodes.addAll(providers)
            }
            // Starts from nodes nothing depends on; these can be removed first without breaking
            // any edge.
            val roots = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }
            var processed = 0
            // Peels the graph: each removed node is cut from its dependencies, and a dependency
            // whose dependents list becomes empty joins the roots.
            while (roots.isNotEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependency in node.dependencies) {
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        roots.add(dependency)
                    }
                }
            }
            // Success when the processed count equals the component count; otherwise some nodes
            // were never freed because they sit on or behind a cycle.
            if (processed == components.size) {
                return
            }

            // Example: if A depends on B and B on A, neither ever becomes a root, processed stays
            // 0, and both are reported because each still has dependents and dependencies.
            val cyclic = ArrayList<Component>()
            for (node in allNodes) {
                if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                    cyclic.add(node.component)
                }
            }
            throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cyclic.toArray()), 0)
        }

        /** Wraps the first annotation whose class id names [fqcn], or returns null. */
        @JvmStatic
        fun findAnnotation(
            annotations: Array<Annotation>,
            fqcn: PackageName
        ): AnnotationWrapper? {
            // Compares the annotation type's class id, as a package name, against fqcn; the first
            // match in array order wins.
            val annotation = annotations.firstOrNull {
                ReflectClassIds.classIdOf(it.annotationClass.java).asPackageName() == fqcn
            }
            return if (annotation != null) AnnotationWrapper(annotation) else null
        }

        /** Wraps every annotation, in order. */
        @JvmStatic
        fun toAnnotationList(array: Array<Annotation>): ArrayList<AnnotationWrapper> {
            // Presized to the array length; wrappers keep the array order.
            val list = ArrayList<AnnotationWrapper>(array.size)
            for (annotation in array) {
                list.add(AnnotationWrapper(annotation))
            }
            return list
        }

        /** Returns the bundle saved under [key]; reports a missing or mistyped entry. */
        @JvmStatic
        fun getRequiredBundle(key: String, bundle: Bundle): Bundle? {
            // Bundle.getBundle yields null both when the key is absent and when it maps to a
            // non-Bundle value, so both cases reach the report below.
            val nested = bundle.getBundle(key)
            if (nested != null) {
                return nested
            }
            // Passes the message to this call and then still returns null, so callers must handle
            // a null result.
            com.google.firebase.messaging.r_2.u(
                "No valid saved state was found for the key '$key'. " +
                        "It may be missing, null, or not of the expected type. " +
                        "This can occur if the value was saved with a different type or " +
                        "if the saved state was modified unexpectedly."
            )
            return null
        }
    }

    /**
     * Kind 8 renders the value in lowercase hex through toBigInteger, e.g. 255 as ff and -255 as
     * -ff; any other kind uses the inherited toString.
     */
    override fun toString(): String {
        return if (kind == 8) {
            this@NumericValue.toBigInteger().toString(16)
        } else {
            super.toString()
        }
    }

    /**
     * Builds a*b and adds it to this value's zero(), so the result's type comes from this
     * receiver's zero and add.
     */
    fun addProduct(
        a: NumericValue,
        b: NumericValue
    ): NumericValue = zero().add(a.multiply(b))

    /**
     * Computes this*multiplicand + left*right; each product is formed before the addition.
     */
    fun multiplyAdd(
        multiplicand: NumericValue,
        left: NumericValue,
        right: NumericValue,
    ): NumericValue = this.multiply(multiplicand).add(left.multiply(right))

    abstract fun abs(): NumericValue

    abstract fun add(other: NumericValue): NumericValue

    abstract fun inverse(): NumericValue

    abstract fun isEven(): Boolean
    abstract fun isInteger(): Boolean
    abstract fun isNegative(): Boolean

    abstract fun isPositive(): Boolean

    abstract fun isZero(): Boolean

    /**
     * True whenever toDecimal returns non-null, so a subclass decides here which values have a
     * decimal form.
     */
    fun hasValue(): Boolean = toDecimal() != null
    abstract fun multiply(other: NumericValue): NumericValue

    abstract fun negate(): NumericValue

    abstract fun one(): NumericValue

    abstract fun signum(): Int

    abstract fun subtract(other: NumericValue): NumericValue

    abstract fun toBigInteger(): BigInteger

    // Conversion methods
    abstract fun toDecimal(): DecimalValue?

    abstract fun toIntOrNull(): Int?

    abstract fun zero(): NumericValue
}
