package jp.co.brimeren.tap.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.co.brimeren.tap.R

@AndroidEntryPoint
class MainActivity : AppCompatActivity() {

    lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the splash screen is set up before the activity draws.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        // These destinations show no Up arrow.
        val topLevelDestinationIds = setOf(
            R.id.mainFragment,
            R.id.bootFragment,
            R.id.maintenanceFragment
        )

        appBarConfiguration =
            AppBarConfiguration(topLevelDestinationIds)

        // Taken from NavHostFragment because findNavController(id) can fail in onCreate before the
        // host's view exists.
        val navController =
            ((supportFragmentManager).findFragmentById(R.id.nav_host_fragment_content_main_view) as NavHostFragment).navController

        setupActionBarWithNavController(
            navController,
            appBarConfiguration
        )

    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(
            R.id.nav_host_fragment_content_main_view
        )
        // Falls back to default Up handling when nothing is left to pop.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
