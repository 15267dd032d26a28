/*
 * Value describing who is calling: an optional display name and an optional icon Uri, both of
 * which may be null.
 */
package app.call.event;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class Caller {
    public final String name;
    public final Uri icon;

    public Caller(String str, Uri uri) {
        this.name = str;
        this.icon = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Caller)) {
            return false;
        }
        Caller caller = (Caller) obj;
        // Names are compared first, and icons are compared only when the names match.
        if (!Intrinsics.areEqual(this.name, caller.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.icon, caller.icon);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Null fields hash as 0, so a caller with neither a name nor an icon hashes to 0 * 31 + 0
        // = 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Uri uri = this.icon;
        return hashCode + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Caller(name=" + this.name + ", icon=" + this.icon + ")";
    }
}
