package call;

/**
 * Injector view of CallingFragment's component (implemented by the fragment component).
 */
public interface CallingEntryPoint {
}
