// Stand-in for the B4A jExcel library's WorkbookWrapper: reads an .xls workbook through jexcelapi.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.File;

public class WorkbookWrapper extends AbsObjectWrapper<jxl.Workbook> {

    public void Initialize(String dir, String fileName) throws Exception {
        setObject(jxl.Workbook.getWorkbook(new File(dir, fileName)));
    }

    public SheetWrapper GetSheet(int index) {
        SheetWrapper sheet = new SheetWrapper();
        sheet.setObject(getObject().getSheet(index));
        return sheet;
    }

    public static class SheetWrapper extends AbsObjectWrapper<jxl.Sheet> {

        public int getRowsCount() {
            return getObject().getRows();
        }

        public int getColumnsCount() {
            return getObject().getColumns();
        }

        public String GetCellValue(int col, int row) {
            return getObject().getCell(col, row).getContents();
        }
    }
}
