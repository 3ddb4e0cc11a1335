// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;

public class BaseSound implements Disposable {
    private final float volume;
    private final ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();
    private final ObjectFloatMap<String> volumes = new ObjectFloatMap<String>();

    public BaseSound(BaseStage stage, float volume) {
        this.volume = volume;
        stage.own(this);
    }

    public void add(String name, String path, float volume) {
        sounds.put(name, Gdx.audio.newSound(Gdx.files.internal(path)));
        volumes.put(name, volume);
    }

    public void play(String name, boolean loop) {
        float v = volume * volumes.get(name, 1f);
        if (loop) {
            sounds.get(name).loop(v);
        } else {
            sounds.get(name).play(v);
        }
    }

    @Override
    public void dispose() {
        for (Sound sound : sounds.values()) {
            sound.dispose();
        }
    }
}
