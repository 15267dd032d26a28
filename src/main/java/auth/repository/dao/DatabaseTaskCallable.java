/*
 * Runs one pooled statement from an AuthDaoHolder and returns Unit, taking the statement from the
 * first pool for kind 0 or the second pool for kind 1. Each run takes a statement with a, calls c
 * on the database, runs b, then n, and calls j in a finally. The statement goes back to its pool
 * in an outer finally, so it is returned even when any of these calls throws.
 */
package auth.repository.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

import jp.co.brimeren.auth.repository.local.AuthenticationDataBase_Impl;

import o2.q_2;

import t2.i;

/**
 * Kinds 0 and 1 run a pooled statement inside a transaction.
 */
public final class DatabaseTaskCallable implements Callable {
    /**
     * Only 0 and 1 are valid; any other value is accepted here and throws IllegalArgumentException
     * when call runs.
     */
    public final int kind;
    /**
     * Must be an AuthDaoHolder for both valid kinds.
     */
    public final Object owner;

    public DatabaseTaskCallable(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                AuthDaoHolder authDaoHolder = (AuthDaoHolder) this.owner;
                AuthenticationStatementPool authenticationStatementPool = (AuthenticationStatementPool) authDaoHolder.firstStatementPool;
                q_2 database = (AuthenticationDataBase_Impl) authDaoHolder.database;
                i statement = authenticationStatementPool.a();
                try {
                    database.c();
                    try {
                        // If b throws, n is skipped but j still runs through the finally.
                        statement.b();
                        database.n();
                    } finally {
                        database.j();
                    }
                } finally {
                    // The statement is returned to the same pool it came from, which the pool
                    // needs for reuse.
                    authenticationStatementPool.d(statement);
                }
                return Unit.INSTANCE;
            case 1:
                // Same sequence as kind 0, but against secondStatementPool.
                AuthDaoHolder secondHolder = (AuthDaoHolder) this.owner;
                AuthenticationStatementPool secondStatementPool = (AuthenticationStatementPool) secondHolder.secondStatementPool;
                q_2 secondDatabase = (AuthenticationDataBase_Impl) secondHolder.database;
                i secondStatement = secondStatementPool.a();
                try {
                    secondDatabase.c();
                    try {
                        secondStatement.b();
                        secondDatabase.n();
                    } finally {
                        secondDatabase.j();
                    }
                } finally {
                    secondStatementPool.d(secondStatement);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
