/*
 * Supplies view models to Hilt's view-model factory from a fixed table that maps each view-model
 * class to an id. Each table entry becomes a Provider that builds a ServiceProvider over the
 * singleton component with that id and group 1, then casts the result to ViewModel. A new
 * ServiceProvider is made on every get. The builder ignores the saved-state handle and lifecycle
 * it is handed and needs only the singleton component.
 */
package di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.inject.AppComponent
import dagger.hilt.internal.GeneratedComponent
import app.inject.ServiceProvider
import app.call.CallViewModel
import app.call.IncomingCallViewModel
import app.main.MainViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import device.DeviceViewModel
import javax.inject.Provider
import jp.co.brimeren.auth.view.PhoneNumberInputViewModel
import app.screens.TutorialViewModel
import app.main.AppStoreNavigator

/**
 * Component of one view model: ServiceProvider's view services (group 1), by view-model class.
 */
class ViewModelComponentImpl(val singletonComponent: AppComponent) :
    ViewModelComponent,
    GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * The map is built again on every call. For example, a request for MainViewModel runs
     * ServiceProvider(id = 3, group = 1).get(). A result that is not a ViewModel fails with
     * ClassCastException only when the Provider is asked.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        VIEW_SERVICES.mapValues { (_, id) ->
            Provider { ServiceProvider(component = singletonComponent, id = id, group = 1).get() as ViewModel }
        }

    /**
     * No view model here takes assisted arguments, so lookups in this map find nothing.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    class Builder(val singletonComponent: AppComponent) : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = ViewModelComponentImpl(singletonComponent)
    }

    companion object {
        /** View-model class -> id of ServiceProvider.createViewService. */
        val VIEW_SERVICES: Map<Class<*>, Int> = mapOf(
            AppStoreNavigator::class.java to 0,
            IncomingCallViewModel::class.java to 1,
            CallViewModel::class.java to 2,
            MainViewModel::class.java to 3,
            DeviceViewModel::class.java to 4,
            PhoneNumberInputViewModel::class.java to 5,
            TutorialViewModel::class.java to 6,
        )

        /**
         * Every class in VIEW_SERVICES maps to true, so adding a view model to the table also adds
         * its key here.
         */
        fun viewModelKeys(): Map<Class<*>, Boolean> = VIEW_SERVICES.mapValues { true }
    }
}
