// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class BaseStage extends Stage {
    private final String name;
    private final Array<String> wrongs = new Array<String>();
    private final Array<Disposable> owned = new Array<Disposable>();
    private final Array<TimeListener> timers = new Array<TimeListener>();
    private final Runnable onFinish = new Runnable() {
        private boolean done;

        @Override
        public void run() {
            if (done) {
                return;
            }
            done = true;
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    BaseScreen.getScreen().next();
                }
            });
        }
    };

    public BaseStage(String name) {
        super(new FitViewport(BaseGame.WIDTH, BaseGame.HEIGHT));
        this.name = name;
    }

    public void asyncLoad() {
    }

    public void show() {
    }

    /** Stops what the stage plays and ticks: its music, sounds and TimeListeners. */
    public void hide() {
        for (Disposable d : owned) {
            d.dispose();
        }
        owned.clear();
        timers.clear();
    }

    public int getScore() {
        return 0;
    }

    public void setWrong(String id) {
        wrongs.add(id);
    }

    public Runnable getOnFinish() {
        return onFinish;
    }

    public void playBgm(String path, float volume) {
        new BaseMusic(this, path, volume < 0 ? 1f : volume).play(true);
    }

    public void addActors(Actor... actors) {
        for (Actor actor : actors) {
            addActor(actor);
        }
    }

    void own(Disposable disposable) {
        owned.add(disposable);
    }

    void own(TimeListener timer) {
        timers.add(timer);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (int i = 0; i < timers.size; i++) {
            timers.get(i).update(delta);
        }
    }

    String log() {
        return name + ": score " + getScore() + ", wrong " + wrongs;
    }
}
