// Stand-in for the SIM eID SDK (cn.eid.mobile.opensdk.authapi, an identity service that can't be had):
// how the eID carrier is reached.
package cn.eid.mobile.opensdk.authapi;

public enum TeIDType {
    SIM,
    SE,
    NFC
}
