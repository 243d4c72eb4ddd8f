/*
 * Holds the application's C2D_MESSAGE permission name as a constant.
 */
package ir.ralnedex.borseamjad;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "ir.ralnedex.borseamjad.permission.C2D_MESSAGE";
    }

}
