// Stand-in for an OkHttp connection internal R8 merged into app.drawable.ObjectHolder (the exchange finder), under the invented name the file imports: one route attempt (TCP then TLS, or already ready).
package connection;

public interface Plan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTls();

    Connection handleSuccess();
}
