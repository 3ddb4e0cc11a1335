/*
 * Runs a five-round game in which a vehicle hero enters, idles and is either answered or times
 * out, after which nextLevel plays its exit, scrolls the background strip to the next scene and
 * brings in the next hero. initStage builds the sounds, the three background images, all heroes,
 * the bubble effect and the GameBar, then starts the first entrance, and show adds the looping
 * music. The shared index level selects the entry in bgs, heroList, heroName and sounds, while
 * transitions has one entry fewer. The 15-second timeout counts a miss only while flag is true,
 * and successNum and wrongNum feed getScore.
 */
package com.elrotro.g029;

import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseSound;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.elrotro.UI.GameBar;

import java.util.ArrayList;
import java.util.List;

public class Stage029 extends BaseStage {

    private final static String in = "in";
    private final static String out = "out";
    private final static String idle = "idle";
    /**
     * Seconds bg1 takes to slide down out of view; transitionTime is derived from it.
     */
    private final static float bgTime = 2;  //背景切换时间
    /**
     * Seconds a hero idles before an unanswered round is counted wrong and the game advances.
     */
    private final static float overTime = 15f; //游戏倒计时
    public int successNum; //答对次数
    public int wrongNum;   //答错次数
    /**
     * Timeout callbacks act only while this is true; nextLevel sets it back to true for each new
     * round.
     */
    public boolean flag = true;
    public GameBar bar;

    private BaseSound sound; //声音

    //背景
    private BaseImage bg1;
    private BaseImage bgTransition;
    private BaseImage bg2;

    /**
     * Set once in initStage, so that bgTransition and bg2 cover their longer path at the same
     * speed as bg1.
     */
    private float transitionTime = 0; //背景滚动时间

    private Stage029Effect effect;

    private Stage029SpineGroup currentSpine; //当前英雄

    /**
     * Runs 0 to 4 during play; nextLevel raising it to bgs.length ends the game.
     */
    private int level = 0; //英雄切换level

    private String[] bgs = { //背景图资源
            "ch2/g029/image/l00ma001_bg_01.png",
            "ch2/g029/image/l00ma001_bg_02.png",
            "ch2/g029/image/l00ma001_bg_03.png",
            "ch2/g029/image/l00ma001_bg_04.png",
            "ch2/g029/image/l00ma001_bg_05.png"
    };

    /**
     * Each seam sits between two consecutive scenes, so there are bgs.length - 1 of them.
     */
    private String[] transitions = {//背景切换图资源
            "ch2/g029/image/l00ma001_transition_01.png",
            "ch2/g029/image/l00ma001_transition_02.png",
            "ch2/g029/image/l00ma001_transition_03.png",
            "ch2/g029/image/l00ma001_transition_04.png"
    };

    private List<Stage029SpineGroup> heroList = new ArrayList<Stage029SpineGroup>(); //英雄列表

    private String[] heroPaths = { //英雄spine路径
            "ch2/g029/anim/bigboat/l00ma001_pigboat.atlas",
            "ch2/g029/anim/bus/l00ma001_bus.atlas",
            "ch2/g029/anim/train/l00ma001_train.atlas",
            "ch2/g029/anim/airplane/l00ma001_aircraft.atlas",
            "ch2/g029/anim/airship/l00ma001_airship.atlas"
    };

    private String[] sounds = {
            "ch2/g029/sound/l00ma001_svo_num1.mp3", //数字1音效
            "ch2/g029/sound/l00ma001_svo_num2.mp3",
            "ch2/g029/sound/l00ma001_svo_num3.mp3",
            "ch2/g029/sound/l00ma001_svo_num4.mp3",
            "ch2/g029/sound/l00ma001_svo_num5.mp3"
    };

    /**
     * Must keep the order of heroPaths, because heroName[level] builds the "_in"/"_out" sound key
     * for heroList[level].
     */
    private String[] heroName = { //英雄名
            "submarine",
            "bus",
            "train",
            "jet",
            "ufo"
    };

    public Stage029(String name) {
        super(name);
    }

    public void asyncLoad() {
        initStage();
    }

    @Override
    public void show() {
        super.show();
        playBgm("ch2/g029/sound/l00ma001_lvo_bgm.mp3", -1f);
        currentSpine.getNumBone();
    }

    /**
     * Twenty points per correct answer minus three per wrong one, never below zero: 5 right and 0
     * wrong gives 100, while 1 right and 10 wrong gives -10, which is returned as 0.
     */
    public int getScore() {
        return (successNum * 20 - wrongNum * 3) >= 0 ? (successNum * 20 - wrongNum * 3) : 0;
    }

    private void initStage() {
        sound = new BaseSound(this, 1f);
        sound.add("begin", "ch2/g029/sound/l00ma001_svo_begin.mp3", 1f);

        // Registers the number voices under the keys "0" to "4".
        for (int i = 0; i < sounds.length; i++) {
            sound.add(i + "", sounds[i], 1f);
        }

        sound.add("success", "ch2/g029/sound/l00ma001_sfx_right.mp3", 1f); //正确声音
        sound.add("fail", "ch2/g029/sound/l00ma001_sfx_wrong.mp3", 1f);    //错误声音

        sound.add("submarine_in", "ch2/g029/sound/l00ma001_sfx_submarine_out.mp3", 1f); //潜艇进入
        sound.add("submarine_out", "ch2/g029/sound/l00ma001_sfx_submarine_out.mp3", 1f); //潜艇退出

        sound.add("bus_in", "ch2/g029/sound/l00ma001_sfx_bus_in.mp3", 1f); //公共汽车进入

        sound.add("bus_out", "ch2/g029/sound/l00ma001_sfx_bus_out.mp3", 1f); //公共汽车退出

        sound.add("jet_in", "ch2/g029/sound/l00ma001_sfx_jet_in.mp3", 1f); //飞机进入

        sound.add("jet_out", "ch2/g029/sound/l00ma001_sfx_jet_out.mp3", 1f); //飞机退出

        sound.add("train_in", "ch2/g029/sound/l00ma001_sfx_train_in.mp3", 1f); //火车进入

        sound.add("train_out", "ch2/g029/sound/l00ma001_sfx_train_out.mp3", 1f); //火车退出

        sound.add("ufo_in", "ch2/g029/sound/l00ma001_sfx_ufo_in.mp3", 1f); //ufo进入

        sound.add("ufo_out", "ch2/g029/sound/l00ma001_sfx_ufo_out.mp3", 1f); //ufo退出

        // bg1 shows the current scene, and bgTransition and bg2 are stacked just above the screen,
        // so one downward scroll shows the seam and then the next scene.
        bg1 = new BaseImage(bgs[level]);
        bgTransition = new BaseImage(transitions[level]);
        bg2 = new BaseImage(bgs[level + 1]);

        bgTransition.setPosition(0, getHeight());
        bg2.setPosition(0, getHeight() + bgTransition.getHeight());

        // Example: with a stage height of 720 and a seam height of 360, (720 + 360) / 720 * 2
        // gives 3 seconds, the same 360 pixels per second as bg1.
        transitionTime = (getHeight() + bgTransition.getHeight()) / getHeight() * bgTime;

        initHeros(); //初始化并添加英雄spine

        currentSpine = heroList.get(level);
        // Only the first hero stands at y 165; later heroes are placed at 200.
        currentSpine.setPosition(getWidth() / 2, 165);

        effect = new Stage029Effect("claz/g029/effect/l00ma001_bubble.p");

        addActor(bg1);
        addActor(bgTransition);
        addActor(bg2);
        addActor(currentSpine);
        addActor(effect);

        currentSpine.getSpine().setTimeScale(2.5f);
        effect.play();

        playCurrentSound(true);

        // When the entrance ends, the idle loop starts and the countdown is attached to bg1, so
        // that nextLevel's bg1.clearActions() cancels it if the round ends sooner.
        currentSpine.playAnim(in, false, 0, new Runnable() {
            @Override
            public void run() {
                currentSpine.playAnim(idle, true);
                bg1.addAction(Actions.delay(overTime, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // A still-set flag after overTime means no answer came, so a miss is
                        // recorded on the bar and in wrongNum and the round advances.
                        if(flag){
                            bar.addTimes(false);
                            wrongNum++;
                            setWrong("ma_num00" + currentSpine.getRightNum());
                            nextLevel();
                        }
                    }
                })));
            }
        });
        // Added last so it draws above the hero; later heroes are inserted before it with
        // addActorBefore.
        bar = new GameBar(this,0,5);
        addActor(bar);
    }

    private void initHeros() {
        for (String path : heroPaths) {
            Stage029SpineGroup spineGroup = new Stage029SpineGroup(path);
            heroList.add(spineGroup);
        }
    }

    /**
     * Does nothing until initStage has created the sound set.
     */
    public void playSound(String name) {
        if (sound != null) {
            sound.play(name, false);
        }
    }


    /**
     * Cancels the pending countdown on bg1, rearms flag and advances level. On the last level it
     * plays the exit and then the finish callback. Otherwise it plays the exit, runs the three
     * scroll sequences and, when bg2's sequence ends, brings in the next hero.
     */
    public void nextLevel() {
        bg1.clearActions();
        flag = true;
        level++;

        // Reached after the fifth hero; any later call increments level past bgs.length and falls
        // through both branches.
        if (level == bgs.length) {
            playCurrentSound(false);

            currentSpine.playAnim(out, false, 0, new Runnable() {
                @Override
                public void run() {
                    getOnFinish().run();
                }
            });
        } else if (level <= bgs.length) {

            // Blocks answers while the hero is leaving; the flag is enabled again after the next
            // entrance.
            currentSpine.setNumTouchable(Touchable.disabled);

            playCurrentSound(false);

            currentSpine.playAnim(out, false, 0, new Runnable() {
                @Override
                public void run() {
                    currentSpine.remove();
                    // The bubble effect belongs only to the first hero, so it is removed and
                    // disposed when that hero has left.
                    if (level == 1) {
                        effect.remove();
                        effect.dispose();
                    }

                    // bg1 slides one own height down, then takes the new scene image and snaps
                    // back to the origin while the seam and bg2 still cover the screen.
                    bg1.addAction(
                            Actions.sequence(
                                    Actions.moveToAligned(0, 0, Align.topLeft, bgTime),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            bg1.setDrawable(bgs[level]);
                                        }
                                    }),
                                    Actions.moveTo(0, 0)
                            )
                    );

                    // The seam travels to just below the screen, loads the next seam image and
                    // then returns to the top edge.
                    bgTransition.addAction(
                            Actions.sequence(
                                    Actions.moveToAligned(0, 0, Align.topLeft, transitionTime),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The last scene has no following seam, because
                                            // transitions only has indices up to bgs.length - 2.
                                            if (level < bgs.length - 1)
                                                bgTransition.setDrawable(transitions[level]);
                                        }
                                    }),
                                    Actions.moveTo(0, getHeight())
                            )
                    );

                    // bg2 ends exactly over the screen and then jumps back above the seam,
                    // revealing bg1, which already shows the same scene; only after that does it
                    // preload the following scene.
                    bg2.addAction(
                            Actions.sequence(
                                    Actions.moveTo(0, 0, transitionTime),
                                    Actions.moveTo(0, getHeight() + bgTransition.getHeight()),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (level < bgs.length - 1)
                                                bg2.setDrawable(bgs[level + 1]);

                                            // The next hero appears only after the whole scroll
                                            // has finished.
                                            currentSpine = heroList.get(level);
                                            currentSpine.setPosition(getWidth() / 2, 200);

                                            // Keeps the hero beneath the GameBar.
                                            getRoot().addActorBefore(bar, currentSpine);

                                            // Only the hero at index 2 plays at 2.5 times speed;
                                            // the others run at normal speed.
                                            if (level != 2) {
                                                currentSpine.getSpine().setTimeScale(1f);
                                            } else {
                                                currentSpine.getSpine().setTimeScale(2.5f);
                                            }

                                            currentSpine.getNumBone();

                                            playCurrentSound(true);

                                            currentSpine.playAnim(in, false, 0, new Runnable() {
                                                @Override
                                                public void run() {
                                                    currentSpine.setNumTouchable(Touchable.enabled);

                                                    currentSpine.playAnim(idle, true);

                                                    // Same countdown as the first round, restarted for
                                                    // the new hero.
                                                    bg1.addAction(Actions.delay(overTime, Actions.run(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if(flag){
                                                                wrongNum++;
                                                                setWrong("ma_num00" + currentSpine.getRightNum());
                                                                bar.addTimes(false);
                                                                nextLevel();
                                                            }
                                                        }
                                                    })));
                                                }
                                            });
                                        }
                                    })
                            )
                    );
                }
            });
        }
    }

    /**
     * The exit sound plays after nextLevel has already raised level, so level - 1 names the
     * departing hero; for example, leaving round 0 gives level 1 and the key "submarine_out".
     */
    void playCurrentSound(boolean in) {
        String soundName;

        if (in) {
            soundName = "_in";
        } else {
            soundName = "_out";
        }

        sound.play(heroName[in ? level : level - 1] + soundName, false);
    }

    /**
     * World coordinates of the current hero's "bubble" bone, read on every frame by
     * Stage029Effect; a new Vector2 is allocated on each call.
     */
    public Vector2 getPosition(){
        return new Vector2(currentSpine.getSpine().getSkeleton().findBone("bubble").getWorldX(),
                currentSpine.getSpine().getSkeleton().findBone("bubble").getWorldY());
    }

}
