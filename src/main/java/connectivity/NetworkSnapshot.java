package connectivity;

import java.util.Objects;

/**
 * The network at one moment, as the call events report it: the transport type, the bandwidths in
 * kbps and the signal strength (Integer.MIN_VALUE when unknown).
 */
public final class NetworkSnapshot {
    /** Transport of the active network; the order is the one the events map by ordinal. */
    public enum Type {
        NOT_CONNECTED,
        WIFI,
        CELLULAR,
        UNKNOWN
    }

    public final Type type;
    public final int downstreamKbps;
    public final int upstreamKbps;
    public final int signalStrength;

    public NetworkSnapshot(Type type, int downstreamKbps, int upstreamKbps, int signalStrength) {
        this.type = type;
        this.downstreamKbps = downstreamKbps;
        this.upstreamKbps = upstreamKbps;
        this.signalStrength = signalStrength;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkSnapshot)) return false;
        NetworkSnapshot that = (NetworkSnapshot) other;
        return type == that.type && downstreamKbps == that.downstreamKbps && upstreamKbps == that.upstreamKbps
                && signalStrength == that.signalStrength;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, downstreamKbps, upstreamKbps, signalStrength);
    }

    @Override
    public String toString() {
        return "NetworkSnapshot(type=" + type + ", downstreamKbps=" + downstreamKbps + ", upstreamKbps=" + upstreamKbps
                + ", signalStrength=" + signalStrength + ")";
    }
}
