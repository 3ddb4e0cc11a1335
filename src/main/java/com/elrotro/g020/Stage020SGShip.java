/*
 * Shows a full-screen boat skeleton with ten window bones, a looping water animation, an image,
 * and five ducks that can be walked in, run in and dragged into the windows. dukeWalkIn brings the
 * ducks in and lets a click send the one matching currentNum walking off; dukeRunIn brings them to
 * home points and attaches drag listeners. On release, free window positions are rebuilt and a
 * drop inside a window's hit box seats the duck there; otherwise it falls to the ground line and
 * runs home. Each duck's window index, where -1 means unseated, is the shared state: act pins
 * seated ducks to their bones, and the seated count drives the stage signpost.
 */
package com.elrotro.g020;

import cn.ayogame.utils.BaseGame;
import cn.ayogame.utils.BaseImage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.elrotro.widget.SpineGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * stage02 赛艇
 */
public class Stage020SGShip extends SpineGroup {

    /**
     * Maps window index 0 to 9 to its position; after getWindowVector it holds only windows no
     * duck occupies.
     */
    private Map<Integer, Vector2> windowVectorMap = new HashMap<>();
    /**
     * Bones num1 to num10, kept in the same order in bones so list index i is window i.
     */
    private Bone w1, w2, w3, w4, w5, w6, w7, w8, w9, w10;
    /**
     * Reset on each touchDown and set when a drop lands in a window; touchUp reads it to choose
     * between seating and falling back.
     */
    private boolean dragSuccess = false;
    /**
     * MathUtils.random(0, 1) is inclusive, so either entry can be chosen.
     */
    private String[] idles = {"look", "eat"};
    /**
     * Compared with index + 1 in the walk-in click handler, so a value of 1 enables the duck in
     * array slot 0.
     */
    private int currentNum;
    private List<Bone> bones = new ArrayList<>(); //窗口bone集合

    /**
     * Array order fixes each duck's start and home x positions and which numbered walk and idle
     * animations it plays.
     */
    private Stage020SGDuke[] dukes = {
            new Stage020SGDuke("ch5/g020/anim/l00ma001_yazi.atlas"),
            new Stage020SGDuke("ch5/g020/anim/l00ma001_yazi.atlas"),
            new Stage020SGDuke("ch5/g020/anim/l00ma001_yazi.atlas"),
            new Stage020SGDuke("ch5/g020/anim/l00ma001_yazi.atlas"),
            new Stage020SGDuke("ch5/g020/anim/l00ma001_yazi.atlas"),
    };

    /**
     * Hit box for a drop: x within 50 either side of the window point, y from the window point up
     * to 100 above it. For a window at (700, 400), a release at (720, 450) seats the duck; one at
     * (720, 390) does not.
     */
    public static final float OFFSET_X = 50; //点击偏移
    public static final float OFFSET_Y = 100; //点击偏移

    private SpineGroup water1;
    private BaseImage qiao;

    public Stage020SGShip(String path) {
        super(path);
        setSize(BaseGame.WIDTH, BaseGame.HEIGHT);

        // 赛艇initPos
        getSpine().setPosition(650, getHeight() - 500);
        getSpine().setVisible(false);
        // Must run after super so getSpine() exists; the bones are read even though the boat spine
        // was just hidden.
        getWindowBone();

        //河水
        water1 = new SpineGroup("ch5/g020/anim/l00ma001_sea_01.atlas");
        addActor(water1);
        water1.playAnim("idle", true);
        // Align.center makes (640, -100) the water's center, not its corner.
        water1.setPosition(640, -100, Align.center);

        qiao = new BaseImage("ch5/g020/image/l00ma001_qiao.png");
        addActor(qiao);

        for (int i = 0; i < dukes.length; i++) {
            dukes[i].setSizeToSpine();
        }
    }

    /**
     * 获取窗口骨骼
     */
    private void getWindowBone() {
        Skeleton skeleton = getSpine().getSkeleton();
        w1 = skeleton.findBone("num1");
        w2 = skeleton.findBone("num2");
        w3 = skeleton.findBone("num3");
        w4 = skeleton.findBone("num4");
        w5 = skeleton.findBone("num5");
        w6 = skeleton.findBone("num6");
        w7 = skeleton.findBone("num7");
        w8 = skeleton.findBone("num8");
        w9 = skeleton.findBone("num9");
        w10 = skeleton.findBone("num10");
        bones.add(w1);
        bones.add(w2);
        bones.add(w3);
        bones.add(w4);
        bones.add(w5);
        bones.add(w6);
        bones.add(w7);
        bones.add(w8);
        bones.add(w9);
        bones.add(w10);
    }

    /**
     * 计算空窗口坐标（已有鸭子的窗口除外）
     */
    private void getWindowVector() {
        // Bone world coordinates are offset by the spine's position, the same offset act uses to
        // pin seated ducks.
        for (int i = 0; i < bones.size(); i++) {
            windowVectorMap.put(i, new Vector2(bones.get(i).getWorldX() + getSpine().getX(),
                    bones.get(i).getWorldY() + getSpine().getY()));
        }
        // An unseated duck has index -1, which is never a key, so only occupied windows are
        // removed.
        for (int i = 0; i < dukes.length; i++) {
            if (windowVectorMap.containsKey(dukes[i].getWindowIndex())) {
                windowVectorMap.remove(dukes[i].getWindowIndex());
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Re-pinned every frame, centered 13 right and 30 above the bone, so seated ducks follow
        // the boat's animation.
        for (int i = 0; i < dukes.length; i++) {
            int index = dukes[i].getWindowIndex();
            if (index != -1) {
                dukes[i].setPosition(bones.get(index).getWorldX() + getSpine().getX() + 13,
                        bones.get(index).getWorldY() + getSpine().getY() + 30, Align.center);
            }
        }
    }

    /**
     * 鸭子走入
     */
    public void dukeWalkIn() {
        for (int i = 0; i < dukes.length; i++) {
            final int index = i;
            final Stage020SGDuke duke = dukes[i];
            // Start x is 1780 + 180 * i; after the 1700 px move over 5 s, duck 0 stands at x 80
            // and duck 4 at 800.
            duke.setPosition(1780 + 180 * i, getHeight() - 726);
            duke.getSpine().getSkeleton().setFlipX(true);
            duke.playAnim("walk0" + (i + 1), true);
            addActor(duke);
            duke.addAction(Actions.sequence(Actions.moveBy(-1700, 0, 5), Actions.run(new Runnable() {
                @Override
                public void run() {
                    duke.playAnim("idle0" + (index + 1), true);
                    // The click listener is added only once the walk-in ends, so earlier clicks do
                    // nothing.
                    duke.addListener(new ClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            if (currentNum == index + 1) {
                                // Deferred to the next frame via postRunnable before adding the
                                // walk-off action.
                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        duke.playAnim("walk0" + (index + 1), true);
                                        // Walks 900 px left over 4 s, then jumps to home point
                                        // 1780 + 140 * index (2060 for index 2) and plays run.
                                        duke.addAction(Actions.sequence(Actions.moveBy(-900, 0, 4f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                duke.setPosition(1780 + 140 * index, getHeight() - 726);
                                                duke.playAnim("run", true);
                                            }
                                        })));
                                    }
                                });
                            }
                        }
                    });
                }
            })));
        }
    }

    /**
     * 移除鸭子点击
     */
    public void clearDukeListener() {
        for (int i = 0; i < dukes.length; i++) {
            // Removes the walk-in click listeners and any drag listeners alike.
            dukes[i].clearListeners();
        }
    }

    /**
     * 鸭子跑入
     */
    public void dukeRunIn() {
        for (int i = 0; i < dukes.length; i++) {
            final Stage020SGDuke duke = dukes[i];
            duke.getSpine().getSkeleton().setFlipX(true);
            final Vector2 vector2 = new Vector2(1780 + 140 * i, getHeight() - 726);
            // Home point is 1500 left of the start, on the ground line: x 280 for duck 0, 840 for
            // duck 4.
            duke.setVector2(new Vector2(vector2.x - 1500, getHeight() - 726));
            // A running walk-off or fall action would otherwise keep moving the duck after it is
            // repositioned.
            duke.clearActions(); // 离场的moveTo可能还在执行
            duke.setPosition(vector2.x, vector2.y);
            // Disables touch on all five ducks; the caller must re-enable it through
            // setTouchable(true).
            setTouchable(false); // 控制正常执行的dukerun 不能触摸
            addActor(duke);
            // Moving 1500 px left over 2 s lands exactly on the stored home point.
            duke.addAction(Actions.sequence(Actions.moveBy(-1500, 0, 2), Actions.run(new Runnable() {
                @Override
                public void run() {
                    duke.playAnim(idles[MathUtils.random(0, 1)], true);
                    // Clearing first keeps repeated run-ins from stacking several drag listeners
                    // on one duck.
                    duke.clearListeners();
                    duke.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            dragSuccess = false;
                            ((Stage020) getStage()).sound.play("click", false);
                            duke.setScale(1f);
                            duke.clearActions();
                            // Lifting a seated duck frees its window: index becomes -1 and that
                            // window's chuangbu slot is shown again, so window 0 maps to
                            // chuangbu2.
                            int index = duke.getWindowIndex();
                            duke.setWindowIndex(-1);
                            if (index != -1) {
                                getSpine().getSkeleton().findSlot("chuangbu" + (index + 2)).getColor().set(Color.WHITE);
                            }
                            Vector2 v1 = new Vector2(x, y);
                            // Converts the touch point to stage coordinates and centers the duck
                            // on it.
                            Vector2 v2 = duke.localToStageCoordinates(v1);
                            duke.setPosition(v2.x, v2.y, Align.center);
                            // A grounded duck plays one of lift_up1 to lift_up3; a seated one
                            // plays lift_down.
                            if (duke.getType() == Stage020SGDuke.TYPE_DOWN) {
                                duke.playAnim("lift_up" + MathUtils.random(1, 3), true, 0, null);
                            } else {
                                duke.playAnim("lift_down", true, 0, null);
                            }
                            return true;
                        }

                        @Override
                        public void touchDragged(InputEvent event, float x, float y, int pointer) {
                            Vector2 v1 = new Vector2(x, y);
                            Vector2 v2 = duke.localToStageCoordinates(v1);
                            float yy = v2.y;
                            // Clamps the drag so the duck never goes below the ground line.
                            if (yy < getHeight() - 726) {
                                yy = getHeight() - 726;
                            }
                            duke.setPosition(v2.x, yy, Align.center);
                        }

                        @Override
                        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                            // Rebuilt on each release so windows freed or filled since the last
                            // drop are current.
                            getWindowVector();
                            final Vector2 v1 = new Vector2(x, y);
                            final Vector2 v2 = duke.localToStageCoordinates(v1);

                            // Windows are tested in index order and the first whose hit box
                            // contains the release point wins.
                            for (int i = 0; i < 10; i++) {
                                if (windowVectorMap.containsKey(i)) {
                                    Vector2 vector2 = windowVectorMap.get(i);
                                    if (v2.x > vector2.x - OFFSET_X && v2.x < vector2.x + OFFSET_X && v2.y > vector2.y && v2.y < vector2.y + OFFSET_Y) {
                                        ((Stage020) getStage()).sound.play("success", false);
                                        // Seated ducks are drawn at 0.75 scale; touchDown restores
                                        // 1.
                                        duke.setScale(0.75f);
                                        duke.playAnim("idle_up" + MathUtils.random(1, 3), true);
                                        duke.setType(Stage020SGDuke.TYPE_UP);
                                        duke.setWindowIndex(i);
                                        windowVectorMap.remove(i);
                                        // The occupied window's chuangbu slot is hidden by setting
                                        // its color to CLEAR.
                                        getSpine().getSkeleton().findSlot("chuangbu" + (i + 2)).getColor().set(Color.CLEAR);
                                        dragSuccess = true;
                                        break;
                                    }
                                }
                            }

                            if (!dragSuccess) {
                                ((Stage020) getStage()).sound.play("fail", false);
                                duke.setType(Stage020SGDuke.TYPE_DOWN);
                                duke.playAnim("lift_down", true);
                                // Fall time is the vertical distance times 2 / 800: a release 400
                                // px above the ground line falls in 1 s.
                                duke.addAction(Actions.sequence(Actions.moveTo(v2.x, getHeight() - 726, Math.abs(getHeight() - 726 - v2.y) * 2 / 800), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Faces the duck toward its home point, then
                                                // restores the flip once it arrives.
                                                float up = v2.x - duke.getVector2().x;
                                                if (up < 0) {
                                                    duke.getSpine().getSkeleton().setFlipX(false);
                                                } else {
                                                    duke.getSpine().getSkeleton().setFlipX(true);
                                                }
                                                duke.playAnim("run", true);
                                                // Run time is the horizontal distance times 3 /
                                                // 1280: 640 px takes 1.5 s.
                                                duke.addAction(Actions.sequence(Actions.moveTo(duke.getVector2().x, duke.getVector2().y, Math.abs(v2.x - duke.getVector2().x) * 3 / 1280), Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        duke.playAnim(idles[MathUtils.random(0, 1)], true);
                                                        duke.getSpine().getSkeleton().setFlipX(true);
                                                    }
                                                })));
                                            }
                                        });

                                    }
                                })));
                            }
                            // Checked on every release, seated or not: equal count shows ok, too
                            // many shows wrong and makes the boat play idle2 once before looping
                            // idle, too few shows idle.
                            if (getDuckNum() == ((Stage020) getStage()).currentNum) {
                                ((Stage020) getStage()).signpost.playAnim("ok", true);
                            } else if (getDuckNum() > ((Stage020) getStage()).currentNum) {
                                ((Stage020) getStage()).signpost.playAnim("wrong", true);
                                playAnim("idle2", false, new Runnable() {
                                    @Override
                                    public void run() {
                                        playAnim("idle", true);
                                    }
                                });
                            } else {
                                ((Stage020) getStage()).signpost.playAnim("idle", true);
                            }
                        }
                    });
                }
            })));
        }
    }

    /**
     * 设置鸭子可否点击
     */
    public void setTouchable(boolean flag) {
        // Applies to all five ducks; this overload takes a boolean, unlike the actor method taking
        // Touchable.
        for (int i = 0; i < dukes.length; i++) {
            if (flag) {
                dukes[i].setTouchable(Touchable.enabled);
            } else {
                dukes[i].setTouchable(Touchable.disabled);
            }
        }
    }

    /**
     * 点提示位置
     */
    public Vector2 getPromptPoint(String type) {
        Vector2 vector2 = null;
        // Uses the map entry for window 0, offset 20 left and 40 up.
        if (type.equals("window")) {
            getWindowVector();
            vector2 = new Vector2(windowVectorMap.get(0).x - 20, windowVectorMap.get(0).y + 40);
        } else if (type.equals("duck")) {
            // The first duck's home point, offset 50 right and 50 up.
            vector2 = new Vector2(dukes[0].getVector2().x + 50, dukes[0].getVector2().y + 50);
        } else if (type.equals("duckn")) {
            // The home point of the first unseated duck in array order.
            for (int i = 0; i < dukes.length; i++) {
                if (dukes[i].getWindowIndex() == -1) {
                    vector2 = new Vector2(dukes[i].getVector2().x + 50, dukes[i].getVector2().y + 50);
                    break;
                }
            }
        }
        // Null for an unknown type, or for duckn when every duck is seated.
        return vector2;
    }

    public Stage020SGDuke[] getDukes() {
        return dukes;
    }

    /**
     * Counts ducks with a window index other than -1, so the result ranges from 0 to 5.
     */
    public int getDuckNum() {
        int num = 0;
        for (int i = 0; i < dukes.length; i++) {
            if (dukes[i].getWindowIndex() != -1) {
                num++;
            }
        }
        return num;
    }

    public void refreshWindow() {
        // Shows slots chuangbu2 to chuangbu11 again; the ducks' window indices are left unchanged.
        for (int i = 0; i < 10; i++) {
            getSpine().getSkeleton().findSlot("chuangbu" + (i + 2)).getColor().set(Color.WHITE);
        }
    }
}
