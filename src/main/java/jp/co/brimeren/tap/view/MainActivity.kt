/*
 * Hosts the app's navigation graph under an action bar and shows the splash screen at start-up.
 * The Hilt activity component is created lazily through componentManager, once the context becomes
 * available. onCreate keeps the component's saved-state holder, and onDestroy clears it. Up
 * navigation goes through the same AppBarConfiguration that onCreate builds.
 */
package jp.co.brimeren.tap.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import jp.co.brimeren.tap.R

@AndroidEntryPoint
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    /**
     * Set in onCreate and read by onSupportNavigateUp, so Up must not be handled before onCreate
     * runs.
     */
    lateinit var appBarConfiguration: AppBarConfiguration

    private var savedStateHandleHolder: SavedStateHandleHolder? = null
    @Volatile
    private var generatedComponentManager: ActivityComponentManager? = null
    /**
     * Guards the one-time creation of generatedComponentManager across threads.
     */
    private val lock: Any = Any()
    private var initialized: Boolean = false

    init {
        // builds the activity component once the context is available, as CallActivity does
        addOnContextAvailableListener {
            // The flag keeps the component from being built twice if the listener fires again.
            if (!initialized) {
                initialized = true
                generatedComponent()
            }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    private val componentManager: ActivityComponentManager
        get() {
            // Double-checked locking: the unlocked check skips the lock once the manager exists,
            // and @Volatile makes that write visible to other threads.
            if (generatedComponentManager == null) {
                synchronized(lock) {
                    if (generatedComponentManager == null) {
                        generatedComponentManager = ActivityComponentManager(this)
                    }
                }
            }
            return generatedComponentManager!!
        }

    /** View models of this activity and its fragments come from the activity's component. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate, or it does not take effect.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        val holder = componentManager.savedStateHandleHolder
        savedStateHandleHolder = holder
        // An invalid holder takes this activity's default creation extras before any view model
        // reads them.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }

        setContentView(R.layout.activity_main)

        // The action bar shows no Up arrow at these three destinations.
        val topLevelDestinationIds = setOf(
            R.id.mainFragment,
            R.id.bootFragment,
            R.id.maintenanceFragment
        )

        appBarConfiguration =
            AppBarConfiguration(topLevelDestinationIds)

        val navController =
            ((supportFragmentManager).findFragmentById(R.id.nav_host_fragment_content_main_view) as NavHostFragment).navController

        setupActionBarWithNavController(
            navController,
            appBarConfiguration
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. The safe call skips clearing if onCreate never stored a
        // holder.
        savedStateHandleHolder?.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(
            R.id.nav_host_fragment_content_main_view
        )
        // At a top-level destination navigateUp returns false, so the call falls back to the
        // default handling.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
