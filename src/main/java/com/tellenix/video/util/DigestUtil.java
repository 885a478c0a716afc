/*
 * Hashes text into an uppercase hex string through MessageDigest and HexUtil; if the algorithm
 * lookup fails the exception is swallowed and null is returned.
 */
package com.tellenix.video.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    public static String hashText(String text) {
        return DigestUtil.digest2(text, "");
    }

    private static String digest2(String text, String algorithm) {
        String hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);

            hash = HexUtil.toHex(digest.digest(text.getBytes()));
        } catch (NoSuchAlgorithmException e) {
        }
        return hash;
    }
}
