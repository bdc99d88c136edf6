// Stand-in for OkHttp's RealWebSocket under the invented name bo.WebSocketConnection.
package bo;

public abstract class WebSocketConnection implements kn.ActionRunner {
}
