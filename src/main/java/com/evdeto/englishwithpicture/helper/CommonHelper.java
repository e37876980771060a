package com.evdeto.englishwithpicture.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evdeto.englishwithpicture.object.ItemTest;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CommonHelper {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The names in that assets folder. Names with a slash lie in a subfolder and are left out.
     */
    public static ArrayList<String> listAssetFiles(Context context, String path) throws IOException {
        ArrayList<String> names = new ArrayList<>();
        for (String name : context.getAssets().list(path)) {
            if (!name.contains("/")) names.add(name);
        }
        return names;
    }

    /**
     * Saves the list in the app's own files under the given name.
     */
    public static void writeObjects(Context context, ArrayList<String> list, String name) throws IOException {
        ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE));
        out.writeObject(list);
        out.close();
    }

    /**
     * Reads the list saved by writeObjects, or gives null while there is none.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<String> readObjects(Context context, String name) {
        try {
            ObjectInputStream in = new ObjectInputStream(context.openFileInput(name));
            ArrayList<String> list = (ArrayList<String>) in.readObject();
            in.close();
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Draws n different pictures (.jpg and .png) from the files. One of them, at a random position
     * kept in GlobalVariables.POSITION_CORECCT, is the answer.
     */
    public static ArrayList<ItemTest> random(int n, ArrayList<String> files) {
        ArrayList<String> pictures = new ArrayList<>();
        for (String file : files) {
            String lower = file.toLowerCase();
            if (lower.endsWith(".jpg") || lower.endsWith(".png")) pictures.add(file);
        }
        Collections.shuffle(pictures);
        GlobalVariables.POSITION_CORECCT = new Random().nextInt(n);
        ArrayList<ItemTest> items = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            items.add(new ItemTest(pictures.get(i), i == GlobalVariables.POSITION_CORECCT));
        }
        return items;
    }

    /**
     * Decodes the asset picture and scales it to fit inside maxWidth x maxHeight, keeping its
     * aspect. Gives null when the asset can't be read.
     */
    public static Bitmap scaleBitmapFromFileNameAsset(int maxHeight, int maxWidth, String file, Context context) {
        try {
            InputStream in = context.getAssets().open(file);
            Bitmap bm = BitmapFactory.decodeStream(in);
            in.close();
            float scale = Math.min((float) maxWidth / bm.getWidth(), (float) maxHeight / bm.getHeight());
            return Bitmap.createScaledBitmap(bm, Math.round(bm.getWidth() * scale), Math.round(bm.getHeight() * scale), true);
        } catch (IOException e) {
            return null;
        }
    }
}
