// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Disposable;

public class BaseGroup extends Group implements Disposable {
    @Override
    public void dispose() {
        for (Actor child : getChildren()) {
            if (child instanceof Disposable) {
                ((Disposable) child).dispose();
            }
        }
    }
}
