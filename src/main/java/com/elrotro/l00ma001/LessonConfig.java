/*
 * Supplies the main menu's settings by filling inherited Config fields in the constructor:
 * background image, menu music, and five chapter button animations with five screen positions,
 * both listed in chapter order from ch1 to ch5.
 */
package com.elrotro.l00ma001;

import com.badlogic.gdx.math.Vector2;
import com.elrotro.access.Config;

public class LessonConfig extends Config {
    public LessonConfig() {
        bgPath = "claz/mainStage/image/bg.png";
        bgmPath = "claz/mainStage/sound/bgm_ma_menu.mp3";

        buttonPath = new String[] {
                "claz/mainStage/anim/ch1/dianshi.atlas",
                "claz/mainStage/anim/ch2/shuzi.atlas",
                "claz/mainStage/anim/ch3/tianping.atlas",
                "claz/mainStage/anim/ch4/xiaogou.atlas",
                "claz/mainStage/anim/ch5/lunchuan.atlas"
        };

        // The y values alternate between 453 and 748 while x grows.
        chapterPos = new Vector2[] {
                new Vector2(111f, 453f),
                new Vector2(544f, 748f),
                new Vector2(876f, 453f),
                new Vector2(1323f, 748f),
                new Vector2(1651f, 453f)
        };
    }
}
