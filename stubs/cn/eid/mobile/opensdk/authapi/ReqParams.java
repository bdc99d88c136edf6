// Stand-in for the SIM eID SDK (cn.eid.mobile.opensdk.authapi, an identity service that can't be had):
// the request parameters of a status-list call (none are set by the app).
package cn.eid.mobile.opensdk.authapi;

public class ReqParams {
}
