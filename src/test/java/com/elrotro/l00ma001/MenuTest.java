package com.elrotro.l00ma001;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elrotro.widget.BaseSplash;
import com.elrotro.widget.SpineGroup;

import org.junit.jupiter.api.Test;

class MenuTest {

    @Test
    void aTouchOnTheFirstButtonShowsChapterOnesSplash() {
        try (Lesson lesson = new Lesson()) {
            lesson.step(0.5f);
            assertEquals(5, lesson.find(SpineGroup.class).size());
            lesson.click(111 + 100, 453 + 100);
            assertTrue(lesson.stage() instanceof BaseSplash);
        }
    }
}
