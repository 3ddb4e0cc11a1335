/*
 * Starts the game in a desktop window of BaseGame.WIDTH by BaseGame.HEIGHT, handing MainGame a
 * BaseEvent whose wake requests are only written to the log.
 */
package com.elrotro.l00ma001;

import cn.ayogame.utils.BaseEvent;
import cn.ayogame.utils.BaseGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("l00ma001");
        config.setWindowedMode(BaseGame.WIDTH, BaseGame.HEIGHT);
        // Lwjgl3Application runs the game loop inside this call, so main does not return until the
        // window closes.
        new Lwjgl3Application(new MainGame(new BaseEvent() {
            @Override
            public void wake(boolean wake) {
                // a desktop has no screen to keep awake: only log the request
                Gdx.app.log("BaseEvent", "wake " + wake);
            }
        }), config);
    }
}
