/*
 * Shows a one-off success burst on a stage. An image centred on the given point grows from half
 * size to one and a half times while fading out over 0.6 seconds, then removes itself from the
 * stage.
 */
package com.elrotro.widget;

import cn.ayogame.utils.BaseImage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;

public class SuccessEffect {

    /** A short burst at the point, which then removes itself. */
    public void show(Vector2 position, Stage stage) {
        BaseImage effect = new BaseImage("widget/success.png");
        effect.setTouchable(Touchable.disabled);
        // Scaling happens around the image centre, so the burst stays centred on the point as it
        // grows.
        effect.setOrigin(Align.center);
        effect.setPosition(position.x, position.y, Align.center);
        effect.setScale(0.5f);
        effect.addAction(Actions.sequence(Actions.parallel(Actions.scaleTo(1.5f, 1.5f, 0.6f), Actions.fadeOut(0.6f)),
                Actions.removeActor()));
        stage.addActor(effect);
    }
}
