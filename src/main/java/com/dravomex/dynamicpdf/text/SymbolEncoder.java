package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.FontSubsetter;
import com.dravomex.dynamicpdf.io.TextOutput;

class SymbolEncoder extends Encoder {

	// Pairs of Unicode code point and Symbol font code, sorted by code point
	private static int[][] mappingTable = new int[][] {
			new int[] {0x0020, 0x0020}, // space
			new int[] {0x0021, 0x0021}, // bang
			new int[] {0x0023, 0x0023}, // numbersign
			new int[] {0x0025, 0x0025}, // percent
			new int[] {0x0026, 0x0026}, // ampersand
			new int[] {0x0028, 0x0028}, // parenleft
			new int[] {0x0029, 0x0029}, // parenright
			new int[] {0x002B, 0x002B}, // plus
			new int[] {0x002C, 0x002C}, // comma
			new int[] {0x002E, 0x002E}, // period
			new int[] {0x002F, 0x002F}, // slash
			new int[] {0x0030, 0x0030}, // zero
			new int[] {0x0031, 0x0031}, // one
			new int[] {0x0032, 0x0032}, // two
			new int[] {0x0033, 0x0033}, // three
			new int[] {0x0034, 0x0034}, // four
			new int[] {0x0035, 0x0035}, // five
			new int[] {0x0036, 0x0036}, // six
			new int[] {0x0037, 0x0037}, // seven
			new int[] {0x0038, 0x0038}, // eight
			new int[] {0x0039, 0x0039}, // nine
			new int[] {0x003A, 0x003A}, // colon
			new int[] {0x003B, 0x003B}, // semicolon
			new int[] {0x003C, 0x003C}, // less
			new int[] {0x003D, 0x003D}, // equal
			new int[] {0x003E, 0x003E}, // greater
			new int[] {0x003F, 0x003F}, // question
			new int[] {0x005B, 0x005B}, // bracketleft
			new int[] {0x005D, 0x005D}, // bracketright
			new int[] {0x005F, 0x005F}, // underscore
			new int[] {0x007B, 0x007B}, // braceleft
			new int[] {0x007C, 0x007C}, // bar
			new int[] {0x007D, 0x007D}, // braceright

			new int[] {0x00A0, 0x0020}, // nonbreaking space
			new int[] {0x00AC, 0x00D8}, // logicalnot
			new int[] {0x00B0, 0x00B0}, // degree
			new int[] {0x00B1, 0x00B1}, // plusminus
			new int[] {0x00B5, 0x006D}, // mu
			new int[] {0x00D7, 0x00B4}, // multiply
			new int[] {0x00F7, 0x00B8}, // divide
			new int[] {0x0192, 0x00A6}, // florin

			new int[] {0x0391, 0x0041}, // Alpha
			new int[] {0x0392, 0x0042}, // Beta
			new int[] {0x0393, 0x0047}, // Gamma
			new int[] {0x0394, 0x0044}, // Delta
			new int[] {0x0395, 0x0045}, // Epsilon
			new int[] {0x0396, 0x005A}, // Zeta
			new int[] {0x0397, 0x0048}, // Eta
			new int[] {0x0398, 0x0051}, // Theta
			new int[] {0x0399, 0x0049}, // Iota
			new int[] {0x039A, 0x004B}, // Kappa
			new int[] {0x039B, 0x004C}, // Lamda
			new int[] {0x039C, 0x004D}, // Mu
			new int[] {0x039D, 0x004E}, // Nu
			new int[] {0x039E, 0x0058}, // Xi
			new int[] {0x039F, 0x004F}, // Omicron
			new int[] {0x03A0, 0x0050}, // Pi
			new int[] {0x03A1, 0x0052}, // Rho
			new int[] {0x03A3, 0x0053}, // Sigma
			new int[] {0x03A4, 0x0054}, // Tau
			new int[] {0x03A5, 0x0055}, // Upsilon
			new int[] {0x03A6, 0x0046}, // Phi
			new int[] {0x03A7, 0x0043}, // Chi
			new int[] {0x03A8, 0x0059}, // Psi
			new int[] {0x03A9, 0x0057}, // Omega
			new int[] {0x03B1, 0x0061}, // alpha
			new int[] {0x03B2, 0x0062}, // beta
			new int[] {0x03B3, 0x0067}, // gamma
			new int[] {0x03B4, 0x0064}, // delta
			new int[] {0x03B5, 0x0065}, // epsilon
			new int[] {0x03B6, 0x007A}, // zeta
			new int[] {0x03B7, 0x0068}, // eta
			new int[] {0x03B8, 0x0071}, // theta
			new int[] {0x03B9, 0x0069}, // iota
			new int[] {0x03BA, 0x006B}, // kappa
			new int[] {0x03BB, 0x006C}, // lamda
			new int[] {0x03BC, 0x006D}, // mu
			new int[] {0x03BD, 0x006E}, // nu
			new int[] {0x03BE, 0x0078}, // xi
			new int[] {0x03BF, 0x006F}, // omicron
			new int[] {0x03C0, 0x0070}, // pi
			new int[] {0x03C1, 0x0072}, // rho
			new int[] {0x03C2, 0x0056}, // sigma1
			new int[] {0x03C3, 0x0073}, // sigma
			new int[] {0x03C4, 0x0074}, // tau
			new int[] {0x03C5, 0x0075}, // upsilon
			new int[] {0x03C6, 0x0066}, // phi
			new int[] {0x03C7, 0x0063}, // chi
			new int[] {0x03C8, 0x0079}, // psi
			new int[] {0x03C9, 0x0077}, // omega
			new int[] {0x03D1, 0x004A}, // theta1
			new int[] {0x03D2, 0x00A1}, // Upsilon1
			new int[] {0x03D5, 0x006A}, // phi1
			new int[] {0x03D6, 0x0076}, // omega1

			new int[] {0x2022, 0x00B7}, // bullet
			new int[] {0x2026, 0x00BC}, // ellipsis
			new int[] {0x2032, 0x00A2}, // minute
			new int[] {0x2033, 0x00B2}, // second
			new int[] {0x2044, 0x00A4}, // fraction
			new int[] {0x20AC, 0x00A0}, // Euro
			new int[] {0x2111, 0x00C1}, // Ifraktur
			new int[] {0x2118, 0x00C3}, // weierstrass
			new int[] {0x211C, 0x00C2}, // Rfraktur
			new int[] {0x2126, 0x0057}, // Omega (ohm sign)
			new int[] {0x2135, 0x00C0}, // aleph
			new int[] {0x2190, 0x00AC}, // arrowleft
			new int[] {0x2191, 0x00AD}, // arrowup
			new int[] {0x2192, 0x00AE}, // arrowright
			new int[] {0x2193, 0x00AF}, // arrowdown
			new int[] {0x2194, 0x00AB}, // arrowboth
			new int[] {0x21B5, 0x00BF}, // carriagereturn
			new int[] {0x21D0, 0x00DC}, // arrowdblleft
			new int[] {0x21D1, 0x00DD}, // arrowdblup
			new int[] {0x21D2, 0x00DE}, // arrowdblright
			new int[] {0x21D3, 0x00DF}, // arrowdbldown
			new int[] {0x21D4, 0x00DB}, // arrowdblboth
			new int[] {0x2200, 0x0022}, // universal
			new int[] {0x2202, 0x00B6}, // partialdiff
			new int[] {0x2203, 0x0024}, // existential
			new int[] {0x2205, 0x00C6}, // emptyset
			new int[] {0x2206, 0x0044}, // Delta
			new int[] {0x2207, 0x00D1}, // gradient
			new int[] {0x2208, 0x00CE}, // element
			new int[] {0x2209, 0x00CF}, // notelement
			new int[] {0x220B, 0x0027}, // suchthat
			new int[] {0x220F, 0x00D5}, // product
			new int[] {0x2211, 0x00E5}, // summation
			new int[] {0x2212, 0x002D}, // minus
			new int[] {0x2215, 0x00A4}, // fraction
			new int[] {0x2217, 0x002A}, // asteriskmath
			new int[] {0x221A, 0x00D6}, // radical
			new int[] {0x221D, 0x00B5}, // proportional
			new int[] {0x221E, 0x00A5}, // infinity
			new int[] {0x2220, 0x00D0}, // angle
			new int[] {0x2227, 0x00D9}, // logicaland
			new int[] {0x2228, 0x00DA}, // logicalor
			new int[] {0x2229, 0x00C7}, // intersection
			new int[] {0x222A, 0x00C8}, // union
			new int[] {0x222B, 0x00F2}, // integral
			new int[] {0x2234, 0x005C}, // therefore
			new int[] {0x223C, 0x007E}, // similar
			new int[] {0x2245, 0x0040}, // congruent
			new int[] {0x2248, 0x00BB}, // approxequal
			new int[] {0x2260, 0x00B9}, // notequal
			new int[] {0x2261, 0x00BA}, // equivalence
			new int[] {0x2264, 0x00A3}, // lessequal
			new int[] {0x2265, 0x00B3}, // greaterequal
			new int[] {0x2282, 0x00CC}, // propersubset
			new int[] {0x2283, 0x00C9}, // propersuperset
			new int[] {0x2284, 0x00CB}, // notsubset
			new int[] {0x2286, 0x00CD}, // reflexsubset
			new int[] {0x2287, 0x00CA}, // reflexsuperset
			new int[] {0x2295, 0x00C5}, // circleplus
			new int[] {0x2297, 0x00C4}, // circlemultiply
			new int[] {0x22A5, 0x005E}, // perpendicular
			new int[] {0x22C5, 0x00D7}, // dotmath
			new int[] {0x2320, 0x00F3}, // integraltp
			new int[] {0x2321, 0x00F5}, // integralbt
			new int[] {0x2329, 0x00E1}, // angleleft
			new int[] {0x232A, 0x00F1}, // angleright
			new int[] {0x25CA, 0x00E0}, // lozenge
			new int[] {0x2660, 0x00AA}, // spade
			new int[] {0x2663, 0x00A7}, // club
			new int[] {0x2665, 0x00A9}, // heart
			new int[] {0x2666, 0x00A8}, // diamond

			new int[] {0xF6D9, 0x00D3}, // copyrightserif
			new int[] {0xF6DA, 0x00D2}, // registerserif
			new int[] {0xF6DB, 0x00D4}, // trademarkserif
			new int[] {0xF8E5, 0x0060}, // radicalex
			new int[] {0xF8E6, 0x00BD}, // arrowvertex
			new int[] {0xF8E7, 0x00BE}, // arrowhorizex
			new int[] {0xF8E8, 0x00E2}, // registersans
			new int[] {0xF8E9, 0x00E3}, // copyrightsans
			new int[] {0xF8EA, 0x00E4}, // trademarksans
			new int[] {0xF8EB, 0x00E6}, // parenlefttp
			new int[] {0xF8EC, 0x00E7}, // parenleftex
			new int[] {0xF8ED, 0x00E8}, // parenleftbt
			new int[] {0xF8EE, 0x00E9}, // bracketlefttp
			new int[] {0xF8EF, 0x00EA}, // bracketleftex
			new int[] {0xF8F0, 0x00EB}, // bracketleftbt
			new int[] {0xF8F1, 0x00EC}, // bracelefttp
			new int[] {0xF8F2, 0x00ED}, // braceleftmid
			new int[] {0xF8F3, 0x00EE}, // braceleftbt
			new int[] {0xF8F4, 0x00EF}, // braceex
			new int[] {0xF8F5, 0x00F4}, // integralex
			new int[] {0xF8F6, 0x00F6}, // parenrighttp
			new int[] {0xF8F7, 0x00F7}, // parenrightex
			new int[] {0xF8F8, 0x00F8}, // parenrightbt
			new int[] {0xF8F9, 0x00F9}, // bracketrighttp
			new int[] {0xF8FA, 0x00FA}, // bracketrightex
			new int[] {0xF8FB, 0x00FB}, // bracketrightbt
			new int[] {0xF8FC, 0x00FC}, // bracerighttp
			new int[] {0xF8FD, 0x00FD}, // bracerightmid
			new int[] {0xF8FE, 0x00FE} // bracerightbt

	};

	// Lookup for code points up to 0x3D6
	private static byte[] lowRangeCodes = new byte[0x3D7];

	// Lookup for code points 0x2022 to 0x2666
	private static byte[] midRangeCodes = new byte[0x645];

	// Lookup for code points 0xF6D9 to 0xF8FE
	private static byte[] highRangeCodes = new byte[0x226];

	static {
		// The three loops split the table at 0x2022 and 0xF6D9, so the table must stay sorted by
		// code point. It must also hold at least one entry at or above each split. Otherwise the
		// while conditions index past the end and class initialization fails.
		int i = 0;
		while (mappingTable[i][0] < 0x2022) {
			loadLowEntry(i);
			i++;
		}
		while (mappingTable[i][0] < 0xF6D9) {
			loadMidEntry(i);
			i++;
		}
		while (i < mappingTable.length) {
			loadHighEntry(i);
			i++;
		}
	}

	public SymbolEncoder() {
		super(true);
	}

	/**
	 * A code point above 0x3D6 here would fall outside the 0x3D7-byte array. The byte cast keeps
	 * the low eight bits, so codes above 0x7F become negative but stay nonzero and still count as
	 * mapped.
	 */
	static void loadLowEntry(int index) {
		lowRangeCodes[mappingTable[index][0]] = (byte) mappingTable[index][1];
	}

	/**
	 * Indexed from 0x2022: bullet 0x2022 lands at 0, and diamond 0x2666 lands at 0x644, the last
	 * slot of the 0x645-byte array.
	 */
	static void loadMidEntry(int index) {
		midRangeCodes[mappingTable[index][0] - 0x2022] = (byte) mappingTable[index][1];
	}

	/**
	 * Indexed from 0xF6D9: bracerightbt 0xF8FE lands at 0x225, the last slot of the 0x226-byte
	 * array.
	 */
	static void loadHighEntry(int index) {
		highRangeCodes[mappingTable[index][0] - 0xF6D9] = (byte) mappingTable[index][1];
	}

	/**
	 * Returns 0 for every character without a Symbol code, and callers drop characters whose code
	 * is 0. Characters below 0x20, the gaps between the three ranges, and anything above 0xF8FE
	 * all give 0.
	 */
	public byte charToCode(char c) {
		byte code = 0x00;

		// Characters 0x20 to 0xFE are looked up in lowRangeCodes, as are 0xFF to 0x3D6.
		if (c < 0x20)
			code = 0;
		else if (c < 0xFF)
			code = lowRangeCodes[c];
		else if (c <= 0x3D6)
			code = lowRangeCodes[c];
		else if (c < 0x2022)
			code = 0;
		else if (c <= 0x2666)
			code = midRangeCodes[c - 0x2022];
		else if (c < 0xF6D9)
			code = 0;
		else if (c <= 0xF8FE)
			code = highRangeCodes[c - 0xF6D9];

		return code;
	}

	/**
	 * Writes one string of Symbol bytes between startString and endString, leaving out characters
	 * that map to 0. With reverse set, characters are visited from last to first.
	 */
	@Override
	public void writeChars(TextOutput output, FontSubsetter subsetter, char chr[], int offset, int length, boolean reverse) {
		String flag = Encoder.getControlFlag();
		byte code = 0;
		output.startString();
		if (reverse) {
			for (int i = offset + length - 1; i >= offset; i--) {
				code = charToCode(chr[i]);
				if (code != 0)
					output.writeByte(code);
				if (flag != null)
					break;
			}
			if (flag == null) {
				output.endString();
				return;
			}
		}
		for (int i = offset; i < (offset + length); i++) {
			code = charToCode(chr[i]);
			if (code != 0)
				output.writeByte(code);
			if (flag != null)
				break;
		}
		output.endString();
	}

	/**
	 * One byte per character matches how encode sizes its buffer: length characters never yield
	 * more than length bytes.
	 */
	@Override
	public int getBytesPerChar() {
		return 1;
	}

	/**
	 * Returns one byte per mapped character and drops unmapped ones, so the result can be shorter
	 * than length. A length of 0 gives an empty array.
	 */
	@Override
	public byte[] encode(FontSubsetter subsetter, char[] chr, int offset, int length, boolean reverse) {
		String flag = Encoder.getControlFlag();
		int cnt = 0;
		byte code = 0x00;
		byte[] buffer = new byte[length];
		byte[] result;

		// Reverse mode fills buffer from its end toward its start, so the bytes come out in
		// reversed order. When the loop ends, cnt sits one below the first written slot.
		if (reverse) {
			cnt = length - 1;
			for (int i = offset; i < (offset + length); i++) {
				code = charToCode(chr[i]);
				if (code != 0x00) {
					buffer[cnt] = code;
					cnt--;
				}
				if (flag != null)
					break;
			}
			// A nonnegative cnt means some characters were dropped, so the unused leading slots
			// are cut off. For example, length 4 with one unmapped character ends with cnt 0 and
			// gives a 3-byte copy of buffer[1..3].
			if (cnt >= 0) {
				result = new byte[length - (cnt + 1)];
				System.arraycopy(buffer, cnt + 1, result, 0, result.length);
				return result;
			}
			if (flag == null)
				return buffer;
		}

		cnt = 0;
		for (int i = offset; i < (offset + length); i++) {
			code = charToCode(chr[i]);
			if (code != 0x00) {
				buffer[cnt] = code;
				cnt++;
			}
			if (flag != null)
				break;
		}
		// Copies only when characters were dropped. When every character mapped, buffer itself is
		// returned.
		if (cnt < length) {
			result = new byte[cnt];
			System.arraycopy(buffer, 0, result, 0, result.length);
		} else {
			result = buffer;
		}
		return result;
	}

}
