// Stand-in for the SIM eID SDK (cn.eid.mobile.opensdk.authapi, an identity service that can't be had):
// one eID carrier found on the device.
package cn.eid.mobile.opensdk.authapi;

public class TeIDStatus {
    private final String issuer;
    private final TeIDType type;
    private final TeIDAbilitiesTag abilities;
    private final TeIDInfo info;

    public TeIDStatus(String issuer, TeIDType type, TeIDAbilitiesTag abilities, TeIDInfo info) {
        this.issuer = issuer;
        this.type = type;
        this.abilities = abilities;
        this.info = info;
    }

    public String getIssuer() { return issuer; }

    public TeIDType geteIDType() { return type; }

    public TeIDAbilitiesTag geteIDAbilitiesTag() { return abilities; }

    public TeIDInfo geteIDInfo() { return info; }
}
