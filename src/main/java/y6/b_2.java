package y6;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The tutorial's composable singleton: a = the content of the labelled block under "tutorial_services_label".
 * What the block held is not in the code; it draws nothing of its own.
 */
public final class b_2 {
    public static final U.a_2 a = new U.a_2(-1, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> Unit.INSTANCE, false);

    private b_2() {
    }
}
