// Stand-in for the B4A runtime's Bit keyword: bitwise operations on ints.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int And(int a, int b) {
        return a & b;
    }

    public static int Or(int a, int b) {
        return a | b;
    }

    public static int UnsignedShiftRight(int value, int shift) {
        return value >>> shift;
    }

    public static int ParseInt(String value, int radix) {
        return Integer.parseInt(value, radix);
    }
}
