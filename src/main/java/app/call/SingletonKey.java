package app.call;

import main.MainSplashCondition;

// Function adapter that compares by the wrapped singleton function.
public final class SingletonKey implements V6.g_2 {
    public final int $r8$classId;

    public SingletonKey(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final H6.c_2 b() {
        // classId 0 wraps AlwaysFalseFunction and any other value wraps MainSplashCondition.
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
                // Only the wrapped function is compared, so keys with different classIds are
                // unequal. hashCode uses the same function, which keeps the two consistent.
                if (!(obj instanceof SingletonKey)) {
                    return false;
                }
                return AlwaysFalseFunction.INSTANCE.equals(((V6.g_2) obj).b());
            default:
                if (!(obj instanceof SingletonKey)) {
                    return false;
                }
                return MainSplashCondition.INSTANCE.equals(((V6.g_2) obj).b());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.$r8$classId) {
            case 0:
                return AlwaysFalseFunction.INSTANCE.hashCode();
            default:
                return MainSplashCondition.INSTANCE.hashCode();
        }
    }
}
