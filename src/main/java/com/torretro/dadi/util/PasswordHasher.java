/*
 * PasswordHasher.hash delegates to PasswordEncryptor, so both names give the same digest; Digests
 * does the hashing for any algorithm name.
 */
package com.torretro.dadi.util;

import java.security.MessageDigest;

/** A password's hash, the one the sign-in sends and keeps (PasswordEncryptor's MD5), under the name the reset, change and card screens call. */
public class PasswordHasher {
	public static String hash(String password) {
		return PasswordEncryptor.encrypt(password);
	}
}

final class Digests {
	static String hex(String algorithm, String text) {
		try {
			// Null text is hashed as the empty string, and the text's UTF-8 bytes are what get
			// digested.
			byte[] d = MessageDigest.getInstance(algorithm).digest((text == null ? "" : text).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				// Masking with 0xff makes the byte unsigned, so -1 prints as "ff"; each byte gives
				// exactly two digits.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// An unknown algorithm or encoding comes out as an unchecked IllegalStateException.
			throw new IllegalStateException(e);
		}
	}
}
