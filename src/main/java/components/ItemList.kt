@file:JvmName("ItemListKt")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A bullet list: each item on its own line after a "・". */
@Composable
fun ItemList(items: List<String>) {
    Column {
        for (item in items) {
            Row {
                Text("・")
                Text(item)
            }
        }
    }
}
