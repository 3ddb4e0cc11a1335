// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

/** Draws a libGDX particle effect, loaded from a .p file and the images beside it, at the actor's position. */
public class BaseEffect extends Actor implements Disposable {
    private final ParticleEffect effect = new ParticleEffect();

    public BaseEffect(String path) {
        FileHandle file = Gdx.files.internal(path);
        effect.load(file, file.parent());
    }

    public void play(boolean loop) {
        for (ParticleEmitter emitter : effect.getEmitters()) {
            emitter.setContinuous(loop);
        }
        effect.start();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        effect.setPosition(getX(), getY());
        effect.update(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        effect.draw(batch);
    }

    @Override
    public void dispose() {
        effect.dispose();
    }
}
