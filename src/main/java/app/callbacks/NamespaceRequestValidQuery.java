/*
 * Asks whether a namespace update request is still valid, using one of two statements that each
 * return a single comparison result. Kind 0 counts acknowledged temp namespace rows for the topic
 * whose request_id / 1000 is at least requestId, and is true only when there are none. For
 * example, a stored request_id of 5000 gives 5, so with requestId 4 that row counts and the result
 * is false. Kind 1 compares a bound value with request_id / 1000 of the namespaces whose session
 * has the given topic.
 */
package app.callbacks;

import f6.k_2;

import kk.l_2;

import mf.l1_2;

public final class NamespaceRequestValidQuery extends f6.g_2 {
  public final int kind;
  public final k_2 database;
  public final long requestId;
  public final String topic;

  @Override
  public final h6.e_2 execute(l_2 mapper) {
    l_2 maxVersionEnforcer;
    switch (this.kind) {
      case 0:
        maxVersionEnforcer = new CallbackHandler(1, this);
        h6.g_2 tempDriver = ((TempNamespaceQueries) this.database).getDriver();
        // Two parameters, topic then requestId, are bound by CallbackHandler case 1.
        return ((i6.j_2) tempDriver).t(-790026502, "SELECT COUNT(*) = 0\nFROM TempNamespaceDao\nWHERE topic = ? AND request_id / 1000 >= ? AND isAcknowledged = 1", mapper, 2, maxVersionEnforcer);
      default:
        maxVersionEnforcer = new l1_2(7, this);
        h6.g_2 namespaceDriver = ((app.sign.storage.NamespaceStore) this.database).getDriver();
        return ((i6.j_2) namespaceDriver).t(1699224301, "SELECT ? >= (request_id / 1000)\nFROM NamespaceDao\nWHERE session_id = (\n    SELECT id\n    FROM SessionDao\n    WHERE topic = ?\n)", mapper, 2, maxVersionEnforcer);
    }
  }

  public String toString() {
    switch (this.kind) {
      case 0:
        return "TempNamespaceDao.sq:isUpdateNamespaceRequestValid";
      default:
        return "NamespaceDao.sq:isUpdateNamespaceRequestValid";
    }
  }

  /**
   * Kind-0 constructor: topic comes before requestId, and pollRequest is passed to the superclass
   * as the mapper.
   */
  public NamespaceRequestValidQuery(TempNamespaceQueries tempNamespaceQueries, String topic, long requestId, PollRequest pollRequest) {
    super(pollRequest);
    this.kind = 0;
    this.database = tempNamespaceQueries;
    this.topic = topic;
    this.requestId = requestId;
  }

  /**
   * Kind-1 constructor: requestId comes before topic, the reverse of the kind-0 overload, so
   * swapping which overload is called needs the arguments reordered.
   */
  public NamespaceRequestValidQuery(app.sign.storage.NamespaceStore namespaceDao, long requestId, String topic, vf.b_2 mapper) {
    super(mapper);
    this.kind = 1;
    this.database = namespaceDao;
    this.topic = topic;
    this.requestId = requestId;
  }
}
