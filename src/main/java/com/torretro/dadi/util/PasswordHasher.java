package com.torretro.dadi.util;

import java.security.MessageDigest;

/** SHA-1 of a password, as lower-case hex. */
public class PasswordHasher {
	public static String hash(String password) {
		return Digests.hex("SHA-1", password);
	}
}

final class Digests {
	static String hex(String algorithm, String text) {
		try {
			byte[] d = MessageDigest.getInstance(algorithm).digest((text == null ? "" : text).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
