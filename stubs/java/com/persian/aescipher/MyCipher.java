// Stand-in for the PersianAESCipher library's MyCipher: AES text encryption with a password, Base64 text out.
package com.persian.aescipher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import anywheresoftware.b4a.BA;

@BA.ShortName("MyCipher")
public class MyCipher {

    private static Cipher cipher(int mode, String password, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }

    /** A random IV, then the cipher text, all as Base64. */
    public String Encrypt(String password, String text) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] enc = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[16 + enc.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(enc, 0, out, 16, enc.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** An empty text decrypts to an empty text. */
    public String Decrypt(String password, String encrypted) throws Exception {
        if (encrypted.isEmpty()) {
            return "";
        }
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        byte[] iv = java.util.Arrays.copyOf(in, 16);
        byte[] dec = cipher(Cipher.DECRYPT_MODE, password, iv).doFinal(in, 16, in.length - 16);
        return new String(dec, StandardCharsets.UTF_8);
    }
}
