package mf;

import app.callbacks.NamespaceQuery;
import app.callbacks.NamespaceRequestValidQuery;

import kk.l_2;

/**
 * The WalletConnect Sign SDK's generated namespace query binders (an R8-merged lambda under R8's
 * name), for the tree's copies app.callbacks.NamespaceQuery and NamespaceRequestValidQuery: kinds 6,
 * 8 and 19 bind the session id of the NamespaceDao, OptionalNamespaceDao and ProposalNamespaceDao
 * lookups; kind 7 binds the request id, then the topic, of the NamespaceDao validity check.
 */
public final class l1_2 implements l_2 {
  public final int kind;
  public final Object query;

  public l1_2(int kind, Object query) {
    this.kind = kind;
    this.query = query;
  }

  @Override
  public final Object invoke(Object it) {
    h6.h_2 statement = (h6.h_2) it;
    if (this.kind == 7) {
      NamespaceRequestValidQuery validQuery = (NamespaceRequestValidQuery) this.query;
      statement.b(0, Long.valueOf(validQuery.requestId));
      statement.a(1, validQuery.topic);
    } else {
      statement.b(0, Long.valueOf(((NamespaceQuery) this.query).requestId));
    }
    return kotlin.Unit.INSTANCE;
  }
}
