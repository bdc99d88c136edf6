/*
 * Static helpers with no common thread: an axis check on scroll constraints, an integer binomial
 * coefficient that countCombinations calls for each term it counts, stream copying, two vector
 * icons built on first use, cursor column lookup, reflection accessors, encoding a string as a
 * request body, a text check on a buffer prefix, hash mixing, and type attributes chosen through a
 * defaults mask. Only the icon getters share state: each builds its vector once and stores it in a
 * static field, so later calls return the same instance.
 */
package app.support;

import app.core.StringUtils;

import android.database.Cursor;
import android.util.Log;

import descriptors.PlaceholderMessage;

import com.google.firebase.messaging.r_2;

import io.Buffer;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util.Headers;

import attributes.TypeAttributes;

import calls.Caller;

import checks.Errors;

import http.ChainInfo;
import http.AppScope;

import typeparams.ChatMessage2;

import app.threads.IoUtils;

import layout.ConstraintMath;

import lazy.MeasuredItem;

import parsing.AppScopes;

import types.BonusUtils;
import types.FileLoadTask;
import types.ConnectionManager;

import app.work.WorkHelper;

import reflection.AgentChat;
import reflection.FunctionRef;
import reflection.PropertyHandle;
import reflection.TypeConversions;

import graphics.ColorValues;
import graphics.SolidColorPainter;

import runtime.CallableImpl;
import runtime.FallbackProposalLogger;
import runtime.TypeParameterAdapter;
import runtime.TypeProvider;
import runtime.ClickHandler;

import sets.SetUtils;

import text.DefaultCharsets;

import values.LazyValue;

import collect.MapUtils;
import collect.ArrayCopier;
import collect.ListUtils;
import collect.CollectionUtilsKt;

import vector.ImageVectorBuilder;
import vector.ImageVector;
import vector.VectorDefaults;

import scroll.drag.Orientation;

import params.Wrapper;

public abstract class MiscUtils {
    public static Thread mainThread;

    /**
     * Holds the vector built by getCampaign; it stays null until the first call.
     */
    public static ImageVector campaignIcon;

    /**
     * Holds the vector built by getInsertDriveFile; it stays null until the first call.
     */
    public static ImageVector insertDriveFileIcon;

    public static ImageVector cachedIcon;

    /**
     * Integer.MAX_VALUE counts as an unbounded maximum. Vertical checks the maximum height, and
     * any other orientation checks the maximum width. The return after Errors.fail is reached only
     * if that call returns.
     */
    public static final void checkScrollableConstraints(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (ConstraintMath.maxHeight(constraints) == Integer.MAX_VALUE) {
                Errors.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (ConstraintMath.maxWidth(constraints) == Integer.MAX_VALUE) {
            Errors.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    // Binomial coefficient n over k, dividing while multiplying to keep the intermediate values small.
    public static int binomial(int n, int k) {
        // C(n,k) equals C(n,n-k), so after the swap k is the larger of the two and smaller the
        // other. The first loop then runs exactly smaller times. Example binomial(5,2): smaller=2,
        // k=3; n=5 gives 5/1=5, n=4 gives 20/2=10, and 10 is returned.
        int smaller = n - k;
        if (smaller > k) {
            int swap = smaller;
            smaller = k;
            k = swap;
        }
        int result = 1;
        int divisor = 1;
        for (; n > k; n--) {
            // Each division leaves a product of j consecutive integers divided by j!, which is
            // whole, so no remainder is lost. The product can still overflow int when n is large.
            result *= n;
            if (divisor <= smaller) {
                result /= divisor;
                divisor++;
            }
        }
        // Performs any divisions the first loop did not reach.
        for (; divisor <= smaller; divisor++) {
            result /= divisor;
        }
        return result;
    }

    /**
     * Reads in 8192-byte chunks until read returns a negative value, and returns the total number
     * of bytes written. Neither stream is flushed or closed here.
     */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] chunk = new byte[8192];
        int read = input.read(chunk);
        long total = 0L;
        for (; read >= 0; read = input.read(chunk)) {
            output.write(chunk, 0, read);
            total += (long) read;
        }
        return total;
    }

    /**
     * Keys are the type constructors of left's parameters. Values wrap the default types of
     * right's parameters. The two lists are zipped by position, so the first left parameter pairs
     * with the first right parameter, and so on.
     */
    public static final FileLoadTask mergeEntries(PlaceholderMessage left, PlaceholderMessage right) {
        left.getTypeParameters().size();
        right.getTypeParameters().size();
        List leftParameters = left.getTypeParameters();
        ArrayList<Object> keys = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(leftParameters, 10));
        for (Wrapper parameter : (Iterable<Wrapper>) leftParameters) {
            keys.add(parameter.getTypeConstructor());
        }
        List rightParameters = right.getTypeParameters();
        ArrayList<Object> values = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(rightParameters, 10));
        for (Wrapper parameter : (Iterable<Wrapper>) rightParameters) {
            BonusUtils defaultType = parameter.getDefaultType();
            values.add(new ConnectionManager(1, defaultType));
        }
        Map map = MapUtils.toMap(ListUtils.zip(keys, values));
        return new FileLoadTask(1, map);
    }

    /**
     * Returns the cached vector when present. Otherwise it builds several closed subpaths into one
     * filled path and caches the result.
     */
    public static final ImageVector getCampaign() {
        ImageVector cached = campaignIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Campaign", false);
        int fillType = VectorDefaults.defaultFillType;
        SolidColorPainter fill = new SolidColorPainter(ColorValues.DEFAULT);
        Headers path = new Headers(2);
        path.moveTo(18.0f, 11.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(-2.0f);
        path.horizontalLineToRelative(-4.0f);
        path.close();
        path.moveTo(16.0f, 17.61f);
        path.curveToRelative(0.96f, 0.71f, 2.21f, 1.65f, 3.2f, 2.39f);
        path.curveToRelative(0.4f, -0.53f, 0.8f, -1.07f, 1.2f, -1.6f);
        path.curveToRelative(-0.99f, -0.74f, -2.24f, -1.68f, -3.2f, -2.4f);
        path.curveToRelative(-0.4f, 0.54f, -0.8f, 1.08f, -1.2f, 1.61f);
        path.close();
        path.moveTo(20.4f, 5.6f);
        path.curveToRelative(-0.4f, -0.53f, -0.8f, -1.07f, -1.2f, -1.6f);
        path.curveToRelative(-0.99f, 0.74f, -2.24f, 1.68f, -3.2f, 2.4f);
        path.curveToRelative(0.4f, 0.53f, 0.8f, 1.07f, 1.2f, 1.6f);
        path.curveToRelative(0.96f, -0.72f, 2.21f, -1.65f, 3.2f, -2.4f);
        path.close();
        path.moveTo(4.0f, 9.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(2.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(1.0f);
        path.verticalLineToRelative(4.0f);
        path.horizontalLineToRelative(2.0f);
        path.verticalLineToRelative(-4.0f);
        path.horizontalLineToRelative(1.0f);
        path.lineToRelative(5.0f, 3.0f);
        path.lineTo(13.0f, 6.0f);
        WorkHelper.appendLinePath(path, 8.0f, 9.0f, 4.0f, 9.0f);
        path.moveTo(15.5f, 12.0f);
        path.curveToRelative(0.0f, -1.33f, -0.58f, -2.53f, -1.5f, -3.35f);
        path.verticalLineToRelative(6.69f);
        path.curveToRelative(0.92f, -0.81f, 1.5f, -2.01f, 1.5f, -3.34f);
        path.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill);
        // The assignment stores the vector so that later calls skip the rebuild.
        return campaignIcon = imageVectorBuilder.build();
    }

    /**
     * Same caching as getCampaign. The path is a page outline plus a second subpath starting at
     * (13,9).
     */
    public static final ImageVector getInsertDriveFile() {
        ImageVector cached = insertDriveFileIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.InsertDriveFile", false);
        int fillType = VectorDefaults.defaultFillType;
        SolidColorPainter fill = new SolidColorPainter(ColorValues.DEFAULT);
        Headers path = WorkHelper.createMovePath(6.0f, 2.0f);
        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        path.lineTo(4.0f, 20.0f);
        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
        path.lineTo(18.0f, 22.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(20.0f, 8.0f);
        WorkHelper.drawQuadPath(path, -6.0f, -6.0f, 6.0f, 2.0f);
        path.moveTo(13.0f, 9.0f);
        path.lineTo(13.0f, 3.5f);
        WorkHelper.appendLinePath(path, 18.5f, 9.0f, 13.0f, 9.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, fill);
        return insertDriveFileIcon = imageVectorBuilder.build();
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        // When the plain name is not found, the backtick-quoted name is tried, so a column
        // reported with backticks still matches.
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex < 0) {
            columnIndex = cursor.getColumnIndex("`" + name + "`");
            if (columnIndex < 0) {
                columnIndex = -1;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // The available column names are gathered only for the error message. If listing them
        // throws, a debug log is written and "unknown" is used instead.
        String availableColumns;
        try {
            String[] columnNames = cursor.getColumnNames();
            availableColumns = ArrayCopier.joinToString(columnNames, null, null, null, 63);
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        r_2.u(StringUtils.concat("column '", name, "' does not exist. Available columns: ", availableColumns));
        // Reached only if the preceding call returns normally.
        return 0;
    }

    /**
     * Returns null when the property does not resolve to an implementation. Otherwise it forces
     * the lazy javaField value and casts it to Field.
     */
    public static final Field getJavaField(PropertyHandle property) {
        FallbackProposalLogger propertyImpl = ClickHandler.asPropertyImpl(property);
        if (propertyImpl != null) {
            return (Field) ((LazyValue) propertyImpl.javaField).getValue();
        }
        return null;
    }

    /**
     * Returns null when there is no implementation, no caller, or a member that is not a Method,
     * such as a constructor or field.
     */
    public static final Method getJavaMethod(AgentChat function) {
        CallableImpl callable = ClickHandler.asFunctionImpl(function);
        Caller caller;
        Member member;
        if (callable != null && (caller = callable.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * The cast throws ClassCastException for any FunctionRef that is not a TypeParameterAdapter.
     * The type from the provider is preferred, and TypeConversions.toJavaType is the fallback when
     * there is no provider or it returns null.
     */
    public static final Type getJavaType(FunctionRef typeRef) {
        TypeProvider provider = ((TypeParameterAdapter) typeRef).computeJavaType;
        Type type;
        if (provider != null) {
            type = (Type) provider.invoke();
        } else {
            type = null;
        }
        if (type == null) {
            return TypeConversions.toJavaType(typeRef);
        }
        return type;
    }

    /**
     * Encodes with UTF-8 unless the media type declares its own charset. A media type without a
     * charset gets "; charset=utf-8" appended and is reparsed, so it names the encoding actually
     * used. For example, text/plain becomes text/plain; charset=utf-8. If the reparse fails, the
     * body has no media type.
     */
    public static ChainInfo toRequestBody(String string, AppScope mediaType) {
        Charset charset = DefaultCharsets.UTF_8;
        if (mediaType != null) {
            Charset declared = AppScope.charsetOf(mediaType);
            if (declared == null) {
                String withCharset = mediaType + "; charset=utf-8";
                try {
                    mediaType = AppScopes.parse(withCharset);
                } catch (IllegalArgumentException illegalArgumentException) {
                    mediaType = null;
                }
            } else {
                charset = declared;
            }
        }
        byte[] bytes = string.getBytes(charset);
        int length = bytes.length;
        // Offset 0 with the array's own length always passes this bounds check.
        IoUtils.checkOffsetAndCount(bytes.length, 0, length);
        return new ChainInfo(mediaType, length, bytes);
    }

    // Counts the width combinations that sort before the given element widths.
    public static int countCombinations(int[] max, int maxWidth, boolean atLeastOne) {
        // Starts as the sum of all widths. After each element is ranked, that element's width is
        // subtracted.
        int totalRemaining = 0;
        for (int value : max) {
            totalRemaining += value;
        }
        int length = max.length;
        int index = 0;
        int combinations = 0;
        int narrowMask = 0;
        // Ranks every element except the last, because the last width is fixed by the ones before
        // it.
        while (true) {
            int last = length - 1;
            if (index >= last) {
                return combinations;
            }
            int bit = 1 << index;
            // The current bit marks the candidate width 1. It is cleared after the first try, so
            // the bit survives only for elements whose own width is 1.
            narrowMask |= bit;
            int ways = 1;
            // Tries each width below this element's actual one. Every combination with that
            // smaller width at this position sorts earlier.
            while (ways < max[index]) {
                int remaining = totalRemaining - ways;
                int items = length - index;
                int slots = items - 2;
                // Counts the ways to split the remaining width over the items-1 later elements
                // with each at least 1, which is C(remaining-1, items-2).
                int count = binomial(remaining - 1, slots);
                // If atLeastOne is set and no element so far is narrow, this removes the splits
                // where every later element is at least 2 wide. That is C(remaining-items,
                // items-2), and it applies only when remaining can give 2 to each element.
                if (atLeastOne && narrowMask == 0) {
                    int reducedSize = items - 1;
                    if (remaining - reducedSize >= reducedSize) {
                        count -= binomial(remaining - items, slots);
                    }
                }
                // Removes splits where a later element is wider than maxWidth. For each too-wide
                // width, the rest is spread over items-2 elements, and the total is multiplied by
                // the items-1 positions where that element can sit.
                if (items - 1 > 1) {
                    int subWays = 0;
                    for (int width = remaining - slots; width > maxWidth; width--) {
                        subWays += binomial(remaining - width - 1, items - 3);
                    }
                    count -= (last - index) * subWays;
                } else if (remaining > maxWidth) {
                    count--;
                }
                combinations += count;
                ways++;
                narrowMask &= ~bit;
            }
            // Here ways equals the element's actual width. Example: widths {2,1} with maxWidth 4:
            // width 1 at index 0 leaves 2 for one element, so count=C(1,0)=1 and the result is 1.
            totalRemaining -= ways;
            index++;
        }
    }

    public static final boolean isProbablyText(Buffer buffer) {
        try {
            // Lets the EOFException handler below compile.
            if (false) {
                throw (EOFException) null;
            }
            // Copies at most the first 64 bytes so the caller's buffer is not consumed.
            Buffer prefix = new Buffer();
            long size = buffer.size;
            buffer.copyTo(prefix, 0L, size <= 64L ? size : 64L);
            // Decodes up to 16 code points. An empty or exhausted prefix counts as text, a control
            // character that is not whitespace rejects it, and an EOFException while decoding also
            // returns false.
            for (int i = 0; i < 16; ++i) {
                if (prefix.exhausted()) {
                    return true;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    // The packed size keeps the width in the high and the height in the low 32 bits.
    public static final int mainAxisSize(MeasuredItem item, Orientation orientation) {
        // Vertical keeps the low 32 bits; otherwise the high half is shifted down. Example: size
        // 0x0000006400000032 gives 50 for Vertical and 100 for Horizontal.
        return (int) (orientation == Orientation.Vertical ? item.size & 0xffffffffL : item.size >> 32);
    }

    // Spreads the bits of a hash code so that low-order bits differ between close values.
    public static int smear(int hashCode) {
        // Both products are taken as long and narrowed to int, so they wrap exactly like int
        // multiplication.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static int smearedHash(Object value) {
        // A null value hashes as 0, so it smears to the same result as any value whose hashCode is
        // 0.
        return smear(value == null ? 0 : value.hashCode());
    }

    // Bits of the mask mark the arguments that fall back to their defaults.
    public static TypeAttributes createAttributes(int usage, boolean forAnnotationParameter, ChatMessage2 upperBoundParameter, int defaultsMask) {
        // Bit 1 forces annotationParameter to false, bit 2 makes raw false, and bit 4 drops the
        // upper bound. Example: mask 5 gives annotationParameter false, raw true and no upper
        // bound.
        boolean annotationParameter = (defaultsMask & 1) != 0 ? false : forAnnotationParameter;
        boolean raw = (defaultsMask & 2) == 0;
        if ((defaultsMask & 4) != 0) {
            upperBoundParameter = null;
        }
        // The visited set holds only the upper-bound parameter, and it is null when there is none.
        Set visited = upperBoundParameter != null ? SetUtils.setOf(upperBoundParameter) : null;
        return new TypeAttributes(usage, raw, annotationParameter, visited, 34);
    }
}
