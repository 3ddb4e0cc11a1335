/*
 * Builds the menu stage from a Config. The background image's size becomes the viewport's world
 * size, so the picture fills the world, and the music starts each time the stage is shown. For
 * each entry in buttonPath it places an animated Spine button, and a click hands the 1-based
 * chapter number to the ChapterManager instance, which must be registered through init before any
 * click.
 */
package com.elrotro.access;

import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseScreen;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.elrotro.widget.ChapterManager;
import com.elrotro.widget.SpineGroup;

/** The menu: the background fitted into the window, its music, and a button a chapter. */
public class MainScreen extends BaseScreen {

    public MainScreen(final Config config) {
        BaseImage bg = new BaseImage(config.bgPath);
        BaseStage menu = new BaseStage("menu") {
            @Override
            public void show() {
                super.show();
                playBgm(config.bgmPath, -1f);
            }
        };
        menu.getViewport().setWorldSize(bg.getWidth(), bg.getHeight());
        menu.addActor(bg);
        // chapterPos is read by the same index, so it needs at least as many entries as
        // buttonPath.
        for (int i = 0; i < config.buttonPath.length; i++) {
            // Copied into a final local so each listener keeps its own number, with index 0
            // becoming chapter 1.
            final int chapter = i + 1;
            SpineGroup button = new SpineGroup(config.buttonPath[i]);
            button.setSizeToSpine();
            button.setPosition(config.chapterPos[i].x, config.chapterPos[i].y);
            button.playAnim("idle", true);
            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    ChapterManager.getInstance().gotoChapter(chapter);
                }
            });
            menu.addActor(button);
        }
        setContent(menu);
    }
}
