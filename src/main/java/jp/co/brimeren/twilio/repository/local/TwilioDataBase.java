package jp.co.brimeren.twilio.repository.local;

import androidx.room.RoomDatabase;

import app.auth.database.PushTokenDaoImpl;

/**
 * The "twilio" database: the push tokens registered with the voice service (registered_tokens).
 */
public abstract class TwilioDataBase extends RoomDatabase {
    public abstract PushTokenDaoImpl twilioDao();
}
