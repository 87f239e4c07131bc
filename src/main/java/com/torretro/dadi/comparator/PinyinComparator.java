/*
 * Comparator for the city list: entries whose first letter starts with "@" or "#" sort before all
 * others, then first letters and names sort alphabetically.
 */
package com.torretro.dadi.comparator;

import com.torretro.dadi.model.CityBean;

import java.util.Comparator;

/** Orders cities by their first letter, then by name; "#" and "@" entries come first. */
public class PinyinComparator implements Comparator<CityBean> {
	@Override
	public int compare(CityBean a, CityBean b) {
		String la = a.getFirstletter() == null ? "" : a.getFirstletter().toUpperCase();
		String lb = b.getFirstletter() == null ? "" : b.getFirstletter().toUpperCase();
		// Decides the order when exactly one side is special. When both or neither are, the plain
		// comparison below applies, and "#" sorts before "@" because its character code is lower.
		if ((la.startsWith("@") || la.startsWith("#")) && !(lb.startsWith("@") || lb.startsWith("#"))) {
			return -1;
		}
		if ((lb.startsWith("@") || lb.startsWith("#")) && !(la.startsWith("@") || la.startsWith("#"))) {
			return 1;
		}
		int c = la.compareTo(lb);
		// Equal first letters fall back to the name. For example, "A Anqing" and "A Anshan"
		// compare by name. String.valueOf turns a null name into "null" rather than throwing.
		return c != 0 ? c : String.valueOf(a.getName()).compareTo(String.valueOf(b.getName()));
	}
}
