/*
 * Keeps a list of non-negative account indices as one bracketed, comma-separated string under the
 * account_index_list key, in the SharedPreferences held by the prefs field. loadIndices parses
 * that string back into a list. addIndex reads the list, appends an index that is missing and
 * writes the whole list back through saveIndices. onWalletChanged and accountIndices only delegate
 * to these. Nothing is cached, so every call reads the stored string afresh.
 */
package app.wallet;

import android.content.SharedPreferences;

import app.connectivity.ConnectivityService;
import app.core.StringUtils;
import error.Logger2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * 支持多账户场景，每个账户由一个 Int index 标识；
 * 已注册的 index 列表保存在 SharedPreferences。
 */
public final class AccountIndexRegistry {

    /**
     * Despite its type, only its sharedPrefs member is used here, always cast to
     * SharedPreferences.
     */
    public final ConnectivityService prefs;

    public AccountIndexRegistry(ConnectivityService prefs) {
        this.prefs = prefs;
    }

    /**
     * Passes the fixed prefix and the index to StringUtils.format; no preferences are read.
     */
    public static String accountLabel(int index) {
        return StringUtils.format("account_label_", index);
    }

    /** 返回已注册的账户 index 列表（升序，去重）。 */
    public final List loadIndices() {
        // A missing key yields an empty list rather than null.
        String json = ((SharedPreferences) prefs.sharedPrefs).getString("account_index_list", null);
        if (json == null) {
            return EmptyList.INSTANCE;
        }

        String trimmed = ym.k_2.C0(ym.k_2.m0(ym.k_2.l0(ym.k_2.C0(json).toString(), "["), "]")).toString();
        if (trimmed.length() == 0) {
            return EmptyList.INSTANCE;
        }

        try {
            Iterable<String> tokens = (Iterable<String>) ym.k_2.s0(trimmed, new String[]{","}, 6);
            ArrayList<Integer> parsed = new ArrayList<>(xj.q_2.G(tokens, 10));

            // A token that Integer.parseInt rejects throws NumberFormatException, which discards
            // the whole list rather than just that token; the catch below logs the raw string and
            // returns an empty list.
            for (String token : tokens) {
                parsed.add(Integer.parseInt(ym.k_2.C0(token).toString()));
            }

            // Negative values are dropped, in line with addIndex, which refuses them; if the
            // tokens parse to 3, -1 and 2, only 3 and 2 pass this filter.
            ArrayList<Integer> validated = new ArrayList<>();
            for (Object entry : parsed) {
                if (((Number) entry).intValue() >= 0) validated.add((Integer) entry);
            }

            return xj.p_2.y0((Iterable) xj.p_2.F0(xj.p_2.I0(validated)));
        } catch (NumberFormatException ex) {
            System.err.println("[AccountIndexRegistry] Index list parse failed, treating as empty: " + json);
            return EmptyList.INSTANCE;
        }
    }

    public final List<Integer> accountIndices() {
        return (List<Integer>) loadIndices();
    }

    public final void onWalletChanged(int index) {
        addIndex(index);
    }

    /** 注册新 index。 */
    public final void addIndex(int index) {
        // Negative indices are logged and ignored, so this method never stores one.
        if (index < 0) {
            Logger2.log(StringUtils.format("accountIndex \u5fc5\u987b >= 0, got ", index));
            return;
        }

        // Copies into a mutable ArrayList, since loadIndices may return the immutable EmptyList.
        ArrayList<Integer> targetList = new ArrayList<>(loadIndices());
        // A duplicate index leaves preferences untouched; only a new index causes a write.
        if (!targetList.contains(index)) {
            targetList.add(index);
            xj.s_2.I(targetList);
            saveIndices(targetList);
        }
    }

    /**
     * The write uses apply(), so it is queued asynchronously and a failed write is not reported to
     * the caller.
     */
    public final void saveIndices(List indices) {
        String joined = xj.p_2.e0((Iterable) indices, ",", "[", "]", null, 56);
        ((SharedPreferences) prefs.sharedPrefs).edit().putString("account_index_list", joined).apply();
    }
}
