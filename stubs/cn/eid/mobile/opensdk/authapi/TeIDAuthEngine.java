// Stand-in for the SIM eID SDK (cn.eid.mobile.opensdk.authapi, an identity service that can't be had):
// the engine of one app id. A device here holds no SIM eID carrier (Robolectric has no such SIM), so
// the status list answers RC_NO_EID with that reason as the last error, and an app request code is
// refused the same way.
package cn.eid.mobile.opensdk.authapi;

import java.util.HashMap;
import java.util.Map;

public class TeIDAuthEngine {
    private static final Map<String, TeIDAuthEngine> ENGINES = new HashMap<>();

    private final String appId;
    private String lastError = "";

    private TeIDAuthEngine(String appId) { this.appId = appId; }

    public static synchronized TeIDAuthEngine eID_GetInstance(String appId) {
        return ENGINES.computeIfAbsent(appId, TeIDAuthEngine::new);
    }

    public long eID_GeteIDStatusList(ReqParams params, TeIDStatusList out) {
        out.statusList.clear();
        lastError = "no eID carrier on this device (app " + appId + ")";
        return TeIDResultCode.RC_NO_EID.getIndex();
    }

    public long eID_GeteIDAppReqCode(TeIDStatus status, StringResult out) {
        lastError = "no eID carrier on this device (app " + appId + ")";
        return TeIDResultCode.RC_NO_EID.getIndex();
    }

    public String eID_GetLastError() { return lastError; }
}
