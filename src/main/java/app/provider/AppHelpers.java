/*
 * Gathers static helpers used across the app: list builders and normalizers that hand back
 * EmptyList.INSTANCE or ProtoList.EMPTY for empty input, hex and random-id utilities, a status-bar
 * toggle chosen by API level, and lazily cached vector icons. buildDexCatalog assembles the
 * discovery catalog from localized entries and reads the locale flag on each call. The class is
 * abstract: subclasses supply hashing, non-null equality and positioning, while safeEquals handles
 * identity and nulls before delegating to areEqualNonNull. Each icon getter stores the vector it
 * builds the first time in a public static field and returns that same instance afterwards.
 */
package app.provider;

import compat.StatusBarCompat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.chat.render.TradeUi;
import app.dapp.DAppCatalog;
import app.dapp.DAppDiscoveryEntry;
import app.dapp.FarmEvent;
import app.provider2.ComponentMarker;
import app.provider2.Provider2;
import components.ComponentHolder;
import app.rx.DispatchFunction;
import app.util.Headers;

import chars.IntRange;

import codec.Payload;
import codec.PayloadCodec;

import com.google.firebase.messaging.r_2;

import events.EventBase;
import events.TextValue;
import events.UiEvent;

import graphics.Color2;
import graphics.SolidColorPainter;

import io.Errors;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import api.ApiHolder;

import lists.ArrayAsList;
import lists.EmptyList;
import lists.IntIterator;
import lists.MapUtils;

import mathutil.MathUtils;

import org.callavia.phoneos.exchange.model.ModelsKt;

import paths.PathSteps;

import picker.PickerImages;
import picker.PickerOnlyImages;
import picker.PickerRequest;
import picker.PickerVideos;

import proto.ProtoList;

import random.RandomHolder;
import random.RandomSource;

import text.Strings;

import tuples.Pair;

import vector.DefaultTint;
import vector.ImageVector;
import vector.ImageVectorBuilder;

public abstract class AppHelpers {

    public AppHelpers() {
    }

    public AppHelpers(int i) {
    }

    /** [value] then [suffix] as one string (R8's outlined concatenation; the leverage picker's "20X"). */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /**
     * Never returns normally, so a caller can place it where an index counter would wrap past
     * Integer.MAX_VALUE and rely on control stopping there.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }


    /**
     * Builds a new DAppCatalog on every call rather than caching one, so text picked by
     * ModelsKt.isAppLocaleZh reflects the locale at the moment of the call. Calling it again after
     * a locale switch yields the other language.
     */
    public static final DAppCatalog buildDexCatalog() {
        // The hero banner takes a title, a subtitle and a button label. Each is the first literal
        // when the app locale is Chinese and the English literal otherwise.
        FarmEvent hero = new FarmEvent(
                ModelsKt.isAppLocaleZh() ? "ProSwap \u6d41\u52a8\u6027 \u00b7 \u5956\u52b1 XMPL \u7ffb\u500d" : "ProSwap Liquidity \u00b7 XMPL Rewards 2\u00d7",
                ModelsKt.isAppLocaleZh() ? "\u9650\u65f6\u6d3b\u52a8 \u00b7 \u5269\u4f59 3 \u5929 \u00b7 \u5df2\u53d1\u653e 1.2M XMPL" : "Limited \u00b7 3 days left \u00b7 1.2M XMPL paid out",
                ModelsKt.isAppLocaleZh() ? "\u8fdb\u5165" : "Enter"
        );

        // Featured entries pass true as their last argument, and the same apps inside the sections
        // below pass false. That flag is the only constructor argument that separates the two
        // lists.
        List<DAppDiscoveryEntry> dexFeatured = listOf(new DAppDiscoveryEntry[]{
                new DAppDiscoveryEntry("ProSwap", "https://swap.examplenet.example", "PS", ModelsKt.isAppLocaleZh() ? "Examplenet \u539f\u751f DEX" : "Examplenet native DEX", "DeFi", ModelsKt.isAppLocaleZh() ? "\u5b98\u65b9" : "Official", "$18.4M", "#F69155", true),
                new DAppDiscoveryEntry("Uniswap", "https://app.uniswap.org", "U", ModelsKt.isAppLocaleZh() ? "\u6700\u5927\u53bb\u4e2d\u5fc3\u5316\u4ea4\u6613\u6240" : "Largest decentralized exchange", "DeFi", "DeFi", "$4.2B", "#FF007A", true),
                new DAppDiscoveryEntry("Aave", "https://app.aave.com", "aA", ModelsKt.isAppLocaleZh() ? "\u501f\u8d37\u534f\u8bae" : "Lending protocol", "DeFi", "DeFi", "$11.8B", "#B6509E", true),
                new DAppDiscoveryEntry("Pancake", "https://pancakeswap.finance", "\ud83e\udd5e", ModelsKt.isAppLocaleZh() ? "BSC \u9f99\u5934 DEX" : "Leading BSC DEX", "DeFi", "DeFi", "$2.1B", "#1FC7D4", true),
                new DAppDiscoveryEntry("OpenSea", "https://opensea.io", "O", ModelsKt.isAppLocaleZh() ? "NFT \u5e02\u573a" : "NFT marketplace", "NFT", "NFT", null, "#2081E2", true),
                new DAppDiscoveryEntry("Lido", "https://stake.lido.fi", "Li", ModelsKt.isAppLocaleZh() ? "\u6d41\u52a8\u6027\u8d28\u62bc" : "Liquid staking", "DeFi", "DeFi", "$32.1B", "#00A3FF", true),
                new DAppDiscoveryEntry("Curve", "https://curve.fi", "Cu", ModelsKt.isAppLocaleZh() ? "\u7a33\u5b9a\u5e01 DEX" : "Stablecoin DEX", "DeFi", "DeFi", "$2.6B", "#A0163E", true)
        });

        // Category labels must equal the section keys below for a label to find its list. Both the
        // trending label and the tools label come from the same expressions (the locale ternary
        // and getToolsTitle), so they match in either language.
        List<String> categories = listOf(new String[]{ModelsKt.isAppLocaleZh() ? "\u70ed\u95e8" : "Trending", "DeFi", "NFT", "GameFi", "Social", getToolsTitle()});

        // Maps each category label to its entries, with one Pair for each of the six labels in
        // categories. Adding a category needs both a label there and a Pair here, or the label has
        // no list.
        Map<String, List<DAppDiscoveryEntry>> sections = MapUtils.mapOf(new Pair[]{
                new Pair(ModelsKt.isAppLocaleZh() ? "\u70ed\u95e8" : "Trending", listOf(new DAppDiscoveryEntry[]{
                        new DAppDiscoveryEntry("ProSwap", "https://swap.examplenet.example", "PS", ModelsKt.isAppLocaleZh() ? "Examplenet \u539f\u751f DEX" : "Examplenet native DEX", "DeFi", ModelsKt.isAppLocaleZh() ? "\u5b98\u65b9" : "Official", "$18.4M", "#F69155", false),
                        new DAppDiscoveryEntry("Uniswap V3", "https://app.uniswap.org", "U", ModelsKt.isAppLocaleZh() ? "\u6700\u5927\u53bb\u4e2d\u5fc3\u5316\u4ea4\u6613\u6240" : "Largest decentralized exchange", "DeFi", "DeFi", "$4.2B", "#FF007A", false),
                        new DAppDiscoveryEntry("Lens Protocol", "https://lens.xyz", "Le", ModelsKt.isAppLocaleZh() ? "Web3 \u793e\u4ea4\u7f51\u7edc" : "Web3 social network", "Social", ModelsKt.isAppLocaleZh() ? "\u793e\u4ea4" : "Social", null, "#73E6A4", false),
                        new DAppDiscoveryEntry("Aave V3", "https://app.aave.com", "aA", ModelsKt.isAppLocaleZh() ? "\u501f\u8d37\u534f\u8bae" : "Lending protocol", "DeFi", "DeFi", "$11.8B", "#B6509E", false)
                })),
                new Pair("DeFi", listOf(new DAppDiscoveryEntry[]{
                        new DAppDiscoveryEntry("ProSwap", "https://swap.examplenet.example", "PS", ModelsKt.isAppLocaleZh() ? "Examplenet \u539f\u751f DEX" : "Examplenet native DEX", "DeFi", ModelsKt.isAppLocaleZh() ? "\u5b98\u65b9" : "Official", "$18.4M", "#F69155", false),
                        new DAppDiscoveryEntry("Uniswap", "https://app.uniswap.org", "U", ModelsKt.isAppLocaleZh() ? "DEX" : "DEX", "DeFi", "DeFi", "$4.2B", "#FF007A", false),
                        new DAppDiscoveryEntry("PancakeSwap", "https://pancakeswap.finance", "\ud83e\udd5e", ModelsKt.isAppLocaleZh() ? "BSC DEX" : "BSC DEX", "DeFi", "DeFi", "$2.1B", "#1FC7D4", false),
                        new DAppDiscoveryEntry("Aave", "https://app.aave.com", "aA", ModelsKt.isAppLocaleZh() ? "\u501f\u8d37\u534f\u8bae" : "Lending protocol", "DeFi", "DeFi", "$11.8B", "#B6509E", false),
                        new DAppDiscoveryEntry("Curve", "https://curve.fi", "Cu", ModelsKt.isAppLocaleZh() ? "\u7a33\u5b9a\u5e01 DEX" : "Stablecoin DEX", "DeFi", "DeFi", "$2.6B", "#A0163E", false),
                        new DAppDiscoveryEntry("Lido", "https://stake.lido.fi", "Li", ModelsKt.isAppLocaleZh() ? "\u6d41\u52a8\u6027\u8d28\u62bc" : "Liquid staking", "DeFi", "DeFi", "$32.1B", "#00A3FF", false),
                        new DAppDiscoveryEntry("1inch", "https://app.1inch.io", "1i", ModelsKt.isAppLocaleZh() ? "DEX \u805a\u5408\u5668" : "DEX aggregator", "DeFi", "DeFi", null, "#3B5998", false)
                })),
                new Pair("NFT", listOf(new DAppDiscoveryEntry[]{
                        new DAppDiscoveryEntry("OpenSea", "https://opensea.io", "O", ModelsKt.isAppLocaleZh() ? "NFT \u7efc\u5408\u5e02\u573a" : "All-in-one NFT marketplace", "NFT", "NFT", null, "#2081E2", false),
                        new DAppDiscoveryEntry("Blur", "https://blur.io", "B", ModelsKt.isAppLocaleZh() ? "NFT \u4e13\u4e1a\u4ea4\u6613" : "Pro NFT trading", "NFT", "NFT", null, "#FF8800", false),
                        new DAppDiscoveryEntry("Magic Eden", "https://magiceden.io", "M", ModelsKt.isAppLocaleZh() ? "\u591a\u94fe NFT \u5e02\u573a" : "Multi-chain NFT market", "NFT", "NFT", null, "#E42575", false)
                })),
                new Pair("GameFi", listOf(new DAppDiscoveryEntry[]{
                        new DAppDiscoveryEntry("Axie Infinity", "https://app.axieinfinity.com", "AX", ModelsKt.isAppLocaleZh() ? "\u94fe\u6e38\u5143\u7956" : "Pioneer Web3 game", "GameFi", "GameFi", null, "#5BCEFA", false),
                        new DAppDiscoveryEntry("Illuvium", "https://illuvium.io", "IL", ModelsKt.isAppLocaleZh() ? "3A \u94fe\u6e38" : "AAA Web3 game", "GameFi", "GameFi", null, "#7B61FF", false)
                })),
                new Pair("Social", listOf(new DAppDiscoveryEntry[]{
                        new DAppDiscoveryEntry("Lens Protocol", "https://lens.xyz", "Le", ModelsKt.isAppLocaleZh() ? "Web3 \u793e\u4ea4" : "Web3 social", "Social", ModelsKt.isAppLocaleZh() ? "\u793e\u4ea4" : "Social", null, "#73E6A4", false),
                        new DAppDiscoveryEntry("Farcaster", "https://warpcast.com", "Fa", ModelsKt.isAppLocaleZh() ? "\u53bb\u4e2d\u5fc3\u5316\u793e\u4ea4" : "Decentralized social", "Social", ModelsKt.isAppLocaleZh() ? "\u793e\u4ea4" : "Social", null, "#7C65C1", false)
                })),
                new Pair(getToolsTitle(), listOf(new DAppDiscoveryEntry[]{
                        new DAppDiscoveryEntry("ProScan", "https://scan.examplenet.example/rydberg", "PR", ModelsKt.isAppLocaleZh() ? "Examplenet \u533a\u5757\u6d4f\u89c8\u5668" : "Examplenet block explorer", getToolsTitle(), ModelsKt.isAppLocaleZh() ? "\u5b98\u65b9" : "Official", null, "#F69155", false),
                        new DAppDiscoveryEntry("DeBank", "https://debank.com", "DB", ModelsKt.isAppLocaleZh() ? "DeFi \u8d44\u4ea7\u8ffd\u8e2a" : "DeFi portfolio tracker", getToolsTitle(), ModelsKt.isAppLocaleZh() ? "\u5de5\u5177" : "Tools", null, "#FF6E40", false),
                        new DAppDiscoveryEntry("Zerion", "https://zerion.io", "Zr", ModelsKt.isAppLocaleZh() ? "DeFi \u8d44\u4ea7\u8ffd\u8e2a" : "DeFi portfolio tracker", getToolsTitle(), ModelsKt.isAppLocaleZh() ? "\u5de5\u5177" : "Tools", null, "#6244FF", false)
                }))
        });

        return new DAppCatalog(hero, dexFeatured, categories, sections);
    }

    /**
     * Finishes a list built with newMutableList. The argument must really be a ProtoList or the
     * cast throws ClassCastException. The list is marked immutable in place, and an empty one is
     * swapped for the shared ProtoList.EMPTY instead of being returned.
     */
    public static ProtoList freezeList(List newMutableList) {
        ProtoList list = (ProtoList) newMutableList;
        list.makeImmutable();
        list.immutable = true;
        // With size 0 the frozen list is discarded and every caller receives the same
        // ProtoList.EMPTY instance. Code must not rely on getting back the object it passed in.
        return list.size > 0 ? list : ProtoList.EMPTY;
    }

    /**
     * Moves a list to the cheapest form for its size. Size 0 gives the shared EmptyList.INSTANCE,
     * size 1 gives a new singleton holding element 0, and two or more elements return the argument
     * itself unchanged.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        return size != 0 ? size != 1 ? list : singletonList(list.get(0)) : EmptyList.INSTANCE;
    }

    /**
     * Turns dark status-bar icons on (isLight true) or off. The window must already have a decor
     * view, because the pre-API-30 branch reads it directly.
     */
    public static void setLightStatusBar(Window window, boolean isLight) {
        // API levels are tested from highest to lowest so that a device at 35 or above takes only
        // the first branch and never also matches the >= 30 test.
        if (Build.VERSION.SDK_INT >= 35) {
            StatusBarCompat.applyApi35(window, isLight);
        } else if (Build.VERSION.SDK_INT >= 30) {
            StatusBarCompat.applyApi30(window, isLight);
        } else {
            View decor = window.getDecorView();
            // Read and modify the current flags so that bits other than the light status bar flag
            // set by other code are kept.
            int ui = decor.getSystemUiVisibility();
            // 0x2000: LIGHT_STATUS_BAR
            if (isLight) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(ui);
        }
    }


    /**
     * Parses two hex characters per byte, high nibble first. For example "1f" gives (1 << 4) + 15
     * = 31. The input must have even length, since the loop reads charAt(i + 1) for each even i.
     * An empty string yields an empty array.
     */
    public static final byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] out = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int d1 = Character.digit(hex.charAt(i), 16);
            int d2 = Character.digit(hex.charAt(i + 1), 16);
            // Adding d2 after shifting d1 left by four bits combines the two nibbles. "ff" gives
            // 240 + 15 = 255, which the byte cast stores as -1.
            int v = ((d1) << 4) + d2;
            out[i / 2] = (byte) v;
        }
        return out;
    }

    /**
     * Inverse of hexToBytes: two lowercase hex characters per byte, so the builder is sized to
     * exactly twice the array length. An empty array gives the range 0..-1 and returns "".
     */
    public static final String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        Iterator iterator = new IntRange(0, bytes.length - 1, 1).iterator();
        while (iterator.hasNext()) {
            // Masking with 0xFF turns a negative byte into 0..255 before formatting, so -1 prints
            // as "ff" instead of a sign-extended "ffffffff".
            String hex = Integer.toHexString(bytes[((IntIterator) iterator).nextInt()] & 0xFF);
            // Integer.toHexString drops leading zeros. A byte of 10 yields "a", and the '0' added
            // here keeps every byte at exactly two characters, giving "0a".
            if (hex.length() == 1) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }


    /**
     * Places a six-digit random value below the current millisecond count, computed in double
     * arithmetic and then cast to long. With now = 5 and a random value of 123456 the result is 5
     * * 10^6 + 123456 = 5,123,456.
     */
    public static final long generateTimeBasedId() {
        IntRange range = new IntRange(100000, 999999, 1);
        // reads the shared default random source, as the id helpers always do
        RandomSource random = RandomHolder.DEFAULT;
        return (long) (System.currentTimeMillis() * Math.pow(10, 6) + MathUtils.randomInt(range));
    }

    /**
     * Appends three random digits to the millisecond count as text and parses the result. The
     * value comes from the 100..999 range and so always has three digits, which makes this equal
     * to now * 1000 + r. For example, now = 5 and r = 123 give "5123", which parses to 5123.
     */
    public static final long generateShortTimeId() {
        long now = System.currentTimeMillis();
        IntRange range = new IntRange(100, 999, 1);
        RandomSource random = RandomHolder.DEFAULT;
        return Long.parseLong(now + String.valueOf(MathUtils.randomInt(range)));
    }

    /**
     * Shared by buildDexCatalog for both the tools category label and the tools section key, so
     * the two compare equal.
     */
    public static final String getToolsTitle() {
        return ModelsKt.isAppLocaleZh() ? "\u5de5\u5177" : "Tools";
    }


    /**
     * Returns true for the same reference, including two nulls. It returns false when only one
     * side is null. Only two non-null, distinct objects reach areEqualNonNull, so subclasses never
     * receive null there.
     */
    public boolean safeEquals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return areEqualNonNull(a, b);
    }

    /**
     * Searches a list sorted in ascending order by TradeUi.compareNullable, over the whole range
     * 0..size. It returns the index of a matching element, or -(insertion point + 1) when none
     * matches, so any negative result means not found. With duplicates, whichever match the
     * halving reaches first is returned.
     */
    public static int binarySearch(ArrayList<? extends Comparable<?>> arrayList, Comparable comparable) {
        int high = arrayList.size();
        int size = arrayList.size();
        // Validates the search range against fromIndex 0 and toIndex equal to the list size before
        // the loop starts.
        if (high >= 0) {
            if (high > size) {
                Errors.indexOutOfBounds(Strings.joinAroundTwo(high, "toIndex (", ") is greater than size (", ").", size));
            }
        } else {
            r_2.u(Strings.joinAround(high, "fromIndex (0) is greater than toIndex (", ")."));
        }
        int low = 0;
        int high2 = high - 1;
        while (low <= high2) {
            // The unsigned shift halves the sum as if it were unsigned, so a low + high2 that
            // overflows int still gives the correct midpoint.
            int mid = (low + high2) >>> 1;
            // A negative result means the element at mid sorts before the key, so the search moves
            // right. A positive result moves it left, and zero is a match.
            int compareNullable = TradeUi.compareNullable((Comparable) arrayList.get(mid), comparable);
            if (compareNullable < 0) {
                low = mid + 1;
            } else if (compareNullable <= 0) {
                return mid;
            } else {
                high2 = mid - 1;
            }
        }
        // Traced on [1, 3, 5] with key 4: mid 1 holds 3, which is below 4, so low becomes 2. Then
        // mid 2 holds 5, which is above 4, so high2 becomes 1 and the loop ends. The result is -(2
        // + 1) = -3, and a caller recovers the insertion point as -result - 1 = 2.
        return -(low + 1);
    }


    /**
     * An empty list gives -1, so a loop such as i <= lastIndex(list) runs zero times.
     */
    public static int lastIndex(List<?> lastIndex) {
        return lastIndex.size() - 1;
    }


    /**
     * Never returns normally. It is the counterpart of throwIndexOverflow for element counts.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Asks the package manager for an activity that handles the photo-picker action.
     * PackageManager.resolveActivity returns null when nothing matches, so callers must handle a
     * null result before launching.
     */
    public static ResolveInfo resolvePickImagesActivity(Context resolveInfoForIntent) {
        return resolveInfoForIntent.getPackageManager().resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112 /* MATCH_SYSTEM_ONLY | MATCH_DEFAULT_ONLY */);
    }

    /**
     * Subclass hook, paired with areEqualNonNull: objects that compare equal there should produce
     * the same hash here.
     */
    public abstract int computeHash(Object object);

    public abstract boolean areEqualNonNull(Object a, Object b);

    public abstract void setPosition(ApiHolder holder, float x, float y);

    /**
     * With unwrap false the argument is returned as is. With unwrap true it must be an EventBase
     * or the cast throws. A UiEvent that carries a payload is replaced by a TextValue holding the
     * decoded text, and any other event, or a UiEvent whose payload is null, passes through
     * unchanged.
     */
    public static final Object normalizeValue(Object o, boolean unwrap) {
        if (unwrap) {
            EventBase event = (EventBase) o;
            if (event instanceof UiEvent) {
                Payload payload = ((UiEvent) event).payload;
                if (payload != null) {
                    String text = PayloadCodec.decode(payload.getData()).asText();
                    return new TextValue(text);
                }
            }
        }
        return o;
    }

    public static List singletonList(Object t) {
        return Collections.singletonList(t);
    }

    /**
     * An empty varargs array gives the shared EmptyList.INSTANCE. Otherwise Arrays.asList returns
     * a fixed-size view backed by the array, so add and remove throw, and writes through set also
     * change the array.
     */
    public static List listOf(Object... objArr) {
        return objArr.length > 0 ? Arrays.asList(objArr) : EmptyList.INSTANCE;
    }

    /**
     * Builds a list of zero or one element, so a null argument gives an empty list instead of a
     * list containing null.
     */
    public static List listOfNullable(Object nullable) {
        return nullable != null ? singletonList(nullable) : EmptyList.INSTANCE;
    }

    /**
     * Fills n bytes from a new SecureRandom created on each call. n = 0 gives an empty array, and
     * a negative n makes the array allocation throw NegativeArraySizeException.
     */
    public static final byte[] randomBytes2(int n) {
        byte[] out = new byte[n];
        new SecureRandom().nextBytes(out);
        return out;
    }

    /**
     * Unlike listOf, the result is a new, resizable ArrayList that holds its own copy of the
     * elements, so later changes to the list and to the varargs array do not affect each other.
     */
    public static ArrayList arrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayAsList(elements, true));
    }

    /**
     * Maps the picker request to the MIME filter it uses. PickerOnlyImages deliberately gives
     * null, and any other subtype goes to DispatchFunction.failUnsupported and then returns null.
     */
    public static String toMimeType(PickerRequest p) {
        if (p instanceof PickerImages) {
            return "image/*";
        }
        if (p instanceof PickerVideos) {
            return "video/*";
        }
        if (p instanceof PickerOnlyImages) {
            return null;
        }

        DispatchFunction.failUnsupported();
        return null;
    }

    /**
     * Same logic as arrayListOf: an empty input gives a new empty ArrayList, and anything else
     * gives a resizable copy.
     */
    public static ArrayList arrayListOfAll(Object... elements) {
        return elements.length == 0 ? new ArrayList() : new ArrayList(new ArrayAsList(elements, true));
    }

    /**
     * Walks through nested component holders (the app, Provider2) until it reaches a component (ComponentMarker), then casts it to cls.
     * The cast throws ClassCastException if the component is not a cls.
     */
    public static Object unwrapComponent(Class cls, Object obj) {

        // The component check comes before the holder check, so an object that is both is returned
        // directly and not unwrapped further.
        if (obj instanceof ComponentMarker) {
            return cls.cast(obj);
        }
        if (obj instanceof ComponentHolder) {
            // Recurses through componentManager until a ComponentMarker is found. A cycle of
            // holders would recurse until the stack overflows, and a non-holder ends the walk with
            // the IllegalStateException below.
            return unwrapComponent(cls, ((ComponentHolder) obj).componentManager());
        }
        throw new IllegalStateException("Given component holder " + obj.getClass() + " does not implement " + ComponentMarker.class + " or " + Provider2.class);
    }

    /**
     * Starting point for lists that freezeList later seals: build the list here, fill it, then
     * pass it to freezeList.
     */
    public static ProtoList newMutableList() {
        return new ProtoList(10);
    }

    /**
     * Cache for getSettingsIcon. It stays null until the first call, and because the field is
     * public, assigning null makes the next call build the icon again.
     */
    public static ImageVector settingsIcon;

    /**
     * The first call builds the vector, stores it in settingsIcon and returns it. Later calls
     * return that same instance without rebuilding.
     */
    public static final ImageVector getSettingsIcon() {
        ImageVector icon = settingsIcon;
        if (icon == null) {

            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Settings", false);
            int defaultTint = DefaultTint.DEFAULT;
            SolidColorPainter fill = new SolidColorPainter(Color2.BLACK);
            // PathSteps.start opens the first contour at the given point. Each close followed by
            // moveTo below begins another contour, and all of them are added together as one
            // filled path.
            Headers path = PathSteps.start(19.43f, 12.98f);
            path.curveToRelative(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
            path.curveToRelative(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
            path.lineToRelative(2.11f, -1.65f);
            path.curveToRelative(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
            path.lineToRelative(-2.0f, -3.46f);
            path.curveToRelative(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
            path.curveToRelative(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
            path.lineToRelative(-2.49f, 1.0f);
            path.curveToRelative(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
            path.lineToRelative(-0.38f, -2.65f);
            path.curveTo(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f);
            path.horizontalLineToRelative(-4.0f);
            path.curveToRelative(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
            path.lineToRelative(-0.38f, 2.65f);
            path.curveToRelative(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
            path.lineToRelative(-2.49f, -1.0f);
            path.curveToRelative(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
            path.curveToRelative(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
            path.lineToRelative(-2.0f, 3.46f);
            path.curveToRelative(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
            path.lineToRelative(2.11f, 1.65f);
            path.curveToRelative(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
            path.curveToRelative(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
            path.lineToRelative(-2.11f, 1.65f);
            path.curveToRelative(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
            path.lineToRelative(2.0f, 3.46f);
            path.curveToRelative(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
            path.curveToRelative(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
            path.lineToRelative(2.49f, -1.0f);
            path.curveToRelative(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
            path.lineToRelative(0.38f, 2.65f);
            path.curveToRelative(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
            path.horizontalLineToRelative(4.0f);
            path.curveToRelative(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
            path.lineToRelative(0.38f, -2.65f);
            path.curveToRelative(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
            path.lineToRelative(2.49f, 1.0f);
            path.curveToRelative(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
            path.curveToRelative(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
            path.lineToRelative(2.0f, -3.46f);
            path.curveToRelative(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
            path.lineToRelative(-2.11f, -1.65f);
            path.close();
            path.moveTo(17.45f, 11.27f);
            path.curveToRelative(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
            path.curveToRelative(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
            path.lineToRelative(-0.14f, 1.13f);
            path.lineToRelative(0.89f, 0.7f);
            path.lineToRelative(1.08f, 0.84f);
            path.lineToRelative(-0.7f, 1.21f);
            path.lineToRelative(-1.27f, -0.51f);
            path.lineToRelative(-1.04f, -0.42f);
            path.lineToRelative(-0.9f, 0.68f);
            path.curveToRelative(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
            path.lineToRelative(-1.06f, 0.43f);
            path.lineToRelative(-0.16f, 1.13f);
            path.lineToRelative(-0.2f, 1.35f);
            path.horizontalLineToRelative(-1.4f);
            path.lineToRelative(-0.19f, -1.35f);
            path.lineToRelative(-0.16f, -1.13f);
            path.lineToRelative(-1.06f, -0.43f);
            path.curveToRelative(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
            path.lineToRelative(-0.91f, -0.7f);
            path.lineToRelative(-1.06f, 0.43f);
            path.lineToRelative(-1.27f, 0.51f);
            path.lineToRelative(-0.7f, -1.21f);
            path.lineToRelative(1.08f, -0.84f);
            path.lineToRelative(0.89f, -0.7f);
            path.lineToRelative(-0.14f, -1.13f);
            path.curveToRelative(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
            // A reflective curve mirrors the previous segment's second control point to form its
            // first one, which keeps the joint smooth. It therefore depends on the curve command
            // just before it.
            path.reflectiveCurveToRelative(0.02f, -0.43f, 0.05f, -0.73f);
            path.lineToRelative(0.14f, -1.13f);
            path.lineToRelative(-0.89f, -0.7f);
            path.lineToRelative(-1.08f, -0.84f);
            path.lineToRelative(0.7f, -1.21f);
            path.lineToRelative(1.27f, 0.51f);
            path.lineToRelative(1.04f, 0.42f);
            path.lineToRelative(0.9f, -0.68f);
            path.curveToRelative(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
            path.lineToRelative(1.06f, -0.43f);
            path.lineToRelative(0.16f, -1.13f);
            path.lineToRelative(0.2f, -1.35f);
            path.horizontalLineToRelative(1.39f);
            path.lineToRelative(0.19f, 1.35f);
            path.lineToRelative(0.16f, 1.13f);
            path.lineToRelative(1.06f, 0.43f);
            path.curveToRelative(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
            path.lineToRelative(0.91f, 0.7f);
            path.lineToRelative(1.06f, -0.43f);
            path.lineToRelative(1.27f, -0.51f);
            path.lineToRelative(0.7f, 1.21f);
            path.lineToRelative(-1.07f, 0.85f);
            path.lineToRelative(-0.89f, 0.7f);
            path.lineToRelative(0.14f, 1.13f);
            path.close();
            path.moveTo(12.0f, 8.0f);
            path.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
            path.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
            path.close();
            path.moveTo(12.0f, 14.0f);
            path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
            path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
            path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
            path.close();
            // All contours are added as a single path with one solid black fill. The variable
            // defaultTint above is not passed into this call.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
            ImageVector built = builder.build();
            settingsIcon = built;
            return built;
        }
        return icon;

    }

    public static ImageVector contentCopyIcon;

    /**
     * Same caching pattern as getSettingsIcon, but with the cache test first: a non-null
     * contentCopyIcon is returned at once, and otherwise the icon is built, stored and returned.
     */
    public static final ImageVector getContentCopyIcon() {
        ImageVector cached = contentCopyIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCopy", false);
        int defaultTint = DefaultTint.DEFAULT;
        SolidColorPainter fill = new SolidColorPainter(Color2.BLACK);
        // The path opens with a point and a line already drawn, so the relative commands that
        // follow continue from the second point given here.
        Headers path = PathSteps.startWithLineTo(16.0f, 1.0f, 4.0f, 1.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.horizontalLineToRelative(2.0f);
        path.lineTo(4.0f, 3.0f);
        path.horizontalLineToRelative(12.0f);
        path.lineTo(16.0f, 1.0f);
        path.close();
        path.moveTo(19.0f, 5.0f);
        path.lineTo(8.0f, 5.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(14.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(11.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(21.0f, 7.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        path.moveTo(19.0f, 21.0f);
        path.lineTo(8.0f, 21.0f);
        path.lineTo(8.0f, 7.0f);
        path.horizontalLineToRelative(11.0f);
        path.verticalLineToRelative(14.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        ImageVector icon = builder.build();
        contentCopyIcon = icon;
        return icon;
    }

    public static ImageVector showChartIcon;

    public static final ImageVector getShowChartIcon() {
        ImageVector cached = showChartIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ShowChart", false);
        int defaultTint = DefaultTint.DEFAULT;
        SolidColorPainter fill = new SolidColorPainter(Color2.BLACK);
        // Opens the path with a start point and a relative line. The segments that follow continue
        // from that line's end, and PathSteps.finishWithLines adds the remaining lines.
        Headers path = PathSteps.startWithLineToRelative(3.5f, 18.49f, 6.0f, -6.01f);
        path.lineToRelative(4.0f, 4.0f);
        path.lineTo(22.0f, 6.92f);
        path.lineToRelative(-1.41f, -1.41f);
        path.lineToRelative(-7.09f, 7.97f);
        PathSteps.finishWithLines(path, -4.0f, -4.0f, 2.0f, 16.99f);
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        ImageVector icon = builder.build();
        showChartIcon = icon;
        return icon;
    }

    public static ImageVector lockIcon;


    /**
     * Same caching pattern as the other icon getters, here reading and writing lockIcon through
     * the class name.
     */
    public static final ImageVector getLockIcon() {
        ImageVector cached = AppHelpers.lockIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lock", false);
        int defaultTint = DefaultTint.DEFAULT;
        SolidColorPainter fill = new SolidColorPainter(Color2.BLACK);
        // This path begins from an empty Headers and an explicit moveTo, not from a PathSteps
        // helper, so the first command here sets the starting point.
        Headers path = new Headers(2);
        path.moveTo(18.0f, 8.0f);
        path.horizontalLineToRelative(-1.0f);
        path.lineTo(17.0f, 6.0f);
        path.curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
        path.reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f);
        path.verticalLineToRelative(2.0f);
        path.lineTo(6.0f, 8.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.verticalLineToRelative(10.0f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(12.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.lineTo(20.0f, 10.0f);
        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        path.moveTo(12.0f, 17.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
        path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
        path.close();
        // Third contour, drawn after the body and the round inner shape. Like the others, it is
        // added to the same single filled path.
        path.moveTo(15.1f, 8.0f);
        path.lineTo(8.9f, 8.0f);
        path.lineTo(8.9f, 6.0f);
        path.curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
        path.curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
        path.verticalLineToRelative(2.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
        ImageVector icon = builder.build();
        AppHelpers.lockIcon = icon;
        return icon;
    }


    public static final int NONE = 0;
}
