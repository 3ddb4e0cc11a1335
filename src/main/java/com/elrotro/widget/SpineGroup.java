/*
 * Wraps a single SpineActor in a group, loading its skeleton from an atlas and from the JSON file
 * whose path replaces .atlas with .json. Loaded skeleton data is cached in a static map keyed by
 * path and scale, so later groups with the same pair share it instead of reading the files again.
 * The shorter playAnim overloads pass a mix of 0, and setSizeToSpine sizes the group to the
 * skeleton's current bounds.
 */
package com.elrotro.widget;

import cn.ayogame.utils.BaseGroup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

/** A group holding a Spine actor read from the atlas and the skeleton JSON of the same name beside it. */
public class SpineGroup extends BaseGroup {

    private static final ObjectMap<String, SkeletonData> DATA = new ObjectMap<String, SkeletonData>();

    private final SpineActor spine;

    public SpineGroup(String atlasPath) {
        this(atlasPath, 1f);
    }

    public SpineGroup(String atlasPath, float scale) {
        // The key joins path and scale as text, so "a.atlas" at 1f becomes "a.atlas1.0", and the
        // same atlas at another scale is loaded separately.
        SkeletonData data = DATA.get(atlasPath + scale);
        if (data == null) {
            SkeletonJson json = new SkeletonJson(new TextureAtlas(atlasPath));
            json.setScale(scale);
            data = json.readSkeletonData(Gdx.files.internal(atlasPath.replace(".atlas", ".json")));
            DATA.put(atlasPath + scale, data);
        }
        spine = new SpineActor(data);
        addActor(spine);
    }

    public SpineActor getSpine() {
        return spine;
    }

    public void playAnim(String name, boolean loop) {
        playAnim(name, loop, 0f, null);
    }

    public void playAnim(String name, boolean loop, Runnable finish) {
        playAnim(name, loop, 0f, finish);
    }

    /** The Runnable runs when the animation completes. */
    public void playAnim(String name, boolean loop, float mix, Runnable finish) {
        spine.play(name, loop, mix, finish);
    }

    public void setSizeToSpine() {
        Vector2 offset = new Vector2();
        Vector2 size = new Vector2();
        spine.getBounds(offset, size);
        // Uses the pose at call time, so sizing before any act reflects the setup pose.
        setSize(size.x, size.y);
    }
}
