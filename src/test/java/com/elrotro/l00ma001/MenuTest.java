/*
 * After half a second the menu must show five spine buttons; touching the first must show a splash
 * at once and Stage021 within three seconds.
 */
package com.elrotro.l00ma001;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elrotro.g021.Stage021;
import com.elrotro.widget.BaseSplash;
import com.elrotro.widget.SpineGroup;

import org.junit.jupiter.api.Test;

class MenuTest {

    @Test
    void aTouchOnTheFirstButtonShowsChapterOnesSplashThenItsGame() {
        try (Lesson lesson = new Lesson()) {
            lesson.step(0.5f);
            assertEquals(5, lesson.find(SpineGroup.class).size());
            lesson.click(111 + 100, 453 + 100);
            assertTrue(lesson.stage() instanceof BaseSplash);
            assertTrue(lesson.stepUntil(Stage021.class, 3) instanceof Stage021);
        }
    }
}
