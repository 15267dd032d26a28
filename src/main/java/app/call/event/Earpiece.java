package app.call.event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identified by class and name, so it never equals another device type with the same name.
 */
public final class Earpiece extends AudioDevice2 {
    public final String name;

    public Earpiece(String str) {
        // The null check here lets hashCode use name.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Earpiece)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((Earpiece) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return text.StringBuilderUtil.appendAndClose(new StringBuilder("Earpiece(name="), this.name, ')');
    }
}
