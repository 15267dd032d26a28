/*
 * Per-activity component, built through its Builder once the activity is given. It takes the
 * singleton component from the retained component, which owns it. It gives Hilt a view-model
 * factory built from ViewModelComponentImpl's keys and a builder rooted in the singleton
 * component. It also makes fragment builders that keep this component as their parent.
 */
package di

import android.app.Activity
import app.inject.AppComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Component of one activity: hands out the fragment components and the view-model factory.
 */
class ActivityComponentImpl(
    val retainedComponent: ActivityRetainedComponentImpl,
    val activity: Activity,
) : ActivityComponent,
    GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    /**
     * Read once at construction, so view-model and fragment code reach app-wide bindings without
     * going through the retained component.
     */
    @JvmField
    val singletonComponent: AppComponent = retainedComponent.singletonComponent

    /**
     * A new factory is built on each call. View models get their components from a builder over
     * the singleton component only, not from this activity component.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelComponentImpl.viewModelKeys(),
            ViewModelComponentImpl.Builder(singletonComponent),
        )

    /**
     * Each call returns a fresh builder tied to this activity component.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentComponentImpl.Builder(this)

    class Builder(val retainedComponent: ActivityRetainedComponentImpl) : ActivityComponentBuilder {
        private var activity: Activity? = null

        override fun activity(activity: Activity): ActivityComponentBuilder {
            this.activity = activity
            return this
        }

        // checkNotNull makes build throw IllegalStateException unless activity() was called first.
        override fun build(): ActivityComponent = ActivityComponentImpl(retainedComponent, checkNotNull(activity))
    }
}
