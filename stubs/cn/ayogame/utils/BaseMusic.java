// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.Disposable;

public class BaseMusic implements Disposable {
    private final Music music;

    public BaseMusic(BaseStage stage, String path, float volume) {
        music = Gdx.audio.newMusic(Gdx.files.internal(path));
        music.setVolume(volume);
        stage.own(this);
    }

    public void play(boolean loop) {
        music.setLooping(loop);
        music.play();
    }

    public void setFinish(final Runnable finish) {
        music.setOnCompletionListener(new Music.OnCompletionListener() {
            @Override
            public void onCompletion(Music music) {
                finish.run();
            }
        });
    }

    @Override
    public void dispose() {
        music.dispose();
    }
}
