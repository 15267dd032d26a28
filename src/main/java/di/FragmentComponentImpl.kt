/*
 * Builds the dependency component for one fragment inside an activity component. It copies the
 * singleton component from the activity component and exposes the singleton's
 * componentFactoryProvider as dependencyProvider for the fragments it injects. View-model factory
 * lookups are passed on to the activity component. The nested builder must be given a fragment
 * before build is called.
 */
package di

import androidx.fragment.app.Fragment
import authview.AuthenticationCodeInputFragmentInjector
import authview.FragmentComponent as PhoneNumberInputFragmentInjector
import call.CallingEntryPoint
import call.IncomingCallEntryPoint
import app.inject.AppComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import javax.inject.Provider
import tap.BootFragment_GeneratedInjector
import tap.MainFragment_GeneratedInjector

/**
 * Component of one fragment: the view-model factory and what the fragments read from the
 * singleton component.
 */
class FragmentComponentImpl(
    val activityComponent: ActivityComponentImpl,
    val fragment: Fragment,
) : FragmentComponent,
    GeneratedComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    BootFragment_GeneratedInjector,
    PhoneNumberInputFragmentInjector,
    AuthenticationCodeInputFragmentInjector,
    IncomingCallEntryPoint,
    CallingEntryPoint,
    MainFragment_GeneratedInjector {

    /**
     * Taken once at construction, so the fragment component and its activity component share the
     * same singleton component.
     */
    @JvmField
    val singletonComponent: AppComponent = activityComponent.singletonComponent

    /** The factory of the view models that take arguments. */
    @JvmField
    val dependencyProvider: Provider<Any> = singletonComponent.componentFactoryProvider

    /**
     * Delegates to the activity component, so a fragment resolves its view models through the same
     * factory as its activity.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()

    class Builder(val activityComponent: ActivityComponentImpl) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder {
            this.fragment = fragment
            return this
        }

        // checkNotNull throws IllegalStateException if fragment() was never called; a second
        // fragment() call replaces the first.
        override fun build(): FragmentComponent = FragmentComponentImpl(activityComponent, checkNotNull(fragment))
    }
}
