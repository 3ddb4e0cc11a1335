/*
 * A counting game stage in which each round a running character crosses the screen, drops between
 * one and five copies of one fruit picture, and then three number cards rise from the bottom. The
 * player taps the card matching the fruit count. next() starts a round by drawing an unused count
 * from intNums and building the drop positions and card choices. showTopNum() wires the cards to
 * right() or wrong(), and right() ends in a timed sequence that calls next() again. Counts are
 * removed once used, so there are at most five rounds.
 */
package com.elrotro.g019;

import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseMusic;
import cn.ayogame.utils.BaseSound;
import cn.ayogame.utils.BaseStage;
import cn.ayogame.utils.TimeListener;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elrotro.UI.GameBar;
import com.elrotro.widget.SpineGroup;
import com.elrotro.widget.SuccessEffect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Stage019 extends BaseStage {

	private BaseImage bg;
	private GameBar bar;
	/**
	 * Cards are indexed from zero, so the card showing value n is nums[n-1]; selectNums stores
	 * these indices, not the values.
	 */
	private NumGroup[] nums;
	private String[] fruits;
	private SpineGroup[] heros;
	private List<Integer> intNums;
	private List<Integer> selectNums;
	private List<BaseImage> allFruit;
	private List<Vector2> dropList = new ArrayList<Vector2>();
	private SuccessEffect successEffect = new SuccessEffect();

	private SpineGroup currentHero;

	private BaseMusic music;
	private BaseSound sound;
	private static final String run = "run";
	private TimeListener timeListener;

	private int rightNum;
	private int wrongNum;
	private int currentFruit;
	private int currentWrongTimes;
	private boolean success = false;

	/**
	 * There are three horizontal card slots. They are shuffled each round, so entry i of
	 * selectNums appears at slot i.
	 */
	private List<Vector2> numVectors = new ArrayList<Vector2>();

	public Stage019(String name) {
		super(name);

		nums = new NumGroup[] {
			new NumGroup(1), new NumGroup(2), new NumGroup(3),
			new NumGroup(4), new NumGroup(5)
		};
		
		fruits =  new String[] {
			"ch4/g019/image/l00ma001_apple.png",
			"ch4/g019/image/l00ma001_strawberry.png",
			"ch4/g019/image/l00ma001_banana.png",
			"ch4/g019/image/l00ma001_kiwifruit.png",
			"ch4/g019/image/l00ma001_orange.png"
		};
		heros = new SpineGroup[] {
				new SpineGroup("ch4/g019/anim/l00ma001_dog.atlas", 1),
				new SpineGroup("ch4/g019/anim/l00ma001_rabbit.atlas", 1)
		};
		intNums = new ArrayList<Integer>();
		selectNums  = new ArrayList<Integer>();
		allFruit = new ArrayList<BaseImage>();
	}
	
	/**
	 * Builds the sound, bar and counts, which show() then needs through next().
	 */
	public void asyncLoad() {
		initStage();
	}
	
	/* 生命周期 */
	@Override
	public void show() {
		super.show();
		playBgm("ch4/g019/sound/l00ma001_lvo_bgm.mp3", -1);
		next();
		
		// The timer replays the current round's intro voice. next() replaces music every round, so
		// timeUp always uses the latest one.
		timeListener = new TimeListener(5) {
			@Override
			public void timeUp() {
				music.play(false);
			}
		};
	}

	private void initStage() {
		initSound();
		
		bar = new GameBar(this, 0, 5);
		// Forwards completion of the progress bar to the stage's finish callback.
		bar.setFinish(new Runnable() {
			@Override
			public void run() {
				getOnFinish().run();
			}
		});
		
		bg = new BaseImage("ch4/g019/image/l00ma001_bg.png");
		addActor(bg);
		
		// Each count from 1 to 5 is drawn once, in random order, by next().
		for (int i = 1; i < 6; i++) {
			intNums.add(i);
		}
		
		numVectors.add(new Vector2(320, 0));
		numVectors.add(new Vector2(640, 0));
		numVectors.add(new Vector2(960, 0));

		addActor(bar);
	}
	
	private void initSound() {
		this.sound = new BaseSound(this, 1.0f);
		this.sound.add("fail", "ch4/g019/sound/l00ma001_sfx_wrong.mp3", 1.0f);
		this.sound.add("success", "ch4/g019/sound/l00ma001_sfx_right.mp3", 1.0f);
		this.sound.add("1", "ch4/g019/sound/l00ma001_svo_num1.mp3", 1.0f);
		this.sound.add("2", "ch4/g019/sound/l00ma001_svo_num2.mp3", 1.0f);
		this.sound.add("3", "ch4/g019/sound/l00ma001_svo_num3.mp3", 1.0f);
		this.sound.add("4", "ch4/g019/sound/l00ma001_svo_num4.mp3", 1.0f);
		this.sound.add("5", "ch4/g019/sound/l00ma001_svo_num5.mp3", 1.0f);
	}
	
	/**
	 * Builds two random distractor indices plus the correct one, which is always added last. For
	 * example, with rightNum 3 the list starts as [0,1,3,4], two random entries are removed,
	 * leaving say [1,4], and then 2 is appended, giving [1,4,2].
	 */
	private void getSelectList() {
		selectNums.clear();
		for (int i = 0; i < 5; i++) {
			if (i != rightNum-1) {
				selectNums.add(i);
			}
		}
		for (int i=0; i<2; i++) {
			// MathUtils.random(int,int) includes both bounds, so any remaining entry can be
			// removed.
			selectNums.remove(MathUtils.random(0, selectNums.size()-1));
		}
		selectNums.add(rightNum-1);
	}
	
	private void showTopNum() {
		// Reset so that right() accepts one correct tap in this round.
		success = false;
		Collections.shuffle(numVectors);
		for (int i = 0; i < selectNums.size(); i++) {
			final int index = selectNums.get(i);
			final NumGroup num = nums[selectNums.get(i)];
			// Each card starts below the screen at y -300 and slides up to y 0 over half a second.
			num.setPosition(numVectors.get(i).x, -300, Align.bottom);
			num.setScale(1.0f);
			num.setOrigin(Align.center);
			num.addAction(Actions.moveToAligned(numVectors.get(i).x,
					0, Align.bottom, 0.5f));
			addActor(num);
			
			// The same card objects are reused every round, so old handlers are removed to keep
			// taps from firing twice.
			num.clearListeners();
			num.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					timeListener.reStart();
					if (index == rightNum-1) {
						// The effect is placed at the card's centre x, 25 units above its bottom
						// edge.
						right(new Vector2(num.getX(Align.center), num.getY(Align.bottom)+25));
					} else {
						wrong();
					}
				}
			});
		}
	}
	
	private void right(Vector2 position) {
		// Later taps during the 3.5 second sequence below are ignored.
		if (!success) {
			sound.play("success", false);
			success = true;
			successEffect.show(position, this);
			
			for (int i = 0; i < selectNums.size(); i++) {
				// The two distractor cards slide back below the screen at their own slots.
				if (selectNums.get(i) != rightNum-1) {
					nums[selectNums.get(i)].addAction(Actions.moveToAligned(
							numVectors.get(i).x, -300, Align.bottom, 0.5f));
				}
			}
			
			// After 1 s the fruits and the correct card pulse and the number is voiced. After 1.5
			// s more the fruits shrink and the correct card leaves. After a final 1 s the bar
			// records a success and the next round starts.
			getRoot().addAction(Actions.sequence(
					Actions.delay(1.0f),
					Actions.run(
							new Runnable() {
								@Override
								public void run() {
									for (BaseImage baseImage : allFruit) {
										baseImage.addAction(Actions.sequence(
												Actions.scaleTo(1.1f, 1.1f, 0.2f),
												Actions.scaleTo(1.0f, 1.0f, 0.2f)));
									}
									for (int i = 0; i < selectNums.size(); i++) {
										if (selectNums.get(i) == rightNum-1) {
											nums[selectNums.get(i)].addAction(Actions.sequence(
													Actions.scaleTo(1.1f, 1.1f, 0.2f),
													Actions.scaleTo(1.0f, 1.0f, 0.2f)));
										}
									}
									
									// The key "1" to "5" matches the number voices registered in
									// initSound().
									sound.play(rightNum +"", false);
								}
							}),
					Actions.delay(1.5f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							for (BaseImage baseImage : allFruit) {
								baseImage.setOrigin(Align.bottom);
								baseImage.addAction(Actions.scaleTo(0, 0, 0.5f));
							}
							for (int i = 0; i < selectNums.size(); i++) {
								if (selectNums.get(i) == rightNum-1) {
									nums[selectNums.get(i)].addAction(Actions.moveToAligned(
											numVectors.get(i).x, -300, Align.bottom, 0.5f));
								}
							}
						}
					}),
					Actions.delay(1.0f),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							bar.addTimes(true);
							next();
						}
					})));
		}
	}
	
	private void wrong() {
		// currentWrongTimes counts misses in this round only, while wrongNum counts misses over
		// the whole stage and lowers the score.
		currentWrongTimes ++;
		wrongNum ++;
		setWrong("ma_map00" + rightNum);
		sound.play("fail", false);
		for (BaseImage baseImage : allFruit) {
			baseImage.setOrigin(Align.center);
			// The fruits shake to +5 and -5 degrees twice, taking 0.4 s in total.
			baseImage.addAction(Actions.repeat(2, Actions.sequence(
					Actions.rotateTo(5, 0.05f), Actions.rotateTo(0, 0.05f),
					Actions.rotateTo(-5, 0.05f), Actions.rotateTo(0, 0.05f))));
		}
		
		// From the third miss in a round on, each further miss makes the correct card pulse twice
		// as a hint.
		if (currentWrongTimes > 2) {
			for (int i = 0; i < selectNums.size(); i++) {
				if (selectNums.get(i) == rightNum-1) {
					nums[selectNums.get(i)].addAction(Actions.repeat(2,
							Actions.sequence(
									Actions.scaleTo(1.1f, 1.1f, 0.2f),
									Actions.scaleTo(1.0f, 1.0f, 0.2f))));
				}
			}
		}
	}
	
	private void next() {
		currentWrongTimes = 0;
        // Once all five counts are used, no new round is built.
        if (intNums.size() == 0) return;
        // Removes the previous round's fruits and cards before new ones are added.
        for (BaseImage baseImage : allFruit) {
			getRoot().removeActor(baseImage);
		}
        for (int i = 0; i < nums.length; i++) {
        	getRoot().removeActor(nums[i]);
        }
        allFruit.clear();
        
		music = new BaseMusic(this, "ch4/g019/sound/l00ma001_lvo_begin.mp3", 1.0f);
		music.play(false);

		// The fruit picture is chosen independently of the count and is shared by every fruit in
		// the round.
		currentFruit = MathUtils.random(0, 4);
		int random = MathUtils.random(0, intNums.size()-1);
		rightNum = intNums.get(random);
		intNums.remove(random);

		getDropList();
		getSelectList();
		// One of the two characters runs from x 1500 to -1000 over 5 s. Two seconds in, the fruits
		// drop and the cards appear.
		currentHero = heros[MathUtils.random(0, 1)];
		currentHero.setPosition(1500, getHeight()-545);
		currentHero.playAnim(run, true);
		addActor(currentHero);
		currentHero.addAction(Actions.parallel(
				Actions.moveTo(-1000, getHeight()-545, 5),
				Actions.delay(2, Actions.run(new Runnable() {
					@Override
					public void run() {
						for (Vector2 drop : dropList) {
							dropOurFruit(drop);
						}
						showTopNum();
					}
				}))));
	}

	public int getScore() {
		// For example, 3 successes out of 5 give 3*100/5 = 60. With 2 misses that becomes 54, and
		// the result is clamped at 0.
		int score = bar.getTimes()*100/bar.getMaxTimes();
		score -= wrongNum*3;
		if(score < 0){
			score = 0;
		}
		return score;
	}
	
	/**
	 * The number of positions equals rightNum, and each y is measured from the top of the screen.
	 */
	private void getDropList() {
		dropList.clear();
		switch (rightNum) {
		case 1:
			dropList.add(new Vector2(600, 520));
			break;
		case 2:
			dropList.add(new Vector2(809, 520));
			dropList.add(new Vector2(391, 520));
			break;
		case 3:
			dropList.add(new Vector2(809, 520));
			dropList.add(new Vector2(600, 520));
			dropList.add(new Vector2(391, 520));
			break;
		case 4:
			dropList.add(new Vector2(1018, 520));
			dropList.add(new Vector2(738, 520));
			dropList.add(new Vector2(460, 520));
			dropList.add(new Vector2(182, 520));
			break;
		case 5:
			dropList.add(new Vector2(1018, 520));
			dropList.add(new Vector2(809, 520));
			dropList.add(new Vector2(600, 520));
			dropList.add(new Vector2(391, 520));
			dropList.add(new Vector2(182, 520));
			break;
		}
	}

	public void dropOurFruit(Vector2 position) {
		BaseImage fruit = new BaseImage();
		fruit.setDrawable(fruits[currentFruit], Texture.TextureFilter.Linear);
		// Converts the top-based y into the stage's bottom-based coordinates.
		fruit.setPosition(position.x, getHeight()-position.y);
		fruit.setScale(0);
		fruit.setOrigin(Align.center);
		fruit.addAction(Actions.scaleTo(1, 1, 0.5f));

		// The fruit is inserted behind the character, so the character is drawn over the fruit it
		// drops.
		getRoot().addActorBefore(currentHero, fruit);
		allFruit.add(fruit);
	}
}
