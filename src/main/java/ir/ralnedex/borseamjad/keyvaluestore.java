/*
 * Persists arbitrary objects under text keys in a SQLite file. _put and _get are the only paths to
 * the table: _tobytes and _frombytes handle Java serialization, and StringUtils handles the Base64
 * step. The encrypted pair sits on top of them. It stores the IV and cipher text as a single byte
 * array through _put, and reads that array back through _get before decrypting.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.ralnedex.borseamjad.keyvaluestore");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", keyvaluestore.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.objects.StringUtils _su = null;
public String  _class_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_su = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
// each value is kept serialised, as Base64 text, in one table of the file
public String  _initialize(BA _ba,String _dir,String _filename) throws Exception{
innerInitialize(_ba);
// The last argument lets the database file be created when it is missing; the table persists
// across later opens of the same file.
_sql1.Initialize(_dir,_filename,true);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value TEXT)");
return "";
}
public boolean  _containskey(String _key) throws Exception{
// The key is the primary key, so the count is 0 or 1, compared as the text that the single-result
// query returns.
return _sql1.ExecQuerySingleResult2("SELECT count(key) FROM main WHERE key = ?",new String[]{_key}).equals("1");
}
public Object  _get(String _key) throws Exception{
String _s = _sql1.ExecQuerySingleResult2("SELECT value FROM main WHERE key = ?",new String[]{_key});
// A missing key makes the query return null, so null is returned without decoding.
if (_s == null) return null;
return _frombytes(_su.DecodeBase64(_s));
}
public String  _put(String _key,Object _value) throws Exception{
// INSERT OR REPLACE means a put on an existing key overwrites its value instead of failing.
_sql1.ExecNonQuery2("INSERT OR REPLACE INTO main VALUES(?, ?)",__c.ArrayToList(new Object[]{_key,_su.EncodeBase64(_tobytes(_value))}));
return "";
}
public String  _remove(String _key) throws Exception{
_sql1.ExecNonQuery2("DELETE FROM main WHERE key = ?",__c.ArrayToList(new Object[]{_key}));
return "";
}
// the encrypted value is kept as its AES cipher text (key from the password's SHA-256, random IV first)
public Object  _getencrypted(String _key,String _password) throws Exception{
Object _v = _get(_key);
if (_v == null) return null;
// Assumes the stored value is the byte array written by _putencrypted; any other stored type fails
// this cast. A wrong password normally makes doFinal throw.
byte[] _b = (byte[]) _v;
javax.crypto.Cipher _c = _cipher(javax.crypto.Cipher.DECRYPT_MODE,_password,java.util.Arrays.copyOf(_b,16));
byte[] _plain = _c.doFinal(_b,16,_b.length-16);
return _frombytes(_plain);
}
public String  _putencrypted(String _key,Object _value,String _password) throws Exception{
byte[] _iv = new byte[16];
new java.security.SecureRandom().nextBytes(_iv);
// Worked size: a 20-byte serialized value pads to 32 bytes of cipher text, so the stored array is
// 16 + 32 = 48 bytes.
byte[] _enc = _cipher(javax.crypto.Cipher.ENCRYPT_MODE,_password,_iv).doFinal(_tobytes(_value));
byte[] _all = java.util.Arrays.copyOf(_iv,16+_enc.length);
System.arraycopy(_enc,0,_all,16,_enc.length);
return _put(_key,_all);
}
private byte[]  _tobytes(Object _value) throws Exception{
java.io.ByteArrayOutputStream _out = new java.io.ByteArrayOutputStream();
java.io.ObjectOutputStream _oos = new java.io.ObjectOutputStream(_out);
_oos.writeObject(_value);
_oos.close();
return _out.toByteArray();
}
private Object  _frombytes(byte[] _b) throws Exception{
return new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(_b)).readObject();
}
private javax.crypto.Cipher  _cipher(int _mode,String _password,byte[] _iv) throws Exception{
// The digest is 32 bytes, so the cipher runs as AES-256, and the same password always yields the
// same key.
byte[] _k = java.security.MessageDigest.getInstance("SHA-256").digest(_password.getBytes("UTF8"));
javax.crypto.Cipher _c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
_c.init(_mode,new javax.crypto.spec.SecretKeySpec(_k,"AES"),new javax.crypto.spec.IvParameterSpec(_iv));
return _c;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
