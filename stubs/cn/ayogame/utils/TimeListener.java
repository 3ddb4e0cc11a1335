// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

/** Calls timeUp() each time its seconds pass without reStart(); ticked by the stage shown when it was made. */
public abstract class TimeListener {
    private final float seconds;
    private float time;

    public TimeListener(float seconds) {
        this.seconds = seconds;
        BaseScreen.getScreen().getStage().own(this);
    }

    public abstract void timeUp();

    public void reStart() {
        time = 0;
    }

    void update(float delta) {
        time += delta;
        if (time >= seconds) {
            time = 0;
            timeUp();
        }
    }
}
