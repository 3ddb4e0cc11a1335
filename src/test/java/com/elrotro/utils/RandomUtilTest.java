/*
 * Draws five times from 1 to 5; a set of five draws equal to all five values proves each came
 * once.
 */
package com.elrotro.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class RandomUtilTest {

    @Test
    void givesEachItemOnce() {
        RandomUtil<Integer> util = new RandomUtil<Integer>(new Integer[]{1, 2, 3, 4, 5});
        Set<Integer> given = new TreeSet<Integer>();
        for (int i = 0; i < 5; i++) {
            given.add(util.getListRandom());
        }
        assertEquals(Set.of(1, 2, 3, 4, 5), given);
    }
}
