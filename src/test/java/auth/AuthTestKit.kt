package auth

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import authstub.AuthApiStandIn
import jp.co.brimeren.tap.R
import jp.co.brimeren.tap.view.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Starts the app against the auth stand-in and drives its Compose screens through semantics. */
class AuthTestKit {
    companion object {
        /** Started from each test class's @BeforeClass: the Application builds its API client before any @Before runs. */
        lateinit var server: AuthApiStandIn

        fun serve() {
            server = AuthApiStandIn.start()
            // The property is set only after the server has started, so it carries the server's
            // actual URL.
            System.setProperty("app.api.baseUrl", server.baseUrl())
        }
    }

    val server get() = AuthTestKit.server

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main_view) as NavHostFragment).navController

    /**
     * Throws NullPointerException when the nav host has no primary navigation fragment.
     */
    val fragment: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main_view) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, condition: () -> Boolean) = testkit.waitFor(what, condition)

    fun <T> offMain(block: () -> T): T = testkit.offMain(block)

    fun openPhoneScreen() {
        // Navigates only when the phone screen is not already showing, so a repeated call does not
        // put a second copy on the back stack.
        if (nav.currentDestination?.id != R.id.phoneNumberInputFragment) nav.navigate(R.id.phoneNumberInputFragment)
        idle()
    }

    /** Every semantics node of the screen and of an open dialog. */
    fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<View>()
        fragment.view?.let { roots += it }
        (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView?.let { roots += it }
        // The roots are the current fragment's view and the latest dialog while it is showing. The
        // unmerged tree keeps text that is merged into a button as a node of its own.
        return roots.flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        // Searches child views depth-first. A RootForTest is not searched further, and a view that
        // is not a group adds nothing.
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun texts(): List<String> = nodes().flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    fun shows(text: String) = texts().any { it == text }

    /** The node whose own text (or label) is [text], or that of its clickable parent. */
    fun node(text: String): SemanticsNode = nodes().firstOrNull { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
    } ?: throw AssertionError("no \"$text\" on screen: ${texts()}")

    fun clickable(text: String): SemanticsNode {
        var n: SemanticsNode? = node(text)
        // Climbs parent nodes until one has an OnClick action. For example, a label inside a
        // Button reaches the button's node, and reaching the root without one fails the test.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n ?: throw AssertionError("\"$text\" is not clickable")
    }

    /**
     * Checks the clickable ancestor, not the text node itself.
     */
    fun enabled(text: String) = !clickable(text).config.contains(SemanticsProperties.Disabled)

    fun tap(text: String) {
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the text field labelled [label]. */
    fun type(label: String, value: String) {
        var n: SemanticsNode? = node(label)
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        // When no ancestor supports SetText, this fails with NullPointerException rather than an
        // AssertionError.
        n!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** Submits [number] on the phone screen and waits for the code screen. */
    fun reachCodeScreen(number: String, sendType: String = "SMS") {
        openPhoneScreen()
        type("Phone number", number)
        // Any sendType other than "SMS" taps the button labelled Call.
        tap(if (sendType == "SMS") "SMS" else "Call")
        tap("Submit")
        // Returns only once the NavController's current destination is the code-input screen.
        waitFor("the code screen") { nav.currentDestination?.id == R.id.authenticationCodeInputFragment }
    }
}
