/*
 * Deletes temp namespace rows by topic through the driver and then calls notifyQueries with the
 * same identifier that was passed with the delete.
 */
package app.callbacks;

import f6.k_2;

public final class TempNamespaceQueries extends k_2 {
  public final ChatRequest request;

  public final void deleteByTopic(String topic) {
    h6.g_2 driver = getDriver();
    Integer identifier = -1170956154;
    ModelType modelType = new ModelType(topic, 0);
    i6.j_2 androidDriver = (i6.j_2) driver;
    androidDriver.b(identifier, "DELETE FROM TempNamespaceDao\nWHERE topic = ?", modelType);
    notifyQueries(-1170956154, new PollRequest(0));
  }

  public TempNamespaceQueries(h6.g_2 driver, ChatRequest chatRequest) {
    super(driver);
    this.request = chatRequest;
  }
}
