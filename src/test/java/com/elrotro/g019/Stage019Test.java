/*
 * Plays chapter four from the menu: each of five rounds counts the fruit images and touches the
 * number button showing that count, with one wrong touch in round five, then checks that the menu
 * returns with the logged score.
 */
package com.elrotro.g019;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.elrotro.l00ma001.Lesson;

import java.util.List;

import org.junit.jupiter.api.Test;

class Stage019Test {

    /** The file an image shows, as a player sees what is drawn. */
    private static String shows(Image image) {
        // The casts reach the texture's file; an image not drawn from a file-backed
        // TextureRegionDrawable fails with ClassCastException.
        return ((FileTextureData) ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture().getTextureData())
                .getFileHandle().name();
    }

    @Test
    void fiveRoundsWithOneWrongClickScore97() {
        try (Lesson lesson = new Lesson()) {
            Stage menu = lesson.stage();
            lesson.click(1323 + 100, 748 + 100);
            assertTrue(lesson.stage() instanceof Stage019);
            int fruits = 0;
            for (int round = 1; round <= 5; round++) {
                lesson.step(3);
                fruits = 0;
                for (Actor actor : lesson.stage().getRoot().getChildren()) {
                    // Only root children are walked, so number images inside each NumGroup are not
                    // counted; any other root Image but the background counts as a fruit.
                    if (actor instanceof Image && !shows((Image) actor).endsWith("bg.png")) {
                        fruits++;
                    }
                }
                List<NumGroup> buttons = lesson.find(NumGroup.class);
                assertEquals(3, buttons.size());
                NumGroup right = null;
                NumGroup wrong = null;
                for (NumGroup button : buttons) {
                    // Child 1 is taken as the number image; the button showing the fruit count is
                    // right, and the last other one seen is kept as wrong.
                    if (shows((Image) button.getChildren().get(1)).equals("l00ma001_num" + fruits + ".png")) {
                        right = button;
                    } else {
                        wrong = button;
                    }
                }
                if (round == 5) {
                    lesson.click(wrong.getX(Align.center), wrong.getY(Align.center));
                }
                lesson.click(right.getX(Align.center), right.getY(Align.center));
                lesson.step(4);
            }
            lesson.step(1);
            assertSame(menu, lesson.stage());
            // fruits still holds round five's count, the round with the wrong touch, and that
            // count names the map in the wrong list.
            assertEquals("BaseScreen: ch4: score 97, wrong [ma_map00" + fruits + "]", lesson.log.get(lesson.log.size() - 1));
        }
    }
}
