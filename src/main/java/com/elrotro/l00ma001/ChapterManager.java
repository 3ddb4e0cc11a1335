/*
 * Maps a chapter number from 1 to 5 to a newly built BaseChapter and installs it on the current
 * BaseScreen. Each chapter is named by one of the ch constants, and that same name starts its
 * splash atlas path, so "ch3" gives "ch3/splash/shuxue02.atlas". All splash stages share one
 * background image and one music track, held in instance fields.
 */
package com.elrotro.l00ma001;

import cn.ayogame.utils.BaseChapter;
import cn.ayogame.utils.BaseScreen;

import com.elrotro.g019.Stage019;
import com.elrotro.g020.Stage020;
import com.elrotro.g021.Stage021;
import com.elrotro.g022.Stage022;
import com.elrotro.g029.Stage029;
import com.elrotro.widget.BaseSplash;

public class ChapterManager extends com.elrotro.widget.ChapterManager {

    public static final String CLASS_ID = "";

    public static final String CH_1 = "ch1";
    public static final String CH_2 = "ch2";
    public static final String CH_3 = "ch3";
    public static final String CH_4 = "ch4";
    public static final String CH_5 = "ch5";

    private String splashBg = "claz/splash/splash.jpg";
    private String bgmPath = "claz/splash/bgm_math_title.mp3";

    // Chapters 1, 3 and 5 show a splash stage before their game stage.
    public void gotoChapter(int chapter) {

        // The screen is fetched before the switch, and there is no default case, so a number
        // outside 1 to 5 leaves the screen's chapter unchanged.
        BaseScreen screen = BaseScreen.getScreen();

        switch (chapter) {

            case 1: {
                BaseChapter ch = new BaseChapter(CH_1);
                ch.addStage(BaseSplash.class, splashBg, CH_1 + "/splash/shuxue01.atlas", bgmPath);
                // The game stage receives the id read back from the BaseChapter rather than the
                // constant.
                ch.addStage(Stage021.class, ch.getChapterId());

                screen.setChapter(ch);
                break;
            }

            case 2: {
                BaseChapter ch = new BaseChapter(CH_2);
                // Chapters 2 and 4 hold only their game stage.
                ch.addStage(Stage029.class, ch.getChapterId());

                screen.setChapter(ch);
                break;
            }

            case 3: {
                BaseChapter ch = new BaseChapter(CH_3);
                ch.addStage(BaseSplash.class, splashBg, CH_3 + "/splash/shuxue02.atlas", bgmPath);
                ch.addStage(Stage022.class, ch.getChapterId());

                screen.setChapter(ch);
                break;
            }

            case 4: {
                BaseChapter ch = new BaseChapter(CH_4);
                ch.addStage(Stage019.class, ch.getChapterId());

                screen.setChapter(ch);
                break;
            }

            case 5: {
                BaseChapter ch = new BaseChapter(CH_5);
                ch.addStage(BaseSplash.class, splashBg, CH_5 + "/splash/shuxue03.atlas", bgmPath);
                ch.addStage(Stage020.class, ch.getChapterId());

                // The chapter is handed to the screen only after all its stages are added.
                screen.setChapter(ch);
                break;
            }
        }
    }
}
