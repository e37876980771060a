package com.evdeto.englishwithpicture.helper;

import android.widget.Toast;

import java.util.ArrayList;

/**
 * Static state shared app-wide; mArrCorrectVocabularies is null until assigned, so readers must
 * handle null.
 */
public class GlobalVariables {
    //sdcard folder name(to save files)
	public static final String FOLDER = "EnglishByPictures";
    //checkbox selected position
    public static int POSITION_CORECCT = 0;

    //toast time
    public static final int TOAST_TIME = Toast.LENGTH_SHORT;

    //stores the current vocabularies for checking answers
    public static ArrayList<String> mArrCorrectVocabularies = null;

    //chartboost id, signature
    public static String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
    public static String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

    /**
     * Clears only the answer list; POSITION_CORECCT keeps its value.
     */
    public static void reset() {
        mArrCorrectVocabularies = null;
    }


    public static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    public static final String FIREBASE_ID = "YOUR_ADMOB_APP_ID";

    public static void addColorValue() {
    }

    public static void addColorName(){
    }

}
