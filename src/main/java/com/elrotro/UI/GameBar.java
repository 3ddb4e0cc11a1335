/*
 * Draws a row of round markers across a bar image, centred near the top of the stage, and counts
 * played rounds against a fixed maximum. The constructor paints the first times markers green and
 * the rest gray. Each addTimes call colours the next marker, and the call that reaches the maximum
 * runs the callback given to setFinish, so it runs at most once from here.
 */
package com.elrotro.UI;

import cn.ayogame.utils.BaseGroup;
import cn.ayogame.utils.BaseImage;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

/** The round bar over a game: one point a round, green when right, red when wrong. */
public class GameBar extends BaseGroup {

    private final BaseImage[] points;
    private final int maxTimes;
    private int times;
    private Runnable finish;

    public GameBar(Stage stage, int times, int maxTimes) {
        this.times = times;
        this.maxTimes = maxTimes;
        BaseImage bar = new BaseImage("widget/bar.png");
        addActor(bar);
        setSize(bar.getWidth(), bar.getHeight());
        points = new BaseImage[maxTimes];
        for (int i = 0; i < maxTimes; i++) {
            points[i] = new BaseImage("widget/point.png");
            // Each marker sits at the centre of its own equal slice: with a 300-wide bar and
            // maxTimes 3, the centres fall at x 50, 150 and 250.
            points[i].setPosition(getWidth() * (i + 0.5f) / maxTimes, getHeight() / 2, Align.center);
            points[i].setColor(i < times ? Color.GREEN : Color.GRAY);
            addActor(points[i]);
        }
        setTouchable(Touchable.disabled);
        setPosition(stage.getWidth() / 2, stage.getHeight() - 10, Align.top);
    }

    /** Marks one more round, right or wrong; the last one runs the finish. */
    public void addTimes(boolean right) {
        // Once every marker is used, further calls change nothing and do not run the finish again.
        if (times >= maxTimes) {
            return;
        }
        // The post-increment colours the marker at the old count, then advances it, so the first
        // call on a fresh bar colours index 0.
        points[times++].setColor(right ? Color.GREEN : Color.RED);
        if (times == maxTimes && finish != null) {
            finish.run();
        }
    }

    public int getTimes() {
        return times;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public void setFinish(Runnable finish) {
        this.finish = finish;
    }
}
