package u5

// Names under which the singleton component (app.inject) reaches these classes.
typealias c_2 = dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
typealias h_2 = dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
