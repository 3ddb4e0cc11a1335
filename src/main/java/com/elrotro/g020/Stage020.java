/*
 * Runs a two-phase counting mini-game. In the first phase a stage-wide click listener hit-tests
 * each duke's balloon, and each hit duke walks 1280 px left. After five dukes arrive, the signpost
 * appears, the ship sails in, addNum picks a target number and nextLevel starts a round. In each
 * round the signpost click counts the dukes whose window index is not -1 and compares that count
 * with currentNum. A match makes showNum count the placed dukes one by one, then the ship sails
 * out, and after five correct rounds getOnFinish runs.
 */
package com.elrotro.g020;

import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseMusic;
import cn.ayogame.utils.BaseSound;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elrotro.UI.GameBar;
import com.elrotro.utils.RandomUtil;
import com.elrotro.widget.Prompt;
import com.elrotro.widget.SpineGroup;

import java.util.ArrayList;
import java.util.Random;

public class Stage020 extends BaseStage {

	private Stage020SGShip ship;
	private SpineGroup water2;
	private GameBar bar;
	public SpineGroup signpost;
	public BaseSound sound;
	private RandomUtil<Integer> util;
	private BaseImage bg;
	/**
	 * Ship skin index 0..2, chosen in initShip; it picks the row of numPaths so the number image
	 * matches the ship colour.
	 */
	private int col;
	/**
	 * Dukes that have finished walking off in phase one; it is incremented in the walk's
	 * completion callback, not on click.
	 */
	private int successNum1=0;
	/**
	 * Correct signpost answers; the fifth one ends the stage.
	 */
	private int successNum2=0;
	/**
	 * Target count for the current round, 1..5; addNum uses it as a 1-based column into numPaths.
	 */
	public int currentNum = 4;
	private BaseMusic music;
	private BaseImage num ;
	public Prompt prompt1;
	/**
	 * Indexed as numPaths[col][currentNum-1]: three rows, one per ship skin, each with five number
	 * images.
	 */
	private String[][] numPaths = {{"ch5/g020/image/l00ma001_num1.png",
		"ch5/g020/image/l00ma001_num2.png",
		"ch5/g020/image/l00ma001_num3.png",
		"ch5/g020/image/l00ma001_num4.png",
		"ch5/g020/image/l00ma001_num5.png"},
		{"ch5/g020/image/l00ma001_num11.png",
			"ch5/g020/image/l00ma001_num22.png",
			"ch5/g020/image/l00ma001_num33.png",
			"ch5/g020/image/l00ma001_num44.png",
			"ch5/g020/image/l00ma001_num55.png"},
			{"ch5/g020/image/l00ma001_num111.png",
				"ch5/g020/image/l00ma001_num222.png",
				"ch5/g020/image/l00ma001_num333.png",
				"ch5/g020/image/l00ma001_num444.png",
				"ch5/g020/image/l00ma001_num555.png"}};

	public Stage020(String name) {
		super(name);
		
	}

	@Override
	public void asyncLoad() {
		initStage();
	}

	/**
	 * The ship is detached and re-inserted on each call so the new skin is applied while it is off
	 * the stage. It goes back in front of the bar in child order, and the signpost is re-added
	 * last so it stays on top.
	 */
	public void initShip(){
		ship.remove();
		ship.refreshWindow();
		// nextInt(3) yields 0..2, and col stores the zero-based counterpart of skin names
		// "01".."03", so skin "02" gives col 1.
		switch (new Random().nextInt(3)) {
			case 0:
				col=0;
				ship.getSpine().getSkeleton().setSkin("01");
				break;
			case 1:
				ship.getSpine().getSkeleton().setSkin("02");
				col=1;
				break;
			case 2:
				ship.getSpine().getSkeleton().setSkin("03");
				col=2;
				break;
		}
		
		getRoot().addActorBefore(bar, ship);
		// On the first call from initStage, signpost is still null because it is only created
		// after initShip.
		if (signpost!=null) {
			addActor(signpost);
		}
	}
	
	private void initStage() {
		initSound();
		bar = new GameBar(this,0, 5);
		// The pool is 1..5, matching the five columns of each numPaths row.
		util = new RandomUtil<Integer>(new Integer[]{1,2,3,4,5});

		water2 = new SpineGroup("ch5/g020/anim/l00ma001_sea_02.atlas");
		water2.setPosition(640, 0,Align.center);

		bg=new BaseImage("ch5/g020/image/l00ma001_bg.png");
		num=new BaseImage();
						
		addActor(bg);
		addActor(water2);
		water2.playAnim("idle", true);
		
		addActor(bar);
		ship = new Stage020SGShip("ch5/g020/anim/l00ma001_ship.atlas");
		initShip();

		signpost = new SpineGroup("ch5/g020/anim/l00ma001_signpost.atlas");
		signpost.setSizeToSpine();
		signpost.setPosition(1003,0);


		addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (successNum1<5) {
					final Stage020SGDuke[] dukes=ship.getDukes();
					for (int i = 0; i < dukes.length; i++) {
						final int index=i;
						Vector2 dukeBalloon=dukes[i].getBalloonVector2();
						// This is an open-interval box of CLICK_X by CLICK_Y above-right of the
						// balloon bone. A balloon at (300,400) accepts only 300<x<420 and
						// 400<y<520.
						if (dukes[i].isTouchable()&&x>dukeBalloon.x&&x<(dukeBalloon.x+Stage020SGDuke.CLICK_X)&&
								y>dukeBalloon.y&&y<(dukeBalloon.y+Stage020SGDuke.CLICK_Y)) {
							// Disabling the duke makes the isTouchable test fail on later clicks,
							// so one duke cannot be sent twice.
							dukes[i].setTouchable(Touchable.disabled);
							sound.play(""+(i+1),false);
							dukes[i].playAnim("walk0"+(i+1), true);
							dukes[i].addAction(Actions.sequence(Actions.moveBy(-1280, 0, 3),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											successNum1++;
											dukes[index].playAnim("eat", true, 0f, null);
											// This branch is reached only by the fifth arrival.
											// The ship sails in, and only when its "in" animation
											// completes are the number shown and the round
											// started.
											if (successNum1==5) {
												addActor(signpost);
												signpost.playAnim("idle", true);
												bg.clearListeners();
												// The first voice track is disposed before its
												// replacement is created, so the two clips do not
												// overlap.
												music.dispose();
												music=new BaseMusic(Stage020.this,"ch5/g020/sound/lvo_ch5_2.mp3",1f);
												music.play(false);
												
												ship.addAction(Actions.sequence(Actions.run(new Runnable() {
													@Override
													public void run() {
														ship.playAnim("in", false, 0f, new Runnable() {
															@Override
															public void run() {
																ship.playAnim("idle", true);
																addNum();
																nextLevel();
															}
														});
													}
												}),Actions.delay(0.1f, Actions.run(new Runnable() {
													@Override
													public void run() {
														ship.getSpine().setVisible(true);
													}
												}))));	
											}
										}
									})));
							// Stopping after the first hit means one click dispatches at most one
							// duke, even if balloon boxes overlap.
							break;
						}
					}
				}
			}
		});
	}

	private void initSound(){
		sound = new BaseSound(this,1f);
		sound.add("1", "ch5/g020/sound/svo_num1.mp3", 1f);
		sound.add("2", "ch5/g020/sound/svo_num2.mp3", 1f);
		sound.add("3", "ch5/g020/sound/svo_num3.mp3", 1f);
		sound.add("4", "ch5/g020/sound/svo_num4.mp3", 1f);
		sound.add("5", "ch5/g020/sound/svo_num5.mp3", 1f);
		sound.add("click", "ch5/g020/sound/sfx_click.mp3", 1f);
		sound.add("fail", "ch5/g020/sound/sfx_wrong.mp3", 1f);
		sound.add("success", "ch5/g020/sound/sfx_right.mp3", 1f);
	}

	
	
	/**
	 * Picks the round's target and plays its voice clip. The image pops from scale 0 to 1.2 in 0.6
	 * s, then after 0.5 s shrinks to 0.8 while moving to (610, height-550) over 1 s. The ship
	 * becomes interactive at the start, but the signpost is enabled only at the end, so an answer
	 * cannot be checked before the number has been shown.
	 */
	private void addNum(){
		currentNum=util.getListRandom();
		sound.play(""+currentNum, false);
		num.setDrawable(numPaths[col][currentNum-1]);
		num.setOrigin(Align.center);
		num.setScale(0f);
		num.setPosition(getWidth()/2, getHeight()/2,Align.center);
		num.addAction(Actions.sequence(
				Actions.run(new Runnable() {
					@Override
					public void run() {
						ship.setTouchable(true);
					}
				}),
				Actions.scaleTo(1.2f, 1.2f, 0.6f),
				Actions.delay(0.5f,Actions.parallel(
						Actions.scaleTo(0.8f, 0.8f, 1f),
						Actions.moveToAligned(610, getHeight()-550, Align.center, 1f)
						)),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						signpost.setTouchable(Touchable.enabled);
					}
				})));
		addActor(num);
		
	}
	/**
	 * Wrong signpost answers over the whole stage; getScore deducts 3 points for each.
	 */
	private int wrongNum;
	/**
	 * First window index that the next showNum call scans from.
	 */
	private int index=0;
	private int amount=0;
	private ArrayList<Stage020SGDuke> ducks = new ArrayList<Stage020SGDuke>();
	/**
	 * Each duke's window is cleared to -1 and its scale reset before the dukes run in, and the
	 * drag prompt appears 2 s later. A new signpost listener is added on every call, so the
	 * success path clears the old one before calling this again.
	 */
	private void nextLevel() {
		for (int j = 0; j < ship.getDukes().length; j++) {
			ship.getDukes()[j].setWindowIndex(-1);
			ship.getDukes()[j].setScale(1f);
		}
		ship.addAction(Actions.sequence(Actions.run(new Runnable() {
			@Override
			public void run() {
				Stage020SGDuke[] dukes=ship.getDukes();
				for (Stage020SGDuke stage020sgDuke : dukes) {
					stage020sgDuke.playAnim("run", true);				
				}
				ship.dukeRunIn();
			}
		}),Actions.delay(2f,Actions.run(new Runnable() {
			@Override
			public void run() {
				prompt=new Prompt(true,"g020",Prompt.PromptType.drag,1,ship.getPromptPoint("duck"),
						ship.getPromptPoint("window"),null);
				addActor(prompt);
			}
		}))));

		
		signpost.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A window index other than -1 means the duke has been placed, so allNum is the
				// player's answer.
				int allNum=0;
				for (int j = 0; j < ship.getDukes().length; j++) {
					if (ship.getDukes()[j].getWindowIndex()!=-1) {
						allNum++;
					}
				}
				
				if (allNum!=currentNum) {
					wrongNum++;
					// Too many placed loops the "wrong" animation, while too few plays it once.
					if (allNum>currentNum) {
						signpost.playAnim("wrong", true);
					}
					else {
						signpost.playAnim("wrong", false);
					}
					setWrong("ma_map00"+currentNum);
					System.out.println("ma_map00"+currentNum);		
					sound.play("fail",false);
				}
				else {
					sound.play("success",false);
					successNum2++;
					// The signpost and ship are locked before counting starts, so clicks or drags
					// during showNum cannot change the answer.
					signpost.setTouchable(Touchable.disabled);
					ship.setTouchable(false);
					signpost.playAnim("idle", true);
					showNum(new Runnable() {		
						@Override
						public void run() {
							// Counting state is reset here, after showNum has finished, so the
							// next round's count starts from window 0.
							index=0;
							amount=0;
							ducks.clear();	
							num.addAction(Actions.sequence(Actions.parallel(
									Actions.scaleTo(1.5f, 1.5f, 1f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											sound.play(""+currentNum, false);
										}
									})),
									Actions.scaleTo(0f, 0f, 0.5f),
									Actions.removeActor()));
							// Dukes left unplaced run off to (-200, height-726).
							for (Stage020SGDuke stage020sgDuke: ship.getDukes()) {
								if (stage020sgDuke.getWindowIndex()==-1) {
									stage020sgDuke.playAnim("run", true);
									stage020sgDuke.addAction(Actions.moveTo(-200, getHeight()-726, 2f));
								}
							}
							signpost.setTouchable(Touchable.disabled);
							ship.clearDukeListener();
							bar.addTimes(true);
							ship.playAnim("out", false, new Runnable() {
								@Override
								public void run() {
									if (successNum2<5) {
										// Removing this round's listener before nextLevel adds
										// another keeps a single listener on the signpost.
										signpost.clearListeners();
										initShip();
										ship.getSpine().setVisible(true);
										nextLevel();	

										ship.addAction(Actions.sequence(Actions.run(new Runnable() {
											@Override
											public void run() {
												ship.playAnim("in", false,0,new Runnable() {
													@Override
													public void run() {
														addNum();
														ship.playAnim("idle", true);
													}
												});
											}
										})));
									}	
									else {
										getOnFinish().run();
									}
								}			
							});	
						}
					});
				}
			}
		});

	}


	@Override
	public void show() {
		super.show();
		playBgm("ch5/g020/sound/bgm_ch5.mp3", -1);
		music=new BaseMusic(this,"ch5/g020/sound/lvo_ch5_1.mp3",1f);
		music.play(false);
		ship.dukeWalkIn();
		
	}
	
	@Override
	public int getScore() {
		// For example, 5 wrong answers give 85, and 34 wrong give 0 because 100-102 is clamped.
		return  (100-wrongNum*3)>=0?(100-wrongNum*3):0;
	}
	
	public Prompt prompt;
	/**
	 * Recursive counter over windows 0..9. Each call finds the next occupied window at or after
	 * index, adds that duke to ducks, and pulses every counted duke, with the newest also voicing
	 * amount+1. After 1.4 s, amount is incremented and the method either recurses or runs the
	 * callback. With currentNum 3 and dukes in windows 2, 5 and 7, the voices "1", "2" and "3"
	 * play, and then run fires. The caller must ensure exactly currentNum dukes are placed,
	 * because if the scan finds no further window it returns without calling run.
	 */
	public void showNum(final Runnable run) {
		for (int i = index; i < 10; i++) {
			for (int j = 0; j < ship.getDukes().length; j++) {
				if (ship.getDukes()[j].getWindowIndex()==i) {
					index=i+1;
					ducks.add(ship.getDukes()[j]);
					for (int k = 0; k < ducks.size(); k++) {
						if (k==ducks.size()-1) {
							sound.play(""+(amount+1),false);
							ducks.get(k).addAction(Actions.sequence(
									Actions.scaleTo(1.1f, 1.1f, 0.6f),
									Actions.scaleTo(0.75f, 0.75f, 0.6f),
									Actions.delay(0.2f),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											amount++;
											if (amount==currentNum) {
												// Run is posted as an ship action, so it executes on
												// the ship's next act rather than inside this duke's
												// action.
												ship.addAction(Actions.run(run));
											}
											else {
												showNum(run);	
											}
										}
									})
									));
						}
						else {
							ducks.get(k).addAction(Actions.sequence(
									Actions.scaleTo(1.1f, 1.1f, 0.6f),
									Actions.scaleTo(0.75f, 0.75f, 0.6f))	);
						}
					}
					return;
				}
			}
		}
	}

}
