// Stand-in for the SIM eID SDK (cn.eid.mobile.opensdk.authapi, an identity service that can't be had):
// a string out-parameter.
package cn.eid.mobile.opensdk.authapi;

public class StringResult {
    public String data;
}
