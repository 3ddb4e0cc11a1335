/*
 * Wraps a Spine skeleton and its animation state as a scene2d actor on track 0. Each act advances
 * the state, poses the skeleton and recomputes its world transform. draw tints the skeleton with
 * the actor colour and parent alpha, then renders it under the actor's transform through a single
 * renderer shared by every instance. Non-looping animations started through play fall back to the
 * default animation when they complete, and hit tests use the skeleton's current bounding box.
 */
package com.elrotro.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

/** A Spine skeleton as an actor; bone world coordinates are in the actor's own space. */
public class SpineActor extends Group {

    private static final SkeletonRenderer RENDERER = new SkeletonRenderer();

    private final Skeleton skeleton;
    private final AnimationState state;
    private String defaultAnim;
    private final Vector2 offset = new Vector2();
    private final Vector2 size = new Vector2();
    /**
     * Scratch buffer reused by each bounds query.
     */
    private final FloatArray temp = new FloatArray();

    public SpineActor(SkeletonData data) {
        skeleton = new Skeleton(data);
        state = new AnimationState(new AnimationStateData(data));
        // Computes world positions once so that bounds are valid before the first act, as
        // setSizeToSpine needs right after construction.
        skeleton.updateWorldTransform();
    }

    public Skeleton getSkeleton() {
        return skeleton;
    }

    public void setTimeScale(float timeScale) {
        state.setTimeScale(timeScale);
    }

    /** Plays from the start, and again after a non-looping animation ends. */
    public void setDefaultAnim(String name) {
        defaultAnim = name;
        // The default starts at once only when the track is empty; otherwise it waits until a
        // non-looping animation completes.
        if (state.getCurrent(0) == null) {
            state.setAnimation(0, name, true);
        }
    }

    void play(String name, final boolean loop, float mix, final Runnable finish) {
        AnimationState.TrackEntry entry = state.setAnimation(0, name, loop);
        // mix is the crossfade time in seconds from the animation already on the track; 0 switches
        // at once.
        entry.setMixDuration(mix);
        entry.setListener(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(AnimationState.TrackEntry entry) {
                // Spine fires complete at the end of every loop of a looping entry, so finish runs
                // each cycle, while the default is restored only for non-looping entries.
                if (!loop && defaultAnim != null) {
                    state.setAnimation(0, defaultAnim, true);
                }
                if (finish != null) {
                    finish.run();
                }
            }
        });
    }

    void getBounds(Vector2 offset, Vector2 size) {
        skeleton.getBounds(offset, size, temp);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        state.update(delta);
        state.apply(skeleton);
        skeleton.updateWorldTransform();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Copies the actor colour into the skeleton and multiplies its alpha by parentAlpha, so an
        // opaque actor under a parent at 0.5 draws at 0.5.
        skeleton.getColor().set(getColor()).a *= parentAlpha;
        applyTransform(batch, computeTransform());
        RENDERER.draw(batch, skeleton);
        resetTransform(batch);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // A touchable query on an actor that is not enabled misses, and so does any query on a
        // hidden actor.
        if (touchable && getTouchable() != Touchable.enabled || !isVisible()) {
            return null;
        }
        getBounds(offset, size);
        return x >= offset.x && x < offset.x + size.x && y >= offset.y && y < offset.y + size.y ? this : null;
    }
}
