/*
 * Defines a checked exception base that holds a message, with two final subtypes for system and
 * network failures. Each subtype carries an integer code, a message and an explanation. Each
 * subtype keeps its message in its own field as well as in the base field, and its getMessage
 * returns that subtype field. Equality, hash code and string form are built from the same three
 * values, so two errors of one subtype with equal code, message and explanation compare equal.
 */
package jp.co.brimeren.call.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception's implicit no-argument constructor runs here, so Throwable's own detail message stays
 * null. getMessage is overridden to return the stored field instead.
 */
public abstract class CallException extends Exception {
    public final String message;

    public CallException(String str) {
        this.message = str;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static final class SystemError extends CallException {
        public final String explanation;
        public final String message3;
        public final int code;

        /**
         * The message goes both to the base field through super and to message3, so the base
         * getMessage and this subtype's override give the same string.
         */
        public SystemError(int code, String message3, String explanation) {
            super(message3);
            this.code = code;
            this.message3 = message3;
            this.explanation = explanation;
        }

        @Override
        public final int hashCode() {
            // This is the usual 31-multiplier fold: (hash(code) * 31 + hash(message3)) * 31 +
            // hash(explanation). Both strings are dereferenced, so they must be non-null here or a
            // NullPointerException is thrown.
            int result = Integer.hashCode(this.code);
            result = result * 31 + this.message3.hashCode();
            return result * 31 + this.explanation.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test means a SystemError never equals a NetworkError, even when all
            // three values match.
            if (!(other instanceof SystemError)) {
                return false;
            }
            SystemError that = (SystemError) other;
            if (this.code != that.code) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null strings even
            // though hashCode does not.
            if (!Intrinsics.areEqual(this.message3, that.message3)) {
                return false;
            }
            return Intrinsics.areEqual(this.explanation, that.explanation);
        }

        @Override
        public final String toString() {
            return "SystemError(code=" + this.code + ", message=" + this.message3 + ", explanation=" + this.explanation+")";
        }

        @Override
        public final String getMessage() {
            return this.message3;
        }
    }

    public static final class NetworkError extends CallException {
        public final String explanation;
        public final String message2;
        public final int code;

        /**
         * This mirrors SystemError: the message is stored both in the base field and in message2.
         */
        public NetworkError(int code, String message2, String explanation) {
            super(message2);
            this.code = code;
            this.message2 = message2;
            this.explanation = explanation;
        }

        @Override
        public final int hashCode() {
            int result = Integer.hashCode(this.code);
            // This uses the same 31-multiplier fold over code, message2 and explanation, and both
            // strings must be non-null.
            result = result * 31 + this.message2.hashCode();
            return result * 31 + this.explanation.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another NetworkError can be equal, so an error is never equal to the other
            // subtype.
            if (!(other instanceof NetworkError)) {
                return false;
            }
            NetworkError that = (NetworkError) other;
            if (this.code != that.code) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message2, that.message2)) {
                return false;
            }
            return Intrinsics.areEqual(this.explanation, that.explanation);
        }

        @Override
        public final String toString() {
            return "NetworkError(code=" + this.code + ", message=" + this.message2 + ", explanation=" + this.explanation+")";
        }

        @Override
        public final String getMessage() {
            return this.message2;
        }
    }
}
