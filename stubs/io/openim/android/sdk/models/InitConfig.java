// Stand-in for the OpenIM SDK's init settings (io.openim.android.sdk, not served). The stand-in
// keeps them but talks to no server: its store lives in this process (stubserver.im.ImServer).
package io.openim.android.sdk.models;

public class InitConfig {
    public String apiAddr;
    public String wsAddr;
    public String dataDir;
    public int logLevel = 6;
    public boolean isLogStandardOutput;

    public InitConfig(String apiAddr, String wsAddr, String dataDir) {
        this.apiAddr = apiAddr;
        this.wsAddr = wsAddr;
        this.dataDir = dataDir;
    }
}
