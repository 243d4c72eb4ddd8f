// Stand-in for the B4A ByteConverter library: conversions between strings and byte arrays.
package anywheresoftware.b4a.agraham.byteconverter;

import anywheresoftware.b4a.BA;

@BA.ShortName("ByteConverter")
public class ByteConverter {

    public byte[] StringToBytes(String text, String encoding) throws java.io.UnsupportedEncodingException {
        return text.getBytes(encoding);
    }
}
