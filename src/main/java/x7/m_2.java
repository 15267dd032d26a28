package x7;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Static helpers under the name the code calls: D navigates the fragment's NavController,
 * p closes a Closeable after a block (Kotlin's use), keeping the block's throwable.
 */
public final class m_2 {
    private m_2() {
    }

    public static void D(Fragment fragment, NavDirections directions) {
        FragmentKt.findNavController(fragment).navigate(directions);
    }

    public static void p(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
