/*
 * Builds a hand image that plays a drag hint. It jumps to from, becomes fully visible, slides to
 * to over 1.2 seconds and fades out in 0.3 seconds, and this repeats times times. Afterwards it
 * runs finish if one is given, then removes itself if remove is true.
 */
package com.elrotro.widget;

import cn.ayogame.utils.BaseImage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;

/** A hand that shows the player what to do: for drag, it moves from one point to another, times over. */
public class Prompt extends BaseImage {

    public enum PromptType {
        drag
    }

    public Prompt(boolean remove, String name, PromptType type, int times, Vector2 from, Vector2 to, Runnable finish) {
        super("widget/hand.png");
        setName(name);
        setTouchable(Touchable.disabled);
        // All positions are the hand's top-left corner, matching the moveToAligned steps below.
        setPosition(from.x, from.y, Align.topLeft);
        // Each cycle sets alpha back to 1, because the previous cycle ends fully faded.
        SequenceAction sequence = Actions.sequence(Actions.repeat(times, Actions.sequence(
                Actions.moveToAligned(from.x, from.y, Align.topLeft), Actions.alpha(1),
                Actions.moveToAligned(to.x, to.y, Align.topLeft, 1.2f), Actions.fadeOut(0.3f))));
        if (finish != null) {
            sequence.addAction(Actions.run(finish));
        }
        if (remove) {
            sequence.addAction(Actions.removeActor());
        }
        addAction(sequence);
    }
}
