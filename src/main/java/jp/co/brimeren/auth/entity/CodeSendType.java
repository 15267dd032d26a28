package jp.co.brimeren.auth.entity;

import O6.a_2;

import S3.b_2;

import androidx.annotation.Keep;

/**
 * Kept under its own name so shrinking does not rename SMS or CALL.
 */
@Keep
public enum CodeSendType {
    SMS,
    CALL;

    /**
     * Built once from values(), so entries are in declaration order: SMS, then CALL.
     */
    private static final a_2 $ENTRIES = b_2.z(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
