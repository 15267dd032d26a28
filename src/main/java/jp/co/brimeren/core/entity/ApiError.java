/*
 * Models API failures as checked IOExceptions: an abstract base that holds the message, and two
 * final variants, a user-not-found case and a catch-all. Each variant compares, hashes and prints
 * by its message alone and ignores stack trace and cause, so two failures with the same text
 * compare like values.
 */
package jp.co.brimeren.core.entity;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

import java.io.IOException;

public abstract class ApiError extends IOException {
    public static final int $stable;
    public final String message;

    static {
        $stable = 0;
    }

    public ApiError(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public static final class UserNotFound extends ApiError {
        /**
         * Hides the base field of the same name. Both fields are set from the same constructor
         * argument, so getMessage gives the same text through either type.
         */
        public final String message;

        public UserNotFound(String message) {
            super(message);
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApiError.UserNotFound)) {
                return false;
            }
            ApiError.UserNotFound found = (ApiError.UserNotFound) o;
            // Two UserNotFound built with "x" are equal, but an Other built with "x" is not,
            // because the instanceof test rejects it. areEqual also treats two null messages as
            // equal.
            if (!Intrinsics.areEqual(message, found.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final int hashCode() {
            // A null message hashes to 0, which keeps hashCode consistent with the null-tolerant
            // equals.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public final String toString() {
            // The text is built from the prefix, then the message, then a closing parenthesis.
            return StringBuilders.appendAndFinish(new StringBuilder("UserNotFound(message="), message, ')');
        }
    }

    public static final class Other extends ApiError {
        public final String message;

        public Other(String message) {
            super(message);
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApiError.Other)) {
                return false;
            }
            ApiError.Other other = (ApiError.Other) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final String getMessage() {
            return message;
        }

        @Override
        public final int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilders.appendAndFinish(new StringBuilder("Other(message="), message, ')');
        }
    }
}
