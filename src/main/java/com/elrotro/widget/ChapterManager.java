/*
 * Holds one global chapter switcher, registered through init; getInstance returns null until then.
 */
package com.elrotro.widget;

public abstract class ChapterManager {

    private static ChapterManager instance;

    public static void init(ChapterManager manager) {
        instance = manager;
    }

    public static ChapterManager getInstance() {
        return instance;
    }

    public abstract void gotoChapter(int chapter);
}
