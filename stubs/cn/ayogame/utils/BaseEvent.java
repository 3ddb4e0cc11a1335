// Stand-in for the ayogame framework (cn.ayogame), which cannot be had: only the members this lesson calls, on libGDX.
package cn.ayogame.utils;

public interface BaseEvent {
    void wake(boolean wake);
}
