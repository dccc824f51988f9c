/*
 * Read access to a user's id, name, identity and encrypted password.
 */
package com.jalrinex.ibds.android.core.base;

public interface UserInfoAccessable {

    String getEncryptPassword();

    String getLocalUserIdentity();

    Long getUserId();

    String getUsername();
}
