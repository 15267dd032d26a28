/*
 * Made by its Builder from the singleton component and a SavedStateHandleHolder. It builds
 * activity components that share its singleton component. It returns one retained lifecycle object
 * for as long as it lives, however many activity components are made under it.
 */
package di

import app.inject.AppComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Component that lives as long as an activity's view models (survives configuration changes).
 */
class ActivityRetainedComponentImpl(
    val singletonComponent: AppComponent,
    val savedStateHandleHolder: SavedStateHandleHolder,
) : ActivityRetainedComponent,
    GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * Created once per component, so every getActivityRetainedLifecycle call returns the same
     * instance.
     */
    private val lifecycle = RetainedLifecycleImpl()

    /**
     * Each activity component gets a builder that points back here; the component takes its
     * singleton component from this one.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityComponentImpl.Builder(this)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

    class Builder(val singletonComponent: AppComponent) : ActivityRetainedComponentBuilder {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
            savedStateHandleHolder = holder
            return this
        }

        /**
         * checkNotNull makes build throw IllegalStateException unless savedStateHandleHolder() was
         * called first; the holder is then kept on the component.
         */
        override fun build(): ActivityRetainedComponent =
            ActivityRetainedComponentImpl(singletonComponent, checkNotNull(savedStateHandleHolder))
    }
}
