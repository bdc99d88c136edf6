// Stand-in for the SIM eID SDK (cn.eid.mobile.opensdk.authapi, an identity service that can't be had):
// result codes of the engine's calls (RC_00 = success).
package cn.eid.mobile.opensdk.authapi;

public enum TeIDResultCode {
    RC_00(0L),
    RC_NO_EID(0x0BL);

    private final long index;

    TeIDResultCode(long index) { this.index = index; }

    public long getIndex() { return index; }
}
