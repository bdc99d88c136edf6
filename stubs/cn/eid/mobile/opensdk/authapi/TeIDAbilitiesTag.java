// Stand-in for the SIM eID SDK (cn.eid.mobile.opensdk.authapi, an identity service that can't be had):
// what an eID carrier can do, with its bit index and meaning.
package cn.eid.mobile.opensdk.authapi;

public enum TeIDAbilitiesTag {
    SIGN(0x01L, "签名"),
    AUTH(0x02L, "认证");

    private final long index;
    private final String meaning;

    TeIDAbilitiesTag(long index, String meaning) {
        this.index = index;
        this.meaning = meaning;
    }

    public long getIndex() { return index; }

    public String getMeaning() { return meaning; }
}
