/*
 * Declares the auth database type, whose one abstract method supplies its AuthDaoHolder.
 */
package jp.co.brimeren.auth.repository.local;

import auth.repository.dao.AuthDaoHolder;

import o2.q_2;

public abstract class AuthenticationDataBase extends q_2 {
    public abstract AuthDaoHolder authenticationDao();
}
