// Stand-in for the B4A Encryption library's Cipher: javax.crypto encryption of byte arrays.
package anywheresoftware.b4a.agraham.encryption;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import anywheresoftware.b4a.BA;

@BA.ShortName("Cipher")
public class CipherWrapper {
    private String transformation;
    private byte[] iv;

    public void Initialize(String transformation) {
        this.transformation = transformation;
    }

    public void setInitialisationVector(byte[] iv) {
        this.iv = iv;
    }

    public byte[] Encrypt(byte[] data, Key key, boolean useInitVector) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, key, useInitVector);
    }

    public byte[] Decrypt(byte[] data, Key key, boolean useInitVector) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, key, useInitVector);
    }

    private byte[] run(int mode, byte[] data, Key key, boolean useInitVector) throws Exception {
        Cipher c = Cipher.getInstance(transformation);
        if (useInitVector) {
            c.init(mode, key, new IvParameterSpec(iv));
        } else {
            c.init(mode, key);
        }
        return c.doFinal(data);
    }

    @BA.ShortName("KeyGenerator")
    public static class KeyGeneratorWrapper {
        private String algorithm;
        private Key key;

        public void Initialize(String algorithm) {
            this.algorithm = algorithm;
        }

        public void KeyFromBytes(byte[] bytes) {
            key = new SecretKeySpec(bytes, algorithm);
        }

        public Key getKey() {
            return key;
        }
    }
}
