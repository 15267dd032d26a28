package inject;

import app.inject.AppComponent;
import app.messaging.AppServiceAdapter;

/** The analytics service the code screen's view model gets (AppComponent.createAnalytics()). */
public final class ServiceModule {
    private ServiceModule() {
    }

    public static AppServiceAdapter provideServiceAdapter() {
        return (AppServiceAdapter) (Object) AppComponent.createAnalytics();
    }
}
