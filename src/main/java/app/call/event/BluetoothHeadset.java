/*
 * Audio device value for a Bluetooth headset, identified only by its non-null name, so two
 * headsets with the same name are equal.
 */
package app.call.event;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothHeadset extends AudioDevice2 {
    public final String name;

    public BluetoothHeadset(String str) {
        // Rejecting a null name here lets hashCode call name.hashCode() with no null check.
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
        // The class check comes first, so another device type with the same name is not equal.
        if (!(obj instanceof BluetoothHeadset)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((BluetoothHeadset) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return text.StringBuilderUtil.appendAndClose(new StringBuilder("BluetoothHeadset(name="), this.name, ')');
    }
}
