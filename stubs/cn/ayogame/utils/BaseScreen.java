// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;

/** Shows its own content stage, or the stages of the chapter it plays, one at a time. */
public class BaseScreen extends ScreenAdapter {
    private static BaseScreen screen;
    private BaseStage content;
    private BaseStage stage;
    private BaseChapter chapter;

    public static BaseScreen getScreen() {
        return screen;
    }

    protected void setContent(BaseStage content) {
        this.content = content;
    }

    BaseStage getStage() {
        return stage;
    }

    @Override
    public void show() {
        screen = this;
        showStage(content);
    }

    public void setChapter(BaseChapter chapter) {
        this.chapter = chapter;
        next();
    }

    /** Ends the stage shown and goes on to the chapter's next stage, or back to the content. */
    void next() {
        stage.hide();
        if (stage != content) {
            Gdx.app.log("BaseScreen", stage.log());
            stage.dispose();
        }
        BaseStage next = chapter == null ? null : chapter.nextStage();
        if (next == null) {
            chapter = null;
            next = content;
        }
        showStage(next);
    }

    private void showStage(BaseStage next) {
        stage = next;
        stage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        Gdx.input.setInputProcessor(stage);
        if (stage != content) {
            stage.asyncLoad();
        }
        stage.show();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height, true);
    }
}
