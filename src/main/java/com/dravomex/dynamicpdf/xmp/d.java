/*
 * Builds a table of eight strings once, at class load, from length-prefixed slices unmasked by a
 * position-dependent XOR, then uses that table to write one description block through an
 * XmpWriter. draw relies on the static initializer having filled the table first.
 */
package com.dravomex.dynamicpdf.xmp;

import com.dravomex.dynamicpdf.ax;

class d extends XmpSchema {

	/**
	 * Filled only by the static initializer; draw reads every index from 0 to 7.
	 */
	private static final String[] a;

	// Decodes the schema's string table from two packed, length-prefixed sources.
	static {
		String[] strings = new String[8];
		int count = 0;
		char length = '\u0012';
		int secondStart = -1;
		int start = -1;
		int next;
		while (true) {
			start++;
			// Each slice runs from start for the current length, and the char just after it gives
			// the next slice's length.
			int end = length + start;
			String s = a(132, a("".substring(start, end)));
			next = count + 1;
			strings[count] = s;
			// The first loop ends once a slice end reaches 104; the second loop keeps filling the
			// table from index next.
			if (end >= 104) {
				break;
			}
			length = "".charAt(end);
			start = end;
			count = next;
		}
		char secondLength = '\u0010';
		while (true) {
			secondStart++;
			int end = secondLength + secondStart;
			String s = a(237, a("".substring(secondStart, end)));
			int after = next + 1;
			strings[next] = s;
			if (end >= 33) {
				break;
			}
			secondLength = "".charAt(end);
			secondStart = end;
			next = after;
		}
		a = strings;
	}

	/**
	 * XORs each char with key and a value picked by index mod 7; for example, index 8 gives mod 1,
	 * so the char is XORed with 50 ^ key. The result is interned.
	 */
	private static String a(int key, char[] chars) {
		int length = chars.length;
		for (int index = 0; length > index; index++) {
			char c = chars[index];
			int mod = index % 7;
			chars[index] = (char) (c ^ ((mod != 0
					? mod != 1 ? mod != 2 ? mod != 3 ? mod != 4 ? mod != 5 ? 182 : 144 : 153 : 43 : 192 : 50 : 179) ^ key));
		}

		return (new String(chars)).intern();
	}

	private static char[] a(String s) {
		char[] chars = s.toCharArray();
		if (chars.length < 2) {
			// A one-character input also gets an extra XOR with 0xb6 before the positional pass.
			chars[0] ^= 0xb6;
		}
		return chars;
	}

	@Override
	protected void draw(XmpWriter writer) {
		writer.beginDescription(a[3], a[2], " ");
		// The keywords entry is written only when keywords are set, while version and producer are
		// always written; all three fall between beginDescription and endDescription.
		if (writer.getKeywords() != null)
			writer.draw((new StringBuffer()).append(a[4]).append(ax.a(writer.getKeywords())).append(a[1]).toString());
		writer.draw((new StringBuffer()).append(a[5]).append(writer.getPdfVersion()).append(a[0]).toString());
		writer.draw((new StringBuffer()).append(a[6]).append(ax.a(writer.getProducer())).append(a[7]).toString());
		writer.endDescription();
	}
}
