package com.evdeto.englishwithpicture.object;

/**
 * One quiz item: a picture in the assets, the word shown for it and whether it is the answer.
 */
public class ItemTest {
    private String fileName;
    private boolean isTrue;

    public ItemTest(String fileName, boolean isTrue) {
        this.fileName = fileName;
        this.isTrue = isTrue;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * The word is the file name without its extension, e.g. "avocado.jpg" gives "avocado".
     */
    public String getText() {
        return fileName.substring(0, fileName.lastIndexOf("."));
    }

    public boolean isTrue() {
        return isTrue;
    }
}
