/*
 * Binds one namespace row's values to an insert statement. The constructor captures the values,
 * and invoke, called with the statement, fills its seven parameters in the order of the column
 * list in NamespaceDao.insert. Along the way it encodes the lists to strings with the DAO's
 * adapters.
 */
package app.db.namespace;

import app.sql.SqlStatement;

import java.util.List;

import app.callbacks.ColumnAdapters;

import app.functions.Function1;

import app.lang.Unit;

public final class NamespaceInsertBinder implements Function1 {
    public final long sessionId;
    public final String key;
    public final List chains;
    /**
     * Kept so that the adapters are read from the DAO at bind time.
     */
    public final NamespaceDao dao;
    public final List accounts;
    public final List methods;
    public final List events;
    public final long requestId;

    public NamespaceInsertBinder(long sessionId, String key, List chains, NamespaceDao dao, List accounts, List methods, List events, long requestId) {
        this.sessionId = sessionId;
        this.key = key;
        this.chains = chains;
        this.dao = dao;
        this.accounts = accounts;
        this.methods = methods;
        this.events = events;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a SqlStatement; anything else throws ClassCastException.
        SqlStatement statement = (SqlStatement) o;
        statement.getClass();
        statement.bindLong(0, sessionId);
        statement.bindString(1, key);
        List list = chains;
        NamespaceDao namespaceDao = dao;
        // A null chains list binds SQL NULL instead of being encoded. The accounts, methods and
        // events lists always go through their adapters.
        statement.bindString(2, list == null ? null : (String) namespaceDao.adapters.chainsAdapter.encode(list));
        ColumnAdapters columnAdapters = namespaceDao.adapters;
        statement.bindString(3, (String) columnAdapters.accountsAdapter.encode(accounts));
        statement.bindString(4, (String) columnAdapters.methodsAdapter.encode(methods));
        statement.bindString(5, (String) columnAdapters.eventsAdapter.encode(events));
        statement.bindLong(6, requestId);
        return Unit.INSTANCE;
    }
}
