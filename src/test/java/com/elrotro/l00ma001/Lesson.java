/*
 * Runs MainGame headless in the test JVM: libGDX's headless application supplies files and
 * runnables, Mockito mocks stand in for GL, graphics and input, and OpenAL audio is real. Tests
 * advance time with step, in fixed 1/30 s frames, and touch whichever stage the game last made the
 * input processor, in that stage's coordinates.
 */
package com.elrotro.l00ma001;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.audio.OpenALLwjgl3Audio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.SnapshotArray;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/** MainGame run as the desktop launcher runs it, with stubbed GL, real OpenAL audio on its null device, and time stepped. */
public class Lesson implements AutoCloseable {
    /**
     * Each step frame and each getDeltaTime answer is this long, so game time moves 1/30 s per
     * render whatever the wall clock does.
     */
    public static final float FRAME = 1 / 30f;

    public final List<Boolean> wakes = new ArrayList<>();
    /**
     * Each log or error line as 'tag: message', in order; tests search it for the score.
     */
    public final List<String> log = new ArrayList<>();
    public final MainGame game;
    private final HeadlessApplication app;
    private final OpenALLwjgl3Audio audio;
    /**
     * Set only by the mocked setInputProcessor, so it stays null until the game first sets one.
     */
    private Stage stage;

    public Lesson() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from calling render; MainGame is driven only by
        // step.
        config.updatesPerSecond = -1;
        app = new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        app.setApplicationLogger(new ApplicationLogger() {
            public void log(String tag, String message) {
                log.add(tag + ": " + message);
            }

            public void log(String tag, String message, Throwable exception) {
                log(tag, message);
            }

            public void error(String tag, String message) {
                log(tag, message);
            }

            public void error(String tag, String message, Throwable exception) {
                // An error with an exception throws AssertionError from the logging call, failing
                // the test at once.
                throw new AssertionError(message, exception);
            }

            public void debug(String tag, String message) {
            }

            public void debug(String tag, String message, Throwable exception) {
            }
        });
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        // Non-zero handles, and 1 written into the status buffers, make shader compile and link
        // look successful; other calls give Mockito defaults.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
        when(graphics.getWidth()).thenReturn(1280);
        when(graphics.getHeight()).thenReturn(800);
        when(graphics.getBackBufferWidth()).thenReturn(1280);
        when(graphics.getBackBufferHeight()).thenReturn(800);
        when(graphics.getDeltaTime()).thenReturn(FRAME);
        when(graphics.getGL20()).thenReturn(gl);
        Gdx.graphics = graphics;
        Input input = mock(Input.class, withSettings().stubOnly());
        // Capturing the processor is how the current stage is known; a processor that is not a
        // Stage fails the cast into the field.
        doAnswer(i -> stage = i.getArgument(0)).when(input).setInputProcessor(any());
        Gdx.input = input;
        Gdx.audio = audio = new OpenALLwjgl3Audio();
        game = new MainGame(wakes::add);
        game.create();
    }

    /** The stage shown: the screen makes it the input processor. */
    public Stage stage() {
        return stage;
    }

    public void step(float seconds) {
        // Whole frames run until the float sum reaches seconds, so a part frame rounds up; each
        // frame runs posted runnables, then render, then the audio update.
        for (float t = 0; t < seconds; t += FRAME) {
            app.executeRunnables();
            game.render();
            audio.update();
        }
    }

    /** Steps until the stage shown is of the given class, at most the given seconds. */
    public <T extends Stage> T stepUntil(Class<T> type, float seconds) {
        // Checks before each frame, so it returns at once if the stage is already shown; on
        // timeout, type.cast throws for another stage type, or gives null if none was set.
        for (float t = 0; t < seconds && !type.isInstance(stage); t += FRAME) {
            step(FRAME);
        }
        return type.cast(stage);
    }

    /** Touches at a point of the stage shown, in its own coordinates. */
    public void touchDown(float x, float y) {
        // The stage's viewport maps the point to screen pixels, truncated to int; pointer 0 and
        // button 0 are used.
        Vector2 v = stage.stageToScreenCoordinates(new Vector2(x, y));
        stage.touchDown((int) v.x, (int) v.y, 0, 0);
    }

    public void touchDragged(float x, float y) {
        Vector2 v = stage.stageToScreenCoordinates(new Vector2(x, y));
        stage.touchDragged((int) v.x, (int) v.y, 0);
    }

    public void touchUp(float x, float y) {
        Vector2 v = stage.stageToScreenCoordinates(new Vector2(x, y));
        stage.touchUp((int) v.x, (int) v.y, 0, 0);
    }

    public void click(float x, float y) {
        Stage clicked = stage;
        touchDown(x, y);
        // touchDown may switch screens; the up is then skipped, not sent to the new stage.
        if (stage == clicked) {
            touchUp(x, y);
        }
    }

    /** All actors of a type on the stage shown, in drawing order. */
    public <T extends Actor> List<T> find(Class<T> type) {
        List<T> found = new ArrayList<>();
        find(stage.getRoot(), type, found);
        return found;
    }

    private static <T extends Actor> void find(Group group, Class<T> type, List<T> found) {
        SnapshotArray<Actor> children = group.getChildren();
        // Pre-order, depth first: a matching Group is added before its children are searched.
        for (Actor child : children) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Group) {
                find((Group) child, type, found);
            }
        }
    }

    @Override
    public void close() {
        audio.dispose();
        app.exit();
    }
}
