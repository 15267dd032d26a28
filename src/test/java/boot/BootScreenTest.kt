/*
 * Boots MainActivity under Robolectric and checks where the boot screen sends it. With no stored
 * login it goes to the tutorial, and with a user and an unexpired token in the DAO it goes to the
 * main screen. When Play reports a required update that then fails, it shows an update-failed
 * dialog. destination reads the current destination from the activity's NavHostFragment, and
 * waitFor polls until it matches. The update test swaps the boot view model before the boot
 * fragment uses it, by hooking fragment creation before setup runs.
 */
package boot

import testkit.offMain
import testkit.waitFor
import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.main.AppStoreNavigator
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User.UserId
import jp.co.brimeren.tap.Application
import jp.co.brimeren.tap.R
import jp.co.brimeren.tap.start.Screen
import jp.co.brimeren.tap.view.BootFragment
import jp.co.brimeren.tap.view.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import records.AccessToken2
import records.UserRecord
import update.AppUpdater
import java.util.Date

/** The update and login checks of the boot screen decide where the app goes. */
@RunWith(RobolectricTestRunner::class)
class BootScreenTest {
    /**
     * A getter, so each test reads the Application built for it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as Application

    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main_view) as NavHostFragment)
            .navController.currentDestination?.id

    @Test fun aNewUserReachesTheTutorial() {
        // Nothing is seeded, so the DAO holds no login when the boot checks run.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the tutorial") { destination(activity) == R.id.tutorialFragment }
    }

    @Test fun aStoredLoginReachesTheMainScreen() {
        offMain {
            runBlocking {
                val dao = app.authentications.dataSource.dataSource
                dao.insert(UserRecord(UserId("u1"), PhoneNumber("08011112222"), Date()))
                // The token expires one hour from now (3,600,000 ms), so the boot check sees an
                // unexpired login.
                dao.insert(AccessToken2(UserId("u1"), "access", Date(System.currentTimeMillis() + 3_600_000)))
            }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the main screen") { destination(activity) == R.id.mainFragment }
    }

    /** Play reports a required update whose install fails: the failed dialog opens the store page; dismissing it closes the app. */
    @Test fun aFailedRequiredUpdateShowsItsDialog() {
        // Play Core's FakeAppUpdateManager is set to report an immediate update to version code 2.
        val fake = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        // Delegates every call to the FakeAppUpdateManager except startUpdateFlow, which resolves
        // at once with RESULT_IN_APP_UPDATE_FAILED.
        val play = object : AppUpdateManager by fake {
            override fun startUpdateFlow(info: AppUpdateInfo, activity: Activity, options: AppUpdateOptions): Task<Int> =
                Tasks.forResult(ActivityResult.RESULT_IN_APP_UPDATE_FAILED)
        }
        // The controller is built but not yet set up, so the callback below is registered before
        // the activity creates any fragment.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: android.os.Bundle?) {
                // Only BootFragment's view model is replaced, and every other fragment is left
                // alone.
                if (f !is BootFragment) return
                // the boot view model as the app builds it, with Play's fake update manager in place of the real one
                val real = ViewModelProvider(f.viewModelStore, f.defaultViewModelProviderFactory, f.defaultViewModelCreationExtras)["real", AppStoreNavigator::class.java]
                // Puts the replacement under the default key for AppStoreNavigator before the
                // fragment asks for it, so the fragment gets this instance instead of one from its
                // default factory.
                ViewModelProvider(f.viewModelStore, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        AppStoreNavigator(real.launcher, real.authRepository, AppUpdater(play, 1), real.remoteSettings) as T
                })[AppStoreNavigator::class.java]
            }
        }, true)
        // setup takes the activity through create, start and resume, which fires the callback and
        // starts the boot checks.
        val activity = controller.setup().get()
        waitFor("the failed dialog") { Screen.texts(Screen.roots(activity)).contains("Update failed") }
        // Screen.tap returns whether a control with that text was found and tapped.
        assertTrue(Screen.tap(Screen.roots(activity), "Open Play Store"))
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store intent carries the app's package name as the id query parameter.
        assertEquals(app.packageName, store.data?.getQueryParameter("id"))
        (ShadowDialog.getLatestDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        // Pressing back on the failed dialog must finish the activity.
        waitFor("the app to close") { activity.isFinishing }
    }
}
