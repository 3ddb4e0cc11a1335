/*
 * Starts the game by running the base create, registering this package's ChapterManager, then
 * showing a MainScreen built from LessonConfig.
 */
package com.elrotro.l00ma001;

import cn.ayogame.utils.BaseEvent;
import cn.ayogame.utils.BaseGame;

import com.elrotro.access.MainScreen;

public class MainGame extends BaseGame {

    public MainGame(BaseEvent event) {
        super(event);
    }

    @Override
    public void create() {
        super.create();
        ChapterManager.init(new ChapterManager());
        setScreen(new MainScreen(new LessonConfig()));
    }
}
