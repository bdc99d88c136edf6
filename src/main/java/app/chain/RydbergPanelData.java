/*
 * Immutable snapshot of panel figures: latest block, agent count, active PoB node count,
 * throughput and a recent-activity list, compared and hashed over all five fields.
 */
package app.chain;

import java.util.List;

/**
 * Rydberg 面板数据。
 */
public final class RydbergPanelData  {
    public final long latestBlock;
    public final int totalAgents;
    public final int activePoBNodes;
    public final double tps;
    public final Object recentActivity;
    public RydbergPanelData(long latestBlock, int totalAgents, int activePoBNodes, double tps, List recentActivity) {
        this.latestBlock = latestBlock;
        this.totalAgents = totalAgents;
        this.activePoBNodes = activePoBNodes;
        this.tps = tps;
        // equals and hashCode call recentActivity directly, so a null list makes them throw
        // NullPointerException.
        this.recentActivity = recentActivity;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RydbergPanelData)) return false;
        RydbergPanelData that = (RydbergPanelData) o;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        return this.latestBlock == that.latestBlock && this.totalAgents == that.totalAgents && this.activePoBNodes == that.activePoBNodes && Double.compare(this.tps, that.tps) == 0 && this.recentActivity.equals(that.recentActivity);
    }
    @Override
    public int hashCode() {
        int result = Long.hashCode(latestBlock);
        result = 31 * result + Integer.hashCode(totalAgents);
        result = 31 * result + Integer.hashCode(activePoBNodes);
        result = 31 * result + Double.hashCode(tps);
        result = 31 * result + recentActivity.hashCode();
        return result;
    }
    @Override
    public String toString() {
        return "RydbergPanelData(latestBlock=" + latestBlock + ", totalAgents=" + totalAgents + ", activePoBNodes=" + activePoBNodes + ", tps=" + tps + ", recentActivity=" + recentActivity + ")";
    }
}
