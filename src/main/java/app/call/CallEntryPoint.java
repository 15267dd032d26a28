package app.call;

// Component view through which CallBroadcastReceiver obtains its dependencies.
public interface CallEntryPoint {
}
