/*
 * Loops a particle effect inside a group rotated 270 degrees, and each frame moves it to the
 * current hero's bubble bone, mapping the stage's coordinates back through the rotation and adding
 * fixed offsets.
 */
package com.elrotro.g029;

import cn.ayogame.utils.BaseEffect;
import cn.ayogame.utils.BaseGroup;

import com.badlogic.gdx.math.Vector2;

public class Stage029Effect extends BaseGroup {

    private BaseEffect effect;

    public Stage029Effect(String path){
        effect = new BaseEffect(path);
        setRotation(270);
        addActor(effect);
    }

    public void play(){
        effect.play(true);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if(getStage() != null){
            Vector2 point = ((Stage029)getStage()).getPosition();
            effect.setPosition(-point.y - 150, point.x + 760);
        }
    }
}
