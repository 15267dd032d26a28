/*
 * Runs as WorkManager coroutine work that hands the signed-in user's id, a valid access token and
 * the push token to registerWithTwilio. Each flow is read once with first(), which suspends until
 * that flow emits.
 */
package jp.co.brimeren.twilio.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.auth.AuthRepository
import logging.ErrorLogger
import push.TwilioPushRegistrar as IncomingCallsRepository
import analytics.AnalyticsRepository as PushTokenRepository
import kotlinx.coroutines.flow.first

class RegisterPushTokenWorker(
    context: Context,
    workerParams: WorkerParameters,
    val incomingCalls: IncomingCallsRepository,
    val authentications: AuthRepository,
    val pushTokens: PushTokenRepository
) : CoroutineWorker(context, workerParams) {

    // A missing login fails the work for good; any other error is retried.
    override suspend fun doWork(): Result = try {
        // error() throws IllegalStateException, so the first catch ends the work without retry; an
        // IllegalStateException from any later call takes the same path.
        val user = authentications.userFlow.first() ?: error("not authenticated")
        val accessToken = authentications.getValidAccessToken()
        val token = pushTokens.tokenFlow.first()
        incomingCalls.registerWithTwilio(
            user.userId,
            accessToken,
            token
        )
        Result.success()
    } catch (e: IllegalStateException) {
        ErrorLogger.logError(null, e)
        Result.failure()
    } catch (e: Exception) {
        ErrorLogger.logError(null, e)
        Result.retry()
    }
}
