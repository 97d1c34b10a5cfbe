/*
 * Builds an uppercase initials string from text. ASCII letters and digits pass through, while each
 * other character is encoded to GB2312 and its two-byte code is looked up in a table of ranges,
 * one letter per range.
 */
package cn.ellaza.agent.utils;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音首字母。GB2312 一级汉字按拼音排列，按各声母首字的区位码查出首字母。
 */
public class CharacterParser {

    /** 各首字母第一个汉字的 GB2312 编码，最后一项为一级汉字的结束 */
    private static final int[] BOUNDARIES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    /**
     * LETTERS[i] covers codes from BOUNDARIES[i] inclusive to BOUNDARIES[i + 1] exclusive, so
     * LETTERS holds one entry fewer than BOUNDARIES.
     */
    private static final char[] LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
            'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private CharacterParser() {
    }

    /**
     * 每个汉字取拼音首字母（大写），字母和数字原样保留（字母转大写），其他字符略去。
     * 如 "万科城2期" 为 "WKC2Q"
     */
    public static String cn2py(String text) {
        StringBuilder builder = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // ASCII spaces and punctuation are dropped, so "a1-b" gives "A1B".
            if (c < 128) {
                if (Character.isLetterOrDigit(c)) {
                    builder.append(Character.toUpperCase(c));
                }
            } else {
                char letter = firstLetter(c);
                if (letter != 0) {
                    builder.append(letter);
                }
            }
        }
        return builder.toString();
    }

    /**
     * 汉字的拼音首字母，不是一级汉字时为 0
     */
    private static char firstLetter(char c) {
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
        // Characters that GB2312 cannot encode become a one-byte replacement, so this check
        // rejects them.
        if (bytes.length != 2) {
            return 0;
        }
        // The masks undo Java's sign extension of bytes so the two bytes form an unsigned code.
        int code = (bytes[0] & 0xff) << 8 | (bytes[1] & 0xff);
        // Codes below the first bound, or at or past the last, match no range and give 0.
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= BOUNDARIES[i] && code < BOUNDARIES[i + 1]) {
                return LETTERS[i];
            }
        }
        return 0;
    }
}
