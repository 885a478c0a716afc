/*
 * Returns the MD5 digest of a string's UTF-8 bytes as 32 lowercase hex characters. A null input,
 * or a missing algorithm or charset, gives an empty string.
 */
package com.tellenix.util.tools;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 把密码或用户名变成可放进链接的 MD5 十六进制串
 */
public class PasswordEncryptor {

    public String encrypt(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps each byte to 0..255, so -1 prints as "ff", and %02x pads
                // 10 to "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }
}
