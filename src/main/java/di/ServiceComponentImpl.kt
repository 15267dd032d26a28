/*
 * Builds the component for one Android service, holding the app component and the service. Its
 * messaging-service injector does nothing, because the service takes what it needs straight from
 * the app component.
 */
package di

import android.app.Service
import app.inject.AppComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import jp.co.brimeren.push.view.FirebaseMessagingService
import pushtasks.FirebaseMessagingService_GeneratedInjector

/**
 * Component of one service; the services read their dependencies from [appComponent].
 */
class ServiceComponentImpl(
    val appComponent: AppComponent,
    val service: Service,
) : ServiceComponent,
    GeneratedComponent, FirebaseMessagingService_GeneratedInjector {

    /** The service reads what it needs from [appComponent] itself. */
    override fun injectFirebaseMessagingService(service: FirebaseMessagingService) = Unit

    class Builder(val appComponent: AppComponent) : ServiceComponentBuilder {
        private var service: Service? = null

        override fun service(service: Service): ServiceComponentBuilder {
            this.service = service
            return this
        }

        /**
         * checkNotNull throws IllegalStateException when service() was not called before build;
         * the last service passed is the one kept.
         */
        override fun build(): ServiceComponent = ServiceComponentImpl(appComponent, checkNotNull(service))
    }
}
