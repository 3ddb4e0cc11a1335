/*
 * Builds a GameBar with arguments 0 and 3 on the lesson's stage, marks four rounds, and checks
 * three things: the count stops at 3, the finish callback runs once, and each mark takes its
 * round's colour.
 */
package com.elrotro.UI;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.badlogic.gdx.graphics.Color;
import com.elrotro.l00ma001.Lesson;

import org.junit.jupiter.api.Test;

class GameBarTest {

    @Test
    void marksRightAndWrongRoundsAndFinishesOnTheLastOnly() {
        try (Lesson lesson = new Lesson()) {
            GameBar bar = new GameBar(lesson.stage(), 0, 3);
            // A one-element array lets the lambda count the calls it captures.
            int[] finished = {0};
            bar.setFinish(() -> finished[0]++);
            bar.addTimes(true);
            bar.addTimes(false);
            assertEquals(2, bar.getTimes());
            assertEquals(0, finished[0]);
            bar.addTimes(true);
            bar.addTimes(true);
            assertEquals(3, bar.getTimes());
            assertEquals(1, finished[0]);
            assertEquals(Color.GREEN, bar.getChildren().get(1).getColor());
            assertEquals(Color.RED, bar.getChildren().get(2).getColor());
            assertEquals(Color.GREEN, bar.getChildren().get(3).getColor());
        }
    }
}
