package jp.co.brimeren.call.view

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import app.call.CallBroadcastReceiver
import app.call.CallServiceActionCoroutine
import push.CallConfig
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.inject.AppComponent
import di.ServiceComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import platform.NotificationHelper
import notification.NotificationService
import app.messaging.AppServiceAdapter
import kotlin.coroutines.CoroutineContext

class CallingService : Service(), CoroutineScope, GeneratedComponentManager<Any> {

    private lateinit var appConfig: CallConfig
    private lateinit var notificationHelper: NotificationHelper
    private lateinit var tracker: AppServiceAdapter
    private val shutdownReceiver = CallBroadcastReceiver()

    /** What CallServiceActionCoroutine reads: the notifications, the analytics and the call status. */
    val notifications: NotificationHelper get() = notificationHelper
    val analytics: AppServiceAdapter get() = tracker
    val callings: CallConfig get() = appConfig

    @Volatile
    private var generatedComponentManager: ServiceComponentManager? = null
    private val lock: Any = Any()
    private var initialized = false

    /**
     * No Job is included here. Each launch passes `job`, so that cancelling it in onDestroy stops
     * the work.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main
    private val job = SupervisorJob()

    override fun generatedComponent(): Any {
        if (generatedComponentManager == null) {
            synchronized(lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ServiceComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!.generatedComponent()
    }

    private fun initialize() {
        // The flag keeps dependency setup to a single run per service instance.
        if (!initialized) {
            initialized = true

            val appComponent = (generatedComponent() as ServiceComponentImpl).appComponent

            appConfig = appComponent.createConfig()
            notificationHelper = NotificationHelper(
                appComponent.context,
                NotificationService(
                    appComponent.context
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                )
            )
            tracker = AppComponent.createTracker()

            appComponent.inject()

        }
        // super.onCreate is called here, which is why onCreate does not call it directly.
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        initialize()

        val filter = IntentFilter(Intent.ACTION_SHUTDOWN)
        // Registered in onCreate and unregistered in onDestroy. The two calls must stay paired, or
        // unregisterReceiver throws.
        registerReceiver(shutdownReceiver, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(shutdownReceiver)

        job.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        intent?.run { launch(job, block = CallServiceActionCoroutine(this@CallingService, this)) }
        // The system will not restart the service after killing it.
        return START_NOT_STICKY
    }
}
