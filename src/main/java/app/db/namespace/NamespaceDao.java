/*
 * Runs the write statements for the NamespaceDao table through the driver. After each statement it
 * calls notifyQueries with the same numeric identifier it passed to execute, so listeners are told
 * only after the statement has run. Insert values are bound by a NamespaceInsertBinder, which
 * reads this DAO's adapters.
 */
package app.db.namespace;

import app.callbacks.ColumnAdapters;
import app.callbacks.TopicBinder;

import app.sqlcore.ViewModelBase;

import app.sql.ViewModelDependencies;

import app.sqldriver.SqlDriver;

import java.util.List;

import app.queries.QueryListener;

public final class NamespaceDao extends ViewModelBase {
    public final ColumnAdapters adapters;

    public NamespaceDao(ViewModelDependencies driver, ColumnAdapters adapters) {
        super(driver);
        this.adapters = adapters;
    }

    public final void deleteByTopic(String topic) {
        // A null topic throws here, before any SQL runs.
        topic.getClass();
        // The subquery finds the session by topic. When no session has that topic it yields NULL,
        // and the delete removes no rows.
        ViewModelDependencies driver = getDriver();
        ((SqlDriver) driver).execute(1106900269, "DELETE FROM NamespaceDao\nWHERE session_id = (\n   SELECT id\n   FROM SessionDao\n   WHERE topic = ?\n)", new TopicBinder(topic, 5));
        notifyQueries(1106900269, new QueryListener(28));
    }

    public final void insert(long sessionId, String key, List chains, List accounts, List methods, List events, long requestId) {
        // The chains list is not checked because the binder stores NULL for it. The key and the
        // other three lists must be non-null.
        key.getClass();
        accounts.getClass();
        methods.getClass();
        events.getClass();
        ViewModelDependencies driver = getDriver();
        NamespaceInsertBinder binder = new NamespaceInsertBinder(sessionId, key, chains, this, accounts, methods, events, requestId);
        ((SqlDriver) driver).execute(1896248463, "INSERT OR ABORT INTO NamespaceDao(session_id, key, chains, accounts, methods, events, request_id)\nVALUES (?, ?, ?,?,?, ?, ?)", binder);
        notifyQueries(1896248463, new QueryListener(29));
    }
}
