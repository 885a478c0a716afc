/*
 * Converts between byte arrays and hex text: toHex writes two uppercase digits per byte, and
 * fromHex reverses it, returning null for null, pattern-mismatched or odd-length input and an
 * empty array for empty text.
 */
package com.tellenix.video.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HexUtil {

    public static String toHex(byte[] input) {
        if (input == null) {
            return null;
        }

        StringBuilder output = new StringBuilder();
        for (int i = 0; i < input.length; i++) {
            // Masking with 0xff maps a negative byte into 0..255, e.g. -1 becomes ff instead of
            // ffffffff; a single digit gets a leading 0.
            String buffer = Integer.toHexString(input[i] & 0xff);
            if (buffer.length() == 1) {
                output.append("0" + buffer);
            } else {
                output.append(buffer);
            }
        }
        return output.toString().toUpperCase();
    }

    public static byte[] fromHex(String hex) {
        if (hex == null) {
            return null;
        } else if (hex.equals("")) {
            return new byte[0];
        }

        // 正则
        Pattern p = Pattern.compile("");
        Matcher m = p.matcher(hex);
        if (!m.matches()) {
            return null;
        } else if ((hex.length() % 2) != 0) {
            return null;
        }

        byte[] b = hex.getBytes();
        byte[] bytes = new byte[b.length / 2];
        // Each pair of characters is parsed in base 16 into one byte, e.g. "7F" gives 127 and "FF"
        // gives -1 after the cast.
        for (int i = 0; i < b.length; i += 2) {
            String item = new String(b, i, 2);
            bytes[i / 2] = (byte) Integer.parseInt(item, 16);
        }

        return bytes;
    }
}
