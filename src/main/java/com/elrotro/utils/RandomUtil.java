package com.elrotro.utils;

import com.badlogic.gdx.utils.Array;

/** Gives each item once, in random order. */
public class RandomUtil<T> {

    private final Array<T> items;

    public RandomUtil(T[] items) {
        this.items = new Array<T>(items);
        this.items.shuffle();
    }

    public T getListRandom() {
        return items.pop();
    }
}
