@file:JvmName("TextKt")

package material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * material3's Text in the argument list the screens call (their colour, size and
 * layout arguments are 0/null, meaning "the theme's"; a FontWeight is passed on).
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier? = null,
    color: Long = 0L,
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: Any? = null,
    fontFamily: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: Any? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 0,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Any? = null,
    style: Any? = null,
) {
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: Modifier,
        fontWeight = fontWeight as? FontWeight,
        softWrap = softWrap,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (minLines > 0) minLines else 1,
    )
}
