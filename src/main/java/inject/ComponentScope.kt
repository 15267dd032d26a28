package inject

import app.inject.AppComponent

/**
 * The singleton component the code screen's view model takes its services from.
 */
class ComponentScope(@JvmField val appComponent: AppComponent)
