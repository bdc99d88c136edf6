/*
 * Inserts one row into the OptionalNamespaceDao table through the inherited driver, then calls
 * notifyQueries with a FieldMapper that reports that table name.
 */
package app.session.store;

import com.valtatix.android.sdk.storage.data.dao.h_2;

import f6.k_2;

import h6.g_2;

import i6.j_2;

import java.util.List;

public final class OptionalNamespaceDao extends k_2 {
    public final BindingTriple bindings;

    public OptionalNamespaceDao(g_2 driver, BindingTriple bindings) {
        super(driver);
        this.bindings = bindings;
    }

    public final void insertNamespace(long j, String str, List list, List list2, List list3) {
        // str, list2 and list3 must be non-null; list is not checked here.
        str.getClass();
        list2.getClass();
        list3.getClass();
        ((j_2) getDriver()).b(Integer.valueOf(-1695916886), "INSERT OR ABORT INTO OptionalNamespaceDao(session_id, key, chains, methods, events)\nVALUES (?, ?, ?, ?, ?)", new h_2(j, str, list, this, list2, list3, 1));
        // Uses the same integer as the insert, and runs only if the insert call returns normally.
        notifyQueries(-1695916886, new FieldMapper(1));
    }
}
