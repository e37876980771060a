/*
 * Keeps the app's score and open count in memory, loaded once from the "EnglishByPictures"
 * preferences file. Each setter updates its field and commits the new value through one shared
 * editor. Outside code gets the single instance only through getConfig.
 */
package com.evdeto.englishwithpicture.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPre {
    private static ConfigPre instance = null;
    public static String SCORES = "scores";
    public static String OPEN_TIMES = "open_times";
    public int scores;
    public int open_times;
    SharedPreferences settings;

    SharedPreferences.Editor editor;
    private ConfigPre(Context context){
        SharedPreferences prefs = context.getSharedPreferences("EnglishByPictures",Context.MODE_PRIVATE);
        scores = prefs.getInt(SCORES,0);
        // When a key is absent, the open count starts at 1 and the score at 0.
        open_times = prefs.getInt(OPEN_TIMES,1);
        settings = context.getSharedPreferences("EnglishByPictures",Context.MODE_MULTI_PROCESS);
        editor = settings.edit();
    }

    public static synchronized ConfigPre getConfig(Context context) {
        // Later calls ignore their context and return the first instance.
        if(instance==null)
            instance = new ConfigPre(context);
        return instance;
    }
    public int getOpenTimes() {
        return open_times;
    }

    public void setOpenTimes(int open_times) {
        this.open_times = open_times;
        editor.putInt(OPEN_TIMES,open_times);
        // commit writes to storage synchronously before returning.
        editor.commit();
    }


    public int getScores() {
        return scores;
    }

    public void setScores(int scores) {
        this.scores = scores;
        editor.putInt(SCORES, scores);
        editor.commit();
    }


}
