// Stand-in for the CheckSignature library: digests of the running package's signing certificate, as the platform reports it.
package com.devil.signature;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import anywheresoftware.b4a.BA;

@BA.ShortName("CheckSignature")
public class CheckSignature {

    public String sha1(BA ba) throws Exception {
        return digest(ba, "SHA-1");
    }

    public String md5(BA ba) throws Exception {
        return digest(ba, "MD5");
    }

    /** Lower-case hex of the first signature's digest; empty when the platform reports none. */
    @SuppressWarnings("deprecation")
    private static String digest(BA ba, String algorithm) throws Exception {
        Signature[] signatures = ba.context.getPackageManager()
                .getPackageInfo(ba.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || signatures.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray())) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
