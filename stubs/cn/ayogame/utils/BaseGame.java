// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

import com.badlogic.gdx.Game;

public abstract class BaseGame extends Game {
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 800;
    public static BaseEvent EVENT;

    public BaseGame(BaseEvent event) {
        EVENT = event;
    }

    @Override
    public void create() {
    }
}
