/*
 * Runs a balance-scale puzzle stage on a Box2D world, with a beam turning on a base, two pans
 * welded to the beam, and a weight resting on the left pan. asyncLoad builds the bodies, joints,
 * images and sounds once, and show then calls reset to start a round. In round index the weight
 * gets index+1 units of mass and the same number of one-unit fruits drop in, which the player
 * drags with a mouse joint. act steps the physics at a fixed rate, drives and checks the beam
 * through balance(), then copies body poses onto their actors in update(). Two seconds of level
 * beam trigger success, which celebrates and starts the next round, and after maxTimes rounds
 * rain() drops fruit and calls the finish callback.
 */
package com.elrotro.g022;

import cn.ayogame.box2d.runtime.B2dCreater;
import cn.ayogame.utils.BaseGroup;
import cn.ayogame.utils.BaseImage;
import cn.ayogame.utils.BaseSound;
import cn.ayogame.utils.BaseStage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJoint;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJoint;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.elrotro.UI.GameBar;

public class Stage022 extends BaseStage {
    /**
     * Fruits of the current round only. update() uses membership here to tell a lost fruit, which
     * is respawned, from any other fallen body, which ends the stage. Fruits from rain() are never
     * added.
     */
    private Array<Body> fruits = new Array<Body>();
    private Body balance, panL, panR, base, screw, platform;
    /**
     * Revolute joint between beam and base. balance() reads its limits and sets its motor speed
     * every frame.
     */
    private RevoluteJoint balanceJoint;
    private BaseImage bg, imgBalance, imgPanL, imgPanR, imgBase, imgScrew,
            imgPlatForm, star;
    private GameBar bar;
    private BaseSound sounds;
    /**
     * The weight body, created on the first initNum call and reused for every later round. It
     * stays null until then, which the contact listener checks.
     */
    private Body num;
    /**
     * Created on the weight's first contact in a round and destroyed in success() so the weight
     * can be flung away.
     */
    private WeldJoint numWeldJoint;

    private World world;
    //像素转米的比率
    private float rate = 100;
    /**
     * Frame time not yet used up by fixed physics steps. It carries over between frames.
     */
    private float accumulator = 0;
    /**
     * Sized in asyncLoad to the stage measured in meters. For example, a 1000 px wide stage gives
     * 10 m.
     */
    private OrthographicCamera b2dCam = new OrthographicCamera();
    //暂停Box2d循环的控制
    private boolean work = true;
    //5个水果的路径
    private String[] fruitPaths = new String[]{
            "ch3/g022/body/banana.json",
            "ch3/g022/body/kiwifruit.json",
            "ch3/g022/body/apple.json",
            "ch3/g022/body/orange.json",
            "ch3/g022/body/strawberry.json"};
    //当前关卡序号
    private int index;
    //总关卡数
    private int maxTimes = 5;
    //1个水果的重量
    private float unitMass = 0.5f;
    //记录失败的次数
    private int wrongTimes;

    /**
     * start is set while a round is prepared, play while the player places fruit, success during
     * the celebration and end during the fruit rain. update() and balance() act differently in
     * each state.
     */
    private enum STATE {
        start, play, success, end
    }

    private STATE state = STATE.start;

    public Stage022(String name) {
        super(name);
    }

    /**
     * Has to run before show(), because reset() and the physics loop use the world, bodies, sounds
     * and star built here.
     */
    public void asyncLoad() {
        b2dCam.setToOrtho(false, getWidth() / rate, getHeight() / rate);
        b2dCam.update();
        //世界初始化
        world = new World(new Vector2(0, -12), true);
        //创建物体
        balance = B2dCreater.createBody(world, "ch3/g022/body/balance.json", rate);
        panL = B2dCreater.createBody(world, "ch3/g022/body/pan.json", rate);
        panR = B2dCreater.createBody(world, "ch3/g022/body/pan.json", rate);
        base = B2dCreater.createBody(world, "ch3/g022/body/base.json", rate);
        screw = B2dCreater.createBody(world, "ch3/g022/body/screw.json", rate);
        platform = B2dCreater.createBody(world, "ch3/g022/body/platform.json", rate);
        // The beam is placed by its origin in meters, here at 264, 265 px.
        balance.setTransform(2.64f, 2.65f, 0);
        // Puts the left pan's center of mass 3.1 m left of and 0.3 m above the beam center.
        // Subtracting the local center turns that target center into the body origin that
        // setTransform expects.
        panL.setTransform(balance.getWorldCenter().sub(new Vector2(3.1f, -0.3f)).sub(panL.getLocalCenter()), 0);
        // Mirrors the left pan to the right, so equal masses on both pans have equal lever arms.
        panR.setTransform(balance.getWorldCenter().add(new Vector2(3.1f, 0.3f)).sub(panR.getLocalCenter()), 0);
        // Centers the screw on the beam's center of mass, the same point the beam joint pivots on.
        screw.setTransform(balance.getWorldCenter().sub(screw.getLocalCenter()), 0);
        base.setTransform(4.95f, 0.09f, 0);
        platform.setTransform(0, 5, 0);
        //创建关节
        initJoint();
        //图片初始化
        bg = new BaseImage("ch3/g022/image/bg.png");
        imgBalance = new BaseImage("ch3/g022/image/balance.png");
        imgPanL = new BaseImage("ch3/g022/image/pan.png");
        imgPanR = new BaseImage("ch3/g022/image/pan.png");
        imgBase = new BaseImage("ch3/g022/image/base.png");
        imgScrew = new BaseImage("ch3/g022/image/screw.png");
        imgPlatForm = new BaseImage("ch3/g022/image/platform.png");
        star = new BaseImage("ch3/g022/image/star.png");
        // A fixed marker whose tint shows how level the beam is. Every star effect starts from its
        // position.
        star.setPosition(565, 80);
        bar = new GameBar(this, 0, maxTimes);
        //加入舞台
        addActor(bg);
        addActor(imgBalance);
        addActor(imgPanL);
        addActor(imgPanR);
        addActor(imgBase);
        addActor(imgScrew);
        addActor(imgPlatForm);
        addActor(star);
        // The bar is added last. Fruits, the weight and star effects are later inserted with
        // addActorBefore(bar, ...), which keeps them drawn beneath it.
        addActor(bar);
        //绑定视图和物体
        balance.setUserData(imgBalance);
        imgBalance.setUserObject(balance);
        panL.setUserData(imgPanL);
        imgPanL.setUserObject(panL);
        panR.setUserData(imgPanR);
        imgPanR.setUserObject(panR);
        base.setUserData(imgBase);
        imgBase.setUserObject(base);
        screw.setUserData(imgScrew);
        imgScrew.setUserObject(screw);
        platform.setUserData(imgPlatForm);
        imgPlatForm.setUserObject(platform);
        //按顺序加入音效文件
        sounds = new BaseSound(this, 1);
        // Keys "1" to "5" follow index+1, so reset() and success() play the sound that matches the
        // current round's fruit.
        sounds.add("1", "ch3/g022/sound/svo_banana.mp3", 0.6f);
        sounds.add("2", "ch3/g022/sound/svo_kiwifruit.mp3", 0.6f);
        sounds.add("3", "ch3/g022/sound/svo_apple.mp3", 0.6f);
        sounds.add("4", "ch3/g022/sound/svo_orange.mp3", 0.6f);
        sounds.add("5", "ch3/g022/sound/svo_strawberry.mp3", 0.6f);
    }

    /**
     * Starts or restarts the round for the current index. initNum runs before state becomes play,
     * so a weight flung off screen in the last success is back on the left pan before update()
     * could treat it as fallen.
     */
    private void reset() {
        state = STATE.start;
        //初始化数量
        initNum(index);
        //播放提示
        sounds.play(index + 1 + "", false);
        //初始化水果
        fruits.clear();
        // Each fruit waits 0.3 s after the previous one. For index 2 three fruits appear at 0.3,
        // 0.6 and 0.9 s, at x = 0, 0.08 and 0.16 of the stage width, 50 px above the top.
        SequenceAction sequence = Actions.sequence();
        for (int i = 0; i <= index; i++) {
            // A final copy of the loop variable, which the anonymous Runnable can capture.
            final int itemp = i;
            sequence.addAction(Actions.delay(0.3f, Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Every fruit in a round is of the same kind, chosen by index.
                    fruits.add(createFruit(index, getWidth() * (itemp * 0.08f), getHeight() + 50));
                }
            })));
        }
        // Runs on the background actor, so the stage's act() drives the delays.
        bg.addAction(sequence);
        // play is set at once, before any fruit has spawned.
        state = STATE.play;
        //砝码第一次接触时焊接到左托盘上
        world.setContactListener(new ContactListener() {
            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {
            }

            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {
            }

            @Override
            public void endContact(Contact contact) {
            }

            @Override
            public void beginContact(Contact contact) {
                Fixture ftA = contact.getFixtureA();
                Fixture ftB = contact.getFixtureB();
                // The weight may be either fixture of the contact.
                if (num != null && (num.getFixtureList().contains(ftA, false) || num.getFixtureList().contains(ftB, false))) {
                    // Box2D does not allow joints to be created during a step, and contact
                    // callbacks run inside the step, so the weld is deferred until after it.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            WeldJointDef wjd = new WeldJointDef();
                            // The weld anchor sits at the weight's origin shifted right by half
                            // its actor width in meters. For example, a 100 px wide group gives
                            // 0.5 m.
                            wjd.initialize(num, panL, new Vector2(num.getPosition().x + ((Actor) num.getUserData()).getWidth() * 0.5f / rate, num.getPosition().y));
                            numWeldJoint = (WeldJoint) world.createJoint(wjd);
                            // Damping and frequency make the weld soft, so the weight can flex a
                            // little against the pan.
                            numWeldJoint.setDampingRatio(0.7f);
                            numWeldJoint.setFrequency(5);
                        }
                    });
                    // Removing the listener means the weld is made only once per round.
                    world.setContactListener(null);
                }
            }
        });
    }


    /**
     * 初始化所有组件间的关系
     */
    private void initJoint() {
        // The beam pivots on its own center of mass and is limited to ±0.2 rad. Its motor, whose
        // torque is capped at 14, gets its speed from balance() each frame.
        RevoluteJointDef rjd = new RevoluteJointDef();
        rjd.initialize(balance, base, balance.getWorldCenter());
        rjd.upperAngle = 0.2f;
        rjd.lowerAngle = -0.2f;
        rjd.enableMotor = true;
        rjd.maxMotorTorque = 14.0f;
        rjd.enableLimit = true;
        balanceJoint = (RevoluteJoint) world.createJoint(rjd);

        // The pans and screw are welded rigidly, so they turn with the beam.
        WeldJointDef wjdL = new WeldJointDef();
        wjdL.initialize(panL, balance, panL.getWorldCenter());
        world.createJoint(wjdL);

        WeldJointDef wjdR = new WeldJointDef();
        wjdR.initialize(panR, balance, panR.getWorldCenter());
        world.createJoint(wjdR);

        WeldJointDef wjd2 = new WeldJointDef();
        wjd2.initialize(screw, balance, balance.getWorldCenter());
        world.createJoint(wjd2);
    }


    /**
     * 创建水果
     *
     * @param path 传入水果json文件的地址
     * @return 返回水果实体
     */
    private Body createFruit(String path) {
        // The image path comes from the body path. For example, "ch3/g022/body/apple.json" becomes
        // "ch3/g022/image/apple.png".
        Body fruit = B2dCreater.createBody(world, path, rate);
        final BaseImage img = new BaseImage(path.replace("body", "image").replace(".json", ".png"));
        getRoot().addActorBefore(bar, img);
        img.setUserObject(fruit);
        fruit.setUserData(img);
        // Every fruit weighs unitMass whatever its shape, which is why index+1 fruits can match a
        // weight of index+1 units. The shape's original center of mass is kept.
        final MassData mass = new MassData();
        MassData temp = fruit.getMassData();
        mass.center.set(temp.center);
        mass.mass = unitMass;
        mass.I = temp.mass;
        fruit.setMassData(mass);
        img.addListener(new ClickListener() {
            private MouseJoint mj;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first touch pointer can start a drag.
                if (pointer > 0) return false;
                // The mouse joint pulls the fruit toward the touch point, using the beam as its
                // required first body. maxForce 80 limits how hard it pulls.
                MouseJointDef mjd = new MouseJointDef();
                mjd.bodyA = balance;
                mjd.bodyB = (Body) event.getListenerActor().getUserObject();
                mjd.maxForce = 80.0f;
                mjd.target.set(mjd.bodyB.getWorldCenter());
                mj = (MouseJoint) world.createJoint(mjd);
                // The touch point is converted from actor-local to stage pixels, then to meters.
                // For example, (250, 300) px becomes (2.5, 3.0) m.
                Vector2 v = event.getListenerActor().localToStageCoordinates(new Vector2(x, y));
                mj.setTarget(new Vector2(v.x / rate, v.y / rate));
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                Vector2 v = event.getListenerActor().localToStageCoordinates(new Vector2(x, y));
                mj.setTarget(new Vector2(v.x / rate, v.y / rate));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Releasing the touch removes the pull and leaves the fruit to physics.
                world.destroyJoint(mj);
            }
        });
        return fruit;
    }

    /**
     * 创建水果
     *
     * @param index 传入水果index
     * @param x     传入x坐标
     * @param y     传入y坐标
     * @return 返回水果实体
     */
    private Body createFruit(int index, float x, float y) {
        // Takes the position in pixels. For example, x = 50 gives 0.5 m.
        Body body = createFruit(fruitPaths[index]);
        body.setTransform(x / rate, y / rate, 0);
        ((Actor) body.getUserData()).setPosition(x, y);
        return body;
    }

    /**
     * 初始化砝码及其数字
     *
     * @param index 关卡序号，数字为index+1
     */
    private void initNum(int index) {
        // The first call builds the weight with its image as child 0. Later calls drop child 1,
        // the last round's number, before adding the new one.
        if (num == null) {
            num = B2dCreater.createBody(world, "ch3/g022/body/weight.json", rate);
            BaseImage weight = new BaseImage("ch3/g022/image/weight.png");
            BaseGroup weightGroup = new BaseGroup();
            weightGroup.addActor(weight);
            weightGroup.setSize(weight.getWidth(), weight.getHeight());
            getRoot().addActorBefore(bar, weightGroup);
            num.setUserData(weightGroup);
            weightGroup.setUserObject(num);
        } else {
            ((BaseGroup) num.getUserData()).getChildren().removeIndex(1);
        }

        // For index 2 this loads num_3.png.
        BaseImage imgNum = new BaseImage("ch3/g022/image/num_1.png".replace("num_1", "num_" + (index + 1)));
        BaseGroup weightGroup = (BaseGroup) num.getUserData();
        // Resets the color, which success() fades to alpha 0.
        weightGroup.setColor(Color.WHITE);
        weightGroup.addActor(imgNum);
        // Centers the number on the weight image.
        imgNum.setPosition(weightGroup.getWidth() * 0.5f, weightGroup.getHeight() * 0.5f, Align.center);
        MassData mass = new MassData();
        MassData temp = num.getMassData();
        mass.center.set(temp.center);
        // The mass matches index+1 fruits. For example, index 2 gives 1.5, equal to three fruits
        // of 0.5.
        mass.mass = unitMass * (index + 1);
        mass.I = mass.mass;
        num.setMassData(mass);
        // Drops the weight from 0.3 m above the left pan's center.
        num.setTransform(panL.getWorldCenter().sub(num.getLocalCenter()).add(0, 0.3f), 0);
        // Clears any motion left from being flung in the last success.
        num.setLinearVelocity(new Vector2());
        num.setAngularVelocity(0);
    }

    @Override
    public void show() {
        super.show();
        playBgm("ch3/g022/sound/bgm_ch3.mp3", 0.5f);
        reset();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (work) {
            accumulator += delta;
            // Steps the physics by fixed 1/60 s slices, with 6 velocity and 8 position iterations.
            // For example, a delta of 0.04 s runs two steps and carries about 0.0067 s forward.
            while (accumulator >= 1 / 60f) {
                world.step(1 / 60f, 6, 8);
                accumulator -= 1 / 60f;
            }
            balance();
            update();
        }
    }

    /**
     * 每帧刷新
     */
    private void update() {
        // Works on a copy of the world's body list, so destroyBody inside the loop cannot upset
        // the iteration.
        final Array<Body> bodies = new Array<Body>();
        world.getBodies(bodies);
        for (final Body body : bodies) {
            if (body.getUserData() instanceof Actor) {
                // 把所有物体的位置映射到图片坐标
                Actor actor = (Actor) body.getUserData();
                // Maps the body origin from meters to pixels and radians to degrees. For example,
                // 0.1 rad gives about 5.73°.
                actor.setPosition(body.getPosition().x * rate, body.getPosition().y * rate);
                actor.setRotation((float) (body.getAngle() * 180 / Math.PI));
            }
            Vector2 v = body.getWorldCenter();
            //物体掉出游戏窗口，水果则重新生成
            if (v.y < -2 || v.x < -5 || v.x > getWidth() / rate + 5) {
                // In start and success nothing happens to fallen bodies, which lets success()
                // fling the weight and fruits off screen.
                if (state == STATE.play) {
                    ((Actor) body.getUserData()).remove();
                    // A fallen round fruit is replaced by a new one at x = 50 px above the top,
                    // and the mistake counts against the score.
                    if (fruits.removeValue(body, false)) {
                        world.destroyBody(body);
                        Body fruit = createFruit(index, 50, getHeight() + 50);
                        fruits.add(fruit);
                        wrongTimes++;
                        //失败音效
                        setWrong("ma_map00" + index);
                    } else {
                        // Any other fallen body in play, such as the weight, ends the stage.
                        getOnFinish().run();
                    }
                } else if (state == STATE.end) {
                    ((Actor) body.getUserData()).remove();
                    // In end, rain fruits are removed as they leave the screen.
                    world.destroyBody(body);
                }
            }
        }
    }

    /**
     * 天平驱动函数，使天平向反方向转动，并按角度更新星星颜色
     */
    private void balance() {
        // The motor speed scales with the tilt. For example, 0.1 rad gives 0.3, with the torque
        // capped by the joint's maximum.
        balanceJoint.setMotorSpeed(balance.getAngle() * 3);
        if (state != STATE.end) {
            float c;
            if (balance.getAngle() >= 0) {
                // c is 1 when level and 0 at either limit. For example, 0.1 rad against the 0.2
                // limit gives 0.5, which tints the star toward magenta with alpha 0.55.
                c = (1.0f - balance.getAngle() / balanceJoint.getUpperLimit());
            } else {
                c = (1.0f - balance.getAngle() / balanceJoint.getLowerLimit());
            }
            star.setColor(1, c, 1, 0.05f + c);
        }
        // Rounding to whole degrees treats anything within ±0.5° as level.
        if (state == STATE.play && Math.round(balance.getAngle() * 180 / Math.PI) == 0) {
            // imgBalance's action list serves as the level timer. A frame that is not level, or
            // any state other than play, clears it, so success needs two seconds of level beam in
            // a row.
            if (imgBalance.getActions().size == 0) {
                starEffect();
                imgBalance.addAction(Actions.delay(2, Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        success();
                        //爆出很多星星
                        for (int i = 0; i < 25; i++) createStar();
                    }
                })));
            }
        } else {
            imgBalance.clearActions();
        }
    }

    /**
     * 创建星星散发效果
     */
    private void createStar() {
        BaseImage star = new BaseImage("ch3/g022/image/star.png");
        star.setPosition(this.star.getX(), this.star.getY());
        star.setOrigin(Align.center);
        star.setScale(0);
        star.setColor(1, 1, 1, 0.1f);
        ParallelAction para = Actions.parallel();
        // Each burst star waits 0 to 0.5 s, then over 0.5 to 0.8 s grows to 0.7 scale and moves
        // 100 to 180 px in a random direction. For example, angle 90 and r 150 move it by (0,
        // 150).
        float delay = MathUtils.random(0, 0.5f);
        float duration = MathUtils.random(0.5f, 0.8f);
        float r = MathUtils.random(100f, 180f);
        float angle = MathUtils.random(360f);
        para.addAction(Actions.scaleTo(0.7f, 0.7f, duration));
        // Fading in over 0.1 s, holding for duration minus 0.2 s and fading out over 0.1 s add up
        // to the movement's duration.
        para.addAction(Actions.sequence(Actions.alpha(1, 0.1f), Actions.delay(duration - 0.2f), Actions.alpha(0, 0.1f)));
        para.addAction(Actions.moveBy(MathUtils.cosDeg(angle) * r, MathUtils.sinDeg(angle) * r, duration));
        star.addAction(Actions.sequence(Actions.delay(delay), para, Actions.removeActor()));
        addActor(star);
    }

    /**
     * 星星闪动效果
     */
    private void starEffect() {
        // A copy of the star grows to 1.5 times its size and fades over 0.3 s.
        BaseImage star = new BaseImage("ch3/g022/image/star.png");
        star.setPosition(this.star.getX(), this.star.getY());
        star.setOrigin(Align.center);
        ParallelAction para = Actions.parallel();
        para.addAction(Actions.scaleTo(1.5f, 1.5f, 0.3f));
        para.addAction(Actions.alpha(0, 0.3f));
        star.addAction(Actions.sequence(para, Actions.delay(0.2f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // Restarts itself every 0.5 s while the level timer is pending or the fruit rain
                // runs.
                if (imgBalance.getActions().size > 0 || state == STATE.end) starEffect();
            }
        }), Actions.removeActor()));
        getRoot().addActorBefore(bar, star);
    }

    /**
     * 闪光效果
     *
     * @param actor 传入闪光对象
     * @param path  传入闪光图
     * @param delay 传入延迟时间
     */
    private void effect(final Actor actor, String path, float delay) {
        // Flashes a copy of the image placed on the actor. The group takes the actor's position
        // and rotation when the delay ends and is drawn just above the actor.
        BaseImage img = new BaseImage(path);
        final BaseGroup group = new BaseGroup();
        group.addActor(img);
        img.setOrigin(Align.center);
        ParallelAction para = Actions.parallel();
        para.addAction(Actions.scaleTo(1.5f, 1.5f, 0.5f));
        para.addAction(Actions.alpha(0, 0.5f));
        // Removes the whole group after the 0.5 s grow and fade.
        img.addAction(Actions.sequence(para, Actions.removeActor(group)));
        actor.addAction(Actions.delay(delay, Actions.run(new Runnable() {
            @Override
            public void run() {
                group.setRotation(actor.getRotation());
                group.setPosition(actor.getX(), actor.getY());
                actor.getParent().addActorAfter(actor, group);
            }
        })));
    }

    /**
     * 成功
     */
    private void success() {
        state = STATE.success;
        // Freeing the weight from the pan lets the fling below move it.
        world.destroyJoint(numWeldJoint);
        //砝码数字闪光
        effect(((BaseGroup) num.getUserData()).getChildren().get(1), "ch3/g022/image/num_1.png".replace("num_1", "num_" + (index + 1)), 0);
        effect(((BaseGroup) num.getUserData()).getChildren().get(1), "ch3/g022/image/num_1.png".replace("num_1", "num_" + (index + 1)), fruits.size * 0.6f + 1.2f);
        //水果闪光
        for (int i = 0; i < fruits.size; i++) {
            effect((Actor) fruits.get(i).getUserData(), fruitPaths[index].replace("body", "image").replace(".json", ".png"), i * 0.6f + 1);
            effect((Actor) fruits.get(i).getUserData(), fruitPaths[index].replace("body", "image").replace(".json", ".png"), fruits.size * 0.6f + 1.2f);
        }
        sounds.play(index + 1 + "", false);
        SequenceAction sequence = Actions.sequence();
        sequence.addAction(Actions.delay(fruits.size * 0.6f + 2, Actions.run(new Runnable() {
            @Override
            public void run() {
                float vx = 5, vy = 5;
                // An impulse scaled by the weight's mass changes its velocity by (-5, 5) m/s. Each
                // fruit's (5, 5) impulse against its 0.5 mass gives a change of (10, 10) m/s.
                num.applyLinearImpulse(new Vector2(-vx * num.getMass(), num.getMass() * vy), num.getWorldCenter(), true);
                ((Actor) num.getUserData()).addAction(Actions.delay(1, Actions.alpha(0, 0.8f)));
                for (Body fruit : fruits) {
                    fruit.applyLinearImpulse(new Vector2(vx, vy), fruit.getWorldCenter(), true);
                    ((Actor) fruit.getUserData()).addAction(Actions.delay(1, Actions.alpha(0, 0.8f)));
                }
                bar.addTimes(true);
            }
        })));
        sequence.addAction(Actions.delay(2, Actions.run(new Runnable() {
            @Override
            public void run() {
                // Fruit bodies are destroyed here, and reset() clears the list.
                for (Body fruit : fruits) {
                    ((Actor) fruit.getUserData()).remove();
                    world.destroyBody(fruit);
                }
                // After the round at index 4 the count reaches maxTimes and the rain starts.
                // Otherwise the next round begins.
                if (++index >= maxTimes) {
                    rain();
                } else {
                    reset();
                }
            }
        })));
        bg.addAction(sequence);
    }

    /**
     * 下水果雨
     */
    private void rain() {
        // In end, balance() leaves the star tint alone, and starEffect keeps pulsing.
        state = STATE.end;
        starEffect();
        // Removes the platform body, and its image fades out and is removed.
        world.destroyBody(platform);
        imgPlatForm.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.removeActor()));
        final Vector2 lastVec = new Vector2(MathUtils.random(50, getWidth() - 50), getHeight() + MathUtils.random(100, 300));
        // Drops 50 fruits one every 0.2 s, each 100 to 300 px above the top. The finish callback
        // runs 2 s after the last one, about 12 s in all.
        bg.addAction(Actions.sequence(Actions.repeat(50, Actions.delay(0.2f, Actions.run(new Runnable() {
            @Override
            public void run() {
                Vector2 vec = new Vector2(MathUtils.random(50, getWidth() - 50), getHeight() + MathUtils.random(100, 300));
                // Redraws until x is at least 50 px from the last fruit. For example, after 400,
                // 430 is rejected and 460 is accepted.
                while (vec.x - lastVec.x < 50 && vec.x - lastVec.x > -50) {
                    vec.set(MathUtils.random(50, getWidth() - 50), getHeight() + MathUtils.random(100, 300));
                }
                lastVec.set(vec);
                // Picks a random kind from 0 to 4. These fruits stay out of the round list, so
                // update() destroys them once they fall off.
                createFruit(MathUtils.random(fruitPaths.length - 1), vec.x, vec.y);
            }
        }))), Actions.delay(2), Actions.run(getOnFinish())));
    }

    public int getScore() {
        // Each finished round is worth 100/maxTimes, which is 20 in integer division, and each
        // lost fruit costs 3. For example, 5 rounds with 2 misses give 94.
        return 100 / maxTimes * index - wrongTimes * 3;
    }
}
