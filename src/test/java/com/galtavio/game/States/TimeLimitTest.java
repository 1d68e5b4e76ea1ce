package com.galtavio.game.States;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TimeLimitTest extends HeadlessGame {

    @Test
    public void clockRunningOutEndsTheGameUnderTheTimeLimitKeys() {
        prefs.putInteger("highscoretl", 3);
        prefs.putInteger("freeplay", 1);
        prefs.flush();
        menu();
        tap(1000, 250);
        TimeLimit game = (TimeLimit) top();

        delta = 359;
        frame();
        assertSame(game, top());
        delta = 2;
        frame();

        assertTrue(top() instanceof LooseState);
        assertEquals(0, prefs.getInteger("freeplay"));
        assertEquals(0, prefs.getInteger("scoretl"));
        assertEquals(3, prefs.getInteger("highscoretl"));
    }
}
