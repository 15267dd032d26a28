package app.inject

import inject.ComponentScope
import inject.InjectedFactory

/**
 * The factory of the view models that take arguments (the code screen), over the singleton
 * component that [provider] reaches.
 */
fun ComponentFactory(provider: ServiceProvider): InjectedFactory = InjectedFactory(ComponentScope(provider.component))
