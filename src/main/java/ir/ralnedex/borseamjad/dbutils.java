/*
 * Checks whether a named table exists in an SQLite database by counting matching rows in
 * sqlite_master. The count comes back as a string, so only exactly "1" yields true.
 */
package ir.ralnedex.borseamjad;

import anywheresoftware.b4a.BA;

public class dbutils {
private static dbutils mostCurrent = new dbutils();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean  tableExists(BA _ba,anywheresoftware.b4a.sql.SQL _sql,String _tablename) throws Exception{
return _sql.ExecQuerySingleResult2("SELECT count(name) FROM sqlite_master WHERE type = 'table' AND name = ?",new String[]{_tablename}).equals("1");
}
public static String  _process_globals() throws Exception{
return "";
}
}
