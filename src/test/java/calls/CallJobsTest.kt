/*
 * Exercises incoming-call handling end to end under Robolectric. A push built from call data
 * enters FirebaseMessagingService, whose repository owns the VoiceCallManager the tests watch.
 * CallActivity opens with a CallAction, and its Compose UI is read and driven through semantics
 * nodes from the activity and each shown dialog. Posted notifications are looked up by id: 1001
 * incoming, 1002 missed, 1003 foreground, 1004 quality question. connected is the usual setup,
 * pushing, accepting and waiting for Connected on the calling destination. Most steps end by
 * idling the main looper so posted work runs before the next check.
 */
package calls

import testkit.waitFor
import testkit.eventLogged
import testkit.phone
import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.call.event.Connected
import app.call.event.Earpiece
import app.call.event.Speakerphone
import app.inject.AppComponent
import app.voice.CallEventListener
import app.voice.VoiceCallManager
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.google.firebase.messaging.RemoteMessage
import jp.co.brimeren.call.entity.CallAction
import jp.co.brimeren.call.view.CallActivity
import jp.co.brimeren.call.view.CallingService
import jp.co.brimeren.push.view.FirebaseMessagingService
import jp.co.brimeren.tap.Application
import jp.co.brimeren.tap.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowDialog

/** Issues 9 and 10: the incoming-call and calling screens, their notifications and CallingService. */
@RunWith(RobolectricTestRunner::class)
class CallJobsTest {
    /**
     * A getter, so each test uses the application Robolectric created for it.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the notification manager, which lets the tests fetch posted notifications by
     * id.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    private lateinit var manager: VoiceCallManager
    private lateinit var pushService: FirebaseMessagingService

    /**
     * Runs before each test. It grants the microphone and notification permissions before any call
     * code runs, then creates the push service whose repository supplies the manager.
     */
    @Before fun grantAndStart() {
        phone(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        pushService = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        manager = pushService.repository.voiceCallManager
    }

    /**
     * Runs everything queued on the main looper, so posted UI and callback work completes before
     * the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The type defaults to a call invite, and twilio.voice.cancel sends a cancel for the same call
     * SID. The caller icon URL is added to the data only when an icon is given.
     */
    private fun push(type: String = "twilio.voice.call", icon: String? = null) {
        pushService.onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setData(
                mapOf(
                    "twi_message_type" to type, "twi_call_sid" to "CA0001", "twi_from" to "client:caller",
                    "twi_to" to "client:me", "caller_name" to "Hanako", "service_name" to "Shop",
                ) + listOfNotNull(icon?.let { "caller_icon_url" to it }),
            ).build(),
        )
        // Idles so that work posted by onMessageReceived runs before the test goes on.
        idle()
    }

    private fun notification(id: Int): Notification? = notifications.getNotification(id)

    /** CallingService as the app starts it when the call is up. */
    private fun service(): CallingService {
        // passing over Firebase Analytics' measurement service, which the library binds on its own
        val start = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.first { it.component?.className == CallingService::class.java.name }
        assertEquals("ACTION_CALL_START", start.action)
        // Builds the service from that exact intent and delivers it as start id 1, then waits
        // until the service is in the foreground with notification 1003.
        return Robolectric.buildService(CallingService::class.java, start).create().startCommand(0, 1).get()
            .also { service -> waitFor("the foreground notification") { shadowOf(service).lastForegroundNotificationId == 1003 } }
    }

    /**
     * Yields null when the notification or its title is absent.
     */
    private fun title(id: Int) = notification(id)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    /**
     * Builds the activity from the intent CallActivity makes for the action, takes it through
     * setup, then idles.
     */
    private fun open(action: CallAction = CallAction.NONE): ActivityController<CallActivity> =
        Robolectric.buildActivity(CallActivity::class.java, CallActivity.createIntent(context, action)).setup().also { idle() }

    /**
     * Collects every unmerged semantics node from the Compose roots in the activity window and in
     * each showing dialog, so dialog texts and buttons can be found too.
     */
    private fun nodes(activity: CallActivity): List<SemanticsNode> {
        // Walks the view tree depth first and stops descending at each Compose root.
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Dialogs that are no longer showing are filtered out, so their texts cannot match.
        val windows = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return windows.flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun texts(activity: CallActivity) =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tap(activity: CallActivity, text: String) {
        // Finds the first node whose text equals the label. The label node may carry no click
        // action, so the loop climbs to the nearest clickable ancestor. first throws if no node
        // has the text, and !! fails if no ancestor is clickable.
        var n: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The switches of the calling screen in order: mute, speaker. */
    private fun toggle(activity: CallActivity, index: Int) {
        // Keeps only nodes that carry a ToggleableState, in collection order, and the index picks
        // among them.
        val switches = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switches[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun destination(activity: CallActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.currentDestination?.id

    /**
     * Accepts through the INCOMING_CALL_ACCEPT action rather than a tap, then waits for both the
     * Connected state and the calling destination.
     */
    private fun connected(): CallActivity {
        push()
        val activity = open(CallAction.INCOMING_CALL_ACCEPT).get()
        waitFor("the calling screen") { manager.callStateFlow.value is Connected && destination(activity) == R.id.calling_fragment_dest }
        return activity
    }

    @Test fun aPushShowsTheIncomingScreenAndItsNotification() {
        push()
        // Notification 1001 carries the caller name as its title, the service name as its text,
        // and the actions Accept and Decline.
        waitFor("the incoming-call notification") { title(1001) == "Hanako" }
        assertEquals(listOf("Accept", "Decline"), notification(1001)!!.actions.map { it.title.toString() })
        assertEquals("Shop", notification(1001)!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val activity = open().get()
        waitFor("the incoming screen") { texts(activity).containsAll(listOf("Accept", "Decline")) }
        // When opened with no action, the activity stays on the home destination, which shows the
        // incoming screen.
        assertEquals(R.id.home_fragment_dest, destination(activity))
        // The receive event reaches analytics with the parameters IncomingCallReceive writes
        assertTrue(eventLogged("receive", "item_category=incoming_call", "item_id=CA0001", "item_name=receive"))
    }

    @Test fun acceptReachesTheCallingScreen() {
        // Writes an 8x8 PNG to a temporary file, so the icon URL points at a real local image.
        val picture = File.createTempFile("caller", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        push(icon = Uri.fromFile(picture).toString())
        val activity = open().get()
        waitFor("the incoming screen") { texts(activity).contains("Accept") }
        tap(activity, "Accept")
        waitFor("the caller on the calling screen") { texts(activity).containsAll(listOf("Hanako", "On a call", "End call")) }
        assertEquals(R.id.calling_fragment_dest, destination(activity))
        assertTrue(eventLogged("tap_button", "item_category=incoming_call", "item_name=accept", "method=screen") && eventLogged("screen_view", "ga_screen=calling"))
        // The loaded picture is exposed with the caller's name as its content description.
        waitFor("the caller's picture") { nodes(activity).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Hanako") } }
    }

    @Test fun rejectClosesTheScreen() {
        push()
        val activity = open().get()
        waitFor("the incoming screen") { texts(activity).contains("Decline") }
        tap(activity, "Decline")
        waitFor("the screen to close") { activity.isFinishing }
        // Declining must also clear the pending invite held by the manager.
        assertEquals(null, manager.callInvite)
    }

    @Test fun aCancelPostsTheMissedCallNotificationAndClosesTheScreen() {
        push()
        val activity = open().get()
        // The cancel push arrives while the incoming screen is still open.
        push("twilio.voice.cancel")
        waitFor("the missed-call notification") { title(1002) == "Missed call" }
        waitFor("the screen to close") { activity.isFinishing }
        // The cancel also removes the incoming-call notification.
        assertEquals(null, notification(1001))
    }

    @Test fun theTimerOfAConnectedCallAdvances() {
        val activity = connected()
        // The header shows the elapsed time as m:ss, so 0:02 appears after two seconds.
        waitFor("two seconds on the header") { texts(activity).contains("0:02") }
        // durationFlow holds milliseconds, so it must be at least 2000 once 0:02 is shown.
        assertTrue((manager.durationFlow.value as Long) >= 2000L)
    }

    @Test fun muteMutesTheCall() {
        val activity = connected()
        // Toggling twice checks both directions on the active call.
        toggle(activity, 0)
        waitFor("the call to be muted") { manager.activeCall?.isMuted == true }
        toggle(activity, 0)
        waitFor("the call to be unmuted") { manager.activeCall?.isMuted == false }
        assertTrue(eventLogged("switch", "item_category=mute", "item_name=enabled") && eventLogged("switch", "item_category=mute", "item_name=disabled"))
    }

    @Test fun speakerRoutesTheAudioToTheSpeakerphoneAndBack() {
        // Declaring the telephony and audio output features and a built-in speaker gives the audio
        // routing a speakerphone device to choose.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT, true)
        shadowOf(context.getSystemService(AudioManager::class.java))
            .setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        val activity = connected()
        // The call service from the application's generated component, whose audio state the waits
        // below read.
        val audio = ((context as Application).generatedComponent() as AppComponent).callServiceImpl()
        // A connected call starts routed to the earpiece.
        waitFor("the earpiece") { audio.pendingTokens is Earpiece }
        toggle(activity, 1)
        // Both the audio switch's selected device and the service's pendingTokens must change to
        // the speakerphone.
        waitFor("the speakerphone") { audio.twilio.audioSwitch.selectedAudioDevice?.name == "Speakerphone" && audio.pendingTokens is Speakerphone }
        toggle(activity, 1)
        waitFor("the earpiece again") { audio.twilio.audioSwitch.selectedAudioDevice?.name == "Earpiece" }
        assertTrue(eventLogged("switch", "item_category=speakerphone", "item_name=enabled"))
    }

    @Test fun hangUpEndsTheCall() {
        val activity = connected()
        tap(activity, "End call")
        waitFor("the screen to close") { activity.isFinishing }
        // Hanging up clears the manager's active call.
        assertEquals(null, manager.activeCall)
        assertEquals(null, notification(1004)) // Remote Config gives no question URL here
    }

    @Test fun aConnectedCallRunsTheServiceInTheForegroundAndItsEndCallHangsUp() {
        connected()
        val service = service()
        // The notification the service passed to startForeground.
        val calling = shadowOf(service).lastForegroundNotification
        assertEquals("On a call", calling.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("End call", calling.actions[0].title.toString())
        // Delivers the End call action's saved intent straight to onStartCommand with start id 2,
        // as a tap on the notification would.
        service.onStartCommand(shadowOf(calling.actions[0].actionIntent).savedIntent, 0, 2)
        waitFor("the call to end") { manager.callStateFlow.value !is Connected }
        assertTrue(eventLogged("tap_button", "item_category=calling", "item_name=stop", "method=notification"))
    }

    @Test fun aShutdownHangsUp() {
        connected()
        service()
        // The system shutdown broadcast alone must end the call once the service is running.
        context.sendBroadcast(Intent(Intent.ACTION_SHUTDOWN))
        waitFor("the call to end") { manager.callStateFlow.value !is Connected }
    }

    @Test fun theQualityQuestionFollowsTheCallWhenRemoteConfigAllows() {
        // The property supplies the question URL to Remote Config, and finally clears it so other
        // tests run without one.
        System.setProperty("firebase.remoteConfig", "call_quality_question_url=https://q.example/form")
        try {
            connected().also { tap(it, "End call") }
            waitFor("the question") { title(1004) == "How was the call quality? Tap to answer." }
            // The notification opens the configured URL with the call SID appended as the call_sid
            // query parameter.
            assertEquals("https://q.example/form?call_sid=CA0001", shadowOf(notification(1004)!!.contentIntent).savedIntent.dataString)
        } finally {
            System.clearProperty("firebase.remoteConfig")
        }
    }

    @Test fun qualityWarningsShowOnTheCallingScreen() {
        val activity = connected()
        // Calls the listener directly with a newly raised high-RTT warning and an empty previous
        // set.
        CallEventListener(manager).onCallQualityWarningsChanged(manager.activeCall!!, setOf(Call.CallQualityWarning.WARN_HIGH_RTT), emptySet<Call.CallQualityWarning>())
        waitFor("the warning label") { texts(activity).contains("High latency") }
        // In the second change low MOS is added while high RTT stays in the previous set, so both
        // labels must show.
        CallEventListener(manager).onCallQualityWarningsChanged(manager.activeCall!!, setOf(Call.CallQualityWarning.WARN_HIGH_RTT, Call.CallQualityWarning.WARN_LOW_MOS), setOf(Call.CallQualityWarning.WARN_HIGH_RTT))
        waitFor("the new warning beside the one still raised") { texts(activity).containsAll(listOf("High latency", "Low call quality")) }
    }

    @Test fun aFailedCallShowsItsErrorAndEndsTheScreen() {
        val activity = connected()
        // A disconnect with CallException code 31005 must show a dialog whose text includes that
        // code.
        CallEventListener(manager).onDisconnected(manager.activeCall!!, CallException(31005, "Connection error", "lost"))
        waitFor("the error dialog") { texts(activity).contains("Could not connect: network error (31005)") }
        tap(activity, "OK")
        // Dismissing the error dialog finishes the activity.
        waitFor("the screen to close") { activity.isFinishing }
    }
}
