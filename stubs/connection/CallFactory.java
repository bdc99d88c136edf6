// Stand-in for an OkHttp connection internal R8 merged into app.drawable.ObjectHolder (the exchange finder), under the invented name the file imports: the exchange finder (its planner, and find()).
package connection;

public interface CallFactory {
    Planner getPlanner();

    Connection find();
}
