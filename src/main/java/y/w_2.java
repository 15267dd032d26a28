package y;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** ColumnScopeInstance under the name the decompiled code reads (a = the instance). */
public final class w_2 {
    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;

    private w_2() {
    }
}
