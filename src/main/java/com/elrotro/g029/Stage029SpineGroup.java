/*
 * Runs a pick-the-number round on a Spine animation. getNumBone draws three different values from
 * 0 to 4, picks one as the answer, plays its sound and adds three clickable images whose names
 * hold value plus one. act keeps each image centred on bone num1, num2 or num3. A click compares
 * the image name with rightNum, then either locks the images and reports success or plays idle2,
 * records the miss and shakes the right image. getNumBone and clicks cast getStage() to Stage029,
 * so the group must be on that stage first.
 */
package com.elrotro.g029;

import cn.ayogame.utils.BaseImage;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.esotericsoftware.spine.Bone;
import com.elrotro.widget.SpineGroup;

import java.util.Random;

public class Stage029SpineGroup extends SpineGroup {

    private Bone bone1; //数字骨骼1
    private Bone bone2; //数字骨骼2
    private Bone bone3; //数字骨骼3

    private BaseImage[] numImages = {
            new BaseImage(),
            new BaseImage(),
            new BaseImage()
    }; //数字图片

    private String[] nums = {
            "ch2/g029/image/l00ma001_num_1.png",
            "ch2/g029/image/l00ma001_num_2.png",
            "ch2/g029/image/l00ma001_num_3.png",
            "ch2/g029/image/l00ma001_num_4.png",
            "ch2/g029/image/l00ma001_num_5.png"
    }; //数字资源路径

    private int rightNum; //正确数字

    public Stage029SpineGroup(String atlas) {
        super(atlas);
        getSpine().setDefaultAnim("idle");
    }

    public Stage029SpineGroup(String atlas, float scale) {
        super(atlas, scale);
        getSpine().setDefaultAnim("idle");
    }

    public void getNumBone() {
        int[] randoms = randomArray(0, 4, 3); //随机数字
        // randoms are 0-based indexes into nums, so +1 is the shown number: if randoms[1] is 2,
        // nums[2] is drawn and rightNum becomes 3. The sound key is the 0-based index again.
        rightNum = randoms[MathUtils.random(0, 2)] + 1;
        ((Stage029) getStage()).playSound((rightNum - 1) + "");

        for (int i = 0; i < randoms.length; i++) {
            // Copied into a final local so each listener keeps its own slot.
            final int index = i;

            numImages[i].setDrawable(nums[randoms[i]]);
            // The name carries the image's number for click and prompt to parse.
            numImages[i].setName((randoms[i] + 1) + "");
            // Parked far off at x 2000 until act places it on its bone; it stays there if that
            // bone is not found.
            numImages[i].setPosition(2000, 0);
            numImages[i].addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    click(index);
                }
            });

            addActor(numImages[i]);
        }

        bone1 = getSpine().getSkeleton().findBone("num1");
        bone2 = getSpine().getSkeleton().findBone("num2");
        bone3 = getSpine().getSkeleton().findBone("num3");
    }

    private void click(int i) {
        if (rightNum == Integer.parseInt(numImages[i].getName())) {

            // All three are disabled so no further answer is taken after a correct one.
            setNumTouchable(Touchable.disabled);

            numImages[i].setOrigin(Align.center);
            numImages[i].addAction(Actions.sequence(
                    Actions.scaleTo(1.3f, 1.3f, 0.3f),
                    Actions.scaleTo(1, 1, 0.3f)
            ));
            right();
        } else {
            // Only the miss plays idle2; a hit leaves the animation as it is.
            playAnim("idle2", false);
            wrong();
        }
    }

    private void prompt(){
        for (BaseImage baseImage:numImages){
            if(rightNum == Integer.parseInt(baseImage.getName())){
                baseImage.setOrigin(Align.center);
                // Six cycles of four 0.03 s turns give a 0.72 s shake of the correct image.
                baseImage.addAction(Actions.repeat(6,Actions.sequence(
                        Actions.rotateTo(3, 0.03f),
                        Actions.rotateTo(0,0.03f),
                        Actions.rotateTo(-3,0.03f),
                        Actions.rotateTo(0,0.03f)
                )));
                return;
            }
        }
    }


    public void setNumTouchable(Touchable touchable) {
        for (BaseImage baseImage : numImages) {
            baseImage.setTouchable(touchable);
        }
    }

    private void right() {
        ((Stage029) getStage()).playSound("success");
        ((Stage029) getStage()).flag = false;
        ((Stage029) getStage()).nextLevel();
        ((Stage029) getStage()).successNum++;
        ((Stage029) getStage()).bar.addTimes(true);
    }

    /**
     * The key joins rightNum to the prefix, e.g. 3 gives "ma_num003".
     */
    private void wrong() {
        ((Stage029) getStage()).setWrong("ma_num00" + rightNum);
        ((Stage029) getStage()).playSound("fail");
        ((Stage029) getStage()).wrongNum++;
        // The shake shows the player the right answer after a miss.
        prompt();
    }

    /**
     * Returns n different values from min to max in random order, or null when the range is
     * inverted or too small.
     */
    public static int[] randomArray(int min, int max, int n) {
        int len = max - min + 1;

        if (max < min || n > len) {
            return null;
        }

        int[] source = new int[len];

        for (int i = min; i < min + len; i++) {
            source[i - min] = i;
        }

        int[] result = new int[n];
        Random rd = new Random();
        int index = 0;

        for (int i = 0; i < result.length; i++) {
            // nextInt() % len lies between -(len-1) and len-1, so abs gives an index in the live
            // part of source. len shrinks after use.
            index = Math.abs(rd.nextInt() % len--);
            result[i] = source[index];
            // The last live value fills the taken slot, so no value repeats: with 0..4, taking
            // index 1 moves 4 into slot 1 and leaves 0,4,2,3.
            source[index] = source[len];
        }

        return result;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Bones stay null until getNumBone finds them, and a missing bone name also leaves its
        // image unmoved.
        if (bone1 != null) {
            numImages[0].setPosition(bone1.getWorldX(), bone1.getWorldY(), Align.center);
        }
        if (bone2 != null) {
            numImages[1].setPosition(bone2.getWorldX(), bone2.getWorldY(), Align.center);
        }
        if (bone3 != null) {
            numImages[2].setPosition(bone3.getWorldX(), bone3.getWorldY(), Align.center);
        }
    }

    public int getRightNum(){
        return rightNum;
    }
}
