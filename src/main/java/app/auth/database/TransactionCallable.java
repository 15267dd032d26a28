/*
 * Runs one Room insert inside a database transaction, choosing the DAO, database and entity class
 * from the integer type. Type 0 inserts a RegisteredPushToken through PushTokenDaoImpl. Type 1
 * inserts a UserRecord through AuthDaoHolder. Any other value inserts an AccessToken2 through
 * AuthDaoHolder. dao and entity are held as Object and cast inside call, so a value that does not
 * match type fails there with ClassCastException.
 */
package app.auth.database;

import androidx.room.RoomDatabase;

import auth.repository.dao.AuthDaoHolder;
import auth.repository.dao.EntityInsertAdapter;

import records.AccessToken2;
import records.UserRecord;

import java.util.concurrent.Callable;

import jp.co.brimeren.auth.repository.local.AuthenticationDataBase_Impl;
import jp.co.brimeren.twilio.repository.local.TwilioDataBase_Impl;

import kotlin.Unit;

import pushdata.RegisteredPushToken;

public final class TransactionCallable implements Callable {
    /**
     * Chooses the branch in call. Values other than 0 and 1 all take the access-token path.
     */
    public final int type;

    public final Object entity;

    public final Object dao;

    public TransactionCallable(int type, Object dao, Object entity) {
        this.type = type;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (type) {
        case 0:
            PushTokenDaoImpl pushTokenDaoImpl = (PushTokenDaoImpl)dao;
            RoomDatabase twilioDatabase = (TwilioDataBase_Impl)pushTokenDaoImpl.database;
            twilioDatabase.beginTransaction();
            try {
                ((EntityInsertAdapter)pushTokenDaoImpl.pushTokenInsertAdapter).insert((RegisteredPushToken)entity);
                // Marks success only after insert returns. If insert throws, endTransaction in
                // finally rolls the transaction back.
                twilioDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // Runs on both success and failure, so the transaction never stays open.
                twilioDatabase.endTransaction();
            } 
        case 1:
            AuthDaoHolder authDaoHolder = (AuthDaoHolder)dao;
            RoomDatabase userDatabase = (AuthenticationDataBase_Impl)authDaoHolder.database;
            userDatabase.beginTransaction();
            try {
                ((EntityInsertAdapter)authDaoHolder.userInsertAdapter).insert((UserRecord)entity);
                userDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                userDatabase.endTransaction();
            } 
        default:
            AuthDaoHolder accessTokenDaoHolder = (AuthDaoHolder)dao;
            RoomDatabase tokenDatabase = (AuthenticationDataBase_Impl)accessTokenDaoHolder.database;
            tokenDatabase.beginTransaction();
            try {
                ((EntityInsertAdapter)accessTokenDaoHolder.accessTokenInsertAdapter).insert((AccessToken2)entity);
                tokenDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                tokenDatabase.endTransaction();
            } 
        } 
    }
}
