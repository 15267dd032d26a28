package hilt;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/** Hilt's ServiceComponentManager under the name and member names the services use. */
public final class ServiceComponentHolder {
    private final ServiceComponentManager manager;

    public ServiceComponentHolder(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    public Object getComponent() {
        return manager.generatedComponent();
    }
}
