package call;

/**
 * Injector view of IncomingCallFragment's component (implemented by the fragment component).
 */
public interface IncomingCallEntryPoint {
}
