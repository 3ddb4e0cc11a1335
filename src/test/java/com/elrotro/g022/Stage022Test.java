/*
 * Plays chapter three's balance game: round n drags n fruits onto the right pan until the game bar
 * marks it. The helpers find actors by index in the stage's BaseImage list, so they hold only
 * while Stage022 adds its first images in the order given above balance.
 */
package com.elrotro.g022;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.ayogame.utils.BaseImage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.elrotro.UI.GameBar;
import com.elrotro.l00ma001.Lesson;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class Stage022Test {

    /** From the menu's third button, through the splash, to the balance tilted by the first weight. */
    private static void start(Lesson lesson) {
        lesson.step(0.5f);
        lesson.click(876 + 120, 453 + 120);
        assertNotNull(lesson.stepUntil(Stage022.class, 10));
        lesson.step(2);
        // A rotation above 10 is taken as the balance tilted by the round's weight.
        assertTrue(balance(lesson).getRotation() > 10);
    }

    /** Stage022 adds bg, balance, left pan, right pan first. */
    private static BaseImage balance(Lesson lesson) {
        return lesson.find(BaseImage.class).get(1);
    }

    private static Vector2 centre(BaseImage image) {
        return image.localToStageCoordinates(new Vector2(image.getWidth() / 2, image.getHeight() / 2));
    }

    /** Drags the round's first n fruits (bodies of one unit mass), one by one, over the right pan and lets them fall. */
    private static void drag(Lesson lesson, int n) {
        // Fruits are picked by a body mass of exactly 0.5 and kept in drawing order; the list is
        // made once, before any fruit moves.
        List<BaseImage> fruits = lesson.find(BaseImage.class).stream()
                .filter(i -> i.getUserObject() instanceof Body && ((Body) i.getUserObject()).getMass() == 0.5f)
                .collect(Collectors.toList());
        for (BaseImage fruit : fruits.subList(0, n)) {
            Vector2 at = centre(fruit);
            // Read again for each fruit, as the pan can move between drops; the drop point is 60
            // right of and 80 above its centre.
            Vector2 to = centre(lesson.find(BaseImage.class).get(3)).add(60, 80);
            lesson.touchDown(at.x, at.y);
            for (float[] p : new float[][] {{at.x, 650}, {to.x, 650}, {to.x, to.y}}) {
                for (int k = 1; k <= 5; k++) {
                    // Each leg takes five 0.1 s steps from its start; e.g. from y 300 to 650, k =
                    // 2 gives 440 and k = 5 lands on the leg's end.
                    lesson.touchDragged(at.x + (p[0] - at.x) * k / 5, at.y + (p[1] - at.y) * k / 5);
                    lesson.step(0.1f);
                }
                at.set(p[0], p[1]);
            }
            // The finger rests half a second before release, then the fruit has a second to fall.
            lesson.step(0.5f);
            lesson.touchUp(to.x, to.y);
            lesson.step(1);
        }
    }

    private static int rounds(Lesson lesson) {
        return lesson.find(GameBar.class).get(0).getTimes();
    }

    /** Plays round n with n fruits until the bar marks it, then lets the next round's fruits fall. */
    private static void play(Lesson lesson, int n) {
        drag(lesson, n);
        // Polls each half second for up to 15 s, ending early once the bar counts n; the assert
        // fails if it never does.
        for (float t = 0; t < 15 && rounds(lesson) < n; t += 0.5f) {
            lesson.step(0.5f);
        }
        assertEquals(n, rounds(lesson));
        lesson.step(4.5f);
    }

    @Test
    void theBalanceComesLevelWithOneBananaAndTheNextRoundStarts() {
        try (Lesson lesson = new Lesson()) {
            start(lesson);
            play(lesson, 1);
            assertTrue(balance(lesson).getRotation() > 10);
        }
    }

    @Test
    void oneKiwiAgainstTheWeightTwoLeavesTheBalanceTilted() {
        try (Lesson lesson = new Lesson()) {
            start(lesson);
            play(lesson, 1);
            // One fruit against round two's weight: the bar must stay at 1 and the balance must
            // stay tilted.
            drag(lesson, 1);
            lesson.step(8);
            assertEquals(1, rounds(lesson));
            assertTrue(balance(lesson).getRotation() > 10);
        }
    }

    @Test
    void fiveRoundsEndInFruitRainAndTheMenuWithTheScore() {
        try (Lesson lesson = new Lesson()) {
            start(lesson);
            for (int n = 1; n <= 5; n++) {
                play(lesson, n);
            }
            for (float t = 0; t < 20 && lesson.stage() instanceof Stage022; t += 1) {
                lesson.step(1);
            }
            assertFalse(lesson.stage() instanceof Stage022);
            // With no wrong round, the log must hold score 100 and an empty wrong list.
            assertTrue(lesson.log.contains("BaseScreen: ch3: score 100, wrong []"), lesson.log.toString());
        }
    }
}
