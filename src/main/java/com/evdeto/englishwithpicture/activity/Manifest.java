/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.evdeto.englishwithpicture.activity;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evdeto.englishwithpicture.activity.permission.C2D_MESSAGE";
    }
}
