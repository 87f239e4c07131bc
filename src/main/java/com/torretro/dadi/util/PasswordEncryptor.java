/*
 * Hashes a password with MD5 through Digests.hex, giving 32 lower-case hex characters.
 */
package com.torretro.dadi.util;

/** The form a sign-in password is sent and kept in: its MD5, as lower-case hex. */
public class PasswordEncryptor {
	public static String encrypt(String password) {
		return Digests.hex("MD5", password);
	}
}
