/*
 * Lets one class stand in for many roles: it converts response bodies, maps keyboard shortcuts,
 * keeps a multi-value map of scoped values, listens for Twilio call invites, calls the
 * authentication API, logs analytics, encodes JSON and manages a preference store. The constructor
 * chosen fixes the delegate and the kind tag, and each method that uses the delegate casts it to
 * the type it needs, so calling a method meant for a different role throws. Only a() reads kind,
 * to choose between wrapping another converter and parsing with Gson. The call-invite callbacks
 * change the VoiceCallManager delegate by dispatching an event and then republishing its state.
 */
package app.messaging

import app.voice.VoiceCallManager
import app.auth.tracking.Authentication
import app.auth.tracking.User
import okhttp3.ResponseBody
import telemetry.events.IncomingCallReceive
import app.call.event.Caller
import app.call.event.OnIncomingCallCanceled
import app.call.event.OnIncomingCalled
import analytics.events.AnalyticsEvent
import auth.AuthApi

import C.a0_2
import C.b0_2
import C.q0_2

import F7.n_2


import J1.D_2
import J1.g_2

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import androidx.collection.MutableScatterMap

import logging.ErrorLogger

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent

import androidx.core.os.bundleOf
import androidx.collection.MutableScatterSet
import kotlinx.coroutines.flow.Flow

import app.auth.database.PushTokenDaoImpl

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonIOException
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener

import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.HashSet
import java.util.Optional

import jp.co.brimeren.auth.entity.AccessToken
import jp.co.brimeren.auth.entity.AuthenticationCode
import jp.co.brimeren.auth.entity.CodeSendType
import jp.co.brimeren.auth.entity.PhoneNumber
import jp.co.brimeren.auth.entity.User.UserId
import jp.co.brimeren.auth.repository.remote.entity.AccessTokenResponse
import jp.co.brimeren.auth.repository.remote.entity.AuthenticationResponse
import jp.co.brimeren.auth.repository.remote.entity.RefreshAccessTokenRequest
import jp.co.brimeren.auth.repository.remote.entity.VerifyAuthenticationCodeRequest
import jp.co.brimeren.auth.repository.remote.entity.VerifyPhoneNumberRequest
import jp.co.brimeren.call.entity.IncomingCallInfo

class AppServiceAdapter : MessageListener, a0_2, n_2<ResponseBody, Any?>, g_2<Any?> {

	companion object {
		@JvmField
		@Volatile
		var instance: AppServiceAdapter? = null
	}

	/**
	 * Every constructor sets this tag. The kind-only constructor also uses it to pick the
	 * delegate, and a() treats 14 as a request to wrap another converter.
	 */
	@JvmField
	val kind: Int

	/**
	 * The role object that each method casts on use. It is a val and never reassigned, although
	 * the SharedPreferences it may hold does get edited.
	 */
	@JvmField
	val delegate: Any?

	constructor(delegate: Any?, kind: Int) {
		this.kind = kind
		this.delegate = delegate
	}

	/**
	 * An adapter built here can serve as the inner object that logAnalyticsEvent and logScreenView
	 * expect to find as delegate.delegate.
	 */
	constructor(analytics: FirebaseAnalytics) {
		kind = 4
		delegate = analytics
	}

	constructor(api: AuthApi) {
		kind = 18
		delegate = api
	}

	/**
	 * For every kind except 14, a() parses responses through the TypeAdapter stored here.
	 */
	constructor(gson: Gson, adapter: TypeAdapter<*>) {
		kind = 17
		delegate = adapter
	}

	/**
	 * Kind 3 gets an asynchronous Handler on the main looper, 26 a SparseArray with initial
	 * capacity 10, and 27 the MutableScatterMap that the scoped-value methods cast to. Any other
	 * kind gets an empty HashSet.
	 */
	constructor(kind: Int) {
		this.kind = kind
		delegate = when (kind) {
			3 -> androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper())
			26 -> SparseArray<Any?>(10)
			27 -> MutableScatterMap<Any?, Any?>()
			else -> HashSet<Any?>()
		}
	}

	/**
	 * Android does not back up the no-backup directory, so preferences that exist while the marker
	 * file is missing are treated as restored from a backup and cleared. For example, on the first
	 * launch after a restore the marker is absent, createNewFile returns true and the preferences
	 * hold entries, so they are wiped with commit, which writes synchronously before the
	 * constructor returns. Once the marker exists, later constructions return early.
	 */
	constructor(context: Context) {
        kind = 29
        delegate = context.getSharedPreferences("com.google.android.gms.appid", 0)
        val sb = androidx.core.content.ContextCompat.getNoBackupFilesDir(context)
        val noBackupFile = File(sb, "com.google.android.gms.appid-no-backup")
        if (noBackupFile.exists()) {
            return
        }
        try {
            // If createNewFile returns false because the file appeared in the meantime, the check
            // is skipped and the preferences are kept.
            if (noBackupFile.createNewFile()) {
                val empty = synchronized(this) {
                    (delegate as SharedPreferences).all.isEmpty()
                }
                if (!empty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state")
                    synchronized(this) {
                        (delegate as SharedPreferences).edit().clear().commit()
                    }
                }
            }
        } catch (e: IOException) {
            // A failure to create the marker is only logged, and the preferences are left
            // untouched.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
            }
        }
    }

    /**
     * For kind 14 the delegate is another converter, and its result is wrapped so that null
     * becomes Optional.empty(). For any other kind the body is decoded as JSON with the stored
     * TypeAdapter.
     */
    override fun a(body: ResponseBody): Any? {
        when (kind) {
            14 -> return Optional.ofNullable((delegate as n_2<ResponseBody, *>).a(body))
            else -> {
                // The reader built below is cached in body.k, so a later call on the same body
                // reuses it instead of wrapping the source again.
                var reader = body.k
                if (reader == null) {
                    val source = body.e()
                    val contentType = body.d()
                    var charset: Charset = Charsets.UTF_8
                    if (contentType != null) {
                        // Names sit at even indices and each value at the following odd index. For
                        // ["charset", "ISO-8859-1"] the loop matches at index 0, ignoring case,
                        // and takes ISO-8859-1. With no charset entry, UTF-8 stays.
                        val namesAndValues = contentType.c
                        var charsetName: String? = null
                        for (i in namesAndValues.indices step 2) {
                            if (namesAndValues[i].equals("charset", ignoreCase = true)) {
                                charsetName = namesAndValues[i + 1]
                                break
                            }
                        }
                        if (charsetName != null) {
                            try {
                                charset = Charset.forName(charsetName)
                            } catch (e: IllegalArgumentException) {
                                // an unknown charset falls back to UTF-8
                            }
                        }
                    }
                    reader = p7.A_2(source, charset)
                    body.k = reader
                }
                val jsonReader = com.google.gson.stream.JsonReader(reader)
                val result: Any?
                try {
                    result = (delegate as TypeAdapter<*>).a(jsonReader)
                    // After the adapter reads one value, P() must report 10. Otherwise leftover
                    // content makes the call throw instead of returning a partial result. The
                    // finally block closes the body on success, on failure and on leftovers alike.
                    if (jsonReader.P() != 10) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                } finally {
                    body.close()
                }
                return result
            }
        }
    }

    /**
     * Both b and c forward to the delegate's D_2 members. b wraps transform in a new suspending
     * lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun b(transform: suspend (Any?) -> Any?): Any? {
        return (delegate as D_2<Any?>).b { transform(it) }
    }

    override fun c(): Flow<Any?> {
        return (delegate as D_2<*>).c
    }

    /**
     * The modifier checks run in a fixed order: Shift+Ctrl, then Ctrl, then Shift, then Alt. A
     * chord therefore matches the first branch whose modifiers are held. Ctrl+Shift with key
     * q0_2.i yields 35 rather than the Ctrl-only 4. Ctrl+Alt with q0_2.s yields 22 rather than 24,
     * because the Ctrl branch wins.
     */
    override fun d(event: KeyEvent): Int {
        var command = 0
        if (event.isShiftPressed && event.isCtrlPressed) {
            val key = X6.a_2.e(event.keyCode)
            if (p0.a_2.a(key, q0_2.i)) {
                command = 35
            } else if (p0.a_2.a(key, q0_2.j)) {
                command = 36
            } else if (p0.a_2.a(key, q0_2.k)) {
                command = 38
            } else if (p0.a_2.a(key, q0_2.l)) {
                command = 37
            }
        } else if (event.isCtrlPressed) {
            val key = X6.a_2.e(event.keyCode)
            if (p0.a_2.a(key, q0_2.i)) {
                command = 4
            } else if (p0.a_2.a(key, q0_2.j)) {
                command = 3
            } else if (p0.a_2.a(key, q0_2.k)) {
                command = 6
            } else if (p0.a_2.a(key, q0_2.l)) {
                command = 5
            } else if (p0.a_2.a(key, q0_2.c)) {
                command = 20
            } else if (p0.a_2.a(key, q0_2.t)) {
                command = 23
            } else if (p0.a_2.a(key, q0_2.s)) {
                command = 22
            } else if (p0.a_2.a(key, q0_2.h)) {
                command = 43
            }
        } else if (event.isShiftPressed) {
            val key = X6.a_2.e(event.keyCode)
            if (p0.a_2.a(key, q0_2.o)) {
                command = 41
            } else if (p0.a_2.a(key, q0_2.p)) {
                command = 42
            }
        } else if (event.isAltPressed) {
            val key = X6.a_2.e(event.keyCode)
            if (p0.a_2.a(key, q0_2.s)) {
                command = 24
            } else if (p0.a_2.a(key, q0_2.t)) {
                command = 25
            }
        }
        // A command of 0 means no chord matched, so the event goes to the b0_2 delegate's d and
        // that result is returned.
        return if (command == 0) (delegate as b0_2).d(event) else command
    }

    /**
     * These accessibility hooks take no action: both lookups return null, and handleCommand
     * returns false for every id and action.
     */
    fun onMediaEvent(id: Int, node: androidx.core.view.accessibility.AccessibilityNodeInfoCompat?, key: String?, bundle: Bundle?) {
    }

    fun findChannel(id: Int): androidx.core.view.accessibility.AccessibilityNodeInfoCompat? {
        return null
    }

    fun findRequestChannel(id: Int): androidx.core.view.accessibility.AccessibilityNodeInfoCompat? {
        return null
    }

    fun clearListeners() {
    }

    fun handleCommand(id: Int, action: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun addScopedValue(key: Any?, value: Any?) {
        delegate as MutableScatterMap<Any?, Any?>
        // A negative index is treated as a missing key, and its bitwise inverse is the slot to
        // fill. A non-negative index points at an existing entry whose value is read from c.
        val index = delegate.d(key)

        val addingScopedValue = index < 0
        val prev = if (addingScopedValue) null else delegate.c[index]
        // One value is stored bare. A second, different instance turns it into a MutableScatterSet holding
        // both. The same instance added again leaves the entry unchanged.
        val result: Any? = if (prev == null) {
            value
        } else {
            if (prev is MutableScatterSet<*>) {
                prev.a(value)
                prev
            } else {
                if (prev === value) {
                    prev
                } else {
                    MutableScatterSet<Any?>().apply {
                        a(prev)
                        a(value)
                    }
                }
            }
        }

        // A new key is written into b and its value into c at the inverted index. An existing key
        // has only its value in c replaced.
        if (addingScopedValue) {
            val idx = index.inv()
            delegate.b[idx] = key
            delegate.c[idx] = result
        } else {
            delegate.c[index] = result
        }
    }

    /**
     * Returns false when the key has no value. For a set-valued entry, the result of j(value) is
     * returned, and the key is dropped only when j succeeded and g() is then true. A bare value is
     * matched with equals, not the identity check addScopedValue uses, and a match drops the key.
     */
    fun removeScopedValue(key: Any?, value: Any?): Boolean {
        delegate as MutableScatterMap<Any?, Any?>
        val v = delegate.e(key) ?: return false
        if (v is MutableScatterSet<*>) {
            val x = v.j(value)
            if (x && v.g()) {
                delegate.g(key)
            }
            return x
        }
        if (v == value) {
            delegate.g(key)
            return true
        }
        return false
    }

    fun removeValueEverywhere(value: Any?) {
        delegate as MutableScatterMap<Any?, Any?>
        val metadata = delegate.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = metadata[i]
                // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080; groups without any full slot are skipped
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // This yields 8 slots for every group before the last and 7 for the last. With
                    // lastIndex 1, i = 0 gives (0 - 1).inv() = 0 and shifting right by 31 gives 0,
                    // so 8 slots. i = 1 gives 0.inv() = -1 and shifting right by 31 gives 1, so 7
                    // slots.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // A low byte below 128 marks an occupied slot. Shifting word right after
                        // each slot brings the next byte down.
                        if ((word and 0xffL) < 128L) {
                            val idx = (i shl 3) + j
                            val v = delegate.c[idx]
                            // A set entry has value passed to j and is removed when g() is then
                            // true. A bare entry is removed only when it is the same instance.
                            val shouldRemove = if (v is MutableScatterSet<*>) {
                                v.j(value)
                                v.g()
                            } else {
                                v === value
                            }
                            if (shouldRemove) {
                                delegate.h(idx)
                            }
                        }
                        word = word shr 8
                    }
                    // Only the final group scans fewer than 8 slots, so the sweep ends there.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    override fun onCallInvite(callInvite: CallInvite) {
        delegate as VoiceCallManager
        // The sid is logged as an IncomingCallReceive event before the invite is stored or any
        // state changes.
        val callSid = callInvite.callSid.also { sid ->
            delegate.settings.logAnalyticsEvent(IncomingCallReceive(sid))
        }
        // onCancelledCallInvite sets this back to null.
        delegate.callInvite = callInvite

        val customParams = callInvite.customParameters
        val callerName = customParams["caller_name"]
        val callerIconUrl = customParams["caller_icon_url"]
        // A missing icon URL gives a null Uri instead of being parsed, and a missing name reaches
        // Caller as null.
        val callerIconUri = callerIconUrl?.let { Uri.parse(it) }
        val caller = Caller(callerName, callerIconUri)

        delegate.incomingCaller.m(null, caller)

        val serviceName = customParams["service_name"]
        val serviceIconUrl = customParams["service_icon_url"]
        val serviceIconUri = serviceIconUrl?.let { Uri.parse(it) }
        val calledServiceInfo = IncomingCallInfo(serviceName, serviceIconUri)

        val card = OnIncomingCalled(calledServiceInfo)
        // Dispatch must run before state() is read, so that callStateFlow receives a state that
        // already reflects this OnIncomingCalled.
        delegate.callState.dispatch(card)
        delegate.callStateFlow.m(null, delegate.callState.state())
    }

    override fun onCancelledCallInvite(cancelledCallInvite: CancelledCallInvite, e: CallException?) {
        delegate as VoiceCallManager
        delegate.callInvite = null

        // Error code 31008 is not passed to ErrorLogger, any other code is, and a null exception
        // logs nothing. The cancellation is dispatched either way.
        e?.let {
            val callExceptionToReport =
                if (e.errorCode == 31008)
                    null
                else
                    it
            callExceptionToReport?.let { ErrorLogger.logError(null, it) }
        }

        val customParams = cancelledCallInvite.customParameters
        val serviceName = customParams["service_name"]
        val serviceIconUrl = customParams["service_icon_url"]
        val serviceIconUri = serviceIconUrl?.let { Uri.parse(it) }
        val cancelledServiceInfo = IncomingCallInfo(serviceName, serviceIconUri)

        val card = OnIncomingCallCanceled(cancelledServiceInfo)
        // This follows the same order as onCallInvite: dispatch first, then publish the resulting
        // state.
        delegate.callState.dispatch(card)
        delegate.callStateFlow.m(null, delegate.callState.state())
    }

    suspend fun verifyAuthenticationCode(
        phoneNumber: PhoneNumber,
        authenticationCode: AuthenticationCode,
    ): Authentication {
        delegate as AuthApi
        // The request carries the raw string values. The result of I2.f_2.K is cast to
        // AuthenticationResponse, so any other type throws ClassCastException.
        val verifyVerificationCodeResponse = I2.f_2.K(delegate.verifyAuthenticationCode(VerifyAuthenticationCodeRequest(
            phoneNumber.value,
            authenticationCode.value
        ))) as AuthenticationResponse

        // The user id comes from the response's appId, while the phone number is the caller's
        // argument. expirationDate passes through x7.d_2.G before the AccessToken is built.
        return verifyVerificationCodeResponse.run {
            Authentication(
                User(UserId(appId), phoneNumber),
                AccessToken(accessToken, x7.d_2.G(expirationDate))
            )
        }
    }

    suspend fun sendVerificationCode(
        phoneNumber: PhoneNumber,
        codeSendType: CodeSendType
    ) {
        delegate as AuthApi
        // The when is exhaustive over the two enum values, so a new CodeSendType will not compile
        // until it is mapped here.
        val codeSendTypeValue = when (codeSendType) {
            CodeSendType.SMS -> "sms"
            CodeSendType.CALL -> "call"
        }

        // The response is discarded. The function finishes once the call returns, and any
        // exception from it propagates.
        I2.f_2.K(delegate.verifyPhoneNumber(VerifyPhoneNumberRequest(
            phoneNumber.value,
            codeSendTypeValue
        )))
    }

    /**
     * Encodes [value] as a JSON string; an encoding failure yields what was written so far.
     */
    fun toJsonString(value: Any?): String {
        return StringWriter().also { sw ->
            try {
                // A null value is written as the literal "null" without calling the encoder. Only
                // IOException is caught, so a delegate that is not a DataEncoder still throws out
                // of this call.
                delegate as com.google.firebase.encoders.DataEncoder
                if (value == null) sw.write("null") else delegate.encode(value, sw)
            }
            catch (e: IOException) {
            }
        }.toString()
    }

    suspend fun refreshAccessToken(userId: UserId): AccessToken {
        delegate as AuthApi
        // This follows the same pattern as verifyAuthenticationCode, but the response is cast to
        // AccessTokenResponse and only the token with its converted expiry is returned.
        val response = I2.f_2.K(delegate.refreshAccessToken(RefreshAccessTokenRequest(userId.value))) as AccessTokenResponse

        return response.run {
            AccessToken(accessToken, x7.d_2.G(expirationDate))
        }
    }

    fun logAnalyticsEvent(event: AnalyticsEvent) {
        // The delegate is another adapter that wraps FirebaseAnalytics. Each element of
        // event.parameters.toList() becomes one Bundle entry, and bundleOf throws for value types
        // a Bundle cannot hold.
        delegate as AppServiceAdapter
        val bundle = bundleOf(*event.parameters.toList().toTypedArray())
        (delegate.delegate as FirebaseAnalytics).logEvent(event.name, bundle)
    }

    fun logScreenView(screen: analytics.events.EventName) {
        delegate as AppServiceAdapter
        // screen.b is cast to String, so a non-String value throws before anything is logged under
        // the "screen_view" event name.
        val bundle = Bundle().apply { putString("screen_name", screen.b as String) }
        (delegate.delegate as FirebaseAnalytics).logEvent("screen_view", bundle)
    }

    /**
     * This is an alias that logs through logAnalyticsEvent.
     */
    fun track(event: AnalyticsEvent) = logAnalyticsEvent(event)

    /**
     * The getter casts on every read, so an adapter whose delegate is not a PushTokenDaoImpl
     * throws when dao is accessed, not when it is constructed.
     */
    val dao: PushTokenDaoImpl
        get() = delegate as PushTokenDaoImpl
}
