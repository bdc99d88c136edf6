/*
 * Gathers unrelated static helpers: ASN.1 building and reading with Bouncy Castle, FIPS-mode
 * checks, small string builders, JSON and map writes, and Compose composer bookkeeping. The
 * composer helpers record changed flags or bind a measure policy and composition locals to a node.
 * The class keeps no state of its own, so its methods can be called in any order.
 */
package app.ui;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.crypto.CipherParameters;

import errors.UnsupportedOperationError;
import encoding.EntryWriter;
import layout.BoxMeasurePolicy;
import layout.ColumnMeasure;
import checks.ParamCheck;
import composition.CompositionLocalMap;
import alignment.AlignmentSpec;
import node.ComposeNodeFactory;
import node.ComposeNodeKey;
import node.ComposeNodeParts;
import modifier.Modifier2;
import modifier.ModifierCompanion;
import fips.FipsMode;
import composer.Composer;
import composer.ComposerUpdater;

public abstract class CryptoHelpers {
    /**
     * Wraps the collected elements in a DER SEQUENCE and appends it to target. It then returns a
     * fresh empty vector so the caller can start the next group; the input vector is not cleared.
     */
    public static ASN1EncodableVector wrapAndAppendSequence(ASN1EncodableVector vector, ASN1EncodableVector target) {
        target.add(new DERSequence(vector));
        return new ASN1EncodableVector();
    }

    public static ASN1ObjectIdentifier internOid(String oid) {
        // intern() returns a shared instance for equal OIDs, so repeated lookups of the same
        // dotted string reuse one object.
        return new ASN1ObjectIdentifier(oid).intern();
    }

    public static void putTwoEntries(int key1, EntryWriter writer, String value1, int key2, String value2) {
        // Writes in argument order: key1 with value1 first, then key2 with value2.
        writer.write(key1, value1);
        writer.write(key2, value2);
    }

    /**
     * Returns true exactly when FipsMode reports that FIPS mode is off.
     */
    public static boolean isNotFipsBuild(int unused) {
        return !FipsMode.isEnabled();
    }

    /**
     * Serializes the boxed value first and only then writes name. The name therefore applies to
     * whatever value the writer emits next.
     */
    public static void writeLongField(long value, JsonAdapter adapter, JsonWriter writer, String name) throws IOException {
        adapter.toJson(writer, Long.valueOf(value));
        writer.name(name);
    }

    /**
     * HashSet ignores duplicates, so if any of the four strings are equal the set grows by fewer
     * than four.
     */
    public static void addAllStrings(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * Records the three flags with composer.changed in this fixed order and discards the results.
     */
    public static void applyFlags(Composer composer, boolean flag1, boolean flag2, boolean flag3) {
        composer.changed(flag1);
        composer.changed(flag2);
        composer.changed(flag3);
    }

    /**
     * getOctetsCopyAt differs only in passing these bytes through Arrays.clone. An element that is
     * not an octet string makes getInstance throw.
     */
    public static byte[] getOctetsAt(ASN1Sequence sequence, int index) {
        return ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets();
    }

    public static byte[] getOctetsCopyAt(ASN1Sequence sequence, int index) {
        // This Arrays is Bouncy Castle's, not java.util's; clone returns a new array with the same
        // bytes.
        return org.bouncycastle.util.Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).getOctets());
    }

    public static boolean isFipsBuild(int unused) {
        // Starts as TRUE, so when FIPS mode is off the method returns true without probing
        // Conscrypt.
        Boolean booleanValue = Boolean.TRUE;
        if (FipsMode.isEnabled()) {
            try {
                // Looked up by reflection so the class need not be on the classpath. The static
                // no-argument method is invoked and its result becomes the answer.
                booleanValue = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception e) {
                FipsMode.log.info("Conscrypt is not available or does not support checking for FIPS build.");
                booleanValue = Boolean.FALSE;
            }
        }
        return booleanValue.booleanValue();
    }

    public static int readIntAt(ASN1Sequence sequence, int index) {
        // intValueExact throws ArithmeticException when the INTEGER does not fit in an int, rather
        // than truncating it.
        return ASN1Integer.getInstance(sequence.getObjectAt(index)).intValueExact();
    }

    public static UnsupportedOperationError createNamedSpec(String name) {
        // name is used only for the null check. The returned error comes from the fixed arguments
        // 15 and false.
        ParamCheck.checkNotNull(name);
        return new UnsupportedOperationError(15, false);
    }

    public static ComposeNodeKey bindFirstSlot(Composer composer, ColumnMeasure measurePolicy, Composer nodeComposer, CompositionLocalMap locals) {
        // bindFirstSlot, bindSecondSlot and bindThirdSlot differ only in the policy type. Each
        // sets the policy through the first composer and the locals through the second, then
        // returns the shared ComposeNodeParts.nodeKey.
        ComposerUpdater.set(measurePolicy, ComposeNodeParts.setMeasurePolicy, composer);
        ComposerUpdater.set(locals, ComposeNodeParts.setCompositionLocals, nodeComposer);
        return ComposeNodeParts.nodeKey;
    }

    public static ComposeNodeKey bindSecondSlot(Composer composer, BoxMeasurePolicy measurePolicy, Composer nodeComposer, CompositionLocalMap locals) {
        ComposerUpdater.set(measurePolicy, ComposeNodeParts.setMeasurePolicy, composer);
        ComposerUpdater.set(locals, ComposeNodeParts.setCompositionLocals, nodeComposer);
        return ComposeNodeParts.nodeKey;
    }

    public static ComposeNodeKey bindThirdSlot(Composer composer, AlignmentSpec alignment, Composer nodeComposer, CompositionLocalMap locals) {
        ComposerUpdater.set(alignment, ComposeNodeParts.setMeasurePolicy, composer);
        ComposerUpdater.set(locals, ComposeNodeParts.setCompositionLocals, nodeComposer);
        return ComposeNodeParts.nodeKey;
    }

    public static ComposeNodeFactory getDefaultValue(ComposeNodeParts parts, Composer composer) {
        // Reads the shared factory, then calls useNode on the composer before returning it.
        ComposeNodeFactory defaultValue = ComposeNodeParts.factory;
        composer.useNode();
        return defaultValue;
    }

    public static ClassCastException nextOrThrow(Iterator iterator) {
        // Advances the iterator by one, so an exhausted iterator throws. A null element throws
        // NullPointerException at getClass. Otherwise a new ClassCastException is returned for the
        // caller to throw; it is not thrown here.
        Object next = iterator.next();
        next.getClass();
        return new ClassCastException();
    }

    public static String appendHex(int value, StringBuilder builder) {
        // Integer.toHexString treats value as unsigned, so -1 appends ffffffff. The whole builder
        // contents are returned, not just the hex part.
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    public static String putElapsedAndReturnCode(long startTime, HashMap map, String key, int code) {
        // Stores the elapsed milliseconds as a decimal string, then returns code as text. For
        // example, startTime 1000 with a current time of 1250 puts "250" under key.
        map.put(key, String.valueOf(System.currentTimeMillis() - startTime));
        return String.valueOf(code);
    }

    public static String appendErrorMessage(IOException exception, StringBuilder builder) {
        // getMessage may be null, in which case StringBuilder appends the text null.
        builder.append(exception.getMessage());
        return builder.toString();
    }

    public static String concatWithOid(String prefix, ASN1ObjectIdentifier oid, String suffix) {
        // The OID is appended through its string form, placed between prefix and suffix.
        return new StringBuilder(prefix).append(oid).append(suffix).toString();
    }

    public static String appendParameterClassName(String prefix, CipherParameters parameters) {
        // Uses the runtime class name, so a subclass reports its own name. Null parameters throw
        // NullPointerException.
        return prefix.concat(parameters.getClass().getName());
    }

    public static String appendSequenceSize(ASN1Sequence sequence, StringBuilder builder) {
        builder.append(sequence.size());
        return builder.toString();
    }

    public static String formatWithPrefix(Object[] args, int argCount, String format, String prefix) {
        // Only the first argCount entries are formatted, and copyOf pads with nulls if argCount
        // exceeds args.length. For example, args {1, 2, 3}, argCount 2 and format "%s-%s" give
        // "1-2" after the prefix.
        String formatted = String.format(format, Arrays.copyOf(args, argCount));
        return prefix.concat(formatted);
    }

    public static Modifier2 buildLayoutModifier(Composer composer, boolean flag1, boolean flag2, ModifierCompanion modifier, float weight) {
        // Records both flags with the composer before building the modifier from modifier and
        // weight.
        composer.changed(flag1);
        composer.changed(flag2);
        return androidx.compose.foundation.layout.c_2.g(modifier, weight);
    }

    public static String varianceName(int variance) {
        // Maps 1, 2 and 3 to INVARIANT, IN_VARIANCE and OUT_VARIANCE. Any other value, including
        // 0, yields the literal text null.
        return variance != 1 ? variance != 2 ? variance != 3 ? "null" : "OUT_VARIANCE" : "IN_VARIANCE" : "INVARIANT";
    }
}
