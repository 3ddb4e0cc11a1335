/*
 * Shows a splash stage: a background with a Spine title animation centred over it, plus looping
 * music. asyncLoad must run before show, because it creates the title that show plays. The title
 * plays once, and getOnFinish() is passed as the callback for when it completes.
 */
package com.elrotro.widget;

import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.utils.Align;

/** Background, title animation and music; ends when the animation ends. */
public class BaseSplash extends BaseStage {

    private final String bgPath;
    private final String atlasPath;
    private final String bgmPath;
    private SpineGroup title;

    public BaseSplash(String bgPath, String atlasPath, String bgmPath) {
        super(atlasPath);
        this.bgPath = bgPath;
        this.atlasPath = atlasPath;
        this.bgmPath = bgmPath;
    }

    @Override
    public void asyncLoad() {
        title = new SpineGroup(atlasPath);
        title.setSizeToSpine();
        title.setPosition(getWidth() / 2, getHeight() / 2, Align.center);
        // The background is added first so that it is drawn below the title.
        addActors(new BaseImage(bgPath), title);
    }

    @Override
    public void show() {
        super.show();
        playBgm(bgmPath, -1f);
        title.playAnim("animation", false, getOnFinish());
    }
}
