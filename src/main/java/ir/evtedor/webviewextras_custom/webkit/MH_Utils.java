/*
 * Utility methods for a B4A app: list filtering by a named field, text and image height
 * measurement, byte-size formatting, tag lookup in a panel, asset path resolution and digit
 * substitution. FilterSearchList creates a Hi_SearchType bound to one field name and source list.
 * Each of its query methods rebuilds one shared result list by reading that field from every item
 * through getField. The other methods are independent of each other; GetTextHeight alone uses the
 * measuredTextHeight field.
 */
package ir.evtedor.webviewextras_custom.webkit;

import android.app.Activity;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

@BA.ShortName("MH_Utils")
public class MH_Utils {

    /**
     * Holds the last height from MeasureMultilineTextHeight; only GetTextHeight writes or reads
     * it.
     */
    private float measuredTextHeight;
    
    /**
     * Indexed by digit value: entry i replaces the character for i in EnToFa, and EnToFa and
     * FaToEn both loop over indices 0..9.
     */
    private String[] digitSymbols = {"?", "?", "?", "?", "?", "?", "?", "?", "?", "?"};

    public MH_Utils() {

    }

    ///////////////////// Search ///////////////////////

    public class Hi_SearchType {
        /**
         * Name of the declared field read from each list item; it must be declared on the item's
         * own runtime class, because getField uses getDeclaredField.
         */
        private String ItemName;
        private List OriginalItemList;
        /**
         * Result list reused by every query method, which clears it first, so a returned list is
         * overwritten by the next query on the same object.
         */
        private List filteredModeList;

        Hi_SearchType(String ItemFieldName, List OriginalList) {
            ItemName = ItemFieldName;
            OriginalItemList = OriginalList;
            filteredModeList = new List();
            filteredModeList.Initialize();
        }

        public List Contains(String ApplyTo) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            String originalData;
            // An empty query returns every original item; a null query throws at isEmpty.
            if (ApplyTo.isEmpty())
                filteredModeList.AddAll(OriginalItemList);
            else
                for (Object O : (java.util.List<Object>) OriginalItemList.getObject()) {
                    // Only the field value is lower-cased with BA.cul, so a query containing
                    // upper-case letters never matches; a null field value throws on toString.
                    originalData = (getField(O, ItemName).toString()).toLowerCase(BA.cul);
                    if (originalData.contains(ApplyTo))
                        filteredModeList.Add(O);
                }
            return filteredModeList;
        }

        public List Equals(String ApplyTo) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            String originalData;
            if (ApplyTo.isEmpty())
                filteredModeList.AddAll(OriginalItemList);
            else
                for (Object O : (java.util.List<Object>) OriginalItemList.getObject()) {
                    // Compared exactly as stored, with no case folding, unlike the other queries.
                    originalData = getField(O, ItemName).toString();
                    if (originalData.equals(ApplyTo))
                        filteredModeList.Add(O);
                }
            return filteredModeList;
        }

        public List EqualsIgnoreCase(String ApplyTo) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            String originalData;
            if (ApplyTo.isEmpty())
                filteredModeList.AddAll(OriginalItemList);
            else
                for (Object O : (java.util.List<Object>) OriginalItemList.getObject()) {
                    originalData = getField(O, ItemName).toString();
                    // Case is ignored on both sides here, so the query's case does not matter.
                    if (originalData.equalsIgnoreCase(ApplyTo))
                        filteredModeList.Add(O);
                }
            return filteredModeList;
        }

        public List StartsWith(String ApplyTo) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            String originalData;
            if (ApplyTo.isEmpty())
                filteredModeList.AddAll(OriginalItemList);
            else
                for (Object O : (java.util.List<Object>) OriginalItemList.getObject()) {
                    originalData = (getField(O, ItemName).toString()).toLowerCase(BA.cul);
                    if (originalData.startsWith(ApplyTo))
                        filteredModeList.Add(O);
                }
            return filteredModeList;
        }

        public List EndsWith(String ApplyTo) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            String originalData;
            if (ApplyTo.isEmpty())
                filteredModeList.AddAll(OriginalItemList);
            else
                for (Object O : (java.util.List<Object>) OriginalItemList.getObject()) {
                    originalData = (getField(O, ItemName).toString()).toLowerCase(BA.cul);
                    if (originalData.endsWith(ApplyTo))
                        filteredModeList.Add(O);
                }
            return filteredModeList;
        }

        public List Matches(String ApplyTo) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            String originalData;
            if (ApplyTo.isEmpty())
                filteredModeList.AddAll(OriginalItemList);
            else
                for (Object O : (java.util.List<Object>) OriginalItemList.getObject()) {
                    originalData = (getField(O, ItemName).toString()).toLowerCase(BA.cul);
                    // String.matches must match the whole lower-cased value; for example "ab.*"
                    // matches "abc", but "b" does not.
                    if (originalData.matches(ApplyTo))
                        filteredModeList.Add(O);
                }
            return filteredModeList;
        }

        public List IsMatch(String ApplyTo) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            if (ApplyTo.isEmpty())
                filteredModeList.AddAll(OriginalItemList);
            else {
                for (Object O : (java.util.List<Object>) OriginalItemList.getObject()) {
                    String originalData = (getField(O, ItemName).toString()).toLowerCase(BA.cul);
                    // Tests the pattern against the lower-cased value with option flags 0.
                    if (Regex.IsMatch2(ApplyTo, 0, originalData))
                        filteredModeList.Add(O);
                }
            }

            return filteredModeList;
        }

        public List Matcher(String ApplyTo) throws IllegalAccessException, NoSuchFieldException {
            filteredModeList.Clear();
            String originalData;
            Regex.MatcherWrapper m;
            if (ApplyTo.isEmpty())
                filteredModeList.AddAll(OriginalItemList);
            else
                for (Object O : (java.util.List<Object>) OriginalItemList.getObject()) {
                    originalData = (getField(O, ItemName).toString()).toLowerCase(BA.cul);
                    // Find succeeds on the first match anywhere in the value, so "b" keeps an item
                    // whose value is "abc".
                    m = Regex.Matcher(ApplyTo, originalData);
                    if (m.Find())
                        filteredModeList.Add(O);
                }
            return filteredModeList;
        }
    }

    // Reads the value of a declared field by name through reflection.
    private Object getField(Object OB, String fieldName)
            throws IllegalArgumentException,
            IllegalAccessException,
            NoSuchFieldException,
            SecurityException {

        // Does not call setAccessible, so reading a private field throws IllegalAccessException,
        // and an inherited field throws NoSuchFieldException.
        return OB.getClass().getDeclaredField(fieldName).get(OB);
    }

    /**
     * The returned object keeps a reference to originalList rather than a snapshot, so later
     * changes to that list show up in later queries.
     */
    public Hi_SearchType FilterSearchList(String ItemFieldName, List originalList) {
        Hi_SearchType S = new Hi_SearchType(ItemFieldName, originalList);
        return S;
    }

    ///////////////////// View ///////////////////////

    public float GetTextHeight(LabelWrapper label) {
        // Measures with spacing multiplier 1.0, then scales by the ratio of line heights. Example:
        // measured 100, line height 40 before the reset and 20 after gives 100 * 20 / 40 = 50.
        measuredTextHeight = MeasureMultilineTextHeight(label.getObject(), label.getText());
        float lIneSpaceManual = label.getObject().getLineHeight();
        // Resets the label's line spacing to add 0, multiplier 1, and leaves it that way after the
        // call.
        label.getObject().setLineSpacing(0, 1);
        float lIneSpaceOrjinal = label.getObject().getLineHeight();
        return ((measuredTextHeight * lIneSpaceOrjinal) / lIneSpaceManual);

    }

    private int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        // The wrap width comes from the layout params minus padding, so the label needs an
        // explicit pixel width; MATCH_PARENT or WRAP_CONTENT give negative values.
        StaticLayout staticLayout = new StaticLayout(text, textView.getPaint(),
                (textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight()),
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        // The top of the line after the last line is the total text height.
        return staticLayout.getLineTop(staticLayout.getLineCount());
    }

    public double GetImageScaleHeight(CanvasWrapper.BitmapWrapper bmp, int newWidth) {
        // Keeps the aspect ratio: a 200x100 bitmap scaled to width 400 gives 400 * (100 / 200) =
        // 200.
        double H = ((float) newWidth * (bmp.getHeight() / (float) bmp.getWidth()));
        return H;
    }

    ///////////////////// base Method ///////////////////////

    public String LongConvertor(long bytes, boolean si) {
        // si chooses decimal units (1000, kB) over binary units (1024, KiB).
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // The floor of the logarithm picks the prefix. Example: 1536 bytes, binary, gives exp 1,
        // prefix "Ki", and 1536 / 1024 = "1.5 KiB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        // The default locale decides the decimal separator.
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    public ConcreteViewWrapper GetViewByTag(PanelWrapper pnl, Object tagName) {

        ConcreteViewWrapper cv = new ConcreteViewWrapper();
        ConcreteViewWrapper result = null;

        // Calls GetAllViewsRecursive again on every pass, and keeps overwriting result, so the
        // last matching view in traversal order wins; with no match it returns null.
        for (int v = 0; v < pnl.GetAllViewsRecursive().getSize(); v++) {

            cv.setObject((View) pnl.GetAllViewsRecursive().Get(v));

            if (cv.getTag().equals(tagName)) {
                // Uses a new wrapper because cv is reused by the next iteration.
                result = new ConcreteViewWrapper();
                result.setObject(cv.getObject());
            }
        }
        return result;
    }

    public Activity GetActivity(BA ba) {
        // Reaches the activity through the shared process BA's activityBA reference.
        return ba.sharedProcessBA.activityBA.get().activity;
    }

    public static String getRealPath(String dir, String fileName) throws IOException {
        if (dir.equals(File.getDirAssets())) {
            if (File.virtualAssetsFolder != null)
                return File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(fileName));
            else
                return "file:///android_asset/" + fileName;
        } else if (dir.equals("http"))
            return fileName;
        else
            return File.Combine(dir, fileName);
    }

    public static String getRealPath(String WholePath) throws IOException {
        if (WholePath.startsWith(File.getDirAssets())) {

            // replace removes every occurrence of the assets prefix. The remainder keeps its
            // leading separator, which is why no slash is added after android_asset below.
            String res = WholePath.replace(File.getDirAssets(), "");

            if (File.virtualAssetsFolder != null)
                return File.Combine(File.virtualAssetsFolder, File.getUnpackedVirtualAssetFile(res));
            else
                return "file:///android_asset" + res;

        } else {
            return WholePath;
        }

    }
    
    public String EnToFa(String eN){
        for (int i = 0; i <= 9; i++) {
            // Each digit is replaced across the whole string before the next digit is handled.
            eN = eN.replace(String.valueOf(i), digitSymbols[i]);
        }
        return eN;
    }
    
    public String FaToEn(String fA){    
        for (int i = 0; i <=9; i++) {      
             fA = fA.replace(digitSymbols[i], String.valueOf(i));
        }
        return fA;
    }
}
