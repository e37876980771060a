/*
 * Robolectric checks of CommonHelper.random and of readObjects on a fresh install.
 */
package com.evdeto.englishwithpicture.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evdeto.englishwithpicture.object.ItemTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CommonHelperTest {

    @Test
    public void randomDrawsDifferentPicturesWithOneAnswer() {
        // random lowercases each name before testing its extension, so b.PNG counts while a.wav,
        // b.ogg and images are dropped. That leaves two pictures, and random(2) must draw both.
        ArrayList<String> files = new ArrayList<>(Arrays.asList("a.jpg", "a.wav", "b.PNG", "b.ogg", "images"));
        // The check is repeated 50 times because the shuffle and the answer position change on
        // each call.
        for (int i = 0; i < 50; i++) {
            ArrayList<ItemTest> items = CommonHelper.random(2, files);
            assertNotEquals(items.get(0).getFileName(), items.get(1).getFileName());
            int answers = 0;
            for (ItemTest item : items) {
                assertTrue(item.getFileName().matches("a\\.jpg|b\\.PNG"));
                if (item.isTrue()) answers++;
            }
            assertEquals(1, answers);
            assertTrue(items.get(GlobalVariables.POSITION_CORECCT).isTrue());
        }
    }

    @Test
    public void readObjectsGivesNullWithNoCache() {
        // A fresh application has no saved file, so readObjects catches the failure and gives
        // null.
        assertNull(CommonHelper.readObjects(RuntimeEnvironment.getApplication(), "EnglishByPictures"));
    }
}
