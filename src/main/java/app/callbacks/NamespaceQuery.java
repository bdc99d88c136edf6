/*
 * Runs one of four namespace SELECT statements, picked by kind, through the database's driver and
 * hands the resulting rows to the given mapper. Each branch casts database to the query class for
 * its table, so kind and the database's type must agree. Each branch also gives the driver a
 * binder for the statement's single parameter: for kind 0 that is CallbackHandler case 0, which
 * binds requestId, and for the others an l1_2 built with this query.
 */
package app.callbacks;

import f6.k_2;

import kk.l_2;

import mf.l1_2;

public final class NamespaceQuery extends f6.g_2 {
  public final int kind;
  public final k_2 database;
  /**
   * Kind 0 binds this as request_id = ? through CallbackHandler case 0.
   */
  public final long requestId;

  @Override
  public final h6.e_2 execute(l_2 mapper) {
    l_2 initErrorHandler;
    switch (this.kind) {
      case 0:
        initErrorHandler = new CallbackHandler(0, this);
        h6.g_2 tempDriver = ((TempNamespaceQueries) this.database).getDriver();
        // The argument 1 is the parameter count and matches the single ? in the statement.
        return ((i6.j_2) tempDriver).t(-817201940, "SELECT session_id, key, chains, accounts, methods, events\nFROM TempNamespaceDao\nWHERE request_id = ?", mapper, 1, initErrorHandler);
      case 1:
        initErrorHandler = new l1_2(6, this);
        h6.g_2 namespaceDriver = ((app.sign.storage.NamespaceStore) this.database).getDriver();
        return ((i6.j_2) namespaceDriver).t(1467835014, "SELECT key, chains, accounts, methods, events\nFROM NamespaceDao\nWHERE session_id = ?", mapper, 1, initErrorHandler);
      case 2:
        initErrorHandler = new l1_2(8, this);
        h6.g_2 optionalDriver = ((app.session.store.OptionalNamespaceDao) this.database).getDriver();
        return ((i6.j_2) optionalDriver).t(-661152245, "SELECT key, chains, methods, events\nFROM OptionalNamespaceDao\nWHERE session_id = ?", mapper, 1, initErrorHandler);
      // default covers kind 3 and any other value.
      default:
        initErrorHandler = new l1_2(19, this);
        h6.g_2 proposalDriver = ((requirednamespaces.RequiredNamespaceQueries) this.database).getDriver();
        return ((i6.j_2) proposalDriver).t(-697856748, "SELECT key, chains, methods, events\nFROM ProposalNamespaceDao\nWHERE session_id = ?", mapper, 1, initErrorHandler);
    }
  }

  /**
   * Labels the query by file and name, in the same kind order that execute uses.
   */
  public String toString() {
    switch (this.kind) {
      case 0:
        return "TempNamespaceDao.sq:getTempNamespacesByRequestId";
      case 1:
        return "NamespaceDao.sq:getNamespaces";
      case 2:
        return "OptionalNamespaceDao.sq:getOptionalNamespaces";
      default:
        return "ProposalNamespaceDao.sq:getProposalNamespaces";
    }
  }

  /**
   * kind comes last among the arguments here, unlike the field order.
   */
  public NamespaceQuery(k_2 database, long requestId, l_2 mapper, int kind) {
    super(mapper);
    this.kind = kind;
    this.database = database;
    this.requestId = requestId;
  }
}
