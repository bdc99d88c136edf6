// Stand-in for an OkHttp connection internal R8 merged into app.drawable.ObjectHolder (the exchange finder), under the invented name the file imports: the outcome of a connect step (a follow-up plan or a failure).
package connection;

public final class ConnectResult {
    public final Plan plan;
    public final Plan nextPlan;
    public final Throwable failure;

    public ConnectResult(Plan plan, Plan nextPlan, Throwable failure) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
