package holder

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.service.ServiceEvent
import jp.co.brimeren.tap.R

/** Holds the application context for the helpers that start activities or read system services. */
class ContextHolder(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) {
    /** Opens the page of a service (its address is the string resource service_url_<service>; placeholders, see README). */
    fun navigate(service: ServiceEvent) {
        val id = when (service) {
            ServiceEvent.URANAI -> R.string.service_url_uranai
            ServiceEvent.ONAYAMI -> R.string.service_url_onayami
            ServiceEvent.LUCIA -> R.string.service_url_lucia
            ServiceEvent.KOILABO -> R.string.service_url_koilabo
        }
        val url = context.getString(id)
        // No address is known for a service until one is configured.
        if (url.isEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
