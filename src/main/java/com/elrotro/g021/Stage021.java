/*
 * Plays a sequence that walks through the numbers 1 to 5, pairing each with one of five animated
 * objects and their voice clips. When the intro voice clip ends, showNum handles one number
 * through a chain of nested completion callbacks. A 2-second timer on bg at the end of that chain
 * advances to the next number. After the fifth number, showAll lays the five objects out in a row,
 * and four seconds later turn2Num swaps each object for its written number in turn before running
 * the stage's finish callback. The parallel arrays share one index, the number minus one, and
 * callbacks read the counters when they fire, so each counter changes only once its chain is done.
 */
package com.elrotro.g021;

import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseMusic;
import cn.ayogame.utils.BaseSound;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.elrotro.UI.GameBar;
import com.elrotro.l00ma001.MainGame;
import com.elrotro.widget.SpineGroup;

public class Stage021 extends BaseStage {

    /**
     * Shared by every SpineGroup built in this stage, including the per-number intro animation in
     * showNum. showAll and turn2Num later apply setScale(0.7f) on top of it.
     */
    private float scale = 0.6f;
    /**
     * Writing animation for each number: index i holds the number i + 1, the same index used by
     * numThings, numThingNames and the sound arrays.
     */
    private SpineGroup[] numWrites = new SpineGroup[]{new SpineGroup("ch1/g021/anim/write_num/l00ma001_shu1.atlas", scale),
            new SpineGroup("ch1/g021/anim/write_num/l00ma001_shu2.atlas", scale),
            new SpineGroup("ch1/g021/anim/write_num/l00ma001_shu3.atlas", scale),
            new SpineGroup("ch1/g021/anim/write_num/l00ma001_shu4.atlas", scale),
            new SpineGroup("ch1/g021/anim/write_num/l00ma001_shu5.atlas", scale)};
    /**
     * Object shown with each number, in the same order as numThingNames, so index 1 is the goose
     * shown with the number 2.
     */
    private SpineGroup[] numThings = new SpineGroup[]{new SpineGroup("ch1/g021/anim/pencil/l00ma001_pencil.atlas", scale),
            new SpineGroup("ch1/g021/anim/goose/l00ma001_goose.atlas", scale),
            new SpineGroup("ch1/g021/anim/butterfly/l00ma001_butterfly.atlas", scale),
            new SpineGroup("ch1/g021/anim/boat/l00ma001_boat.atlas", scale),
            new SpineGroup("ch1/g021/anim/hook/l00ma001_hook.atlas", scale)};
    /**
     * Horizontal centres of the five slots in the final row, as fractions of stage width. They are
     * 0.2 apart, so slot i sits at width * (0.1 + 0.2 * i), for example 0.5 * width for the third
     * slot.
     */
    private float[] numPoints = {0.1f, 0.3f, 0.5f, 0.7f, 0.9f};

    /**
     * Registered under the keys "1" to "5" by initSound, and played with currentNum + "" or
     * currentAllNum + "".
     */
    private String[] numSoundPaths = {"ch1/g021/sound/svo_num1.mp3",
            "ch1/g021/sound/svo_num2.mp3",
            "ch1/g021/sound/svo_num3.mp3",
            "ch1/g021/sound/svo_num4.mp3",
            "ch1/g021/sound/svo_num5.mp3"};

    private BaseImage bg;
    private BaseSound sounds;
    /**
     * Registered as name + "1". initSound indexes numThingNames with this array's index, so both
     * arrays must have the same length and order.
     */
    private String[] numThingSoundPaths1 = {"ch1/g021/sound/svo_pencil.mp3",
            "ch1/g021/sound/svo_goose.mp3",
            "ch1/g021/sound/svo_butterfly.mp3",
            "ch1/g021/sound/svo_boat.mp3",
            "ch1/g021/sound/svo_hook.mp3"};
    /**
     * Registered as name + "2". The key suffix differs from the file suffix: key "pencil2" plays
     * svo_pencil1.mp3, while key "goose2" plays svo_goose2.mp3.
     */
    private String[] numThingSoundPaths2 = {"ch1/g021/sound/svo_pencil1.mp3",
            "ch1/g021/sound/svo_goose2.mp3",
            "ch1/g021/sound/svo_butterfly3.mp3",
            "ch1/g021/sound/svo_boat4.mp3",
            "ch1/g021/sound/svo_hook5.mp3"};
    private String[] numThingNames = {"pencil", "goose", "butterfly", "boat", "hook"};
    private GameBar bar;
    /**
     * Shared vertical centre for the per-number sequence, set once in initStage from the stage
     * height.
     */
    private float spineY;
    /**
     * Number handled by showNum, from 1 to 5, with 6 ending that phase. Only the bg timer at the
     * end of each chain increments it, so every nested callback in one chain sees the same value.
     */
    private int currentNum = 1;
    /**
     * Number handled by turn2Num, from 1 to 5. It is incremented only after the written number's
     * animation finishes.
     */
    private int currentAllNum = 1;

    public Stage021(String name) {
        super(name);
    }

    /**
     * Images, sounds and the bar are set up here. The SpineGroup arrays are already created at
     * field initialisation.
     */
    public void asyncLoad() {
        initStage();
    }

    private void initStage() {
        initSound();
        bg = new BaseImage("ch1/g021/image/l00ma001_bg.png");
        // showNum and turn2Num each call bar.addTimes(true) once per number, ten calls in all.
        bar = new GameBar(this, 0, 10);
        addActors(bg, bar);
        // Read only after the actors are added. Every position in showNum is derived from this
        // value.
        spineY = getHeight() / 4.0f;
    }

    /**
     * The three loops build the keys used elsewhere, "1".."5", name + "1" and name + "2", each at
     * volume 1.
     */
    private void initSound() {
        sounds = new BaseSound(this, 1f);
        for (int i = 0; i < numSoundPaths.length; i++) {
            sounds.add((i + 1) + "", numSoundPaths[i], 1f);
        }
        for (int i = 0; i < numThingSoundPaths1.length; i++) {
            sounds.add(numThingNames[i] + "1", numThingSoundPaths1[i], 1f);
        }
        for (int i = 0; i < numThingSoundPaths2.length; i++) {
            sounds.add(numThingNames[i] + "2", numThingSoundPaths2[i], 1f);
        }
    }

    private BaseMusic music;

    @Override
    public void show() {
        super.show();
        // Paired with MainGame.EVENT.wake(false) in turn2Num once all numbers are done.
        MainGame.EVENT.wake(true);
        playBgm("ch1/g021/sound/bgm_ch1.mp3", -1f);

        // showNum runs only from this clip's finish callback, so no number appears until the intro
        // clip ends.
        music = new BaseMusic(this, "ch1/g021/sound/lvo_ch1_1.mp3", 1f);
        music.setFinish(new Runnable() {
            @Override
            public void run() {
                showNum();
            }
        });
        music.play(false);
    }

    /**
     * Each call only queues actions and callbacks, then returns at once. The next number starts
     * only when the bg timer at the end of the chain increments currentNum and calls this again.
     */
    private void showNum() {
        if (currentNum > 5) {
            // Posting defers showAll to the next frame. This call comes from inside bg's own delay
            // action, and showAll clears bg's actions, so the clear happens outside that action
            // rather than during it.
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    showAll();
                }
            });
        } else {
            // A new intro actor is created and added for every number. It starts at a fixed x of
            // 1500 and loops the animation named after the number.
            final SpineGroup num = new SpineGroup("ch1/g021/anim/num_in/l00ma001_num_in.atlas", scale);
            num.setPosition(1500, spineY, Align.center);
            num.playAnim(currentNum + "", true);
            addActor(num);
            // The run step only starts the number's animation and does not wait for it. One second
            // after the run, the intro actor fades out over one second while the object chain
            // keeps going.
            num.addAction(Actions.sequence(
                    Actions.moveToAligned(getWidth() / 2, spineY, Align.center, 3),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The number's clip plays three times per chain: here, when writing
                            // starts, and again when the number is written a second time.
                            sounds.play(currentNum + "", false);
                            // Plays the "a" animation once, for example "3a" for the number 3.
                            // Only its completion callback brings in the object.
                            num.playAnim(currentNum + "a", false, 0f, new Runnable() {
                                @Override
                                public void run() {
                                    // Taken from numThings rather than created here, so showAll
                                    // later reuses this same actor.
                                    final SpineGroup numThing = numThings[currentNum - 1];
                                    numThing.setPosition(getWidth() / 2, spineY, Align.center);
                                    // alpha(0) first hides the actor, so the fade-in always starts
                                    // from transparent.
                                    numThing.addAction(Actions.sequence(
                                            // 隐藏进来
                                            Actions.alpha(0),
                                            // 渐显
                                            Actions.alpha(1, 1f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    sounds.play(numThingNames[currentNum - 1] + "1", false);
                                                    // Each step below starts only from the previous
                                                    // animation's completion callback, so the real
                                                    // timing depends on the lengths of the Spine
                                                    // animations.
                                                    numThing.playAnim("idle", false, new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // 书写数字
                                                            final SpineGroup numWrite = numWrites[currentNum - 1];
                                                            numWrite.setPosition(getWidth() / 2, spineY, Align.center);
                                                            // Added here, the first time this index is used.
                                                            // turn2Num later reuses the same actor without
                                                            // adding it again.
                                                            addActor(numWrite);
                                                            sounds.play(currentNum + "", false);
                                                            numWrite.playAnim("idle", false, new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // 渐隐数字
                                                                    numWrite.addAction(Actions.sequence(Actions.alpha(1), Actions.alpha(0, 0.5f),
                                                                            Actions.run(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    sounds.play(numThingNames[currentNum - 1] + "1", false);
                                                                                    // 物体动画
                                                                                    numThing.playAnim("idle", false, new Runnable() {
                                                                                        @Override
                                                                                        public void run() {
                                                                                            // 物体渐隐
                                                                                            numThing.addAction(Actions.alpha(0, 1f));
                                                                                            // 渐显数字
                                                                                            numWrite.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1, 1f),
                                                                                                    Actions.run(new Runnable() {
                                                                                                        @Override
                                                                                                        public void run() {
                                                                                                            sounds.play(currentNum + "", false);
                                                                                                            numWrite.playAnim("idle", false, new Runnable() {
                                                                                                                @Override
                                                                                                                public void run() {
                                                                                                                    // The object returns to full alpha in 0.1 seconds
                                                                                                                    // before the two actors move apart.
                                                                                                                    numThing.addAction(Actions.sequence(Actions.alpha(1, 0.1f),Actions.run(new Runnable() {
                                                                                                                        @Override
                                                                                                                        public void run() {
                                                                                                                            // The number moves to two thirds of the width and
                                                                                                                            // the object to one third, each over one second.
                                                                                                                            // Both then wait a second and fade out over half a
                                                                                                                            // second, ending 2.5 seconds from here.
                                                                                                                            numWrite.addAction(Actions.sequence(Actions.moveToAligned(getWidth() * 2 / 3, spineY, Align.center, 1f),
                                                                                                                                    Actions.delay(1f),
                                                                                                                                    Actions.alpha(0, 0.5f)));
                                                                                                                            numThing.addAction(Actions.sequence(Actions.moveToAligned(getWidth() / 3, spineY, Align.center, 1f),
                                                                                                                                    Actions.delay(1f),
                                                                                                                                    Actions.alpha(0, 0.5f)));
                                                                                                                            sounds.play(numThingNames[currentNum - 1] + "2", false);
                                                                                                                            bar.addTimes(true);
                                                                                                                            // bg serves as the timer host. After 2 seconds the
                                                                                                                            // next number starts, so its intro begins about half
                                                                                                                            // a second before this pair finishes fading. For the
                                                                                                                            // last number the call reaches showAll, which clears
                                                                                                                            // the objects' actions and stops that fade early.
                                                                                                                            bg.addAction(Actions.delay(2, Actions.run(new Runnable() {
                                                                                                                                @Override
                                                                                                                                public void run() {
                                                                                                                                    currentNum++;
                                                                                                                                    showNum();
                                                                                                                                }
                                                                                                                            })));
                                                                                                                        }
                                                                                                                    })));
                                                                                                                }
                                                                                                            });
                                                                                                        }
                                                                                                    })));
                                                                                        }
                                                                                    });
                                                                                }
                                                                            })));
                                                                }
                                                            });
                                                        }
                                                    });
                                                }
                                            })));
                                    // Actions queued before the actor joins the stage still run
                                    // once it is added.
                                    addActor(numThing);
                                }
                            });
                        }
                    })
                    , Actions.delay(1)
                    , Actions.alpha(0, 1)));
        }
    }

    /**
     * Puts the five objects in a row at a third of the stage height, each scaled and fading back
     * to full alpha over half a second, and starts turn2Num four seconds later.
     */
    private void showAll() {
        for (int i = 0; i < numThings.length; i++) {
            // Stops any leftover fade or move from showNum, so the alpha(1) below does not compete
            // with the last object's fade to 0.
            numThings[i].clearActions();
            // With the origin at the centre, setScale(0.7f) shrinks each object around its centre
            // rather than its corner.
            numThings[i].setOrigin(Align.center);
            numThings[i].setPosition(getWidth() * numPoints[i], getHeight() / 3, Align.center);
            numThings[i].setScale(0.7f);
            numThings[i].addAction(Actions.alpha(1, 0.5f));
            numThings[i].playAnim("idle", false);
        }
        // Drops whatever was still queued on bg before queuing the 4-second delay.
        bg.clearActions();
        bg.addAction(Actions.sequence(Actions.delay(4, Actions.run(new Runnable() {
            @Override
            public void run() {
                // Deferred to the next frame, like showAll, rather than run inside bg's action.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        turn2Num();
                    }
                });
            }
        }))));
    }

    /**
     * Each call handles one slot. After a one-second pause the object fades out over one second
     * while its "2" clip plays, then the written number fades in at the same slot and animates.
     * That animation's completion callback moves on to the next slot.
     */
    private void turn2Num() {
        if (currentAllNum > 5) {
            // Reached when currentAllNum is 6, after the fifth written number's animation ends.
            // The finish callback runs before the wake flag is cleared.
            getOnFinish().run();
            MainGame.EVENT.wake(false);
        } else {
            // 物体渐隐后显示对应数字
            numThings[currentAllNum - 1].addAction(Actions.sequence(Actions.delay(1f), Actions.parallel(Actions.alpha(0, 1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    sounds.play(numThingNames[currentAllNum - 1] + "2", false);
                }
            })), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Stops any action still left from showNum before the actor is rescaled and
                    // moved.
                    numWrites[currentAllNum - 1].clearActions();
                    numWrites[currentAllNum - 1].setScale(0.7f);
                    // The x comes from numPoints, the same slot the object used, at a third of the
                    // stage height.
                    numWrites[currentAllNum - 1].setPosition(getWidth() * numPoints[currentAllNum - 1], getHeight() / 3);
                    // showNum's last fade left this actor at alpha 0, so here it fades in over one
                    // second.
                    numWrites[currentAllNum - 1].addAction(Actions.sequence(Actions.alpha(1, 1), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            sounds.play(currentAllNum + "", false);
                            numWrites[currentAllNum - 1].playAnim("idle", false, 0f, new Runnable() {
                                @Override
                                public void run() {
                                    // One step of the bar per written number, five in this phase.
                                    bar.addTimes(true);
                                    currentAllNum++;
                                    // The next call only queues actions and returns, so control
                                    // comes back here through callbacks rather than a growing call
                                    // stack.
                                    turn2Num();
                                }
                            });
                        }
                    })));
                }
            })));


        }
    }
}
