@file:JvmName("AppWidgets")

package components

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.core.content.ContextCompat
import app.permission.AllGranted
import app.permission.Permission
import app.permission.PermissionResult
import app.permission.SomeDenied
import app.call.event.Caller
import androidx.compose.foundation.layout.Column
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import androidx.compose.ui.Alignment
import androidx.compose.material3.MaterialTheme
import jp.co.brimeren.tap.R

/** The screen's main button; shows a progress mark instead of the text while [loading]. */
@Composable
fun actionButton(
    modifier: Modifier? = null,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, enabled = enabled, modifier = (modifier ?: Modifier).fillMaxWidth()) {
        if (loading) CircularProgressIndicator(modifier = Modifier.size(20.dp)) else Text(text)
    }
}

/** The standard gap between two items of a column. */
@Composable
fun verticalSpace() {
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Asks for [permissions] (the message comes from [message]) and hands the answer to [onResult];
 * when all are granted already the answer is given at once.
 */
@Composable
fun permissionRequest(
    modifier: Modifier?,
    permissions: List<Permission>,
    message: (List<Permission>) -> String,
    onResult: (PermissionResult) -> Unit,
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        val denied = permissions.filter { results[it.manifest] != true }
        onResult(if (denied.isEmpty()) AllGranted else SomeDenied(denied))
    }
    Text(text = message(permissions), modifier = modifier ?: Modifier)
    Button(onClick = { launcher.launch(permissions.map { it.manifest }.toTypedArray()) }) {
        Text(stringResource(R.string.permission_request))
    }
    LaunchedEffect(permissions) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it.manifest) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) onResult(AllGranted) else launcher.launch(missing.map { it.manifest }.toTypedArray())
    }
}

/** The caller's picture (once its address answers) and name at the top of the calling screen. */
@Composable
fun callerInfo(caller: Caller, modifier: Modifier?) {
    Column(modifier = modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        caller.icon?.let { uri ->
            // the picture shows once its address answers
            val context = LocalContext.current
            val icon by produceState<ImageBitmap?>(null, uri) {
                val request = ImageRequest.Builder(context).data(uri).allowHardware(false).build()
                value = (ImageLoader(context).execute(request).drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()
            }
            icon?.let { Image(it, contentDescription = caller.name, modifier = Modifier.size(64.dp)) }
        }
        caller.name?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
    }
}

/** A size in dp as a text size in sp for [density] (Java sees the TextUnit as a long). */
@JvmName("toSp")
fun toSp(density: Density, dp: Float): TextUnit = with(density) { Dp(dp).toSp() }
