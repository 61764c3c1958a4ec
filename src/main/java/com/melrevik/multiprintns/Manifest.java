/*
 * Holds the C2D messaging permission name as a string constant.
 */
package com.melrevik.multiprintns;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.multiprintns.multiprintns.multiprintns.permission.C2D_MESSAGE";
    }
}
