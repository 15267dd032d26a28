package app.common;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Play services task's outcome to a function: kind 1 the result (as success listener),
 * kind 2 the exception (as failure listener).
 */
public final class ResultListener implements OnSuccessListener, OnFailureListener {
    public final Function1 function;
    public final int kind;

    public ResultListener(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        function.invoke(result);
    }

    @Override
    public void onFailure(Exception e) {
        function.invoke(e);
    }
}
