/*
 * Pulls the resultStatus value out of a semicolon-separated result string; other parts are
 * ignored, and null input or missing braces leave it null.
 */
package com.torretro.dadi.e;

/**
 * Parses the string that Alipay's PayTask.pay returns: "resultStatus={9000};memo={...};result={...}".
 */
public class AlipayResult {
	private String resultStatus;

	public AlipayResult(String raw) {
		if (raw == null) {
			return;
		}
		for (String part : raw.split(";")) {
			if (part.startsWith("resultStatus")) {
				int start = part.indexOf('{');
				int end = part.lastIndexOf('}');
				// Takes the text between the first '{' and last '}', e.g. "resultStatus={42}"
				// gives "42".
				resultStatus = start >= 0 && end > start ? part.substring(start + 1, end) : null;
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
