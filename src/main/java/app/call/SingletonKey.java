/*
 * Wraps one of two shared function objects, picked by id. Id 0 wraps AlwaysFalseFunction.INSTANCE,
 * and any other id, such as 2 or 7, wraps MainSplashCondition.INSTANCE. equals and hashCode follow
 * the wrapped function. For example, SingletonKey(0) against SingletonKey(5) compares
 * AlwaysFalseFunction.INSTANCE with MainSplashCondition.INSTANCE through the identity equals that
 * Lambda keeps, so the result is false.
 */
package app.call;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

import main.MainSplashCondition;

// Function adapter that compares by the wrapped singleton function.
public final class SingletonKey implements FunctionAdapter {
    public final int $r8$classId;

    public SingletonKey(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.$r8$classId) {
            case 0:
                return AlwaysFalseFunction.INSTANCE;
            default:
                return MainSplashCondition.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Only another SingletonKey can be equal, even when a different FunctionAdapter
                // wraps the same function.
                if (!(obj instanceof SingletonKey)) {
                    return false;
                }
                return AlwaysFalseFunction.INSTANCE.equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof SingletonKey)) {
                    return false;
                }
                return MainSplashCondition.INSTANCE.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.$r8$classId) {
            case 0:
                // The hash is the wrapped function's own hash, matching equals.
                return AlwaysFalseFunction.INSTANCE.hashCode();
            default:
                return MainSplashCondition.INSTANCE.hashCode();
        }
    }
}
