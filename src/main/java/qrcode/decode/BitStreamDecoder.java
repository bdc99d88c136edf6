/*
 * Turns the data bits of QR code segments into text, with one method per segment mode: numeric,
 * alphanumeric, byte and two 13-bit double-byte modes. Each method reads count characters' worth
 * of bits from the BitSource, checks that enough bits remain, and appends what it decodes to the
 * StringBuilder passed in. Short or out-of-range input makes it throw FormatException. The byte
 * mode also picks a charset, guessing from the bytes when none is given, and keeps the raw bytes
 * in byteSegments.
 */
package qrcode.decode;

import common.BitSource;

import barcode.DecodeHintType;
import barcode.FormatException;

import charset.CharacterSet;
import charset.CharsetConstants;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

public abstract class BitStreamDecoder {
    /**
     * The index is the code value. Entries 0 to 9 are the digits, so the numeric decoder reuses
     * this table, and 10 to 44 are letters and symbols.
     */
    public static final char[] ALPHANUMERIC_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    /**
     * Characters come in pairs packed as 45 * first + second in 11 bits, with a trailing odd
     * character in 6 bits. start marks where this segment's text begins, so the FNC1 rewrite
     * leaves earlier text untouched.
     */
    public static void decodeAlphanumericSegment(BitSource bitSource, StringBuilder result, int count, boolean fc1InEffect) throws FormatException {
        int start = result.length();
        while (count > 1) {
            if (bitSource.available() < 11) {
                throw FormatException.getFormatInstance();
            }
            // Example: 461 splits into 461 / 45 = 10 ('A') and 461 % 45 = 11 ('B'). An 11-bit
            // value can reach 2047 and give a first index of 45, which alphanumericChar rejects.
            int nextTwoCharsBits = bitSource.readBits(11);
            result.append(alphanumericChar(nextTwoCharsBits / 45));
            result.append(alphanumericChar(nextTwoCharsBits % 45));
            count -= 2;
        }
        if (count == 1) {
            if (bitSource.available() < 6) {
                throw FormatException.getFormatInstance();
            }
            result.append(alphanumericChar(bitSource.readBits(6)));
        }
        // In FNC1 mode a doubled percent sign collapses to one literal '%' and a lone '%' becomes
        // character 29. After a deletion the loop steps past the kept '%', so "%%%" becomes '%'
        // followed by character 29.
        if (fc1InEffect) {
            for (int i = start; i < result.length(); i++) {
                if (result.charAt(i) == '%') {
                    if (i < result.length() - 1 && result.charAt(i + 1) == '%') {
                        result.deleteCharAt(i + 1);
                    } else {
                        result.setCharAt(i, (char) 29);
                    }
                }
            }
        }
    }

    public static void decodeByteSegment(BitSource bitSource, StringBuilder result, int count, CharacterSet currentCharacterSet, ArrayList<byte[]> byteSegments, Map<DecodeHintType, ?> hints) throws FormatException {
        // The whole segment length is checked before reading, so the loop never runs short of bits
        // part way through. A count of 0 appends an empty string and adds an empty array to
        // byteSegments.
        if (count * 8 > bitSource.available()) {
            throw FormatException.getFormatInstance();
        }
        byte[] readBytes = new byte[count];
        for (int i = 0; i < count; i++) {
            readBytes[i] = (byte) bitSource.readBits(8);
        }
        Charset encoding;
        // The charset is chosen in this order: the segment's own character set, then a
        // CHARACTER_SET hint, then a two-byte UTF-16 byte order mark, then the content guess
        // below. Charset.forName throws for an unknown hint name.
        if (currentCharacterSet == null) {
            encoding = CharsetConstants.gb2312;
            if (hints != null && hints.containsKey(DecodeHintType.CHARACTER_SET)) {
                encoding = Charset.forName(hints.get(DecodeHintType.CHARACTER_SET).toString());
            } else if (count > 2 && ((readBytes[0] == -2 && readBytes[1] == -1) || (readBytes[0] == -1 && readBytes[1] == -2))) {
                encoding = StandardCharsets.UTF_16;
            } else {
                // No charset given: guess it from the byte content
                boolean canBeISO88591 = true;
                // canBeShiftJIS starts true only when CharsetConstants.gb2312, the starting
                // default, is non-null.
                boolean canBeShiftJIS = encoding != null;
                boolean hasUTF8Bom = count > 3 && readBytes[0] == -17 && readBytes[1] == -69 && readBytes[2] == -65;
                int utf8BytesLeft = 0;
                int sjisBytesLeft = 0;
                int utf2BytesChars = 0;
                int utf3BytesChars = 0;
                int utf4BytesChars = 0;
                int sjisKatakanaChars = 0;
                int sjisMaxKatakanaWords = 0;
                int sjisMaxDoubleBytesWords = 0;
                int sjisCurKatakanaWordCount = 0;
                int sjisCurDoubleBytesWordCount = 0;
                int latin1BytesChars = 0;
                boolean canBeUTF8 = true;
                for (int i = 0; i < count && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {
                    int value = readBytes[i] & 255;
                    // A lead byte sets utf8BytesLeft from its high bits: 110 needs one
                    // continuation byte, 1110 two and 11110 three. A 10 byte with nothing pending,
                    // or an 11111 byte, rules UTF-8 out. Example: E4 B8 AD counts one three-byte
                    // character, and its two continuation bytes bring utf8BytesLeft back to 0.
                    if (canBeUTF8) {
                        if (utf8BytesLeft > 0) {
                            if ((readBytes[i] & 128) == 0) {
                                canBeUTF8 = false;
                            } else {
                                utf8BytesLeft--;
                            }
                        } else if ((readBytes[i] & 128) != 0) {
                            if ((readBytes[i] & 64) == 0) {
                                canBeUTF8 = false;
                            } else {
                                utf8BytesLeft++;
                                if ((readBytes[i] & 32) == 0) {
                                    utf2BytesChars++;
                                } else {
                                    utf8BytesLeft++;
                                    if ((readBytes[i] & 16) == 0) {
                                        utf3BytesChars++;
                                    } else {
                                        utf8BytesLeft++;
                                        if ((readBytes[i] & 8) == 0) {
                                            utf4BytesChars++;
                                        } else {
                                            canBeUTF8 = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (canBeISO88591) {
                        // Bytes 128 to 159 rule out ISO-8859-1. Bytes 160 to 191, 215 and 247 are
                        // counted, so that text full of them can later lose the tie against the
                        // other candidate.
                        if (value > 127 && value < 160) {
                            canBeISO88591 = false;
                        } else if (value > 159 && (value < 192 || value == 215 || value == 247)) {
                            latin1BytesChars++;
                        }
                    }
                    if (canBeShiftJIS) {
                        // A pending trail byte must lie in 64 to 252 and not be 127. As a lead
                        // byte, 128, 160 and anything above 239 are invalid, 161 to 223 count
                        // toward sjisKatakanaChars, and other bytes above 127 open a two-byte
                        // character. Each kind tracks its longest run of consecutive occurrences.
                        if (sjisBytesLeft > 0) {
                            if (value < 64 || value == 127 || value > 252) {
                                canBeShiftJIS = false;
                            } else {
                                sjisBytesLeft--;
                            }
                        } else if (value == 128 || value == 160 || value > 239) {
                            canBeShiftJIS = false;
                        } else if (value > 160 && value < 224) {
                            sjisKatakanaChars++;
                            sjisCurKatakanaWordCount++;
                            sjisCurDoubleBytesWordCount = 0;
                            if (sjisCurKatakanaWordCount > sjisMaxKatakanaWords) {
                                sjisMaxKatakanaWords = sjisCurKatakanaWordCount;
                            }
                        } else if (value > 127) {
                            sjisBytesLeft++;
                            sjisCurDoubleBytesWordCount++;
                            if (sjisCurDoubleBytesWordCount > sjisMaxDoubleBytesWords) {
                                sjisMaxDoubleBytesWords = sjisCurDoubleBytesWordCount;
                            }
                            sjisCurKatakanaWordCount = 0;
                        } else {
                            sjisCurKatakanaWordCount = 0;
                            sjisCurDoubleBytesWordCount = 0;
                        }
                    }
                }
                // A sequence still open at the end of the data rules out that candidate.
                if (canBeUTF8 && utf8BytesLeft > 0) {
                    canBeUTF8 = false;
                }
                if (canBeShiftJIS && sjisBytesLeft > 0) {
                    canBeShiftJIS = false;
                }
                // UTF-8 wins first if there is a BOM or any multibyte character. Next comes the
                // gb2312 candidate, when assumeShiftJis is set or a run of three or more is seen.
                // Pure ASCII such as "ABC" passes all three tests and has no runs, so unless
                // assumeShiftJis is set it reaches the tie branch below.
                if (canBeUTF8 && (hasUTF8Bom || utf2BytesChars + utf3BytesChars + utf4BytesChars > 0)) {
                    encoding = StandardCharsets.UTF_8;
                } else if (canBeShiftJIS && (CharsetConstants.assumeShiftJis || sjisMaxKatakanaWords >= 3 || sjisMaxDoubleBytesWords >= 3)) {
                    encoding = CharsetConstants.gb2312;
                } else if (canBeISO88591 && canBeShiftJIS) {
                    // When both candidates remain, ISO-8859-1 wins unless there are exactly two
                    // katakana bytes in one run or the counted Latin-1 bytes reach a tenth of the
                    // length. For example, 1 such byte in 20 gives 10 < 20, so ISO-8859-1 is
                    // chosen. Otherwise the gb2312 default stays, which an empty segment also gets
                    // here because 0 < 0 fails.
                    if ((sjisMaxKatakanaWords != 2 || sjisKatakanaChars != 2) && latin1BytesChars * 10 < count) {
                        encoding = StandardCharsets.ISO_8859_1;
                    }
                } else if (canBeISO88591) {
                    encoding = StandardCharsets.ISO_8859_1;
                } else if (canBeShiftJIS) {
                    encoding = CharsetConstants.gb2312;
                } else if (canBeUTF8) {
                    encoding = StandardCharsets.UTF_8;
                } else {
                    encoding = CharsetConstants.platformEncoding;
                }
            }
        } else {
            encoding = Charset.forName(currentCharacterSet.name());
        }
        result.append(new String(readBytes, encoding));
        // The raw bytes are kept alongside the decoded text whatever charset was chosen.
        byteSegments.add(readBytes);
    }

    public static void decodeKanjiSegment(BitSource bitSource, StringBuilder result, int count) throws FormatException {
        // A missing charset is reported as a format error before any bits are read.
        if (CharsetConstants.shiftJis == null) {
            throw FormatException.getFormatInstance();
        }
        byte[] buffer;
        if (count * 13 > bitSource.available()) {
            throw FormatException.getFormatInstance();
        }
        buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bitSource.readBits(13);
            // Each 13-bit value splits by 96, with the quotient going into the high byte and the
            // remainder into the low byte, and then an offset is added. For example, 200 gives (2
            // << 8) | 8 = 520, which is below 2560; adding 41377 gives 41897, the bytes 163 and
            // 169.
            int assembledTwoBytes = ((twoBytes / 96) << 8) | (twoBytes % 96);
            if (assembledTwoBytes < 2560) {
                assembledTwoBytes += 41377;
            } else {
                assembledTwoBytes += 42657;
            }
            buffer[offset] = (byte) ((assembledTwoBytes >> 8) & 255);
            buffer[offset + 1] = (byte) (assembledTwoBytes & 255);
            offset += 2;
            count--;
        }
        result.append(new String(buffer, CharsetConstants.shiftJis));
    }

    public static void decodeGb2312Segment(BitSource bitSource, StringBuilder result, int count) throws FormatException {
        byte[] buffer;
        if (CharsetConstants.gb2312 == null) {
            throw FormatException.getFormatInstance();
        }
        if (count * 13 > bitSource.available()) {
            throw FormatException.getFormatInstance();
        }
        buffer = new byte[2 * count];
        int offset = 0;
        while (count > 0) {
            int twoBytes = bitSource.readBits(13);
            // Same scheme with divisor 192 and different offsets. For example, 500 gives (2 << 8)
            // | 116 = 628, which is below 7936; adding 33088 gives 33716, the bytes 131 and 180.
            int assembledTwoBytes = ((twoBytes / 192) << 8) | (twoBytes % 192);
            if (assembledTwoBytes < 7936) {
                assembledTwoBytes += 33088;
            } else {
                assembledTwoBytes += 49472;
            }
            buffer[offset] = (byte) (assembledTwoBytes >> 8);
            buffer[offset + 1] = (byte) assembledTwoBytes;
            offset += 2;
            count--;
        }
        result.append(new String(buffer, CharsetConstants.gb2312));
    }

    public static void decodeNumericSegment(BitSource bitSource, StringBuilder result, int count) throws FormatException {
        // Digits are packed three per 10 bits, and any remainder is two digits per 7 bits or one
        // per 4 bits. A value of more digits than the group holds, such as 1000 or more in 10
        // bits, is a format error. Example: 907 appends '9', '0' and '7'.
        while (count >= 3) {
            if (bitSource.available() < 10) {
                throw FormatException.getFormatInstance();
            }
            int threeDigitsBits = bitSource.readBits(10);
            if (threeDigitsBits >= 1000) {
                throw FormatException.getFormatInstance();
            }
            result.append(alphanumericChar(threeDigitsBits / 100));
            result.append(alphanumericChar((threeDigitsBits / 10) % 10));
            result.append(alphanumericChar(threeDigitsBits % 10));
            count -= 3;
        }
        if (count == 2) {
            if (bitSource.available() < 7) {
                throw FormatException.getFormatInstance();
            }
            int twoDigitsBits = bitSource.readBits(7);
            if (twoDigitsBits >= 100) {
                throw FormatException.getFormatInstance();
            }
            result.append(alphanumericChar(twoDigitsBits / 10));
            result.append(alphanumericChar(twoDigitsBits % 10));
        } else if (count == 1) {
            if (bitSource.available() < 4) {
                throw FormatException.getFormatInstance();
            }
            int digitBits = bitSource.readBits(4);
            if (digitBits >= 10) {
                throw FormatException.getFormatInstance();
            }
            result.append(alphanumericChar(digitBits));
        }
    }

    public static char alphanumericChar(int code) throws FormatException {
        // Any code of 45 or more is past the table and throws FormatException instead of returning
        // a character.
        if (code < ALPHANUMERIC_CHARS.length) {
            return ALPHANUMERIC_CHARS[code];
        }
        throw FormatException.getFormatInstance();
    }
}
