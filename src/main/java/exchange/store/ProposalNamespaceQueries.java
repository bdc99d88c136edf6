/*
 * Inserts one ProposalNamespaceDao row per call for a session, binding the key and the chains,
 * methods and events lists through the driver. The statement and its notification share the
 * identifier 1451215169.
 */
package exchange.store;

import app.session.store.BindingTriple;

import com.valtatix.android.sdk.storage.data.dao.h_2;

import query.ViewModelBase;

import sql.ViewModelDependencies;

import sqlite.SqlDriver;

import java.util.List;

public final class ProposalNamespaceQueries extends ViewModelBase {
    public final BindingTriple dao;

    public ProposalNamespaceQueries(ViewModelDependencies driver, BindingTriple dao) {
        super(driver);
        this.dao = dao;
    }

    public final void insertProposalNamespace(long session_id, String key, List<String> chains, List<String> methods, List<String> events) {
        ((SqlDriver) getDriver()).execute(1451215169, "INSERT OR ABORT INTO ProposalNamespaceDao(session_id, key, chains, methods, events)\nVALUES (?, ?, ?, ?, ?)", new h_2(session_id, key, chains, this, methods, events, 2));
        // Runs only after execute returns, so if execute throws, for example when INSERT OR ABORT
        // hits a constraint, no notification is sent.
        notifyQueries(1451215169, new LambdaDispatch(1));
    }
}
