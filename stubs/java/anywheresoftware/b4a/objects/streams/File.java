// Stand-in for the B4A runtime's File: the app's folders (assets through the AssetManager) and file operations.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * This stub covers only part of the B4A File: DirRootExternal, OpenOutput, ReadList, WriteList,
 * WriteMap and Size, among others, are absent here.
 */
public class File {
    private static final String ASSETS_DIR = "AssetsDir";
    /** A folder that holds the assets unpacked (none here: assets are read from the APK). */
    public static String virtualAssetsFolder;

    public static String getDirAssets() {
        return ASSETS_DIR;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirInternalCache() {
        return BA.applicationContext.getCacheDir().toString();
    }

    public static String getUnpackedVirtualAssetFile(String fileName) {
        return fileName;
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS_DIR)) {
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                return true;
            } catch (FileNotFoundException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static boolean IsDirectory(String dir, String fileName) {
        return new java.io.File(dir, fileName).isDirectory();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static List ListFiles(String dir) throws IOException {
        String[] names = dir.equals(ASSETS_DIR) ? BA.applicationContext.getAssets().list("")
                : new java.io.File(dir).list();
        if (names == null) {
            throw new IOException(dir + " is not a folder");
        }
        List list = new List();
        list.Initialize();
        for (String name : names) {
            list.Add(name);
        }
        return list;
    }

    public static InputStream OpenInputStream(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS_DIR)) {
            return BA.applicationContext.getAssets().open(fileName);
        }
        if (dir.equals("ContentDir")) { // a content chooser's result: the file name is the content uri
            return BA.applicationContext.getContentResolver().openInputStream(android.net.Uri.parse(fileName));
        }
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = OpenInputStream(dirSource, fileSource);
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = OpenInputStream(dir, fileName)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static anywheresoftware.b4a.objects.collections.Map ReadMap(String dir, String fileName) throws IOException {
        java.util.Properties props = new java.util.Properties();
        try (InputStream in = OpenInputStream(dir, fileName)) {
            props.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
        }
        anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
        map.Initialize();
        for (String key : props.stringPropertyNames()) {
            map.Put(key, props.getProperty(key));
        }
        return map;
    }

    /**
     * This stub has an empty body, without the B4A input stream's ReadBytes, BytesAvailable and
     * Close.
     */
    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }
}
