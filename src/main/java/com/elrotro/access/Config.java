package com.elrotro.access;

import com.badlogic.gdx.math.Vector2;

/** What the menu shows: background, music, and one chapter button (atlas path and position) a chapter. */
public class Config {
    public String bgPath;
    public String bgmPath;
    public String[] buttonPath;
    public Vector2[] chapterPos;
}
