/*
 * Plays chapter five from the menu: five ducks walk in, clicking their balloons brings the first
 * ship, and each round drags as many ducks as the ship asks into its windows, then clicks the
 * signpost to check. Helpers turn duck, bone and signpost places into stage points for Lesson's
 * touches.
 */
package com.elrotro.g020;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.elrotro.l00ma001.Lesson;
import com.elrotro.widget.SpineGroup;

import org.junit.jupiter.api.Test;

class Stage020Test {

    /** From the menu to the five ducks walked in. */
    private static Stage020SGShip ducksIn(Lesson lesson) {
        lesson.step(0.5f);
        // stepUntil must see Stage020 within five seconds; 5.5 more seconds let the ducks walk in.
        lesson.click(1651 + 120, 453 + 120);
        assertTrue(lesson.stepUntil(Stage020.class, 5) != null);
        lesson.step(5.5f);
        return lesson.find(Stage020SGShip.class).get(0);
    }

    /** Clicks the duck's balloon where it is drawn. */
    private static void clickBalloon(Lesson lesson, Stage020SGDuke duck) {
        lesson.click(duck.getX() + 50, duck.getY() + 90);
    }

    /** From the menu to the first ship: the five balloons clicked. */
    private static Stage020SGShip firstShip(Lesson lesson) {
        Stage020SGShip ship = ducksIn(lesson);
        for (Stage020SGDuke duck : ship.getDukes()) {
            clickBalloon(lesson, duck);
        }
        lesson.step(7f);
        return ship;
    }

    /** Drags a duck, touched where it is drawn, to a point. */
    private static void drag(Lesson lesson, Stage020SGDuke duck, float x, float y) {
        // A step after each touch event lets the game act on it before the next, since Lesson
        // sends events straight to the stage.
        lesson.touchDown(duck.getX() + 50, duck.getY() + 60);
        lesson.step(0.1f);
        lesson.touchDragged(x, y);
        lesson.step(0.1f);
        lesson.touchUp(x, y);
        lesson.step(0.1f);
    }

    /** Just above window i of the ship, on the stage. */
    private static Vector2 window(Stage020SGShip ship, int i) {
        Bone bone = ship.getSpine().getSkeleton().findBone("num" + (i + 1));
        // The spine actor's position is added to the bone's world position to reach stage
        // coordinates, then 50 up.
        return new Vector2(bone.getWorldX() + ship.getSpine().getX(), bone.getWorldY() + ship.getSpine().getY() + 50);
    }

    private static void clickSignpost(Lesson lesson, SpineGroup signpost) {
        lesson.click(signpost.getX() + signpost.getWidth() / 2, signpost.getY() + signpost.getHeight() / 2);
    }

    @Test
    void fiveShipsFilledWithOneWrongCheckScore97AndTheMenuShowsAgain() {
        try (Lesson lesson = new Lesson()) {
            Stage020SGShip ship = firstShip(lesson);
            Stage020 stage = (Stage020) lesson.stage();
            int first = stage.currentNum;
            for (int round = 0; round < 5; round++) {
                int n = stage.currentNum;
                if (round == 0) {
                    // The first check comes with no duck placed: this is the one wrong check
                    // behind score 97 and the first ship's number in the wrong list.
                    clickSignpost(lesson, stage.signpost);
                    lesson.step(0.5f);
                }
                for (int k = 0; k < n; k++) {
                    Vector2 w = window(ship, k);
                    drag(lesson, ship.getDukes()[k], w.x, w.y);
                }
                assertEquals(n, ship.getDuckNum());
                clickSignpost(lesson, stage.signpost);
                // Waits 1.4 s per duck plus 5 s for the check and the next ship; e.g. four ducks
                // wait 10.6 s.
                lesson.step(1.4f * n + 5f);
            }
            assertEquals(5, lesson.find(SpineGroup.class).size()); // the menu's buttons
            assertTrue(lesson.log.contains("BaseScreen: ch5: score 97, wrong [ma_map00" + first + "]"), lesson.log.toString());
        }
    }

    @Test
    void aBalloonClickedTwiceFeedsItsDuckOnce() {
        try (Lesson lesson = new Lesson()) {
            Stage020SGDuke[] ducks = ducksIn(lesson).getDukes();
            Stage020 stage = (Stage020) lesson.stage();
            clickBalloon(lesson, ducks[0]);
            lesson.step(0.2f);
            // The second click on balloon 0 must not count, so with balloons 1 to 3 only four
            // ducks are fed and the signpost stays off the stage.
            clickBalloon(lesson, ducks[0]);
            for (int i = 1; i < 4; i++) {
                clickBalloon(lesson, ducks[i]);
            }
            lesson.step(7f);
            assertNull(stage.signpost.getStage());
            clickBalloon(lesson, ducks[4]);
            lesson.step(3.5f);
            assertSame(stage, stage.signpost.getStage());
        }
    }

    @Test
    void aDuckDroppedOutsideTheWindowsRunsBackAndIsNotCounted() {
        try (Lesson lesson = new Lesson()) {
            Stage020SGShip ship = firstShip(lesson);
            Stage020SGDuke duck = ship.getDukes()[0];
            drag(lesson, duck, 200, 300);
            Vector2 w = window(ship, 0);
            drag(lesson, ship.getDukes()[1], w.x, w.y);
            lesson.step(3f);
            // Dropped at (200, 300), away from every window, duck 0 must hold index -1, leave the
            // count at duck 1 alone, and be back within a pixel of its getVector2 x.
            assertEquals(-1, duck.getWindowIndex());
            assertEquals(1, ship.getDuckNum());
            assertEquals(duck.getVector2().x, duck.getX(), 1f);
        }
    }
}
