/*
 * Persists address-book entries as one Gson JSON array under the entries key of the
 * v415_address_book preferences file, and reads them back. loadEntries can keep only the entries
 * of one network. It decodes with the element type captured by AddressEntryListType and falls back
 * to an empty list on any decoding error. saveEntries replaces the whole stored array with the
 * list it is given, so callers must pass the full list, not just new entries.
 */
package app.wallet;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.collections.EmptyList;

public final class AddressBookStore {
    public final Gson gson;
    public final SharedPreferences prefs;
    /**
     * Built once from AddressEntryListType so Gson produces AddressEntry elements rather than
     * generic maps.
     */
    public final Type listType;


    public AddressBookStore(final Context ctx) {
        this.prefs = ctx.getSharedPreferences("v415_address_book", 0);
        this.gson = new Gson();
        Type t = (new AddressEntryListType()).getType();
        this.listType = t;
    }

    public final List loadEntries(final String chainFilter) {
        List allEntries;
        // A missing key defaults to an empty JSON array, so first use decodes to an empty list.
        String json = this.prefs.getString("entries", "[]");
        if (json == null) {
            json = "[]";
        }

        Object result;
        try {
            Gson gson = this.gson;
            Type type = this.listType;
            result = (List) gson.fromJson(json, TypeToken.get(type));
        } catch (Throwable t) {
            result = new Result.Failure(t);
        }

        // A stored JSON null also decodes to null and is treated as an empty list.
        List list = (List) (result instanceof Result.Failure ? null : result);
        if (list == null) {
            allEntries = EmptyList.INSTANCE;
        } else {
            allEntries = list;
        }

        List entries;
        if (chainFilter == null) {
            entries = allEntries;
        } else {
            ArrayList filtered = new ArrayList();
            for (Object entry : allEntries) {
                // An entry is kept when ym.r_2.I(network, chainFilter, true) returns true; with a
                // null filter the decoded list itself is returned unfiltered.
                if (ym.r_2.I(((AddressEntry) entry).network, chainFilter, true)) {
                    filtered.add(entry);
                }
            }
            entries = filtered;
        }
        return entries;
    }

    /** The entries saved for {@code network} (loadEntries' filter), as address entries. */
    @SuppressWarnings("unchecked")
    public final List<AddressEntry> entriesFor(final String network) {
        return (List<AddressEntry>) loadEntries(network);
    }

    public final void saveEntries(final ArrayList entries) {
        SharedPreferences.Editor editor = this.prefs.edit();
        String entriesJson = this.gson.toJson(entries);
        editor.putString("entries", entriesJson);
        editor.apply();
    }

}
