/*
 * Encodes a digit string as a 65-bar four-state barcode and draws it on a PDF page as an inline
 * image, with optional formatted text. drawBarCode drives the whole path: it strips spaces and
 * dashes, validates the value against a pattern, folds any digits past the twentieth into a
 * range-adjusted sum, builds a decimal payload, computes an 11-bit CRC over its 13-byte form,
 * splits the payload into ten codewords, maps them through bit-count tables and expands each into
 * 13 bits. The two static position tables then pick one state per bar, and drawBars turns those
 * states into image modules. The instance fields bits, bitCount, crcValue and codewords are shared
 * scratch state, rebuilt on each draw.
 */
package com.dravomex.dynamicpdf.pageelements.barcoding;

import com.dravomex.dynamicpdf.Tag;
import com.dravomex.dynamicpdf.XCoordinate;
import com.dravomex.dynamicpdf.io.PageWriter;

import java.util.BitSet;

/**
 * Represents an Intelligent Mail Barcode. 
 */
public class IntelligentMailBarCode  extends TextBarCode {
	
	/**
	 * Filled once by the static block; drawBarCode uses entry 1 as the regular expression the
	 * value must match and entry 0 as the exception message.
	 */
	private static final String[] validationStrings;
	
	/**
	 * Overwritten on each draw: first the raw division results, then the table-mapped values that
	 * toBinaryStrings expands.
	 */
	private short[] codewords;

	/**
	 * Holds the characters after the first twenty; drawBarCode assigns it only when the value is
	 * longer than twenty.
	 */
	private String extraValue = "";
	
	/**
	 * Each table holds 65 pairs of {codeword index 0–9, bit index 0–12}, one per bar; bit indexes
	 * refer to the least-significant-first strings from toBinaryStrings.
	 */
	private static byte[][] topTable;
	private static byte[][] bottomTable;
	
	/**
	 * Module bits appended at bitCount by the append methods, then replaced twice inside drawBars.
	 */
	private BitSet bits;
	private boolean showTextAbove = false;
	/**
	 * 11-bit CRC result: bits 0–9 choose which codewords toBinaryStrings inverts, and bit 10 adds
	 * 659 to codeword 0.
	 */
	private int crcValue;
	/**
	 * Read only by formatValue, where it picks the position of the third inserted space.
	 */
	private MailerIDLength mailerIDLength = MailerIDLength.LENGTH6;
	/**
	 * Next write position in bits; drawBarCode resets it, each append method adds three, and
	 * drawBars adds three per filler group.
	 */
	private int bitCount = 0;

	/**
	 * Splits one encoded string into length-prefixed segments and decodes each through
	 * toXoredChars and decryptString with key 152.
	 */
	static
	{
		// Two slots, matching the two entries drawBarCode reads.
		String[] decoded = new String[2];
		int index = 0;
		char length = '&';
		int start = -1;
		while (true)
		{
			// Steps past the length character stored in front of each segment; on the first pass
			// it moves start from -1 to 0.
			start++;
			int end = length + start;
			String str = decryptString(152, toXoredChars(""
					.substring(start, end)));
			decoded[index] = str;
			// Stops once a segment reaches position 100; otherwise the character right after the
			// segment gives the next segment's length.
			if (end >= 100)
				break;
			length = ""
					.charAt(end);
			start = end;
			index++;
		}
		validationStrings = decoded;

		// Codeword index and bit index used for each bar's descender.
		topTable = new byte[][] {
			{7, 2}, {1, 10}, {9, 12}, {5, 5}, {8, 9}, {0, 1}, {2, 5}, {4, 4}, {6, 3}, {3, 9},
			{5, 11}, {8, 5}, {9, 10}, {7, 1}, {3, 6}, {0, 3}, {6, 4}, {1, 1}, {7, 10}, {4, 0},
			{6, 2}, {8, 11}, {9, 8}, {2, 6}, {5, 1}, {1, 12}, {7, 3}, {5, 8}, {4, 6}, {3, 4},
			{8, 4}, {7, 11}, {6, 0}, {0, 6}, {2, 1}, {5, 9}, {4, 11}, {9, 5}, {3, 3}, {0, 7},
			{1, 3}, {6, 10}, {8, 7}, {2, 11}, {0, 8}, {4, 2}, {5, 10}, {9, 3}, {6, 5}, {7, 8},
			{5, 0}, {2, 3}, {6, 12}, {3, 11}, {8, 8}, {5, 4}, {1, 5}, {9, 1}, {8, 3}, {7, 0},
			{4, 7}, {0, 12}, {2, 9}, {6, 8}, {3, 10}
		};

		// Codeword index and bit index used for each bar's ascender.
		bottomTable = new byte[][] {
			{4, 3}, {0, 0}, {2, 8}, {6, 11}, {3, 1}, {5, 12}, {1, 8}, {9, 11}, {8, 10}, {7, 6},
			{1, 4}, {2, 12}, {0, 2}, {6, 7}, {4, 9}, {8, 6}, {2, 7}, {9, 9}, {5, 2}, {3, 8},
			{0, 4}, {1, 0}, {3, 12}, {7, 7}, {4, 10}, {6, 9}, {8, 0}, {9, 7}, {2, 10}, {0, 5},
			{5, 7}, {1, 9}, {9, 6}, {4, 8}, {3, 2}, {8, 12}, {6, 1}, {7, 4}, {1, 2}, {2, 0},
			{4, 1}, {3, 5}, {9, 4}, {5, 6}, {7, 12}, {8, 1}, {3, 0}, {0, 9}, {2, 4}, {1, 7},
			{4, 5}, {0, 10}, {9, 2}, {1, 6}, {7, 9}, {0, 11}, {2, 2}, {4, 12}, {6, 6}, {3, 7},
			{7, 5}, {1, 11}, {9, 0}, {5, 3}, {8, 2}
		};
	}
			
	public IntelligentMailBarCode(String value, float x, float y) 
	{
		// Uses the same default width and height as the four-argument constructor, with text
		// hidden.
		this(value,x,y,9,3.2727273F,false);
	}
	
	/**
	 * Initializes a new instance of the IntelligentMailBarCode class with the 
	 * specified value, x-coordinate, y-coordinate, width, height, and show text
	 * parameters.
	 * @param value Value.
	 * @param x x-coordinate.
	 * @param y y-coordinate.
	 * @param width Width.
	 * @param height Height.
	 * @param showText Show text.
	 */
	public IntelligentMailBarCode(String value, float x, float y, float width, float height,
				boolean showText) {
		super(value,x,y,width,height,showText);
		// Set after the super call, so it replaces whatever font size the base constructor chose.
		super.setFontSize(10);
	}

	/**
	 * Initializes a new instance of the IntelligentMailBarCode class with the 
	 * specified value, x-coordinate, y-coordinate and show text
	 * parameters.
	 * @param value Value.
	 * @param x x-coordinate.
	 * @param y y-coordinate.
	 * @param showText Show text.
	 */
	public IntelligentMailBarCode(String value, float x, float y, boolean showText) 
	{
		this(value,x,y,9,3.2727273F,showText);

	}

	/**
	 * Reverses the low 16 bits of n, shifting them one at a time into rv; for example 1 becomes
	 * 0x8000. buildTable shifts the result right by 3 to get a 13-bit reversal.
	 */
	private int reverseBits16(int n)
	{
		int rv = 0;
		for (int i = 0; i < 16; i++)
		{
			rv = (rv << 1) | (n & 1);
			n >>= 1;
		}
		return rv;
	}
	
	/**
	 * Runs an 11-bit CRC with generator 0xf35 and initial value 0x7ff over 102 bits: the low six
	 * bits of bytes[0], then all eight bits of bytes[1] through bytes[12]. The result lies in 0 to
	 * 2047.
	 */
	private int computeCrc(byte[] bytes) 
	{
		int i, j;
		int c;
		int b;

		i = 0x7ff;

		// Shifting by 5 lines bit 5 up with 0x400, so the loop below, which runs for j = 2 to 7,
		// consumes only the byte's low six bits.
		c = ((short)((int)bytes[0]&0xFF)) << 5;

		for (j = 2; j < 8; j++)
		{
			// Feeds in one data bit: if it differs from the register's top bit, the generator is
			// XORed in after the shift.
			if (((i ^ c) & 0x400) != 0)
			{
				i = (i << 1) ^ 0xf35;

			}
			else
			{
				i = i << 1;

			}
			// Masks the register to 11 bits after each shift.
			i &= 0x7ff;

			c <<= 1;

		}

		for (b = 1; b < 13; b++)
		{
			// Shifting by 3 lines bit 7 up with 0x400, so all eight bits are consumed, most
			// significant first.
			c = (((int)bytes[b]&0xFF) << 3);

			for (j = 0; j < 8; j++)
			{
				if (((i ^ c) & 0x400) != 0)
				{
					i = (i << 1) ^ 0xf35;

				}
				else
				{
					i <<= 1;

				}
				i &= 0x7ff;

				c <<= 1;

			}

		}
		return i;
	}	

	/**
	 * Deletes every occurrence of c; r-- rechecks the index after a deletion, so adjacent copies
	 * such as two spaces are both removed.
	 */
	private String removeChar(String s, char c) 
	{
		StringBuffer buff = new StringBuffer(s);

		for (int r = 0; r < buff.length();r++) 
		{

			if (buff.charAt(r)==c) 
			{
				buff.deleteCharAt(r); 
				r--;
			}
		}
		return buff.toString();
	}
	
	/**
	 * Folds the first two digits into the range-adjusted sum as sum*10 + d0, then *5 + d1, and
	 * appends digits 2–19 as text; for sum 0 and a value starting "01", the prefix is 1. The value
	 * must have at least 20 characters.
	 */
	private String buildPayload(String value, long sum) 
	{
		long result = sum*10+Integer.parseInt(value.substring(0,1));
		result = result*5+Integer.parseInt(value.substring(1,2));
		return result +  value.substring(2, 20);
	}
	
	/**
	 * Divides a decimal string by divisor using schoolbook long division and returns {remainder,
	 * quotient}; for "1000" and 636 it returns {"364", "01"}, since 636 + 364 = 1000.
	 */
	private String[] splitDigits(String digits,int divisor) 
	{
		String result = "";
		String quotientString="";
		String remainderString = "";
		int len = digits.length();

		for (int r=1; r <= len ; r++) 
		{
			int quotient = Integer.parseInt(digits.substring(0,r));
			// Widens the prefix until it reaches the divisor, stopping one digit short of the end.
			while ((quotient < divisor) & (r < len-1)) 
			{	
				quotientString = quotientString + "" ;
				r++;
				quotient = Integer.parseInt(digits.substring(0,r));
			}
			
			quotientString = quotientString + quotient/divisor ;
			String digits2 = quotient%divisor +"" ;
			
			// Pads the remainder with zeros to r digits, so the string keeps its length and
			// substring(r) still points at the next unread digit.
			if (r > digits2.length()) 
			{
				char[]  zeroPlaces = new char[r-digits2.length()];
				for (int u=0; u<zeroPlaces.length; u++)
					zeroPlaces[u] = '0';
				String zValue = new String(zeroPlaces);
				remainderString = zValue + digits2;
			}
			else
				remainderString = digits2;
			
			digits = remainderString + digits.substring(r);
		}
		int i = 0;
		while (i >= quotientString.length())
		{
			if (quotientString.charAt(i)!='0')
				break;
			i++;
		}
		quotientString.substring(i);

		String[] arrayOfValues = new String[2];
		// Parsing drops the padding zeros from the final remainder.
		arrayOfValues[0]= Integer.parseInt(remainderString)+"";
		int j = 0;
		while (j >= quotientString.length())
		{
			if (quotientString.charAt(j)!='0')
				break;
			j++;
		}
		String trimmed = quotientString.substring(j);
		if (trimmed != null && !trimmed.equals(""))
			result = trimmed;
		arrayOfValues[1]=result;
		return arrayOfValues;
	}
	
	/**
	 * Expands each codeword into 13 characters, least significant bit first; 5 gives
	 * "1010000000000", or "0101111111111" when its CRC bit is set.
	 */
	private String[] toBinaryStrings(short[] codewords) 
	{
		String[] finalCWs = new String[10];
		
		for (int j = 0; j < codewords.length; j++)
		{
			String binString = ""; // This is the string that we will be returning
			int value = codewords[j];

			// The codeword is inverted when its bit in the CRC is set.
			boolean negativeMask = (crcValue & (1<<j)) != 0;

			for (int i = 0; i < 13; i++) // 1 character at a time.
			{
				int tempValue = value%2;
				if (negativeMask)
					tempValue ^= 1;
				binString = binString + tempValue;
				value /= 2;
			}
			finalCWs[j]= binString;
		}
		return finalCWs;
	}
	
	/**
	 * Breaks the payload into mixed-radix digits: the remainder of dividing by 636 goes to cws[9],
	 * eight divisions by 1365 fill cws[8] down to cws[1], and the last quotient goes to cws[0].
	 */
	private short[] toShortValues(String payload) 
	{
		short[] cws = new short[10];
		String[] temp = splitDigits(payload, 636);
		
		cws[9] = Short.parseShort(temp[0]);
		
		for (int j = 8; j >= 1; j--)
		{
			temp = splitDigits(temp[1], 1365);
			cws[j] = Short.parseShort(temp[0]);	
		}

		// Get the last value
		cws[0] = Short.parseShort(temp[1]);
		
		return cws;
	}
	
	/// Input :
	///		n : number of bits set along with the index.
	///		m : range. also array length.

	private short[] buildTable(short n, short m) 
	{
		short[] table = new short[m]; 
		int j = (short)(m-1);
		short k = 0;

		for (int i = 0; i < 8192; i++)
		{
			// Now count the bits in i
			int bitCount = 0;
			for (int s = 0; s < 13; s++)
			{
				bitCount += (i & (1<<s))!=0?1:0;
			}
			if (bitCount == n)
			{
				// Get the reverse
				short temp2 = (short)(reverseBits16(i) >> 3);
				// A smaller reversal means the pair was already stored when i held that reversal.
				if (temp2 < i)
					continue;
				// For n = 2 the first palindrome reached is 160 (bits 5 and 7), which lands in
				// table[77].
				if (i == temp2)
				{
					table[j]=(short)i;
					j--;
				}
				else
				{
					table[k]=(short)i;
					k++;
					table[k]=temp2; // Put the reverse at the end
					k++;
				}
			}
		}


		return table;
	}

	/**
	 * XORs each character with a mask that cycles with period 7 and with key, changes the array in
	 * place and returns the interned result.
	 */
	private static String decryptString(int key, char[] chars)
	{
		for (int i = 0; i < chars.length; i++) 
		{
			int mask;
			switch (i % 7)
			{
			case 0:
				mask = 107;
				break;
			case 1:
				mask = 31;
				break;
			case 2:
				mask = 7;
				break;
			case 3:
				mask = 60;
				break;
			case 4:
				mask = 199;
				break;
			case 5:
				mask = 113;
				break;
			default:
				mask = 249;
			}
			chars[i] = (char)(chars[i] ^ mask ^ key);
		}
		return new String(chars).intern();
	}	
		
	/**
	 * Places the text line relative to getY(), offset by the font's baseline minus its default
	 * leading.
	 */
	private void drawTextBelow(float xx, PageWriter writer1) {
		float heightt;
		float baseLinee;
		float yy = getY();
		heightt = getFont().getDefaultLeading(getFontSize());
		baseLinee = getFont().getBaseLine(getFontSize(), heightt);
		yy += baseLinee - heightt;
		drawTextLine(xx, yy, heightt, writer1);
		}
	
	private void drawTextAbove(float xx, PageWriter writer2) {
		// Starts 2.016 units beyond the bar height measured from getY().
		float yy = getY() + getHeight() + 2.016F;
		float height2 = getFont().getDefaultLeading(getFontSize());
		float baseLine2 = getFont().getBaseLine(getFontSize(), height2);
		yy += baseLine2 - height2;
		drawTextLine(xx, yy, height2, writer2);
		}

	// Two empty modules followed by a filled one.
	private void appendGuardA() 
	{
		for (int i = 0; i < 2; i++)
		{
			// Each append method writes three modules at bitCount and advances it, so bitCount
			// stays a multiple of three until drawBars adds filler.
			bits.set(bitCount, false);
			bitCount++;
		}

		bits.set(bitCount, true);
		bitCount++;

	}

	// One filled module followed by two empty ones.
	private void appendGuardB() 
	{
		bits.set(bitCount, true);
		bitCount++;

		for (int i = 0; i < 2; i++)
		{
			bits.set(bitCount, false);
			bitCount++;
		}
	}

	// 3 empty modules.
	private void appendGap() 
	{
		for (int i = 0; i < 3; i++)
		{
			bits.set(bitCount, false);
			bitCount++;
		}

	}

	// Filled, empty, filled.
	private void appendMiddle() 
	{
		bits.set(bitCount, true);
		bitCount++;
		bits.set(bitCount, false);
		bitCount++;
		bits.set(bitCount, true);
		bitCount++;

	}

	/**
	 * Maps 5-, 9- and 11-digit extras to ranges that do not overlap: 5 digits give 1–100000, 9
	 * digits give 100001–1000100000, and 11 digits start at 1000100001. Any other length,
	 * including empty, gives 0.
	 */
	private long adjustForRange(String extraValue) 
	{
		long sum = 0;
		if (extraValue.length() == 5)
		{
			sum = Long.parseLong(extraValue) + 1;
		}
		if (extraValue.length() == 9)
		{
			sum = Long.parseLong(extraValue) + 100001;
		}
		if (extraValue.length() == 11)
		{
			sum = Long.parseLong(extraValue) + 1000100001L;
		}
		return sum;
	}
	
	private String reverse2(String s) 
	{
		// Used to put the hex digits, which are produced least significant first, into normal
		// order.
		return new StringBuffer(s).reverse().toString();
	}
	
	private String toHexDigits(String hexString) 
	{
		/*
		*  Converts a base 10 digit string to base 16 digits by repeated
		*  long division by 16.
		*/
		String temp = hexString;
		String hexString2= "";
		// One long-division round per hex digit position, 26 rounds, matching the 26 characters
		// hexToBytes reads.
		for (int t = 26; t >= 1; t--)
		{
			String quotientString= "";
			String remainderString ="";

			int u = temp.length();
			for (int r=1; r <= u ; r++) 
			{
				int quotient =  Integer.parseInt(temp.substring(0,r));
				while ((quotient < 16) & (r < u-1)) 
				{	
					quotientString = quotientString + "" ;
					r++;
					quotient = Integer.parseInt(temp.substring(0,r));
				}
				// Adds the quotient to the string after it is converted to a String.
				quotientString = new String(quotientString + quotient/16);
				
				String digits = quotient%16 +"" ;
				
				if (r > digits.length()) 
				{
					char[]  zeroPlaces = new char[r-digits.length()];
					for (int f=0; f<zeroPlaces.length; f++)
						zeroPlaces[f] = '0';
					String zValue = new String(zeroPlaces);
					remainderString = zValue + digits;
				}
				else
					remainderString = digits;
				temp = remainderString + temp.substring(r);
			}
			int i=0;
			while (i >= quotientString.length())
			{
				if (quotientString.charAt(i)!='0')
					break;
				i++;
			}
			// The quotient becomes the dividend for the next round.
			temp = quotientString.substring(i);
			if (temp == null || temp.equals(""))
				temp = "";
				
			// The remainder from the last step of this round's division is this position's digit.
			if (Integer.parseInt(remainderString)==10)
				hexString2 = hexString2 + "";
			else if (Integer.parseInt(remainderString)==11)
				hexString2 = hexString2 + "";
			else if (Integer.parseInt(remainderString)==12)
				hexString2 = hexString2 + "";
			else if (Integer.parseInt(remainderString)==13)
				hexString2 = hexString2 + "";
			else if (Integer.parseInt(remainderString)==14)
				hexString2 = hexString2 + "";
			else if (Integer.parseInt(remainderString)==15)
				hexString2 = hexString2 + "";
			else
				hexString2    = hexString2 + Integer.parseInt(remainderString)+ "";
			
				
		}
		// return reverse of builder
		String returnString = reverse2(hexString2);
		return returnString;
	}
	
	/**
	 * Reads 26 hex characters as 13 pairs; the byte cast keeps the low eight bits, so "FF" becomes
	 * -1, and computeCrc masks it back with 0xFF.
	 */
	private byte[] hexToBytes(String s) 
	{
		char[] c = new char[2];

		byte[] b = new byte[13];

		int j = 0;
		for (int y=0; y<13;y++)
		{
			c[0]=s.charAt(j);
			j++;
			c[1]=s.charAt(j);
			j++;
			b[y] = (byte)Integer.parseInt(new String(c),16);
		}
		return b;
	}
	
	/**
	 * Values 0–1286 index the 5-of-13 table and higher values index the 2-of-13 table at value −
	 * 1287, so 1290 maps to tsubq[3]; values must stay below 1365. Both tables are rebuilt on
	 * every call.
	 */
	private short[] mapValues(short[] values) 
	{
		short[] finalVals = new short[10];
		short[] tsubw = buildTable((short)5, (short)1287);
		short[] tsubq = buildTable((short)2, (short)78);
		
		for (int e=0; e < values.length; e++)
		{
			if ((values[e]) <= 1286)
				finalVals[e]=tsubw[values[e]];
			else
				finalVals[e]=tsubq[(values[e])-1287];
		}
		return finalVals;
	}	

	/**
	 * Arrays of two or more characters pass through unchanged; a one-character array has its
	 * character XORed with 249 first.
	 */
	private static char[] toXoredChars(String s)
	{
		char[] c2 = s.toCharArray();
		if (c2.length < 2)
			c2[0] ^= (249);
		return c2;
	}

	/**
	 * The third argument is applied as the leading. Center alignment shifts the text by half the
	 * free width, so a symbol 100 wide with text 60 wide starts 20 in; right alignment shifts it
	 * by 40.
	 */
	private void drawTextLine(float xx, float yy, float baseLine, PageWriter writer)
	{
		String txt = formatValue();
		char[] text=txt.toCharArray();
		writer.setTextMode();
		writer.setTextDefaults();
		writer.setFont(getFont(), getFontSize());
		writer.setFillColor(getTextColor());
		writer.setLeading(baseLine);
		
		switch (getTextAlign().getValue())
		{
		case 0: // Left
			writer.write_Tm(xx, yy);
			break;
		case 1: // Center
			writer.write_Tm(xx+(getSymbolWidth()-getFont().getTextWidth(txt,getFontSize()))/2,
					yy);
			break;
		default: // Right
			writer.write_Tm(xx+getSymbolWidth()-getFont().getTextWidth(txt,getFontSize()),
					yy);
			break;
		}
		writer.write_SQuote(text,0,text.length,false);
	}

	private void drawBars(String formCode, float xx, PageWriter writer, float yy2) {
		new XCoordinate(xx);
		
		writer.setGraphicsMode();
		writer.setFillColor(this.getColor());
		this.getHeight();
		// Each formCode character becomes three modules, one group per bar.
		bits = new BitSet(formCode.length()*3);
		
		float width = getSymbolWidth();
		for (int t1 = 0; t1 < formCode.length(); t1++)
		{
			// Make the string out of the bits.
			char c = formCode.charAt(t1);
			switch (c)
			{
			case 'A':
				appendGuardA();
				break;
			case 'D':
				appendGuardB();
				break;
			case 'F':
				appendGap();
				break;
			case 'T':
				appendMiddle();
				break;
			default:
				break;
			}
		}
		
		// Insert a filled group of three modules between each pair of bar groups.
		BitSet bits2 = new BitSet(bitCount*2);
		// For 65 bars bitCount is 195, giving 129 groups: 65 bar groups alternating with 64 filled
		// filler groups. bitCount then grows to 387.
		int groupCount = bitCount/3*2-1;
		int target = 0;
		int source = 0;
		for (int z = 0; z < groupCount; z++)
		{
			if (z%2==0)
			{
				for (int y = 0; y < 3; y++)
				{
					bits2.set(target, bits.get(source));
					source++;
					target++;
				}
			}
			else
			{
				for (int y = 0; y < 3; y++)
				{
					bits2.set(target, true);
					target++;
					bitCount++;
				}
			}
		}
		bits=bits2;

		// Transpose the modules into image row order.
		bits2 = new BitSet(bitCount);
		int u=0;
		// 387 / 129 = 3 rows; row i collects module i of every group, turning column-ordered
		// groups into image rows.
		for (int i = 0; i < bitCount/groupCount; i++)
		{
			int g = i;
			for (int k = 0; k < groupCount; k++)
			{
				bits2.set(u,bits.get(g));
				u++;
				g += bitCount/groupCount;
			}
		}
		
		int widthOfBar = getPixelsPerXDimension();
		
		// The image is bitCount/3 columns (129) by 3 rows, scaled by pixels per X dimension, and
		// drawn into the symbol width and bar height.
		byte[] bl = BarCode.createImageData(bits2, getPixelsPerXDimension(), widthOfBar*3, 
			bitCount/3, 3);
		writer.writeInlineImage(getX(), yy2+getHeight(),width, getHeight(),
				bitCount/3*getPixelsPerXDimension(),
				widthOfBar*9, bl);
	}

	/**
	 * Draws the barcode to the page.
	 * @param writer2 PageWriter object.
	 */	
	@Override
	protected void drawBarCode(PageWriter writer2) 
	{
		// Without this reset a repeated draw would keep appending after the previous draw's
		// modules.
		bitCount = 0;
		
		// Mark tagged text.
		if (writer2.getDocument().getTag() != null)
		{
			// Tagged content is begun and ended under the same tag check, so the two stay paired.
			super.beginTaggedContent(writer2);
		}		
		

		// Step 1: remove the spaces and dashes
		setValue(removeChar(getValue(),' '));
		setValue(removeChar(getValue(),'-'));
		if (getValue().length() > 20)
			extraValue = getValue().substring(20);

		// The value must match the decoded pattern before any arithmetic runs.
		if (!getValue().matches(validationStrings[1]))
			throw new InvalidValueBarCodeException(validationStrings[0]);
			
		// Step 2: get the "numeric" value and add it to the payload
		long sum = adjustForRange(extraValue);
		String payload = buildPayload(getValue(), sum);

		// Step 4: Do binary conversion
		byte[] bytes = hexToBytes(toHexDigits(payload));
		crcValue = computeCrc(bytes);
		
		// Step 5: Split it into 10 13-bit binary numbers as an integer.
		codewords = toShortValues(payload);
		
		// Step 5.5: double the last codeword.
		codewords[9] *= 2;
		
		// Bit 10 is the CRC's highest bit.
		if ((crcValue >> 10) != 0)
		{  
			codewords[0] += 659;
		}	
		codewords = mapValues(codewords);

		// Step 6: Turn it into a binary string.
		String[] finalCWs = toBinaryStrings(codewords);

		String formatCode = "";
		// Each of the 65 bars reads one bit through bottomTable and one through topTable: both set
		// gives 'F', only the first gives 'A', only the second gives 'D', neither gives 'T'.
		for (int mm = 0; mm <65;mm++)
		{
			boolean ascender = finalCWs[bottomTable[mm][0]].charAt(bottomTable[mm][1])=='1';
			boolean descender = finalCWs[topTable[mm][0]].charAt(topTable[mm][1])=='1';
			if (ascender && descender)
				formatCode = formatCode + 'F';
			else if (ascender)
				formatCode = formatCode + 'A';
			else if (descender)
				formatCode = formatCode + 'D';
			else
				formatCode = formatCode + 'T';
		}
		// Step 8: Make and draw bars.
		float barY = getY();
		// With text above, the bars move up by about one text line plus the 2.016 gap, and the
		// text is then drawn at getY().
		if (getShowTextAbove() && getShowText())
			barY += getFontSize()*1.15F + 2.016F;
		drawBars(formatCode,getX(),writer2,barY);
		
		if (getShowText() && getShowTextAbove())
			drawTextBelow(getX(),writer2);
		else if (getShowText())
			drawTextAbove(getX(),writer2);
		
		if (writer2.getDocument().getTag() != null)
		{
			Tag.endTaggedContent(writer2);
		}
	}


	public MailerIDLength getMailerIDLength() 
	{
		return mailerIDLength;
	}

	public void setMailerIDLength(MailerIDLength value) 
	{
		mailerIDLength = value;
	}

	public boolean getShowTextAbove() 
	{
		return showTextAbove;
	}

	public void setShowTextAbove(boolean value) 
	{
		showTextAbove = value;
	}

	@Override
	public float getSymbolWidth() 
	{
		// 64.5 X dimensions wide, so an X dimension of 1 gives 64.5.
		return this.getXDimension()*65-this.getXDimension()*0.5F;
	}

	/**
	 * Turns dashes into spaces and inserts spaces at 2, 6, then 13 or 16, then 23, 29 and 34 when
	 * the original length passes those points. For example "01234567094987654321" with LENGTH6
	 * becomes "01 234 567094 987654321".
	 */
	private String formatValue()
	{
		String ret = super.getValue();

		// The length is measured before any insertion, so each later position check uses the
		// original length.
		int i = ret.length();
		ret = ret.replace('-', ' ');
		StringBuffer sb = new StringBuffer(ret);
		if ((sb.charAt(2) != ' '))
		{
			sb = sb.insert(2,(char)32 + "");
		}
		if ((sb.charAt(6) != ' '))
		{
			sb = sb.insert(6,(char)32 + "");
		}
		if (getMailerIDLength() == MailerIDLength.LENGTH6 && (sb.charAt(13) != ' '))
		{
			sb = sb.insert(13, " ");
		}
		else if ((sb.charAt(16) != ' '))
		{
			sb = sb.insert(16, " ");
		}
		if (i > 23)
		{
			if ((sb.charAt(23) != ' '))
			{
				sb = sb.insert(23, " ");
			}
		}
		if (i > 29)
		{
			if ((sb.charAt(29) != ' '))
			{
				sb = sb.insert(29, " ");
			}
		}
		if (i > 34)
		{
			if ((sb.charAt(34) != ' '))
			{
				sb = sb.insert(34,(char)32 + "");
			}
		}
		return sb.toString();
	}
}
