/*
 * Immutable pair of a library name and a version string, with equality and hash over both parts.
 */
package app.messaging;

import androidx.fragment.app.x_2;

import java.util.Objects;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // version must be non-null, or construction throws NullPointerException with the message
        // Null version. libraryName is stored as given.
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public final String toString() {
        return x_2.m(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, with name hash 1 and version hash 2: 1 XOR 1000003 gives 1000002.
        // Multiplying by 1000003 gives 1000005000006, which wraps in int arithmetic to -722379962.
        // XOR with 2 then gives -722379964.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }
}
