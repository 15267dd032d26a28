package app.call.event;

/**
 * Call quality warnings as the app names them (mapped from the voice SDK's warnings).
 */
public enum QualityWarning {
    HIGH_RTT,
    HIGH_JITTER,
    HIGH_PACKET_LOSS,
    LOW_MOS,
    LOW_INPUT_VOLUME,
    LOW_OUTPUT_VOLUME
}
