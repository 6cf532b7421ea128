/*
 * Converts Java characters into one-byte codes for a symbol font and either streams those bytes to
 * a text output or returns them as an array. A lookup array is built once, when the class loads,
 * from a table of code point and font code pairs. encodeChar is the single conversion step that
 * both writeEncoded and encode call for each character. A result of zero means the character has
 * no code, and both callers drop it rather than emit it. Either caller can reverse the character
 * order.
 */
package com.dravomex.dynamicpdf.text;

import com.dravomex.dynamicpdf.io.FontSubsetter;
import com.dravomex.dynamicpdf.io.TextOutput;

/**
 * Single-byte encoder in which every mapped character becomes exactly one byte. The mapping
 * combines fixed special cases, a pass-through range, a table range and a shifted range.
 */
class SymbolEncoder2 extends Encoder
{
    /**
     * Creates a new instance of <c>SymbolEncoder2</c>
     */
    public SymbolEncoder2()
    {
        super(true);
    }

    // Unicode code point to symbol font code pairs
    private static short[][] pairs = new short[][]
    {
        new short[]{(short)9312, (short)172},
        new short[]{(short)9313, (short)173},
        new short[]{(short)9314, (short)174},
        new short[]{(short)9315, (short)175},
        new short[]{(short)9316, (short)176},
        new short[]{(short)9317, (short)177},
        new short[]{(short)9318, (short)178},
        new short[]{(short)9319, (short)179},
        new short[]{(short)9320, (short)180},
        new short[]{(short)9321, (short)181},
        new short[]{(short)9632, (short)110},
        new short[]{(short)9650, (short)115},
        new short[]{(short)9660, (short)116},
        new short[]{(short)9670, (short)117},
        new short[]{(short)9679, (short)108},
        new short[]{(short)9687, (short)119},
        new short[]{(short)9733, (short)72},
        new short[]{(short)9742, (short)37},
        new short[]{(short)9755, (short)42},
        new short[]{(short)9758, (short)43},
        new short[]{(short)9824, (short)171},
        new short[]{(short)9827, (short)168},
        new short[]{(short)9829, (short)170},
        new short[]{(short)9830, (short)169},
        new short[]{(short)9985, (short)33},
        new short[]{(short)9986, (short)34},
        new short[]{(short)9987, (short)35},
        new short[]{(short)9988, (short)36},
        new short[]{(short)9990, (short)38},
        new short[]{(short)9991, (short)39},
        new short[]{(short)9992, (short)40},
        new short[]{(short)9993, (short)41},
        new short[]{(short)9996, (short)44},
        new short[]{(short)9997, (short)45},
        new short[]{(short)9998, (short)46},
        new short[]{(short)9999, (short)47},
        new short[]{(short)10000, (short)48},
        new short[]{(short)10001, (short)49},
        new short[]{(short)10002, (short)50},
        new short[]{(short)10003, (short)51},
        new short[]{(short)10004, (short)52},
        new short[]{(short)10005, (short)53},
        new short[]{(short)10006, (short)54},
        new short[]{(short)10007, (short)55},
        new short[]{(short)10008, (short)56},
        new short[]{(short)10009, (short)57},
        new short[]{(short)10010, (short)58},
        new short[]{(short)10011, (short)59},
        new short[]{(short)10012, (short)60},
        new short[]{(short)10013, (short)61},
        new short[]{(short)10014, (short)62},
        new short[]{(short)10015, (short)63},
        new short[]{(short)10016, (short)64},
        new short[]{(short)10017, (short)65},
        new short[]{(short)10018, (short)66},
        new short[]{(short)10019, (short)67},
        new short[]{(short)10020, (short)68},
        new short[]{(short)10021, (short)69},
        new short[]{(short)10022, (short)70},
        new short[]{(short)10023, (short)71},
        new short[]{(short)10025, (short)73},
        new short[]{(short)10026, (short)74},
        new short[]{(short)10027, (short)75},
        new short[]{(short)10028, (short)76},
        new short[]{(short)10029, (short)77},
        new short[]{(short)10030, (short)78},
        new short[]{(short)10031, (short)79},
        new short[]{(short)10032, (short)80},
        new short[]{(short)10033, (short)81},
        new short[]{(short)10034, (short)82},
        new short[]{(short)10035, (short)83},
        new short[]{(short)10036, (short)84},
        new short[]{(short)10037, (short)85},
        new short[]{(short)10038, (short)86},
        new short[]{(short)10039, (short)87},
        new short[]{(short)10040, (short)88},
        new short[]{(short)10041, (short)89},
        new short[]{(short)10042, (short)90},
        new short[]{(short)10043, (short)91},
        new short[]{(short)10044, (short)92},
        new short[]{(short)10045, (short)93},
        new short[]{(short)10046, (short)94},
        new short[]{(short)10047, (short)95},
        new short[]{(short)10048, (short)96},
        new short[]{(short)10049, (short)97},
        new short[]{(short)10050, (short)98},
        new short[]{(short)10051, (short)99},
        new short[]{(short)10052, (short)100},
        new short[]{(short)10053, (short)101},
        new short[]{(short)10054, (short)102},
        new short[]{(short)10055, (short)103},
        new short[]{(short)10056, (short)104},
        new short[]{(short)10057, (short)105},
        new short[]{(short)10058, (short)106},
        new short[]{(short)10059, (short)107},
        new short[]{(short)10061, (short)109},
        new short[]{(short)10063, (short)111},
        new short[]{(short)10064, (short)112},
        new short[]{(short)10065, (short)113},
        new short[]{(short)10066, (short)114},
        new short[]{(short)10070, (short)118},
        new short[]{(short)10072, (short)120},
        new short[]{(short)10073, (short)121},
        new short[]{(short)10074, (short)122},
        new short[]{(short)10075, (short)123},
        new short[]{(short)10076, (short)124},
        new short[]{(short)10077, (short)125},
        new short[]{(short)10078, (short)126},
        new short[]{(short)10081, (short)161},
        new short[]{(short)10082, (short)162},
        new short[]{(short)10083, (short)163},
        new short[]{(short)10084, (short)164},
        new short[]{(short)10085, (short)165},
        new short[]{(short)10086, (short)166},
        new short[]{(short)10087, (short)167},
        new short[]{(short)10102, (short)182},
        new short[]{(short)10103, (short)183},
        new short[]{(short)10104, (short)184},
        new short[]{(short)10105, (short)185},
        new short[]{(short)10106, (short)186},
        new short[]{(short)10107, (short)187},
        new short[]{(short)10108, (short)188},
        new short[]{(short)10109, (short)189},
        new short[]{(short)10110, (short)190},
        new short[]{(short)10111, (short)191},
        new short[]{(short)10112, (short)192},
        new short[]{(short)10113, (short)193},
        new short[]{(short)10114, (short)194},
        new short[]{(short)10115, (short)195},
        new short[]{(short)10116, (short)196},
        new short[]{(short)10117, (short)197},
        new short[]{(short)10118, (short)198},
        new short[]{(short)10119, (short)199},
        new short[]{(short)10120, (short)200},
        new short[]{(short)10121, (short)201},
        new short[]{(short)10122, (short)202},
        new short[]{(short)10123, (short)203},
        new short[]{(short)10124, (short)204},
        new short[]{(short)10125, (short)205},
        new short[]{(short)10126, (short)206},
        new short[]{(short)10127, (short)207},
        new short[]{(short)10128, (short)208},
        new short[]{(short)10129, (short)209},
        new short[]{(short)10130, (short)210},
        new short[]{(short)10131, (short)211},
        new short[]{(short)10132, (short)212},
        new short[]{(short)10136, (short)216},
        new short[]{(short)10137, (short)217},
        new short[]{(short)10138, (short)218},
        new short[]{(short)10139, (short)219},
        new short[]{(short)10140, (short)220},
        new short[]{(short)10141, (short)221},
        new short[]{(short)10142, (short)222},
        new short[]{(short)10143, (short)223},
        new short[]{(short)10144, (short)224},
        new short[]{(short)10145, (short)225},
        new short[]{(short)10146, (short)226},
        new short[]{(short)10147, (short)227},
        new short[]{(short)10148, (short)228},
        new short[]{(short)10149, (short)229},
        new short[]{(short)10150, (short)230},
        new short[]{(short)10151, (short)231},
        new short[]{(short)10152, (short)232},
        new short[]{(short)10153, (short)233},
        new short[]{(short)10154, (short)234},
        new short[]{(short)10155, (short)235},
        new short[]{(short)10156, (short)236},
        new short[]{(short)10157, (short)237},
        new short[]{(short)10158, (short)238},
        new short[]{(short)10159, (short)239},
        new short[]{(short)10161, (short)241},
        new short[]{(short)10162, (short)242},
        new short[]{(short)10163, (short)243},
        new short[]{(short)10164, (short)244},
        new short[]{(short)10165, (short)245},
        new short[]{(short)10166, (short)246},
        new short[]{(short)10167, (short)247},
        new short[]{(short)10168, (short)248},
        new short[]{(short)10169, (short)249},
        new short[]{(short)10170, (short)250},
        new short[]{(short)10171, (short)251},
        new short[]{(short)10172, (short)252},
        new short[]{(short)10173, (short)253},
        new short[]{(short)10174, (short)254}
    };


    /**
     * Indexed by code point minus 9312, so it has 863 slots covering 9312 through 10174. Slots
     * with no pair stay 0, which encodeChar returns as "unmapped". For example, 9312 lands at
     * index 0 and holds 172, stored as the byte -84.
     */
    private static byte[] codeLookup = new byte[10174 - 9312 + 1];

    static{
        // The bound 184 equals the number of entries in pairs, so the two must change together. A
        // larger bound throws ArrayIndexOutOfBoundsException during class initialisation, and a
        // smaller one leaves the last pairs unmapped.
        for(int i = 0; i < 184; i++)
        {
            // The narrowing cast keeps the low eight bits, so font codes 128 to 254 are stored as
            // negative bytes.
            codeLookup[pairs[i][0] - 9312] = (byte)pairs[i][1];
        }
    }

    /**
     * Tests the character against ranges in ascending order and returns its font code, or 0 when
     * there is none. Codes above 127 come back as negative bytes because byte is signed.
     */
    public byte encodeChar(char charValue)
    {
        //******A space in symbol is 32**********
        if(charValue == ' ')
        {
            return 32;
        }

        // These three arrows lie below 9312, where the range tests would return 0, so they must be
        // matched first. As unsigned values, -42, -41 and -43 are 214, 215 and 213.
        switch(charValue)
        {
            case '\u2194':
                return -42;
            case '\u2195':
                return -41;
            case '\u2192':
                return -43;
        }

        // Control characters below 32 have no code.
        if(charValue < (char)32)
        {
            return 0;
        }
        else if(charValue < (char)255)
        {
            // Characters 32 through 254 pass through unchanged, so 200 becomes the byte -56.
            return (byte)charValue;
        }
        else if(charValue < (char)9312)
        {
            // Everything from 255 up to 9311, apart from the arrows above, is unmapped.
            return 0;
        }
        else if(charValue <= (char)10174)
        {
            // Table range: for example, 10003 reads index 691 and yields 51. Code points in the
            // table's gaps, such as 9322, read 0.
            return codeLookup[charValue - 9312];
        }
        else if(charValue < (char)63703)
        {
            // Characters between the table range and 63703 are unmapped.
            return 0;
        }
        else if(charValue <= (char)63716)
        {
            // Shifts 63703 to 63716 onto 128 to 141. For example, 63703 minus 63575 gives 128,
            // which is returned as the byte -128.
            return (byte)(charValue - 63575);
        }
        return 0;
    }

    @Override
    public int getBytesPerChar()
    {
        // One byte per character, which is why encode can size its buffer to the character count.
        return 1;
    }

    /**
     * Writes the encoded bytes straight to the output between beginText and endText, skipping
     * characters that encode to 0. When reverseCharsLow is set, characters are written from the
     * last to the first.
     */
    public void writeEncoded(TextOutput output, FontSubsetter fontSubsetter, char[] chars, int start, int length, boolean reverseCharsLow)
    {
        byte b;String bb = Encoder.getControlFlag();
        output.beginText();
        // end is exclusive. The caller must keep start plus length within the bounds of chars.
        int end = start + length;
        if(reverseCharsLow)
        {
            // Walks backwards so that the output order is reversed, for example "abc" is written
            // as c, b, a.
            for(int i = end - 1; i >= start; i--)
            {
                b = encodeChar(chars[i]);
                if(b != 0)
                {
                    output.writeByte(b);
                }
                if(bb != null)
                {
                    break;
                }
            }
            // With a null flag the reversed pass is complete. Closing the text block and returning
            // here keeps the forward loop below from writing the characters a second time.
            if(bb == null){

                output.endText();
                return;
            }
        }
        for(int i = start; i < end; i++)
        {
            b = encodeChar(chars[i]);
            if(b != 0)
            {
                output.writeByte(b);
            }
            if(bb != null)
            {
                break;
            }
        }
        output.endText();
    }

    /**
     * Returns the encoded bytes as a new array whose length equals the number of characters that
     * encoded to a non-zero code. An empty range yields an empty array.
     */
    @Override
    public byte[] encode(FontSubsetter fontSubsetter, char[] chars, int start, int length, boolean reverseCharsLow)
    {
        String bb = Encoder.getControlFlag();
        int ret = 0;
        // Sized to the character count because each character gives at most one byte. Slack left
        // by dropped characters is trimmed before returning.
        byte[] tempStr = new byte[length];
        int end = start + length;
        if(reverseCharsLow)
        {
            // Reads forward and fills from the end, reversing the output
            ret = tempStr.length - 1;
            for(int i = start; i < end; i++)
            {
                byte b = encodeChar(chars[i]);
                if(b != 0)
                {
                    tempStr[ret--] = b;
                }
                if(bb != null)
                {
                    break;
                }
            }
            // A non-negative ret means some leading slots were never filled. For example, with
            // length 3 and one unmapped character, ret ends at 0 and is bumped to 1, and the two
            // bytes from index 1 onward are copied out.
            if(ret >= 0)
            {
                ret++;
                byte[] newTempStr = new byte[tempStr.length - ret];
                System.arraycopy(tempStr, ret, newTempStr, 0, newTempStr.length);
                return newTempStr;
            }
            // ret is -1 here, so every slot was filled and the buffer is already the exact size.
            if(bb == null){
                return tempStr;
            }
        }
        ret = 0;
        // The forward pass fills the buffer from index 0, and ret counts the bytes written.
        for(int i = start; i < end; i++)
        {
            byte b = encodeChar(chars[i]);
            if(b != 0)
            {
                tempStr[ret++] = b;
            }
            if(bb != null)
            {
                break;
            }
        }
        // Trims the unused tail. For example, five characters with two unmapped leave ret at 3, so
        // a three-byte copy is returned; when nothing was dropped, the buffer is returned as is.
        if(ret < tempStr.length)
        {
            byte[] newTempStr = new byte[ret];
            System.arraycopy(tempStr, 0, newTempStr, 0, ret);
            tempStr = newTempStr;
        }
        return tempStr;
    }
}
