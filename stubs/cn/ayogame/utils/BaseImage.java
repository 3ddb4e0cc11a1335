// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.ObjectMap;

public class BaseImage extends Image {
    private static final ObjectMap<String, Texture> TEXTURES = new ObjectMap<String, Texture>();

    public BaseImage() {
    }

    public BaseImage(String path) {
        setDrawable(path);
    }

    public void setDrawable(String path) {
        Texture texture = TEXTURES.get(path);
        if (texture == null) {
            texture = new Texture(path);
            TEXTURES.put(path, texture);
        }
        setDrawable(new TextureRegionDrawable(texture));
        setSize(getPrefWidth(), getPrefHeight());
    }

    public void setDrawable(String path, TextureFilter filter) {
        setDrawable(path);
        TEXTURES.get(path).setFilter(filter, filter);
    }
}
