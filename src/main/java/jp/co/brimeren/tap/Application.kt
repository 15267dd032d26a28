/*
 * The application object for the process. It lazily creates the singleton component and injects
 * itself with it in onCreate. It gives WorkManager a worker factory whose repositories come from
 * that component. It then starts three loaders in a main-thread scope that lasts as long as the
 * process.
 */
package jp.co.brimeren.tap

import androidx.work.Configuration
import com.google.firebase.FirebaseApp
import app.inject.AppComponent
import app.inject.ApplicationInjector
import app.inject.AuthenticationsLoader
import app.inject.CallStatusesLoader
import app.inject.NetworksLoader
import app.auth.UserSessionRepository
import push.CallConfig
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import jp.co.brimeren.twilio.worker.RegisterPushTokenWorkerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application: holds the singleton component and starts the start-up loaders.
 */
class Application : android.app.Application(), GeneratedComponentManager<Any>, Configuration.Provider {

    /** Scope of the work that lasts as long as the process. */
    val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Built on first use, normally by onCreate's injection. The worker-factory Providers read it
     * only when a worker asks for a repository.
     */
    private val component: AppComponent by lazy { AppComponent(ApplicationContextModule(this)) }

    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var authentications: UserSessionRepository
    lateinit var callStatuses: CallConfig
    lateinit var networks: Lazy<Any>

    /** Latest network state and authentication that the loaders collected. */
    @Volatile
    var network: Any? = null

    @Volatile
    var authentication: Any? = null

    override fun generatedComponent(): Any = component

    /**
     * Each read builds a new Configuration. The Providers delay creating each repository until a
     * worker is built.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(
                RegisterPushTokenWorkerFactory(
                    Provider { component.chatRepository() },
                    Provider { component.authRepository() },
                    Provider { component.analyticsRepository() },
                ),
            )
            .build()

    override fun onCreate() {
        // the default Firebase app from res/values/google_services.xml
        FirebaseApp.initializeApp(this)
        (generatedComponent() as ApplicationInjector).injectApplication(this)
        // Injection happens before super.onCreate and before any loader starts.
        super.onCreate()
        // Dispatchers.Main.immediate runs each loader at once on this thread up to its first
        // suspension. With SupervisorJob, a failing loader does not cancel the other two.
        appScope.launch { with(AuthenticationsLoader(this@Application)) { load() } }
        appScope.launch { with(CallStatusesLoader(this@Application)) { load() } }
        appScope.launch { with(NetworksLoader(this@Application)) { load() } }
    }
}
