/*
 * Registers the device's push token with Twilio Voice for the signed-in user, and records each
 * registration locally so it is not repeated. The init collector combines user id, access token
 * and push token, and calls registerWithTwilio once all three are non-null. registerToken instead
 * enqueues a unique WorkManager job. Both paths first check isRegistered, which queries the
 * registered_tokens table. A failed Twilio registration invalidates the login.
 */
package push

import android.content.Context
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.auth.AuthRepository
import app.messaging.AppServiceAdapter
import analytics.AnalyticsRepository as PushTokenRepository
import app.voice.RegistrationCallback
import app.voice.VoiceCallManager as VoiceClient
import com.twilio.voice.Voice
import jp.co.brimeren.auth.entity.AccessToken
import jp.co.brimeren.auth.entity.User.UserId
import jp.co.brimeren.push.entity.PushToken
import jp.co.brimeren.twilio.worker.RegisterPushTokenWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import pushdata.RegisteredPushToken
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.suspendCoroutine

class TwilioPushRegistrar(
  scope: CoroutineScope,
  val context: Context,
  val twilio: VoiceClient,
  val api: AppServiceAdapter,
  val authentications: AuthRepository,
  pushTokens: PushTokenRepository,
) {
  val voiceCallManager = twilio
  @JvmField val callState = twilio.callStateFlow

  // One registration at a time, so a token is registered once even when the token change and the
  // worker ask for it together.
  private val registration = Mutex()

  init {
    scope.launch {
      // Register with Twilio whenever the user, access token or push token changes
      combine(
        authentications.userId,
        authentications.accessToken,
        pushTokens.token
      ) { userId, accessToken, token ->
        Triple(userId, accessToken, token)
      }.collect { (userId, accessToken, token) ->
        if (userId != null && accessToken != null && token != null) {
          // A failure is logged here (the login was invalidated), so the collector keeps running.
          runCatching { registerWithTwilio(userId, accessToken, token) }.onFailure { ErrorLogger.logError(null, it) }
        }
      }
    }
  }

  /**
   * Schedules the worker only when this user and token pair is not stored yet. With KEEP, a
   * pending job named REGISTER_TOKEN stays in place and this request is dropped, so repeated calls
   * queue at most one job.
   */
  suspend fun registerToken(userId: UserId, token: PushToken) {
    if (!isRegistered(userId, token)) {
      // The job waits until the device has a network connection.
      val constraints = Constraints(
        requiredNetworkType = NetworkType.CONNECTED
      )
      val request = OneTimeWorkRequest.Builder(RegisterPushTokenWorker::class.java)
        .setConstraints(constraints)
        .build()
      WorkManager.getInstance(context)
        .enqueueUniqueWork("REGISTER_TOKEN", ExistingWorkPolicy.KEEP, request)
    }
  }

  suspend fun isRegistered(userId: UserId, token: PushToken): Boolean {
    val query =
      "SELECT EXISTS (SELECT push_token FROM registered_tokens WHERE user_id = ? AND push_token = ?)"
    // Values are bound as query arguments, not spliced into the SQL.
    val args = arrayOf<Any?>(userId.value, token.value)
    // The query blocks on the database, so it runs on the IO dispatcher.
    return withContext(Dispatchers.IO) {
      api.dao.database.query(SimpleSQLiteQuery(query, args), null).use { cursor ->
        cursor.moveToFirst() && cursor.getInt(0) != 0
      }
    }
  }

  suspend fun registerWithTwilio(
    userId: UserId,
    accessToken: AccessToken,
    token: PushToken
  ) = registration.withLock {
    // Checked again under the lock, so a caller that waited behind a successful registration finds
    // the stored row and skips Twilio.
    if (!isRegistered(userId, token)) {
      runCatching {
        // Turns Voice.register's callback into a suspending call that resumes when
        // RegistrationCallback resumes the continuation.
        suspendCoroutine<Unit> { continuation ->
          Voice.register(
            accessToken.tokenValue,
            Voice.RegistrationChannel.FCM,
            token.value,
            RegistrationCallback(continuation, 0)
          )
        }
        // The row is written only after Twilio accepted the token, so a failure leaves the pair
        // unregistered for the next attempt.
        api.dao.insert(RegisteredPushToken(userId, token))
      }.onFailure { error ->
        authentications.invalidate()
        throw error
      }
    }
  }
}
