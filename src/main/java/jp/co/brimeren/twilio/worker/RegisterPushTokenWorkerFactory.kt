package jp.co.brimeren.twilio.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import analytics.AnalyticsRepository
import app.auth.AuthRepository
import javax.inject.Provider
import push.TwilioPushRegistrar

/**
 * Builds RegisterPushTokenWorker with the app's registrar, login and push-token store (WorkManager's
 * default factory can only call a (Context, WorkerParameters) constructor). Other workers are left
 * to the default factory (null).
 */
class RegisterPushTokenWorkerFactory(
    private val incomingCalls: Provider<TwilioPushRegistrar>,
    private val authentications: Provider<out AuthRepository>,
    private val pushTokens: Provider<AnalyticsRepository>,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        RegisterPushTokenWorker::class.java.name -> RegisterPushTokenWorker(
            appContext,
            workerParameters,
            incomingCalls.get(),
            authentications.get(),
            pushTokens.get(),
        )
        else -> null
    }
}
