/*
 * Plays chapter two from the menu: each of five rounds brings one vehicle with number images, and
 * the test touches either the one naming the right number or a wrong one. One test errs once in
 * round three; the other lets rounds time out.
 */
package com.elrotro.g029;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ayogame.utils.BaseImage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.elrotro.l00ma001.Lesson;

import java.util.List;

import org.junit.jupiter.api.Test;

class Stage029Test {

    private static Stage029 start(Lesson lesson) {
        lesson.step(0.5f);
        // The stage is cast right after the touch, so the touch must switch screens at once.
        lesson.click(544 + 120, 748 + 120); // the menu's second button
        return (Stage029) lesson.stage();
    }

    /** The one vehicle on the stage: the one gone out is removed. */
    private static Stage029SpineGroup vehicle(Lesson lesson) {
        List<Stage029SpineGroup> vehicles = lesson.find(Stage029SpineGroup.class);
        assertEquals(1, vehicles.size());
        return vehicles.get(0);
    }

    /** Touches the vehicle's right number, or a wrong one, where it shows on the stage. */
    private static void pick(Lesson lesson, Stage029SpineGroup vehicle, boolean right) {
        for (Actor a : vehicle.getChildren()) {
            // Every BaseImage child's name must parse as an integer; the first child whose match
            // with getRightNum equals right is touched, and if none matches, nothing is touched.
            if (a instanceof BaseImage && (Integer.parseInt(a.getName()) == vehicle.getRightNum()) == right) {
                Vector2 p = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
                lesson.click(p.x, p.y);
                return;
            }
        }
    }

    @Test
    void fiveRightPicksAndOneWrongScore97AndShowTheMenuAgain() {
        try (Lesson lesson = new Lesson()) {
            Stage menu = lesson.stage();
            Stage029 stage = start(lesson);
            String wrong = null;
            for (int round = 0; round < 5; round++) {
                // Later rounds wait 7 s, after which vehicle() demands exactly one vehicle on the
                // stage.
                lesson.step(round == 0 ? 1 : 7); // the vehicle comes in
                Stage029SpineGroup vehicle = vehicle(lesson);
                if (round == 2) {
                    pick(lesson, vehicle, false);
                    wrong = "ma_num00" + vehicle.getRightNum();
                    // The wrong touch leaves the bar at the two rounds already marked.
                    assertEquals(2, stage.bar.getTimes());
                }
                pick(lesson, vehicle, true);
                assertEquals(round + 1, stage.bar.getTimes());
            }
            lesson.step(2);
            assertSame(menu, lesson.stage());
            assertTrue(lesson.log.contains("BaseScreen: ch2: score 97, wrong [" + wrong + "]"), lesson.log.toString());
        }
    }

    @Test
    void fifteenSecondsWithoutTheRightNumberMarkTheRoundWrongInEveryRound() {
        try (Lesson lesson = new Lesson()) {
            Stage menu = lesson.stage();
            Stage029 stage = start(lesson);
            lesson.step(1);
            String first = "ma_num00" + vehicle(lesson).getRightNum();
            // 15 s after the vehicle came, the round is still unmarked; one second more marks it
            // wrong.
            lesson.step(14);
            assertEquals(0, stage.bar.getTimes());
            lesson.step(1);
            assertEquals(1, stage.bar.getTimes());
            lesson.step(7);
            pick(lesson, vehicle(lesson), true);
            assertEquals(2, stage.bar.getTimes());
            lesson.step(100); // the other three rounds time out
            assertSame(menu, lesson.stage());
            String log = String.join("\n", lesson.log);
            // (?s) lets .* cross the joined lines; after the first round's number come three more
            // from 1 to 5, with score 8 for four wrong rounds.
            assertTrue(log.matches("(?s).*BaseScreen: ch2: score 8, wrong \\[" + first + "(, ma_num00[1-5]){3}\\].*"), log);
        }
    }
}
