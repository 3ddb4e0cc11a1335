// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.lang.reflect.Constructor;

public class BaseChapter {
    private final String id;
    private final Array<Class<? extends BaseStage>> stages = new Array<Class<? extends BaseStage>>();
    private final Array<Object[]> args = new Array<Object[]>();
    private int next;

    public BaseChapter(String id) {
        this.id = id;
    }

    public String getChapterId() {
        return id;
    }

    public void addStage(Class<? extends BaseStage> stage, Object... args) {
        stages.add(stage);
        this.args.add(args);
    }

    /** Builds the next stage by reflection, or gives null when the chapter is over. */
    BaseStage nextStage() {
        if (next >= stages.size) {
            return null;
        }
        Object[] a = args.get(next);
        for (Constructor<?> c : stages.get(next++).getConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            boolean fits = types.length == a.length;
            for (int i = 0; fits && i < a.length; i++) {
                fits = types[i].isInstance(a[i]);
            }
            if (fits) {
                try {
                    return (BaseStage) c.newInstance(a);
                } catch (Exception e) {
                    throw new GdxRuntimeException(e);
                }
            }
        }
        throw new GdxRuntimeException("no constructor of " + stages.get(next - 1) + " takes " + a.length + " arguments");
    }
}
