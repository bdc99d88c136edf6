// Stand-in for an OkHttp connection internal R8 merged into app.drawable.ObjectHolder (the exchange finder), under the invented name the file imports: a connection a plan yields.
package connection;

public interface Connection {
}
