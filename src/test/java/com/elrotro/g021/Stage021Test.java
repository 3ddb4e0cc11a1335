/*
 * Opens chapter one through ChapterManager, with no menu touch, and runs it to the end, checking
 * the bar, the menu's return and the wake calls.
 */
package com.elrotro.g021;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.elrotro.UI.GameBar;
import com.elrotro.l00ma001.Lesson;
import com.elrotro.widget.ChapterManager;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class Stage021Test {

    @Test
    void chapterOneShowsTheFiveNumbersAndGoesBackToTheMenu() {
        try (Lesson lesson = new Lesson()) {
            Stage menu = lesson.stage();
            ChapterManager.getInstance().gotoChapter(1);
            lesson.stepUntil(Stage021.class, 5);
            GameBar bar = lesson.find(GameBar.class).get(0);
            // the intro voice plays in real time, the rest of the chapter in stepped time
            for (long end = System.currentTimeMillis() + 60000; lesson.stage() != menu && System.currentTimeMillis() < end; ) {
                // One frame a pass, so the loop stops on the first frame the menu is back, or
                // after 60 real seconds.
                lesson.step(Lesson.FRAME);
            }
            assertEquals(10, bar.getTimes());
            assertSame(menu, lesson.stage());
            // One true then one false is expected from the event handed to MainGame.
            assertEquals(Arrays.asList(true, false), lesson.wakes);
        }
    }
}
